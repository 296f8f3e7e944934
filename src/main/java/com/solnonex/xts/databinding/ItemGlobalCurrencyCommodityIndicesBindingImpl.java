/*
 * Binds one row of the global currency, commodity and indices list to an IndicesItemViewModel.
 * Setting the view model marks flag 0x10, and executeBindings registers its four observable fields
 * (close, percent change, name, LTP) as local fields 0 to 3. A change to one of them then calls
 * onFieldChange, which sets the matching bit from 0x1 to 0x8. executeBindings takes and clears
 * those bits under a lock and reads only the fields whose bit, or the view-model bit, is set. It
 * formats the two prices with a decimal count from AppConstants, colors them for gain or loss,
 * then writes the text views.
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
import com.solnonex.xts.core.AppConstants;
import com.solnonex.xts.utils.CommUtils;
import com.solnonex.xts.view.marketsTab.indices.IndicesItemViewModel;

public class ItemGlobalCurrencyCommodityIndicesBindingImpl extends ItemGlobalCurrencyCommodityIndicesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views with no binding expression are listed; the four bound text views take slots 1
        // to 4 from the layout's own tags, after the root in slot 0.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.block_1, 6);
        sViewsWithIds.put(R.id.block_2, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblDate, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider1, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemGlobalCurrencyCommodityIndicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: root slot 0, bound views 1 to 4, and the five listed views 5 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemGlobalCurrencyCommodityIndicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched through updateRegistration, one per case in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find the bound views.
        this.txtLTP.setTag(null);
        this.txtPrice.setTag(null);
        this.txtPricePercent.setTag(null);
        this.txtSymbolName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the catch-all flag. It is part of every mask in executeBindings,
                // so every view updates on the next bind.
                mDirtyFlags = 0x20L;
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
        // 39 is the id for globalCommCurrViewModel; other ids return false.
        if (39 == variableId) {
            setGlobalCommCurrViewModel((IndicesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGlobalCommCurrViewModel(@Nullable IndicesItemViewModel GlobalCommCurrViewModel) {
        this.mGlobalCommCurrViewModel = GlobalCommCurrViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every mask in executeBindings, so a new view model re-reads and
            // re-registers all four fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 39 before the rebind is scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 close, 1
        // percent change, 2 name, 3 LTP.
        switch (localFieldId) {
            case 0 :
                return onChangeGlobalCommCurrViewModelIndicesClose((ObservableField<Double>) object, fieldId);
            case 1 :
                return onChangeGlobalCommCurrViewModelIndicesPerChange((ObservableField<Double>) object, fieldId);
            case 2 :
                return onChangeGlobalCommCurrViewModelIndicesName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGlobalCommCurrViewModelIndicesLTP((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGlobalCommCurrViewModelIndicesClose(ObservableField<Double> GlobalCommCurrViewModelIndicesClose, int fieldId) {
        // Only fieldId 0, a change of the whole ObservableField, marks the close value dirty;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGlobalCommCurrViewModelIndicesPerChange(ObservableField<Double> GlobalCommCurrViewModelIndicesPerChange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGlobalCommCurrViewModelIndicesName(ObservableField<String> GlobalCommCurrViewModelIndicesName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGlobalCommCurrViewModelIndicesLTP(ObservableField<String> GlobalCommCurrViewModelIndicesLTP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets a fresh bit and causes another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String globalCommCurrViewModelIndicesLTPGet = null;
        String globalCommCurrViewModelIndicesName = null;
        String globalCommCurrViewModelIndicesCloseString = null;
        String globalCommCurrViewModelIndicesPerChangeString = null;
        String txtPriceText = null;
        String txtPricePercentText = null;
        int globalCommCurrViewModelIndicesCloseViewRootContextGetColorGainOrL = 0;
        int globalCommCurrViewModelIndicesPerChangeViewRootContextGetColorGai1 = 0;
        ObservableField<Double> globalCommCurrViewModelIndicesCloseObservable = null;
        ObservableField<Double> globalCommCurrViewModelIndicesPerChangeObservable = null;
        ObservableField<String> globalCommCurrViewModelIndicesNameObservable = null;
        ObservableField<String> globalCommCurrViewModelIndicesLTPObservable = null;
        IndicesItemViewModel globalCommCurrViewModel = mGlobalCommCurrViewModel;

        // 0x3f covers all six flags; nothing is read if no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is flag 0, the view-model flag 0x10 or the catch-all 0x20. The percent, name
            // and LTP blocks use 0x32, 0x34 and 0x38 the same way.
            if ((dirtyFlags & 0x31L) != 0) {
                if (globalCommCurrViewModel != null) {
                    // read globalCommCurrViewModel.indicesClose
                    globalCommCurrViewModelIndicesCloseObservable = globalCommCurrViewModel.getIndicesClose();
                }
                // Moves the listener for slot 0 to the current observable; a null observable, as
                // when the view model is null, drops the old registration.
                updateRegistration(0, globalCommCurrViewModelIndicesCloseObservable);
                // read safeUnbox(globalCommCurrViewModel.indicesClose.get())
                double globalCommCurrViewModelIndicesCloseGet = ViewDataBinding.safeUnbox(globalCommCurrViewModelIndicesCloseObservable != null ? globalCommCurrViewModelIndicesCloseObservable.get() : null);
                globalCommCurrViewModelIndicesCloseViewRootContextGetColorGainOrL = CommUtils.setColorGainOrLoss(getRoot().getContext(), globalCommCurrViewModelIndicesCloseGet);
                // String.valueOf gives the raw double text, for example 1234.5 becomes "1234.5",
                // which is passed to roundToTickSize below.
                globalCommCurrViewModelIndicesCloseString = String.valueOf(globalCommCurrViewModelIndicesCloseGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (globalCommCurrViewModel != null) {
                    // read globalCommCurrViewModel.indicesPerChange
                    globalCommCurrViewModelIndicesPerChangeObservable = globalCommCurrViewModel.getIndicesPerChange();
                }
                updateRegistration(1, globalCommCurrViewModelIndicesPerChangeObservable);
                // read safeUnbox(globalCommCurrViewModel.indicesPerChange.get())
                double globalCommCurrViewModelIndicesPerChangeGet = ViewDataBinding.safeUnbox(globalCommCurrViewModelIndicesPerChangeObservable != null ? globalCommCurrViewModelIndicesPerChangeObservable.get() : null);
                // The percent change gets its own color from its own value, separate from the
                // close color.
                globalCommCurrViewModelIndicesPerChangeViewRootContextGetColorGai1 = CommUtils.setColorGainOrLoss(getRoot().getContext(), globalCommCurrViewModelIndicesPerChangeGet);
                globalCommCurrViewModelIndicesPerChangeString = String.valueOf(globalCommCurrViewModelIndicesPerChangeGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (globalCommCurrViewModel != null) {
                    // read globalCommCurrViewModel.indicesName
                    globalCommCurrViewModelIndicesNameObservable = globalCommCurrViewModel.getIndicesName();
                }
                updateRegistration(2, globalCommCurrViewModelIndicesNameObservable);
                // A null observable leaves the name null, so the text view is set to null text.
                if (globalCommCurrViewModelIndicesNameObservable != null) {
                    // read globalCommCurrViewModel.indicesName.get()
                    globalCommCurrViewModelIndicesName = globalCommCurrViewModelIndicesNameObservable.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (globalCommCurrViewModel != null) {
                    // read globalCommCurrViewModel.indicesLTP
                    globalCommCurrViewModelIndicesLTPObservable = globalCommCurrViewModel.getIndicesLTP();
                }
                updateRegistration(3, globalCommCurrViewModelIndicesLTPObservable);
                if (globalCommCurrViewModelIndicesLTPObservable != null) {
                    // read globalCommCurrViewModel.indicesLTP.get()
                    globalCommCurrViewModelIndicesLTPGet = globalCommCurrViewModelIndicesLTPObservable.get();
                }
            }
        }
        // 0x33 is the union of the close and percent masks. The decimal count is read once, and
        // each ternary formats only the value whose own mask matched. Example: if only
        // indicesClose changed, dirtyFlags is 0x1, so txtPriceText is formatted and
        // txtPricePercentText stays null. The 0x32 block below then leaves txtPricePercent
        // untouched.
        if ((dirtyFlags & 0x33L) != 0) {
            // read AppConstants.getDECIMAL_DESPLACE()
            int keyGetDECIMALDESPLACE = AppConstants.getDECIMAL_DESPLACE();
            txtPriceText = ((dirtyFlags & 0x31L) != 0) ? CommUtils.roundToTickSize(globalCommCurrViewModelIndicesCloseString, keyGetDECIMALDESPLACE) : null;
            txtPricePercentText = ((dirtyFlags & 0x32L) != 0) ? CommUtils.roundToTickSizeShowInPercentage(globalCommCurrViewModelIndicesPerChangeString, keyGetDECIMALDESPLACE) : null;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The LTP string is shown as given, without rounding or color.
            TextViewBindingAdapter.setText(this.txtLTP, globalCommCurrViewModelIndicesLTPGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.txtPrice, txtPriceText);
            // Text and color are set together under the same mask, so both come from the same
            // close value.
            this.txtPrice.setTextColor(globalCommCurrViewModelIndicesCloseViewRootContextGetColorGainOrL);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.txtPricePercent, txtPricePercentText);
            this.txtPricePercent.setTextColor(globalCommCurrViewModelIndicesPerChangeViewRootContextGetColorGai1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.txtSymbolName, globalCommCurrViewModelIndicesName);
        }
    }
    /**
     * Starts with every bit set so hasPendingBindings is true even before the constructor calls
     * invalidateAll, which then narrows it to 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): globalCommCurrViewModel.indicesClose
        flag 1 (0x2L): globalCommCurrViewModel.indicesPerChange
        flag 2 (0x4L): globalCommCurrViewModel.indicesName
        flag 3 (0x8L): globalCommCurrViewModel.indicesLTP
        flag 4 (0x10L): globalCommCurrViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
