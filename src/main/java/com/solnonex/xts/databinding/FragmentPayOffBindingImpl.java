/*
 * Binds the pay-off screen: it resolves the layout's views into a 31-slot array, hands them to
 * FragmentPayOffBinding, and keeps the progress bar's visibility in step with the view model's
 * isLoading flag. Shared state is mDirtyFlags, a bit set guarded by synchronized(this).
 * setPayOffView, onFieldChange and invalidateAll set bits and ask for a rebind; executeBindings
 * takes and clears those bits, then reads the view model again. A null view model or a null
 * loading flag leaves the bar GONE. No other view is updated here.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentPayOffBindingImpl extends FragmentPayOffBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (the root coordinator,
        // constraintLayout and progressLoading) have no entry here; those are the three views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payOffScrollView, 3);
        sViewsWithIds.put(R.id.constraintTop, 4);
        sViewsWithIds.put(R.id.lblPayOffChart, 5);
        sViewsWithIds.put(R.id.lblMaxProfit, 6);
        sViewsWithIds.put(com.solnonex.R.id.edt_max_profit, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.lblMaxLoss, 9);
        sViewsWithIds.put(com.solnonex.R.id.edt_max_loss, 10);
        sViewsWithIds.put(R.id.constraintLayoutBreakEvents, 11);
        sViewsWithIds.put(R.id.txtBreakEvents, 12);
        sViewsWithIds.put(R.id.edtBreakEvents, 13);
        sViewsWithIds.put(R.id.constraintLayoutChart, 14);
        sViewsWithIds.put(com.solnonex.R.id.chartLine, 15);
        sViewsWithIds.put(R.id.productTypeLayout, 16);
        sViewsWithIds.put(com.solnonex.R.id.spinnerProductType, 17);
        sViewsWithIds.put(com.solnonex.R.id.btnBrokerageCharges, 18);
        sViewsWithIds.put(R.id.lblRequiredMargin, 19);
        sViewsWithIds.put(com.solnonex.R.id.txtRequiredMargin, 20);
        sViewsWithIds.put(R.id.llBottomContainer2, 21);
        sViewsWithIds.put(com.solnonex.R.id.blockRequiredMargin, 22);
        sViewsWithIds.put(com.solnonex.R.id.lblAvailableMargin, 23);
        sViewsWithIds.put(com.solnonex.R.id.txtAvailableMargin2, 24);
        sViewsWithIds.put(R.id.lblRequiredMargin2, 25);
        sViewsWithIds.put(com.solnonex.R.id.txtRequiredMargin2, 26);
        sViewsWithIds.put(com.solnonex.R.id.lblFinalMargin, 27);
        sViewsWithIds.put(com.solnonex.R.id.txtFinalMargin2, 28);
        sViewsWithIds.put(com.solnonex.R.id.marginRefresh, 29);
        sViewsWithIds.put(com.solnonex.R.id.btnPlaceOrderPayOff, 30);
    }

    public FragmentPayOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, indexes 0 to 30, which matches the highest index read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentPayOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for isLoading. Each argument is cast
        // from its slot to match the id map, so bindings[22] is blockRequiredMargin and
        // bindings[30] is btnPlaceOrderPayOff. A wrong index gives a ClassCastException or binds
        // the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[30]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags these views carried in the layout, so later getTag calls on them return
        // null.
        this.constraintLayout.setTag(null);
        this.coordinatorLayoutPayOff.setTag(null);
        this.progressLoading.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Forces the first pass to run, because bit 0x4 falls inside the 0x7 mask that
        // executeBindings tests.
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
        if (93 == variableId) {
            setPayOffView((com.solnonex.xts.view.payOff.PayOffViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies property 93 before scheduling the rebind, so the next pass reads
     * isLoading from the new model and re-registers its observable.
     */
    public void setPayOffView(@Nullable com.solnonex.xts.view.payOff.PayOffViewModel PayOffView) {
        this.mPayOffView = PayOffView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayOffViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePayOffViewIsLoading(androidx.databinding.ObservableBoolean PayOffViewIsLoading, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean payOffViewIsLoading = null;
        com.solnonex.xts.view.payOff.PayOffViewModel payOffView = mPayOffView;
        int payOffViewIsLoadingViewGONEViewVISIBLE = 0;
        boolean payOffViewIsLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (payOffView != null) {
                    // read payOffView.isLoading
                    payOffViewIsLoading = payOffView.isLoading();
                }
                // Runs on every pass, including when the observable is null, so the listener in
                // local field 0 follows whichever observable the current model returns.
                updateRegistration(0, payOffViewIsLoading);

                if (payOffViewIsLoading != null) {
                    // read payOffView.isLoading.get()
                    payOffViewIsLoadingGet = payOffViewIsLoading.get();
                }

                // read payOffView.isLoading.get() ? View.VISIBLE : View.GONE
                payOffViewIsLoadingViewGONEViewVISIBLE = ((payOffViewIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x7L) != 0) {
                    if(payOffViewIsLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(payOffViewIsLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payOffView.isLoading
        flag 1 (0x2L): payOffView
        flag 2 (0x4L): null
        flag 3 (0x8L): payOffView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): payOffView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
