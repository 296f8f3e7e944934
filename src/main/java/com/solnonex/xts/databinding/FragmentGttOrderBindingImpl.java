/*
 * Binds a fragment layout of 110 mapped views to a GTTOrderViewModel. The static id table assigns
 * views to fixed slots of a bindings array, and the constructor hands those slots to the
 * FragmentGttOrderBinding superclass. The only live binding sets progressLoading's visibility from
 * the view model's isLoading flag. State is shared through mDirtyFlags, a bit set guarded by
 * synchronized(this): 0x1 marks an isLoading change, 0x2 a new view model and 0x4 a full
 * invalidate. Setters and change callbacks set bits and request a rebind, and executeBindings
 * later takes and clears the bits, re-registers the observable and applies the visibility.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ebanx.swipebtn.SwipeButton;
import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.base.BaseViewModel;
import com.solnonex.xts.view.order.gtt.gttOrder.GTTOrderViewModel;

/**
 * Concrete binding that keeps view references in the superclass and adds only mboundView1 plus the
 * dirty-flag and observable bookkeeping.
 */
public class FragmentGttOrderBindingImpl extends FragmentGttOrderBinding {

    /**
     * No included layouts are mapped, so this stays null and is passed to mapBindings as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0, 1 and 2
     * are not listed here; the constructor reads them as the root, mboundView1 and
     * progressLoading. The constructor reads every other slot by these same numbers, so the table
     * and the constructor must change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarOrder, 3);
        sViewsWithIds.put(R.id.nestedScrollPlaceOrder, 4);
        // Ids come from both the app's R and com.solnonex.R; a key put twice into the
        // SparseIntArray would overwrite the earlier slot, so each id must be distinct across
        // both.
        sViewsWithIds.put(com.solnonex.R.id.nseBSELayout, 5);
        sViewsWithIds.put(com.solnonex.R.id.bseRadioBtn, 6);
        sViewsWithIds.put(com.solnonex.R.id.bseLTPValue, 7);
        sViewsWithIds.put(com.solnonex.R.id.nseRadioBtn, 8);
        sViewsWithIds.put(com.solnonex.R.id.nseLTPValue, 9);
        sViewsWithIds.put(R.id.block_action_type, 10);
        sViewsWithIds.put(com.solnonex.R.id.buttonBuy, 11);
        sViewsWithIds.put(com.solnonex.R.id.txtValueBuy, 12);
        sViewsWithIds.put(com.solnonex.R.id.btnToggle, 13);
        sViewsWithIds.put(com.solnonex.R.id.iconExpand, 14);
        sViewsWithIds.put(com.solnonex.R.id.buttonSell, 15);
        sViewsWithIds.put(com.solnonex.R.id.txtValueSell, 16);
        sViewsWithIds.put(com.solnonex.R.id.block_product_type, 17);
        sViewsWithIds.put(com.solnonex.R.id.txtNRML, 18);
        sViewsWithIds.put(com.solnonex.R.id.txtCNC, 19);
        sViewsWithIds.put(R.id.div1, 20);
        sViewsWithIds.put(R.id.block_order_type, 21);
        sViewsWithIds.put(com.solnonex.R.id.txtLimit, 22);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 23);
        sViewsWithIds.put(R.id.block_2_1, 24);
        sViewsWithIds.put(com.solnonex.R.id.lblQuantity, 25);
        sViewsWithIds.put(com.solnonex.R.id.lblQuantityUnit, 26);
        sViewsWithIds.put(com.solnonex.R.id.txtQuantity, 27);
        sViewsWithIds.put(com.solnonex.R.id.quantity_Decrement, 28);
        sViewsWithIds.put(com.solnonex.R.id.quantity_Increment, 29);
        sViewsWithIds.put(com.solnonex.R.id.lblLotSizeCount, 30);
        sViewsWithIds.put(R.id.block_2_2, 31);
        sViewsWithIds.put(com.solnonex.R.id.lblPrice, 32);
        sViewsWithIds.put(com.solnonex.R.id.lblPriceUnit, 33);
        sViewsWithIds.put(com.solnonex.R.id.txtPrice, 34);
        sViewsWithIds.put(com.solnonex.R.id.price_Decrement, 35);
        sViewsWithIds.put(com.solnonex.R.id.price_Increment, 36);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_10, 37);
        sViewsWithIds.put(R.id.placeOrderBlock_10_1, 38);
        sViewsWithIds.put(R.id.lblSquareOff, 39);
        sViewsWithIds.put(com.solnonex.R.id.txtSquareOff, 40);
        sViewsWithIds.put(com.solnonex.R.id.squareOffDecrement, 41);
        sViewsWithIds.put(com.solnonex.R.id.squareOffIncrement, 42);
        sViewsWithIds.put(R.id.placeOrderBlock_10_2, 43);
        sViewsWithIds.put(R.id.lblStopLoss, 44);
        sViewsWithIds.put(com.solnonex.R.id.txtStopLoss, 45);
        sViewsWithIds.put(com.solnonex.R.id.stopLossDecrement, 46);
        sViewsWithIds.put(com.solnonex.R.id.stopLossIncrement, 47);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_11, 48);
        sViewsWithIds.put(R.id.placeOrderBlock_11_1, 49);
        sViewsWithIds.put(R.id.lblTrailingStopLoss, 50);
        sViewsWithIds.put(com.solnonex.R.id.txtTrailingStopLoss, 51);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossDecrement, 52);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossIncrement, 53);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossView, 54);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossCheck, 55);
        sViewsWithIds.put(R.id.placeOrderBlock_11_2, 56);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_3, 57);
        sViewsWithIds.put(com.solnonex.R.id.layoutDiscloseQty, 58);
        sViewsWithIds.put(R.id.lblDiscQty, 59);
        sViewsWithIds.put(com.solnonex.R.id.txtDiscQty, 60);
        sViewsWithIds.put(com.solnonex.R.id.disclosedQty_Decrement, 61);
        sViewsWithIds.put(com.solnonex.R.id.disclosedQty_Increment, 62);
        sViewsWithIds.put(R.id.layoutTriggerPrice, 63);
        sViewsWithIds.put(R.id.lblTriggerPrice, 64);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPrice, 65);
        sViewsWithIds.put(com.solnonex.R.id.triggerPrice_Decrement, 66);
        sViewsWithIds.put(com.solnonex.R.id.triggerPrice_Increment, 67);
        sViewsWithIds.put(com.solnonex.R.id.layoutLotSize, 68);
        sViewsWithIds.put(R.id.lblLotSize, 69);
        sViewsWithIds.put(com.solnonex.R.id.txtLotSize, 70);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_8, 71);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_4, 72);
        sViewsWithIds.put(R.id.lblValidity, 73);
        sViewsWithIds.put(com.solnonex.R.id.validityRadioGroup, 74);
        sViewsWithIds.put(com.solnonex.R.id.layoutIsAMO, 75);
        sViewsWithIds.put(R.id.lblIsAMO, 76);
        sViewsWithIds.put(com.solnonex.R.id.checkboxAMO, 77);
        sViewsWithIds.put(R.id.lblAMO, 78);
        sViewsWithIds.put(com.solnonex.R.id.GTDysBlock, 79);
        sViewsWithIds.put(R.id.lblGTDys, 80);
        sViewsWithIds.put(com.solnonex.R.id.txtGTDys, 81);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_5, 82);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_5_1, 83);
        sViewsWithIds.put(R.id.lblTriggerPriceRange, 84);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPriceRange, 85);
        sViewsWithIds.put(R.id.placeOrderBlock_5_2, 86);
        sViewsWithIds.put(R.id.lblPercMax, 87);
        sViewsWithIds.put(com.solnonex.R.id.txtPercMax, 88);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_7, 89);
        sViewsWithIds.put(com.solnonex.R.id.validityBlock__1, 90);
        sViewsWithIds.put(com.solnonex.R.id.validityBlock, 91);
        sViewsWithIds.put(R.id.lblValidityExpiry, 92);
        sViewsWithIds.put(com.solnonex.R.id.txtValidityDate, 93);
        sViewsWithIds.put(com.solnonex.R.id.iconValidityDate, 94);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_6, 95);
        sViewsWithIds.put(R.id.participationsBlock_6, 96);
        sViewsWithIds.put(R.id.lblParticipationCode, 97);
        sViewsWithIds.put(com.solnonex.R.id.spinnerParticipationCode, 98);
        sViewsWithIds.put(R.id.blankBlock_6, 99);
        sViewsWithIds.put(R.id.lblBlankCode, 100);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_9, 101);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_9_1, 102);
        sViewsWithIds.put(R.id.lblMarketProtection, 103);
        sViewsWithIds.put(com.solnonex.R.id.txtMarketProtection, 104);
        sViewsWithIds.put(com.solnonex.R.id.marketProtection_Decrement, 105);
        sViewsWithIds.put(com.solnonex.R.id.marketProtection_Increment, 106);
        sViewsWithIds.put(R.id.placeOrderBlock_9_2, 107);
        sViewsWithIds.put(R.id.llBottomContainer2, 108);
        sViewsWithIds.put(com.solnonex.R.id.btnPlaceOrder, 109);
    }
    /**
     * The ConstraintLayout in slot 1, held here rather than in the superclass; its tag is cleared
     * in the constructor.
     */
    @NonNull
    public final ConstraintLayout mboundView1;

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true until invalidateAll in the
     * constructor replaces it with 0x4. Every read and write after that happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;


    /**
     * Sizes the bindings array at 110, one past the highest slot 109, and lets mapBindings fill it
     * from root before delegating.
     */
    public FragmentGttOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    public FragmentGttOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; only slot 0, the isLoading
        // observable, is used. The casts must follow the superclass constructor's parameter order
        // exactly, and each index must match sViewsWithIds, or a view lands in the wrong field or
        // the cast throws at runtime.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[79]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[99]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[7]
            , (RadioButton) bindings[6]
            , (SwipeButton) bindings[109]
            , (ToggleButton) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (CheckBox) bindings[77]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (View) bindings[20]
            , (ImageView) bindings[14]
            , (IconTextView) bindings[94]
            , (ConstraintLayout) bindings[58]
            , (ConstraintLayout) bindings[75]
            , (ConstraintLayout) bindings[68]
            , (ConstraintLayout) bindings[63]
            , (TextView) bindings[78]
            , (TextView) bindings[100]
            , (TextView) bindings[59]
            , (TextView) bindings[80]
            , (TextView) bindings[76]
            , (TextView) bindings[69]
            , (TextView) bindings[30]
            , (TextView) bindings[103]
            , (TextView) bindings[97]
            , (TextView) bindings[87]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[39]
            , (TextView) bindings[44]
            , (TextView) bindings[50]
            , (TextView) bindings[64]
            , (TextView) bindings[84]
            , (TextView) bindings[73]
            , (TextView) bindings[92]
            , (ConstraintLayout) bindings[108]
            , (TextView) bindings[105]
            , (TextView) bindings[106]
            , (ScrollView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[9]
            , (RadioButton) bindings[8]
            , (ConstraintLayout) bindings[96]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[49]
            , (ConstraintLayout) bindings[56]
            , (ConstraintLayout) bindings[57]
            , (ConstraintLayout) bindings[72]
            , (ConstraintLayout) bindings[82]
            , (ConstraintLayout) bindings[83]
            , (ConstraintLayout) bindings[86]
            , (ConstraintLayout) bindings[95]
            , (ConstraintLayout) bindings[89]
            , (ConstraintLayout) bindings[71]
            , (ConstraintLayout) bindings[101]
            , (ConstraintLayout) bindings[102]
            , (ConstraintLayout) bindings[107]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (ContentLoadingProgressBar) bindings[2]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (Spinner) bindings[98]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (CheckBox) bindings[55]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (View) bindings[54]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[19]
            , (EditText) bindings[60]
            , (EditText) bindings[81]
            , (TextView) bindings[22]
            , (TextView) bindings[70]
            , (EditText) bindings[104]
            , (TextView) bindings[18]
            , (TextView) bindings[88]
            , (EditText) bindings[34]
            , (EditText) bindings[27]
            , (EditText) bindings[40]
            , (EditText) bindings[45]
            , (EditText) bindings[51]
            , (EditText) bindings[65]
            , (TextView) bindings[85]
            , (TextView) bindings[93]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[91]
            , (ConstraintLayout) bindings[90]
            , (RadioGroup) bindings[74]
            );
        // Resets the tags of the views in slots 0, 1 and 2, the ones not listed in sViewsWithIds.
        this.coordinatorLayoutPlaceOrder.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressLoading.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first executeBindings, so progressLoading gets a visibility even before a
        // view model is set; while the view model is null this resolves to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x4 alone already matches the 0x7 mask, so every
                // binding is recomputed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 42, so the caller can tell the variable is not part
        // of this layout. A value of the wrong type for id 42 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 42 is the generated id of the gttPlaceOrderView variable
        if (42 == variableId) {
            setGttPlaceOrderView((GTTOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGttPlaceOrderView(@Nullable GTTOrderViewModel GttPlaceOrderView) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new view model. Null is accepted and ends with progressLoading set to GONE.
        this.mGttPlaceOrderView = GttPlaceOrderView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that variable 42 changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, through updateRegistration(0, ...) in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGttPlaceOrderViewIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for fieldId 0, which tells the base class the change matters so a rebind
     * follows. Other property ids leave the flags untouched.
     */
    public final boolean onChangeGttPlaceOrderViewIsLoading(ObservableBoolean GttPlaceOrderViewIsLoading, int fieldId) {
        // 0 means any property of the observable changed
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
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean gttPlaceOrderViewIsLoading = null;
        int gttPlaceOrderViewIsLoadingViewVISIBLEViewGONE = 0;
        boolean gttPlaceOrderViewIsLoadingGet = false;
        // Only isLoading() is used from the view model, and it is read through the BaseViewModel
        // type.
        BaseViewModel gttPlaceOrderView = mGttPlaceOrderView;

        // 0x7 covers all three dirty bits, so an isLoading change, a new view model or
        // invalidateAll each recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (gttPlaceOrderView != null) {
                    // read gttPlaceOrderView.isLoading
                    gttPlaceOrderViewIsLoading = gttPlaceOrderView.isLoading();
                }
                // Registers the observable in slot 0 so its later changes reach onFieldChange; a
                // null argument drops the previous registration. This runs on every pass because
                // the view model may now return a different ObservableBoolean.
                updateRegistration(0, gttPlaceOrderViewIsLoading);


                if (gttPlaceOrderViewIsLoading != null) {
                    // read gttPlaceOrderView.isLoading.get()
                    gttPlaceOrderViewIsLoadingGet = gttPlaceOrderViewIsLoading.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(gttPlaceOrderViewIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read gttPlaceOrderView.isLoading.get() ? View.VISIBLE : View.GONE
                gttPlaceOrderViewIsLoadingViewVISIBLEViewGONE = ((gttPlaceOrderViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading holding true gives View.VISIBLE (0). A false value, a null
            // observable or a null view model each give View.GONE (8).
            this.progressLoading.setVisibility(gttPlaceOrderViewIsLoadingViewVISIBLEViewGONE);
        }
    }
}
