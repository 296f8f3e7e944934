/*
 * Connects the referral-rewards screen to its view model. It finds the layout's views, then keeps
 * the loading indicator's visibility and the RecyclerView's content in step with two observables
 * read from the model. Setting the model, or a change in either observable, raises bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the affected values, moves its listener registrations to the current
 * observables and updates the matching views. Bit 0x1 stands for the list, 0x2 for the loading
 * flag, 0x4 for the model itself and 0x8 for a full refresh.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.referAndEarn.referralRewards.ReferralRewardsViewModel;

public class FragmentRedeemReferralRewardsBindingImpl extends FragmentRedeemReferralRewardsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0, 1 and 2 are not listed here; they hold the root, the list and the progress bar,
        // the three views whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.block, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_1, 4);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 5);
        sViewsWithIds.put(R.id.imgSuccessCountText, 6);
        sViewsWithIds.put(R.id.imgSuccessCount, 7);
        sViewsWithIds.put(com.solnonex.R.id.txtSuccessCount, 8);
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(com.solnonex.R.id.block_3, 10);
        sViewsWithIds.put(R.id.txtPendingCountText, 11);
        sViewsWithIds.put(R.id.imgPendingCount, 12);
        sViewsWithIds.put(com.solnonex.R.id.txtPendingCount, 13);
        sViewsWithIds.put(R.id.view_2, 14);
        sViewsWithIds.put(com.solnonex.R.id.block_4, 15);
        sViewsWithIds.put(R.id.txtRejectedCountText, 16);
        sViewsWithIds.put(R.id.imgRejectedCount, 17);
        sViewsWithIds.put(com.solnonex.R.id.txtRejectedCount, 18);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 19);
        sViewsWithIds.put(com.solnonex.R.id.block_5, 20);
        sViewsWithIds.put(R.id.txtTotalEarn, 21);
        sViewsWithIds.put(R.id.txtTotalEarnCount, 22);
    }

    public FragmentRedeemReferralRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots span indexes 0 to 22, matching the highest slot number registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemReferralRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local id 0 is the redeem list and local id 1 the loading flag,
        // matching the cases in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            );
        // These three tag resets happen before setRootTag puts this binding on the root's tag.
        this.coordinatorLayoutRewards.setTag(null);
        this.progressLoading.setTag(null);
        this.referEarnRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both 0xd and 0xe, so the next pass re-reads both the list and
                // the loading flag even if neither changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 109 stores nothing and returns false.
        if (109 == variableId) {
            setReferralRewardsView((ReferralRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReferralRewardsView(@Nullable ReferralRewardsViewModel ReferralRewardsView) {
        this.mReferralRewardsView = ReferralRewardsView;
        synchronized(this) {
            // 0x4 is also inside both masks, so a new model, or null, refreshes both the list and
            // the progress bar on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReferralRewardsViewRedeemObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.referAndEarn.ReferAndEarnDetail>) object, fieldId);
            case 1 :
                return onChangeReferralRewardsViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReferralRewardsViewRedeemObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.referAndEarn.ReferAndEarnDetail> ReferralRewardsViewRedeemObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty with bit 0x1; any other id returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReferralRewardsViewIsLoading(androidx.databinding.ObservableBoolean ReferralRewardsViewIsLoading, int fieldId) {
        // Same rule for the loading flag, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a change that arrives during
        // this pass sets fresh bits and requests its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.referAndEarn.ReferAndEarnDetail> referralRewardsViewRedeemObservableList = null;
        androidx.databinding.ObservableBoolean referralRewardsViewIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxReferralRewardsViewIsLoadingGet = false;
        ReferralRewardsViewModel referralRewardsView = mReferralRewardsView;

        // 0xf covers every input bit: list, loading flag, model and full refresh.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is list 0x1 plus model 0x4 plus full 0x8. Example: a loading change alone sets
            // 0x2, and 0x2 & 0xd is 0, so the list is neither re-read nor sent to the adapter
            // again.
            if ((dirtyFlags & 0xdL) != 0) {
                if (referralRewardsView != null) {
                    // read referralRewardsView.redeemObservableList
                    referralRewardsViewRedeemObservableList = referralRewardsView.getRedeemObservableList();
                }
                // Moves the list listener to the current list, or drops it when the model is null
                // and the value stays null; without this, later list changes would not reach
                // onFieldChange.
                updateRegistration(0, referralRewardsViewRedeemObservableList);
            }
            // 0xe is loading 0x2 plus model 0x4 plus full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (referralRewardsView != null) {
                    // read referralRewardsView.isLoading
                    referralRewardsViewIsLoading = referralRewardsView.isLoading();
                }
                updateRegistration(1, referralRewardsViewIsLoading);

                // A null model or a null flag leaves the value false, so the indicator ends up
                // GONE.
                if (referralRewardsViewIsLoading != null) {
                    // read referralRewardsView.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxReferralRewardsViewIsLoadingGet = referralRewardsViewIsLoading.get();
                }
                // mark which visibility branch was taken
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxReferralRewardsViewIsLoadingGet ? 0x20L : 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: isLoading true gives VISIBLE; false or missing gives GONE, so the bar takes
            // no layout space while hidden.
            this.progressLoading.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxReferralRewardsViewIsLoadingGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Also called when there is no model, in which case BindingUtils.adapterRedeem
            // receives a null list.
            com.solnonex.xts.utils.BindingUtils.adapterRedeem(this.referEarnRecyclerView, referralRewardsViewRedeemObservableList);
        }
    }
    /**
     * All ones at start, so hasPendingBindings is true before the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
