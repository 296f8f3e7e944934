/*
 * Binds the spread-order fragment layout to a SpreadViewModel, and the only live binding is the
 * visibility of the loading progress bar. The constructor resolves 46 views into an array through
 * mapBindings and passes typed references to the base class. It then calls invalidateAll so the
 * first executeBindings pass runs. Calling setSpreadView, or a change on the model's isLoading
 * ObservableBoolean, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object lock, moves the isLoading listener and shows or hides
 * progressLoading.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentSpreadOrderBindingImpl extends FragmentSpreadOrderBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only the views of
     * this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed: they are
     * the root coordinator and the progress bar, whose tags the constructor clears. The array
     * length 46 passed to mapBindings must stay above the largest slot, 45.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedScrollPlaceOrder, 2);
        sViewsWithIds.put(R.id.block_action_type, 3);
        sViewsWithIds.put(R.id.block_buy_spread, 4);
        sViewsWithIds.put(com.solnonex.R.id.buttonBuySpread, 5);
        sViewsWithIds.put(com.solnonex.R.id.lbl_symbol_name, 6);
        sViewsWithIds.put(com.solnonex.R.id.lbl_exchange, 7);
        sViewsWithIds.put(com.solnonex.R.id.btnToggleBuy, 8);
        sViewsWithIds.put(R.id.div21, 9);
        sViewsWithIds.put(R.id.block_sell_spread, 10);
        sViewsWithIds.put(com.solnonex.R.id.buttonSellSpread, 11);
        sViewsWithIds.put(com.solnonex.R.id.lbl_symbol_name_sell, 12);
        sViewsWithIds.put(com.solnonex.R.id.lbl_exchange_sell, 13);
        sViewsWithIds.put(com.solnonex.R.id.btnToggleSell, 14);
        sViewsWithIds.put(com.solnonex.R.id.block_product_type, 15);
        sViewsWithIds.put(com.solnonex.R.id.txtNRML, 16);
        sViewsWithIds.put(com.solnonex.R.id.txtMIS, 17);
        sViewsWithIds.put(R.id.div1, 18);
        sViewsWithIds.put(com.solnonex.R.id.block_2, 19);
        sViewsWithIds.put(R.id.block_2_1, 20);
        sViewsWithIds.put(com.solnonex.R.id.lblQuantity, 21);
        sViewsWithIds.put(com.solnonex.R.id.lblQuantityUnit, 22);
        sViewsWithIds.put(com.solnonex.R.id.txtQuantity, 23);
        sViewsWithIds.put(com.solnonex.R.id.spread_quantity_Decrement, 24);
        sViewsWithIds.put(com.solnonex.R.id.spread_quantity_Increment, 25);
        sViewsWithIds.put(R.id.view4, 26);
        sViewsWithIds.put(R.id.block_2_2, 27);
        sViewsWithIds.put(com.solnonex.R.id.lblPrice, 28);
        sViewsWithIds.put(com.solnonex.R.id.lblPriceUnit, 29);
        sViewsWithIds.put(com.solnonex.R.id.txtSpreadPrice, 30);
        sViewsWithIds.put(com.solnonex.R.id.spread_price_Decrement, 31);
        sViewsWithIds.put(com.solnonex.R.id.spread_price_Increment, 32);
        sViewsWithIds.put(R.id.block_lot, 33);
        sViewsWithIds.put(R.id.lblLot, 34);
        sViewsWithIds.put(R.id.lblLotUnit, 35);
        sViewsWithIds.put(com.solnonex.R.id.txtLot, 36);
        sViewsWithIds.put(R.id.lot_Decrement, 37);
        sViewsWithIds.put(R.id.lot_Increment, 38);
        sViewsWithIds.put(R.id.view44, 39);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_8, 40);
        sViewsWithIds.put(com.solnonex.R.id.placeOrderBlock_4, 41);
        sViewsWithIds.put(R.id.lblValidity, 42);
        sViewsWithIds.put(com.solnonex.R.id.validityRadioGroup1, 43);
        sViewsWithIds.put(R.id.llBottomContainer2, 44);
        sViewsWithIds.put(com.solnonex.R.id.btnPlaceSpreadOrder, 45);
    }

    /**
     * Used with an inflated root: mapBindings fills a 46-element array, and each index matches the
     * value stored for that id in sViewsWithIds.
     */
    public FragmentSpreadOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved array. Each cast must match both the view type at that index and the
     * parameter order of the base constructor, or a ClassCastException or a swapped field results.
     */
    public FragmentSpreadOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the isLoading listener registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ebanx.swipebtn.SwipeButton) bindings[45]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[30]
            , (android.widget.RadioGroup) bindings[43]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[39]
            );
        // Clears the tags used to find these two views during mapping, now that their references
        // are held.
        this.coordinatorLayoutSpreadOrder.setTag(null);
        this.progressLoading.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first binding pass, so progressLoading gets its visibility without waiting
        // for a variable to change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones initial value with the single
                // full-refresh bit 0x4. Any of the bits 0x1, 0x2 or 0x4 makes executeBindings
                // recompute the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 125 is the id of the spreadView variable. Other ids are left alone and return false, so
        // the caller can tell the variable was not accepted here.
        if (125 == variableId) {
            setSpreadView((com.solnonex.xts.view.order.spread.SpreadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpreadView(@Nullable com.solnonex.xts.view.order.spread.SpreadViewModel SpreadView) {
        this.mSpreadView = SpreadView;
        synchronized(this) {
            // Bit 0x2 records a new model, so executeBindings reads isLoading from it again and
            // moves the listener.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that property 125 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the model's isLoading field.
                return onChangeSpreadViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSpreadViewIsLoading(androidx.databinding.ObservableBoolean SpreadViewIsLoading, int fieldId) {
        // Only the whole-value change id 0, which ObservableBoolean sends when its value is set,
        // marks the binding dirty. Returning true asks the framework to rebind.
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
        // Copies and clears the flags in one locked step. A change that lands during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean spreadViewIsLoading = null;
        int spreadViewIsLoadingViewVISIBLEViewGONE = 0;
        com.solnonex.xts.view.order.spread.SpreadViewModel spreadView = mSpreadView;
        boolean spreadViewIsLoadingGet = false;

        // 0x7 covers all three input bits, so a model change, a loading change or invalidateAll
        // each recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model the observable stays null, the value reads as false and the
                // bar is hidden.
                if (spreadView != null) {
                    // read spreadView.isLoading()
                    spreadViewIsLoading = spreadView.isLoading();
                }
                // Moves slot 0's listener to the current isLoading object. With null it only drops
                // the old listener, so a replaced model no longer drives this view.
                updateRegistration(0, spreadViewIsLoading);


                if (spreadViewIsLoading != null) {
                    // read spreadView.isLoading().get()
                    spreadViewIsLoadingGet = spreadViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(spreadViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read spreadView.isLoading().get() ? View.VISIBLE : View.GONE
                spreadViewIsLoadingViewVISIBLEViewGONE = ((spreadViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setSpreadView with a model whose isLoading is true sets 0x2, get returns
            // true and the bar becomes VISIBLE. A later set(false) on that field sets 0x1, and the
            // next pass makes the bar GONE.
            this.progressLoading.setVisibility(spreadViewIsLoadingViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
