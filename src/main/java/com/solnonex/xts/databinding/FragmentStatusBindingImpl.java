/*
 * Binds the fund-transfer status layout to a StatusViewModel, and the model's fund-history
 * ObservableList drives the recycler view. The constructor maps 20 views into an array and passes
 * them to the base class. It clears the tags of the root and the recycler view and calls
 * invalidateAll. Setting the model, or any change on the observed list, sets a dirty bit and
 * requests a rebind. executeBindings then reads the list from the model, moves the listener onto
 * it and hands the recycler view and list to BindingUtils.addFundHistoryItems.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentStatusBindingImpl extends FragmentStatusBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot. Slots 0 and 1 are the root coordinator and the recycler view,
     * which are not listed here. The 20 passed to mapBindings is one past the largest slot, 19.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.fromToDateLayout, 3);
        sViewsWithIds.put(R.id.fromLayout, 4);
        sViewsWithIds.put(com.solnonex.R.id.editTextFromDate, 5);
        sViewsWithIds.put(com.solnonex.R.id.fromEditText, 6);
        sViewsWithIds.put(R.id.toLayout, 7);
        sViewsWithIds.put(com.solnonex.R.id.editTextToDate, 8);
        sViewsWithIds.put(com.solnonex.R.id.toEditText, 9);
        sViewsWithIds.put(R.id.submitFilterLayout, 10);
        sViewsWithIds.put(R.id.spinnerFilter, 11);
        sViewsWithIds.put(R.id.txtTransaction, 12);
        sViewsWithIds.put(com.solnonex.R.id.spinnerPaymentType, 13);
        sViewsWithIds.put(R.id.submitLayout, 14);
        sViewsWithIds.put(com.solnonex.R.id.submitBtn, 15);
        sViewsWithIds.put(R.id.lblTransaction, 16);
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(com.solnonex.R.id.noDataAvailable, 18);
        sViewsWithIds.put(R.id.iconNoData, 19);
    }

    public FragmentStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not the slot order, so
     * bindings[17], the card view, comes first.
     */
    public FragmentStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[5]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[13]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.coordinatorLayoutStatus.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ensures the recycler view receives the model's list, or null, on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x4, replacing the all-ones initial value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 identifies the statusView variable, and any other id returns false.
        if (126 == variableId) {
            setStatusView((com.solnonex.xts.view.fundTransfer.status.StatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusView(@Nullable com.solnonex.xts.view.fundTransfer.status.StatusViewModel StatusView) {
        this.mStatusView = StatusView;
        synchronized(this) {
            // Bit 0x2 makes executeBindings fetch the list from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the listener on the model's fund-history list.
                return onChangeStatusViewFundObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.payment.FundHistory>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatusViewFundObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.payment.FundHistory> StatusViewFundObservableList, int fieldId) {
        // Only change id 0 marks the binding dirty, with bit 0x1. Returning true requests the
        // rebind.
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
        // Copies and clears under the lock, so changes made during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.payment.FundHistory> statusViewFundObservableList = null;
        com.solnonex.xts.view.fundTransfer.status.StatusViewModel statusView = mStatusView;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the list null.
                if (statusView != null) {
                    // read statusView.fundObservableList
                    statusViewFundObservableList = statusView.getFundObservableList();
                }
                // Moves slot 0's listener to the current list, or only drops the old one when the
                // list is null. Edits to a replaced list then no longer reach this binding.
                updateRegistration(0, statusViewFundObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when any of 0x1, 0x2 or 0x4 is set, and the list may be null here. Example:
            // setStatusView(model) sets 0x2, and the list is read, registered and passed. A later
            // change on that list sets 0x1, and the same call runs again with the same list.
            com.solnonex.xts.utils.BindingUtils.addFundHistoryItems(this.recyclerView, statusViewFundObservableList);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
