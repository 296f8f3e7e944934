/*
 * Wraps an inflated layout whose root is a SwipeRefreshLayout: it finds 77 views once and hands
 * them, cast to their widget types, to the superclass fields. The public two-argument constructor
 * calls mapBindings to fill an array of 77 slots. Slot 0 is the root, and slots 1 to 76 are found
 * by the resource ids listed in sViewsWithIds. The array constructor then casts each slot,
 * attaches this binding to the root and marks everything dirty. No variables or observed fields
 * exist here, so a rebind only clears mDirtyFlags, and this binding sets no view property after
 * construction.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

public class FragmentFinancialsBindingImpl extends FragmentFinancialsBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build here and
     * this stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array, and mapBindings places each
     * view it finds with that id into that slot. Slot numbers must stay unique and below the 77
     * passed to mapBindings: a repeated slot puts two ids into one position, and a slot of 77 or
     * more falls outside the array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root view itself, cast to SwipeRefreshLayout below, so numbering for views
        // found by id starts at 1.
        sViewsWithIds.put(R.id.coordinatorLayoutFinancial, 1);
        sViewsWithIds.put(R.id.constraintLayoutFinance, 2);
        sViewsWithIds.put(R.id.headerBalance, 3);
        // Some ids come from com.solnonex.R and others from com.solnonex.xts.R, so a
        // slot has to use the same R class that the layout's id is declared in.
        sViewsWithIds.put(com.solnonex.R.id.txtQuarterLbl, 4);
        sViewsWithIds.put(com.solnonex.R.id.spinnerFinancial, 5);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewCashFlow, 6);
        sViewsWithIds.put(com.solnonex.R.id.layoutCashFlow, 7);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutCashFlow, 8);
        sViewsWithIds.put(R.id.constraintLayoutSelectCash, 9);
        sViewsWithIds.put(com.solnonex.R.id.btnConsolidatedCash, 10);
        sViewsWithIds.put(com.solnonex.R.id.btnStandaloneCash, 11);
        sViewsWithIds.put(R.id.labelParticular, 12);
        sViewsWithIds.put(com.solnonex.R.id.labelDate1, 13);
        sViewsWithIds.put(com.solnonex.R.id.labelDate2, 14);
        sViewsWithIds.put(com.solnonex.R.id.labelDate3, 15);
        sViewsWithIds.put(com.solnonex.R.id.labelDate4, 16);
        sViewsWithIds.put(com.solnonex.R.id.labelDate5, 17);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewCashFlow, 18);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewBalanceSheet, 19);
        sViewsWithIds.put(com.solnonex.R.id.layoutBalanceSheet, 20);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutBalanceSheet, 21);
        sViewsWithIds.put(R.id.constraintLayoutSelectBal, 22);
        sViewsWithIds.put(com.solnonex.R.id.btnConsolidatedBal, 23);
        sViewsWithIds.put(com.solnonex.R.id.btnStandaloneBal, 24);
        sViewsWithIds.put(R.id.labelParticularSheet, 25);
        sViewsWithIds.put(com.solnonex.R.id.labelDateSheet1, 26);
        sViewsWithIds.put(com.solnonex.R.id.labelDateSheet2, 27);
        sViewsWithIds.put(com.solnonex.R.id.labelDateSheet3, 28);
        sViewsWithIds.put(com.solnonex.R.id.labelDateSheet4, 29);
        sViewsWithIds.put(com.solnonex.R.id.labelDateSheet5, 30);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewBalanceSheet, 31);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewProfit, 32);
        sViewsWithIds.put(com.solnonex.R.id.layoutProfit, 33);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayouProfit, 34);
        sViewsWithIds.put(R.id.constraintLayoutSelectProfit, 35);
        sViewsWithIds.put(com.solnonex.R.id.btnConsolidateProfit, 36);
        sViewsWithIds.put(com.solnonex.R.id.btnStandalonProfit, 37);
        sViewsWithIds.put(R.id.labelParticularProfit, 38);
        sViewsWithIds.put(com.solnonex.R.id.labelDateProfit1, 39);
        sViewsWithIds.put(com.solnonex.R.id.labelDateProfit2, 40);
        sViewsWithIds.put(com.solnonex.R.id.labelDateProfit3, 41);
        sViewsWithIds.put(com.solnonex.R.id.labelDateProfit4, 42);
        sViewsWithIds.put(com.solnonex.R.id.labelDateProfit5, 43);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewBalanceProfit, 44);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewQuarterly, 45);
        sViewsWithIds.put(com.solnonex.R.id.layoutQuarterly, 46);
        sViewsWithIds.put(R.id.constraintLayoutQuarterly, 47);
        sViewsWithIds.put(R.id.constraintLayoutSelectQuarter, 48);
        sViewsWithIds.put(R.id.lblQuarter, 49);
        sViewsWithIds.put(com.solnonex.R.id.spinnerQuarters, 50);
        sViewsWithIds.put(com.solnonex.R.id.btnConsolidated, 51);
        sViewsWithIds.put(com.solnonex.R.id.btnStandalone, 52);
        sViewsWithIds.put(R.id.labelParticularQuarterly, 53);
        sViewsWithIds.put(com.solnonex.R.id.labelDateQuarterly1, 54);
        sViewsWithIds.put(com.solnonex.R.id.labelDateQuarterly2, 55);
        sViewsWithIds.put(com.solnonex.R.id.labelDateQuarterly3, 56);
        sViewsWithIds.put(com.solnonex.R.id.labelDateQuarterly4, 57);
        sViewsWithIds.put(com.solnonex.R.id.labelDateQuarterly5, 58);
        sViewsWithIds.put(com.solnonex.R.id.labelDateQuarterly6, 59);
        sViewsWithIds.put(com.solnonex.R.id.labelDateQuarterly7, 60);
        sViewsWithIds.put(com.solnonex.R.id.labelDateQuarterly8, 61);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewBalanceQuarterly, 62);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewRatios, 63);
        sViewsWithIds.put(com.solnonex.R.id.layoutRatios, 64);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutRatiosRatios, 65);
        sViewsWithIds.put(R.id.constraintLayoutSelectRatio, 66);
        sViewsWithIds.put(com.solnonex.R.id.btnConsolidateRatio, 67);
        sViewsWithIds.put(com.solnonex.R.id.btnStandalonRatio, 68);
        sViewsWithIds.put(R.id.labelParticularRatios, 69);
        sViewsWithIds.put(com.solnonex.R.id.labelDateRatios1, 70);
        sViewsWithIds.put(com.solnonex.R.id.labelDateRatios2, 71);
        sViewsWithIds.put(com.solnonex.R.id.labelDateRatios3, 72);
        sViewsWithIds.put(com.solnonex.R.id.labelDateRatios4, 73);
        sViewsWithIds.put(com.solnonex.R.id.labelDateRatios5, 74);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewBalanceRatios, 75);
        // Slot 76 is the highest used, which is why the array size passed to mapBindings is 77.
        sViewsWithIds.put(com.solnonex.R.id.progressLoading, 76);
    }

    /**
     * Entry point from inflation: mapBindings walks the view tree under root and returns the
     * filled slot array, which the constructor below unpacks. If a listed id is not in the layout,
     * its slot stays null, and the matching superclass field is then null too.
     */
    public FragmentFinancialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the exact order of the superclass constructor's parameters. If the view
     * in a slot is not of the class cast to, construction fails with a ClassCastException. The 0
     * after root is the local field count, because this binding observes no fields.
     */
    public FragmentFinancialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (android.widget.HorizontalScrollView) bindings[45]
            , (android.widget.HorizontalScrollView) bindings[63]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[49]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[5]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[50]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root; its tag is reset to null once mapping is done, so no leftover tag
        // value stays on it.
        this.swipeRefreshLayoutCorp.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Gives the first executeBindings run a dirty bit to clear, so hasPendingBindings reports
        // true until then.
        invalidateAll();
    }

    /**
     * Sets 0x1, the only dirty bit this class uses, then asks for a rebind. requestRebind
     * schedules executeBindings instead of running it inline.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the same field
        // on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
