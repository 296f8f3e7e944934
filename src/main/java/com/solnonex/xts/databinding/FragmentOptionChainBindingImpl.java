/*
 * Binds the option-chain fragment layout to an OptionChainViewModel. The constructors locate the
 * layout's views and pass them to the parent binding. setOptionChainView stores the model, and
 * listeners on its isLoading flag and option-chain list feed changes into one shared dirty-bit
 * word. Each setter or change callback ORs a bit into mDirtyFlags under the instance lock and asks
 * for a rebind. executeBindings later takes and clears that word, re-reads only the dirty parts of
 * the model, and updates the progress bar's visibility and the recycler view's items. The bits are
 * 0x1 for the loading flag, 0x2 for the list, 0x4 for the model and 0x8 for a full refresh.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.R;

/**
 * Concrete binding whose only bound variable is the option-chain model; it watches two observables
 * from that model, in local field slots 0 and 1.
 */
public class FragmentOptionChainBindingImpl extends FragmentOptionChainBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array; slots 0 to 2 are not listed here and
     * are filled from the views' binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here run from 3 to 27 without gaps, so adding a view means taking the next
        // free slot and raising the array size passed to mapBindings.
        sViewsWithIds.put(R.id.coordinatorLayoutOptionChain, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.blocks, 4);
        sViewsWithIds.put(R.id.block_0, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.linear, 6);
        sViewsWithIds.put(R.id.txtPercentage, 7);
        sViewsWithIds.put(R.id.percentage_Decrement, 8);
        sViewsWithIds.put(R.id.percentage_Increment, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtCall, 10);
        sViewsWithIds.put(R.id.spinnerOptionChain, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtPut, 12);
        sViewsWithIds.put(R.id.block_1, 13);
        sViewsWithIds.put(R.id.block_2, 14);
        sViewsWithIds.put(R.id.block_3, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtLTPHigh, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtChangeHigh, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtOpenInterestCL, 18);
        sViewsWithIds.put(com.solnonex.xts.R.id.view_3, 19);
        sViewsWithIds.put(R.id.block_4, 20);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtStrike, 21);
        sViewsWithIds.put(com.solnonex.xts.R.id.view_4, 22);
        sViewsWithIds.put(R.id.block_5, 23);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtLTPLow, 24);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtChangeLow, 25);
        sViewsWithIds.put(com.solnonex.xts.R.id.txtOpenInterestPL, 26);
        sViewsWithIds.put(R.id.fabPayOff, 27);
    }

    /**
     * Walks the root's hierarchy into an array of 28 slots, one more than the highest index 27
     * used above, then delegates to the array constructor.
     */
    public FragmentOptionChainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentOptionChainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the parent constructor's parameter order. The 2
        // is the number of observable slots, one for isLoading and one for the list. Each cast
        // must match the view type at that index, or construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapBindings used to find the three views in slots 0 to 2.
        this.progressLoading.setTag(null);
        this.recyclerView.setTag(null);
        this.screenSwipeLayoutOptionChain.setTag(null);
        // Links the root view back to this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass; this runs after the
        // mDirtyFlags initializer, so the all-ones start value is replaced here by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone satisfies both the 0xd and 0xe masks in
                // executeBindings, so every bound value is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed; this layout has no included
            // bindings that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 85 is the only variable id this binding accepts; for any other id it returns false and
        // stores nothing, and a value of the wrong type here throws ClassCastException.
        if (85 == variableId) {
            setOptionChainView((com.solnonex.xts.view.quotes.optionChain.OptionChainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4 so both observables are re-read and re-registered on the
     * next pass. It then notifies property id 85 and schedules a rebind. A null model is allowed;
     * it leads to the progress bar being hidden and null being handed to the adapter helper.
     */
    public void setOptionChainView(@Nullable com.solnonex.xts.view.quotes.optionChain.OptionChainViewModel OptionChainView) {
        this.mOptionChainView = OptionChainView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its slot: slot 0 is the isLoading flag
        // and slot 1 the option-chain list, matching the ids passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionChainViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOptionChainViewOptionChainObservableList((androidx.databinding.ObservableList<com.solnonex.xts.data.models.optionChain.OptionChain>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeOptionChainViewIsLoading(androidx.databinding.ObservableBoolean OptionChainViewIsLoading, int fieldId) {
        // Only field id 0 marks the binding dirty; this is the whole-value change an
        // ObservableBoolean reports on set, and other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }
    public final boolean onChangeOptionChainViewOptionChainObservableList(androidx.databinding.ObservableList<com.solnonex.xts.data.models.optionChain.OptionChain> OptionChainViewOptionChainObservableList, int fieldId) {
        // Any list change, whether insert, remove, move or replace, arrives with field id 0, so it
        // sets 0x2 and returns true and the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so the whole pass uses the same instance.
        com.solnonex.xts.view.quotes.optionChain.OptionChainViewModel optionChainView = mOptionChainView;
        // Defaults that apply when the model or its flag is null: loading is false, visibility is
        // View.GONE and the list is null.
        int optionChainViewIsLoadingGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableList<com.solnonex.xts.data.models.optionChain.OptionChain> optionChainViewOptionChainObservableList = null;
        boolean optionChainViewIsLoadingGet = false;
        androidx.databinding.ObservableBoolean optionChainViewIsLoading = null;

        // 0xf covers all four input bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8|0x4|0x1, so the loading flag is re-read on a full refresh, a new model or
            // an isLoading change. For example, dirtyFlags 0x2 (a list change only) gives 0x2 &
            // 0xd = 0, and this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (optionChainView != null) {
                    // read optionChainView.isLoading
                    optionChainViewIsLoading = optionChainView.isLoading();
                }
                // Moves the slot-0 listener to the current ObservableBoolean, dropping the one on
                // any previous instance; with null it only unregisters.
                updateRegistration(0, optionChainViewIsLoading);


                // A null model or a null flag leaves loading false, which hides the progress bar.
                if (optionChainViewIsLoading != null) {
                    // read optionChainView.isLoading.get()
                    optionChainViewIsLoadingGet = optionChainViewIsLoading.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(optionChainViewIsLoadingGet) {
                            // Records, in the local copy only, which side of the visibility choice
                            // was taken: 0x20 for loading and 0x10 for not loading; mDirtyFlags
                            // itself was already cleared.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read optionChainView.isLoading.get() ? View.VISIBLE : View.GONE
                optionChainViewIsLoadingGetViewVISIBLEViewGONE = ((optionChainViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe = 0x8|0x4|0x2, so the list is re-read on a full refresh, a new model or a list
            // change, while an isLoading change alone (0x1) skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                if (optionChainView != null) {
                    // read optionChainView.optionChainObservableList
                    optionChainViewOptionChainObservableList = optionChainView.getOptionChainObservableList();
                }
                // Keeps the slot-1 listener on the current list so its item changes set 0x2; with
                // null, any earlier registration is removed.
                updateRegistration(1, optionChainViewOptionChainObservableList);
            }
        }
        // Uses the same mask as the read step, so the progress bar is only touched when its input
        // may have changed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressLoading.setVisibility(optionChainViewIsLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Hands the recycler view and the current list, which may be null, to the shared
            // binding helper; this runs on each list change, model change or full refresh.
            com.solnonex.xts.utils.BindingUtils.adapterOptionChain(this.recyclerView, optionChainViewOptionChainObservableList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optionChainView.isLoading
        flag 1 (0x2L): optionChainView.optionChainObservableList
        flag 2 (0x4L): optionChainView
        flag 3 (0x8L): null
        flag 4 (0x10L): optionChainView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): optionChainView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
