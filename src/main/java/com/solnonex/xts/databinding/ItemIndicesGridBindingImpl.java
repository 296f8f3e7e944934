/*
 * Binds a grid cell to an IndicesItemViewModel, tracking four observable fields with dirty bits
 * 0x1–0x8: name, close, percent change and LTP. Bit 0x10 marks a new model and 0x20 a full
 * refresh. Setters and field listeners only set bits and request a rebind. executeBindings takes
 * and clears the bits under the lock, re-reads and re-registers each dirty field, and formats
 * close and percent change through CommUtils with the decimal count from AppConstants. It then
 * writes only the matching views. The close value drives the change text and the color of both
 * change views.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnonex.xts.core.AppConstants;
import com.solnonex.xts.utils.CommUtils;

public class ItemIndicesGridBindingImpl extends ItemIndicesGridBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs lookup by id; all five views, the root and four TextViews, are found through
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIndicesGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root layout in slot 0 and the four TextViews in slots 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemIndicesGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of tracked observables, local ids 0–3. Slot order: valuePrice 2,
        // valuePriceChange 3, valuePricePercentChange 4, valueSymbolName 1.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is held here because the base type has no field for it; its tag is
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valuePrice.setTag(null);
        this.valuePriceChange.setTag(null);
        this.valuePricePercentChange.setTag(null);
        this.valueSymbolName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit 0x20, which every mask in
        // executeBindings includes, so the first pass fills all four views.
        invalidateAll();
    }

    /**
     * Assigning 0x20 drops pending field bits, since that bit alone selects every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only id 133 is accepted and routed to setViewModel; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setViewModel((com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10 so the next pass re-reads all four fields from the new model and moves the
     * listeners to its observables.
     */
    @Override
    public void setViewModel(@Nullable com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration calls: 0 name, 1 close, 2 percent change, 3 LTP.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndicesName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIndicesClose((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelIndicesPerChange((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelIndicesLTP((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, sent when the field's value is set, marks bit 0x1 and returns true to
     * request a rebind. The other three handlers use 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeViewModelIndicesName(androidx.databinding.ObservableField<java.lang.String> ViewModelIndicesName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIndicesClose(androidx.databinding.ObservableField<java.lang.Double> ViewModelIndicesClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIndicesPerChange(androidx.databinding.ObservableField<java.lang.Double> ViewModelIndicesPerChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIndicesLTP(androidx.databinding.ObservableField<java.lang.String> ViewModelIndicesLTP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel viewModel = mViewModel;
        java.lang.String ViewModelIndicesLTPGet = null;
        java.lang.String ViewModelIndicesCloseGetValueOf = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIndicesName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIndicesLTP = null;
        androidx.databinding.ObservableField<java.lang.Double> ViewModelIndicesClose = null;
        java.lang.String ViewModelIndicesNameGet = null;
        java.lang.Double ViewModelIndicesCloseGet = null;
        java.lang.Double ViewModelIndicesPerChangeGet = null;
        int ViewModelIndicesCloseGetViewGetContextViewModelIndicesCloseGet = 0;
        double androidDatabindingLibraryViewDataBindingSafeUnboxViewModelIndicesCloseGet = 0.0;
        int RoundoffDeshplace = 0;
        java.lang.String ViewModelIndicesPerChangeGetValueOf = null;
        double androidDatabindingLibraryViewDataBindingSafeUnboxViewModelIndicesPerChangeGet = 0.0;
        androidx.databinding.ObservableField<java.lang.Double> ViewModelIndicesPerChange = null;

        // 0x36 is the full-refresh, model, percent-change and close bits, the two groups that
        // round. Example: dirtyFlags 0x08 (LTP only) gives 0x08 & 0x36 = 0, so the decimal setting
        // is not read.
        if ((dirtyFlags & 0x36L) != 0) {
            RoundoffDeshplace = AppConstants.getDECIMAL_DESPLACE();
        }
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null model each observable local stays null and updateRegistration(n,
                // null) clears the old listener. The views then receive null text, or text and
                // color derived from 0.0.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.indicesName
                            ViewModelIndicesName = viewModel.getIndicesName();
                        }
                        updateRegistration(0, ViewModelIndicesName);


                        if (ViewModelIndicesName != null) {
                            // read viewModel.indicesName.get()
                            ViewModelIndicesNameGet = ViewModelIndicesName.get();
                        }
                }
                // Close feeds two outputs: text through roundToTickSize, and a color from
                // setColorGainOrLoss applied to both change views. safeUnbox maps a null Double to
                // 0.0.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.indicesClose
                            ViewModelIndicesClose = viewModel.getIndicesClose();
                        }
                        updateRegistration(1, ViewModelIndicesClose);


                        if (ViewModelIndicesClose != null) {
                            // read viewModel.indicesClose.get()
                            ViewModelIndicesCloseGet = ViewModelIndicesClose.get();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicesClose.get())
                    androidDatabindingLibraryViewDataBindingSafeUnboxViewModelIndicesCloseGet = ViewDataBinding.safeUnbox(ViewModelIndicesCloseGet);

                    // read com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicesClose.get()))
                    ViewModelIndicesCloseGetViewGetContextViewModelIndicesCloseGet = CommUtils.setColorGainOrLoss(getRoot().getContext(), androidDatabindingLibraryViewDataBindingSafeUnboxViewModelIndicesCloseGet);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicesClose.get()))
                    ViewModelIndicesCloseGetValueOf = java.lang.String.valueOf(androidDatabindingLibraryViewDataBindingSafeUnboxViewModelIndicesCloseGet);
                    // read CommUtils.roundToTickSize(String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicesClose.get())), RoundoffDeshplace)
                    ViewModelIndicesCloseGetValueOf = CommUtils.roundToTickSize(ViewModelIndicesCloseGetValueOf, RoundoffDeshplace);
                }
                // Percent change supplies only the text of valuePricePercentChange; its color
                // comes from the close group, so a change with only bit 0x04 set leaves the color
                // as it is.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.indicesPerChange
                            ViewModelIndicesPerChange = viewModel.getIndicesPerChange();
                        }
                        updateRegistration(2, ViewModelIndicesPerChange);


                        if (ViewModelIndicesPerChange != null) {
                            // read viewModel.indicesPerChange.get()
                            ViewModelIndicesPerChangeGet = ViewModelIndicesPerChange.get();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicesPerChange.get())
                    androidDatabindingLibraryViewDataBindingSafeUnboxViewModelIndicesPerChangeGet = ViewDataBinding.safeUnbox(ViewModelIndicesPerChangeGet);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicesPerChange.get()))
                    ViewModelIndicesPerChangeGetValueOf = java.lang.String.valueOf(androidDatabindingLibraryViewDataBindingSafeUnboxViewModelIndicesPerChangeGet);
                    // read CommUtils.roundToTickSizeShowInPercentage(String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicesPerChange.get())), RoundoffDeshplace)
                    ViewModelIndicesPerChangeGetValueOf = CommUtils.roundToTickSizeShowInPercentage(ViewModelIndicesPerChangeGetValueOf,
                            RoundoffDeshplace);
                }
                // LTP goes to valuePrice unformatted.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.indicesLTP
                            ViewModelIndicesLTP = viewModel.getIndicesLTP();
                        }
                        updateRegistration(3, ViewModelIndicesLTP);


                        if (ViewModelIndicesLTP != null) {
                            // read viewModel.indicesLTP.get()
                            ViewModelIndicesLTPGet = ViewModelIndicesLTP.get();
                        }
                }
        }
        // Each write uses the same mask as the group above that computed its value.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.valuePrice, ViewModelIndicesLTPGet);
        }
        // When only close changes (0x02), both colors are reset here, but valuePricePercentChange
        // keeps its old text, which is written only under 0x34.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.valuePriceChange, ViewModelIndicesCloseGetValueOf);
            this.valuePriceChange.setTextColor(ViewModelIndicesCloseGetViewGetContextViewModelIndicesCloseGet);
            this.valuePricePercentChange.setTextColor(ViewModelIndicesCloseGetViewGetContextViewModelIndicesCloseGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.valuePricePercentChange, ViewModelIndicesPerChangeGetValueOf);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.valueSymbolName, ViewModelIndicesNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.indicesName
        flag 1 (0x2L): viewModel.indicesClose
        flag 2 (0x4L): viewModel.indicesPerChange
        flag 3 (0x8L): viewModel.indicesLTP
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
