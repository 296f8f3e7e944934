/*
 * Holds typed, non-null references to the views of the market overview screen that a binding
 * needs, plus one bindable slot for its view model. A concrete subclass locates the views and
 * passes them all to the single constructor. That constructor stores each view in a final field,
 * so the references never change after construction. Callers read views straight from these fields
 * instead of searching the hierarchy. FragmentMarketOverviewBindingImpl drives the only bound
 * behaviour, the visibility of progressLoading, from the model held in mMarketOverviewView.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.progressBar.SegmentedProgressBar;
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner;
import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewViewModel;

/**
 * Cannot be created directly; FragmentMarketOverviewBindingImpl is the subclass that fills it.
 * Code holding this type can reach each view and the view model without knowing how the views were
 * located.
 */
public abstract class FragmentMarketOverviewBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout fields named block, block2 and onward are plain view references with no
   * bound attributes. The Impl fills each from its own resource-id slot, for example block from
   * slot 54 and block2 from slot 7.
   */
  @NonNull
  public final ConstraintLayout block;

  @NonNull
  public final ConstraintLayout block2;

  @NonNull
  public final ConstraintLayout block4;

  @NonNull
  public final ConstraintLayout block5;

  @NonNull
  public final ConstraintLayout block6;

  @NonNull
  public final ConstraintLayout block7;

  @NonNull
  public final ConstraintLayout block8;

  @NonNull
  public final ConstraintLayout block9;

  @NonNull
  public final ConstraintLayout blockNews;

  @NonNull
  public final CardView cardViewNews;

  @NonNull
  public final CardView cardViewSectorPerformance;

  @NonNull
  public final CardView cardViewSensexNifty;

  /**
   * Filled from slot 2 of the Impl's bindings array, the first slot that is found by resource id
   * rather than by tag.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutMarketOverview;

  @NonNull
  public final View divTop1;

  @NonNull
  public final View divTop2;

  @NonNull
  public final ConstraintLayout divider4;

  @NonNull
  public final ConstraintLayout divider5;

  /**
   * Both SegmentedProgressBar fields are custom views whose state executeBindings never sets, so
   * any progress they show is applied by code that holds this binding.
   */
  @NonNull
  public final SegmentedProgressBar dottedLineNifty;

  @NonNull
  public final SegmentedProgressBar dottedLineSensex;

  /**
   * Spinner reference only; nothing in the bindings sets its items or listener, so both have to be
   * attached through this field.
   */
  @NonNull
  public final DynamicWidthSpinner exchangeSpinner;

  /**
   * executeBindings never touches these three FrameLayouts, so their contents depend entirely on
   * code using these fields.
   */
  @NonNull
  public final FrameLayout frameIndices;

  @NonNull
  public final FrameLayout frameNews;

  @NonNull
  public final FrameLayout frameSectorPerformance;

  @NonNull
  public final View horizontalDividerTop3;

  /**
   * IconTextView is a custom type; these fields only hold the instances, and no text or icon for
   * them is written by the bindings.
   */
  @NonNull
  public final IconTextView iconIndexManage;

  @NonNull
  public final IconTextView iconManage;

  @NonNull
  public final ImageView iconNews;

  @NonNull
  public final IconTextView iconNiftyChange;

  @NonNull
  public final ImageView iconSectorPerformance;

  @NonNull
  public final IconTextView iconSensexChange;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutValues;

  /**
   * The lbl and value TextViews of the sensex and nifty cards are fixed references that
   * executeBindings never writes, so a rebind does not refresh their text.
   */
  @NonNull
  public final TextView lblAdvancesNifty;

  @NonNull
  public final TextView lblAdvancesSensex;

  @NonNull
  public final TextView lblDayHighNifty;

  @NonNull
  public final TextView lblDayHighSensex;

  @NonNull
  public final TextView lblDayLowNifty;

  @NonNull
  public final TextView lblDayLowSensex;

  @NonNull
  public final TextView lblDeclinesNifty;

  @NonNull
  public final TextView lblDeclinesSensex;

  @NonNull
  public final TextView lblIndices;

  @NonNull
  public final TextView lblManage;

  @NonNull
  public final TextView lblNews;

  @NonNull
  public final TextView lblNifty;

  @NonNull
  public final TextView lblSectorPerformance;

  @NonNull
  public final TextView lblSensex;

  @NonNull
  public final CardView nifty;

  @NonNull
  public final ConstraintLayout niftyLayout;

  /**
   * Both noDataFound views keep the visibility the layout declares until code changes it through
   * these fields; only progressLoading has bound visibility.
   */
  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final TextView noDataFoundSector;

  /**
   * This is the one view whose state the bindings set. executeBindings makes it VISIBLE when the
   * model's isLoading observable holds true, and GONE otherwise, including when no model is set.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  /**
   * Root of the binding, taken from slot 0; the Impl clears its tag and marks it as the root so
   * the binding can be found again from this view.
   */
  @NonNull
  public final SwipeRefreshLayout screenSwipeMarketOverview;

  @NonNull
  public final CardView sensex;

  @NonNull
  public final TextView valueAdvancesNifty;

  @NonNull
  public final TextView valueAdvancesSensex;

  @NonNull
  public final TextView valueDate;

  @NonNull
  public final TextView valueDayHighNifty;

  @NonNull
  public final TextView valueDayHighSensex;

  @NonNull
  public final TextView valueDayLowNifty;

  @NonNull
  public final TextView valueDayLowSensex;

  @NonNull
  public final TextView valueDeclinesNifty;

  @NonNull
  public final TextView valueDeclinesSensex;

  @NonNull
  public final TextView valueNiftyChangePercentagePrice;

  @NonNull
  public final TextView valueNiftyChangePrice;

  @NonNull
  public final TextView valueNiftyPrice;

  @NonNull
  public final TextView valueSensexChangePercentagePrice;

  @NonNull
  public final TextView valueSensexChangePrice;

  @NonNull
  public final TextView valueSensexPrice;

  /**
   * Writing this field directly stores the model but sets no dirty bit and requests no rebind.
   * setMarketOverviewView in the Impl does both, so it is the path that keeps progressLoading in
   * step.
   */
  @Bindable
  public MarketOverviewViewModel mMarketOverviewView;

  /**
   * Parameters follow the field names sorted by name, not the layout order, so a subclass must
   * pass each view in exactly this position. Swapping two arguments of the same type still
   * compiles but stores the wrong view.
   */
  public FragmentMarketOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block, ConstraintLayout block2, ConstraintLayout block4,
      ConstraintLayout block5, ConstraintLayout block6, ConstraintLayout block7,
      ConstraintLayout block8, ConstraintLayout block9, ConstraintLayout blockNews,
      CardView cardViewNews, CardView cardViewSectorPerformance, CardView cardViewSensexNifty,
      CoordinatorLayout coordinatorLayoutMarketOverview, View divTop1, View divTop2,
      ConstraintLayout divider4, ConstraintLayout divider5, SegmentedProgressBar dottedLineNifty,
      SegmentedProgressBar dottedLineSensex, DynamicWidthSpinner exchangeSpinner,
      FrameLayout frameIndices, FrameLayout frameNews, FrameLayout frameSectorPerformance,
      View horizontalDividerTop3, IconTextView iconIndexManage, IconTextView iconManage,
      ImageView iconNews, IconTextView iconNiftyChange, ImageView iconSectorPerformance,
      IconTextView iconSensexChange, ConstraintLayout layout, ConstraintLayout layoutValues,
      TextView lblAdvancesNifty, TextView lblAdvancesSensex, TextView lblDayHighNifty,
      TextView lblDayHighSensex, TextView lblDayLowNifty, TextView lblDayLowSensex,
      TextView lblDeclinesNifty, TextView lblDeclinesSensex, TextView lblIndices,
      TextView lblManage, TextView lblNews, TextView lblNifty, TextView lblSectorPerformance,
      TextView lblSensex, CardView nifty, ConstraintLayout niftyLayout, TextView noDataFound,
      TextView noDataFoundSector, ContentLoadingProgressBar progressLoading,
      SwipeRefreshLayout screenSwipeMarketOverview, CardView sensex, TextView valueAdvancesNifty,
      TextView valueAdvancesSensex, TextView valueDate, TextView valueDayHighNifty,
      TextView valueDayHighSensex, TextView valueDayLowNifty, TextView valueDayLowSensex,
      TextView valueDeclinesNifty, TextView valueDeclinesSensex,
      TextView valueNiftyChangePercentagePrice, TextView valueNiftyChangePrice,
      TextView valueNiftyPrice, TextView valueSensexChangePercentagePrice,
      TextView valueSensexChangePrice, TextView valueSensexPrice) {
    // _localFieldCount sizes the base class's table of watched observables; the Impl passes 1, for
    // the isLoading registration at local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the same-named field; the fields are final, so
    // this is the only place they get a value.
    this.block = block;
    this.block2 = block2;
    this.block4 = block4;
    this.block5 = block5;
    this.block6 = block6;
    this.block7 = block7;
    this.block8 = block8;
    this.block9 = block9;
    this.blockNews = blockNews;
    this.cardViewNews = cardViewNews;
    this.cardViewSectorPerformance = cardViewSectorPerformance;
    this.cardViewSensexNifty = cardViewSensexNifty;
    this.coordinatorLayoutMarketOverview = coordinatorLayoutMarketOverview;
    this.divTop1 = divTop1;
    this.divTop2 = divTop2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dottedLineNifty = dottedLineNifty;
    this.dottedLineSensex = dottedLineSensex;
    this.exchangeSpinner = exchangeSpinner;
    this.frameIndices = frameIndices;
    this.frameNews = frameNews;
    this.frameSectorPerformance = frameSectorPerformance;
    this.horizontalDividerTop3 = horizontalDividerTop3;
    this.iconIndexManage = iconIndexManage;
    this.iconManage = iconManage;
    this.iconNews = iconNews;
    this.iconNiftyChange = iconNiftyChange;
    this.iconSectorPerformance = iconSectorPerformance;
    this.iconSensexChange = iconSensexChange;
    this.layout = layout;
    this.layoutValues = layoutValues;
    this.lblAdvancesNifty = lblAdvancesNifty;
    this.lblAdvancesSensex = lblAdvancesSensex;
    this.lblDayHighNifty = lblDayHighNifty;
    this.lblDayHighSensex = lblDayHighSensex;
    this.lblDayLowNifty = lblDayLowNifty;
    this.lblDayLowSensex = lblDayLowSensex;
    this.lblDeclinesNifty = lblDeclinesNifty;
    this.lblDeclinesSensex = lblDeclinesSensex;
    this.lblIndices = lblIndices;
    this.lblManage = lblManage;
    this.lblNews = lblNews;
    this.lblNifty = lblNifty;
    this.lblSectorPerformance = lblSectorPerformance;
    this.lblSensex = lblSensex;
    this.nifty = nifty;
    this.niftyLayout = niftyLayout;
    this.noDataFound = noDataFound;
    this.noDataFoundSector = noDataFoundSector;
    this.progressLoading = progressLoading;
    this.screenSwipeMarketOverview = screenSwipeMarketOverview;
    this.sensex = sensex;
    this.valueAdvancesNifty = valueAdvancesNifty;
    this.valueAdvancesSensex = valueAdvancesSensex;
    this.valueDate = valueDate;
    this.valueDayHighNifty = valueDayHighNifty;
    this.valueDayHighSensex = valueDayHighSensex;
    this.valueDayLowNifty = valueDayLowNifty;
    this.valueDayLowSensex = valueDayLowSensex;
    this.valueDeclinesNifty = valueDeclinesNifty;
    this.valueDeclinesSensex = valueDeclinesSensex;
    this.valueNiftyChangePercentagePrice = valueNiftyChangePercentagePrice;
    this.valueNiftyChangePrice = valueNiftyChangePrice;
    this.valueNiftyPrice = valueNiftyPrice;
    this.valueSensexChangePercentagePrice = valueSensexChangePercentagePrice;
    this.valueSensexChangePrice = valueSensexChangePrice;
    this.valueSensexPrice = valueSensexPrice;
  }
}
