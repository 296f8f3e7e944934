/*
 * Connects the share-holding layout to FragmentShareHoldingBinding. A static table maps 63 view
 * ids to array slots. The first constructor asks ViewDataBinding.mapBindings to fill a 64-slot
 * array from the root, and the second casts each slot to its view type and passes it to the
 * superclass. A single dirty-flag word, guarded by this object's lock, is set by invalidateAll,
 * cleared by executeBindings and tested by hasPendingBindings. No variable or observable field is
 * bound, so a rebind changes no view.
 */
package com.solnonex.xts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnonex.xts.R;

/**
 * Build it through the first constructor with an inflated root; the second constructor expects an
 * array whose slots already follow sViewsWithIds.
 */
@SuppressWarnings("unchecked")
public class FragmentShareHoldingBindingImpl extends FragmentShareHoldingBinding {

    /**
     * Being null tells mapBindings that this layout declares no included binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is absent because the
     * root fills it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once when the class loads; the ids come from both R classes imported or named
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutShare, 1);
        sViewsWithIds.put(R.id.constraintLayoutShareHoldings, 2);
        sViewsWithIds.put(R.id.headerHoldings, 3);
        sViewsWithIds.put(com.solnonex.R.id.spinnerShareHoldings, 4);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewMFHoldings, 5);
        sViewsWithIds.put(com.solnonex.R.id.layoutMFHoldings, 6);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutMFHoldings, 7);
        sViewsWithIds.put(R.id.labelSchemeName, 8);
        sViewsWithIds.put(R.id.labelMarketVal, 9);
        sViewsWithIds.put(R.id.labelAUM, 10);
        sViewsWithIds.put(R.id.labelHoldPercentage, 11);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewMFHoldings, 12);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewShareHolder, 13);
        sViewsWithIds.put(com.solnonex.R.id.layoutShareHolder, 14);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutShareHolder, 15);
        sViewsWithIds.put(R.id.labelShareHolder, 16);
        sViewsWithIds.put(com.solnonex.R.id.labelShareHolder1, 17);
        sViewsWithIds.put(com.solnonex.R.id.labelShareHolder2, 18);
        sViewsWithIds.put(com.solnonex.R.id.labelShareHolder3, 19);
        sViewsWithIds.put(com.solnonex.R.id.labelShareHolder4, 20);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewShareHolder, 21);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewOnePer, 22);
        sViewsWithIds.put(com.solnonex.R.id.btnPublic, 23);
        sViewsWithIds.put(com.solnonex.R.id.btnPromoters, 24);
        sViewsWithIds.put(R.id.layoutOnePer, 25);
        sViewsWithIds.put(R.id.labelOneName, 26);
        sViewsWithIds.put(com.solnonex.R.id.label1, 27);
        sViewsWithIds.put(com.solnonex.R.id.label2, 28);
        sViewsWithIds.put(com.solnonex.R.id.label3, 29);
        sViewsWithIds.put(com.solnonex.R.id.label4, 30);
        sViewsWithIds.put(R.id.labelOneNameBlank, 31);
        sViewsWithIds.put(R.id.labelDec2022Share, 32);
        // The id view_4 differs from the field name: slot 33 is what the second constructor hands
        // over as view4.
        sViewsWithIds.put(R.id.view_4, 33);
        sViewsWithIds.put(R.id.labelDec2022Per, 34);
        sViewsWithIds.put(R.id.labelSep2022Share, 35);
        sViewsWithIds.put(R.id.view_14, 36);
        sViewsWithIds.put(R.id.labelSep2022Per, 37);
        sViewsWithIds.put(R.id.labelJun2022Share, 38);
        sViewsWithIds.put(R.id.view_24, 39);
        sViewsWithIds.put(R.id.labelJun2022Per, 40);
        sViewsWithIds.put(R.id.labelMar2022Share, 41);
        sViewsWithIds.put(R.id.view_34, 42);
        sViewsWithIds.put(R.id.labelMar2022Per, 43);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewOnePer, 44);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewNoOfShares, 45);
        sViewsWithIds.put(R.id.layoutNoOfShares, 46);
        sViewsWithIds.put(R.id.constraintLayoutNoOfShares, 47);
        sViewsWithIds.put(R.id.labelNoOfShares, 48);
        sViewsWithIds.put(com.solnonex.R.id.labelNoOfShares1, 49);
        sViewsWithIds.put(com.solnonex.R.id.labelNoOfShares2, 50);
        sViewsWithIds.put(com.solnonex.R.id.labelNoOfShares3, 51);
        sViewsWithIds.put(com.solnonex.R.id.labelNoOfShares4, 52);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewNoOfShares, 53);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewNoOfSharesHolders, 54);
        sViewsWithIds.put(R.id.layoutNoOfSharesHolders, 55);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutNoOfSharesHolders, 56);
        sViewsWithIds.put(R.id.labelNoOfSharesHolders, 57);
        sViewsWithIds.put(com.solnonex.R.id.labelNoOfSharesHolders1, 58);
        sViewsWithIds.put(com.solnonex.R.id.labelNoOfSharesHolders2, 59);
        sViewsWithIds.put(com.solnonex.R.id.labelNoOfSharesHolders3, 60);
        sViewsWithIds.put(com.solnonex.R.id.labelNoOfSharesHolders4, 61);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewNoOfSharesHolders, 62);
        // The highest slot is 63, so the array needs 63 + 1 = 64 entries, counting slot 0 for the
        // root; this matches the 64 passed to mapBindings, and adding an id here means raising
        // that count.
        sViewsWithIds.put(com.solnonex.R.id.progressLoading, 63);
    }

    /**
     * mapBindings walks the views under root and places each view whose id is in sViewsWithIds
     * into its slot of a 64-element array.
     */
    public FragmentShareHoldingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed below declares no observable local fields, which matches onFieldChange never
     * reacting.
     */
    public FragmentShareHoldingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: R.id.btnPromoters maps to 24, so bindings[24] is cast to Button and
        // becomes the first argument, btnPromoters. The argument order must follow the superclass
        // constructor's parameter list exactly.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[45]
            , (android.widget.HorizontalScrollView) bindings[54]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[33]
            );
        // Clears the tag on the root, which mapBindings read while mapping, before the next line
        // stores this binding on the root.
        this.swipeRefreshLayoutShare.setTag(null);
        // Lets the binding object be found again from the root view later.
        setRootTag(root);
        // Starts the first rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                // Overwrites the word with the single bit 1 instead of OR-ing it in; any non-zero
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran and executeBindings has not cleared the flags yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    /**
     * Only resets the flags; there are no expressions, so no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
