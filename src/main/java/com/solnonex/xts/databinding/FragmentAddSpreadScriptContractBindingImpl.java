/*
 * Binds the add-spread script or contract screen's layout to an
 * AddSpreadScriptOrContractViewModel, and keeps the progress bar's visibility in step with the
 * model's isLoading flag. The constructors map the inflated view tree into an array and hand the
 * views to the parent, then invalidateAll marks the binding dirty and asks for a rebind.
 * setAddSpreadScriptOrContractView and changes to the observed flag each set a bit in mDirtyFlags
 * under the instance lock. executeBindings later takes and clears those bits, reads the flag and
 * sets the visibility. Bit 0x1 stands for a change of isLoading, 0x2 for a new view model and 0x4
 * for a full invalidation.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

public class FragmentAddSpreadScriptContractBindingImpl extends FragmentAddSpreadScriptContractBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids from both R classes to slots 3 to 13 in the bindings array; slots 0 to 2 are
     * not listed here and are filled by mapBindings from the layout's binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addScriptContact, 3);
        sViewsWithIds.put(com.solnonex.R.id.container, 4);
        sViewsWithIds.put(com.solnonex.R.id.add_script_header, 5);
        sViewsWithIds.put(R.id.searchOptionBar, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(com.solnonex.R.id.icon_back, 8);
        sViewsWithIds.put(com.solnonex.R.id.icon_search, 9);
        sViewsWithIds.put(com.solnonex.R.id.autoCompleteSearchInstrument, 10);
        sViewsWithIds.put(com.solnonex.R.id.icon_close_search, 11);
        sViewsWithIds.put(com.solnonex.R.id.noScripAvailable, 12);
        sViewsWithIds.put(R.id.iconNoData, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Asks mapBindings for 14 slots, indices 0 to 13, one per view this binding holds, and passes
     * the filled array to the other constructor.
     */
    public FragmentAddSpreadScriptContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentAddSpreadScriptContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, used for isLoading; each
        // bindings index must match the view type the parent expects, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // Clears the binding tags on the three tag-mapped views (root, slot 1 and slot 2), so
        // later scans do not take them for binding markers.
        this.coordinatorLayoutAddScripContract.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces it with
        // 0x4, so the first executeBindings still passes the 0x7 mask and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 4 is accepted and any other id returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (4 == variableId) {
            setAddSpreadScriptOrContractView((com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddSpreadScriptOrContractView(@Nullable com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractViewModel AddSpreadScriptOrContractView) {
        this.mAddSpreadScriptOrContractView = AddSpreadScriptOrContractView;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read isLoading from the new model, even when the
            // model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isLoading observable registered in executeBindings; any other slot
                // returns false, so no rebind follows.
                return onChangeAddSpreadScriptOrContractViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddSpreadScriptOrContractViewIsLoading(androidx.databinding.ObservableBoolean AddSpreadScriptOrContractViewIsLoading, int fieldId) {
        // ObservableBoolean reports its changes with the catch-all id, so only that id sets bit
        // 0x1 and returns true to request a rebind.
        if (fieldId == com.solnonex.xts.BR._all) {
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
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addSpreadScriptOrContractViewIsLoadingJavaLangObjectNull = false;
        boolean addSpreadScriptOrContractViewIsLoadingViewVISIBLEViewGONE = false;
        // Read once into a local so the whole pass uses one view model even if the field is
        // replaced meanwhile; isLoading() is reached through BaseViewModel.
        com.solnonex.xts.view.base.BaseViewModel addSpreadScriptOrContractView = mAddSpreadScriptOrContractView;
        androidx.databinding.ObservableBoolean addSpreadScriptOrContractViewIsLoading = null;
        int addSpreadScriptOrContractViewIsLoadingViewVISIBLEViewGONE1 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (addSpreadScriptOrContractView != null) {
                    // read addSpreadScriptOrContractView.isLoading
                    addSpreadScriptOrContractViewIsLoading = addSpreadScriptOrContractView.isLoading();
                }
                // Registers the current observable in slot 0; passing null drops the listener on
                // any earlier one, so a replaced model no longer triggers rebinds.
                updateRegistration(0, addSpreadScriptOrContractViewIsLoading);


                // A null view model or a null isLoading leaves the flag false, which hides the
                // progress bar.
                if (addSpreadScriptOrContractViewIsLoading != null) {
                    // read addSpreadScriptOrContractView.isLoading.get()
                    addSpreadScriptOrContractViewIsLoadingJavaLangObjectNull = addSpreadScriptOrContractViewIsLoading.get();
                }
            // The 0x10 or 0x8 bit records which branch was taken, in the local copy only;
            // mDirtyFlags is left as it is.
            if((dirtyFlags & 0x7L) != 0) {
                if(addSpreadScriptOrContractViewIsLoadingJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read addSpreadScriptOrContractView.isLoading.get() ? View.VISIBLE : View.GONE
                addSpreadScriptOrContractViewIsLoadingViewVISIBLEViewGONE = addSpreadScriptOrContractViewIsLoadingJavaLangObjectNull;
                // read addSpreadScriptOrContractView.isLoading.get() ? View.VISIBLE : View.GONE
                addSpreadScriptOrContractViewIsLoadingViewVISIBLEViewGONE1 = ((addSpreadScriptOrContractViewIsLoadingViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setting a model whose isLoading is true sets 0x2, the mask test passes and
        // progressLoading gets View.VISIBLE; when isLoading later turns false, bit 0x1 leads to a
        // pass that sets View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressLoading.setVisibility(addSpreadScriptOrContractViewIsLoadingViewVISIBLEViewGONE1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
