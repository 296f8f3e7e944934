/*
 * Wires the option calculator layout into FragmentOptionCalBinding and drives one view, the
 * progress bar, from an OptionCalculatorViewModel's isLoading observable. Construction maps 37
 * view slots, hands them to the superclass and marks everything dirty. setOptionCalView, a change
 * of the observed flag, or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, moves the observer to
 * the current model's flag and sets the bar VISIBLE or GONE.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.view.base.BaseViewModel;
import com.solnonex.xts.view.optionCalculator.OptionCalculatorViewModel;

public class FragmentOptionCalBindingImpl extends FragmentOptionCalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 36 are found by view id, and the ids come from two R classes, com.solnonex.R
        // and com.solnonex.xts.R. Slot 0 (the CoordinatorLayout root) and slot 1 (the progress
        // bar) are absent, so mapBindings finds them by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 2);
        sViewsWithIds.put(R.id.optionCalculatorSearch, 3);
        sViewsWithIds.put(R.id.txtSearch, 4);
        sViewsWithIds.put(R.id.scripName, 5);
        sViewsWithIds.put(R.id.txtExchange, 6);
        sViewsWithIds.put(R.id.optionCalculatorClose, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.layout, 8);
        sViewsWithIds.put(R.id.block_1, 9);
        sViewsWithIds.put(R.id.strikePriceText, 10);
        sViewsWithIds.put(R.id.strikePriceValue, 11);
        sViewsWithIds.put(R.id.strikePriceValueNoScripLayout, 12);
        sViewsWithIds.put(R.id.strikePriceValueNoScrip, 13);
        sViewsWithIds.put(R.id.div, 14);
        sViewsWithIds.put(R.id.spotPriceValueLayout, 15);
        sViewsWithIds.put(R.id.spotPriceValue, 16);
        sViewsWithIds.put(R.id.block_2, 17);
        sViewsWithIds.put(R.id.volatilityValueLayout, 18);
        sViewsWithIds.put(R.id.volatilityValue, 19);
        sViewsWithIds.put(R.id.interestRateValueLayout, 20);
        sViewsWithIds.put(R.id.interestRateValue, 21);
        sViewsWithIds.put(R.id.block_3, 22);
        sViewsWithIds.put(com.solnonex.xts.R.id.layoutTriggerPrice1, 23);
        sViewsWithIds.put(R.id.dividendValueLayout, 24);
        sViewsWithIds.put(R.id.dividendValue, 25);
        sViewsWithIds.put(com.solnonex.xts.R.id.layoutDiscloseQty1, 26);
        sViewsWithIds.put(R.id.noOfDaysValueLayout, 27);
        sViewsWithIds.put(R.id.noOfDaysValue, 28);
        sViewsWithIds.put(R.id.block_4, 29);
        sViewsWithIds.put(com.solnonex.xts.R.id.layoutExDiviventDate, 30);
        sViewsWithIds.put(R.id.exdividentInRsText, 31);
        sViewsWithIds.put(R.id.exdividentInRsValue, 32);
        sViewsWithIds.put(com.solnonex.xts.R.id.layoutActualMarketValue, 33);
        sViewsWithIds.put(com.solnonex.xts.R.id.actualMarketText, 34);
        sViewsWithIds.put(com.solnonex.xts.R.id.actualMarketValue, 35);
        sViewsWithIds.put(R.id.calculateBtn, 36);
    }

    // 0x1: isLoading changed, 0x2: view model set, 0x4: rebind all
    public long mDirtyFlags = -1L;

    public FragmentOptionCalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size and must exceed the highest slot, 36, or there would be no room for
        // the calculate button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentOptionCalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order:
        // actualMarketText, the first, comes from slot 34, and the coordinator root comes from
        // slot 0. The count of 1 matches the single observable registered in slot 0.
        super(bindingComponent, root, 1
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Button) bindings[36]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[24]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[27]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[7]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.solnonex.xts.ui.textView.CustomTextInputLayout) bindings[18]
            );
        // Clears the tags on the root and the progress bar, the two views that mapBindings located
        // by tag.
        this.coordinatorLayoutOptionCalculator.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // The initial dirty state makes the first executeBindings run set the bar's visibility
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits rather than adding to them. This is enough because
                // executeBindings checks every bit through the same 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers. Before invalidateAll runs, the field is
            // -1, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 84 and returns false for any other, leaving state untouched. A
        // value of the wrong class throws ClassCastException at the cast.
        if (84 == variableId) {
            setOptionCalView((OptionCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionCalView(@Nullable OptionCalculatorViewModel OptionCalView) {
        this.mOptionCalView = OptionCalView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only requests the rebind; the bar changes when executeBindings runs. A null model is
        // allowed and leaves the bar GONE.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the model's isLoading ObservableBoolean, registered in
                // executeBindings.
                return onChangeOptionCalViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOptionCalViewIsLoading(androidx.databinding.ObservableBoolean OptionCalViewIsLoading, int fieldId) {
        // ObservableBoolean signals a new value with field id 0. Any other id returns false, so no
        // rebind is requested.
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
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so a flag change during this pass
            // sets new bits and brings another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean optionCalViewIsLoading = null;
        // The model is read once into a local typed as BaseViewModel, which is the type that
        // supplies isLoading().
        BaseViewModel optionCalView = mOptionCalView;
        int optionCalViewIsLoadingViewVISIBLEViewGONE = 0;
        boolean optionCalViewIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (optionCalView != null) {
                    // read optionCalView.isLoading()
                    optionCalViewIsLoading = optionCalView.isLoading();
                }
                // Registers the current observable in slot 0, replacing the previous one. Null
                // unregisters, so a replaced model's flag stops reaching this binding.
                updateRegistration(0, optionCalViewIsLoading);


                if (optionCalViewIsLoading != null) {
                    // read optionCalView.isLoading().get()
                    optionCalViewIsLoadingGet = optionCalViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(optionCalViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read optionCalView.isLoading().get() ? View.VISIBLE : View.GONE
                optionCalViewIsLoadingViewVISIBLEViewGONE = ((optionCalViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a model whose isLoading holds true gives View.VISIBLE. False, a null
            // observable or no model at all keeps the local false and gives View.GONE.
            this.progressLoading.setVisibility(optionCalViewIsLoadingViewVISIBLEViewGONE);
        }
    }
}
