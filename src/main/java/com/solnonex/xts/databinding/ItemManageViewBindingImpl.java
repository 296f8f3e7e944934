/*
 * Works through a four-bit dirty word: 0x1 when groupName changes, 0x2 when scripCount changes,
 * 0x4 when a new view model is set and 0x8 for a full rebind. setViewModel and the two change
 * handlers only OR bits in, and executeBindings later takes and clears the word under the lock and
 * refreshes only the text views whose bits are set. Each pass also re-registers the current
 * ObservableFields in local slots 0 and 1, so the fields of a replaced model stop reporting
 * changes.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.BR;

/**
 * Binds the view model's groupName and scripCount ObservableFields to two TextViews, updating them
 * when either field changes.
 */
@SuppressWarnings("unchecked")
public class ItemManageViewBindingImpl extends ItemManageViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Both bound TextViews are found by their binding tags, so no id map is needed.
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemManageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the group name and scrip count views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemManageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for groupName and 1 for scripCount.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the masks 0xd and 0xe in executeBindings both include it,
                // so one full rebind refreshes both texts.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.solnonex.xts.view.marketWatch.manage.ManageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solnonex.xts.view.marketWatch.manage.ManageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model, or null, refreshes both texts on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding learn of the new model; super.requestRebind then schedules
        // executeBindings instead of running it now, so several setters before the next frame cost
        // one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number matches the updateRegistration calls in executeBindings: slot 0
                // was registered with groupName and slot 1 with scripCount.
                return onChangeViewModelGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScripCount((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is what its set() reports; any
        // other id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelScripCount(androidx.databinding.ObservableField<java.lang.Long> ViewModelScripCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The word is copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.marketWatch.manage.ManageItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGroupNameGet = null;
        java.lang.Long viewModelScripCountGet = null;
        java.lang.String stringValueOfViewModelScripCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        androidx.databinding.ObservableField<java.lang.Long> viewModelScripCount = null;

        // 0xf covers every bit; with none set, nothing is read and both setText calls below are
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd: the groupName field, the view model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupName
                        viewModelGroupName = viewModel.getGroupName();
                    }
                    // Called even when viewModelGroupName is null, which drops the listener an
                    // earlier model left on slot 0.
                    updateRegistration(0, viewModelGroupName);


                    // A null model or field leaves the text null, so the first TextView is cleared
                    // rather than keeping stale text.
                    if (viewModelGroupName != null) {
                        // read viewModel.groupName.get()
                        viewModelGroupNameGet = viewModelGroupName.get();
                    }
            }
            // 0xe: the scripCount field, the view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scripCount
                        viewModelScripCount = viewModel.getScripCount();
                    }
                    updateRegistration(1, viewModelScripCount);


                    // When the field holds 12, get() returns 12L and String.valueOf below turns it
                    // into "12" for the second view.
                    if (viewModelScripCount != null) {
                        // read viewModel.scripCount.get()
                        viewModelScripCountGet = viewModelScripCount.get();
                    }
                    // read String.valueOf(viewModel.scripCount.get())
                    stringValueOfViewModelScripCountGet = java.lang.String.valueOf(viewModelScripCountGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText compares with the current text first, so an unchanged
            // name does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGroupNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelScripCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupName
        flag 1 (0x2L): viewModel.scripCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
