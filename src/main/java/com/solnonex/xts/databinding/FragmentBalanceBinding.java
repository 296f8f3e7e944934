/*
 * Holds typed references to every widget of one balance screen layout, plus the BalanceViewModel
 * it shows, so callers reach each view through a field instead of looking it up by id. The single
 * constructor passes the binding component, root view and local field count to ViewDataBinding,
 * then stores each view reference in a public final field. After that, only mBalanceView can
 * change. Binding the model to the views is left to a concrete subclass, because this type is
 * abstract and ViewDataBinding declares abstract methods such as executeBindings and setVariable.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.view.balance.BalanceViewModel;

/**
 * Instances must come from a subclass that implements the abstract binding methods of
 * ViewDataBinding. The constructor here is public only so that subclass can call it.
 */
public abstract class FragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addOrWithdrawFund;

  @NonNull
  public final TextView balanceLevel;

  @NonNull
  public final ConstraintLayout block1Balance;

  /**
   * The two Button fields are only references. This class attaches no click listener, so whatever
   * owns the binding must wire up any handler.
   */
  @NonNull
  public final Button btnAddFund;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final ConstraintLayout cardViewBalance1;

  @NonNull
  public final ConstraintLayout cardViewBalance2;

  @NonNull
  public final ConstraintLayout cardViewBalance3;

  @NonNull
  public final ConstraintLayout cardViewBalance4;

  /**
   * The coordinator, constraint and swipe containers are exposed as their concrete library types,
   * so their specific APIs can be used without a cast.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutBalance;

  /**
   * The div fields are typed as plain View, so only View methods such as setVisibility are
   * available without a cast. Their numbers skip values (there is no div7 through div12 and no
   * div15), so no field name can be built from a running index.
   */
  @NonNull
  public final View div0;

  @NonNull
  public final View div1;

  /**
   * Fields are declared in string order, not numeric order, which is why div126 sits between div1
   * and div13, and div291 and div301 follow div29 and div30. The constructor parameters use this
   * same order.
   */
  @NonNull
  public final View div126;

  @NonNull
  public final View div13;

  @NonNull
  public final View div14;

  @NonNull
  public final View div16;

  @NonNull
  public final View div17;

  @NonNull
  public final View div18;

  @NonNull
  public final View div19;

  @NonNull
  public final View div2;

  @NonNull
  public final View div20;

  @NonNull
  public final View div21;

  @NonNull
  public final View div22;

  @NonNull
  public final View div226;

  @NonNull
  public final View div23;

  @NonNull
  public final View div24;

  @NonNull
  public final View div25;

  @NonNull
  public final View div26;

  @NonNull
  public final View div27;

  @NonNull
  public final View div28;

  @NonNull
  public final View div29;

  @NonNull
  public final View div291;

  @NonNull
  public final View div3;

  @NonNull
  public final View div30;

  @NonNull
  public final View div301;

  @NonNull
  public final View div31;

  @NonNull
  public final View div32;

  @NonNull
  public final View div33;

  @NonNull
  public final View div34;

  @NonNull
  public final View div35;

  @NonNull
  public final View div36;

  @NonNull
  public final View div37;

  @NonNull
  public final View div4;

  @NonNull
  public final View div5;

  @NonNull
  public final View div6;

  /**
   * headerBalance, outerLayout and the cardViewBalance fields are the ConstraintLayout containers
   * the layout exposes by id. Setting visibility on one of them also affects every child it holds.
   */
  @NonNull
  public final ConstraintLayout headerBalance;

  /**
   * Spelled with lb1, not lbl, so it sorts ahead of every lbl field in both the field list and the
   * constructor. Search for it by this exact spelling.
   */
  @NonNull
  public final TextView lb1LimitsAvailable;

  @NonNull
  public final TextView lb1LimitsAvailableValue;

  /**
   * From here on, most TextView fields come in pairs: a name X and a name XValue, declared next to
   * each other. Code that fills in a row usually needs both members of the pair.
   */
  @NonNull
  public final TextView lblAdhocCashMargin;

  @NonNull
  public final TextView lblAdhocCashMarginValue;

  @NonNull
  public final TextView lblAdhocCommodityMargin;

  @NonNull
  public final TextView lblAdhocCommodityMarginValue;

  @NonNull
  public final TextView lblAdhocCurrencyMargin;

  @NonNull
  public final TextView lblAdhocCurrencyMarginValue;

  @NonNull
  public final TextView lblAdhocFOMargin;

  @NonNull
  public final TextView lblAdhocFOMarginValue;

  @NonNull
  public final TextView lblAdhocMargin;

  @NonNull
  public final TextView lblAdhocMarginValue;

  @NonNull
  public final TextView lblBuyExpFutureLimit;

  @NonNull
  public final TextView lblBuyExpFutureLimitValue;

  @NonNull
  public final TextView lblBuyExpOptionLimit;

  @NonNull
  public final TextView lblBuyExpOptionLimitValue;

  @NonNull
  public final TextView lblBuyExposureLimits;

  /**
   * This pair breaks the usual pattern: the second field ends in a lowercase "value". References
   * must use that exact casing, because Java names are case-sensitive.
   */
  @NonNull
  public final TextView lblBuyExposureLimitsvalue;

  @NonNull
  public final TextView lblBuyOptionsPremium;

  @NonNull
  public final TextView lblBuyOptionsPremiumValue;

  /**
   * lblCNCSellBenefit and lblCncLimits use different capitalisation for the same letters. They are
   * unrelated fields, and a lookup by one casing will not find the other.
   */
  @NonNull
  public final TextView lblCNCSellBenefit;

  @NonNull
  public final TextView lblCNCSellBenefitValue;

  @NonNull
  public final TextView lblCashAvailable;

  @NonNull
  public final TextView lblCashAvailableValue;

  @NonNull
  public final TextView lblCashMarginAvailable;

  @NonNull
  public final TextView lblCashMarginAvailableValue;

  @NonNull
  public final TextView lblCncLimits;

  @NonNull
  public final TextView lblCncLimitsValue;

  @NonNull
  public final TextView lblDirectCollateral;

  @NonNull
  public final TextView lblDirectCollateralValue;

  @NonNull
  public final TextView lblElm;

  @NonNull
  public final TextView lblElmValue;

  @NonNull
  public final TextView lblExpMarginPresent;

  @NonNull
  public final TextView lblExpMarginPresentValue;

  @NonNull
  public final TextView lblGrossEmp;

  @NonNull
  public final TextView lblGrossEmpValue;

  @NonNull
  public final TextView lblGrossExposureDerivativeLimit;

  @NonNull
  public final TextView lblGrossExposureDerivativeLimitValue;

  @NonNull
  public final TextView lblGrossExposureLimits;

  @NonNull
  public final TextView lblGrossExposureLimitsValue;

  @NonNull
  public final TextView lblHoldingCollateral;

  @NonNull
  public final TextView lblHoldingCollateralValue;

  @NonNull
  public final TextView lblLimitAvailable;

  @NonNull
  public final TextView lblLimitAvailableValue;

  /**
   * lblLimitsAssigned has no Value partner in this class. The same holds for lblMarginAvailable,
   * lblMarginUtilized and lblRmsSublimit, so code that loops over pairs must skip these.
   */
  @NonNull
  public final TextView lblLimitsAssigned;

  @NonNull
  public final TextView lblMTMLossLimit;

  @NonNull
  public final TextView lblMTMLossLimitValue;

  @NonNull
  public final TextView lblMarginAvailable;

  /**
   * lblMarginUtilize and lblMarginUtilized are two separate views whose names differ only by the
   * final d. Only the first one has a Value partner.
   */
  @NonNull
  public final TextView lblMarginUtilize;

  @NonNull
  public final TextView lblMarginUtilizeValue;

  @NonNull
  public final TextView lblMarginUtilized;

  @NonNull
  public final TextView lblMtfCollateral;

  @NonNull
  public final TextView lblMtfCollateralValue;

  @NonNull
  public final TextView lblNationalCash;

  @NonNull
  public final TextView lblNationalCashValue;

  @NonNull
  public final TextView lblNetMarginAvailable;

  @NonNull
  public final TextView lblNetMarginAvailableValue;

  @NonNull
  public final TextView lblNetOptionsPremium;

  @NonNull
  public final TextView lblNetOptionsPremiumValue;

  @NonNull
  public final TextView lblPayInAmount;

  @NonNull
  public final TextView lblPayInAmountValue;

  @NonNull
  public final TextView lblPayoutAmount;

  @NonNull
  public final TextView lblPayoutAmountValue;

  @NonNull
  public final TextView lblPledgeCollateralBenefit;

  @NonNull
  public final TextView lblPledgeCollateralBenefitValue;

  @NonNull
  public final TextView lblRealizedGain;

  @NonNull
  public final TextView lblRealizedGainValue;

  @NonNull
  public final TextView lblRmsSublimit;

  @NonNull
  public final TextView lblSellExpFutureLimit;

  @NonNull
  public final TextView lblSellExpFutureLimitValue;

  @NonNull
  public final TextView lblSellExpOptionLimit;

  @NonNull
  public final TextView lblSellExpOptionLimitValue;

  @NonNull
  public final TextView lblSellExposure;

  @NonNull
  public final TextView lblSellExposureValue;

  @NonNull
  public final TextView lblSellOptionsPremium;

  @NonNull
  public final TextView lblSellOptionsPremiumValue;

  /**
   * The partner of lblSlbmLimit is named lblSlbmValue, not lblSlbmLimitValue. Code that derives a
   * partner name by appending Value would miss it.
   */
  @NonNull
  public final TextView lblSlbmLimit;

  @NonNull
  public final TextView lblSlbmValue;

  @NonNull
  public final TextView lblSpanMarginPresent;

  @NonNull
  public final TextView lblSpanMarginPresentValue;

  @NonNull
  public final TextView lblTurnOverOrderLevelLimit;

  @NonNull
  public final TextView lblTurnOverOrderLevelLimitValue;

  /**
   * lblUnRealizedGain capitalises the R. It pairs with lblUnRealizedGainValue, spelled the same
   * way.
   */
  @NonNull
  public final TextView lblUnRealizedGain;

  @NonNull
  public final TextView lblUnRealizedGainValue;

  @NonNull
  public final ConstraintLayout outerLayout;

  /**
   * ContentLoadingProgressBar waits a short delay before show() makes it visible, and keeps it
   * visible a minimum time before hide() takes effect. A very quick load may therefore never show
   * the bar at all.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * SwipeRefreshLayout keeps its refresh indicator spinning after a pull until
   * setRefreshing(false) is called. No refresh listener is attached in this class.
   */
  @NonNull
  public final SwipeRefreshLayout screenSwipeBalanceLayout;

  /**
   * Typed as the app's own DynamicWidthSpinner, so any behaviour beyond a standard spinner comes
   * from that class, not from this binding.
   */
  @NonNull
  public final DynamicWidthSpinner spinnerBalanceList;

  public BalanceViewModel mBalanceView;

  /**
   * Takes the three base-class arguments first, then one argument per view field, in exactly the
   * field declaration order. Many neighbouring parameters share a type (View or TextView), so
   * passing two of them in swapped order still compiles but binds the wrong widgets.
   */
  public FragmentBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addOrWithdrawFund, TextView balanceLevel, ConstraintLayout block1Balance,
      Button btnAddFund, Button btnWithdraw, ConstraintLayout cardViewBalance1,
      ConstraintLayout cardViewBalance2, ConstraintLayout cardViewBalance3,
      ConstraintLayout cardViewBalance4, CoordinatorLayout coordinatorLayoutBalance, View div0,
      View div1, View div126, View div13, View div14, View div16, View div17, View div18,
      View div19, View div2, View div20, View div21, View div22, View div226, View div23,
      View div24, View div25, View div26, View div27, View div28, View div29,
      View div291, View div3, View div30, View div301, View div31, View div32, View div33,
      View div34, View div35, View div36, View div37, View div4, View div5, View div6,
      ConstraintLayout headerBalance, TextView lb1LimitsAvailable, TextView lb1LimitsAvailableValue,
      TextView lblAdhocCashMargin, TextView lblAdhocCashMarginValue, TextView lblAdhocCommodityMargin,
      TextView lblAdhocCommodityMarginValue, TextView lblAdhocCurrencyMargin,
      TextView lblAdhocCurrencyMarginValue, TextView lblAdhocFOMargin,
      TextView lblAdhocFOMarginValue, TextView lblAdhocMargin, TextView lblAdhocMarginValue,
      TextView lblBuyExpFutureLimit, TextView lblBuyExpFutureLimitValue,
      TextView lblBuyExpOptionLimit, TextView lblBuyExpOptionLimitValue,
      TextView lblBuyExposureLimits, TextView lblBuyExposureLimitsvalue,
      TextView lblBuyOptionsPremium, TextView lblBuyOptionsPremiumValue,
      TextView lblCNCSellBenefit, TextView lblCNCSellBenefitValue, TextView lblCashAvailable,
      TextView lblCashAvailableValue, TextView lblCashMarginAvailable,
      TextView lblCashMarginAvailableValue, TextView lblCncLimits, TextView lblCncLimitsValue,
      TextView lblDirectCollateral, TextView lblDirectCollateralValue, TextView lblElm,
      TextView lblElmValue, TextView lblExpMarginPresent, TextView lblExpMarginPresentValue,
      TextView lblGrossEmp, TextView lblGrossEmpValue, TextView lblGrossExposureDerivativeLimit,
      TextView lblGrossExposureDerivativeLimitValue, TextView lblGrossExposureLimits,
      TextView lblGrossExposureLimitsValue, TextView lblHoldingCollateral,
      TextView lblHoldingCollateralValue, TextView lblLimitAvailable,
      TextView lblLimitAvailableValue, TextView lblLimitsAssigned, TextView lblMTMLossLimit,
      TextView lblMTMLossLimitValue, TextView lblMarginAvailable, TextView lblMarginUtilize,
      TextView lblMarginUtilizeValue, TextView lblMarginUtilized, TextView lblMtfCollateral,
      TextView lblMtfCollateralValue, TextView lblNationalCash, TextView lblNationalCashValue,
      TextView lblNetMarginAvailable, TextView lblNetMarginAvailableValue,
      TextView lblNetOptionsPremium, TextView lblNetOptionsPremiumValue, TextView lblPayInAmount,
      TextView lblPayInAmountValue, TextView lblPayoutAmount, TextView lblPayoutAmountValue,
      TextView lblPledgeCollateralBenefit, TextView lblPledgeCollateralBenefitValue,
      TextView lblRealizedGain, TextView lblRealizedGainValue, TextView lblRmsSublimit,
      TextView lblSellExpFutureLimit, TextView lblSellExpFutureLimitValue,
      TextView lblSellExpOptionLimit, TextView lblSellExpOptionLimitValue,
      TextView lblSellExposure, TextView lblSellExposureValue, TextView lblSellOptionsPremium,
      TextView lblSellOptionsPremiumValue, TextView lblSlbmLimit, TextView lblSlbmValue,
      TextView lblSpanMarginPresent, TextView lblSpanMarginPresentValue,
      TextView lblTurnOverOrderLevelLimit, TextView lblTurnOverOrderLevelLimitValue,
      TextView lblUnRealizedGain, TextView lblUnRealizedGainValue, ConstraintLayout outerLayout,
      ContentLoadingProgressBar progressLoading, SwipeRefreshLayout screenSwipeBalanceLayout,
      DynamicWidthSpinner spinnerBalanceList) {
    // Java requires this call before any field assignment. It passes the binding component and
    // root view unchanged, plus the local field count that ViewDataBinding uses to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference to a view that already exists, so no view is created or
    // inflated here. These assignments have no dependencies on one another, so reordering them
    // would not change the result.
    this.addOrWithdrawFund = addOrWithdrawFund;
    this.balanceLevel = balanceLevel;
    this.block1Balance = block1Balance;
    this.btnAddFund = btnAddFund;
    this.btnWithdraw = btnWithdraw;
    this.cardViewBalance1 = cardViewBalance1;
    this.cardViewBalance2 = cardViewBalance2;
    this.cardViewBalance3 = cardViewBalance3;
    this.cardViewBalance4 = cardViewBalance4;
    this.coordinatorLayoutBalance = coordinatorLayoutBalance;
    // The div references are stored in the same string order used by the parameter list, which
    // keeps each parameter next to its matching field.
    this.div0 = div0;
    this.div1 = div1;
    this.div126 = div126;
    this.div13 = div13;
    this.div14 = div14;
    this.div16 = div16;
    this.div17 = div17;
    this.div18 = div18;
    this.div19 = div19;
    this.div2 = div2;
    this.div20 = div20;
    this.div21 = div21;
    this.div22 = div22;
    this.div226 = div226;
    this.div23 = div23;
    this.div24 = div24;
    this.div25 = div25;
    this.div26 = div26;
    this.div27 = div27;
    this.div28 = div28;
    this.div29 = div29;
    this.div291 = div291;
    this.div3 = div3;
    this.div30 = div30;
    this.div301 = div301;
    this.div31 = div31;
    this.div32 = div32;
    this.div33 = div33;
    this.div34 = div34;
    this.div35 = div35;
    this.div36 = div36;
    this.div37 = div37;
    this.div4 = div4;
    this.div5 = div5;
    this.div6 = div6;
    this.headerBalance = headerBalance;
    // The lb1 field is stored before the lbl fields, matching its position in the parameter list.
    this.lb1LimitsAvailable = lb1LimitsAvailable;
    this.lb1LimitsAvailableValue = lb1LimitsAvailableValue;
    this.lblAdhocCashMargin = lblAdhocCashMargin;
    this.lblAdhocCashMarginValue = lblAdhocCashMarginValue;
    this.lblAdhocCommodityMargin = lblAdhocCommodityMargin;
    this.lblAdhocCommodityMarginValue = lblAdhocCommodityMarginValue;
    this.lblAdhocCurrencyMargin = lblAdhocCurrencyMargin;
    this.lblAdhocCurrencyMarginValue = lblAdhocCurrencyMarginValue;
    this.lblAdhocFOMargin = lblAdhocFOMargin;
    this.lblAdhocFOMarginValue = lblAdhocFOMarginValue;
    this.lblAdhocMargin = lblAdhocMargin;
    this.lblAdhocMarginValue = lblAdhocMarginValue;
    this.lblBuyExpFutureLimit = lblBuyExpFutureLimit;
    this.lblBuyExpFutureLimitValue = lblBuyExpFutureLimitValue;
    this.lblBuyExpOptionLimit = lblBuyExpOptionLimit;
    this.lblBuyExpOptionLimitValue = lblBuyExpOptionLimitValue;
    this.lblBuyExposureLimits = lblBuyExposureLimits;
    // This stores the lowercase-value field. Renaming it would require changing the field, the
    // parameter and this line together.
    this.lblBuyExposureLimitsvalue = lblBuyExposureLimitsvalue;
    this.lblBuyOptionsPremium = lblBuyOptionsPremium;
    this.lblBuyOptionsPremiumValue = lblBuyOptionsPremiumValue;
    this.lblCNCSellBenefit = lblCNCSellBenefit;
    this.lblCNCSellBenefitValue = lblCNCSellBenefitValue;
    this.lblCashAvailable = lblCashAvailable;
    this.lblCashAvailableValue = lblCashAvailableValue;
    this.lblCashMarginAvailable = lblCashMarginAvailable;
    this.lblCashMarginAvailableValue = lblCashMarginAvailableValue;
    this.lblCncLimits = lblCncLimits;
    this.lblCncLimitsValue = lblCncLimitsValue;
    this.lblDirectCollateral = lblDirectCollateral;
    this.lblDirectCollateralValue = lblDirectCollateralValue;
    this.lblElm = lblElm;
    this.lblElmValue = lblElmValue;
    this.lblExpMarginPresent = lblExpMarginPresent;
    this.lblExpMarginPresentValue = lblExpMarginPresentValue;
    this.lblGrossEmp = lblGrossEmp;
    this.lblGrossEmpValue = lblGrossEmpValue;
    this.lblGrossExposureDerivativeLimit = lblGrossExposureDerivativeLimit;
    this.lblGrossExposureDerivativeLimitValue = lblGrossExposureDerivativeLimitValue;
    this.lblGrossExposureLimits = lblGrossExposureLimits;
    this.lblGrossExposureLimitsValue = lblGrossExposureLimitsValue;
    this.lblHoldingCollateral = lblHoldingCollateral;
    this.lblHoldingCollateralValue = lblHoldingCollateralValue;
    this.lblLimitAvailable = lblLimitAvailable;
    this.lblLimitAvailableValue = lblLimitAvailableValue;
    // lblLimitsAssigned is assigned with no Value partner after it, because no such field exists.
    this.lblLimitsAssigned = lblLimitsAssigned;
    this.lblMTMLossLimit = lblMTMLossLimit;
    this.lblMTMLossLimitValue = lblMTMLossLimitValue;
    this.lblMarginAvailable = lblMarginAvailable;
    this.lblMarginUtilize = lblMarginUtilize;
    this.lblMarginUtilizeValue = lblMarginUtilizeValue;
    this.lblMarginUtilized = lblMarginUtilized;
    this.lblMtfCollateral = lblMtfCollateral;
    this.lblMtfCollateralValue = lblMtfCollateralValue;
    this.lblNationalCash = lblNationalCash;
    this.lblNationalCashValue = lblNationalCashValue;
    this.lblNetMarginAvailable = lblNetMarginAvailable;
    this.lblNetMarginAvailableValue = lblNetMarginAvailableValue;
    this.lblNetOptionsPremium = lblNetOptionsPremium;
    this.lblNetOptionsPremiumValue = lblNetOptionsPremiumValue;
    this.lblPayInAmount = lblPayInAmount;
    this.lblPayInAmountValue = lblPayInAmountValue;
    this.lblPayoutAmount = lblPayoutAmount;
    this.lblPayoutAmountValue = lblPayoutAmountValue;
    this.lblPledgeCollateralBenefit = lblPledgeCollateralBenefit;
    this.lblPledgeCollateralBenefitValue = lblPledgeCollateralBenefitValue;
    this.lblRealizedGain = lblRealizedGain;
    this.lblRealizedGainValue = lblRealizedGainValue;
    this.lblRmsSublimit = lblRmsSublimit;
    this.lblSellExpFutureLimit = lblSellExpFutureLimit;
    this.lblSellExpFutureLimitValue = lblSellExpFutureLimitValue;
    this.lblSellExpOptionLimit = lblSellExpOptionLimit;
    this.lblSellExpOptionLimitValue = lblSellExpOptionLimitValue;
    this.lblSellExposure = lblSellExposure;
    this.lblSellExposureValue = lblSellExposureValue;
    this.lblSellOptionsPremium = lblSellOptionsPremium;
    this.lblSellOptionsPremiumValue = lblSellOptionsPremiumValue;
    this.lblSlbmLimit = lblSlbmLimit;
    // lblSlbmValue is assigned right after lblSlbmLimit, keeping the pair adjacent even though the
    // names do not follow the X and XValue pattern.
    this.lblSlbmValue = lblSlbmValue;
    this.lblSpanMarginPresent = lblSpanMarginPresent;
    this.lblSpanMarginPresentValue = lblSpanMarginPresentValue;
    this.lblTurnOverOrderLevelLimit = lblTurnOverOrderLevelLimit;
    this.lblTurnOverOrderLevelLimitValue = lblTurnOverOrderLevelLimitValue;
    this.lblUnRealizedGain = lblUnRealizedGain;
    this.lblUnRealizedGainValue = lblUnRealizedGainValue;
    this.outerLayout = outerLayout;
    // The progress bar reference is stored as given. This class never calls show() or hide() on
    // it.
    this.progressLoading = progressLoading;
    this.screenSwipeBalanceLayout = screenSwipeBalanceLayout;
    // This is the last assignment. After it, every final field holds the view the caller passed,
    // and only mBalanceView remains unset.
    this.spinnerBalanceList = spinnerBalanceList;
  }
}
