/*
 * Binds twenty-five string values of a NetwisePosSummaryViewModel to twenty-five TextViews in a
 * layout whose slot 0 is a SwipeRefreshLayout. There are five groups of net, buy, sell, realised
 * and unrealised values: the ungrouped set, Equity, Fo/Fno, Commodity and Currency. Setting the
 * view model, or a change in any of its ObservableFields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags, re-reads only the fields whose bit is
 * set, moves listeners with updateRegistration, and writes the strings to the matching TextViews.
 * mDirtyFlags is the shared state, always changed under synchronized(this). Bit n, case n of
 * onFieldChange and updateRegistration slot n all name the same field.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSummaryViewModel;

/**
 * Fields such as tvValueBuy and swipeLayoutPositionNetWise are inherited from
 * FragmentNetwisePosSummaryBinding and are filled by the super call below. This class adds the
 * id-to-slot map, the dirty flags and the copying of view-model strings into those TextViews.
 */
public class FragmentNetwisePosSummaryBindingImpl extends FragmentNetwisePosSummaryBinding {

    /**
     * Null because the layout declares no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the 103-entry bindings array. It covers slots 26 to
     * 102, which hold views that receive no value but are still handed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance; afterwards it is only
        // read, by mapBindings in the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0, cast to SwipeRefreshLayout in the second constructor, has no entry here. Neither
        // do slots 1 to 25, the TextViews that executeBindings writes. Mapped slots start at 26,
        // this CoordinatorLayout.
        sViewsWithIds.put(R.id.coordinatorLayoutPositionNetWise, 26);
        // Slots 27 to 42 hold the ungrouped set: container, title row, title text, image and
        // sub-container, then a container and label for each of net, buy, sell, realised and
        // unrealised, plus lbl_net1. That makes sixteen views. SparseIntArray keeps one value per
        // key, so a repeated id would overwrite the earlier slot.
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_all, 27);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_allTitle, 28);
        sViewsWithIds.put(com.solnonex.xts.R.id.all_title, 29);
        sViewsWithIds.put(R.id.img_all, 30);
        sViewsWithIds.put(R.id.cv_allTitleSub, 31);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_netValue, 32);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_net, 33);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_net1, 34);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalBuyValue, 35);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_buy, 36);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalSellValue, 37);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_sell, 38);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_realisedPL, 39);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_realised, 40);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_unrealisedPL, 41);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_unrealised, 42);
        // Slots 43 to 57 repeat the pattern for the Equity set with fifteen views: container,
        // title row, title text, image, sub-container, then five container-and-label pairs.
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_equity, 43);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_allTitle2, 44);
        sViewsWithIds.put(com.solnonex.xts.R.id.all_title2, 45);
        sViewsWithIds.put(R.id.img_quity, 46);
        sViewsWithIds.put(R.id.cv_equitySub, 47);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_netValueEquity, 48);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_netEquity, 49);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalBuyValueEquity, 50);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_buyEquity, 51);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalSellValueEquity, 52);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_sellEquity, 53);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_realisedPLEquity, 54);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_realisedEquity, 55);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_unrealisedPLEquity, 56);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_unrealisedEquity, 57);
        // Slots 58 to 72 hold the same fifteen-view pattern for the Fno set.
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_equ_fno, 58);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_allTitleFno, 59);
        sViewsWithIds.put(com.solnonex.xts.R.id.all_titleFno, 60);
        sViewsWithIds.put(R.id.img_eqFnO, 61);
        sViewsWithIds.put(R.id.cv_equ_fnoSub, 62);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_netValueFno, 63);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_netFno, 64);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalBuyValueFno, 65);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_buyFno, 66);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalSellValueFno, 67);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_sellFno, 68);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_realisedPLFno, 69);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_realisedFno, 70);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_unrealisedPLFno, 71);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_unrealisedFno, 72);
        // Slots 73 to 87 hold the same fifteen-view pattern for the Commodity set.
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_commodity, 73);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_allTitleCommodity, 74);
        sViewsWithIds.put(com.solnonex.xts.R.id.all_titleCommodity, 75);
        sViewsWithIds.put(R.id.img_commodity, 76);
        sViewsWithIds.put(R.id.cv_commoditySub, 77);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_netValueCommodity, 78);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_netCommodity, 79);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalBuyValueCommodity, 80);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_buyCommodity, 81);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalSellValueCommodity, 82);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_sellCommodity, 83);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_realisedPLCommodity, 84);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_realisedCommodity, 85);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_unrealisedPLCommodity, 86);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_unrealisedCommodity, 87);
        // Slots 88 to 102 hold the Currency set. Slot 102 is the highest used, which is why the
        // first constructor asks mapBindings for 103 slots.
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_currency, 88);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_allTitleCurrency, 89);
        sViewsWithIds.put(com.solnonex.xts.R.id.all_titleCurrency, 90);
        sViewsWithIds.put(R.id.img_currency, 91);
        sViewsWithIds.put(R.id.cv_currencySub, 92);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_netValueCurrency, 93);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_netCurrency, 94);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalBuyValueCurrency, 95);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_buyCurrency, 96);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_totalSellValueCurrency, 97);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_sellCurrency, 98);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_realisedPLCurrency, 99);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_realisedCurrency, 100);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_unrealisedPLCurrency, 101);
        sViewsWithIds.put(com.solnonex.xts.R.id.tv_lable_unrealisedCurrency, 102);
    }

    // bits 0-24: observable fields of the view model, bit 25: the view model, bit 26: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 103 slots, 0 to 102, using
     * sViewsWithIds for the views listed there. The filled array then goes to the second
     * constructor.
     */
    public FragmentNetwisePosSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each array slot to the superclass in that constructor's parameter order, so every
     * index and cast must stay paired with the right parameter. The literal 25 is the number of
     * observable slots, matching local ids 0 to 24 in onFieldChange and updateRegistration.
     */
    public FragmentNetwisePosSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, the first parameter takes slot
        // 29 (all_title), while slot 0, the SwipeRefreshLayout, sits far down the list, and slot
        // 102 is the last label passed before the value TextViews.
        super(bindingComponent, root, 25
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[60]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[46]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Must come after the super call, because these fields are only assigned there. The root
        // SwipeRefreshLayout and all 25 value TextViews end with null tags, while the 77 views
        // from sViewsWithIds are left as they are.
        this.swipeLayoutPositionNetWise.setTag(null);
        this.tvValueBuy.setTag(null);
        this.tvValueBuyCommodity.setTag(null);
        this.tvValueBuyCurrency.setTag(null);
        this.tvValueBuyEquity.setTag(null);
        this.tvValueBuyFno.setTag(null);
        this.tvValueNet.setTag(null);
        this.tvValueNetCommodity.setTag(null);
        this.tvValueNetCurrency.setTag(null);
        this.tvValueNetEquity.setTag(null);
        this.tvValueNetFno.setTag(null);
        this.tvValueRealised.setTag(null);
        this.tvValueRealisedCommodity.setTag(null);
        this.tvValueRealisedCurrency.setTag(null);
        this.tvValueRealisedEquity.setTag(null);
        this.tvValueRealisedFno.setTag(null);
        this.tvValueSell.setTag(null);
        this.tvValueSellCommodity.setTag(null);
        this.tvValueSellCurrency.setTag(null);
        this.tvValueSellEquity.setTag(null);
        this.tvValueSellFno.setTag(null);
        this.tvValueUnrealised.setTag(null);
        this.tvValueUnrealisedCommodity.setTag(null);
        this.tvValueUnrealisedCurrency.setTag(null);
        this.tvValueUnrealisedEquity.setTag(null);
        this.tvValueUnrealisedFno.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind. Bit 26 makes the first executeBindings write all 25 TextViews;
        // while no view model is set, each one receives null.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 26 alone rather than OR-ing it in. Pending field bits are still
     * honoured, because bit 26 is in every mask: 0x4000000 & 0x6020000 is nonzero, so the buyValue
     * block runs, and the same holds for the other 24 blocks. This also overwrites the initial -1L
     * during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Asks the base class to schedule executeBindings. The call is made after the synchronized
        // block, so the lock covers only the flag write.
        requestRebind();
    }

    /**
     * True while any of bits 0 to 26 is set, that is, from the moment a change is flagged until
     * executeBindings clears the flags. The read uses the same lock as every writer.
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
     * Generic ViewDataBinding setter. Only variable id 76 is accepted, and it is routed to
     * setNetwisePosView through an unchecked cast. An object of another type under id 76 throws
     * ClassCastException, while null passes the cast and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setNetwisePosView((NetwisePosSummaryViewModel) variable);
        }
        else {
            // Any other id changes nothing and reports false, meaning the id is not a variable of
            // this binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, or null, and sets bit 25. Every mask in executeBindings contains
     * 0x2000000, so the next pass re-fetches all 25 fields from the new object. updateRegistration
     * then moves each listener from the old object's fields to the new ones.
     */
    public void setNetwisePosView(@Nullable NetwisePosSummaryViewModel NetwisePosView) {
        this.mNetwisePosView = NetwisePosView;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies observers of this binding, using the same id 76 that setVariable accepts.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change; localFieldId is the
     * slot given to updateRegistration. Slots follow no grouping, for example 0 is realizedValue
     * and 1 is unrealizedValueFo. Every slot holds an ObservableField<String>, so each cast is
     * unchecked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetwisePosViewRealizedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNetwisePosViewUnrealizedValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNetwisePosViewBuyValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNetwisePosViewUnrealizedValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNetwisePosViewSellValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNetwisePosViewRealizedValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNetwisePosViewRealizedValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNetwisePosViewSellValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeNetwisePosViewNetValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeNetwisePosViewSellValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNetwisePosViewNetValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNetwisePosViewNetValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNetwisePosViewSellValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeNetwisePosViewRealizedValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeNetwisePosViewNetValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeNetwisePosViewBuyValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeNetwisePosViewUnrealizedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeNetwisePosViewBuyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeNetwisePosViewRealizedValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeNetwisePosViewUnrealizedValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeNetwisePosViewBuyValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeNetwisePosViewBuyValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeNetwisePosViewNetValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeNetwisePosViewSellValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeNetwisePosViewUnrealizedValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 24 sets no bit, and false tells the caller no rebind is needed.
        return false;
    }
    /**
     * Slot 0 sets bit 0 (0x1). Only fieldId 0 counts, the id ObservableField reports when set()
     * notifies; any other id returns false and nothing is rebound. Returning true makes the base
     * class request the rebind.
     */
    public final boolean onChangeNetwisePosViewRealizedValue(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewRealizedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2). Apart from bits 25 and 26, only the unrealizedValueFo read block
     * and the tvValueUnrealisedFno write test for this bit.
     */
    public final boolean onChangeNetwisePosViewUnrealizedValueFo(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewUnrealizedValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2 (0x4). The two blocks with mask 0x6000004 then re-read buyValueCurrency
     * and refresh tvValueBuyCurrency.
     */
    public final boolean onChangeNetwisePosViewBuyValueCurrency(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewBuyValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3 (0x8) for unrealizedValueCommodity. 0x8 & 0x6000008 is nonzero, while
     * every other field's mask misses this bit.
     */
    public final boolean onChangeNetwisePosViewUnrealizedValueCommodity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewUnrealizedValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4 (0x10) for sellValueFo, whose value lands in tvValueSellFno. Several set()
     * calls before the next pass OR the same bit, so they collapse into one refresh.
     */
    public final boolean onChangeNetwisePosViewSellValueFo(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewSellValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5 (0x20), so only realizedValueCommodity and tvValueRealisedCommodity are
     * redone on the next pass.
     */
    public final boolean onChangeNetwisePosViewRealizedValueCommodity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewRealizedValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 6 (0x40) for realizedValueCurrency, tested by the 0x6000040 masks.
     */
    public final boolean onChangeNetwisePosViewRealizedValueCurrency(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewRealizedValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 7 (0x80) for sellValueCommodity, tested by the 0x6000080 masks.
     */
    public final boolean onChangeNetwisePosViewSellValueCommodity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewSellValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 8 (0x100) for netValueCommodity, whose value lands in tvValueNetCommodity.
     */
    public final boolean onChangeNetwisePosViewNetValueCommodity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewNetValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 9 (0x200) for sellValueCurrency, tested by the 0x6000200 masks.
     */
    public final boolean onChangeNetwisePosViewSellValueCurrency(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewSellValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 10 (0x400) for netValueFo, whose value lands in tvValueNetFno.
     */
    public final boolean onChangeNetwisePosViewNetValueFo(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewNetValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 11 (0x800) for netValueCurrency, tested by the 0x6000800 masks.
     */
    public final boolean onChangeNetwisePosViewNetValueCurrency(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewNetValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 12 (0x1000) for sellValue, the ungrouped sell figure shown in tvValueSell.
     */
    public final boolean onChangeNetwisePosViewSellValue(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewSellValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 13 (0x2000) for realizedValueEquity, tested by the 0x6002000 masks.
     */
    public final boolean onChangeNetwisePosViewRealizedValueEquity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewRealizedValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 14 (0x4000) for netValue, shown in tvValueNet.
     */
    public final boolean onChangeNetwisePosViewNetValue(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewNetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 15 (0x8000) for buyValueFo, whose value lands in tvValueBuyFno.
     */
    public final boolean onChangeNetwisePosViewBuyValueFo(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewBuyValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 16 (0x10000) for unrealizedValue, shown in tvValueUnrealised.
     */
    public final boolean onChangeNetwisePosViewUnrealizedValue(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewUnrealizedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 17 (0x20000) for buyValue. Flags of 0x20000 then pass only the two
     * 0x6020000 tests and leave the other 24 views untouched.
     */
    public final boolean onChangeNetwisePosViewBuyValue(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewBuyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 18 (0x40000) for realizedValueFo, shown in tvValueRealisedFno.
     */
    public final boolean onChangeNetwisePosViewRealizedValueFo(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewRealizedValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 19 (0x80000) for unrealizedValueEquity, tested by the 0x6080000 masks.
     */
    public final boolean onChangeNetwisePosViewUnrealizedValueEquity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewUnrealizedValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 20 (0x100000) for buyValueEquity, shown in tvValueBuyEquity.
     */
    public final boolean onChangeNetwisePosViewBuyValueEquity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewBuyValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 21 (0x200000) for buyValueCommodity, tested by the 0x6200000 masks.
     */
    public final boolean onChangeNetwisePosViewBuyValueCommodity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewBuyValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 22 (0x400000) for netValueEquity, shown in tvValueNetEquity.
     */
    public final boolean onChangeNetwisePosViewNetValueEquity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewNetValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 23 (0x800000) for sellValueEquity, tested by the 0x6800000 masks.
     */
    public final boolean onChangeNetwisePosViewSellValueEquity(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewSellValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets bit 24 (0x1000000), the last field bit, just below bit 25. Its mask 0x7000000
     * is therefore this bit plus 0x6000000, which is why it looks unlike the others.
     */
    public final boolean onChangeNetwisePosViewUnrealizedValueCurrency(androidx.databinding.ObservableField<java.lang.String> NetwisePosViewUnrealizedValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the base class carries out a scheduled rebind. It snapshots the flags, refreshes
     * each field whose mask hits the snapshot, then writes the strings to the TextViews. The flags
     * are cleared before any field is read, so a field that changes during the pass sets its bit
     * again and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String netwisePosViewRealizedValueGet = null;
        java.lang.String netwisePosViewUnrealizedValueFoGet = null;
        java.lang.String netwisePosViewBuyValueCurrencyGet = null;
        java.lang.String netwisePosViewUnrealizedValueCommodityGet = null;
        java.lang.String netwisePosViewSellValueFoGet = null;
        java.lang.String netwisePosViewRealizedValueCommodityGet = null;
        java.lang.String netwisePosViewRealizedValueCurrencyGet = null;
        java.lang.String netwisePosViewSellValueCommodityGet = null;
        java.lang.String netwisePosViewNetValueCommodityGet = null;
        java.lang.String netwisePosViewSellValueCurrencyGet = null;
        java.lang.String netwisePosViewNetValueFoGet = null;
        java.lang.String netwisePosViewNetValueCurrencyGet = null;
        java.lang.String netwisePosViewSellValueGet = null;
        java.lang.String netwisePosViewRealizedValueEquityGet = null;
        // mNetwisePosView is read once, so all 25 blocks of this pass use the same view model.
        // When it is null, every fetched field and string stays null.
        com.solnonex.xts.view.positionSummary.netwise.NetwisePosSummaryViewModel netwisePosView = mNetwisePosView;
        java.lang.String netwisePosViewNetValueGet = null;
        java.lang.String netwisePosViewBuyValueFoGet = null;
        java.lang.String netwisePosViewUnrealizedValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewRealizedValue = null;
        java.lang.String netwisePosViewBuyValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewUnrealizedValueFo = null;
        java.lang.String netwisePosViewRealizedValueFoGet = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewBuyValueCurrency = null;
        java.lang.String netwisePosViewUnrealizedValueEquityGet = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewUnrealizedValueCommodity = null;
        java.lang.String netwisePosViewBuyValueEquityGet = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewSellValueFo = null;
        java.lang.String netwisePosViewBuyValueCommodityGet = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewRealizedValueCommodity = null;
        java.lang.String netwisePosViewNetValueEquityGet = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewRealizedValueCurrency = null;
        java.lang.String netwisePosViewSellValueEquityGet = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewSellValueCommodity = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewNetValueCommodity = null;
        java.lang.String netwisePosViewUnrealizedValueCurrencyGet = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewSellValueCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewNetValueFo = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewNetValueCurrency = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewSellValue = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewRealizedValueEquity = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewNetValue = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewBuyValueFo = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewUnrealizedValue = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewBuyValue = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewRealizedValueFo = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewUnrealizedValueEquity = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewBuyValueEquity = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewBuyValueCommodity = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewNetValueEquity = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewSellValueEquity = null;
        androidx.databinding.ObservableField<java.lang.String> netwisePosViewUnrealizedValueCurrency = null;

        // 0x7ffffff covers bits 0 to 26. Every write mask below is a subset of these bits, so when
        // this test fails no setText call runs either.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Runs for bit 0 (realizedValue changed), bit 25 (new view model) or bit 26 (full
            // rebind): flags of 0x1 pass, flags of 0x2 skip. The field object is fetched again
            // even when only its value changed, so a field swapped inside the view model is still
            // picked up.
            if ((dirtyFlags & 0x6000001L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.realizedValue
                        netwisePosViewRealizedValue = netwisePosView.getRealizedValue();
                    }
                // Runs even when the view model is null: passing null removes the listener from
                // the previous field, so that field can no longer set bit 0.
                updateRegistration(0, netwisePosViewRealizedValue);


                // A null field leaves the string null, and that null is handed to setText below.
                if (netwisePosViewRealizedValue != null) {
                    // read netwisePosView.realizedValue.get()
                    netwisePosViewRealizedValueGet = netwisePosViewRealizedValue.get();
                }
            }
            // Bit 1, 25 or 26 re-reads unrealizedValueFo and re-registers slot 1. Flags of 0x1
            // alone skip this block.
            if ((dirtyFlags & 0x6000002L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.unrealizedValueFo
                        netwisePosViewUnrealizedValueFo = netwisePosView.getUnrealizedValueFo();
                    }
                updateRegistration(1, netwisePosViewUnrealizedValueFo);


                if (netwisePosViewUnrealizedValueFo != null) {
                    // read netwisePosView.unrealizedValueFo.get()
                    netwisePosViewUnrealizedValueFoGet = netwisePosViewUnrealizedValueFo.get();
                }
            }
            // Bit 2, 25 or 26 re-reads buyValueCurrency into slot 2.
            if ((dirtyFlags & 0x6000004L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.buyValueCurrency
                        netwisePosViewBuyValueCurrency = netwisePosView.getBuyValueCurrency();
                    }
                updateRegistration(2, netwisePosViewBuyValueCurrency);


                if (netwisePosViewBuyValueCurrency != null) {
                    // read netwisePosView.buyValueCurrency.get()
                    netwisePosViewBuyValueCurrencyGet = netwisePosViewBuyValueCurrency.get();
                }
            }
            // Bit 3, 25 or 26 re-reads unrealizedValueCommodity into slot 3.
            if ((dirtyFlags & 0x6000008L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.unrealizedValueCommodity
                        netwisePosViewUnrealizedValueCommodity = netwisePosView.getUnrealizedValueCommodity();
                    }
                updateRegistration(3, netwisePosViewUnrealizedValueCommodity);


                if (netwisePosViewUnrealizedValueCommodity != null) {
                    // read netwisePosView.unrealizedValueCommodity.get()
                    netwisePosViewUnrealizedValueCommodityGet = netwisePosViewUnrealizedValueCommodity.get();
                }
            }
            // Bit 4, 25 or 26 re-reads sellValueFo into slot 4.
            if ((dirtyFlags & 0x6000010L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.sellValueFo
                        netwisePosViewSellValueFo = netwisePosView.getSellValueFo();
                    }
                updateRegistration(4, netwisePosViewSellValueFo);


                if (netwisePosViewSellValueFo != null) {
                    // read netwisePosView.sellValueFo.get()
                    netwisePosViewSellValueFoGet = netwisePosViewSellValueFo.get();
                }
            }
            // Bit 5, 25 or 26 re-reads realizedValueCommodity into slot 5.
            if ((dirtyFlags & 0x6000020L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.realizedValueCommodity
                        netwisePosViewRealizedValueCommodity = netwisePosView.getRealizedValueCommodity();
                    }
                updateRegistration(5, netwisePosViewRealizedValueCommodity);


                if (netwisePosViewRealizedValueCommodity != null) {
                    // read netwisePosView.realizedValueCommodity.get()
                    netwisePosViewRealizedValueCommodityGet = netwisePosViewRealizedValueCommodity.get();
                }
            }
            // Bit 6, 25 or 26 re-reads realizedValueCurrency into slot 6.
            if ((dirtyFlags & 0x6000040L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.realizedValueCurrency
                        netwisePosViewRealizedValueCurrency = netwisePosView.getRealizedValueCurrency();
                    }
                updateRegistration(6, netwisePosViewRealizedValueCurrency);


                if (netwisePosViewRealizedValueCurrency != null) {
                    // read netwisePosView.realizedValueCurrency.get()
                    netwisePosViewRealizedValueCurrencyGet = netwisePosViewRealizedValueCurrency.get();
                }
            }
            // Bit 7, 25 or 26 re-reads sellValueCommodity into slot 7.
            if ((dirtyFlags & 0x6000080L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.sellValueCommodity
                        netwisePosViewSellValueCommodity = netwisePosView.getSellValueCommodity();
                    }
                updateRegistration(7, netwisePosViewSellValueCommodity);


                if (netwisePosViewSellValueCommodity != null) {
                    // read netwisePosView.sellValueCommodity.get()
                    netwisePosViewSellValueCommodityGet = netwisePosViewSellValueCommodity.get();
                }
            }
            // Bit 8, 25 or 26 re-reads netValueCommodity into slot 8.
            if ((dirtyFlags & 0x6000100L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.netValueCommodity
                        netwisePosViewNetValueCommodity = netwisePosView.getNetValueCommodity();
                    }
                updateRegistration(8, netwisePosViewNetValueCommodity);


                if (netwisePosViewNetValueCommodity != null) {
                    // read netwisePosView.netValueCommodity.get()
                    netwisePosViewNetValueCommodityGet = netwisePosViewNetValueCommodity.get();
                }
            }
            // Bit 9, 25 or 26 re-reads sellValueCurrency into slot 9.
            if ((dirtyFlags & 0x6000200L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.sellValueCurrency
                        netwisePosViewSellValueCurrency = netwisePosView.getSellValueCurrency();
                    }
                updateRegistration(9, netwisePosViewSellValueCurrency);


                if (netwisePosViewSellValueCurrency != null) {
                    // read netwisePosView.sellValueCurrency.get()
                    netwisePosViewSellValueCurrencyGet = netwisePosViewSellValueCurrency.get();
                }
            }
            // Bit 10, 25 or 26 re-reads netValueFo into slot 10.
            if ((dirtyFlags & 0x6000400L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.netValueFo
                        netwisePosViewNetValueFo = netwisePosView.getNetValueFo();
                    }
                updateRegistration(10, netwisePosViewNetValueFo);


                if (netwisePosViewNetValueFo != null) {
                    // read netwisePosView.netValueFo.get()
                    netwisePosViewNetValueFoGet = netwisePosViewNetValueFo.get();
                }
            }
            // Bit 11, 25 or 26 re-reads netValueCurrency into slot 11.
            if ((dirtyFlags & 0x6000800L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.netValueCurrency
                        netwisePosViewNetValueCurrency = netwisePosView.getNetValueCurrency();
                    }
                updateRegistration(11, netwisePosViewNetValueCurrency);


                if (netwisePosViewNetValueCurrency != null) {
                    // read netwisePosView.netValueCurrency.get()
                    netwisePosViewNetValueCurrencyGet = netwisePosViewNetValueCurrency.get();
                }
            }
            // Bit 12, 25 or 26 re-reads sellValue into slot 12.
            if ((dirtyFlags & 0x6001000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.sellValue
                        netwisePosViewSellValue = netwisePosView.getSellValue();
                    }
                updateRegistration(12, netwisePosViewSellValue);


                if (netwisePosViewSellValue != null) {
                    // read netwisePosView.sellValue.get()
                    netwisePosViewSellValueGet = netwisePosViewSellValue.get();
                }
            }
            // Bit 13, 25 or 26 re-reads realizedValueEquity into slot 13.
            if ((dirtyFlags & 0x6002000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.realizedValueEquity
                        netwisePosViewRealizedValueEquity = netwisePosView.getRealizedValueEquity();
                    }
                updateRegistration(13, netwisePosViewRealizedValueEquity);


                if (netwisePosViewRealizedValueEquity != null) {
                    // read netwisePosView.realizedValueEquity.get()
                    netwisePosViewRealizedValueEquityGet = netwisePosViewRealizedValueEquity.get();
                }
            }
            // Bit 14, 25 or 26 re-reads netValue into slot 14.
            if ((dirtyFlags & 0x6004000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.netValue
                        netwisePosViewNetValue = netwisePosView.getNetValue();
                    }
                updateRegistration(14, netwisePosViewNetValue);


                if (netwisePosViewNetValue != null) {
                    // read netwisePosView.netValue.get()
                    netwisePosViewNetValueGet = netwisePosViewNetValue.get();
                }
            }
            // Bit 15, 25 or 26 re-reads buyValueFo into slot 15.
            if ((dirtyFlags & 0x6008000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.buyValueFo
                        netwisePosViewBuyValueFo = netwisePosView.getBuyValueFo();
                    }
                updateRegistration(15, netwisePosViewBuyValueFo);


                if (netwisePosViewBuyValueFo != null) {
                    // read netwisePosView.buyValueFo.get()
                    netwisePosViewBuyValueFoGet = netwisePosViewBuyValueFo.get();
                }
            }
            // Bit 16, 25 or 26 re-reads unrealizedValue into slot 16.
            if ((dirtyFlags & 0x6010000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.unrealizedValue
                        netwisePosViewUnrealizedValue = netwisePosView.getUnrealizedValue();
                    }
                updateRegistration(16, netwisePosViewUnrealizedValue);


                if (netwisePosViewUnrealizedValue != null) {
                    // read netwisePosView.unrealizedValue.get()
                    netwisePosViewUnrealizedValueGet = netwisePosViewUnrealizedValue.get();
                }
            }
            // Bit 17, 25 or 26 re-reads buyValue into slot 17. A pass started by setNetwisePosView
            // (0x2000000) enters here and in every other block.
            if ((dirtyFlags & 0x6020000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.buyValue
                        netwisePosViewBuyValue = netwisePosView.getBuyValue();
                    }
                updateRegistration(17, netwisePosViewBuyValue);


                if (netwisePosViewBuyValue != null) {
                    // read netwisePosView.buyValue.get()
                    netwisePosViewBuyValueGet = netwisePosViewBuyValue.get();
                }
            }
            // Bit 18, 25 or 26 re-reads realizedValueFo into slot 18.
            if ((dirtyFlags & 0x6040000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.realizedValueFo
                        netwisePosViewRealizedValueFo = netwisePosView.getRealizedValueFo();
                    }
                updateRegistration(18, netwisePosViewRealizedValueFo);


                if (netwisePosViewRealizedValueFo != null) {
                    // read netwisePosView.realizedValueFo.get()
                    netwisePosViewRealizedValueFoGet = netwisePosViewRealizedValueFo.get();
                }
            }
            // Bit 19, 25 or 26 re-reads unrealizedValueEquity into slot 19.
            if ((dirtyFlags & 0x6080000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.unrealizedValueEquity
                        netwisePosViewUnrealizedValueEquity = netwisePosView.getUnrealizedValueEquity();
                    }
                updateRegistration(19, netwisePosViewUnrealizedValueEquity);


                if (netwisePosViewUnrealizedValueEquity != null) {
                    // read netwisePosView.unrealizedValueEquity.get()
                    netwisePosViewUnrealizedValueEquityGet = netwisePosViewUnrealizedValueEquity.get();
                }
            }
            // Bit 20, 25 or 26 re-reads buyValueEquity into slot 20.
            if ((dirtyFlags & 0x6100000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.buyValueEquity
                        netwisePosViewBuyValueEquity = netwisePosView.getBuyValueEquity();
                    }
                updateRegistration(20, netwisePosViewBuyValueEquity);


                if (netwisePosViewBuyValueEquity != null) {
                    // read netwisePosView.buyValueEquity.get()
                    netwisePosViewBuyValueEquityGet = netwisePosViewBuyValueEquity.get();
                }
            }
            // Bit 21, 25 or 26 re-reads buyValueCommodity into slot 21.
            if ((dirtyFlags & 0x6200000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.buyValueCommodity
                        netwisePosViewBuyValueCommodity = netwisePosView.getBuyValueCommodity();
                    }
                updateRegistration(21, netwisePosViewBuyValueCommodity);


                if (netwisePosViewBuyValueCommodity != null) {
                    // read netwisePosView.buyValueCommodity.get()
                    netwisePosViewBuyValueCommodityGet = netwisePosViewBuyValueCommodity.get();
                }
            }
            // Bit 22, 25 or 26 re-reads netValueEquity into slot 22.
            if ((dirtyFlags & 0x6400000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.netValueEquity
                        netwisePosViewNetValueEquity = netwisePosView.getNetValueEquity();
                    }
                updateRegistration(22, netwisePosViewNetValueEquity);


                if (netwisePosViewNetValueEquity != null) {
                    // read netwisePosView.netValueEquity.get()
                    netwisePosViewNetValueEquityGet = netwisePosViewNetValueEquity.get();
                }
            }
            // Bit 23, 25 or 26 re-reads sellValueEquity into slot 23.
            if ((dirtyFlags & 0x6800000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.sellValueEquity
                        netwisePosViewSellValueEquity = netwisePosView.getSellValueEquity();
                    }
                updateRegistration(23, netwisePosViewSellValueEquity);


                if (netwisePosViewSellValueEquity != null) {
                    // read netwisePosView.sellValueEquity.get()
                    netwisePosViewSellValueEquityGet = netwisePosViewSellValueEquity.get();
                }
            }
            // Bit 24, 25 or 26 (together 0x7000000) re-reads unrealizedValueCurrency into slot 24.
            if ((dirtyFlags & 0x7000000L) != 0) {
                    if (netwisePosView != null) {
                        // read netwisePosView.unrealizedValueCurrency
                        netwisePosViewUnrealizedValueCurrency = netwisePosView.getUnrealizedValueCurrency();
                    }
                updateRegistration(24, netwisePosViewUnrealizedValueCurrency);


                if (netwisePosViewUnrealizedValueCurrency != null) {
                    // read netwisePosView.unrealizedValueCurrency.get()
                    netwisePosViewUnrealizedValueCurrencyGet = netwisePosViewUnrealizedValueCurrency.get();
                }
            }
        }
        // Each write uses the same mask as its read block, so the string has always been fetched
        // for this pass when the write runs. Flags of 0x20000 update tvValueBuy here, while a
        // sellValue change (0x1000) skips it.
        if ((dirtyFlags & 0x6020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuy, netwisePosViewBuyValueGet);
        }
        // Same mask as the buyValueCommodity read (0x6200000). A null field or view model passes
        // null to setText, which clears the text.
        if ((dirtyFlags & 0x6200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuyCommodity, netwisePosViewBuyValueCommodityGet);
        }
        // Writes buyValueCurrency, fetched under the same 0x6000004 mask.
        if ((dirtyFlags & 0x6000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuyCurrency, netwisePosViewBuyValueCurrencyGet);
        }
        // Writes buyValueEquity, fetched under the same 0x6100000 mask.
        if ((dirtyFlags & 0x6100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuyEquity, netwisePosViewBuyValueEquityGet);
        }
        // Writes buyValueFo into tvValueBuyFno; the view name says Fno where the field says Fo.
        if ((dirtyFlags & 0x6008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuyFno, netwisePosViewBuyValueFoGet);
        }
        // Writes netValue, fetched under the same 0x6004000 mask.
        if ((dirtyFlags & 0x6004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNet, netwisePosViewNetValueGet);
        }
        // Writes netValueCommodity, fetched under the same 0x6000100 mask.
        if ((dirtyFlags & 0x6000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNetCommodity, netwisePosViewNetValueCommodityGet);
        }
        // Writes netValueCurrency, fetched under the same 0x6000800 mask.
        if ((dirtyFlags & 0x6000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNetCurrency, netwisePosViewNetValueCurrencyGet);
        }
        // Writes netValueEquity, fetched under the same 0x6400000 mask.
        if ((dirtyFlags & 0x6400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNetEquity, netwisePosViewNetValueEquityGet);
        }
        // Writes netValueFo into tvValueNetFno under mask 0x6000400.
        if ((dirtyFlags & 0x6000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNetFno, netwisePosViewNetValueFoGet);
        }
        // Writes realizedValue into tvValueRealised; the field spells it realized, the view
        // realised.
        if ((dirtyFlags & 0x6000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealised, netwisePosViewRealizedValueGet);
        }
        // Writes realizedValueCommodity under mask 0x6000020.
        if ((dirtyFlags & 0x6000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealisedCommodity, netwisePosViewRealizedValueCommodityGet);
        }
        // Writes realizedValueCurrency under mask 0x6000040.
        if ((dirtyFlags & 0x6000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealisedCurrency, netwisePosViewRealizedValueCurrencyGet);
        }
        // Writes realizedValueEquity under mask 0x6002000.
        if ((dirtyFlags & 0x6002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealisedEquity, netwisePosViewRealizedValueEquityGet);
        }
        // Writes realizedValueFo into tvValueRealisedFno under mask 0x6040000.
        if ((dirtyFlags & 0x6040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealisedFno, netwisePosViewRealizedValueFoGet);
        }
        // Writes sellValue under mask 0x6001000.
        if ((dirtyFlags & 0x6001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSell, netwisePosViewSellValueGet);
        }
        // Writes sellValueCommodity under mask 0x6000080.
        if ((dirtyFlags & 0x6000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSellCommodity, netwisePosViewSellValueCommodityGet);
        }
        // Writes sellValueCurrency under mask 0x6000200.
        if ((dirtyFlags & 0x6000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSellCurrency, netwisePosViewSellValueCurrencyGet);
        }
        // Writes sellValueEquity under mask 0x6800000.
        if ((dirtyFlags & 0x6800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSellEquity, netwisePosViewSellValueEquityGet);
        }
        // Writes sellValueFo into tvValueSellFno under mask 0x6000010.
        if ((dirtyFlags & 0x6000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSellFno, netwisePosViewSellValueFoGet);
        }
        // Writes unrealizedValue under mask 0x6010000.
        if ((dirtyFlags & 0x6010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealised, netwisePosViewUnrealizedValueGet);
        }
        // Writes unrealizedValueCommodity under mask 0x6000008.
        if ((dirtyFlags & 0x6000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealisedCommodity, netwisePosViewUnrealizedValueCommodityGet);
        }
        // Writes unrealizedValueCurrency under mask 0x7000000, where bit 24 sits next to bits 25
        // and 26.
        if ((dirtyFlags & 0x7000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealisedCurrency, netwisePosViewUnrealizedValueCurrencyGet);
        }
        // Writes unrealizedValueEquity under mask 0x6080000.
        if ((dirtyFlags & 0x6080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealisedEquity, netwisePosViewUnrealizedValueEquityGet);
        }
        // This is the last of the 25 writes: unrealizedValueFo goes into tvValueUnrealisedFno
        // under mask 0x6000002.
        if ((dirtyFlags & 0x6000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealisedFno, netwisePosViewUnrealizedValueFoGet);
        }
    }
}
