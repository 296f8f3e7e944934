/*
 * Abstract binding for the complete order book screen: it holds final references to the layout's
 * views and a field for the CompleteBookViewModel. A generated subclass finds the views and passes
 * them to the constructor in this parameter order.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookViewModel;

public abstract class FragmentCompleteBookBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayoutCompleteBook;

    public final ImageView iconNoData;

    public final ConstraintLayout noCompleteDataFound;

    public final ContentLoadingProgressBar progressLoading;

    public final RecyclerView recyclerViewCompleteBook;

    public final SwipeRefreshLayout screenSwipeLayoutCompleteBook;

    /**
     * Set through the subclass's setVariable; this class only stores it and never reads it.
     */
    public CompleteBookViewModel mCompleteBookView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to allocate. Each view
     * argument is stored once in its final field and is never reassigned.
     */
    public FragmentCompleteBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CoordinatorLayout coordinatorLayoutCompleteBook,
                                          ImageView iconNoData,
                                          ConstraintLayout noCompleteDataFound,
                                          ContentLoadingProgressBar progressLoading,
                                          RecyclerView recyclerViewCompleteBook,
                                          SwipeRefreshLayout screenSwipeLayoutCompleteBook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutCompleteBook = coordinatorLayoutCompleteBook;
        this.iconNoData = iconNoData;
        this.noCompleteDataFound = noCompleteDataFound;
        this.progressLoading = progressLoading;
        this.recyclerViewCompleteBook = recyclerViewCompleteBook;
        this.screenSwipeLayoutCompleteBook = screenSwipeLayoutCompleteBook;
    }
}
