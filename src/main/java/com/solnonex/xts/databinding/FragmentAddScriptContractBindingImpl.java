/*
 * Binds the add-script-or-contract search layout and keeps the progress bar's visibility in step
 * with the view model's isLoading ObservableBoolean. Setting the view model, or a change to the
 * watched boolean, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings snapshots
 * and clears the bits, re-registers the boolean in slot 0, and sets the progress bar to VISIBLE
 * when the boolean is true and to GONE otherwise. The other views are only looked up and passed to
 * the parent.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.xts.view.search.AddScriptOrContractViewModel;

public class FragmentAddScriptContractBindingImpl extends FragmentAddScriptContractBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fifteen-slot array: indices 4 to 14 come from IDs here, while 0 to 3 (coordinator,
        // header, inner container, progress bar) are the tagged views whose tags the constructor
        // clears.
        sViewsWithIds.put(com.solnonex.R.id.row_scrip_category, 4);
        // IDs come from two R classes; each must match the ID used in the layout.
        sViewsWithIds.put(com.solnonex.xts.R.id.addScriptContact, 5);
        sViewsWithIds.put(com.solnonex.R.id.container, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.searchOptionBar, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.search, 8);
        sViewsWithIds.put(com.solnonex.R.id.icon_back, 9);
        sViewsWithIds.put(com.solnonex.R.id.icon_search, 10);
        sViewsWithIds.put(com.solnonex.R.id.autoCompleteSearchInstrument, 11);
        sViewsWithIds.put(com.solnonex.R.id.icon_close_search, 12);
        sViewsWithIds.put(com.solnonex.R.id.noScripAvailable, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.iconNoData, 14);
    }
    /**
     * Inner ConstraintLayout at index 2 that the parent class does not expose; held here so its
     * tag can be cleared.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Bits: 0x1 loading flag changed, 0x2 view model replaced, 0x4 full invalidate; -1 marks
     * everything dirty until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddScriptContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentAddScriptContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, used by the isLoading boolean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.addScriptHeader.setTag(null);
        this.coordinatorLayoutAddScripContract.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which lies inside the 0x7 mask and so forces the
                // next pass to recompute visibility.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 2 is the view model; any other ID returns false.
        if (2 == variableId) {
            setAddScriptOrContractView((AddScriptOrContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddScriptOrContractView(AddScriptOrContractViewModel AddScriptOrContractView) {
        this.mAddScriptOrContractView = AddScriptOrContractView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that variable 2 changed before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAddScriptOrContractViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddScriptOrContractViewIsLoading(androidx.databinding.ObservableBoolean AddScriptOrContractViewIsLoading, int fieldId) {
        // fieldId 0 means the boolean changed as a whole; 0x1 lies inside 0x7, so the visibility
        // is recomputed on the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Held as BaseViewModel, so isLoading is read through the base type.
        com.solnonex.xts.view.base.BaseViewModel addScriptOrContractView = mAddScriptOrContractView;
        int addScriptOrContractViewViewVisibilityLoading = 0;
        androidx.databinding.ObservableBoolean addScriptOrContractViewIsLoading = null;
        boolean addScriptOrContractViewIsLoadingGet = false;

        // 0x7 covers every stored bit. For example, setting the view model leaves 0x2, and 0x2 &
        // 0x7 is nonzero, so the boolean is read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                if(addScriptOrContractView != null) {
                    // read addScriptOrContractView.isLoading
                    addScriptOrContractViewIsLoading = addScriptOrContractView.isLoading();
                }
                // Re-registering moves the listener onto the current boolean, or clears slot 0
                // when it is null.
                updateRegistration(0, addScriptOrContractViewIsLoading);


                // With a null view model the boolean stays null, the value stays false, and the
                // progress bar ends up GONE.
                if (addScriptOrContractViewIsLoading != null) {
                    // read addScriptOrContractView.isLoading.get()
                    addScriptOrContractViewIsLoadingGet = addScriptOrContractViewIsLoading.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(addScriptOrContractViewIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }



                    // read addScriptOrContractView.isLoading.get() ? View.VISIBLE : View.GONE
                    addScriptOrContractViewViewVisibilityLoading = (addScriptOrContractViewIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE removes the bar from layout, so it takes no space while nothing is loading.
            this.progressLoading.setVisibility(addScriptOrContractViewViewVisibilityLoading);
        }
    }
}
