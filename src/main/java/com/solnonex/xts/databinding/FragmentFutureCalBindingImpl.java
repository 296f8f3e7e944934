/*
 * Connects the future-calculator layout to a FutureCalculatorViewModel. Views are looked up once
 * at construction into the base-class fields. The only bound expression shows the progress bar
 * while the view model's isLoading flag is true and hides it (GONE) otherwise. Setting the view
 * model, or a change of that flag, sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings then takes and clears the bits under the lock and reapplies the visibility. Bit
 * 0x1 marks an isLoading change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.solnonex.R;
import com.solnonex.xts.view.futureCalculator.FutureCalculatorViewModel;

public class FragmentFutureCalBindingImpl extends FragmentFutureCalBinding  {

    /**
     * No layouts are included, so mapBindings has no include data to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because the
     * root coordinator layout and the progress bar are found by their binding tags rather than by
     * id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.futureCalculatorSearch, 3);
        sViewsWithIds.put(R.id.txtSearch, 4);
        sViewsWithIds.put(R.id.txtSymbolName, 5);
        sViewsWithIds.put(R.id.txtExchange, 6);
        sViewsWithIds.put(R.id.futureCalculatorClose, 7);
        // These ids are taken from com.solnonex.xts.R while the others come from
        // com.solnonex.R. Each must resolve to the id actually used in the layout, or its
        // slot stays null.
        sViewsWithIds.put(com.solnonex.xts.R.id.inputBlock, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.radioInputs, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.rbLtp, 11);
        sViewsWithIds.put(R.id.bidPrice, 12);
        sViewsWithIds.put(R.id.askPrice, 13);
        sViewsWithIds.put(R.id.block_1, 14);
        sViewsWithIds.put(R.id.underlyingPriceValueNoScripLayout, 15);
        sViewsWithIds.put(R.id.underlyingPriceValueNoScrip, 16);
        sViewsWithIds.put(R.id.daysToExpiryValueNoScripLayout, 17);
        sViewsWithIds.put(R.id.daysToExpiryValueNoScrip, 18);
        sViewsWithIds.put(R.id.block_2, 19);
        sViewsWithIds.put(R.id.chkDivident, 20);
        sViewsWithIds.put(R.id.dividentInRsValueLayout, 21);
        sViewsWithIds.put(R.id.dividentInRsValue, 22);
        sViewsWithIds.put(R.id.interestRatePerValueLayout, 23);
        sViewsWithIds.put(R.id.interestRatePerValue, 24);
        sViewsWithIds.put(R.id.block_3, 25);
        sViewsWithIds.put(R.id.exdividentInRsText, 26);
        sViewsWithIds.put(R.id.exdividentInRsValue, 27);
        sViewsWithIds.put(R.id.DivDaysValueLayout, 28);
        sViewsWithIds.put(R.id.DivDaysValue, 29);
        sViewsWithIds.put(com.solnonex.xts.R.id.outputBlock, 30);
        sViewsWithIds.put(com.solnonex.xts.R.id.radioOutputs, 31);
        sViewsWithIds.put(R.id.radioGroup1, 32);
        sViewsWithIds.put(com.solnonex.xts.R.id.rbCarryofCost, 33);
        sViewsWithIds.put(com.solnonex.xts.R.id.futurePrice, 34);
        sViewsWithIds.put(R.id.block_4, 35);
        sViewsWithIds.put(com.solnonex.xts.R.id.futurePriceValueNoScripLayout, 36);
        sViewsWithIds.put(R.id.futurePriceValueNoScrip, 37);
        sViewsWithIds.put(com.solnonex.xts.R.id.outputlayout, 38);
        sViewsWithIds.put(com.solnonex.xts.R.id.carryOfCostValueNoScripLayout, 39);
        sViewsWithIds.put(R.id.carryOfCostValueNoScrip, 40);
        sViewsWithIds.put(R.id.calculateBtn, 41);
    }

    public FragmentFutureCalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-two slots cover indices 0 through 41, the highest slot in sViewsWithIds;
        // mapBindings walks the view tree and fills each slot, leaving it null where no view
        // matches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public FragmentFutureCalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the single isLoading ObservableBoolean at
        // local id 0. Each cast must match the view's real class in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[28]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Button) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[39]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[21]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[7]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[3]
            , (android.widget.RadioButton) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[15]
            );
        // Clears the binding tags on the two tag-located views once they have been mapped.
        this.coordinatorLayoutFutureCalculator.setTag(null);
        this.progressLoading.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first
        // executeBindings; with no view model yet, isLoading reads as false and the bar starts
        // GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside the 0x7 mask, so pending bits are
                // covered anyway and the next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id returns false so the caller can tell the variable
        // is not part of this layout.
        if (38 == variableId) {
            // Passing an object of another type under this id throws ClassCastException.
            setFutureCalView((FutureCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * May be called with null; executeBindings then treats isLoading as false and hides the
     * progress bar.
     */
    public void setFutureCalView(@Nullable FutureCalculatorViewModel FutureCalView) {
        this.mFutureCalView = FutureCalView;
        synchronized(this) {
            // Bit 0x2 records that the view model itself changed, so executeBindings must re-read
            // isLoading from the new one and move the listener to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding using the same id that setVariable accepts.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the isLoading flag registered in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFutureCalViewIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFutureCalViewIsLoading(ObservableBoolean FutureCalViewIsLoading, int fieldId) {
        // ObservableBoolean reports its change with field id 0, so only that id sets bit 0x1;
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean javaLangObjectNullFutureCalViewIsLoading = null;
        int futureCalViewIsLoadingViewGONEViewVISIBLE = 0;
        com.solnonex.xts.view.futureCalculator.FutureCalculatorViewModel FutureCalView = mFutureCalView;
        boolean futureCalViewIsLoadingJavaLangObjectNullBoolean = false;

        // Any of bits 0x1, 0x2 or 0x4 forces a full re-read. For example, setFutureCalView sets
        // 0x2, so this block fetches isLoading from the new view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (FutureCalView != null) {
                    // read FutureCalView.isLoading
                    javaLangObjectNullFutureCalViewIsLoading = FutureCalView.isLoading();
                }
                // Moves the change listener for local field 0 to the current observable; passing
                // null drops the listener left on a previous view model.
                updateRegistration(0, javaLangObjectNullFutureCalViewIsLoading);


                // A null view model or a null isLoading leaves the flag false.
                if (javaLangObjectNullFutureCalViewIsLoading != null) {
                    // read FutureCalView.isLoading.get()
                    futureCalViewIsLoadingJavaLangObjectNullBoolean = javaLangObjectNullFutureCalViewIsLoading.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (futureCalViewIsLoadingJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read futureCalViewIsLoadingViewGONEViewVISIBLE = (futureCalViewIsLoading) ? (View.VISIBLE) : (View.GONE)
                futureCalViewIsLoadingViewGONEViewVISIBLE = ((futureCalViewIsLoadingJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the computed visibility: isLoading true gives VISIBLE, while false or null
            // gives GONE.
            this.progressLoading.setVisibility(futureCalViewIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
