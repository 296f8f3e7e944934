/*
 * Keeps the edit-watchlist screen's views in typed fields and drives one of them, the loading
 * progress bar, from the view model's isLoading observable. The static id table tells mapBindings
 * which array slot each view lands in, and the constructors cast those slots into the base fields
 * and then force a first bind. The setter and the observable callback set bits in the shared
 * mDirtyFlags under a lock. executeBindings then takes and clears those bits, re-reads isLoading
 * and sets the bar's visibility.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class FragmentEditWatchlistBindingImpl extends FragmentEditWatchlistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its slot in the bindings array; slots 0 and 1 are not listed, so
        // mapBindings must locate those two views another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.spinner_index_list, 3);
        sViewsWithIds.put(R.id.layoutinclude, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.card_view_position, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_0_pos, 7);
        sViewsWithIds.put(R.id.icon_add_script_delele, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_add_script_msg, 9);
        sViewsWithIds.put(R.id.btn_add_group, 10);
        sViewsWithIds.put(R.id.icon_plus, 11);
    }

    public FragmentEditWatchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one more than the highest index used, so every cast below stays
        // in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentEditWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable that executeBindings registers as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[3]
            );
        this.coordinatorLayoutEditWatchlist.setTag(null);
        this.progressLoading.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first bind, so the
        // bar gets a visibility even if no model is ever set.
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
        // binding variable id of editWatchListView
        if (29 == variableId) {
            setEditWatchListView((com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditWatchListView(@Nullable com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel EditWatchListView) {
        // A null model is allowed; executeBindings then treats loading as false and hides the bar.
        this.mEditWatchListView = EditWatchListView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditWatchListViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEditWatchListViewIsLoading(androidx.databinding.ObservableBoolean EditWatchListViewIsLoading, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true, which lets the base class schedule a rebind;
        // other ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving mid-bind sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean editWatchListViewIsLoading1 = null;
        int editWatchListViewIsLoadingViewGone = 0;
        com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel editWatchListView = mEditWatchListView;
        boolean editWatchListViewIsLoading = false;

        // Mask 0x7 covers bit 0 (observable changed), bit 1 (model replaced) and bit 2 (full
        // invalidate); any one of them forces a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (editWatchListView != null) {
                    // read editWatchListView.isLoading()
                    editWatchListViewIsLoading1 = editWatchListView.isLoading();
                }
                // Moves the listener to whichever observable the current model returns, or passes
                // null when there is no model.
                updateRegistration(0, editWatchListViewIsLoading1);


                if (editWatchListViewIsLoading1 != null) {
                    // read editWatchListView.isLoading().get()
                    editWatchListViewIsLoading = editWatchListViewIsLoading1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(editWatchListViewIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read editWatchListViewIsLoading ? View.VISIBLE : View.GONE
                editWatchListViewIsLoadingViewGone = ((editWatchListViewIsLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading true gives View.VISIBLE; false, or a null model or observable,
            // gives View.GONE.
            this.progressLoading.setVisibility(editWatchListViewIsLoadingViewGone);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editWatchListView.isLoading()
        flag 1 (0x2L): editWatchListView
        flag 2 (0x4L): null
        flag 3 (0x8L): editWatchListView.isLoading() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): editWatchListView.isLoading() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
