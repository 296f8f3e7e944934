/*
 * Concrete binding for the corporate-action layout, built from a static table that maps 40 view
 * ids to slots 1 through 40. The library's mapBindings walks the root view and fills a 41-element
 * array from that table. The constructor then casts each slot into the parent's fields. Afterwards
 * it clears the refresh container's tag, stores this binding on the root and marks itself dirty. A
 * single dirty-flag field, guarded by synchronized(this), links invalidateAll, hasPendingBindings
 * and executeBindings. Since no variables or observable fields exist, a rebind only clears the
 * flag.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.R;
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;

public class FragmentCorpActionBindingImpl extends FragmentCorpActionBinding {

    /**
     * Null, so mapBindings treats the layout as having no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Each value must be unique
        // and below the 41 passed to mapBindings, or a view would be lost or the index would
        // overflow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutFinancial, 1);
        // Ids come from two R classes, com.solnonex.R and com.solnonex.xts.R,
        // depending on where each id is declared. Changing the qualifier changes which id is
        // looked up.
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutBalanceSheet, 2);
        // Slots run in sequence from 1 to 40 with no gaps. Adding a view means appending a new
        // slot, raising the 41 in the constructor, and casting the slot to a parent parameter.
        sViewsWithIds.put(R.id.headerBalance, 3);
        sViewsWithIds.put(com.solnonex.R.id.spinnerLimitsAvailable, 4);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayout7, 5);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutBordMeeting, 6);
        sViewsWithIds.put(R.id.labeledSourceDate, 7);
        sViewsWithIds.put(R.id.lblMeetingDate, 8);
        sViewsWithIds.put(R.id.lblMeetingDetails, 9);
        sViewsWithIds.put(com.solnonex.R.id.recyclerBoardMeeting, 10);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayoutBonus, 11);
        sViewsWithIds.put(R.id.lbl_recordDate, 12);
        sViewsWithIds.put(R.id.lbl_bonusRatio, 13);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewBonusIssues, 14);
        sViewsWithIds.put(com.solnonex.R.id.bookClosure_constraintLayout, 15);
        sViewsWithIds.put(R.id.lbl_fromDate, 16);
        sViewsWithIds.put(R.id.lbl_toDate, 17);
        sViewsWithIds.put(R.id.lbl_purpose, 18);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewBookClosure, 19);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayout_dividendDetails, 20);
        sViewsWithIds.put(com.solnonex.R.id.horizontalScrollViewCashFlow, 21);
        sViewsWithIds.put(com.solnonex.R.id.layoutCashFlow, 22);
        sViewsWithIds.put(R.id.dividendDetails_constraintLayout, 23);
        sViewsWithIds.put(R.id.lbl_dividendDate, 24);
        sViewsWithIds.put(R.id.lblRecordDate, 25);
        sViewsWithIds.put(R.id.lblDividendPer, 26);
        sViewsWithIds.put(R.id.lblInterim, 27);
        sViewsWithIds.put(com.solnonex.R.id.recyclerViewDividend, 28);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayout_split, 29);
        sViewsWithIds.put(R.id.layoutSplit, 30);
        sViewsWithIds.put(R.id.labeledNewFV, 31);
        sViewsWithIds.put(R.id.labeledCurrentFV, 32);
        sViewsWithIds.put(R.id.labeledSplitDate, 33);
        sViewsWithIds.put(com.solnonex.R.id.recyclerSplit, 34);
        sViewsWithIds.put(com.solnonex.R.id.constraintLayout_rightIssues, 35);
        sViewsWithIds.put(com.solnonex.R.id.layoutRight, 36);
        sViewsWithIds.put(R.id.labeledRecordDate, 37);
        sViewsWithIds.put(R.id.labeledRatio, 38);
        sViewsWithIds.put(com.solnonex.R.id.recyclerRight, 39);
        sViewsWithIds.put(com.solnonex.R.id.progressLoading, 40);
    }

    public FragmentCorpActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 41 covers the 40 ids in sViewsWithIds plus slot 0, which no id claims. The
        // resulting Object[] is passed to the three-argument constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public FragmentCorpActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast picks the slot whose id matches the parameter
        // in that position. For example, the first argument, bindings[15], is the view with id
        // bookClosure_constraintLayout and becomes bookClosureConstraintLayout. A wrong index
        // throws ClassCastException only when the types differ; otherwise it silently wires the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag on the view cast from slot 0. This is the one view in the bindings array
        // whose tag is reset here.
        this.swipeRefreshLayoutCorp.setTag(null);
        // Stores this binding on the root view, so the binding can later be fetched from that
        // view.
        setRootTag(root);
        // Must come after all fields are set, because it schedules a rebind that may run against
        // this object.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with a single bit, then calls requestRebind outside the lock so
     * scheduling never happens while the monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Because the field starts at all ones and the
     * constructor sets it to 0x1, this stays true until executeBindings has run once.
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
     * The layout declares no variables, so nothing is stored. The method reports true for every id
     * and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 there is nothing to observe, so a field change never triggers
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock. No view is written, so after a rebind
     * hasPendingBindings reports false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
