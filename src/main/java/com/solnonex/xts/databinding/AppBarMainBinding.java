/*
 * Gives code typed access to the views of the main app bar layout: toolbars, title and price text
 * fields, icon buttons, spinners, a tab bar, a checkbox, and the enclosing coordinator and app bar
 * layouts. It declares no view-model variable, unlike the screen bindings next to it, so it only
 * hands out view references. The constructor takes every view by position and stores each in a
 * public final field. It passes the root, the parent object and the observable count to
 * ViewDataBinding.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.ui.textView.IconTextView;

/**
 * Abstract, so each instance comes from a subclass that resolves the views from an inflated layout
 * and calls the constructor below.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned exactly once in the constructor, so the references stay
     * the same for the life of the binding.
     */
    public final AppBarLayout appBar;
    public final ImageView buyBtnToolBar;
    public final ConstraintLayout constraintLayoutOfCustomToolbar;
    public final ConstraintLayout constraintLayoutOfCustomToolbarApi;
    public final ConstraintLayout constraintLayoutOfMainToolbar;
    /**
     * The name container is also used by a field of the landscape chart binding; the two bindings
     * are separate classes, so each field refers to a different view.
     */
    public final ConstraintLayout container;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout exchangeSegmentLayout;
    public final ImageView iconCallingOrange;
    public final IconTextView iconFilter;
    public final ImageView iconInfo;
    public final IconTextView iconMarketStatus;
    public final IconTextView iconNotify;
    public final IconTextView iconPrice;
    public final IconTextView iconProfile;
    /**
     * Separate from iconProfile and typed as ImageView rather than IconTextView, so code written
     * for one of them does not carry over to the other.
     */
    public final ImageView iconProfile1;
    public final IconTextView iconSearch;
    public final IconTextView iconSearchCus;
    public final IconTextView iconVerticalThreeDot;
    /**
     * Several names come in a plain and an Api-suffixed version, such as this icon and
     * constraintLayoutOfCustomToolbarApi. Each pair is two distinct views, and nothing in this
     * class ties one to the other.
     */
    public final IconTextView iconVerticalThreeDotApi;
    public final IconTextView iconWatchlistSetting;
    public final ImageView infoIcon;
    public final ConstraintLayout layoutNotification;
    /**
     * Both spinner fields use DynamicWidthSpinner from the app's ui.spinner package, not the
     * platform Spinner.
     */
    public final DynamicWidthSpinner marketSpinner;
    public final DynamicWidthSpinner newsCategory;
    public final TextView notificationCount;
    public final ImageView referEarn;
    /**
     * The only CheckBox here; its checked state is read straight from this field.
     */
    public final CheckBox sellAuthChecked;
    public final ImageView sellBtnToolBar;
    /**
     * Typed only as View, so callers must cast it to use any widget-specific method.
     */
    public final View slidingDrawerRoot;
    public final TabLayout tabLayoutDashboard;
    /**
     * Two separate Toolbar views are held, and nothing in this class links either one to the title
     * text fields.
     */
    public final Toolbar toolbar;
    public final Toolbar toolbarBasic;
    public final TextView toolbarLTP;
    public final TextView toolbarPriceInPercent;
    public final TextView toolbarPriceInPoint;
    public final TextView toolbarScripDisplayName;
    public final TextView toolbarTitle;
    public final TextView toolbarTitleBasic;
    public final TextView toolbarTitleSeries;
    public final TextView txtTitleApiKeys;
    public final TextView txtValidToApiKeys;

    /**
     * Forty-two views arrive by position in declaration order. Many parameters share the TextView,
     * ImageView or IconTextView type, so two swapped arguments still compile but wire the wrong
     * views. Any subclass call must follow this exact order.
     */
    public AppBarMainBinding(Object obj, View view, int localFieldCount, AppBarLayout appBar, ImageView buyBtnToolBar, ConstraintLayout constraintLayoutOfCustomToolbar, ConstraintLayout constraintLayoutOfCustomToolbarApi, ConstraintLayout constraintLayoutOfMainToolbar, ConstraintLayout container, CoordinatorLayout coordinatorLayout, ConstraintLayout exchangeSegmentLayout, ImageView iconCallingOrange, IconTextView iconFilter, ImageView iconInfo, IconTextView iconMarketStatus, IconTextView iconNotify, IconTextView iconPrice, IconTextView iconProfile, ImageView iconProfile1, IconTextView iconSearch, IconTextView iconSearchCus, IconTextView iconVerticalThreeDot, IconTextView iconVerticalThreeDotApi, IconTextView iconWatchlistSetting, ImageView infoIcon, ConstraintLayout layoutNotification, DynamicWidthSpinner marketSpinner, DynamicWidthSpinner newsCategory, TextView notificationCount, ImageView referEarn, CheckBox sellAuthChecked, ImageView sellBtnToolBar, View slidingDrawerRoot, TabLayout tabLayoutDashboard, Toolbar toolbar, Toolbar toolbarBasic, TextView toolbarLTP, TextView toolbarPriceInPercent, TextView toolbarPriceInPoint, TextView toolbarScripDisplayName, TextView toolbarTitle, TextView toolbarTitleBasic, TextView toolbarTitleSeries, TextView txtTitleApiKeys, TextView txtValidToApiKeys) {
        // Java requires this call to come before the field assignments. It passes the root view
        // and observable count that the parent binding keeps.
        super(obj, view, localFieldCount);
        this.appBar = appBar;
        this.buyBtnToolBar = buyBtnToolBar;
        this.constraintLayoutOfCustomToolbar = constraintLayoutOfCustomToolbar;
        this.constraintLayoutOfCustomToolbarApi = constraintLayoutOfCustomToolbarApi;
        this.constraintLayoutOfMainToolbar = constraintLayoutOfMainToolbar;
        this.container = container;
        this.coordinatorLayout = coordinatorLayout;
        this.exchangeSegmentLayout = exchangeSegmentLayout;
        this.iconCallingOrange = iconCallingOrange;
        this.iconFilter = iconFilter;
        this.iconInfo = iconInfo;
        this.iconMarketStatus = iconMarketStatus;
        this.iconNotify = iconNotify;
        this.iconPrice = iconPrice;
        this.iconProfile = iconProfile;
        this.iconProfile1 = iconProfile1;
        this.iconSearch = iconSearch;
        this.iconSearchCus = iconSearchCus;
        this.iconVerticalThreeDot = iconVerticalThreeDot;
        this.iconVerticalThreeDotApi = iconVerticalThreeDotApi;
        this.iconWatchlistSetting = iconWatchlistSetting;
        this.infoIcon = infoIcon;
        this.layoutNotification = layoutNotification;
        this.marketSpinner = marketSpinner;
        this.newsCategory = newsCategory;
        this.notificationCount = notificationCount;
        this.referEarn = referEarn;
        this.sellAuthChecked = sellAuthChecked;
        this.sellBtnToolBar = sellBtnToolBar;
        this.slidingDrawerRoot = slidingDrawerRoot;
        this.tabLayoutDashboard = tabLayoutDashboard;
        this.toolbar = toolbar;
        this.toolbarBasic = toolbarBasic;
        this.toolbarLTP = toolbarLTP;
        this.toolbarPriceInPercent = toolbarPriceInPercent;
        this.toolbarPriceInPoint = toolbarPriceInPoint;
        this.toolbarScripDisplayName = toolbarScripDisplayName;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleBasic = toolbarTitleBasic;
        this.toolbarTitleSeries = toolbarTitleSeries;
        this.txtTitleApiKeys = txtTitleApiKeys;
        this.txtValidToApiKeys = txtValidToApiKeys;
    }
}
