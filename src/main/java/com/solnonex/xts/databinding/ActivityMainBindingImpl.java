/*
 * Concrete binding for the main layout, which also owns the binding of an included app bar layout.
 * A static table describes the include and the view ids, mapBindings fills a seventeen-slot array,
 * and the constructor passes the typed slots to the base and keeps the included binding in
 * mboundView0. Invalidation, pending checks and execution all involve that included binding, so
 * the app bar is rebuilt whenever this binding is.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots in total; the include at the root, index 0, puts the app_bar_main binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // The remaining views take slots 2 to 16.
        sViewsWithIds.put(R.id.navigation_drawer_container, 2);
        sViewsWithIds.put(R.id.nav_view_header, 3);
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.activity_expandable_scroll_view, 5);
        sViewsWithIds.put(R.id.LinearLayout1, 6);
        sViewsWithIds.put(com.solnonex.R.id.ev_menu, 7);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 8);
        sViewsWithIds.put(R.id.connectWithUs, 9);
        sViewsWithIds.put(com.solnonex.R.id.imgTwitter, 10);
        sViewsWithIds.put(com.solnonex.R.id.imgFacebook, 11);
        sViewsWithIds.put(com.solnonex.R.id.imgInstagram, 12);
        sViewsWithIds.put(com.solnonex.R.id.imgTelegram, 13);
        sViewsWithIds.put(com.solnonex.R.id.imgYouTube, 14);
        sViewsWithIds.put(com.solnonex.R.id.imgWhatsapp, 15);
        sViewsWithIds.put(com.solnonex.R.id.nav_view_bottom, 16);
    }
    // views
    @NonNull
    public final com.solnonex.xts.databinding.AppBarMainBinding mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count matches the IncludedLayouts size of 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // drawerLayout takes slot 0, so it is the root; the other views are passed in the base
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ExpandableListView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[16]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Nulls the root's tag after it has been captured.
        this.drawerLayout.setTag(null);
        this.mboundView0 = (com.solnonex.xts.databinding.AppBarMainBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the next pass rebinds both, not just this layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when no flag of this
        // binding is set.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the accepted id for the main view model; it is not forwarded to the included
        // binding.
        if (66 == variableId) {
            setMainView((com.solnonex.xts.view.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainView(@Nullable com.solnonex.xts.view.main.MainViewModel MainView) {
        // Only stores the model, without marking anything dirty.
        this.mMainView = MainView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the included binding runs its own pending work.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
