/*
 * Binds the peer comparison layout and keeps progressLoading visible exactly while
 * PeerComparisonViewModel.isLoading is true. mapBindings puts views into a 13-slot array:
 * sViewsWithIds places slots 2 to 12, and binding tags place the root and the progress bar.
 * invalidateAll then forces a first pass. setPeerFragmentView and isLoading notifications set bits
 * in mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock,
 * re-registers the observable in slot 0 and applies the visibility.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonViewModel;

public class FragmentPeerComparisonBindingImpl extends FragmentPeerComparisonBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the three-argument constructor reads. Slots 0
        // and 1 are absent because those views are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontalScrollView, 2);
        sViewsWithIds.put(R.id.lbl_peerCompanies, 3);
        sViewsWithIds.put(R.id.particularDate, 4);
        sViewsWithIds.put(R.id.lblChargeInRs, 5);
        sViewsWithIds.put(R.id.lblChargePer, 6);
        sViewsWithIds.put(R.id.lblEps, 7);
        sViewsWithIds.put(R.id.lblTtm, 8);
        sViewsWithIds.put(R.id.lblVolume, 9);
        sViewsWithIds.put(R.id.lblReturn, 10);
        sViewsWithIds.put(R.id.lblMCAP, 11);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewPeerComparison, 12);
    }

    public FragmentPeerComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12, the highest index in sViewsWithIds being 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentPeerComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model's isLoading.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Removes the binding tags that located these two views during mapBindings.
        this.progressLoading.setTag(null);
        this.swipeRefreshLayoutPeer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x4. The first pass then hides
        // the progress bar while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits. 0x4 falls inside the 0x7 mask, so it forces a full
                // recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, from invalidateAll, a new view model or an isLoading
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 96 is handled; other ids return false and leave the binding untouched.
        // An object that is not a PeerComparisonViewModel makes the cast throw.
        if (96 == variableId) {
            setPeerFragmentView((PeerComparisonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPeerFragmentView(@Nullable PeerComparisonViewModel PeerFragmentView) {
        // Null is accepted; the next pass then unregisters the old observable and hides the
        // progress bar.
        this.mPeerFragmentView = PeerFragmentView;
        synchronized(this) {
            // OR keeps any pending isLoading bit.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of variable 96 before the rebind is requested.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds isLoading, the only registered observable; other slots report no
                // change.
                return onChangePeerFragmentViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePeerFragmentViewIsLoading(androidx.databinding.ObservableBoolean PeerFragmentViewIsLoading, int fieldId) {
        // Only field id 0 sets flag 0x1. Returning true lets the base class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean peerFragmentViewIsLoading = null;
        int peerFragmentViewIsLoadingMboundView1AndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE = 0;
        boolean peerFragmentViewIsLoading1 = false;
        com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonViewModel peerFragmentView = mPeerFragmentView;

        // Any of the three low bits, 0x1, 0x2 or 0x4, leads to the same recompute.
        if ((dirtyFlags & 0x7L) != 0) {

                if (peerFragmentView != null) {
                    peerFragmentViewIsLoading = peerFragmentView.isLoading();
                }
                // Registering null when the view model is missing, or the new observable when it
                // is replaced, drops the old listener, so a stale observable can no longer mark
                // this binding dirty.
                updateRegistration(0, peerFragmentViewIsLoading);

                // Without an observable the value stays false, which gives GONE.
                if (peerFragmentViewIsLoading != null) {
                    // read peerFragmentView.isLoading
                    peerFragmentViewIsLoading1 = peerFragmentViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(peerFragmentViewIsLoading1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read peerFragmentView.isLoading.get() ? View.VISIBLE : View.GONE
                peerFragmentViewIsLoadingMboundView1AndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE = ((peerFragmentViewIsLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: invalidateAll alone gives 0x4 with no view model, so the value stays false and
        // visibility is GONE. After setPeerFragmentView with isLoading true, flags 0x2 give
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(peerFragmentViewIsLoadingMboundView1AndroidxDatabindingViewDataBindingSafeUnboxViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): peerFragmentView.isLoading
        flag 1 (0x2L): peerFragmentView
        flag 2 (0x4L): null
        flag 3 (0x8L): peerFragmentView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): peerFragmentView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
