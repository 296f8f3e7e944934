/*
 * Concrete binding for the trading screen: it finds the layout's views through the sViewsWithIds
 * table and hands them to the abstract parent. It also tracks whether a rebind is pending. The
 * root ConstraintLayout sits at index 0 of the bindings array. The one accepted variable only
 * stores the view model, because executeBindings just clears the dirty flag and writes nothing to
 * any view.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.tradingView.TradingViewViewModel;

public class ActivityTradingViewBindingImpl extends ActivityTradingViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills. Slot 0 is kept
     * for the root, so the eleven ids use slots 1 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.horizontalButtonLayout, 2);
        sViewsWithIds.put(R.id.closeBtnHorizontal, 3);
        sViewsWithIds.put(R.id.chartIconSellHorizontal, 4);
        sViewsWithIds.put(R.id.chartIconBuyHorizontal, 5);
        sViewsWithIds.put(R.id.chartViewHorizontal, 6);
        sViewsWithIds.put(R.id.verticalButtonLayout, 7);
        sViewsWithIds.put(R.id.closeBtn, 8);
        sViewsWithIds.put(R.id.chartView, 9);
        sViewsWithIds.put(R.id.chart_iconBuy, 10);
        sViewsWithIds.put(R.id.chart_iconSell, 11);
    }

    public final ConstraintLayout mboundView0;
    /**
     * The starting value of -1 is replaced with 0x2 by invalidateAll before the constructor
     * returns.
     */
    public long mDirtyFlags = -1;

    public ActivityTradingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array length: slot 0 for the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityTradingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, so onFieldChange never
        // receives anything to handle.
        super(bindingComponent, root, 0
                , (IconTextView) bindings[10]
                , (IconTextView) bindings[5]
                , (IconTextView) bindings[11]
                , (IconTextView) bindings[4]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (IconTextView) bindings[8]
                , (IconTextView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[7]
                , (WebView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so that a binding lookup on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets. Any nonzero value makes hasPendingBindings
            // return true until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 129 is the only variable id accepted. Any other id returns false, which tells the caller
        // that the variable does not belong to this layout.
        if (129 == variableId) {
            setTradingViewModel((com.solnonex.xts.view.tradingView.TradingViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTradingViewModel(com.solnonex.xts.view.tradingView.TradingViewViewModel TradingViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mTradingViewModel = TradingViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags to 0 is the whole binding pass; no values are copied into the
            // views.
            mDirtyFlags = 0;
        }
    }

}
