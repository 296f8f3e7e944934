/*
 * Binds the app bar layout. A static table gives each id-bearing view a slot in a 43-entry array,
 * and the constructor casts those slots into the superclass fields. executeBindings then attaches
 * two click listeners, one to iconSearch and one to iconSearchCus. The only state is one
 * dirty-flag word guarded by synchronized(this): invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings takes and clears the word, and the listeners are wired only when that bit was
 * set. Each listener carries a source id, 1 or 2, that comes back through
 * _internalCallbackOnClick, which opens the scrip search using the root view's context.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Implements the callback Listener interface so that the two OnClickListener objects built in the
 * constructor can be handed this instance and report clicks back with their source id.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding implements com.solnonex.xts.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null here and binds none.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slots 0, 1 and 2 are not
        // listed; mapBindings fills them from the views' tags, and the constructor clears those
        // tags. The highest slot is 42, which is why mapBindings is told 43.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidingDrawerRoot, 3);
        // Entries mix ids from com.solnonex.R and com.solnonex.xts.R. Each one must equal the id
        // the view really has in the layout; otherwise that slot stays null and the matching
        // @NonNull field receives null.
        sViewsWithIds.put(com.solnonex.R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(com.solnonex.R.id.toolbar, 6);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutOfMainToolbar, 7);
        sViewsWithIds.put(com.solnonex.R.id.marketSpinner, 8);
        sViewsWithIds.put(com.solnonex.R.id.toolbar_title, 9);
        sViewsWithIds.put(com.solnonex.R.id.icon_watchlist_setting, 10);
        sViewsWithIds.put(com.solnonex.R.id.icon_profile, 11);
        sViewsWithIds.put(com.solnonex.R.id.layoutNotification, 12);
        sViewsWithIds.put(com.solnonex.R.id.icon_notify, 13);
        sViewsWithIds.put(com.solnonex.R.id.notificationCount, 14);
        sViewsWithIds.put(com.solnonex.R.id.icon_MarketStatus, 15);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutOfCustomToolbar, 16);
        sViewsWithIds.put(com.solnonex.R.id.toolbar_ScripDisplayName, 17);
        sViewsWithIds.put(R.id.icon_price, 18);
        sViewsWithIds.put(com.solnonex.R.id.toolbar_LTP, 19);
        sViewsWithIds.put(R.id.exchangeSegmentLayout, 20);
        sViewsWithIds.put(com.solnonex.R.id.toolbar_title_series, 21);
        sViewsWithIds.put(com.solnonex.R.id.toolbar_priceInPoint, 22);
        sViewsWithIds.put(com.solnonex.R.id.toolbar_priceInPercent, 23);
        sViewsWithIds.put(com.solnonex.R.id.buyBtnToolBar, 24);
        sViewsWithIds.put(com.solnonex.R.id.sellBtnToolBar, 25);
        sViewsWithIds.put(com.solnonex.R.id.icon_info, 26);
        sViewsWithIds.put(com.solnonex.R.id.icon_verticalThreeDot, 27);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutOfCustomToolbarApi, 28);
        sViewsWithIds.put(com.solnonex.R.id.txtTitleApiKeys, 29);
        sViewsWithIds.put(com.solnonex.R.id.txtValidToApiKeys, 30);
        sViewsWithIds.put(com.solnonex.R.id.icon_verticalThreeDotApi, 31);
        sViewsWithIds.put(com.solnonex.R.id.toolbarBasic, 32);
        sViewsWithIds.put(com.solnonex.R.id.toolbar_title_basic, 33);
        sViewsWithIds.put(com.solnonex.R.id.sellAuthChecked, 34);
        sViewsWithIds.put(com.solnonex.R.id.infoIcon, 35);
        sViewsWithIds.put(com.solnonex.R.id.referEarn, 36);
        sViewsWithIds.put(com.solnonex.R.id.icon_filter, 37);
        sViewsWithIds.put(com.solnonex.R.id.icon_profile_1, 38);
        sViewsWithIds.put(com.solnonex.R.id.iconCallingOrange, 39);
        sViewsWithIds.put(com.solnonex.R.id.newsCategory, 40);
        sViewsWithIds.put(com.solnonex.R.id.container, 41);
        sViewsWithIds.put(com.solnonex.R.id.tab_layout_dashboard, 42);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback37;
    /**
     * mCallback36 has source id 1 and goes on iconSearch; mCallback37 has source id 2 and goes on
     * iconSearchCus.
     */
    public final android.view.View.OnClickListener mCallback36;

    /**
     * mapBindings walks the view tree under root and returns a 43-slot array laid out per
     * sViewsWithIds, which the array constructor below unpacks.
     */
    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable is watched, which matches onFieldChange always returning
        // false. The casts are positional and must line up with the superclass constructor's
        // parameters. Slot numbers come from sViewsWithIds: for example, bindings[5] is the view
        // with id appBar and bindings[42] the one with id tab_layout_dashboard.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[39]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[37]
            , (android.widget.ImageView) bindings[26]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[15]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[13]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[18]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[11]
            , (android.widget.ImageView) bindings[38]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[1]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[2]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[27]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[31]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[8]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[42]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Slots 1, 2 and 0 were located through their tags; once the array is filled those tags
        // are cleared.
        this.iconSearch.setTag(null);
        this.iconSearchCus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to root so that it can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback37 = new com.solnonex.xts.generated.callback.OnClickListener(this, 2);
        // The listeners are only created here; executeBindings attaches them.
        mCallback36 = new com.solnonex.xts.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners exist, because the pass it schedules attaches mCallback36
        // and mCallback37.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value instead of OR-ing into it; 0x1 is the only
                // bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps nothing, so no variable influences
        // executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, then act outside it. An invalidateAll that
            // arrives meanwhile sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the listeners are attached at start and after each full
        // invalidation. A repeat pass just reassigns the same two listener objects.
        if ((dirtyFlags & 0x1L) != 0) {

            this.iconSearch.setOnClickListener(mCallback36);
            this.iconSearchCus.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    // Both search icons open the scrip search.
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // Source 1 comes from iconSearch via mCallback36; the context is taken from the
                // root view.
                com.solnonex.xts.utils.CommUtils.searchScrip(getRoot().getContext());
                break;
            }
            case 2: {
                // Source 2 comes from iconSearchCus via mCallback37.
                com.solnonex.xts.utils.CommUtils.searchScrip(getRoot().getContext());
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
