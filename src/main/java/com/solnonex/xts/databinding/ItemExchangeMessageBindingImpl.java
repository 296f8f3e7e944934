/*
 * Binds an ExchangeItemViewModel to a message row: the timestamp and segment produce the date and
 * time texts, and the message field fills the message text. setViewModel sets a bit for the model
 * itself, and each observed ObservableField sets its own bit through onFieldChange.
 * executeBindings takes and clears the bits under the lock, registers observers on the fields it
 * reads, formats date and time through CommUtils, and writes only the views whose inputs changed.
 * The bit meanings are listed in the flag mapping comment above mDirtyFlags.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.utils.CommUtils;

public class ItemExchangeMessageBindingImpl extends ItemExchangeMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds


= new android.util.SparseIntArray();
        static {
    // Slots 4 to 6 hold views located by id; the bound text views sit in slots 1 to 3 and the root
    // in slot 0, so the constructor sizes the array at 7.
    sViewsWithIds.put(R.id.layout, 4);
    sViewsWithIds.put(R.id.txtMessageStatus, 5);
    sViewsWithIds.put(R.id.lbl_vertical_bar, 6);
}
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemExchangeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemExchangeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 is the timestamp, slot 1 the message and slot 2 the
        // segment. These match the updateRegistration indexes in executeBindings and the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtExchangeMessage.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies in both masks used by executeBindings, 0x1d
                // and 0x1a, so it refreshes every bound view.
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
        // Id 133 is also the id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (133 == variableId) {
            setViewModel((com.solnonex.xts.view.exchangeMessage.ExchangeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solnonex.xts.view.exchangeMessage.ExchangeItemViewModel ViewModel) {
        // The view model itself is not registered for changes; only its three fields are, during
        // executeBindings. Bit 0x8 lies in both masks, so a new model recomputes everything.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the cast, so the order of registrations in executeBindings must
        // match these cases.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExchangeTimeStamp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelExchangeMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExchangeSegment((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelExchangeTimeStamp(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeTimeStamp, int fieldId) {
        // fieldId 0 is the all-properties id that an ObservableField uses when its value is set,
        // so each value change marks the timestamp bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExchangeMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelExchangeMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelExchangeSegment(androidx.databinding.ObservableField<java.lang.Integer> ViewModelExchangeSegment, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExchangeTimeStampGetTxtDate = null;
        java.lang.String viewModelExchangeTimeStampGetTxtTime = null;
        com.solnonex.xts.view.exchangeMessage.ExchangeItemViewModel viewModel = mViewModel;
        java.lang.String viewModelExchangeMessageGet = null;

        // 0x1f covers all five bits, so any change leads into the computation.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, meaning timestamp, segment, view model or full
            // rebind. The message bit is left out, so a message change alone does not reformat
            // date and time.
            if ((dirtyFlags & 0x1dL) != 0) {
                        ObservableField<String> viewModelExchangeTimeStamp = null;
                        ObservableField<Integer> viewModelExchangeSegment = null;
                        java.lang.String viewModelExchangeTimeStampGet = null;
                        if (viewModel != null) {
                            // read viewModel.exchangeTimeStamp
                            viewModelExchangeTimeStamp = viewModel.getExchangeTimeStamp();
                            // read viewModel.exchangeSegment
                            viewModelExchangeSegment = viewModel.getExchangeSegment();
                        }
                        // Registering on every pass with the fields the current model holds keeps
                        // slots 0 and 2 pointed at the fields being shown, including after the
                        // model is replaced.
                        updateRegistration(0, viewModelExchangeTimeStamp);
                        updateRegistration(2, viewModelExchangeSegment);
                        if (viewModelExchangeTimeStamp != null) {
                            // read viewModel.exchangeTimeStamp.get()
                            viewModelExchangeTimeStampGet = viewModelExchangeTimeStamp.get();
                        }
                        // safeUnbox turns a missing segment into 0, so the formatters always
                        // receive an int.
                        int viewModelExchangeSegmentGet = ViewDataBinding.safeUnbox(viewModelExchangeSegment != null ? viewModelExchangeSegment.get() : null);

                        // read CommUtils.getTimeForExchangeMessage(viewModel.exchangeTimeStamp.get(),viewModel.exchangeSegment.get())
                        viewModelExchangeTimeStampGetTxtTime = CommUtils.getTimeForExchangeMessage(viewModelExchangeTimeStampGet, viewModelExchangeSegmentGet);
                        // read CommUtils.getDateForExchangeMessage(viewModel.exchangeTimeStamp.get(),viewModel.exchangeSegment.get())
                        viewModelExchangeTimeStampGetTxtDate = CommUtils.getDateForExchangeMessage(viewModelExchangeTimeStampGet, viewModelExchangeSegmentGet);
            }
            // 0x1a is 0x2 | 0x8 | 0x10, meaning message, view model or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> viewModelExchangeMessage = null;
                        if (viewModel != null) {
                            // read viewModel.exchangeMessage
                            viewModelExchangeMessage = viewModel.getExchangeMessage();
                        }
                        updateRegistration(1, viewModelExchangeMessage);
                        if (viewModelExchangeMessage != null) {
                            // read viewModel.exchangeMessage.get()
                            viewModelExchangeMessageGet = viewModelExchangeMessage.get();
                        }
            }
        }
        // For example, when only the message changes the flags are 0x2: 0x2 & 0x1d is 0, so date
        // and time stay as they are, while 0x2 & 0x1a is nonzero, so only the message text is
        // rewritten.
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, viewModelExchangeTimeStampGetTxtDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, viewModelExchangeTimeStampGetTxtTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExchangeMessage, viewModelExchangeMessageGet);
        }
    }
    /* flag mapping
        0x1L: viewModel.exchangeTimeStamp
        0x2L: viewModel.exchangeMessage
        0x4L: viewModel.exchangeSegment
        0x8L: viewModel
        0x10L: full rebind
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
