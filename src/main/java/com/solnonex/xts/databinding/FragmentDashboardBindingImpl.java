/*
 * Binds a DashBoardViewModel to the dashboard fragment's views by resolving the view tree into 91
 * fixed slots, passing those views to the superclass, and then mirroring six observable values of
 * the model onto six views. State is shared through the bit mask mDirtyFlags. Setters and change
 * callbacks only set bits and ask for a rebind; executeBindings later snapshots the mask,
 * recomputes just the values whose bits are set, and writes them to the views. Each observable is
 * re-registered on every pass that reads it, so swapping the model moves the listeners to the new
 * model's fields. The model is supplied through setDashBoardView or setVariable with id 25, and
 * until then binding runs with a null model.
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solnonex.R;
import com.solnonex.xts.view.dashboard.DashBoardViewModel;

/**
 * Each model property uses the same number, 0 to 5, for its dirty bit and its registration slot,
 * so onFieldChange, the six handlers and executeBindings must agree on that numbering; bit 6 marks
 * a new model and bit 8 a full refresh.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed index in the bindings array; indexes 0 to 6 have no entry
     * here because mapBindings locates those views by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes run without gaps from 7 to 90, so together with the tagged views they fill the
        // 91 slots given to mapBindings; adding a view here needs a new index and a larger array
        // size.
        sViewsWithIds.put(R.id.coordinatorLayoutDashBoard, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.card_view_net_holdings, 8);
        sViewsWithIds.put(R.id.block_1_holdings, 9);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_net_holdings, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rupees1, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_2_holdings, 12);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider1, 13);
        sViewsWithIds.put(R.id.block_3_holdings, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_5_holdings, 15);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_unrealized_GL, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_6_holdings, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider2, 18);
        sViewsWithIds.put(R.id.card_view_position, 19);
        sViewsWithIds.put(R.id.block_1_pos, 20);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_pos_summary, 21);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_scripts, 22);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rupees2, 23);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_2_pos, 24);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider4, 25);
        sViewsWithIds.put(R.id.block_3_pos, 26);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_tot_orders, 27);
        sViewsWithIds.put(R.id.lbl_tot_orders_value, 28);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_4_pos, 29);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider5, 30);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_OrderDetails, 31);
        sViewsWithIds.put(R.id.block_5_pos, 32);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_executed, 33);
        sViewsWithIds.put(R.id.lbl_executed_val, 34);
        sViewsWithIds.put(R.id.block_6_pos, 35);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_open, 36);
        sViewsWithIds.put(R.id.lbl_open_val, 37);
        sViewsWithIds.put(R.id.block_7_pos, 38);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_others, 39);
        sViewsWithIds.put(R.id.lbl_others_val, 40);
        sViewsWithIds.put(R.id.card_view_cash_balc, 41);
        sViewsWithIds.put(com.solnonex.xts.R.id.headerBalance, 42);
        sViewsWithIds.put(R.id.spinnerLimitsAvailable, 43);
        sViewsWithIds.put(com.solnonex.xts.R.id.balanceLevel, 44);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_01_cash, 45);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider01, 46);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_1_cash, 47);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_cash_balc, 48);
        sViewsWithIds.put(com.solnonex.xts.R.id.textView, 49);
        sViewsWithIds.put(R.id.lbl_cash_val, 50);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rupees3, 51);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_2_cash, 52);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider6, 53);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_3_collateral, 54);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_collateral, 55);
        sViewsWithIds.put(com.solnonex.xts.R.id.lblCollateralSmall, 56);
        sViewsWithIds.put(R.id.lbl_collateral_val, 57);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rupees6, 58);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_11_cash, 59);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider12, 60);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_3_total, 61);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_total, 62);
        sViewsWithIds.put(R.id.lbl_total_val, 63);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rupees12, 64);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_12_cash, 65);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider13, 66);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_user_cash, 67);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_user_margin, 68);
        sViewsWithIds.put(R.id.lbl_user_margin_val, 69);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rupees5, 70);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_13_cash, 71);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider14, 72);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_3_cash, 73);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_net_margin, 74);
        sViewsWithIds.put(R.id.lbl_net_margin_val, 75);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rupees4, 76);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_15_cash, 77);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider15, 78);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_3_payin, 79);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_payin, 80);
        sViewsWithIds.put(R.id.lbl_payin_val, 81);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rupees8, 82);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_16_cash, 83);
        sViewsWithIds.put(com.solnonex.xts.R.id.divider16, 84);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_3_payout, 85);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_payout, 86);
        sViewsWithIds.put(R.id.lbl_payout_val, 87);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rupees11, 88);
        sViewsWithIds.put(R.id.btn_add_money, 89);
        sViewsWithIds.put(com.solnonex.xts.R.id.textView_plus, 90);
    }

    /**
     * Entry point used when a layout is inflated with this binding; it delegates to the
     * array-taking constructor once the views are collected.
     */
    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 91 slots, one for each index 0 to 90, and fills them by walking the view tree
        // from root; a view that is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 91, sIncludes, sViewsWithIds));
    }
    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching localFieldId 0 to 5 in
        // onFieldChange; each later argument casts one slot to the view type the superclass
        // expects, so a view whose type changes in the layout fails here with a
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.Button) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[21]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[11]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[88]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[64]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[23]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[51]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[76]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[70]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[58]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[82]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (com.solnonex.xts.ui.textView.IconTextView) bindings[90]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find the seven views at indexes 0 to 6,
        // so the tags are not left on those views after lookup.
        this.lblNetHoldingsValue.setTag(null);
        this.lblUnrealizedVal.setTag(null);
        this.lblUnrealizedValPercentage.setTag(null);
        this.noOfScripts.setTag(null);
        this.progressLoading.setTag(null);
        this.screenSwipeLayout.setTag(null);
        this.totalMTM.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Schedules the first pass; with no model set yet, every bound view receives its null or
        // default value.
        invalidateAll();
    }

    /**
     * Forces a full refresh, as the constructor does once the views are in place.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops individual bits, which is harmless because
                // 0x100 lies inside every mask executeBindings tests, so all six views are
                // rewritten on the next pass.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules the pass instead of running it now, so several invalidations
        // before it runs end in a single executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value; there are no
            // included bindings whose state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the model by variable id without knowing this class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the dashBoardView variable, the same id passed to notifyPropertyChanged
        // below; null is accepted and clears the model, while an object of another type throws
        // ClassCastException.
        if (25 == variableId) {
            setDashBoardView((DashBoardViewModel) variable);
        }
        else {
            // Any other id is reported as not set, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashBoardView(@Nullable DashBoardViewModel DashBoardView) {
        // The field is written before the bit is set, so the pass that sees 0x40 reads this new
        // model; the old model's listeners stay registered until that pass calls
        // updateRegistration.
        this.mDashBoardView = DashBoardView;
        synchronized(this) {
            // Bit 0x40 is part of all six masks (0x141, 0x142, 0x144, 0x148, 0x150, 0x160), so a
            // new model refreshes every bound view and re-registers all six observables.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding itself that property 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called by the framework when a registered observable fires; it turns the slot number into
     * one dirty bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so the
        // cases and casts must follow that order: 0 symbolCount, 1 isLoading, 2 dayPLPercentValue,
        // 3 marketValue, 4 totalMTM, 5 dayPLValue.
        switch (localFieldId) {
            case 0 :
                return onChangeDashBoardViewSymbolCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDashBoardViewIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDashBoardViewDayPLPercentValue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDashBoardViewMarketValue((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDashBoardViewTotalMTM((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDashBoardViewDayPLValue((ObservableField<String>) object, fieldId);
        }
        // An unknown slot marks nothing dirty and schedules no pass.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change that ObservableField and
     * ObservableBoolean report on set; returning true asks for a rebind, and the single bit limits
     * that pass to the views fed by this property, here noOfScripts through mask 0x141.
     */
    public final boolean onChangeDashBoardViewSymbolCount(ObservableField<String> DashBoardViewSymbolCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the loading block (mask 0x142), which changes nothing but the progress
     * bar's visibility.
     */
    public final boolean onChangeDashBoardViewIsLoading(ObservableBoolean DashBoardViewIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the percentage text (mask 0x144); that label's color comes from
     * dayPLValue instead.
     */
    public final boolean onChangeDashBoardViewDayPLPercentValue(ObservableField<String> DashBoardViewDayPLPercentValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes lblNetHoldingsValue through mask 0x148.
     */
    public final boolean onChangeDashBoardViewMarketValue(ObservableField<String> DashBoardViewMarketValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes both the text and the color of totalMTM through mask 0x150.
     */
    public final boolean onChangeDashBoardViewTotalMTM(ObservableField<String> DashBoardViewTotalMTM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the lblUnrealizedVal text and the color of both unrealized labels through
     * mask 0x160.
     */
    public final boolean onChangeDashBoardViewDayPLValue(ObservableField<String> DashBoardViewDayPLValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires, in two phases: first it reads and formats each value
     * whose bits are dirty, then it writes only those values to their views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving while views are
        // being written sets a fresh bit and gets its own pass instead of being wiped out by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, which is what a view receives when its block runs with
        // a null model or a null observable.
        java.lang.String dashBoardViewSymbolCountGet = null;
        // The model is read once, so the whole pass works on one model even if setDashBoardView
        // runs meanwhile.
        com.solnonex.xts.view.dashboard.DashBoardViewModel dashBoardView = mDashBoardView;
        androidx.databinding.ObservableField<java.lang.String> dashBoardViewDayPLPercentValue = null;
        java.lang.String dashBoardViewDayPLPercentValueGet = null;
        int colorIntDashBoardVieTotalMTMGetContextAppCol = 0;
        java.lang.String dashBoardViewMarketValueGet = null;
        boolean dashBoardViewIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> dashBoardViewSymbolCount = null;
        java.lang.String dashBoardViewTotalMTMGet = null;
        androidx.databinding.ObservableField<java.lang.String> dashBoardViewDayPLValue = null;
        java.lang.String dashBoardViewDayPLValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> dashBoardViewMarketValue = null;
        androidx.databinding.ObservableField<java.lang.String> dashBoardViewTotalMTM = null;
        androidx.databinding.ObservableBoolean dashBoardViewIsLoading = null;
        int colorInt = 0;
        int dashBoardViewIsLoadingViewVISIBLEViewGONE = 0;

        // 0x17f covers bits 0 to 6 and bit 8, so the read phase is skipped only when nothing
        // relevant is dirty. Example: after symbolCount changes the flags are 0x1; 0x1 & 0x17f and
        // 0x1 & 0x141 are nonzero while every other mask gives 0, so only the count is read and
        // only noOfScripts is written.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Each mask is the property's own bit plus 0x40 and 0x100, so a block runs when its
            // property, the model, or everything is dirty.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (dashBoardView != null) {
                        // read dashBoardView.symbolCount
                        dashBoardViewSymbolCount = dashBoardView.getSymbolCount();
                    }
                    // Registration runs even with a null observable, moving slot 0's listener to
                    // the current model's field or dropping it, so a replaced model stops
                    // triggering this binding.
                    updateRegistration(0, dashBoardViewSymbolCount);


                    // A null observable leaves the count null, and that null is what noOfScripts
                    // receives.
                    if (dashBoardViewSymbolCount != null) {
                        // read dashBoardView.symbolCount.get()
                        dashBoardViewSymbolCountGet = dashBoardViewSymbolCount.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (dashBoardView != null) {
                        // read dashBoardView.isLoading
                        dashBoardViewIsLoading = dashBoardView.isLoading();
                    }
                    // Same re-registration as slot 0, for the loading flag in slot 1.
                    updateRegistration(1, dashBoardViewIsLoading);


                    // A null model or observable leaves the flag false, so the progress bar ends
                    // up GONE.
                    if (dashBoardViewIsLoading != null) {
                        // read dashBoardView.isLoading.get()
                        dashBoardViewIsLoadingGet = dashBoardViewIsLoading.get();
                    }
                if((dirtyFlags & 0x142L) != 0) {
                    if(dashBoardViewIsLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read dashBoardView.isLoading.get() ? View.VISIBLE : View.GONE
                    dashBoardViewIsLoadingViewVISIBLEViewGONE = ((dashBoardViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The percentage is wrapped by three concatenations: a value of 1.25 becomes (1.25%),
            // and a null value is concatenated as the text null, giving (null%).
            if ((dirtyFlags & 0x144L) != 0) {

                    if (dashBoardView != null) {
                        // read dashBoardView.dayPLPercentValue
                        dashBoardViewDayPLPercentValue = dashBoardView.getDayPLPercentValue();
                    }
                    // Slot 2 follows the same registration pattern as the slots above.
                    updateRegistration(2, dashBoardViewDayPLPercentValue);


                    if (dashBoardViewDayPLPercentValue != null) {
                        // read dashBoardView.dayPLPercentValue.get()
                        dashBoardViewDayPLPercentValueGet = dashBoardViewDayPLPercentValue.get();
                    }


                    // read ("(") + (dashBoardViewDayPLPercentValueGet)
                    dashBoardViewDayPLPercentValueGet = "(" + dashBoardViewDayPLPercentValueGet;


                    // read ((("(") + (dashBoardViewDayPLPercentValueGet)) + ("%"))
                    dashBoardViewDayPLPercentValueGet = dashBoardViewDayPLPercentValueGet + "%";


                    // read (((("(") + (dashBoardViewDayPLPercentValueGet)) + ("%"))) + (")")
                    dashBoardViewDayPLPercentValueGet = dashBoardViewDayPLPercentValueGet + ")";
            }
            // Market value feeds only the text of lblNetHoldingsValue.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (dashBoardView != null) {
                        // read dashBoardView.marketValue
                        dashBoardViewMarketValue = dashBoardView.getMarketValue();
                    }
                    updateRegistration(3, dashBoardViewMarketValue);


                    // String.valueOf after this read turns a missing value into the text null, so
                    // lblNetHoldingsValue never receives a null string.
                    if (dashBoardViewMarketValue != null) {
                        // read dashBoardView.marketValue.get()
                        dashBoardViewMarketValueGet = dashBoardViewMarketValue.get();
                    }


                    // read String.valueOf(dashBoardViewMarketValueGet)
                    dashBoardViewMarketValueGet = String.valueOf(dashBoardViewMarketValueGet);
            }
            // The color for totalMTM comes from CommUtils.setColorGainOrLoss, given the root
            // view's context and the same string the label shows.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (dashBoardView != null) {
                        // read dashBoardView.totalMTM
                        dashBoardViewTotalMTM = dashBoardView.getTotalMTM();
                    }
                    updateRegistration(4, dashBoardViewTotalMTM);


                    // Unlike market value, this string is passed on unconverted, so
                    // setColorGainOrLoss and the totalMTM label receive null when it is missing.
                    if (dashBoardViewTotalMTM != null) {
                        // read dashBoardView.totalMTM.get()
                        dashBoardViewTotalMTMGet = dashBoardViewTotalMTM.get();
                    }


                    // read com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), dashBoardViewTotalMTMGet)
                    colorIntDashBoardVieTotalMTMGetContextAppCol = com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), dashBoardViewTotalMTMGet);
            }
            // One color computed here serves both unrealized labels.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (dashBoardView != null) {
                        // read dashBoardView.dayPLValue
                        dashBoardViewDayPLValue = dashBoardView.getDayPLValue();
                    }
                    updateRegistration(5, dashBoardViewDayPLValue);


                    // The color is computed after String.valueOf, so a missing value reaches
                    // setColorGainOrLoss as the text null rather than as null.
                    if (dashBoardViewDayPLValue != null) {
                        // read dashBoardView.dayPLValue.get()
                        dashBoardViewDayPLValueGet = dashBoardViewDayPLValue.get();
                    }


                    // read String.valueOf(dashBoardViewDayPLValueGet)
                    dashBoardViewDayPLValueGet = String.valueOf(dashBoardViewDayPLValueGet);


                    // read com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), dashBoardViewDayPLValueGet)
                    colorInt = com.solnonex.xts.utils.CommUtils.setColorGainOrLoss(getRoot().getContext(), dashBoardViewDayPLValueGet);
            }
        }
        // In the write phase each view is touched only when its mask matched, so defaults left by
        // skipped blocks are never applied; TextViewBindingAdapter.setText skips the update when
        // the text has not changed.
        if ((dirtyFlags & 0x148L) != 0) {

            TextViewBindingAdapter.setText(this.lblNetHoldingsValue, dashBoardViewMarketValueGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Text and color change together under 0x160; the percentage label shares this color,
            // while its text is set under 0x144.
            TextViewBindingAdapter.setText(this.lblUnrealizedVal, dashBoardViewDayPLValueGet);
            this.lblUnrealizedVal.setTextColor(colorInt);
            this.lblUnrealizedValPercentage.setTextColor(colorInt);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // Receives the wrapped form, for example (1.25%).
            TextViewBindingAdapter.setText(this.lblUnrealizedValPercentage, dashBoardViewDayPLPercentValueGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Shows the symbol count as read, with no formatting.
            TextViewBindingAdapter.setText(this.noOfScripts, dashBoardViewSymbolCountGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Only visibility changes: VISIBLE while loading and GONE otherwise, including when no
            // model is set.
            this.progressLoading.setVisibility(dashBoardViewIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Text and color share mask 0x150, so they always come from the same value.
            TextViewBindingAdapter.setText(this.totalMTM, dashBoardViewTotalMTMGet);
            this.totalMTM.setTextColor(colorIntDashBoardVieTotalMTMGetContextAppCol);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass runs; every method here writes it under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashBoardView.symbolCount
        flag 1 (0x2L): dashBoardView.isLoading
        flag 2 (0x4L): dashBoardView.dayPLPercentValue
        flag 3 (0x8L): dashBoardView.marketValue
        flag 4 (0x10L): dashBoardView.totalMTM
        flag 5 (0x20L): dashBoardView.dayPLValue
        flag 6 (0x40L): dashBoardView
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): dashBoardView.isLoading.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): dashBoardView.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
