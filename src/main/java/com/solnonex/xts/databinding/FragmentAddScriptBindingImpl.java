/*
 * Binds the add-script layout, which includes a spinner toolbar layout, and pushes the view
 * model's observable list of group data into the recycler view. It watches two objects through the
 * parent's registration slots: slot 0 for the included toolbar binding and slot 1 for the list
 * returned by getAddObservableList. Setting the view model, or a change in either watched object,
 * ORs a bit into mDirtyFlags and leads to a rebind. executeBindings snapshots and clears those
 * bits, re-registers the current list, passes it to BindingUtils.addWatchListItems, then runs the
 * toolbar's own bindings.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import com.solnonex.xts.R;
import com.solnonex.xts.view.marketWatch.add.AddWatchListViewModel;

public class FragmentAddScriptBindingImpl extends FragmentAddScriptBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the bindings array; setIncludes(1, ...) places the include inside the
        // view at index 1 and stores its binding at index 3, inflated from
        // R.layout.spinner_toolbar_watchlist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"spinner_toolbar_watchlist"}
            , new int[] {3}
            , new int[] {R.layout.spinner_toolbar_watchlist});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is found by ID, at index 4; indices 0 to 3 come from layout tags or
        // the include.
        sViewsWithIds.put(com.solnonex.R.id.card_view_position, 4);
    }

    /**
     * Bits: 0x1 toolbar changed, 0x2 list changed, 0x4 view model replaced, 0x8 full invalidate;
     * starting at -1 makes every bit count as dirty.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAddScriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the toolbar binding, 1 for the list.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.solnonex.xts.databinding.SpinnerToolbarWatchlistBinding) bindings[3]
            );
        this.coordinatorLayoutAddScrip.setTag(null);
        this.fragmentAddScripsWatchlist.setTag(null);
        this.recyclerView.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.spinnerToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, then invalidates the included toolbar too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x8L;
        }
        spinnerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (spinnerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 3 is the view model; any other ID returns false.
        if (3 == variableId) {
            setAddScriptView((AddWatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddScriptView(AddWatchListViewModel AddScriptView) {
        this.mAddScriptView = AddScriptView;
        synchronized(this) {
            // 0x4 falls inside the 0xe mask checked in executeBindings, so the next pass re-reads
            // the list from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; fieldId 0 means the whole
        // observed object changed.
        switch (localFieldId) {
            case 0 :
                return onChangeSpinnerToolbar((com.solnonex.xts.databinding.SpinnerToolbarWatchlistBinding) object, fieldId);
            case 1 :
                return onChangeAddScriptViewAddObservableList((androidx.databinding.ObservableList<com.solnonex.xts.view.marketWatch.edit.EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSpinnerToolbar(com.solnonex.xts.databinding.SpinnerToolbarWatchlistBinding SpinnerToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0xe mask, so a toolbar change does not re-push the
                    // list; the toolbar's bindings still run through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddScriptViewAddObservableList(androidx.databinding.ObservableList<com.solnonex.xts.view.marketWatch.edit.EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData> AddScriptViewAddObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies inside 0xe, so any change to the list's contents makes the next
                    // pass call addWatchListItems again with the same list.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.solnonex.xts.view.marketWatch.edit.EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData> androidxDatabindingObservableListAddScriptViewAddObservableList = null;
        com.solnonex.xts.view.marketWatch.add.AddWatchListViewModel addScriptView = mAddScriptView;

        // 0xe is 0x2|0x4|0x8 (list changed, view model replaced, full invalidate). After
        // invalidateAll the flags are 0x8, and 0x8 & 0xe is nonzero, so the list is read and
        // pushed.
        if ((dirtyFlags & 0xeL) != 0) {


                if (addScriptView != null) {
                    // read addScriptView.addObservableList
                    androidxDatabindingObservableListAddScriptViewAddObservableList = addScriptView.getAddObservableList();
                }
                // Re-registering slot 1 moves the listener onto the current list; with a null view
                // model the list is null and the slot is cleared.
                updateRegistration(1, androidxDatabindingObservableListAddScriptViewAddObservableList);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Also reached when the list is null, in which case addWatchListItems receives null.
            com.solnonex.xts.utils.BindingUtils.addWatchListItems(this.recyclerView, androidxDatabindingObservableListAddScriptViewAddObservableList);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(spinnerToolbar);
    }
}
