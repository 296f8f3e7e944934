/*
 * Binds the place-order fragment's inflated layout to a PlaceOrderViewModel, whose observable
 * isLoading flag drives the progress bar's visibility. A static table maps view ids to slots in
 * the array that mapBindings fills, and the constructor passes each slot, cast to its widget type,
 * to the parent class and then schedules a first full rebind. setPlaceOrderView and changes from
 * the registered isLoading observable both set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and applies the resulting visibility. The
 * dirty-flag word is the state these paths share, so each access to it is synchronized.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.view.order.PlaceOrderViewModel;

/**
 * Concrete binding for the place-order layout, with one observable slot (local field 0, the view
 * model's isLoading) and one bound variable.
 */
public class FragmentPlaceOrderBindingImpl extends FragmentPlaceOrderBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings, so mapBindings
     * has nothing nested to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the index its view takes in the bindings array. Indices 0 and 1 are
     * absent because the root and the progress bar are found through their binding tags rather
     * than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the cast position used in the constructor. A repeated or
        // shifted index hands the wrong view to a field, and an id missing from the layout leaves
        // its slot null.
        sViewsWithIds = new SparseIntArray();
        // Ids come from two resource classes, the app's own R and com.solnonex.R, so the
        // two must agree with the layout.
        sViewsWithIds.put(R.id.nestedScrollPlaceOrder, 2);
        sViewsWithIds.put(com.solnonex.R.id.nseBSELayout, 3);
        sViewsWithIds.put(com.solnonex.R.id.bseRadioBtn, 4);
        sViewsWithIds.put(com.solnonex.R.id.bseLTPValue, 5);
        sViewsWithIds.put(com.solnonex.R.id.nseRadioBtn, 6);
        sViewsWithIds.put(com.solnonex.R.id.nseLTPValue, 7);
        sViewsWithIds.put(R.id.block_action_type, 8);
        sViewsWithIds.put(com.solnonex.R.id.buttonBuy, 9);
        sViewsWithIds.put(com.solnonex.R.id.txtValueBuy, 10);
        sViewsWithIds.put(com.solnonex.R.id.btnToggle, 11);
        sViewsWithIds.put(com.solnonex.R.id.iconExpand, 12);
        sViewsWithIds.put(com.solnonex.R.id.buttonSell, 13);
        sViewsWithIds.put(com.solnonex.R.id.txtValueSell, 14);
        sViewsWithIds.put(com.solnonex.R.id.block_product_type, 15);
        sViewsWithIds.put(com.solnonex.R.id.txtNRML, 16);
        sViewsWithIds.put(com.solnonex.R.id.txtMTF, 17);
        sViewsWithIds.put(com.solnonex.R.id.txtMIS, 18);
        sViewsWithIds.put(com.solnonex.R.id.txtCNC, 19);
        sViewsWithIds.put(com.solnonex.R.id.txtCO, 20);
        sViewsWithIds.put(com.solnonex.R.id.txtBO, 21);
        sViewsWithIds.put(R.id.div1, 22);
        sViewsWithIds.put(R.id.block_order_type, 23);
        sViewsWithIds.put(com.solnonex.R.id.txtLimit, 24);
        sViewsWithIds.put(com.solnonex.R.id.txtMarket, 25);
        sViewsWithIds.put(com.solnonex.R.id.txtSLL, 26);
        sViewsWithIds.put(com.solnonex.R.id.txtSLM, 27);
        sViewsWithIds.put(com.solnonex.R.id.txtOCO, 28);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 29);
        sViewsWithIds.put(R.id.block_2_1, 30);
        sViewsWithIds.put(com.solnonex.R.id.lblQuantity, 31);
        sViewsWithIds.put(com.solnonex.R.id.lblQuantityUnit, 32);
        sViewsWithIds.put(com.solnonex.R.id.txtQuantity, 33);
        sViewsWithIds.put(com.solnonex.R.id.quantity_Decrement, 34);
        sViewsWithIds.put(com.solnonex.R.id.quantity_Increment, 35);
        sViewsWithIds.put(com.solnonex.R.id.lblLotSizeCount, 36);
        sViewsWithIds.put(R.id.block_2_2, 37);
        sViewsWithIds.put(com.solnonex.R.id.lblPrice, 38);
        sViewsWithIds.put(com.solnonex.R.id.lblPriceUnit, 39);
        sViewsWithIds.put(com.solnonex.R.id.txtPrice, 40);
        sViewsWithIds.put(com.solnonex.R.id.price_Decrement, 41);
        sViewsWithIds.put(com.solnonex.R.id.price_Increment, 42);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_10, 43);
        sViewsWithIds.put(R.id.placeOrderBlock_10_1, 44);
        sViewsWithIds.put(R.id.lblSquareOff, 45);
        sViewsWithIds.put(com.solnonex.R.id.txtSquareOff, 46);
        sViewsWithIds.put(com.solnonex.R.id.squareOffDecrement, 47);
        sViewsWithIds.put(com.solnonex.R.id.squareOffIncrement, 48);
        sViewsWithIds.put(R.id.placeOrderBlock_10_2, 49);
        sViewsWithIds.put(R.id.lblStopLoss, 50);
        sViewsWithIds.put(com.solnonex.R.id.txtStopLoss, 51);
        sViewsWithIds.put(com.solnonex.R.id.stopLossDecrement, 52);
        sViewsWithIds.put(com.solnonex.R.id.stopLossIncrement, 53);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_11, 54);
        sViewsWithIds.put(R.id.placeOrderBlock_11_1, 55);
        sViewsWithIds.put(R.id.lblTrailingStopLoss, 56);
        sViewsWithIds.put(com.solnonex.R.id.txtTrailingStopLoss, 57);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossDecrement, 58);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossIncrement, 59);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossView, 60);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossCheck, 61);
        sViewsWithIds.put(R.id.placeOrderBlock_11_2, 62);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_3, 63);
        sViewsWithIds.put(com.solnonex.R.id.layoutDiscloseQty, 64);
        sViewsWithIds.put(R.id.lblDiscQty, 65);
        sViewsWithIds.put(com.solnonex.R.id.txtDiscQty, 66);
        sViewsWithIds.put(com.solnonex.R.id.disclosedQty_Decrement, 67);
        sViewsWithIds.put(com.solnonex.R.id.disclosedQty_Increment, 68);
        sViewsWithIds.put(R.id.layoutTriggerPrice, 69);
        sViewsWithIds.put(R.id.lblTriggerPrice, 70);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPrice, 71);
        sViewsWithIds.put(com.solnonex.R.id.triggerPrice_Decrement, 72);
        sViewsWithIds.put(com.solnonex.R.id.triggerPrice_Increment, 73);
        sViewsWithIds.put(com.solnonex.R.id.layoutLotSize, 74);
        sViewsWithIds.put(R.id.lblLotSize, 75);
        sViewsWithIds.put(com.solnonex.R.id.txtLotSize, 76);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_8, 77);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_4, 78);
        sViewsWithIds.put(R.id.lblValidity, 79);
        sViewsWithIds.put(com.solnonex.R.id.validityRadioGroup, 80);
        sViewsWithIds.put(com.solnonex.R.id.layoutIsAMO, 81);
        sViewsWithIds.put(R.id.lblIsAMO, 82);
        sViewsWithIds.put(com.solnonex.R.id.checkboxAMO, 83);
        sViewsWithIds.put(R.id.lblAMO, 84);
        sViewsWithIds.put(com.solnonex.R.id.GTDysBlock, 85);
        sViewsWithIds.put(R.id.lblGTDys, 86);
        sViewsWithIds.put(com.solnonex.R.id.txtGTDys, 87);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_5, 88);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_5_1, 89);
        sViewsWithIds.put(R.id.lblTriggerPriceRange, 90);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPriceRange, 91);
        sViewsWithIds.put(R.id.placeOrderBlock_5_2, 92);
        sViewsWithIds.put(R.id.lblPercMax, 93);
        sViewsWithIds.put(com.solnonex.R.id.txtPercMax, 94);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_7, 95);
        sViewsWithIds.put(com.solnonex.R.id.validityBlock__1, 96);
        sViewsWithIds.put(com.solnonex.R.id.validityBlock, 97);
        sViewsWithIds.put(R.id.lblValidityExpiry, 98);
        sViewsWithIds.put(com.solnonex.R.id.txtValidityDate, 99);
        sViewsWithIds.put(com.solnonex.R.id.iconValidityDate, 100);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_6, 101);
        sViewsWithIds.put(R.id.participationsBlock_6, 102);
        sViewsWithIds.put(R.id.lblParticipationCode, 103);
        sViewsWithIds.put(com.solnonex.R.id.spinnerParticipationCode, 104);
        sViewsWithIds.put(R.id.blankBlock_6, 105);
        sViewsWithIds.put(R.id.lblBlankCode, 106);
        sViewsWithIds.put(R.id.block_holding_mtf, 107);
        sViewsWithIds.put(com.solnonex.R.id.lblHoldingQty, 108);
        sViewsWithIds.put(com.solnonex.R.id.lblMtfQty, 109);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_9, 110);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_9_1, 111);
        sViewsWithIds.put(R.id.lblMarketProtection, 112);
        sViewsWithIds.put(com.solnonex.R.id.txtMarketProtection, 113);
        sViewsWithIds.put(com.solnonex.R.id.marketProtection_Decrement, 114);
        sViewsWithIds.put(com.solnonex.R.id.marketProtection_Increment, 115);
        sViewsWithIds.put(R.id.placeOrderBlock_9_2, 116);
        sViewsWithIds.put(R.id.brokerageLayout, 117);
        sViewsWithIds.put(com.solnonex.R.id.txtBrokerageCharges, 118);
        sViewsWithIds.put(R.id.llBottomContainer2, 119);
        sViewsWithIds.put(com.solnonex.R.id.blockRequiredMargin, 120);
        sViewsWithIds.put(com.solnonex.R.id.lblAvailableMargin, 121);
        sViewsWithIds.put(com.solnonex.R.id.txtAvailableMargin, 122);
        sViewsWithIds.put(R.id.lblRequiredMargin, 123);
        sViewsWithIds.put(com.solnonex.R.id.txtRequiredMargin, 124);
        sViewsWithIds.put(com.solnonex.R.id.lblFinalMargin, 125);
        sViewsWithIds.put(com.solnonex.R.id.txtFinalMargin, 126);
        sViewsWithIds.put(com.solnonex.R.id.refreshIcon, 127);
        // 128 is the highest index, which is why the constructor asks mapBindings for 129 slots.
        // Adding a view with a new index means raising that size as well.
        sViewsWithIds.put(com.solnonex.R.id.btnPlaceOrder, 128);
    }

    /**
     * Inflation-time entry point: mapBindings walks the view tree once and collects every tagged
     * or listed view into a 129-slot array before delegating to the array constructor.
     */
    public FragmentPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each slot is cast to the type the parent constructor expects at
     * that position, so a view of another type fails here with a ClassCastException while the
     * layout is inflated.
     */
    public FragmentPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding may register, matching the
        // single isLoading registration. The argument order must follow the
        // FragmentPlaceOrderBinding constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.ebanx.swipebtn.SwipeButton) bindings[128]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[83]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.Spinner) bindings[104]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.CheckBox) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[60]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[66]
            , (android.widget.TextView) bindings[126]
            , (android.widget.EditText) bindings[87]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[113]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[94]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[51]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[71]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (android.widget.RadioGroup) bindings[80]
            );
        // Both views were located through their binding tags. Clearing the tags frees them once
        // the mapping is done.
        this.coordinatorLayoutPlaceOrder.setTag(null);
        this.progressLoading.setTag(null);
        // Marks the root as owned by this binding, so DataBindingUtil.getBinding(root) can later
        // return this instance.
        setRootTag(root);
        // Schedules the first pass so the progress bar's visibility is set even before any view
        // model is assigned; with none, it ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 alone still passes the 0x7
                // test in executeBindings, so every expression is re-evaluated.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or observable change sets a bit until the next executeBindings
     * clears the word.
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
     * Generic setter used by the binding runtime. Only id 97 is accepted and routed to
     * setPlaceOrderView; the object is cast, so passing anything but a PlaceOrderViewModel for
     * that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setPlaceOrderView((PlaceOrderViewModel) variable);
        }
        else {
            // False tells the caller this layout declares no variable with that id; the call then
            // has no effect.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the view model and schedules a rebind. The previous model's isLoading observable
     * stays registered until executeBindings calls updateRegistration with the new one.
     */
    public void setPlaceOrderView(@Nullable PlaceOrderViewModel PlaceOrderView) {
        this.mPlaceOrderView = PlaceOrderView;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is taking
            // and clearing the flags at the same moment.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any callbacks registered on this binding that property 97 changed.
        notifyPropertyChanged(97);
        // Schedules executeBindings rather than running it now, so several changes in a row are
        // applied in one pass.
        super.requestRebind();
    }

    /**
     * Called by the runtime when a registered observable changes. localFieldId is the slot given
     * to updateRegistration, so only slot 0 (isLoading) exists. A true result makes the runtime
     * request a rebind; any other slot returns false and nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceOrderViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableBoolean reports from set, meaning its whole value changed.
     * Any other field id is ignored, and no rebind follows.
     */
    public final boolean onChangePlaceOrderViewIsLoading(androidx.databinding.ObservableBoolean PlaceOrderViewIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. The dirty bits are snapshotted and cleared under the lock, so a
     * change arriving while this runs sets fresh bits and triggers another pass instead of being
     * dropped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one view model, even if the setter
        // runs meanwhile.
        PlaceOrderViewModel PlaceOrderView = mPlaceOrderView;
        androidx.databinding.ObservableBoolean PlaceOrderViewIsLoading = null;
        boolean PlaceOrderViewIsLoadingGet = false;
        int placeOrderViewIsLoadingInt8Int0 = 0;

        // Any of the three bits means the visibility must be recomputed. For example, after
        // setPlaceOrderView alone dirtyFlags is 0x2, and 0x2 & 0x7 = 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {

                        // A null view model yields a null observable, which is still passed to
                        // updateRegistration and read as false below.
                        PlaceOrderViewIsLoading = PlaceOrderView != null ? PlaceOrderView.isLoading() : null;

                        // Moves the slot-0 listener to the current observable and drops any
                        // listener on a previous model's isLoading, so only the current model's
                        // changes reach onFieldChange.
                        updateRegistration(0, PlaceOrderViewIsLoading);

                        // safeUnbox turns a null Boolean into false, so a missing view model or
                        // observable reads as not loading.
                        PlaceOrderViewIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(PlaceOrderViewIsLoading != null ? PlaceOrderViewIsLoading.get() : null);

                            if((dirtyFlags & 0x7L) != 0) {
                                if(PlaceOrderViewIsLoadingGet) {
                                        dirtyFlags |= 0x10L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                }
                            }

                        // progress bar is visible only while loading
                        placeOrderViewIsLoadingInt8Int0 = ((PlaceOrderViewIsLoadingGet) ? (0) : (8));
        }
        // Re-tests the same mask, so the view is only touched when a relevant bit was set.
        if ((dirtyFlags & 0x7L) != 0) {

                        // With isLoading true the value is 0 (View.VISIBLE). With false or a null
                        // view model it is 8 (View.GONE), which removes the bar from layout rather
                        // than only hiding it.
                        this.progressLoading.setVisibility(placeOrderViewIsLoadingInt8Int0);
        }
    }
    // 0x1: isLoading changed, 0x2: view model changed, 0x4: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
