/*
 * Holds references to the default-setting screen's views, plus a slot for its view model. Those
 * views are a root coordinator, a header row with three text views, and a recycler view. The
 * constructor forwards the first three arguments to ViewDataBinding and copies the six views into
 * final fields in parameter order.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnonex.xts.view.defaultSetting.DefaultSettingViewModel;

public abstract class FragmentDefaultSettingBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayoutDashBoard;

    public final RecyclerView defaultSettingRecyclerView;

    public final LinearLayout headerView;

    public final TextView tvExchangeSegment;

    public final TextView tvOrderType;

    public final TextView tvProductType;

    /**
     * Not set by the constructor, so it is null until setDefaultSettingView in the implementation
     * class, or another writer, assigns it.
     */
    public DefaultSettingViewModel mDefaultSettingView;

    public FragmentDefaultSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinatorLayoutDashBoard, RecyclerView defaultSettingRecyclerView,
        LinearLayout headerView, TextView tvExchangeSegment, TextView tvOrderType, TextView tvProductType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayoutDashBoard = coordinatorLayoutDashBoard;
        this.defaultSettingRecyclerView = defaultSettingRecyclerView;
        this.headerView = headerView;
        this.tvExchangeSegment = tvExchangeSegment;
        this.tvOrderType = tvOrderType;
        this.tvProductType = tvProductType;
    }
}
