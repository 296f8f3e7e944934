/*
 * Abstract data-binding base that holds typed references to the views of a financials layout in 77
 * final public fields. A subclass finds the views and passes them to the single constructor in a
 * fixed order. The constructor hands the component, root and local field count to ViewDataBinding,
 * then copies each argument into its field. Unlike the feedback binding, it declares no variable
 * field, so it carries no model and callers work on the views directly.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;

/**
 * Being abstract, this type neither inflates nor rebinds. It only gives callers fixed handles to
 * views once a subclass has built it.
 */
public abstract class FragmentFinancialsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConsolidateProfit;

  @NonNull
  public final Button btnConsolidateRatio;

  /**
   * None of the ten Button fields gets a listener in this class. Click handling has to be attached
   * by code that receives the binding.
   */
  @NonNull
  public final Button btnConsolidated;

  @NonNull
  public final Button btnConsolidatedBal;

  @NonNull
  public final Button btnConsolidatedCash;

  /**
   * btnStandalonProfit and btnStandalonRatio keep their spelling in both the field and the
   * constructor parameter. Renaming one means changing the other and every caller.
   */
  @NonNull
  public final Button btnStandalonProfit;

  @NonNull
  public final Button btnStandalonRatio;

  @NonNull
  public final Button btnStandalone;

  @NonNull
  public final Button btnStandaloneBal;

  @NonNull
  public final Button btnStandaloneCash;

  /**
   * constraintLayouProfit is spelled as written here and in the constructor. It is a separate
   * field from constraintLayoutSelectProfit, and this class never links the two.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayouProfit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBalanceSheet;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutCashFlow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFinance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutQuarterly;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRatiosRatios;

  /**
   * The five constraintLayoutSelect fields share one type with the other ConstraintLayout fields.
   * Only the constructor's argument order decides which view lands in which field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectBal;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectCash;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectProfit;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectQuarter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectRatio;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutFinancial;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerBalance;

  /**
   * Android lets a HorizontalScrollView hold at most one direct child, so content changes belong
   * inside that child, not on these five scroll views.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollViewBalanceSheet;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewCashFlow;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewProfit;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewQuarterly;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewRatios;

  /**
   * Date labels come in numbered runs: five each for the unsuffixed, Profit, Ratios and Sheet
   * groups, and eight for Quarterly. Code that walks them by number must use 1 to 5 or 1 to 8
   * accordingly.
   */
  @NonNull
  public final TextView labelDate1;

  @NonNull
  public final TextView labelDate2;

  @NonNull
  public final TextView labelDate3;

  @NonNull
  public final TextView labelDate4;

  @NonNull
  public final TextView labelDate5;

  @NonNull
  public final TextView labelDateProfit1;

  @NonNull
  public final TextView labelDateProfit2;

  @NonNull
  public final TextView labelDateProfit3;

  @NonNull
  public final TextView labelDateProfit4;

  @NonNull
  public final TextView labelDateProfit5;

  @NonNull
  public final TextView labelDateQuarterly1;

  @NonNull
  public final TextView labelDateQuarterly2;

  @NonNull
  public final TextView labelDateQuarterly3;

  @NonNull
  public final TextView labelDateQuarterly4;

  @NonNull
  public final TextView labelDateQuarterly5;

  /**
   * Quarterly is the only run longer than five, so a loop reusing the five-label bound would leave
   * labelDateQuarterly6 to 8 untouched.
   */
  @NonNull
  public final TextView labelDateQuarterly6;

  @NonNull
  public final TextView labelDateQuarterly7;

  @NonNull
  public final TextView labelDateQuarterly8;

  @NonNull
  public final TextView labelDateRatios1;

  @NonNull
  public final TextView labelDateRatios2;

  @NonNull
  public final TextView labelDateRatios3;

  @NonNull
  public final TextView labelDateRatios4;

  @NonNull
  public final TextView labelDateRatios5;

  @NonNull
  public final TextView labelDateSheet1;

  @NonNull
  public final TextView labelDateSheet2;

  @NonNull
  public final TextView labelDateSheet3;

  @NonNull
  public final TextView labelDateSheet4;

  @NonNull
  public final TextView labelDateSheet5;

  /**
   * Five labelParticular TextViews: one unsuffixed and one each for Profit, Quarterly, Ratios and
   * Sheet, matching the date-label groups.
   */
  @NonNull
  public final TextView labelParticular;

  @NonNull
  public final TextView labelParticularProfit;

  @NonNull
  public final TextView labelParticularQuarterly;

  @NonNull
  public final TextView labelParticularRatios;

  @NonNull
  public final TextView labelParticularSheet;

  /**
   * The five LinearLayout fields reuse the suffixes BalanceSheet, CashFlow, Profit, Quarterly and
   * Ratios. This class never changes their visibility, so showing or hiding them is up to callers.
   */
  @NonNull
  public final LinearLayout layoutBalanceSheet;

  @NonNull
  public final LinearLayout layoutCashFlow;

  @NonNull
  public final LinearLayout layoutProfit;

  @NonNull
  public final LinearLayout layoutQuarterly;

  @NonNull
  public final LinearLayout layoutRatios;

  /**
   * lblQuarter and txtQuarterLbl are two distinct TextView fields despite similar names, each
   * bound from its own constructor argument.
   */
  @NonNull
  public final TextView lblQuarter;

  /**
   * ContentLoadingProgressBar delays show() and keeps a shown bar up for a minimum time before
   * hide() takes effect. Its visibility can therefore lag behind the calls made on it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * None of the five RecyclerViews gets an adapter or layout manager here, and a RecyclerView lays
   * out nothing until a layout manager is set.
   */
  @NonNull
  public final RecyclerView recyclerViewBalanceProfit;

  @NonNull
  public final RecyclerView recyclerViewBalanceQuarterly;

  @NonNull
  public final RecyclerView recyclerViewBalanceRatios;

  @NonNull
  public final RecyclerView recyclerViewBalanceSheet;

  @NonNull
  public final RecyclerView recyclerViewCashFlow;

  /**
   * Both spinners are stored exactly as passed; no adapter or selection listener is set on them in
   * this class.
   */
  @NonNull
  public final DynamicWidthSpinner spinnerFinancial;

  @NonNull
  public final DynamicWidthSpinner spinnerQuarters;

  /**
   * No refresh listener is registered here. After a pull, SwipeRefreshLayout keeps its indicator
   * showing until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutCorp;

  @NonNull
  public final TextView txtQuarterLbl;

  /**
   * Eighty parameters: the binding component, root and local field count, then the 77 views in
   * field order. labelDate1 through labelParticularSheet are 33 TextViews in a row, so swapped
   * arguments compile silently and wire the wrong views.
   */
  public FragmentFinancialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConsolidateProfit, Button btnConsolidateRatio, Button btnConsolidated,
      Button btnConsolidatedBal, Button btnConsolidatedCash, Button btnStandalonProfit,
      Button btnStandalonRatio, Button btnStandalone, Button btnStandaloneBal,
      Button btnStandaloneCash,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayouProfit,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBalanceSheet,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutCashFlow,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutFinance,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutQuarterly,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutRatiosRatios,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectBal,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectCash,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectProfit,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectQuarter,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayoutSelectRatio,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayoutFinancial,
      androidx.constraintlayout.widget.ConstraintLayout headerBalance,
      HorizontalScrollView horizontalScrollViewBalanceSheet,
      HorizontalScrollView horizontalScrollViewCashFlow,
      HorizontalScrollView horizontalScrollViewProfit,
      HorizontalScrollView horizontalScrollViewQuarterly,
      HorizontalScrollView horizontalScrollViewRatios, TextView labelDate1, TextView labelDate2,
      TextView labelDate3, TextView labelDate4, TextView labelDate5, TextView labelDateProfit1,
      TextView labelDateProfit2, TextView labelDateProfit3, TextView labelDateProfit4,
      TextView labelDateProfit5, TextView labelDateQuarterly1, TextView labelDateQuarterly2,
      TextView labelDateQuarterly3, TextView labelDateQuarterly4, TextView labelDateQuarterly5,
      TextView labelDateQuarterly6, TextView labelDateQuarterly7, TextView labelDateQuarterly8,
      TextView labelDateRatios1, TextView labelDateRatios2, TextView labelDateRatios3,
      TextView labelDateRatios4, TextView labelDateRatios5, TextView labelDateSheet1,
      TextView labelDateSheet2, TextView labelDateSheet3, TextView labelDateSheet4,
      TextView labelDateSheet5, TextView labelParticular, TextView labelParticularProfit,
      TextView labelParticularQuarterly, TextView labelParticularRatios,
      TextView labelParticularSheet, LinearLayout layoutBalanceSheet, LinearLayout layoutCashFlow,
      LinearLayout layoutProfit, LinearLayout layoutQuarterly, LinearLayout layoutRatios,
      TextView lblQuarter, ContentLoadingProgressBar progressLoading,
      RecyclerView recyclerViewBalanceProfit, RecyclerView recyclerViewBalanceQuarterly,
      RecyclerView recyclerViewBalanceRatios, RecyclerView recyclerViewBalanceSheet,
      RecyclerView recyclerViewCashFlow, DynamicWidthSpinner spinnerFinancial,
      DynamicWidthSpinner spinnerQuarters, SwipeRefreshLayout swipeRefreshLayoutCorp,
      TextView txtQuarterLbl) {
    // The super call must come before any field assignment. The count goes to ViewDataBinding
    // unchanged, and this class makes no other use of it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference it was given. Because the fields are final, this
    // constructor is the only place they can be set.
    this.btnConsolidateProfit = btnConsolidateProfit;
    this.btnConsolidateRatio = btnConsolidateRatio;
    this.btnConsolidated = btnConsolidated;
    this.btnConsolidatedBal = btnConsolidatedBal;
    this.btnConsolidatedCash = btnConsolidatedCash;
    this.btnStandalonProfit = btnStandalonProfit;
    this.btnStandalonRatio = btnStandalonRatio;
    this.btnStandalone = btnStandalone;
    this.btnStandaloneBal = btnStandaloneBal;
    this.btnStandaloneCash = btnStandaloneCash;
    this.constraintLayouProfit = constraintLayouProfit;
    this.constraintLayoutBalanceSheet = constraintLayoutBalanceSheet;
    this.constraintLayoutCashFlow = constraintLayoutCashFlow;
    this.constraintLayoutFinance = constraintLayoutFinance;
    this.constraintLayoutQuarterly = constraintLayoutQuarterly;
    this.constraintLayoutRatiosRatios = constraintLayoutRatiosRatios;
    this.constraintLayoutSelectBal = constraintLayoutSelectBal;
    this.constraintLayoutSelectCash = constraintLayoutSelectCash;
    this.constraintLayoutSelectProfit = constraintLayoutSelectProfit;
    this.constraintLayoutSelectQuarter = constraintLayoutSelectQuarter;
    this.constraintLayoutSelectRatio = constraintLayoutSelectRatio;
    // coordinatorLayoutFinancial is assigned in the middle of the list like any other field.
    // ViewDataBinding receives the root separately through _root.
    this.coordinatorLayoutFinancial = coordinatorLayoutFinancial;
    this.headerBalance = headerBalance;
    this.horizontalScrollViewBalanceSheet = horizontalScrollViewBalanceSheet;
    this.horizontalScrollViewCashFlow = horizontalScrollViewCashFlow;
    this.horizontalScrollViewProfit = horizontalScrollViewProfit;
    this.horizontalScrollViewQuarterly = horizontalScrollViewQuarterly;
    this.horizontalScrollViewRatios = horizontalScrollViewRatios;
    this.labelDate1 = labelDate1;
    this.labelDate2 = labelDate2;
    this.labelDate3 = labelDate3;
    this.labelDate4 = labelDate4;
    this.labelDate5 = labelDate5;
    this.labelDateProfit1 = labelDateProfit1;
    this.labelDateProfit2 = labelDateProfit2;
    this.labelDateProfit3 = labelDateProfit3;
    this.labelDateProfit4 = labelDateProfit4;
    this.labelDateProfit5 = labelDateProfit5;
    this.labelDateQuarterly1 = labelDateQuarterly1;
    this.labelDateQuarterly2 = labelDateQuarterly2;
    this.labelDateQuarterly3 = labelDateQuarterly3;
    this.labelDateQuarterly4 = labelDateQuarterly4;
    this.labelDateQuarterly5 = labelDateQuarterly5;
    this.labelDateQuarterly6 = labelDateQuarterly6;
    this.labelDateQuarterly7 = labelDateQuarterly7;
    this.labelDateQuarterly8 = labelDateQuarterly8;
    this.labelDateRatios1 = labelDateRatios1;
    this.labelDateRatios2 = labelDateRatios2;
    this.labelDateRatios3 = labelDateRatios3;
    this.labelDateRatios4 = labelDateRatios4;
    this.labelDateRatios5 = labelDateRatios5;
    this.labelDateSheet1 = labelDateSheet1;
    this.labelDateSheet2 = labelDateSheet2;
    this.labelDateSheet3 = labelDateSheet3;
    this.labelDateSheet4 = labelDateSheet4;
    this.labelDateSheet5 = labelDateSheet5;
    this.labelParticular = labelParticular;
    this.labelParticularProfit = labelParticularProfit;
    this.labelParticularQuarterly = labelParticularQuarterly;
    this.labelParticularRatios = labelParticularRatios;
    this.labelParticularSheet = labelParticularSheet;
    this.layoutBalanceSheet = layoutBalanceSheet;
    this.layoutCashFlow = layoutCashFlow;
    this.layoutProfit = layoutProfit;
    this.layoutQuarterly = layoutQuarterly;
    this.layoutRatios = layoutRatios;
    this.lblQuarter = lblQuarter;
    // progressLoading is stored as received; this constructor does not change its visibility or
    // progress.
    this.progressLoading = progressLoading;
    this.recyclerViewBalanceProfit = recyclerViewBalanceProfit;
    this.recyclerViewBalanceQuarterly = recyclerViewBalanceQuarterly;
    this.recyclerViewBalanceRatios = recyclerViewBalanceRatios;
    this.recyclerViewBalanceSheet = recyclerViewBalanceSheet;
    this.recyclerViewCashFlow = recyclerViewCashFlow;
    this.spinnerFinancial = spinnerFinancial;
    this.spinnerQuarters = spinnerQuarters;
    this.swipeRefreshLayoutCorp = swipeRefreshLayoutCorp;
    // After this last assignment, every field is fixed for the binding's lifetime. Re-inflating
    // the layout needs a new binding instance to point at the new views.
    this.txtQuarterLbl = txtQuarterLbl;
  }
}
