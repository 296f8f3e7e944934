/*
 * Builds the price-information binding from an inflated view tree and supplies the rebind
 * bookkeeping the data-binding base class calls. A static table maps fifty-nine view ids to slots
 * 1–59. The first constructor has the base class walk the tree into a sixty-entry array, and the
 * second casts each slot into the parent's positional constructor. With no variables or observed
 * fields, binding work reduces to one dirty-flag word under this object's monitor: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.xts.R;

/**
 * Beyond the inherited view fields, its only state is the dirty flag declared at the end of the
 * class.
 */
public class FragmentPriceInfoBindingImpl extends FragmentPriceInfoBinding {

    /**
     * Null because no other layouts are included; passed to mapBindings as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes into the bindings array; one table, filled
     * once, serves every instance.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 has no entry here; the second constructor reads that slot as the
        // SwipeRefreshLayout.
        sViewsWithIds.put(R.id.coordinatorLayoutPrice, 1);
        sViewsWithIds.put(R.id.constraintLayoutPrice, 2);
        sViewsWithIds.put(R.id.headerPrice, 3);
        // Some ids are looked up through com.solnonex.R and others through
        // com.solnonex.xts.R. Each id must exist in the class it is read from, or the view
        // is not found and its slot stays null.
        sViewsWithIds.put(com.solnonex.R.id.spinnerPriceAvailable, 4);
        sViewsWithIds.put(R.id.deliveriesLayout, 5);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutSharePrice, 6);
        sViewsWithIds.put(com.solnonex.R.id.spinnerSharePriceExchange, 7);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewSharePrice, 8);
        sViewsWithIds.put(R.id.lblShareYear, 9);
        sViewsWithIds.put(R.id.lblOpenPrice, 10);
        sViewsWithIds.put(R.id.lblHighPrice, 11);
        sViewsWithIds.put(R.id.lblLowPrice, 12);
        sViewsWithIds.put(R.id.lblClosePrice, 13);
        sViewsWithIds.put(R.id.lblShareVolume, 14);
        sViewsWithIds.put(R.id.lblShareValue, 15);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewSharePrice, 16);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutHistorical, 17);
        sViewsWithIds.put(R.id.horizontalScrollViewHistorical, 18);
        sViewsWithIds.put(R.id.constraintLayoutExchange2, 19);
        sViewsWithIds.put(com.solnonex.R.id.spinnerPriceExchange2, 20);
        sViewsWithIds.put(R.id.LinearLayoutFrom2, 21);
        sViewsWithIds.put(R.id.lblFromDateDeliveries2, 22);
        sViewsWithIds.put(com.solnonex.R.id.textViewFromMonth, 23);
        sViewsWithIds.put(com.solnonex.R.id.textViewFromYear, 24);
        sViewsWithIds.put(com.solnonex.R.id.btnCalenderHistory1, 25);
        sViewsWithIds.put(R.id.LinearLayoutTo3, 26);
        sViewsWithIds.put(R.id.lblToDateDeliveries2, 27);
        sViewsWithIds.put(com.solnonex.R.id.textViewToMonth, 28);
        sViewsWithIds.put(com.solnonex.R.id.textViewToYear, 29);
        sViewsWithIds.put(com.solnonex.R.id.btnCalenderHistory2, 30);
        sViewsWithIds.put(R.id.lblHistoricalDate, 31);
        sViewsWithIds.put(R.id.lblOpenPrice2, 32);
        sViewsWithIds.put(R.id.lblHighPrice2, 33);
        sViewsWithIds.put(R.id.lblLowPrice2, 34);
        sViewsWithIds.put(R.id.lblClosePrice2, 35);
        sViewsWithIds.put(R.id.lblShareVolume2, 36);
        sViewsWithIds.put(R.id.lblTurnover, 37);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewHistorical, 38);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutDelivery, 39);
        sViewsWithIds.put(R.id.horizontalScrollViewDelivery, 40);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutDeliveries, 41);
        sViewsWithIds.put(R.id.constraintLayoutExchange, 42);
        sViewsWithIds.put(com.solnonex.R.id.spinnerPriceExchange, 43);
        sViewsWithIds.put(R.id.LinearLayoutFrom1, 44);
        sViewsWithIds.put(R.id.lblFromDateDeliveries, 45);
        sViewsWithIds.put(com.solnonex.R.id.textViewFromMonth2, 46);
        sViewsWithIds.put(com.solnonex.R.id.textViewFromYear2, 47);
        sViewsWithIds.put(com.solnonex.R.id.btnCalenderDelivery, 48);
        sViewsWithIds.put(R.id.LinearLayoutTo1, 49);
        sViewsWithIds.put(R.id.lblToDateDeliveries, 50);
        sViewsWithIds.put(com.solnonex.R.id.textViewToMonth2, 51);
        sViewsWithIds.put(com.solnonex.R.id.textViewToYear2, 52);
        sViewsWithIds.put(com.solnonex.R.id.btnCalenderDelivery2, 53);
        sViewsWithIds.put(R.id.labeledPriceDate, 54);
        sViewsWithIds.put(R.id.lblTotalVolume, 55);
        sViewsWithIds.put(R.id.lblDerivableVolume, 56);
        sViewsWithIds.put(R.id.lblDerivableVolumePer, 57);
        sViewsWithIds.put(com.solnonex.R.id.recyclerDerivable, 58);
        // Slot 59 is the largest index, which is why the first constructor sizes the array at 60.
        sViewsWithIds.put(com.solnonex.R.id.progressLoading, 59);
    }

    /**
     * mapBindings walks the tree under root, places each view whose id is in sViewsWithIds at the
     * slot the table gives, and returns the array for the second constructor.
     */
    public FragmentPriceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with the parent parameter in the same position; each of slots 0–59 is
     * used exactly once.
     */
    public FragmentPriceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count, matching onFieldChange, which reacts to nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[26]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[48]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[53]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[25]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[40]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[37]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[4]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[43]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[20]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[52]
            );
        // Clears the tag of the view in slot 0; setRootTag then tags root with this binding, so if
        // the two are the same view this order keeps the binding's tag.
        this.swipeRefreshLayoutPrice.setTag(null);
        setRootTag(root);
        // Leaves the flag nonzero, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, so 1 is enough.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request runs without holding this
        // object's monitor.
        requestRebind();
    }

    /**
     * The flag starts at all ones, becomes 1 through invalidateAll at the end of construction and
     * 0 after executeBindings; only that last state returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, as this layout defines no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields registered, no change can mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are pushed into the views; a run only clears the flag, and hasPendingBindings
     * stays false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Uses the same monitor as invalidateAll, so a concurrent invalidate either comes
            // before this clear or leaves the flag at 1 after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
