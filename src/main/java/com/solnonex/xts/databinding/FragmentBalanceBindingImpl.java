/*
 * Binds the balance fragment's layout to a BalanceViewModel, where only the progress bar's
 * visibility is computed from data. The static table maps view ids to slots in a 134-entry array,
 * and the constructors fill that array from the inflated root and pass each slot to the superclass
 * fields. Setting the view model, directly or through setVariable with id 11, or a change on its
 * isLoading observable sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits, re-subscribes to the current isLoading observable and shows or
 * hides the progress bar. Each method that touches mDirtyFlags does so inside synchronized (this).
 */
package com.solnonex.xts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnonex.R;
import com.solnonex.xts.view.balance.BalanceViewModel;

/**
 * Apart from the progress bar, every view is only looked up once and exposed through the
 * superclass fields; no bound expression writes to it here.
 */
public class FragmentBalanceBindingImpl extends FragmentBalanceBinding {

    /**
     * Null means the layout has no included layouts with their own bindings, so mapBindings
     * reserves no slots for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; mapBindings walks the view tree and
     * stores each view whose id is listed at that index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids come from both com.solnonex.R and com.solnonex.xts.R. Each must
        // resolve to the id used in the inflated layout, or that slot stays null and the non-null
        // field is broken.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 (the root SwipeRefreshLayout) and slot 1 (the progress
        // bar) are found by their binding tags rather than by id.
        sViewsWithIds.put(R.id.coordinatorLayoutBalance, 2);
        sViewsWithIds.put(com.solnonex.xts.R.id.outerLayout, 3);
        sViewsWithIds.put(com.solnonex.xts.R.id.headerBalance, 4);
        sViewsWithIds.put(R.id.spinner_balance_list, 5);
        sViewsWithIds.put(com.solnonex.xts.R.id.balanceLevel, 6);
        sViewsWithIds.put(com.solnonex.xts.R.id.card_view_Balance1, 7);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_rmsSublimit, 8);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_cashAvailable, 9);
        sViewsWithIds.put(R.id.lbl_cashAvailableValue, 10);
        sViewsWithIds.put(com.solnonex.xts.R.id.div13, 11);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_marginUtilize, 12);
        sViewsWithIds.put(R.id.lbl_marginUtilizeValue, 13);
        sViewsWithIds.put(com.solnonex.xts.R.id.div14, 14);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_netMarginAvailable, 15);
        sViewsWithIds.put(R.id.lbl_netMarginAvailableValue, 16);
        sViewsWithIds.put(com.solnonex.xts.R.id.div16, 17);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_unRealizedGain, 18);
        sViewsWithIds.put(R.id.lbl_unRealizedGainValue, 19);
        sViewsWithIds.put(com.solnonex.xts.R.id.div17, 20);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_realizedGain, 21);
        sViewsWithIds.put(R.id.lbl_realizedGainValue, 22);
        sViewsWithIds.put(com.solnonex.xts.R.id.card_view_Balance2, 23);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_marginAvailable, 24);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_cashMarginAvailable, 25);
        sViewsWithIds.put(R.id.lbl_cashMarginAvailableValue, 26);
        sViewsWithIds.put(com.solnonex.xts.R.id.div18, 27);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_payInAmount, 28);
        sViewsWithIds.put(R.id.lbl_payInAmountValue, 29);
        sViewsWithIds.put(com.solnonex.xts.R.id.div22, 30);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_payoutAmount, 31);
        sViewsWithIds.put(R.id.lbl_payoutAmountValue, 32);
        sViewsWithIds.put(com.solnonex.xts.R.id.div19, 33);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_directCollateral, 34);
        sViewsWithIds.put(R.id.lbl_directCollateralValue, 35);
        sViewsWithIds.put(com.solnonex.xts.R.id.div20, 36);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_adhocMargin, 37);
        sViewsWithIds.put(R.id.lbl_adhocMarginValue, 38);
        sViewsWithIds.put(com.solnonex.xts.R.id.div21, 39);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_adhocCashMargin, 40);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_adhocCashMarginValue, 41);
        sViewsWithIds.put(com.solnonex.xts.R.id.div37, 42);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_nationalCash, 43);
        sViewsWithIds.put(R.id.lbl_nationalCashValue, 44);
        sViewsWithIds.put(com.solnonex.xts.R.id.div23, 45);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_holdingCollateral, 46);
        sViewsWithIds.put(R.id.lbl_holdingCollateralValue, 47);
        sViewsWithIds.put(com.solnonex.xts.R.id.div24, 48);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_CNCSellBenefit, 49);
        sViewsWithIds.put(R.id.lbl_CNCSellBenefitValue, 50);
        sViewsWithIds.put(com.solnonex.xts.R.id.div25, 51);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_SellOptionsPremium, 52);
        sViewsWithIds.put(R.id.lbl_SellOptionsPremiumValue, 53);
        sViewsWithIds.put(com.solnonex.xts.R.id.div26, 54);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_NetOptionsPremium, 55);
        sViewsWithIds.put(R.id.lbl_NetOptionsPremiumValue, 56);
        sViewsWithIds.put(com.solnonex.xts.R.id.div126, 57);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_BuyOptionsPremium, 58);
        sViewsWithIds.put(R.id.lbl_BuyOptionsPremiumValue, 59);
        sViewsWithIds.put(com.solnonex.xts.R.id.div226, 60);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_AdhocFOMargin, 61);
        sViewsWithIds.put(R.id.lbl_AdhocFOMarginValue, 62);
        sViewsWithIds.put(com.solnonex.xts.R.id.div27, 63);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_AdhocCurrencyMargin, 64);
        sViewsWithIds.put(R.id.lbl_AdhocCurrencyMarginValue, 65);
        sViewsWithIds.put(com.solnonex.xts.R.id.div28, 66);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_AdhocCommodityMargin, 67);
        sViewsWithIds.put(R.id.lbl_AdhocCommodityMarginValue, 68);
        sViewsWithIds.put(com.solnonex.xts.R.id.div_29, 69);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_PledgeCollateralBenefit, 70);
        sViewsWithIds.put(R.id.lbl_PledgeCollateralBenefitValue, 71);
        sViewsWithIds.put(com.solnonex.xts.R.id.div_30, 72);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_mtfCollateral, 73);
        sViewsWithIds.put(R.id.lbl_mtfCollateralValue, 74);
        sViewsWithIds.put(com.solnonex.xts.R.id.card_view_Balance3, 75);
        sViewsWithIds.put(com.solnonex.xts.R.id.block_1_Balance, 76);
        sViewsWithIds.put(com.solnonex.xts.R.id.lb1_limitsAvailable, 77);
        sViewsWithIds.put(R.id.lb1_limitsAvailable_value, 78);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_limitsAssigned, 79);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_limitAvailable, 80);
        sViewsWithIds.put(R.id.lbl_limitAvailableValue, 81);
        sViewsWithIds.put(com.solnonex.xts.R.id.div0, 82);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_cncLimits, 83);
        sViewsWithIds.put(R.id.lbl_cncLimitsValue, 84);
        sViewsWithIds.put(com.solnonex.xts.R.id.div1, 85);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_buyExposureLimits, 86);
        sViewsWithIds.put(R.id.lbl_buyExposureLimitsvalue, 87);
        sViewsWithIds.put(com.solnonex.xts.R.id.div2, 88);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_sellExposure, 89);
        sViewsWithIds.put(R.id.lbl_sellExposureValue, 90);
        sViewsWithIds.put(com.solnonex.xts.R.id.div3, 91);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_turnOverOrderLevelLimit, 92);
        sViewsWithIds.put(R.id.lbl_turnOverOrderLevelLimitValue, 93);
        sViewsWithIds.put(com.solnonex.xts.R.id.div35, 94);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_slbmLimit, 95);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_slbmValue, 96);
        sViewsWithIds.put(com.solnonex.xts.R.id.div36, 97);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_MTMLossLimit, 98);
        sViewsWithIds.put(R.id.lbl_MTMLossLimitValue, 99);
        sViewsWithIds.put(com.solnonex.xts.R.id.div29, 100);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_grossExposureLimits, 101);
        sViewsWithIds.put(R.id.lbl_grossExposureLimitsValue, 102);
        sViewsWithIds.put(com.solnonex.xts.R.id.div30, 103);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_GrossExposureDerivativeLimit, 104);
        sViewsWithIds.put(R.id.lbl_GrossExposureDerivativeLimitValue, 105);
        sViewsWithIds.put(com.solnonex.xts.R.id.div31, 106);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_BuyExpFutureLimit, 107);
        sViewsWithIds.put(R.id.lbl_BuyExpFutureLimitValue, 108);
        sViewsWithIds.put(com.solnonex.xts.R.id.div32, 109);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_SellExpFutureLimit, 110);
        sViewsWithIds.put(R.id.lbl_SellExpFutureLimitValue, 111);
        sViewsWithIds.put(com.solnonex.xts.R.id.div33, 112);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_BuyExpOptionLimit, 113);
        sViewsWithIds.put(R.id.lbl_BuyExpOptionLimitValue, 114);
        sViewsWithIds.put(com.solnonex.xts.R.id.div34, 115);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_SellExpOptionLimit, 116);
        sViewsWithIds.put(R.id.lbl_SellExpOptionLimitValue, 117);
        sViewsWithIds.put(com.solnonex.xts.R.id.card_view_Balance4, 118);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_marginUtilized, 119);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_grossEmp, 120);
        sViewsWithIds.put(R.id.lbl_grossEmpValue, 121);
        sViewsWithIds.put(com.solnonex.xts.R.id.div4, 122);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_SpanMarginPresent, 123);
        sViewsWithIds.put(R.id.lbl_SpanMarginPresentValue, 124);
        sViewsWithIds.put(com.solnonex.xts.R.id.div5, 125);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_ExpMarginPresent, 126);
        sViewsWithIds.put(R.id.lbl_ExpMarginPresentValue, 127);
        sViewsWithIds.put(com.solnonex.xts.R.id.div6, 128);
        sViewsWithIds.put(com.solnonex.xts.R.id.lbl_elm, 129);
        sViewsWithIds.put(R.id.lbl_elmValue, 130);
        sViewsWithIds.put(com.solnonex.xts.R.id.addOrWithdrawFund, 131);
        sViewsWithIds.put(R.id.btnAddFund, 132);
        // 133 is the highest slot, which is why the first constructor asks mapBindings for 134
        // entries; adding an id needs the next free slot and a larger count there.
        sViewsWithIds.put(R.id.btnWithdraw, 133);
    }

    /**
     * The usual entry point: mapBindings scans root once and returns the filled slot array, which
     * the three-argument constructor unpacks.
     */
    public FragmentBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }

    /**
     * The array must be laid out by sViewsWithIds; each slot is cast to the type its superclass
     * field expects, so a view of a different type under a listed id fails here with
     * ClassCastException.
     */
    public FragmentBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observables this binding can watch; only local field 0, the view
        // model's isLoading, is used.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[131]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
                , (android.widget.Button) bindings[132]
                , (android.widget.Button) bindings[133]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.view.View) bindings[82]
                , (android.view.View) bindings[85]
                , (android.view.View) bindings[57]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[88]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[60]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[48]
                , (android.view.View) bindings[51]
                , (android.view.View) bindings[54]
                , (android.view.View) bindings[63]
                , (android.view.View) bindings[66]
                , (android.view.View) bindings[69]
                , (android.view.View) bindings[100]
                , (android.view.View) bindings[91]
                , (android.view.View) bindings[72]
                , (android.view.View) bindings[103]
                , (android.view.View) bindings[106]
                , (android.view.View) bindings[109]
                , (android.view.View) bindings[112]
                , (android.view.View) bindings[115]
                , (android.view.View) bindings[94]
                , (android.view.View) bindings[97]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[122]
                , (android.view.View) bindings[125]
                , (android.view.View) bindings[128]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[107]
                , (android.widget.TextView) bindings[108]
                , (android.widget.TextView) bindings[113]
                , (android.widget.TextView) bindings[114]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[129]
                , (android.widget.TextView) bindings[130]
                , (android.widget.TextView) bindings[126]
                , (android.widget.TextView) bindings[127]
                , (android.widget.TextView) bindings[120]
                , (android.widget.TextView) bindings[121]
                , (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[101]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[98]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[119]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[110]
                , (android.widget.TextView) bindings[111]
                , (android.widget.TextView) bindings[116]
                , (android.widget.TextView) bindings[117]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[95]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[123]
                , (android.widget.TextView) bindings[124]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (com.solnonex.xts.ui.spinner.DynamicWidthSpinner) bindings[5]
        );
        // Clears the tags that mapBindings used to find these two views, so they carry no binding
        // tag after setup.
        this.progressLoading.setTag(null);
        this.screenSwipeBalanceLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs even if setBalanceView is
        // never called; with no view model the progress bar ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; assigning it instead of OR-ing is enough because the 0x7
            // mask in executeBindings treats any single bit the same.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later rather than running it now, so several changes in a
        // row collapse into one pass.
        requestRebind();
    }

    /**
     * True from any dirty-bit change until the executeBindings that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by numeric id; 11 is the id setBalanceView also notifies with. Any
     * other id returns false, telling the caller this layout has no such variable, and a
     * non-BalanceViewModel passed with id 11 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setBalanceView((BalanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: executeBindings then treats isLoading as false and hides the progress bar.
     */
    public void setBalanceView(@Nullable BalanceViewModel BalanceView) {
        this.mBalanceView = BalanceView;
        synchronized (this) {
            // 0x2 records that the view model object itself changed, so the next pass re-reads
            // isLoading from it and moves the listener.
            mDirtyFlags |= 0x2L;
        }
        // Informs property-change callbacks registered on this binding that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration, and only slot 0 exists here. Returning true asks for a rebind, and
     * returning false ignores the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBalanceViewIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown local field ids are ignored and request no rebind.
        return false;
    }

    /**
     * fieldId 0 is what ObservableBoolean reports when its whole value changes, so a set() to a
     * new value lands here and sets bit 0x1; any other field id is ignored.
     */
    public final boolean onChangeBalanceViewIsLoading(androidx.databinding.ObservableBoolean BalanceViewIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean BalanceViewIsLoading = null;
        int BalanceViewIsLoadingViewVISIBLEViewGONE = 0;
        boolean balanceViewIsLoadingGet = false;
        // Reads the field once, so the whole pass works on one view model even if setBalanceView
        // is called meanwhile.
        BalanceViewModel balanceView = mBalanceView;

        // 0x7 is the union of the three dirty bits, so any change recomputes the visibility.
        // Example: setBalanceView(vm) sets 0x2, and 0x2 & 0x7 = 0x2, which is non-zero, so the
        // block runs.
        if ((dirtyFlags & 0x7L) != 0) {


                if (balanceView != null) {
                    // read BalanceView.isLoading
                    BalanceViewIsLoading = balanceView.isLoading();
                }
                // Points the listener for local field 0 at the current observable, or drops it
                // when null, so an old view model's isLoading no longer triggers rebinds.
                updateRegistration(0, BalanceViewIsLoading);

                // A null view model or a null isLoading leaves the flag false, which maps to GONE.
                if (BalanceViewIsLoading != null) {
                    // read BalanceView.isLoading.get()
                    balanceViewIsLoadingGet = BalanceViewIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(balanceViewIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read BalanceView.isLoading.get() ? View.VISIBLE : View.GONE
                BalanceViewIsLoadingViewVISIBLEViewGONE = ((balanceViewIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so the progress bar is only touched when something changed. Example:
        // isLoading true gives VISIBLE, and false or absent gives GONE, which also removes the bar
        // from layout.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressLoading.setVisibility(BalanceViewIsLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty bits: 0x1 BalanceView.isLoading, 0x2 BalanceView, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
