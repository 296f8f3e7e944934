/*
 * Binds one row of an indices list to an IndianIndicesItemViewModel, whose six observable fields
 * feed six text views. Setting the view model, or a change to any of those fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits and clears
 * them. It re-reads and re-registers only the affected fields, formats the numbers with
 * AppConstants.getDECIMAL_DESPLACE(), and writes text and a gain/loss colour. mDirtyFlags is
 * shared by setters, field callbacks and the binding pass, and every access to it is synchronized
 * on the binding.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;
import com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesItemViewModel;

public class ItemIndicesManageBindingImpl extends ItemIndicesManageBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 7 to 12 are views found by id, slot 0 is
     * the root and slots 1 to 6 are the bound text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.checkboxQuestion, 8);
        sViewsWithIds.put(R.id.block_1, 9);
        sViewsWithIds.put(R.id.block_2, 10);
        // These two ids come from com.solnonex.xts.R rather than the imported com.solnonex.R.
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_low, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblHigh, 12);
    }
    /**
     * Root ConstraintLayout from slot 0, held here because the base class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 13 is the size of the bindings array, slots 0 through 12, and must cover the highest slot
     * used in sViewsWithIds and the constructor below.
     */
    public ItemIndicesManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemIndicesManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the localFieldId values 0 to 5 used in
        // updateRegistration and onFieldChange. The cast order places each array slot into the
        // matching base-class field.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout's binding tags were needed only so mapBindings could find these views, so
        // they are reset to null once the views are held.
        this.mboundView0.setTag(null);
        this.txtHigh.setTag(null);
        this.txtIndexName.setTag(null);
        this.txtLTP.setTag(null);
        this.txtLow.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPricePercent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    /**
     * Setting only bit 0x200 (flag 9) is enough, because each mask in executeBindings includes
     * 0x200. For example, 0x281 & 0x200 is non-zero, so the name block still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set and the pending pass has not yet cleared them.
     */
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
     * Routes a generated variable id to its setter and returns false for any id this layout does
     * not declare, so the caller can tell the variable is absent.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setIndianIndicesViewModel((com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesViewModel) variable);
        }
        else if (133 == variableId) {
            setViewModel((IndianIndicesItemViewModel) variable);
        }
        else if (51 == variableId) {
            setIndexMarketData((com.solnonex.xts.data.models.marketData.MarketData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, so calling it alone
     * changes no view.
     */
    public void setIndianIndicesViewModel(@Nullable com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesViewModel IndianIndicesViewModel) {
        this.mIndianIndicesViewModel = IndianIndicesViewModel;
    }
    /**
     * Bit 0x80 is part of every mask in executeBindings, so a new view model makes all six fields
     * be read again and re-registered from it. notifyPropertyChanged tells observers of this
     * binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable IndianIndicesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setIndexMarketData(@Nullable com.solnonex.xts.data.models.marketData.MarketData IndexMarketData) {
        this.mIndexMarketData = IndexMarketData;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration for that field (0
     * name, 1 close, 2 percent change, 3 high, 4 LTP, 5 low). An unknown slot returns false and
     * schedules nothing.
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
                return onChangeViewModelIndicesHighIndexValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIndicesLTP((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIndicesLowIndexValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id ObservableField reports when its value is set. Returning
     * true asks the framework to schedule a rebind that will see bit 0x1. The five handlers below
     * follow the same pattern with bits 0x2 through 0x20.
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
    public final boolean onChangeViewModelIndicesHighIndexValue(androidx.databinding.ObservableField<java.lang.String> ViewModelIndicesHighIndexValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIndicesLTP(androidx.databinding.ObservableField<java.lang.String> ViewModelIndicesLTP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIndicesLowIndexValue(androidx.databinding.ObservableField<java.lang.String> ViewModelIndicesLowIndexValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // safeUnbox is reused by the close and percent-change blocks, and colorGainOrLoss and
        // decimalPlace keep their defaults when their blocks are skipped.
        long dirtyFlags = 0;
        double safeUnbox;
        java.lang.String viewModelIndicesName = null;
        java.lang.String viewModelIndicesPerChange = null;
        java.lang.String viewModelIndicesClose = null;
        java.lang.String viewModelIndicesHighIndexValue = null;
        int colorGainOrLoss = 0;
        java.lang.String viewModelIndicesLowIndexValue = null;
        java.lang.String viewModelIndicesLTP = null;
        java.lang.String roundedLowIndexValue = null;
        int decimalPlace = 0;

        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solnonex.xts.view.marketsTab.indices.indian.IndianIndicesItemViewModel viewModel = mViewModel;
        // 0x2ae combines 0x200, 0x80 and the close, percent, high and low bits, the only values
        // that get rounded. If only the LTP changed (dirty 0x10), 0x2ae & 0x10 is 0, the decimal
        // place is not read, and only the 0x290 block below runs.
        if ((dirtyFlags & 0x2aeL) != 0) {
                // read AppConstants.getDECIMAL_DESPLACE()
                decimalPlace = com.solnonex.xts.core.AppConstants.getDECIMAL_DESPLACE();
        }
        // 0x2bf is 0x200 | 0x80 | 0x3f, so this outer block is skipped only when no watched value
        // and no view model change is pending.
        if ((dirtyFlags & 0x2bfL) != 0) {


                if ((dirtyFlags & 0x281L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> indicesNameField = null;

                        if (viewModel != null) {
                            // read viewModel.getIndicesName()
                            indicesNameField = viewModel.getIndicesName();
                        }
                        // Registers this binding as listener on the current field object in slot
                        // 0; passing null drops the listener from an earlier view model. This
                        // keeps later set() calls reaching onFieldChange.
                        updateRegistration(0, indicesNameField);

                        if (indicesNameField != null) {
                            // read viewModel.getIndicesName().get()
                            viewModelIndicesName = indicesNameField.get();
                        }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Double> indicesCloseField = null;
                        java.lang.Double indicesClose = null;

                        if (viewModel != null) {
                            // read viewModel.getIndicesClose()
                            indicesCloseField = viewModel.getIndicesClose();
                        }
                        updateRegistration(1, indicesCloseField);

                        if (indicesCloseField != null) {
                            // read viewModel.getIndicesClose().get()
                            indicesClose = indicesCloseField.get();
                        }
                        // A null Double unboxes to 0.0, so a missing close is formatted as "0.0"
                        // before rounding.
                        safeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(indicesClose);
                        viewModelIndicesClose = java.lang.String.valueOf(safeUnbox);
                        viewModelIndicesClose = com.solnonex.xts.utils.CommUtils.roundToTickSize(viewModelIndicesClose, decimalPlace);
                }
                if ((dirtyFlags & 0x284L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Double> indicesPerChangeField = null;
                        java.lang.Double indicesPerChange = null;

                        if (viewModel != null) {
                            // read viewModel.getIndicesPerChange()
                            indicesPerChangeField = viewModel.getIndicesPerChange();
                        }
                        updateRegistration(2, indicesPerChangeField);

                        if (indicesPerChangeField != null) {
                            // read viewModel.getIndicesPerChange().get()
                            indicesPerChange = indicesPerChangeField.get();
                        }
                        // The unboxed percent change drives both the colour and the text, so a
                        // null value counts as 0.0 in both.
                        safeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(indicesPerChange);
                        viewModelIndicesPerChange = java.lang.String.valueOf(safeUnbox);
                        // The colour is applied to txtPrice as well as txtPricePercent, but only
                        // when bit 0x4 or a broader bit is dirty, so a change to the close alone
                        // keeps the existing colour.
                        colorGainOrLoss = com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), safeUnbox);
                        viewModelIndicesPerChange = com.solnonex.xts.utils.CommUtils.roundToTickSizeShowInPercentage(viewModelIndicesPerChange, decimalPlace);
                }
                if ((dirtyFlags & 0x288L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> indicesHighIndexValueField = null;

                        if (viewModel != null) {
                            // read viewModel.getIndicesHighIndexValue()
                            indicesHighIndexValueField = viewModel.getIndicesHighIndexValue();
                        }
                        updateRegistration(3, indicesHighIndexValueField);

                        if (indicesHighIndexValueField != null) {
                            // read viewModel.getIndicesHighIndexValue().get()
                            viewModelIndicesHighIndexValue = indicesHighIndexValueField.get();
                        }
                        // String.valueOf on a null String gives the text "null", and that text is
                        // what gets passed on for rounding.
                        viewModelIndicesHighIndexValue = java.lang.String.valueOf(viewModelIndicesHighIndexValue);
                        viewModelIndicesHighIndexValue = com.solnonex.xts.utils.CommUtils.roundToTickSize(viewModelIndicesHighIndexValue, decimalPlace);
                }
                // The LTP is shown exactly as the field holds it, with no rounding or null
                // conversion.
                if ((dirtyFlags & 0x290L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> indicesLTPField = null;

                        if (viewModel != null) {
                            // read viewModel.getIndicesLTP()
                            indicesLTPField = viewModel.getIndicesLTP();
                        }
                        updateRegistration(4, indicesLTPField);

                        if (indicesLTPField != null) {
                            // read viewModel.getIndicesLTP().get()
                            viewModelIndicesLTP = indicesLTPField.get();
                        }
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> indicesLowIndexValueField = null;

                        if (viewModel != null) {
                            // read viewModel.getIndicesLowIndexValue()
                            indicesLowIndexValueField = viewModel.getIndicesLowIndexValue();
                        }
                        updateRegistration(5, indicesLowIndexValueField);

                        if (indicesLowIndexValueField != null) {
                            // read viewModel.getIndicesLowIndexValue().get()
                            viewModelIndicesLowIndexValue = indicesLowIndexValueField.get();
                        }
                        viewModelIndicesLowIndexValue = java.lang.String.valueOf(viewModelIndicesLowIndexValue);
                        // The rounded low value is kept in its own local, and that local is what
                        // txtLow receives below.
                        roundedLowIndexValue = com.solnonex.xts.utils.CommUtils.roundToTickSize(viewModelIndicesLowIndexValue, decimalPlace);
                }
        }
        // Each view is written under the same mask that computed its value, so a view changes only
        // when its value was just recomputed.
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHigh, viewModelIndicesHighIndexValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIndexName, viewModelIndicesName);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLTP, viewModelIndicesLTP);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLow, roundedLowIndexValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, viewModelIndicesClose);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.txtPrice.setTextColor(colorGainOrLoss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPricePercent, viewModelIndicesPerChange);
            this.txtPricePercent.setTextColor(colorGainOrLoss);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.indicesName
        flag 1 (0x2L): viewModel.indicesClose
        flag 2 (0x4L): viewModel.indicesPerChange
        flag 3 (0x8L): viewModel.indicesHighIndexValue
        flag 4 (0x10L): viewModel.indicesLTP
        flag 5 (0x20L): viewModel.indicesLowIndexValue
        flag 7 (0x80L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
