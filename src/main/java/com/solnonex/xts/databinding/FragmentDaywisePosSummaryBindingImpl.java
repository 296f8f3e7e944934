/*
 * Keeps a day-wise position summary layout in step with one view model by copying 25 observable
 * strings into 25 value TextViews: net, buy, sell, realised and unrealised figures for an overall
 * group and for the Equity, Fno, Commodity and Currency groups. The constructor resolves all 103
 * views once, and setDaywisePosView installs the model. Changes come back in through
 * onFieldChange, which turns each watched ObservableField into one bit of mDirtyFlags, while
 * setting the model or calling invalidateAll sets a bit that stands for every field.
 * executeBindings takes and clears those bits under the object's lock, re-reads only the dirty
 * fields and writes their text, so mDirtyFlags is the state all these methods share.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

/**
 * Only the 25 value TextViews receive data; every other view reference is handed to the superclass
 * once and never written here. Dirty bits 0 to 24 each belong to one observable field, bit 25 to
 * the view model reference and bit 26 to a full refresh, so each per-field mask in executeBindings
 * is 0x6000000 plus that field's own bit.
 */
public class FragmentDaywisePosSummaryBindingImpl extends FragmentDaywisePosSummaryBinding {

    /**
     * Null, so mapBindings looks for no included layouts while resolving the view tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the array mapBindings fills; slots 26 to 102 are
     * filled through this table, while slots 0 to 25 have no entry here and are found through the
     * layout's tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys come from two R classes, the imported com.solnonex.R and com.solnonex.xts.R; each
        // value must be unique and below 103, the array size passed to mapBindings, or two views
        // would share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 26 is cast to CoordinatorLayout in the second constructor; every slot number here
        // has to agree with the cast used there, so changing a view's type in the layout means
        // changing that cast as well.
        sViewsWithIds.put(R.id.coordinatorLayoutPosition, 26);
        // The overall group takes slots 27 to 42: card, title container, title, image, sub
        // container, then net, buy, sell, realised and unrealised cards with their labels, plus
        // the extra lbl_net1 at slot 34.
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_all, 27);
        sViewsWithIds.put(com.solnonex.xts.R.id.cv_allTitle, 28);
        sViewsWithIds.put(com.solnonex.xts.R.id.all_title, 29);
        // The image ids such as img_all, and the sub container ids, are read from com.solnonex.R
        // while their neighbours come from com.solnonex.xts.R.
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
        // The Equity group repeats the overall pattern in slots 43 to 57, without an lbl_net1
        // counterpart.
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
        // The Fno group uses slots 58 to 72 in the same order as Equity.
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
        // The Commodity group uses slots 73 to 87 in the same order.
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
        // The Currency group uses slots 88 to 102; 102 is the highest slot, one below the 103
        // given to mapBindings.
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

    /**
     * Inflation entry point: mapBindings walks the views under root and returns an Object array of
     * 103 views, placed by the sViewsWithIds slots and by the layout's tags, which the
     * three-argument constructor then casts.
     */
    public FragmentDaywisePosSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each resolved slot to its view type and passes the references to the superclass in the
     * order of its constructor. The 25 passed first is the number of observable-field registration
     * slots, matching the 25 cases of onFieldChange and the updateRegistration indices 0 to 24
     * used in executeBindings.
     */
    public FragmentDaywisePosSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: swapping two indices of the same view type still compiles but
        // wires a field to the wrong view, while a view whose type differs from its cast throws
        // ClassCastException as soon as this runs.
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
        // Slots 0 to 25 are the only ones without an sViewsWithIds entry, so mapBindings found
        // them through the layout's tags; these calls clear the tags on the swipe layout and on
        // the 25 value TextViews once the views are held in fields.
        this.swipeLayoutPositionDaywise.setTag(null);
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
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit and asks for a pass, so the first executeBindings reads every
        // field even before a model is set; with no model each value TextView is given null text.
        invalidateAll();
    }

    /**
     * Marks everything dirty by assigning bit 26 (0x4000000) instead of OR-ing it, which drops any
     * single-field bits already pending; nothing is lost because every mask in executeBindings
     * includes bit 26, so the next pass refreshes all 25 fields anyway. requestRebind then asks
     * for that pass rather than running it here.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only changed while holding the lock on this object, the same lock
        // executeBindings takes when it reads and clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any of the 27 dirty bits wait for executeBindings. Right after the
     * constructor it returns true because invalidateAll left 0x4000000; after a pass it returns
     * false until a field change, setDaywisePosView or invalidateAll sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is done under the lock, but the answer is returned after releasing it, so
            // a field can become dirty just after a false result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 27, the same id setDaywisePosView passes to notifyPropertyChanged,
     * and casts the value to DayWisePosSummaryViewModel. Any other id is left alone and reported
     * with false; under id 27 a non-null object of another type throws ClassCastException, while
     * null clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setDaywisePosView((com.solnonex.xts.view.positionSummary.daywise.DayWisePosSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, which may be null, then sets bit 25 (0x2000000), which every per-field
     * mask in executeBindings contains, so the next pass re-reads and re-registers all 25 fields.
     * That re-registration moves the listeners from the previous model's ObservableFields to the
     * new ones; with a null model every value TextView receives null text.
     */
    public void setDaywisePosView(@Nullable com.solnonex.xts.view.positionSummary.daywise.DayWisePosSummaryViewModel DaywisePosView) {
        // Written outside the lock; executeBindings copies it into a local once, so a single pass
        // works against one model throughout.
        this.mDaywisePosView = DaywisePosView;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies listeners on this binding with id 27 and then asks for a rebind; the value
        // TextViews change only when executeBindings later runs, not during this call.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Receives the registration slot of an ObservableField that changed. Slots 0 to 24 are the
     * numbers executeBindings passes to updateRegistration, so case 0 handles the field registered
     * in slot 0, buyValueCurrency, and so on; each case casts the object back to
     * ObservableField<String> and delegates to a handler that sets that field's single dirty bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDaywisePosViewBuyValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDaywisePosViewRealizedValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDaywisePosViewRealizedValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDaywisePosViewBuyValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDaywisePosViewNetValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDaywisePosViewNetValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDaywisePosViewRealizedValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDaywisePosViewUnrealizedValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDaywisePosViewRealizedValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDaywisePosViewSellValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeDaywisePosViewUnrealizedValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDaywisePosViewSellValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDaywisePosViewUnrealizedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDaywisePosViewNetValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDaywisePosViewNetValueCommodity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeDaywisePosViewBuyValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeDaywisePosViewSellValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeDaywisePosViewNetValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeDaywisePosViewSellValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeDaywisePosViewBuyValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeDaywisePosViewUnrealizedValueCurrency((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeDaywisePosViewRealizedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeDaywisePosViewUnrealizedValueEquity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeDaywisePosViewSellValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeDaywisePosViewBuyValueFo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // No slot outside 0 to 24 is ever registered, so reaching this line sets no bit and
        // reports no change.
        return false;
    }
    /**
     * Sets bit 0 (0x1) when buyValueCurrency reports fieldId 0, the id an ObservableField sends
     * from set; any other fieldId leaves the flags alone and returns false. The field argument is
     * not read, since the bit alone tells executeBindings which field to fetch again.
     */
    public final boolean onChangeDaywisePosViewBuyValueCurrency(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewBuyValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR happens under the lock so it cannot interleave with executeBindings
                    // copying and zeroing the flags, which could drop this bit before it is seen.
                    mDirtyFlags |= 0x1L;
            }
            // True reports that this binding now holds a pending change for the next pass.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2 for realizedValueEquity; the matching executeBindings block uses mask
     * 0x6000002 and ends in tvValueRealisedEquity.
     */
    public final boolean onChangeDaywisePosViewRealizedValueEquity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewRealizedValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4 for realizedValueFo; it drives tvValueRealisedFno through mask 0x6000004.
     */
    public final boolean onChangeDaywisePosViewRealizedValueFo(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewRealizedValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8 for buyValueCommodity, written to tvValueBuyCommodity under mask 0x6000008.
     */
    public final boolean onChangeDaywisePosViewBuyValueCommodity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewBuyValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10 for netValueEquity, shown in tvValueNetEquity.
     */
    public final boolean onChangeDaywisePosViewNetValueEquity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewNetValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20 for netValueFo, shown in tvValueNetFno.
     */
    public final boolean onChangeDaywisePosViewNetValueFo(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewNetValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40 for realizedValueCommodity, shown in tvValueRealisedCommodity.
     */
    public final boolean onChangeDaywisePosViewRealizedValueCommodity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewRealizedValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80 for unrealizedValueCommodity, shown in tvValueUnrealisedCommodity.
     */
    public final boolean onChangeDaywisePosViewUnrealizedValueCommodity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewUnrealizedValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100 for realizedValueCurrency, shown in tvValueRealisedCurrency.
     */
    public final boolean onChangeDaywisePosViewRealizedValueCurrency(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewRealizedValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200 for sellValueCommodity, shown in tvValueSellCommodity.
     */
    public final boolean onChangeDaywisePosViewSellValueCommodity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewSellValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400 for unrealizedValueFo, shown in tvValueUnrealisedFno.
     */
    public final boolean onChangeDaywisePosViewUnrealizedValueFo(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewUnrealizedValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800 for sellValueCurrency, shown in tvValueSellCurrency.
     */
    public final boolean onChangeDaywisePosViewSellValueCurrency(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewSellValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 uses bit 0x1000, that is 1 shifted left by 12, as every slot uses 1 shifted by its
     * own number; it feeds tvValueUnrealised.
     */
    public final boolean onChangeDaywisePosViewUnrealizedValue(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewUnrealizedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000 for netValue, shown in tvValueNet.
     */
    public final boolean onChangeDaywisePosViewNetValue(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewNetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000 for netValueCommodity, shown in tvValueNetCommodity.
     */
    public final boolean onChangeDaywisePosViewNetValueCommodity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewNetValueCommodity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000 for buyValueEquity, shown in tvValueBuyEquity.
     */
    public final boolean onChangeDaywisePosViewBuyValueEquity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewBuyValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000 for sellValue, shown in tvValueSell.
     */
    public final boolean onChangeDaywisePosViewSellValue(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewSellValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000 for netValueCurrency, shown in tvValueNetCurrency.
     */
    public final boolean onChangeDaywisePosViewNetValueCurrency(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewNetValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000 for sellValueEquity, shown in tvValueSellEquity.
     */
    public final boolean onChangeDaywisePosViewSellValueEquity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewSellValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000 for buyValue, shown in tvValueBuy.
     */
    public final boolean onChangeDaywisePosViewBuyValue(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewBuyValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000 for unrealizedValueCurrency, shown in tvValueUnrealisedCurrency.
     */
    public final boolean onChangeDaywisePosViewUnrealizedValueCurrency(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewUnrealizedValueCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000 for realizedValue, shown in tvValueRealised.
     */
    public final boolean onChangeDaywisePosViewRealizedValue(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewRealizedValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000 for unrealizedValueEquity, shown in tvValueUnrealisedEquity.
     */
    public final boolean onChangeDaywisePosViewUnrealizedValueEquity(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewUnrealizedValueEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000 for sellValueFo, shown in tvValueSellFno.
     */
    public final boolean onChangeDaywisePosViewSellValueFo(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewSellValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000, the highest field bit; it sits directly below bits 25 and 26, so its
     * mask in executeBindings reads 0x7000000, and it feeds tvValueBuyFno.
     */
    public final boolean onChangeDaywisePosViewBuyValueFo(androidx.databinding.ObservableField<java.lang.String> DaywisePosViewBuyValueFo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: for each field whose own bit, bit 25 or bit 26 is in
     * the snapshot, it fetches the ObservableField from the model, re-registers it in its slot and
     * reads its string, and only then writes each string to its TextView. Example: after
     * sellValueFo.set only 0x800000 is pending; of all masks only 0x6800000 overlaps it, so just
     * slot 23 is re-registered and just tvValueSellFno changes.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving while this pass
        // runs sets a fresh bit for the next pass instead of being wiped out by it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, which is what its TextView receives when the model or that
        // ObservableField is null.
        java.lang.String daywisePosViewBuyValueCurrencyGet = null;
        java.lang.String daywisePosViewRealizedValueEquityGet = null;
        java.lang.String daywisePosViewRealizedValueFoGet = null;
        java.lang.String daywisePosViewBuyValueCommodityGet = null;
        java.lang.String daywisePosViewNetValueEquityGet = null;
        java.lang.String daywisePosViewNetValueFoGet = null;
        // Read once into a local so the whole pass sees one model even if setDaywisePosView runs
        // during it.
        com.solnonex.xts.view.positionSummary.daywise.DayWisePosSummaryViewModel daywisePosView = mDaywisePosView;
        java.lang.String daywisePosViewRealizedValueCommodityGet = null;
        java.lang.String daywisePosViewUnrealizedValueCommodityGet = null;
        java.lang.String daywisePosViewRealizedValueCurrencyGet = null;
        java.lang.String daywisePosViewSellValueCommodityGet = null;
        java.lang.String daywisePosViewUnrealizedValueFoGet = null;
        java.lang.String daywisePosViewSellValueCurrencyGet = null;
        java.lang.String daywisePosViewUnrealizedValueGet = null;
        java.lang.String daywisePosViewNetValueGet = null;
        java.lang.String daywisePosViewNetValueCommodityGet = null;
        java.lang.String daywisePosViewBuyValueEquityGet = null;
        java.lang.String daywisePosViewSellValueGet = null;
        java.lang.String daywisePosViewNetValueCurrencyGet = null;
        java.lang.String daywisePosViewSellValueEquityGet = null;
        java.lang.String daywisePosViewBuyValueGet = null;
        java.lang.String daywisePosViewUnrealizedValueCurrencyGet = null;
        java.lang.String daywisePosViewRealizedValueGet = null;
        java.lang.String daywisePosViewUnrealizedValueEquityGet = null;
        java.lang.String daywisePosViewSellValueFoGet = null;
        java.lang.String daywisePosViewBuyValueFoGet = null;

        // 0x7ffffff covers bits 0 to 26, every flag in use; a zero snapshot skips the reads, and
        // because every later mask is a subset of this one it skips all setText calls too.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Mask 0x6000001 is bit 0 for a buyValueCurrency change plus bit 25 for a new model
            // and bit 26 for invalidateAll, so this block runs for its own field change or for any
            // full refresh; the 24 blocks after it have the same shape with their own bit.
            if ((dirtyFlags & 0x6000001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewBuyValueCurrency = null;
                    // With no model the field reference stays null, which also clears its
                    // registration below.
                    if (daywisePosView != null) {
                        // read DaywisePosView.buyValueCurrency
                        daywisePosViewBuyValueCurrency = daywisePosView.getBuyValueCurrency();
                    }
                // Registers the current field in slot 0 so its later set calls reach onFieldChange
                // case 0; after the model was replaced this swaps the listener from the old field
                // to the new one, and a null field removes the registration.
                updateRegistration(0, daywisePosViewBuyValueCurrency);


                    // The field's value may itself be null; it is passed on unchanged and shown as
                    // null text.
                    if (daywisePosViewBuyValueCurrency != null) {
                        // read DaywisePosView.buyValueCurrency.get()
                        daywisePosViewBuyValueCurrencyGet = daywisePosViewBuyValueCurrency.get();
                    }
            }
            // Same steps for realizedValueEquity in slot 1, selected by bit 0x2 or by bits 25 and
            // 26.
            if ((dirtyFlags & 0x6000002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewRealizedValueEquity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.realizedValueEquity
                        daywisePosViewRealizedValueEquity = daywisePosView.getRealizedValueEquity();
                    }
                updateRegistration(1, daywisePosViewRealizedValueEquity);


                    if (daywisePosViewRealizedValueEquity != null) {
                        // read DaywisePosView.realizedValueEquity.get()
                        daywisePosViewRealizedValueEquityGet = daywisePosViewRealizedValueEquity.get();
                    }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewRealizedValueFo = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.realizedValueFo
                        daywisePosViewRealizedValueFo = daywisePosView.getRealizedValueFo();
                    }
                updateRegistration(2, daywisePosViewRealizedValueFo);


                    if (daywisePosViewRealizedValueFo != null) {
                        // read DaywisePosView.realizedValueFo.get()
                        daywisePosViewRealizedValueFoGet = daywisePosViewRealizedValueFo.get();
                    }
            }
            // Same steps for buyValueCommodity; on a pass where only bit 3 is set, this is the
            // single block entered.
            if ((dirtyFlags & 0x6000008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewBuyValueCommodity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.buyValueCommodity
                        daywisePosViewBuyValueCommodity = daywisePosView.getBuyValueCommodity();
                    }
                updateRegistration(3, daywisePosViewBuyValueCommodity);


                    if (daywisePosViewBuyValueCommodity != null) {
                        // read DaywisePosView.buyValueCommodity.get()
                        daywisePosViewBuyValueCommodityGet = daywisePosViewBuyValueCommodity.get();
                    }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewNetValueEquity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.netValueEquity
                        daywisePosViewNetValueEquity = daywisePosView.getNetValueEquity();
                    }
                updateRegistration(4, daywisePosViewNetValueEquity);


                    if (daywisePosViewNetValueEquity != null) {
                        // read DaywisePosView.netValueEquity.get()
                        daywisePosViewNetValueEquityGet = daywisePosViewNetValueEquity.get();
                    }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewNetValueFo = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.netValueFo
                        daywisePosViewNetValueFo = daywisePosView.getNetValueFo();
                    }
                updateRegistration(5, daywisePosViewNetValueFo);


                    if (daywisePosViewNetValueFo != null) {
                        // read DaywisePosView.netValueFo.get()
                        daywisePosViewNetValueFoGet = daywisePosViewNetValueFo.get();
                    }
            }
            // realizedValueCommodity in slot 6; the slot number given to updateRegistration must
            // stay equal to the case number in onFieldChange, or changes would set the wrong bit.
            if ((dirtyFlags & 0x6000040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewRealizedValueCommodity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.realizedValueCommodity
                        daywisePosViewRealizedValueCommodity = daywisePosView.getRealizedValueCommodity();
                    }
                updateRegistration(6, daywisePosViewRealizedValueCommodity);


                    if (daywisePosViewRealizedValueCommodity != null) {
                        // read DaywisePosView.realizedValueCommodity.get()
                        daywisePosViewRealizedValueCommodityGet = daywisePosViewRealizedValueCommodity.get();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewUnrealizedValueCommodity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.unrealizedValueCommodity
                        daywisePosViewUnrealizedValueCommodity = daywisePosView.getUnrealizedValueCommodity();
                    }
                updateRegistration(7, daywisePosViewUnrealizedValueCommodity);


                    if (daywisePosViewUnrealizedValueCommodity != null) {
                        // read DaywisePosView.unrealizedValueCommodity.get()
                        daywisePosViewUnrealizedValueCommodityGet = daywisePosViewUnrealizedValueCommodity.get();
                    }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewRealizedValueCurrency = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.realizedValueCurrency
                        daywisePosViewRealizedValueCurrency = daywisePosView.getRealizedValueCurrency();
                    }
                updateRegistration(8, daywisePosViewRealizedValueCurrency);


                    if (daywisePosViewRealizedValueCurrency != null) {
                        // read DaywisePosView.realizedValueCurrency.get()
                        daywisePosViewRealizedValueCurrencyGet = daywisePosViewRealizedValueCurrency.get();
                    }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewSellValueCommodity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.sellValueCommodity
                        daywisePosViewSellValueCommodity = daywisePosView.getSellValueCommodity();
                    }
                updateRegistration(9, daywisePosViewSellValueCommodity);


                    if (daywisePosViewSellValueCommodity != null) {
                        // read DaywisePosView.sellValueCommodity.get()
                        daywisePosViewSellValueCommodityGet = daywisePosViewSellValueCommodity.get();
                    }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewUnrealizedValueFo = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.unrealizedValueFo
                        daywisePosViewUnrealizedValueFo = daywisePosView.getUnrealizedValueFo();
                    }
                updateRegistration(10, daywisePosViewUnrealizedValueFo);


                    if (daywisePosViewUnrealizedValueFo != null) {
                        // read DaywisePosView.unrealizedValueFo.get()
                        daywisePosViewUnrealizedValueFoGet = daywisePosViewUnrealizedValueFo.get();
                    }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewSellValueCurrency = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.sellValueCurrency
                        daywisePosViewSellValueCurrency = daywisePosView.getSellValueCurrency();
                    }
                updateRegistration(11, daywisePosViewSellValueCurrency);


                    if (daywisePosViewSellValueCurrency != null) {
                        // read DaywisePosView.sellValueCurrency.get()
                        daywisePosViewSellValueCurrencyGet = daywisePosViewSellValueCurrency.get();
                    }
            }
            // From slot 12 the field bit moves into higher hex digits: 0x1000 plus 0x6000000 gives
            // 0x6001000.
            if ((dirtyFlags & 0x6001000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewUnrealizedValue = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.unrealizedValue
                        daywisePosViewUnrealizedValue = daywisePosView.getUnrealizedValue();
                    }
                updateRegistration(12, daywisePosViewUnrealizedValue);


                    if (daywisePosViewUnrealizedValue != null) {
                        // read DaywisePosView.unrealizedValue.get()
                        daywisePosViewUnrealizedValueGet = daywisePosViewUnrealizedValue.get();
                    }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewNetValue = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.netValue
                        daywisePosViewNetValue = daywisePosView.getNetValue();
                    }
                updateRegistration(13, daywisePosViewNetValue);


                    if (daywisePosViewNetValue != null) {
                        // read DaywisePosView.netValue.get()
                        daywisePosViewNetValueGet = daywisePosViewNetValue.get();
                    }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewNetValueCommodity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.netValueCommodity
                        daywisePosViewNetValueCommodity = daywisePosView.getNetValueCommodity();
                    }
                updateRegistration(14, daywisePosViewNetValueCommodity);


                    if (daywisePosViewNetValueCommodity != null) {
                        // read DaywisePosView.netValueCommodity.get()
                        daywisePosViewNetValueCommodityGet = daywisePosViewNetValueCommodity.get();
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewBuyValueEquity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.buyValueEquity
                        daywisePosViewBuyValueEquity = daywisePosView.getBuyValueEquity();
                    }
                updateRegistration(15, daywisePosViewBuyValueEquity);


                    if (daywisePosViewBuyValueEquity != null) {
                        // read DaywisePosView.buyValueEquity.get()
                        daywisePosViewBuyValueEquityGet = daywisePosViewBuyValueEquity.get();
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewSellValue = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.sellValue
                        daywisePosViewSellValue = daywisePosView.getSellValue();
                    }
                updateRegistration(16, daywisePosViewSellValue);


                    if (daywisePosViewSellValue != null) {
                        // read DaywisePosView.sellValue.get()
                        daywisePosViewSellValueGet = daywisePosViewSellValue.get();
                    }
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewNetValueCurrency = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.netValueCurrency
                        daywisePosViewNetValueCurrency = daywisePosView.getNetValueCurrency();
                    }
                updateRegistration(17, daywisePosViewNetValueCurrency);


                    if (daywisePosViewNetValueCurrency != null) {
                        // read DaywisePosView.netValueCurrency.get()
                        daywisePosViewNetValueCurrencyGet = daywisePosViewNetValueCurrency.get();
                    }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewSellValueEquity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.sellValueEquity
                        daywisePosViewSellValueEquity = daywisePosView.getSellValueEquity();
                    }
                updateRegistration(18, daywisePosViewSellValueEquity);


                    if (daywisePosViewSellValueEquity != null) {
                        // read DaywisePosView.sellValueEquity.get()
                        daywisePosViewSellValueEquityGet = daywisePosViewSellValueEquity.get();
                    }
            }
            // buyValue in slot 19, mask 0x80000 plus 0x6000000.
            if ((dirtyFlags & 0x6080000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewBuyValue = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.buyValue
                        daywisePosViewBuyValue = daywisePosView.getBuyValue();
                    }
                updateRegistration(19, daywisePosViewBuyValue);


                    if (daywisePosViewBuyValue != null) {
                        // read DaywisePosView.buyValue.get()
                        daywisePosViewBuyValueGet = daywisePosViewBuyValue.get();
                    }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewUnrealizedValueCurrency = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.unrealizedValueCurrency
                        daywisePosViewUnrealizedValueCurrency = daywisePosView.getUnrealizedValueCurrency();
                    }
                updateRegistration(20, daywisePosViewUnrealizedValueCurrency);


                    if (daywisePosViewUnrealizedValueCurrency != null) {
                        // read DaywisePosView.unrealizedValueCurrency.get()
                        daywisePosViewUnrealizedValueCurrencyGet = daywisePosViewUnrealizedValueCurrency.get();
                    }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewRealizedValue = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.realizedValue
                        daywisePosViewRealizedValue = daywisePosView.getRealizedValue();
                    }
                updateRegistration(21, daywisePosViewRealizedValue);


                    if (daywisePosViewRealizedValue != null) {
                        // read DaywisePosView.realizedValue.get()
                        daywisePosViewRealizedValueGet = daywisePosViewRealizedValue.get();
                    }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewUnrealizedValueEquity = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.unrealizedValueEquity
                        daywisePosViewUnrealizedValueEquity = daywisePosView.getUnrealizedValueEquity();
                    }
                updateRegistration(22, daywisePosViewUnrealizedValueEquity);


                    if (daywisePosViewUnrealizedValueEquity != null) {
                        // read DaywisePosView.unrealizedValueEquity.get()
                        daywisePosViewUnrealizedValueEquityGet = daywisePosViewUnrealizedValueEquity.get();
                    }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewSellValueFo = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.sellValueFo
                        daywisePosViewSellValueFo = daywisePosView.getSellValueFo();
                    }
                updateRegistration(23, daywisePosViewSellValueFo);


                    if (daywisePosViewSellValueFo != null) {
                        // read DaywisePosView.sellValueFo.get()
                        daywisePosViewSellValueFoGet = daywisePosViewSellValueFo.get();
                    }
            }
            // The buyValueFo mask 0x7000000 is bit 24 together with bits 25 and 26.
            if ((dirtyFlags & 0x7000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> daywisePosViewBuyValueFo = null;
                    if (daywisePosView != null) {
                        // read DaywisePosView.buyValueFo
                        daywisePosViewBuyValueFo = daywisePosView.getBuyValueFo();
                    }
                // Last registration slot, 24, the highest the superclass was told about through
                // the 25 passed to its constructor.
                updateRegistration(24, daywisePosViewBuyValueFo);


                    if (daywisePosViewBuyValueFo != null) {
                        // read DaywisePosView.buyValueFo.get()
                        daywisePosViewBuyValueFoGet = daywisePosViewBuyValueFo.get();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a TextView is touched exactly when
        // its string was just re-read; tvValueBuy takes buyValue from slot 19 under 0x6080000.
        if ((dirtyFlags & 0x6080000L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // is already shown, so a full refresh with unchanged values does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuy, daywisePosViewBuyValueGet);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuyCommodity, daywisePosViewBuyValueCommodityGet);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuyCurrency, daywisePosViewBuyValueCurrencyGet);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuyEquity, daywisePosViewBuyValueEquityGet);
        }
        // tvValueBuyFno is written under the same 0x7000000 mask that read buyValueFo.
        if ((dirtyFlags & 0x7000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueBuyFno, daywisePosViewBuyValueFoGet);
        }
        // tvValueNet shows netValue from slot 13, gated by 0x6002000.
        if ((dirtyFlags & 0x6002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNet, daywisePosViewNetValueGet);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNetCommodity, daywisePosViewNetValueCommodityGet);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNetCurrency, daywisePosViewNetValueCurrencyGet);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNetEquity, daywisePosViewNetValueEquityGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueNetFno, daywisePosViewNetValueFoGet);
        }
        // Model getters say realized and the views say realised; this pair is joined only through
        // mask 0x6200000 for slot 21.
        if ((dirtyFlags & 0x6200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealised, daywisePosViewRealizedValueGet);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealisedCommodity, daywisePosViewRealizedValueCommodityGet);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealisedCurrency, daywisePosViewRealizedValueCurrencyGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealisedEquity, daywisePosViewRealizedValueEquityGet);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueRealisedFno, daywisePosViewRealizedValueFoGet);
        }
        // tvValueSell shows sellValue from slot 16, gated by 0x6010000.
        if ((dirtyFlags & 0x6010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSell, daywisePosViewSellValueGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSellCommodity, daywisePosViewSellValueCommodityGet);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSellCurrency, daywisePosViewSellValueCurrencyGet);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSellEquity, daywisePosViewSellValueEquityGet);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueSellFno, daywisePosViewSellValueFoGet);
        }
        // tvValueUnrealised shows unrealizedValue from slot 12 under 0x6001000.
        if ((dirtyFlags & 0x6001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealised, daywisePosViewUnrealizedValueGet);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealisedCommodity, daywisePosViewUnrealizedValueCommodityGet);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealisedCurrency, daywisePosViewUnrealizedValueCurrencyGet);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealisedEquity, daywisePosViewUnrealizedValueEquityGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {

            // Last write of the pass; when only bit 26 was set, as after the constructor, the pass
            // reaches here having written all 25 value TextViews.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValueUnrealisedFno, daywisePosViewUnrealizedValueFoGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): daywisePosView.buyValueCurrency.get()
        flag 1 (0x2L): daywisePosView.realizedValueEquity.get()
        flag 2 (0x4L): daywisePosView.realizedValueFo.get()
        flag 3 (0x8L): daywisePosView.buyValueCommodity.get()
        flag 4 (0x10L): daywisePosView.netValueEquity.get()
        flag 5 (0x20L): daywisePosView.netValueFo.get()
        flag 6 (0x40L): daywisePosView.realizedValueCommodity.get()
        flag 7 (0x80L): daywisePosView.unrealizedValueCommodity.get()
        flag 8 (0x100L): daywisePosView.realizedValueCurrency.get()
        flag 9 (0x200L): daywisePosView.sellValueCommodity.get()
        flag 10 (0x400L): daywisePosView.unrealizedValueFo.get()
        flag 11 (0x800L): daywisePosView.sellValueCurrency.get()
        flag 12 (0x1000L): daywisePosView.unrealizedValue.get()
        flag 13 (0x2000L): daywisePosView.netValue.get()
        flag 14 (0x4000L): daywisePosView.netValueCommodity.get()
        flag 15 (0x8000L): daywisePosView.buyValueEquity.get()
        flag 16 (0x10000L): daywisePosView.sellValue.get()
        flag 17 (0x20000L): daywisePosView.netValueCurrency.get()
        flag 18 (0x40000L): daywisePosView.sellValueEquity.get()
        flag 19 (0x80000L): daywisePosView.buyValue.get()
        flag 20 (0x100000L): daywisePosView.unrealizedValueCurrency.get()
        flag 21 (0x200000L): daywisePosView.realizedValue.get()
        flag 22 (0x400000L): daywisePosView.unrealizedValueEquity.get()
        flag 23 (0x800000L): daywisePosView.sellValueFo.get()
        flag 24 (0x1000000L): daywisePosView.buyValueFo.get()
        flag 25 (0x2000000L): daywisePosView
        flag 26 (0x4000000L): null
    flag mapping end*/
}
