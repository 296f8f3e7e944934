/*
 * Holds typed references to the views of a net-wise position summary layout, so callers can reach
 * them without looking each one up. The abstract class only stores what it is given: a concrete
 * subclass passes every view to the single constructor. That constructor hands the binding
 * component, root and local field count to ViewDataBinding and then fills the final fields. The
 * view references never change after construction, while the view-model field stays writable and
 * starts out null. Most fields repeat one pattern: a plain variant plus Commodity, Currency,
 * Equity and Fno variants.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSummaryViewModel;

/**
 * ViewDataBinding's abstract methods, such as executeBindings and setVariable, are not implemented
 * here, so only a concrete subclass can be created.
 */
public abstract class FragmentNetwisePosSummaryBinding extends ViewDataBinding {
  /**
   * Title text views: allTitle and allTitle2 for the plain section, then one each for Commodity,
   * Currency and Fno; there is no Equity title field.
   */
  public final TextView allTitle;

  public final TextView allTitle2;

  public final TextView allTitleCommodity;

  public final TextView allTitleCurrency;

  public final TextView allTitleFno;

  /**
   * The only CoordinatorLayout reference in the binding, set once from the constructor like every
   * other view field.
   */
  public final CoordinatorLayout coordinatorLayoutPositionNetWise;

  /**
   * cvCommodity, cvCurrency, cvEquFno and cvEquity each pair with a Sub container below. cvAll has
   * no Sub of its own; it is followed instead by cvAllTitle, cvAllTitle2, the per-section title
   * containers and cvAllTitleSub. Section containers use EquFno where the metric fields use Fno.
   */
  public final ConstraintLayout cvAll;

  public final ConstraintLayout cvAllTitle;

  public final ConstraintLayout cvAllTitle2;

  public final ConstraintLayout cvAllTitleCommodity;

  public final ConstraintLayout cvAllTitleCurrency;

  public final ConstraintLayout cvAllTitleFno;

  /**
   * The only Sub container in the cvAllTitle group; Title2 and the per-section titles have none.
   */
  public final ConstraintLayout cvAllTitleSub;

  public final ConstraintLayout cvCommodity;

  public final ConstraintLayout cvCommoditySub;

  public final ConstraintLayout cvCurrency;

  public final ConstraintLayout cvCurrencySub;

  public final ConstraintLayout cvEquFno;

  public final ConstraintLayout cvEquFnoSub;

  public final ConstraintLayout cvEquity;

  public final ConstraintLayout cvEquitySub;

  /**
   * Each metric has a plain container plus Commodity, Currency, Equity and Fno variants. This
   * NetValue group and the RealisedPL, TotalBuyValue, TotalSellValue and UnrealisedPL groups below
   * all keep that five-suffix order, giving 25 metric containers.
   */
  public final ConstraintLayout cvNetValue;

  public final ConstraintLayout cvNetValueCommodity;

  public final ConstraintLayout cvNetValueCurrency;

  public final ConstraintLayout cvNetValueEquity;

  public final ConstraintLayout cvNetValueFno;

  public final ConstraintLayout cvRealisedPL;

  public final ConstraintLayout cvRealisedPLCommodity;

  public final ConstraintLayout cvRealisedPLCurrency;

  public final ConstraintLayout cvRealisedPLEquity;

  public final ConstraintLayout cvRealisedPLFno;

  public final ConstraintLayout cvTotalBuyValue;

  public final ConstraintLayout cvTotalBuyValueCommodity;

  public final ConstraintLayout cvTotalBuyValueCurrency;

  public final ConstraintLayout cvTotalBuyValueEquity;

  public final ConstraintLayout cvTotalBuyValueFno;

  public final ConstraintLayout cvTotalSellValue;

  public final ConstraintLayout cvTotalSellValueCommodity;

  public final ConstraintLayout cvTotalSellValueCurrency;

  public final ConstraintLayout cvTotalSellValueEquity;

  public final ConstraintLayout cvTotalSellValueFno;

  public final ConstraintLayout cvUnrealisedPL;

  public final ConstraintLayout cvUnrealisedPLCommodity;

  public final ConstraintLayout cvUnrealisedPLCurrency;

  public final ConstraintLayout cvUnrealisedPLEquity;

  public final ConstraintLayout cvUnrealisedPLFno;

  /**
   * Image views named for the All, Commodity, Currency, EqFnO and Quity sections; callers must use
   * these exact spellings.
   */
  public final ImageView imgAll;

  public final ImageView imgCommodity;

  public final ImageView imgCurrency;

  public final ImageView imgEqFnO;

  public final ImageView imgQuity;

  /**
   * The single IconTextView, a project class rather than a platform TextView, so it is declared
   * with that type and not as TextView.
   */
  public final IconTextView lblNet1;

  /**
   * Swipe-to-refresh container; this class attaches no refresh listener, so any listener must be
   * set by the code that uses the binding.
   */
  public final SwipeRefreshLayout swipeLayoutPositionNetWise;

  /**
   * Label fields are named tvLable, then a metric (Buy, Net, Realised, Sell, Unrealised), then an
   * optional section suffix. That gives 25 in all, grouped by metric in that order. The spelling
   * Lable is part of the field names and must be matched exactly when referencing them.
   */
  public final TextView tvLableBuy;

  public final TextView tvLableBuyCommodity;

  public final TextView tvLableBuyCurrency;

  public final TextView tvLableBuyEquity;

  public final TextView tvLableBuyFno;

  public final TextView tvLableNet;

  public final TextView tvLableNetCommodity;

  public final TextView tvLableNetCurrency;

  public final TextView tvLableNetEquity;

  public final TextView tvLableNetFno;

  public final TextView tvLableRealised;

  public final TextView tvLableRealisedCommodity;

  public final TextView tvLableRealisedCurrency;

  public final TextView tvLableRealisedEquity;

  public final TextView tvLableRealisedFno;

  public final TextView tvLableSell;

  public final TextView tvLableSellCommodity;

  public final TextView tvLableSellCurrency;

  public final TextView tvLableSellEquity;

  public final TextView tvLableSellFno;

  public final TextView tvLableUnrealised;

  public final TextView tvLableUnrealisedCommodity;

  public final TextView tvLableUnrealisedCurrency;

  public final TextView tvLableUnrealisedEquity;

  public final TextView tvLableUnrealisedFno;

  /**
   * Value fields mirror the label set one for one: tvValue plus the same metric and suffix. Each
   * label field therefore has a value field with the same tail to its name.
   */
  public final TextView tvValueBuy;

  public final TextView tvValueBuyCommodity;

  public final TextView tvValueBuyCurrency;

  public final TextView tvValueBuyEquity;

  public final TextView tvValueBuyFno;

  public final TextView tvValueNet;

  public final TextView tvValueNetCommodity;

  public final TextView tvValueNetCurrency;

  public final TextView tvValueNetEquity;

  public final TextView tvValueNetFno;

  public final TextView tvValueRealised;

  public final TextView tvValueRealisedCommodity;

  public final TextView tvValueRealisedCurrency;

  public final TextView tvValueRealisedEquity;

  public final TextView tvValueRealisedFno;

  public final TextView tvValueSell;

  public final TextView tvValueSellCommodity;

  public final TextView tvValueSellCurrency;

  public final TextView tvValueSellEquity;

  public final TextView tvValueSellFno;

  public final TextView tvValueUnrealised;

  public final TextView tvValueUnrealisedCommodity;

  public final TextView tvValueUnrealisedCurrency;

  public final TextView tvValueUnrealisedEquity;

  public final TextView tvValueUnrealisedFno;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it; code
   * reading it must allow for null.
   */
  public NetwisePosSummaryViewModel mNetwisePosView;

  /**
   * Every argument is positional and most share a type. A call that swaps two TextView or
   * ConstraintLayout arguments still compiles but wires the wrong view to a field. The parameter
   * list runs in the same order as the field declarations above, so the caller must follow that
   * order exactly.
   */
  public FragmentNetwisePosSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTitle, TextView allTitle2, TextView allTitleCommodity,
      TextView allTitleCurrency, TextView allTitleFno,
      CoordinatorLayout coordinatorLayoutPositionNetWise, ConstraintLayout cvAll,
      ConstraintLayout cvAllTitle, ConstraintLayout cvAllTitle2, ConstraintLayout cvAllTitleCommodity,
      ConstraintLayout cvAllTitleCurrency, ConstraintLayout cvAllTitleFno,
      ConstraintLayout cvAllTitleSub, ConstraintLayout cvCommodity,
      ConstraintLayout cvCommoditySub, ConstraintLayout cvCurrency, ConstraintLayout cvCurrencySub,
      ConstraintLayout cvEquFno, ConstraintLayout cvEquFnoSub, ConstraintLayout cvEquity,
      ConstraintLayout cvEquitySub, ConstraintLayout cvNetValue, ConstraintLayout cvNetValueCommodity,
      ConstraintLayout cvNetValueCurrency, ConstraintLayout cvNetValueEquity,
      ConstraintLayout cvNetValueFno, ConstraintLayout cvRealisedPL,
      ConstraintLayout cvRealisedPLCommodity, ConstraintLayout cvRealisedPLCurrency,
      ConstraintLayout cvRealisedPLEquity, ConstraintLayout cvRealisedPLFno,
      ConstraintLayout cvTotalBuyValue, ConstraintLayout cvTotalBuyValueCommodity,
      ConstraintLayout cvTotalBuyValueCurrency, ConstraintLayout cvTotalBuyValueEquity,
      ConstraintLayout cvTotalBuyValueFno, ConstraintLayout cvTotalSellValue,
      ConstraintLayout cvTotalSellValueCommodity, ConstraintLayout cvTotalSellValueCurrency,
      ConstraintLayout cvTotalSellValueEquity, ConstraintLayout cvTotalSellValueFno,
      ConstraintLayout cvUnrealisedPL, ConstraintLayout cvUnrealisedPLCommodity,
      ConstraintLayout cvUnrealisedPLCurrency, ConstraintLayout cvUnrealisedPLEquity,
      ConstraintLayout cvUnrealisedPLFno, ImageView imgAll, ImageView imgCommodity,
      ImageView imgCurrency, ImageView imgEqFnO, ImageView imgQuity, IconTextView lblNet1,
      SwipeRefreshLayout swipeLayoutPositionNetWise, TextView tvLableBuy,
      TextView tvLableBuyCommodity, TextView tvLableBuyCurrency, TextView tvLableBuyEquity,
      TextView tvLableBuyFno, TextView tvLableNet, TextView tvLableNetCommodity,
      TextView tvLableNetCurrency, TextView tvLableNetEquity, TextView tvLableNetFno,
      TextView tvLableRealised, TextView tvLableRealisedCommodity, TextView tvLableRealisedCurrency,
      TextView tvLableRealisedEquity, TextView tvLableRealisedFno, TextView tvLableSell,
      TextView tvLableSellCommodity, TextView tvLableSellCurrency, TextView tvLableSellEquity,
      TextView tvLableSellFno, TextView tvLableUnrealised, TextView tvLableUnrealisedCommodity,
      TextView tvLableUnrealisedCurrency, TextView tvLableUnrealisedEquity,
      TextView tvLableUnrealisedFno, TextView tvValueBuy, TextView tvValueBuyCommodity,
      TextView tvValueBuyCurrency, TextView tvValueBuyEquity, TextView tvValueBuyFno,
      TextView tvValueNet, TextView tvValueNetCommodity, TextView tvValueNetCurrency,
      TextView tvValueNetEquity, TextView tvValueNetFno, TextView tvValueRealised,
      TextView tvValueRealisedCommodity, TextView tvValueRealisedCurrency,
      TextView tvValueRealisedEquity, TextView tvValueRealisedFno, TextView tvValueSell,
      TextView tvValueSellCommodity, TextView tvValueSellCurrency, TextView tvValueSellEquity,
      TextView tvValueSellFno, TextView tvValueUnrealised, TextView tvValueUnrealisedCommodity,
      TextView tvValueUnrealisedCurrency, TextView tvValueUnrealisedEquity,
      TextView tvValueUnrealisedFno) {
    // ViewDataBinding must be initialised before any field is set; it receives the root view and
    // the count of observable fields the concrete subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // One-to-one copies with no checks. Because the fields are final, this constructor is the only
    // place they can be set, and a null passed in stays null for the binding's lifetime.
    this.allTitle = allTitle;
    this.allTitle2 = allTitle2;
    this.allTitleCommodity = allTitleCommodity;
    this.allTitleCurrency = allTitleCurrency;
    this.allTitleFno = allTitleFno;
    this.coordinatorLayoutPositionNetWise = coordinatorLayoutPositionNetWise;
    this.cvAll = cvAll;
    this.cvAllTitle = cvAllTitle;
    this.cvAllTitle2 = cvAllTitle2;
    this.cvAllTitleCommodity = cvAllTitleCommodity;
    this.cvAllTitleCurrency = cvAllTitleCurrency;
    this.cvAllTitleFno = cvAllTitleFno;
    this.cvAllTitleSub = cvAllTitleSub;
    this.cvCommodity = cvCommodity;
    this.cvCommoditySub = cvCommoditySub;
    this.cvCurrency = cvCurrency;
    this.cvCurrencySub = cvCurrencySub;
    this.cvEquFno = cvEquFno;
    this.cvEquFnoSub = cvEquFnoSub;
    this.cvEquity = cvEquity;
    this.cvEquitySub = cvEquitySub;
    this.cvNetValue = cvNetValue;
    this.cvNetValueCommodity = cvNetValueCommodity;
    this.cvNetValueCurrency = cvNetValueCurrency;
    this.cvNetValueEquity = cvNetValueEquity;
    this.cvNetValueFno = cvNetValueFno;
    this.cvRealisedPL = cvRealisedPL;
    this.cvRealisedPLCommodity = cvRealisedPLCommodity;
    this.cvRealisedPLCurrency = cvRealisedPLCurrency;
    this.cvRealisedPLEquity = cvRealisedPLEquity;
    this.cvRealisedPLFno = cvRealisedPLFno;
    this.cvTotalBuyValue = cvTotalBuyValue;
    this.cvTotalBuyValueCommodity = cvTotalBuyValueCommodity;
    this.cvTotalBuyValueCurrency = cvTotalBuyValueCurrency;
    this.cvTotalBuyValueEquity = cvTotalBuyValueEquity;
    this.cvTotalBuyValueFno = cvTotalBuyValueFno;
    this.cvTotalSellValue = cvTotalSellValue;
    this.cvTotalSellValueCommodity = cvTotalSellValueCommodity;
    this.cvTotalSellValueCurrency = cvTotalSellValueCurrency;
    this.cvTotalSellValueEquity = cvTotalSellValueEquity;
    this.cvTotalSellValueFno = cvTotalSellValueFno;
    this.cvUnrealisedPL = cvUnrealisedPL;
    this.cvUnrealisedPLCommodity = cvUnrealisedPLCommodity;
    this.cvUnrealisedPLCurrency = cvUnrealisedPLCurrency;
    this.cvUnrealisedPLEquity = cvUnrealisedPLEquity;
    this.cvUnrealisedPLFno = cvUnrealisedPLFno;
    this.imgAll = imgAll;
    this.imgCommodity = imgCommodity;
    this.imgCurrency = imgCurrency;
    this.imgEqFnO = imgEqFnO;
    this.imgQuity = imgQuity;
    this.lblNet1 = lblNet1;
    this.swipeLayoutPositionNetWise = swipeLayoutPositionNetWise;
    this.tvLableBuy = tvLableBuy;
    this.tvLableBuyCommodity = tvLableBuyCommodity;
    this.tvLableBuyCurrency = tvLableBuyCurrency;
    this.tvLableBuyEquity = tvLableBuyEquity;
    this.tvLableBuyFno = tvLableBuyFno;
    this.tvLableNet = tvLableNet;
    this.tvLableNetCommodity = tvLableNetCommodity;
    this.tvLableNetCurrency = tvLableNetCurrency;
    this.tvLableNetEquity = tvLableNetEquity;
    this.tvLableNetFno = tvLableNetFno;
    this.tvLableRealised = tvLableRealised;
    this.tvLableRealisedCommodity = tvLableRealisedCommodity;
    this.tvLableRealisedCurrency = tvLableRealisedCurrency;
    this.tvLableRealisedEquity = tvLableRealisedEquity;
    this.tvLableRealisedFno = tvLableRealisedFno;
    this.tvLableSell = tvLableSell;
    this.tvLableSellCommodity = tvLableSellCommodity;
    this.tvLableSellCurrency = tvLableSellCurrency;
    this.tvLableSellEquity = tvLableSellEquity;
    this.tvLableSellFno = tvLableSellFno;
    this.tvLableUnrealised = tvLableUnrealised;
    this.tvLableUnrealisedCommodity = tvLableUnrealisedCommodity;
    this.tvLableUnrealisedCurrency = tvLableUnrealisedCurrency;
    this.tvLableUnrealisedEquity = tvLableUnrealisedEquity;
    this.tvLableUnrealisedFno = tvLableUnrealisedFno;
    this.tvValueBuy = tvValueBuy;
    this.tvValueBuyCommodity = tvValueBuyCommodity;
    this.tvValueBuyCurrency = tvValueBuyCurrency;
    this.tvValueBuyEquity = tvValueBuyEquity;
    this.tvValueBuyFno = tvValueBuyFno;
    this.tvValueNet = tvValueNet;
    this.tvValueNetCommodity = tvValueNetCommodity;
    this.tvValueNetCurrency = tvValueNetCurrency;
    this.tvValueNetEquity = tvValueNetEquity;
    this.tvValueNetFno = tvValueNetFno;
    this.tvValueRealised = tvValueRealised;
    this.tvValueRealisedCommodity = tvValueRealisedCommodity;
    this.tvValueRealisedCurrency = tvValueRealisedCurrency;
    this.tvValueRealisedEquity = tvValueRealisedEquity;
    this.tvValueRealisedFno = tvValueRealisedFno;
    this.tvValueSell = tvValueSell;
    this.tvValueSellCommodity = tvValueSellCommodity;
    this.tvValueSellCurrency = tvValueSellCurrency;
    this.tvValueSellEquity = tvValueSellEquity;
    this.tvValueSellFno = tvValueSellFno;
    this.tvValueUnrealised = tvValueUnrealised;
    this.tvValueUnrealisedCommodity = tvValueUnrealisedCommodity;
    this.tvValueUnrealisedCurrency = tvValueUnrealisedCurrency;
    this.tvValueUnrealisedEquity = tvValueUnrealisedEquity;
    // Adding a view means adding a field, a parameter in the matching position, an assignment
    // here, and a matching argument at the call site.
    this.tvValueUnrealisedFno = tvValueUnrealisedFno;
  }
}
