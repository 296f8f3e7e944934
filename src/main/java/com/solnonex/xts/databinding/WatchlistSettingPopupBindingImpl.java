/*
 * Binds the watchlist settings popup layout: a root ConstraintLayout plus eighteen other slots,
 * one of which holds an included watchlist view-menu layout. Construction maps the inflated view
 * tree into a 19-slot array, hands the slots to the base class, links the included binding and
 * schedules a first pass. Change tracking is one dirty-flag word guarded by this object's lock.
 * invalidateAll and changes in the included binding set its bits, hasPendingBindings reads them,
 * and executeBindings clears them and then runs the included binding's pending work.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.xts.R;

public class WatchlistSettingPopupBindingImpl extends WatchlistSettingPopupBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument is the binding slot count, 19, so include entries can be addressed by slot
        // index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 0 holds one include tagged "watchlist_view_menu", and mapBindings turns
        // it into a binding of that layout stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"watchlist_view_menu"},
            new int[] {1},
            new int[] {R.layout.watchlist_view_menu});
        // Maps each view id to its slot; slots 2 to 18 come from here, slot 0 is the root and slot
        // 1 the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.watchlistLabel, 2);
        sViewsWithIds.put(com.solnonex.R.id.editLayout, 3);
        sViewsWithIds.put(R.id.iconEdit, 4);
        sViewsWithIds.put(R.id.txtEdit, 5);
        sViewsWithIds.put(com.solnonex.R.id.createNewLayout, 6);
        sViewsWithIds.put(R.id.iconCreateNew, 7);
        sViewsWithIds.put(R.id.txtSettings, 8);
        sViewsWithIds.put(com.solnonex.R.id.manageLayout, 9);
        sViewsWithIds.put(com.solnonex.R.id.iconManage, 10);
        sViewsWithIds.put(R.id.buyText, 11);
        sViewsWithIds.put(com.solnonex.R.id.div_1, 12);
        sViewsWithIds.put(R.id.viewLabel, 13);
        sViewsWithIds.put(com.solnonex.R.id.div_2, 14);
        sViewsWithIds.put(R.id.sortLabel, 15);
        sViewsWithIds.put(com.solnonex.R.id.sortingLayout, 16);
        sViewsWithIds.put(R.id.iconSorting, 17);
        sViewsWithIds.put(R.id.sortingText, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WatchlistSettingPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns 19 entries indexed by the slot
        // numbers above; the second constructor only casts and stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public WatchlistSettingPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included view-menu binding,
        // tracked as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[7]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[10]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.solnonex.xts.databinding.WatchlistViewMenuBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        // Links the included binding to this one so its rebind requests route through this
        // binding.
        setContainedBinding(this.viewLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 alone means a full rebind is pending.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so it also has work pending when the shared
        // rebind runs.
        viewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding is checked after the lock is released; either side being dirty
        // counts as pending.
        if (viewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewLayout((com.solnonex.xts.databinding.WatchlistViewMenuBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewLayout(WatchlistViewMenuBinding ViewLayout, int fieldId) {
        // fieldId 0 means the whole included object changed, which sets flag 0x1; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change arriving during that
            // run sets a new bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
