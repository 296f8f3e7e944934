/*
 * Holds the typed view references of the spread book layout, plus the view model that a concrete
 * subclass binds to them. Views are final and set once in the constructor, while the view model is
 * assigned later.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.view.order.spread.spreadBook.SpreadBookViewModel;

/**
 * Abstract because the subclass supplies the variable handling and executeBindings.
 */
public abstract class FragmentSpreadBookBinding extends ViewDataBinding {

    public final Button buttonSpreadOrder;

    public final CoordinatorLayout coordinatorLayoutOrderStatus;

    public final ConstraintLayout headerDayNet;

    public final ContentLoadingProgressBar progressLoading;

    public final TabLayout tabLayoutOrderSpread;

    public final ViewPager viewPagerOrderSpread;

    /**
     * Not final: the subclass setter assigns it after construction, and executeBindings reads it
     * on each pass; it may be null.
     */
    public SpreadBookViewModel mSpreadBookView;

    /**
     * _localFieldCount is the number of observer slots the base class reserves; views arrive
     * already cast by the subclass.
     */
    public FragmentSpreadBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonSpreadOrder, CoordinatorLayout coordinatorLayoutOrderStatus,
        ConstraintLayout headerDayNet, ContentLoadingProgressBar progressLoading, TabLayout
        tabLayoutOrderSpread, ViewPager viewPagerOrderSpread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSpreadOrder = buttonSpreadOrder;
        this.coordinatorLayoutOrderStatus = coordinatorLayoutOrderStatus;
        this.headerDayNet = headerDayNet;
        this.progressLoading = progressLoading;
        this.tabLayoutOrderSpread = tabLayoutOrderSpread;
        this.viewPagerOrderSpread = viewPagerOrderSpread;
    }
}
