/*
 * Declares the views and bindable state of an edit-watchlist row: twelve views, an
 * EditWatchListViewModel and a row item. A subclass passes the views to the constructor and
 * implements both setters, and the getters return the fields those setters assign. The inflate
 * methods build the row from R.layout.row_edit_watchlist through ViewDataBinding.inflateInternal.
 */
package com.solnonex.xts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;
import com.solnonex.xts.ui.textView.IconTextView;

public abstract class RowEditWatchlistBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout block2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * dragHandle is a plain View, while dragHandle1 is a ConstraintLayout. Code must use the
     * matching type for each.
     */
    @NonNull
    public final View dragHandle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dragHandle1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout;

    /**
     * Typed as the app's IconTextView rather than a plain TextView.
     */
    @NonNull
    public final IconTextView iconDelete;

    @NonNull
    public final TextView lblExpiry;

    @NonNull
    public final TextView lblSector;

    @NonNull
    public final TextView lblSymbolName;

    @NonNull
    public final TextView lblWeekly;

    @NonNull
    public final TextView lblWeeklyText;

    @Bindable
    public com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel mEditWatchListViewModelHandler;

    /**
     * Holds the row's data for layout expressions. It is null until setItem runs.
     */
    @Bindable
    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData mItem;

    /**
     * _localFieldCount is the number of observable slots a subclass uses. Every view is stored as
     * passed, with no null check.
     */
    public RowEditWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout block1,
        androidx.constraintlayout.widget.ConstraintLayout block2,
        androidx.constraintlayout.widget.ConstraintLayout container, View dragHandle,
        androidx.constraintlayout.widget.ConstraintLayout dragHandle1,
        androidx.constraintlayout.widget.ConstraintLayout frameLayout, IconTextView iconDelete,
        TextView lblExpiry, TextView lblSector, TextView lblSymbolName, TextView lblWeekly,
        TextView lblWeeklyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block1 = block1;
        this.block2 = block2;
        this.container = container;
        this.dragHandle = dragHandle;
        this.dragHandle1 = dragHandle1;
        this.frameLayout = frameLayout;
        this.iconDelete = iconDelete;
        this.lblExpiry = lblExpiry;
        this.lblSector = lblSector;
        this.lblSymbolName = lblSymbolName;
        this.lblWeekly = lblWeekly;
        this.lblWeeklyText = lblWeeklyText;
    }

    /**
     * Implementations must store into mEditWatchListViewModelHandler, since the getter reads only
     * that field.
     */
    public abstract void setEditWatchListViewModelHandler(@Nullable com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel editWatchListViewModelHandler);


    @Nullable

    public com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel getEditWatchListViewModelHandler() {

      // Returns the stored handler, or null if none was set.
      return mEditWatchListViewModelHandler;

    }

    public abstract void setItem(@Nullable com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData item);


    @Nullable

    public com.solnonex.xts.data.models.group.AbstractExpandableDataProvider.Companion.GroupData getItem() {

      // Returns the last item stored by setItem, possibly null.
      return mItem;

    }

    @NonNull
    public static RowEditWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component configured in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowEditWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the inflated row is added to root before the binding is
        // returned.
        return androidx.databinding.ViewDataBinding.<RowEditWatchlistBinding>inflateInternal(inflater, R.layout.row_edit_watchlist, root, attachToRoot, component);
    }
}
