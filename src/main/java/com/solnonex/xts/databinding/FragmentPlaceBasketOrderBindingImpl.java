/*
 * Binds a fragment layout's views to a BasketOrderViewModel and keeps one view, the loading
 * progress bar, in step with the model's loading flag. A static table maps view ids to slots in a
 * 92-entry array that mapBindings fills from the view tree. The second constructor passes those
 * slots, cast to their widget types, to the superclass and then schedules a first bind. Setting
 * the model, or a change in its observed ObservableBoolean, sets bits in the shared mDirtyFlags
 * word under a lock and requests a rebind. executeBindings later takes and clears those bits,
 * re-registers the observable and sets the bar's visibility, so a null model or a false flag
 * leaves the bar GONE.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solnonex.xts.R;
import com.solnonex.xts.view.order.basketOrder.basketPlaceOrder.BasketOrderViewModel;

public class FragmentPlaceBasketOrderBindingImpl extends FragmentPlaceBasketOrderBinding  {

    /**
     * Null because no layout is included through binding, so mapBindings has no included layouts
     * to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed here; the
     * constructor reads them as the coordinator layout and the progress bar.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids come from two different R classes, so a view renamed in the layout must also be
        // renamed here or its slot stays null.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(com.solnonex.R.id.txtMIS, 17);
        sViewsWithIds.put(com.solnonex.R.id.txtCNC, 18);
        sViewsWithIds.put(R.id.div1, 19);
        sViewsWithIds.put(R.id.block_order_type, 20);
        sViewsWithIds.put(com.solnonex.R.id.txtLimit, 21);
        sViewsWithIds.put(com.solnonex.R.id.txtMarket, 22);
        sViewsWithIds.put(com.solnonex.R.id.txtSLL, 23);
        sViewsWithIds.put(com.solnonex.R.id.txtSLM, 24);
        sViewsWithIds.put(com.solnonex.R.id.txtOCO, 25);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 26);
        sViewsWithIds.put(R.id.block_2_1, 27);
        sViewsWithIds.put(com.solnonex.R.id.lblQuantity, 28);
        sViewsWithIds.put(com.solnonex.R.id.lblQuantityUnit, 29);
        sViewsWithIds.put(com.solnonex.R.id.txtQuantity, 30);
        sViewsWithIds.put(com.solnonex.R.id.quantity_Decrement, 31);
        sViewsWithIds.put(com.solnonex.R.id.quantity_Increment, 32);
        sViewsWithIds.put(com.solnonex.R.id.lblLotSizeCount, 33);
        sViewsWithIds.put(R.id.block_2_2, 34);
        sViewsWithIds.put(com.solnonex.R.id.lblPrice, 35);
        sViewsWithIds.put(com.solnonex.R.id.lblPriceUnit, 36);
        sViewsWithIds.put(com.solnonex.R.id.txtPrice, 37);
        sViewsWithIds.put(com.solnonex.R.id.price_Decrement, 38);
        sViewsWithIds.put(com.solnonex.R.id.price_Increment, 39);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_10, 40);
        sViewsWithIds.put(R.id.placeOrderBlock_10_1, 41);
        sViewsWithIds.put(R.id.lblSquareOff, 42);
        sViewsWithIds.put(com.solnonex.R.id.txtSquareOff, 43);
        sViewsWithIds.put(com.solnonex.R.id.squareOffDecrement, 44);
        sViewsWithIds.put(com.solnonex.R.id.squareOffIncrement, 45);
        sViewsWithIds.put(R.id.placeOrderBlock_10_2, 46);
        sViewsWithIds.put(R.id.lblStopLoss, 47);
        sViewsWithIds.put(com.solnonex.R.id.txtStopLoss, 48);
        sViewsWithIds.put(com.solnonex.R.id.stopLossDecrement, 49);
        sViewsWithIds.put(com.solnonex.R.id.stopLossIncrement, 50);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_11, 51);
        sViewsWithIds.put(R.id.placeOrderBlock_11_1, 52);
        sViewsWithIds.put(R.id.lblTrailingStopLoss, 53);
        sViewsWithIds.put(com.solnonex.R.id.txtTrailingStopLoss, 54);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossDecrement, 55);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossIncrement, 56);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossView, 57);
        sViewsWithIds.put(com.solnonex.R.id.trailingStopLossCheck, 58);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_3, 59);
        sViewsWithIds.put(com.solnonex.R.id.layoutDiscloseQty, 60);
        sViewsWithIds.put(R.id.lblDiscQty, 61);
        sViewsWithIds.put(com.solnonex.R.id.txtDiscQty, 62);
        sViewsWithIds.put(com.solnonex.R.id.disclosedQty_Decrement, 63);
        sViewsWithIds.put(com.solnonex.R.id.disclosedQty_Increment, 64);
        sViewsWithIds.put(R.id.layoutTriggerPrice, 65);
        sViewsWithIds.put(R.id.lblTriggerPrice, 66);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPrice, 67);
        sViewsWithIds.put(com.solnonex.R.id.triggerPrice_Decrement, 68);
        sViewsWithIds.put(com.solnonex.R.id.triggerPrice_Increment, 69);
        sViewsWithIds.put(com.solnonex.R.id.layoutLotSize, 70);
        sViewsWithIds.put(R.id.lblLotSize, 71);
        sViewsWithIds.put(com.solnonex.R.id.txtLotSize, 72);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_8, 73);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_4, 74);
        sViewsWithIds.put(R.id.lblValidity, 75);
        sViewsWithIds.put(com.solnonex.R.id.validityRadioGroup, 76);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_5, 77);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_5_1, 78);
        sViewsWithIds.put(R.id.lblTriggerPriceRange, 79);
        sViewsWithIds.put(com.solnonex.R.id.txtTriggerPriceRange, 80);
        sViewsWithIds.put(R.id.placeOrderBlock_5_2, 81);
        sViewsWithIds.put(R.id.lblPercMax, 82);
        sViewsWithIds.put(com.solnonex.R.id.txtPercMax, 83);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_7, 84);
        sViewsWithIds.put(com.solnonex.R.id.validityBlock__1, 85);
        sViewsWithIds.put(com.solnonex.R.id.validityBlock, 86);
        sViewsWithIds.put(R.id.lblValidityExpiry, 87);
        sViewsWithIds.put(com.solnonex.R.id.txtValidityDate, 88);
        sViewsWithIds.put(com.solnonex.R.id.iconValidityDate, 89);
        sViewsWithIds.put(R.id.llBottomContainer2, 90);
        sViewsWithIds.put(com.solnonex.R.id.btnAddInBasket, 91);
    }

    /**
     * mapBindings walks the root view and fills an array of 92 slots, one more than the highest
     * slot 91 in the id table, then hands it to the other constructor.
     */
    public FragmentPlaceBasketOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable fields this binding listens to, matching
     * local field id 0 in onFieldChange and updateRegistration. Each cast throws
     * ClassCastException if the layout's view at that slot is of another type, so the argument
     * order must match the superclass constructor exactly.
     */
    public FragmentPlaceBasketOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (com.ebanx.swipebtn.SwipeButton) bindings[91]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[57]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[62]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[83]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[67]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.RadioGroup) bindings[76]
            );
        // These two views fill slots 0 and 1 without being in the id table; their tags, used by
        // mapBindings to find them, are cleared once they are bound.
        this.coordinatorLayoutPlaceOrder.setTag(null);
        this.progressLoading.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings sets the progress bar even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2 in the mapping; it lies inside the 0x7 mask that executeBindings
                // tests, so this bit alone makes the next pass read the model and set the bar's
                // visibility.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later pass rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 13, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 13 is the binding id of the basketOrder variable
        if (13 == variableId) {
            // A null variable passes the cast and clears the model; an object of another type
            // throws ClassCastException.
            setBasketOrder((BasketOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasketOrder(@Nullable BasketOrderViewModel BasketOrder) {
        // The field is written before the lock is taken; bit 0x2 (flag 1) marks that the model
        // itself changed.
        this.mBasketOrder = BasketOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the basketOrder property changed before the rebind
        // is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot filled by updateRegistration(0, ...) in executeBindings;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBasketOrderIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBasketOrderIsLoading(androidx.databinding.ObservableBoolean BasketOrderIsLoading, int fieldId) {
        // 0 is the id for "all properties changed"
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
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // binding runs sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean basketOrderIsLoading = null;
        int javaLangBooleanBasketOrderIsLoadingViewVISIBLEViewGONE = 0;
        // Read through the BaseViewModel type, where isLoading is defined; the field may be null
        // if no model was set.
        com.solnonex.xts.view.base.BaseViewModel basketOrder = mBasketOrder;

        // Mask 0x7 covers flags 0 to 2 (loading flag changed, model changed, full invalidate); any
        // one of them reruns the whole block.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read basketOrder.isLoading()
                    basketOrderIsLoading = (basketOrder != null) ? basketOrder.isLoading() : null;
                    // Moves the listener to the current model's flag, so its later set() calls
                    // reach onFieldChange; with a null model the slot holds null and nothing is
                    // observed.
                    updateRegistration(0, basketOrderIsLoading);


                    // read basketOrder.isLoading().get()
                    boolean javaLangBooleanBasketOrderIsLoadingGet = false;
                    // A null model or a null flag reads as false, which later maps to GONE.
                    javaLangBooleanBasketOrderIsLoadingGet = (basketOrderIsLoading != null) ? basketOrderIsLoading.get() : false;
                // Bits 0x10 and 0x8 in the local copy record which side of the visibility choice
                // was taken, as listed in the flag mapping.
                if((dirtyFlags & 0x7L) != 0) {
                    if(javaLangBooleanBasketOrderIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read basketOrder.isLoading().get() ? View.VISIBLE : View.GONE
                    javaLangBooleanBasketOrderIsLoadingViewVISIBLEViewGONE = javaLangBooleanBasketOrderIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setBasketOrder with isLoading true leaves dirtyFlags at 0x2, the block reads
        // true and the bar gets View.VISIBLE; a later set(false) on the flag sets 0x1 through
        // onFieldChange and the next pass sets View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar is the only view whose state this binding changes; every other view
            // is only held for the fragment's own code.
            this.progressLoading.setVisibility(javaLangBooleanBasketOrderIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basketOrder.isLoading()
        flag 1 (0x2L): basketOrder
        flag 2 (0x4L): null
        flag 3 (0x8L): basketOrder.isLoading().get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): basketOrder.isLoading().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
