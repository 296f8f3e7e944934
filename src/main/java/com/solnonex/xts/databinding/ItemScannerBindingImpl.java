/*
 * Binds a scanner list item layout to a ScannerItemViewModel and keeps the screenName TextView
 * filled with the text of the model's scannerName observable. Setting the model, or a change in
 * that observable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads the model, moves the observer registration to the
 * current scannerName field and writes its text. The constructor first maps the inflated views
 * into a four-slot array, then ends with a full invalidation so the first pass writes the text.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnonex.xts.R;
import com.solnonex.xts.view.scanner.ScannerItemViewModel;

public class ItemScannerBindingImpl extends ItemScannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 2 and 3 are found by view id; slots 0 and 1, the card and the text, are
        // filled by mapBindings from their binding tags, which is why the constructor clears those
        // tags.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }
    // dirty flag
    public  long mDirtyFlags = -1;
    public ItemScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the root card at 0, screenName at 1, layout at
        // 2 and icon at 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; slot 0 holds the scannerName field
        // that executeBindings watches.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.screenName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the text even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x4 alone still passes the 0x7 test
                // in executeBindings, so the text is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; only executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id changes nothing and returns false so the caller
        // can tell the variable was not used.
        if (112 == variableId) {
            setScannerItemViewModel((ScannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScannerItemViewModel(@Nullable ScannerItemViewModel ScannerItemViewModel) {
        // The model is stored first and read again only in executeBindings, which also moves the
        // scannerName registration over to it.
        this.mScannerItemViewModel = ScannerItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot passed to updateRegistration in executeBindings; a
                // true result is what makes the change trigger a rebind.
                return onChangeScannerItemViewModelScannerName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeScannerItemViewModelScannerName(ObservableField<String> ScannerItemViewModelScannerName, int fieldId) {
        // ObservableField reports a change of its whole value with field id 0; other ids are
        // ignored and leave the binding clean.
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
        ObservableField<String> scannerItemViewModelScannerName = null;
        String ScannerItemViewModelScannerNameGet = null;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScannerItemViewModel scannerItemViewModel = mScannerItemViewModel;

        // 0x7 covers all three bits, so any change re-reads the text; for example, setting a new
        // model sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (scannerItemViewModel != null) {
                    // read ScannerItemViewModel.scannerName
                    scannerItemViewModelScannerName = scannerItemViewModel.getScannerName();
                }
                // This is called even when the field is null, so having no model, or a model
                // without a scannerName field, drops the watch on the previous field.
                updateRegistration(0, scannerItemViewModelScannerName);


                if (scannerItemViewModelScannerName != null) {
                    // read ScannerItemViewModel.scannerName.get()
                    ScannerItemViewModelScannerNameGet = scannerItemViewModelScannerName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no field, the value passed here is null.
            TextViewBindingAdapter.setText(this.screenName, ScannerItemViewModelScannerNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): scannerItemViewModel.scannerName
        flag 1 (0x2L): scannerItemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
