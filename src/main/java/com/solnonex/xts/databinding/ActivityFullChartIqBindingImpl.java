/*
 * Concrete binding for the full-screen chart layout: a static table maps view ids to slots,
 * mapBindings fills a six-slot array from the root, and the constructor hands those slots to the
 * abstract base. The layout binds no expressions, so the dirty flag only tracks whether a rebind
 * was requested, and executeBindings just clears it.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;

public class ActivityFullChartIqBindingImpl extends ActivityFullChartIqBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout; slots 1 to 5 are the views matched by these ids.
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.chartView, 2);
        sViewsWithIds.put(R.id.chart_iconBuy, 3);
        sViewsWithIds.put(R.id.chart_iconSell, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFullChartIqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityFullChartIqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3 is the
        // buy icon, 4 sell, 2 the image, 1 close and 5 the web view.
        super(bindingComponent, root, 0
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[3]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x2;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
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
        // 20 is the id this binding accepts for the chart view model; any other id returns false,
        // so the caller knows the variable was not taken.
        if (20 == variableId) {
            setChartIQView((com.solnonex.xts.view.chartIQ.ChartIQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChartIQView(@Nullable com.solnonex.xts.view.chartIQ.ChartIQViewModel ChartIQView) {
        // Only stores the model; no flag is set and no rebind follows.
        this.mChartIQView = ChartIQView;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
