/*
 * Declares the basket scrip list screen's view references and a slot for its view model, all
 * filled once by a subclass. The constructor passes the binding component, root and observed-field
 * count to ViewDataBinding, then stores 25 views as given in public final fields. Each field is
 * final and set only here, so adding or removing a view means changing this constructor and the
 * subclass call that feeds it together.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.order.basketOrder.basketScrips.BasketScripViewModel;

public abstract class FragmentBasketOrderScripListBinding extends ViewDataBinding {
    public final EditText autoCompleteSearchBasket;
    public final ConstraintLayout blockRequiredMargin;
    public final Button btnExecuteBasket;
    public final CoordinatorLayout coordinatorExecuteOrderLayout;
    public final IconTextView iconClearSearch;
    public final ImageView iconNoData;
    public final IconTextView iconSearch;
    public final ConstraintLayout llBottomContainer2;
    public final ConstraintLayout noScripAvailable;
    public final ContentLoadingProgressBar progressLoading;
    public final RecyclerView recyclerView;
    public final ImageView refreshMargin;
    public final ConstraintLayout searchLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * These eleven TextViews share one declaration, but they reach the constructor mixed
     * alphabetically with the other views, so declaration order is no guide to argument order.
     */
    public final TextView lblAvailableMargin, lblFinalMargin, lblRequiredMargin, txtAddedQty, txtAvailableMargin, txtCreatedOn, txtEstCharges, txtFinalMargin, txtMaxQty, txtRequiredMargin, txtSplash;

    /**
     * Null until the subclass setter stores a view model; nothing in this class reads it.
     */
    public BasketScripViewModel mBasketScrip;

    /**
     * Parameters run in alphabetical order of view name, and the subclass passes its cast slots in
     * exactly this sequence; swapping two arguments of the same type, such as two TextViews, still
     * compiles but wires the wrong view to the field.
     */
    public FragmentBasketOrderScripListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText autoCompleteSearchBasket,
                                               ConstraintLayout blockRequiredMargin, Button btnExecuteBasket, CoordinatorLayout coordinatorExecuteOrderLayout,
                                               IconTextView iconClearSearch, ImageView iconNoData, IconTextView iconSearch, TextView lblAvailableMargin,
                                               TextView lblFinalMargin, TextView lblRequiredMargin, ConstraintLayout llBottomContainer2, ConstraintLayout noScripAvailable,
                                               ContentLoadingProgressBar progressLoading, RecyclerView recyclerView, ImageView refreshMargin, ConstraintLayout searchLayout,
                                               SwipeRefreshLayout swipeRefreshLayout, TextView txtAddedQty, TextView txtAvailableMargin, TextView txtCreatedOn,
                                               TextView txtEstCharges, TextView txtFinalMargin, TextView txtMaxQty, TextView txtRequiredMargin, TextView txtSplash)
    {
        // The base class gets its component, root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment keeps the reference as passed; a null argument leaves that field null
        // for the life of the binding.
        this.autoCompleteSearchBasket = autoCompleteSearchBasket;
        this.blockRequiredMargin = blockRequiredMargin;
        this.btnExecuteBasket = btnExecuteBasket;
        this.coordinatorExecuteOrderLayout = coordinatorExecuteOrderLayout;
        this.iconClearSearch = iconClearSearch;
        this.iconNoData = iconNoData;
        this.iconSearch = iconSearch;
        this.lblAvailableMargin = lblAvailableMargin;
        this.lblFinalMargin = lblFinalMargin;
        this.lblRequiredMargin = lblRequiredMargin;
        this.llBottomContainer2 = llBottomContainer2;
        this.noScripAvailable = noScripAvailable;
        this.progressLoading = progressLoading;
        this.recyclerView = recyclerView;
        this.refreshMargin = refreshMargin;
        this.searchLayout = searchLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.txtAddedQty = txtAddedQty;
        this.txtAvailableMargin = txtAvailableMargin;
        this.txtCreatedOn = txtCreatedOn;
        this.txtEstCharges = txtEstCharges;
        this.txtFinalMargin = txtFinalMargin;
        this.txtMaxQty = txtMaxQty;
        this.txtRequiredMargin = txtRequiredMargin;
        this.txtSplash = txtSplash;
    }
}
