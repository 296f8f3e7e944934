/*
 * Binds one index row to an IndicesItemViewModel, keeping six TextViews in step with six
 * observable fields on that model. The constructor locates the row's views, clears their tags and
 * marks everything dirty. setIndianIndicesViewModel, setVariable and the field listeners only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and reads just the fields whose bits are set, or all of them when the
 * model or full-refresh bit is set. It formats the numeric values through CommUtils with the
 * decimal count from AppConstants and writes only the matching views.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnonex.R;
import com.solnonex.xts.core.AppConstants;
import com.solnonex.xts.utils.CommUtils;

/**
 * Concrete binding for the row; the view fields and mIndianIndicesViewModel it writes and reads
 * are declared on ItemIndianIndicesBinding.
 */
public class ItemIndianIndicesBindingImpl extends ItemIndianIndicesBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 7–12, for views found by id rather than by tag; slots 0–6 are
     * the tagged views the bindings write to. Every slot must stay below the 13 passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.checkbox, 8);
        sViewsWithIds.put(R.id.block_1, 9);
        sViewsWithIds.put(R.id.block_2, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_low, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblHigh, 12);
    }

    public ItemIndianIndicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0–12, matching the highest slot, 12, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemIndianIndicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observables tracked through updateRegistration, local ids 0–5 in
        // onFieldChange. Each slot is cast to the view type the base constructor expects, so
        // moving a view to another slot means changing these indexes too.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are mapped, clear the tags on the seven views found by tag; the id-mapped
        // views in slots 7–12 are left as they are.
        this.indexLayout.setTag(null);
        this.txtHigh.setTag(null);
        this.txtLTP.setTag(null);
        this.txtLow.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPricePercent.setTag(null);
        this.txtSymbolName.setTag(null);
        // setRootTag ties this binding to its root view so the binding can be found from that
        // view.
        setRootTag(root);
        // Replaces the field's all-ones initial value with the single full-refresh bit 0x80, which
        // every mask in executeBindings includes, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: pending field bits are dropped because bit 0x80 alone already
     * selects every block in executeBindings, and requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings zeroes the flags.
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
     * Entry point for setting a variable by id. Only id 52 is accepted and routed to the typed
     * setter; any other id leaves state untouched and returns false. A value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setIndianIndicesViewModel((com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x40 under the lock, so the next pass re-reads every field
     * from the new model and moves the listeners to its observables. notifyPropertyChanged(52)
     * tells observers of this binding that the variable changed.
     */
    @Override
    public void setIndianIndicesViewModel(@Nullable com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel IndianIndicesViewModel) {
        this.mIndianIndicesViewModel = IndianIndicesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the number given to updateRegistration: 0 high, 1 name, 2 low, 3 percent
     * change, 4 LTP, 5 close. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndianIndicesViewModelIndicesHighIndexValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIndianIndicesViewModelIndicesName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIndianIndicesViewModelIndicesLowIndexValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIndianIndicesViewModelIndicesPerChange((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeIndianIndicesViewModelIndicesLTP((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIndianIndicesViewModelIndicesClose((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField sends when its value is set, marks bit 0x1;
     * returning true makes the binding request a rebind, while other ids are ignored. The five
     * handlers below follow the same shape with bits 0x2 through 0x20.
     */
    public final boolean onChangeIndianIndicesViewModelIndicesHighIndexValue(androidx.databinding.ObservableField<java.lang.String> IndianIndicesViewModelIndicesHighIndexValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndianIndicesViewModelIndicesName(androidx.databinding.ObservableField<java.lang.String> IndianIndicesViewModelIndicesName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndianIndicesViewModelIndicesLowIndexValue(androidx.databinding.ObservableField<java.lang.String> IndianIndicesViewModelIndicesLowIndexValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndianIndicesViewModelIndicesPerChange(androidx.databinding.ObservableField<java.lang.Double> IndianIndicesViewModelIndicesPerChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndianIndicesViewModelIndicesLTP(androidx.databinding.ObservableField<java.lang.String> IndianIndicesViewModelIndicesLTP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndianIndicesViewModelIndicesClose(androidx.databinding.ObservableField<java.lang.Double> IndianIndicesViewModelIndicesClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only what the dirty bits call for, in two phases: compute values per field group,
     * then write the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on one instance.
        com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel IndianIndicesViewModel = mIndianIndicesViewModel;
        // These locals start as null, 0 or 0.0. A group that does not run leaves them at those
        // defaults, and that matters only if a view write's mask differs from its group's mask.
        java.lang.String IndianIndicesViewModelIndicesHighIndexValueGet = null;
        java.lang.String IndianIndicesViewModelIndicesLowIndexValueGetAndroidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesLowIndexValueGet = null;
        java.lang.String IndianIndicesViewModelIndicesHighIndexValueGetValueOf = null;
        java.lang.String IndianIndicesViewModelIndicesLTPGet = null;
        java.lang.String IndianIndicesViewModelIndicesLowIndexValueGet = null;
        java.lang.Double IndianIndicesViewModelIndicesCloseGet = null;
        java.lang.String IndianIndicesViewModelIndicesCloseGetValueOf = null;
        int RoundoffDeshplace = 0;
        java.lang.String IndianIndicesViewModelIndicesNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> IndianIndicesViewModelIndicesHighIndexValue = null;
        androidx.databinding.ObservableField<java.lang.String> IndianIndicesViewModelIndicesName = null;
        androidx.databinding.ObservableField<java.lang.String> IndianIndicesViewModelIndicesLowIndexValue = null;
        java.lang.String IndianIndicesViewModelIndicesPerChangeAndroidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesPerChangeGetValueOf = null;
        java.lang.Double IndianIndicesViewModelIndicesPerChangeGet = null;
        androidx.databinding.ObservableField<java.lang.Double> IndianIndicesViewModelIndicesPerChange = null;
        int IndianIndicesViewModelIndicesPerChangeGetViewGetContextIndianIndicesViewModelIndicesPerChangeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> IndianIndicesViewModelIndicesLTP = null;
        androidx.databinding.ObservableField<java.lang.Double> IndianIndicesViewModelIndicesClose = null;
        double androidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesPerChangeGet = 0.0;
        double androidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesCloseGet = 0.0;

        // 0xed is 0x80|0x40|0x20|0x08|0x04|0x01, the full-refresh, model, close, percent-change,
        // low and high bits: the four groups that round with RoundoffDeshplace. When only name
        // (0x02) or LTP (0x10) changed, the decimal setting is not read.
        if ((dirtyFlags & 0xedL) != 0) {
            RoundoffDeshplace = AppConstants.getDECIMAL_DESPLACE();
        }
        // 0xff covers all eight bits, so this holds whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 is the full-refresh, model or high bit. Example: dirtyFlags 0x10 (only LTP
                // changed) gives 0x10 & 0xc1 = 0, so this group is skipped; among the groups only
                // 0xd0 matches.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // With no model the observable local stays null, and updateRegistration(0,
                        // null) drops any listener left on the previous model's field.
                        if (IndianIndicesViewModel != null) {
                            // read IndianIndicesViewModel.indicesHighIndexValue
                            IndianIndicesViewModelIndicesHighIndexValue = IndianIndicesViewModel.getIndicesHighIndexValue();
                        }
                        // Re-points local id 0 at the current observable so later sets on it reach
                        // onChangeIndianIndicesViewModelIndicesHighIndexValue.
                        updateRegistration(0, IndianIndicesViewModelIndicesHighIndexValue);


                        if (IndianIndicesViewModelIndicesHighIndexValue != null) {
                            // read IndianIndicesViewModel.indicesHighIndexValue.get()
                            IndianIndicesViewModelIndicesHighIndexValueGet = IndianIndicesViewModelIndicesHighIndexValue.get();
                        }
                        // read String.valueOf(IndianIndicesViewModel.indicesHighIndexValue.get())
                        IndianIndicesViewModelIndicesHighIndexValueGetValueOf = java.lang.String.valueOf(IndianIndicesViewModelIndicesHighIndexValueGet);

                    // read CommUtils.roundToTickSize(String.valueOf(IndianIndicesViewModel.indicesHighIndexValue.get()), RoundoffDeshplace)
                    IndianIndicesViewModelIndicesHighIndexValueGetValueOf = CommUtils.roundToTickSize(IndianIndicesViewModelIndicesHighIndexValueGetValueOf, RoundoffDeshplace);
                }
                // The name needs no formatting; the value read here goes straight to
                // txtSymbolName.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (IndianIndicesViewModel != null) {
                            // read IndianIndicesViewModel.indicesName
                            IndianIndicesViewModelIndicesName = IndianIndicesViewModel.getIndicesName();
                        }
                        updateRegistration(1, IndianIndicesViewModelIndicesName);


                        if (IndianIndicesViewModelIndicesName != null) {
                            // read IndianIndicesViewModel.indicesName.get()
                            IndianIndicesViewModelIndicesNameGet = IndianIndicesViewModelIndicesName.get();
                        }
                }
                // The low value takes the same path as high: String.valueOf, then roundToTickSize
                // with the decimal count.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (IndianIndicesViewModel != null) {
                            // read IndianIndicesViewModel.indicesLowIndexValue
                            IndianIndicesViewModelIndicesLowIndexValue = IndianIndicesViewModel.getIndicesLowIndexValue();
                        }
                        updateRegistration(2, IndianIndicesViewModelIndicesLowIndexValue);


                        if (IndianIndicesViewModelIndicesLowIndexValue != null) {
                            // read IndianIndicesViewModel.indicesLowIndexValue.get()
                            IndianIndicesViewModelIndicesLowIndexValueGet = IndianIndicesViewModelIndicesLowIndexValue.get();
                        }

                    // read CommUtils.roundToTickSize(String.valueOf(IndianIndicesViewModel.indicesLowIndexValue.get()), RoundoffDeshplace)
                    IndianIndicesViewModelIndicesLowIndexValueGetAndroidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesLowIndexValueGet =
                            CommUtils.roundToTickSize(java.lang.String.valueOf(IndianIndicesViewModelIndicesLowIndexValueGet),
                                    RoundoffDeshplace);

                }
                // One percent-change value feeds three outputs: the percentage text for
                // txtPricePercent, and a color from setColorGainOrLoss used for both
                // txtPricePercent and txtPrice. safeUnbox turns a null Double into 0.0, so a
                // missing value is formatted and colored as zero.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (IndianIndicesViewModel != null) {
                            // read IndianIndicesViewModel.indicesPerChange
                            IndianIndicesViewModelIndicesPerChange = IndianIndicesViewModel.getIndicesPerChange();
                        }
                        updateRegistration(3, IndianIndicesViewModelIndicesPerChange);


                        if (IndianIndicesViewModelIndicesPerChange != null) {
                            // read IndianIndicesViewModel.indicesPerChange.get()
                            IndianIndicesViewModelIndicesPerChangeGet = IndianIndicesViewModelIndicesPerChange.get();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(IndianIndicesViewModel.indicesPerChange.get())
                    androidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesPerChangeGet = ViewDataBinding.safeUnbox(IndianIndicesViewModelIndicesPerChangeGet);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(IndianIndicesViewModel.indicesPerChange.get()))
                    IndianIndicesViewModelIndicesPerChangeAndroidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesPerChangeGetValueOf = java.lang.String.valueOf(androidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesPerChangeGet);
                    // read CommUtils.roundToTickSizeShowInPercentage(String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(IndianIndicesViewModel.indicesPerChange.get())), RoundoffDeshplace)
                    IndianIndicesViewModelIndicesPerChangeAndroidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesPerChangeGetValueOf = CommUtils.roundToTickSizeShowInPercentage(IndianIndicesViewModelIndicesPerChangeAndroidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesPerChangeGetValueOf, RoundoffDeshplace);

                    // read com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(IndianIndicesViewModel.indicesPerChange.get()))
                    IndianIndicesViewModelIndicesPerChangeGetViewGetContextIndianIndicesViewModelIndicesPerChangeGet = CommUtils.setColorGainOrLoss(getRoot().getContext(), androidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesPerChangeGet);
                }
                // LTP is shown as its string, with no rounding.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (IndianIndicesViewModel != null) {
                            // read IndianIndicesViewModel.indicesLTP
                            IndianIndicesViewModelIndicesLTP = IndianIndicesViewModel.getIndicesLTP();
                        }
                        updateRegistration(4, IndianIndicesViewModelIndicesLTP);


                        if (IndianIndicesViewModelIndicesLTP != null) {
                            // read IndianIndicesViewModel.indicesLTP.get()
                            IndianIndicesViewModelIndicesLTPGet = IndianIndicesViewModelIndicesLTP.get();
                        }
                }
                // Close is unboxed (null becomes 0.0), turned into text and passed through
                // roundToTickSize with RoundoffDeshplace for txtPrice; it plays no part in any
                // color.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (IndianIndicesViewModel != null) {
                            // read IndianIndicesViewModel.indicesClose
                            IndianIndicesViewModelIndicesClose = IndianIndicesViewModel.getIndicesClose();
                        }
                        updateRegistration(5, IndianIndicesViewModelIndicesClose);


                        if (IndianIndicesViewModelIndicesClose != null) {
                            // read IndianIndicesViewModel.indicesClose.get()
                            IndianIndicesViewModelIndicesCloseGet = IndianIndicesViewModelIndicesClose.get();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(IndianIndicesViewModel.indicesClose.get())
                    androidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesCloseGet = ViewDataBinding.safeUnbox(IndianIndicesViewModelIndicesCloseGet);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(IndianIndicesViewModel.indicesClose.get()))
                    IndianIndicesViewModelIndicesCloseGetValueOf = String.valueOf(androidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesCloseGet);
                    // read CommUtils.roundToTickSize(String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(IndianIndicesViewModel.indicesClose.get())), RoundoffDeshplace)
                    IndianIndicesViewModelIndicesCloseGetValueOf = CommUtils.roundToTickSize(IndianIndicesViewModelIndicesCloseGetValueOf, RoundoffDeshplace);


                }
        }
        // Each write below uses the same mask as the group that computed its value. If the two
        // masks differed, a view could receive that group's default null or 0.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.txtHigh, IndianIndicesViewModelIndicesHighIndexValueGetValueOf);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.txtLTP, IndianIndicesViewModelIndicesLTPGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.txtLow, IndianIndicesViewModelIndicesLowIndexValueGetAndroidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesLowIndexValueGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.txtPrice, IndianIndicesViewModelIndicesCloseGetValueOf);
        }
        // txtPrice gets its text from the close group (0xe0) and its color here from percent
        // change (0xc8). A change in one of them updates only that part of the view.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.txtPrice.setTextColor(IndianIndicesViewModelIndicesPerChangeGetViewGetContextIndianIndicesViewModelIndicesPerChangeGet);
            TextViewBindingAdapter.setText(this.txtPricePercent, IndianIndicesViewModelIndicesPerChangeAndroidDatabindingLibraryViewDataBindingSafeUnboxIndianIndicesViewModelIndicesPerChangeGetValueOf);
            this.txtPricePercent.setTextColor(IndianIndicesViewModelIndicesPerChangeGetViewGetContextIndianIndicesViewModelIndicesPerChangeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.txtSymbolName, IndianIndicesViewModelIndicesNameGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indianIndicesViewModel.indicesHighIndexValue
        flag 1 (0x2L): indianIndicesViewModel.indicesName
        flag 2 (0x4L): indianIndicesViewModel.indicesLowIndexValue
        flag 3 (0x8L): indianIndicesViewModel.indicesPerChange
        flag 4 (0x10L): indianIndicesViewModel.indicesLTP
        flag 5 (0x20L): indianIndicesViewModel.indicesClose
        flag 6 (0x40L): indianIndicesViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
