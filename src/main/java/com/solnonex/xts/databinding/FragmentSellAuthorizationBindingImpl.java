/*
 * Keeps the sell authorization screen in step with its view model: the progress bar shows while
 * the model's isLoading observable is true, and the revoke button shows when
 * ConfigData.isRevocate() is true. setAuthorizationViewModel, invalidateAll and the listener on
 * isLoading record changes as bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings takes and clears those bits under the instance lock, then updates only the views
 * whose inputs changed. Until a model is set, the progress bar stays hidden.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.R;
import com.solnonex.xts.core.ConfigData;
import com.solnonex.xts.view.base.BaseViewModel;
import com.solnonex.xts.view.positionHolding.holding.authorization.AuthorizationViewModel;

public class FragmentSellAuthorizationBindingImpl extends FragmentSellAuthorizationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
     * here: they hold the root and the two views whose visibility is bound, which are found
     * through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block, 3);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 4);
        sViewsWithIds.put(com.solnonex.R.id.holdingRecyclerView, 5);
        sViewsWithIds.put(R.id.bottomLayout, 6);
        sViewsWithIds.put(com.solnonex.R.id.buttonContinueAuthorization, 7);
        sViewsWithIds.put(com.solnonex.R.id.buttonReset, 8);
    }

    public FragmentSellAuthorizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into a 9-slot array, one slot per view field, and passes it to
        // the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentSellAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable, isLoading, is ever
        // registered, in slot 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (ContentLoadingProgressBar) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.buttonRevocate.setTag(null);
        this.coordinatorLayoutRewards.setTag(null);
        this.progressLoading.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Forces a first full pass so both visibilities are set before the screen is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than ORing it in, which replaces the all-ones initial value. 0x4 lies
        // within both masks that executeBindings tests, so one pass refreshes both the progress
        // bar and the revoke button.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (9 == variableId) {
            setAuthorizationViewModel((AuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthorizationViewModel(@Nullable AuthorizationViewModel AuthorizationViewModel) {
        this.mAuthorizationViewModel = AuthorizationViewModel;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 mask only, so a new model rebinds the progress bar but does
            // not re-read ConfigData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that variable 9 changed, then schedules the rebind.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorizationViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAuthorizationViewModelIsLoading(ObservableBoolean AuthorizationViewModelIsLoading, int fieldId) {
        // ObservableBoolean reports its changes with field id 0, and returning true tells the
        // caller a rebind is needed. Example: isLoading flips to true and bit 0x1 is set.
        // executeBindings finds 0x1 & 0x7 nonzero and shows the progress bar, while 0x1 & 0x4 is
        // zero, so the revoke button is left alone.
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
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads the field once into a local so the whole pass uses the same model, even if the
        // field is replaced meanwhile.
        BaseViewModel authorizationViewModel = mAuthorizationViewModel;
        int authorizationViewModelBooleanViewVISIBLEViewGONE = 0;
        ObservableBoolean authorizationViewModelIsLoading = null;
        int buttonRevocateVisibleConfigDataIsRevocateVISIBLEVISIBLEGONE = 0;
        boolean buttonRevocateVisibleConfigDataIsRevocate = false;

        // Any of bits 0x1, 0x2 or 0x4 means the loading state may differ: its isLoading flipped,
        // the model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (authorizationViewModel != null) {
                        // read authorizationViewModel.isLoading()
                        authorizationViewModelIsLoading = authorizationViewModel.isLoading();
                    }
                    // Moves the listener in slot 0 to the current model's isLoading observable, so
                    // replacing the model stops updates from the old one.
                    updateRegistration(0, authorizationViewModelIsLoading);


                    // read authorizationViewModel.isLoading().get()
                    boolean authorizationViewModelIsLoadingGet = false;
                    // A null model or a null observable counts as not loading, which gives
                    // View.GONE.
                    if (authorizationViewModelIsLoading != null) {
                        authorizationViewModelIsLoadingGet = authorizationViewModelIsLoading.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(authorizationViewModelIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read authorizationViewModel.isLoading().get() ? View.VISIBLE : View.GONE
                    authorizationViewModelBooleanViewVISIBLEViewGONE = ((authorizationViewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // ConfigData.isRevocate() is not observed, so only a full invalidation re-reads it. A
        // later change to that value shows up only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read ConfigData.isRevocate()
                    buttonRevocateVisibleConfigDataIsRevocate = ConfigData.isRevocate();
                if((dirtyFlags & 0x4L) != 0) {
                    if(buttonRevocateVisibleConfigDataIsRevocate) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read ConfigData.isRevocate() ? View.VISIBLE : View.GONE
                    buttonRevocateVisibleConfigDataIsRevocateVISIBLEVISIBLEGONE = ((buttonRevocateVisibleConfigDataIsRevocate) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on a full invalidation, matching the read above.
            this.buttonRevocate.setVisibility(buttonRevocateVisibleConfigDataIsRevocateVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(authorizationViewModelBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authorizationViewModel.isLoading()
        flag 1 (0x2L): authorizationViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ConfigData.isRevocate() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ConfigData.isRevocate() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): authorizationViewModel.isLoading().get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): authorizationViewModel.isLoading().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
