/*
 * Binds an authorized data screen so that its progress bar is shown or hidden from the loading
 * flag of an AuthorizedDataViewModel. Views are mapped into a 7-slot array and cast into the
 * FragmentAuthorizedDataBinding fields, and a full invalidation is requested at once. Setting the
 * view model, or a change of its flag, sets a dirty bit under a lock on this object.
 * executeBindings consumes the bits, re-reads the flag and updates only the bar.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;
import com.solnonex.xts.view.base.BaseViewModel;

public class FragmentAuthorizedDataBindingImpl extends FragmentAuthorizedDataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views are located by id into slots 2 to 6, using ids from two R classes; slot 0 is
        // the root coordinator layout and slot 1 the progress bar, as the casts below show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block, 2);
        sViewsWithIds.put(com.solnonex.R.id.block_0, 3);
        sViewsWithIds.put(com.solnonex.R.id.holdingRecyclerView, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(com.solnonex.R.id.buttonContinueAuthorization, 6);
    }

    public FragmentAuthorizedDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAuthorizedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: block is slot 2,
        // block0 slot 3, bottomLayout slot 5, the button slot 6 and the recycler view slot 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        // Only the two views not listed by id have their tags cleared here.
        this.coordinatorLayoutRewards.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; together with 0x2 for a new view model and 0x1
                // for a flag change, it makes up the 0x7 mask checked in executeBindings.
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
        // Id 10 is the only one handled; others return false, and a value that is not an
        // AuthorizedDataViewModel fails the cast.
        if (10 == variableId) {
            setAuthorizeDataViewModel((com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuthorizeDataViewModel(@Nullable com.solnonex.xts.view.positionHolding.holding.revocate.AuthorizedDataViewModel authorizeDataViewModel) {
        mAuthorizeDataViewModel = authorizeDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuthorizeDataViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAuthorizeDataViewModelIsLoading(androidx.databinding.ObservableBoolean AuthorizeDataViewModelIsLoading, int fieldId) {
        // A field id other than 0 is ignored and false is returned, so no rebind is asked for.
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
            // Swapping the flags out under the lock lets changes made during this pass collect in
            // mDirtyFlags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAuthorizeDataViewModelIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxAuthorizeDataViewModelIsLoadingViewVISIBLEViewGONE = 0;
        // The subclass value is read through its BaseViewModel type, which supplies isLoading.
        BaseViewModel authorizeDataViewModel = mAuthorizeDataViewModel;
        androidx.databinding.ObservableBoolean authorizeDataViewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (authorizeDataViewModel != null) {
                    // read authorizeDataViewModel.isLoading()
                    authorizeDataViewModelIsLoading = authorizeDataViewModel.isLoading();
                }
                // Slot 0 now watches the current flag, or nothing when it is null, so the flag of
                // a replaced view model stops causing rebinds.
                updateRegistration(0, authorizeDataViewModelIsLoading);


                if (authorizeDataViewModelIsLoading != null) {
                    // read authorizeDataViewModel.isLoading().get()
                    androidxDatabindingViewDataBindingSafeUnboxAuthorizeDataViewModelIsLoading = authorizeDataViewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAuthorizeDataViewModelIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // For example, a flag holding true gives View.VISIBLE, while a null view model
                // leaves the boolean false and gives View.GONE.
                androidxDatabindingViewDataBindingSafeUnboxAuthorizeDataViewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAuthorizeDataViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAuthorizeDataViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
