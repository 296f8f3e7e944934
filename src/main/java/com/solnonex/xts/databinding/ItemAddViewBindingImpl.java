/*
 * Binds an add-item row to an AddItemViewModel, showing its symbol, sector and exchange strings in
 * three TextViews. Setting the view model, or a change in one of its ObservableFields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the labels whose bits are set. Each of the three fields is
 * registered as local observable 0, 1 or 2, so onFieldChange can map a callback back to its bit.
 * The flag mapping at the end of the class is the key to every mask used here.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnonex.R;
import com.solnonex.xts.core.ConfigData;
import com.solnonex.xts.view.marketWatch.add.AddItemViewModel;

public class ItemAddViewBindingImpl extends ItemAddViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are looked up by resource id, and each value is the
        // view's slot in the bindings array. Slots 0 to 3 are already taken by the root and the
        // three bound labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.block_1, 5);
        sViewsWithIds.put(R.id.block_2, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_vertical_bar, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemAddViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the three labels and the four ids mapped above. mapBindings
        // walks the view tree once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAddViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observables and matches ids 0 to 2 used by
        // updateRegistration and onFieldChange. The array indexes must line up with the slots
        // given in sViewsWithIds.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[7]
            );
        // The labels' tags are cleared after lookup, and the root is tagged with this binding.
        this.lblExchange.setTag(null);
        this.lblSector.setTag(null);
        this.lblSymbolName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the labels are set even before any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 lies in all three label masks (0x19, 0x1a,
                // 0x1c), so the next pass refreshes every label and re-registers every field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 133 is accepted; any other id returns false.
        if (133 == variableId) {
            setViewModel((AddItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every label mask, so a new view model rebinds all three labels and moves
            // the registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is symbol, 1 is exchange and 2
        // is sector. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSymbol((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelExchange((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSector((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSymbol(ObservableField<String> ViewModelSymbol, int fieldId) {
        // ObservableField reports a set with fieldId 0, the catch-all id. Other ids return false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExchange(ObservableField<String> ViewModelExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSector(ObservableField<String> ViewModelSector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during the bind sets fresh
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelExchangeGet = null;
        String viewModelSymbolGet = null;
        String viewModelSectorGet = null;
        ObservableField<String> viewModelSymbol = null;
        ObservableField<String> viewModelExchange = null;
        AddItemViewModel viewModel = mViewModel;
        String viewModelExchangeGetExchangeValue = null;
        ObservableField<String> viewModelSector = null;

        // 0x1f is the union of all five bits. For example, if only the exchange field changed,
        // dirtyFlags is 0x2: it hits 0x1a but not 0x19 or 0x1c, so only lblExchange is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.symbol
                        viewModelSymbol = viewModel.getSymbol();
                    }
                    // This is called even with a null field, which drops a listener left on an
                    // earlier model's observable.
                    updateRegistration(0, viewModelSymbol);


                    if (viewModelSymbol != null) {
                        // read viewModel.symbol.get()
                        viewModelSymbolGet = viewModelSymbol.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.exchange
                        viewModelExchange = viewModel.getExchange();
                    }
                    updateRegistration(1, viewModelExchange);


                    if (viewModelExchange != null) {
                        // read viewModel.exchange.get()
                        viewModelExchangeGet = viewModelExchange.get();
                    }


                    // read ConfigData.getExchangeValue(viewModel.exchange.get())
                    viewModelExchangeGetExchangeValue = ConfigData.getExchangeValue(viewModelExchangeGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sector
                        viewModelSector = viewModel.getSector();
                    }
                    updateRegistration(2, viewModelSector);


                    if (viewModelSector != null) {
                        // read viewModel.sector.get()
                        viewModelSectorGet = viewModelSector.get();
                    }
            }
        }
        // A label whose mask misses keeps its current text, while a hit with a null model writes
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.lblExchange, viewModelExchangeGetExchangeValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.lblSector, viewModelSectorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.lblSymbolName, viewModelSymbolGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.symbol
        flag 1 (0x2L): viewModel.exchange
        flag 2 (0x4L): viewModel.sector
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
