/*
 * Holds references to the edit-watchlist screen's twelve views, plus a slot for its view model.
 * The views include a button, a DynamicWidthSpinner, a progress bar, a recycler view, and several
 * containers and text views. The constructor passes the first three arguments to ViewDataBinding
 * and copies the views, in declaration order, into final fields that never change afterwards.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.view.marketWatch.edit.EditWatchListViewModel;

public abstract class FragmentEditWatchlistBinding extends ViewDataBinding {

    public final ConstraintLayout block0Pos;

    public final Button btnAddGroup;

    public final CardView cardViewPosition;

    public final CoordinatorLayout coordinatorLayoutEditWatchlist;

    public final ConstraintLayout header;

    public final TextView iconAddScriptDelele;

    public final TextView iconPlus;

    public final LinearLayout layoutinclude;

    public final TextView lblAddScriptMsg;

    /**
     * A ContentLoadingProgressBar, whose library class delays its show and hide calls to avoid
     * brief flashes. This class never shows or hides it.
     */
    public final ContentLoadingProgressBar progressLoading;

    public final RecyclerView recyclerView;

    public final DynamicWidthSpinner spinnerIndexList;

    /**
     * Not a constructor parameter, so it stays null after construction until something assigns it.
     * Nothing in this class reads it.
     */
    public EditWatchListViewModel mEditWatchListView;

    /**
     * Several neighbouring parameters share a type: ConstraintLayout for block0Pos and header, and
     * TextView for iconAddScriptDelele and iconPlus. Passing any such pair in swapped positions
     * still compiles but wires each field to the wrong view.
     */
    public FragmentEditWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout block0Pos, Button btnAddGroup, CardView cardViewPosition,
        CoordinatorLayout coordinatorLayoutEditWatchlist, ConstraintLayout header, TextView iconAddScriptDelele,
        TextView iconPlus, LinearLayout layoutinclude, TextView lblAddScriptMsg,
        ContentLoadingProgressBar progressLoading, RecyclerView recyclerView, DynamicWidthSpinner spinnerIndexList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block0Pos = block0Pos;
        this.btnAddGroup = btnAddGroup;
        this.cardViewPosition = cardViewPosition;
        this.coordinatorLayoutEditWatchlist = coordinatorLayoutEditWatchlist;
        this.header = header;
        this.iconAddScriptDelele = iconAddScriptDelele;
        this.iconPlus = iconPlus;
        this.layoutinclude = layoutinclude;
        this.lblAddScriptMsg = lblAddScriptMsg;
        this.progressLoading = progressLoading;
        this.recyclerView = recyclerView;
        this.spinnerIndexList = spinnerIndexList;
    }
}
