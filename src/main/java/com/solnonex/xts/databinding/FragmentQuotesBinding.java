/*
 * Holds typed references to every view of a quotes screen, plus one view-model field, on top of
 * the AndroidX data binding base class. A caller of the constructor supplies the binding
 * component, the root view, a count of observed local fields and each view object. The constructor
 * hands the first three to ViewDataBinding and stores every view in a public final field. Other
 * code then reaches each view straight through its field. The view-model field is separate:
 * nothing in this class assigns it, so it holds null until something outside sets it.
 */
package com.solnonex.xts.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnonex.xts.ui.textView.IconTextView;
import com.solnonex.xts.view.quotes.QuoteViewModel;

/**
 * Declared abstract, so it cannot be created directly; only a concrete subclass can call the
 * constructor, and that caller decides which view object lands in each field. Apart from the
 * constructor, the class declares no methods, so any binding behaviour must come from the subclass
 * or from ViewDataBinding.
 */
public abstract class FragmentQuotesBinding extends ViewDataBinding {
    /**
     * The block fields are container layouts. Most are ConstraintLayout, but block9 is a
     * TableLayout and blockButton is a LinearLayout. Code that casts one of them, or builds layout
     * params for it, must use that field's own declared type rather than assume the group shares
     * one.
     */
    public final ConstraintLayout block06;
    public final ConstraintLayout block07;
    public final ConstraintLayout block08;
    public final ConstraintLayout block09;
    public final ConstraintLayout block1;
    public final ConstraintLayout block10;
    public final ConstraintLayout block2;
    public final ConstraintLayout block22;
    public final ConstraintLayout block3;
    public final ConstraintLayout block4;
    public final TableLayout block9;
    public final LinearLayout blockButton;
    public final ConstraintLayout blockNews;
    public final ConstraintLayout cardViewNews;
    public final ConstraintLayout constraintLayout01;
    public final ConstraintLayout constraintLayout02;
    public final ConstraintLayout constraintLayout03;
    public final ConstraintLayout constraintLayout04;
    public final ConstraintLayout constraintLayoutMarketDepthBody;
    public final ConstraintLayout constraintLayoutMarketDepthHeader;
    public final ConstraintLayout constraintLayoutOtherInfoHeader;
    public final ConstraintLayout constraintLayoutPivotTableHeader;
    /**
     * coordinatorLayoutQuotes is the only CoordinatorLayout field here. Coordinator-specific
     * calls, such as anchoring a Snackbar or attaching behaviours to children, can only reach it
     * through this reference.
     */
    public final CoordinatorLayout coordinatorLayoutQuotes;
    /**
     * The div fields, like view3 to view5, are typed as plain View, so only the base View API
     * (visibility, background, layout params) is available without a cast. Their numbering is not
     * contiguous: div01 to div15, then div155, then div17 to div20. No div16 exists, so code
     * cannot build these names from a running counter.
     */
    public final View div01;
    public final View div02;
    public final View div03;
    public final View div04;
    public final View div05;
    public final View div06;
    public final View div07;
    public final View div08;
    public final View div09;
    public final View div10;
    public final View div11;
    public final View div12;
    public final View div13;
    public final View div14;
    public final View div15;
    public final View div155;
    public final View div17;
    public final View div18;
    public final View div19;
    public final View div20;
    /**
     * frameNews is the single FrameLayout field. Because FrameLayout is a ViewGroup, children can
     * be added to or removed from it at run time through this reference.
     */
    public final FrameLayout frameNews;
    /**
     * Five ImageView fields: iconFundamental, iconLadder, iconNews, iconOptionChain and
     * iconViewChart. Each has a TextView field with a matching name further down (lblfundamental,
     * lblLadder, lblNews, lblOptionChain, lblViewChart). Because icon and label are separate
     * objects, a click listener or visibility change set on one does not reach the other.
     */
    public final ImageView iconFundamental;
    public final ImageView iconLadder;
    public final ImageView iconNews;
    public final ImageView iconOptionChain;
    public final ImageView iconViewChart;
    /**
     * Typed as plain View even though its name ends in Layout, so reaching its children requires a
     * cast or a findViewById call on it.
     */
    public final View instrumentLayout;
    public final TextView lastTradedQtyValue;
    public final TextView lastTradedQtyValueText;
    public final TextView lbl52WeekHigh1;
    public final TextView lbl52WeekLowHighValue;
    public final TextView lblAvgTradeAmount;
    public final TextView lblAvgTradePrice;
    /**
     * The bid, offer and both quantity column groups each have five TextViews: one with no suffix,
     * then suffixes 1 to 4. For example: lblBidMarketDepthValue, lblBidMarketDepthValue1 up to
     * lblBidMarketDepthValue4. A row loop over indexes 0 to 4 therefore maps index 0 to the
     * unsuffixed field and index n to suffix n. Row 2, for instance, is lblBidMarketDepthValue2.
     */
    public final TextView lblBidMarketDepth;
    public final TextView lblBidMarketDepthValue;
    public final TextView lblBidMarketDepthValue1;
    public final TextView lblBidMarketDepthValue2;
    public final TextView lblBidMarketDepthValue3;
    public final TextView lblBidMarketDepthValue4;
    public final TextView lblBuy;
    public final TextView lblLTPY;
    public final TextView lblLTd;
    public final TextView lblLadder;
    public final TextView lblLastTradeTime;
    public final TextView lblLastTradeTimeValue;
    public final TextView lblMarketDepth;
    public final TextView lblNews;
    public final TextView lblOfferMarketDepth;
    public final TextView lblOfferMarketDepthValue;
    public final TextView lblOfferMarketDepthValue1;
    public final TextView lblOfferMarketDepthValue2;
    public final TextView lblOfferMarketDepthValue3;
    public final TextView lblOfferMarketDepthValue4;
    public final TextView lblOpenInterest;
    public final TextView lblOpenInterestPer;
    public final TextView lblOpenInterestValue;
    public final TextView lblOpenInterestValuePer;
    public final TextView lblOpenMarketDepthSr;
    public final TextView lblOptionChain;
    public final TextView lblOrderMarketDepth;
    public final TextView lblOtherInfo;
    public final TextView lblPivotTable;
    public final TextView lblQtyMarketDepth;
    public final TextView lblQtyMarketDepth1;
    public final TextView lblQtyMarketDepth1Value;
    public final TextView lblQtyMarketDepth1Value1;
    public final TextView lblQtyMarketDepth1Value2;
    public final TextView lblQtyMarketDepth1Value3;
    public final TextView lblQtyMarketDepth1Value4;
    public final TextView lblQtyMarketDepthValue;
    public final TextView lblQtyMarketDepthValue1;
    public final TextView lblQtyMarketDepthValue2;
    public final TextView lblQtyMarketDepthValue3;
    public final TextView lblQtyMarketDepthValue4;
    public final TextView lblSell;
    public final TextView lblTerRange;
    public final TextView lblTerRangeAmount;
    /**
     * The total ask and total bid order fields use a different scheme: suffixes 0 to 4. Here the
     * row index equals the suffix directly, and row 0 is lblTotalAskOrder0. Mixing this scheme
     * with the market-depth value scheme above inside one loop shifts every row by one.
     */
    public final TextView lblTotalAskOrder0;
    public final TextView lblTotalAskOrder1;
    public final TextView lblTotalAskOrder2;
    public final TextView lblTotalAskOrder3;
    public final TextView lblTotalAskOrder4;
    public final TextView lblTotalBidOrder0;
    public final TextView lblTotalBidOrder1;
    public final TextView lblTotalBidOrder2;
    public final TextView lblTotalBidOrder3;
    public final TextView lblTotalBidOrder4;
    public final TextView lblTotalBidQtyValue1;
    public final TextView lblUpdatedTime;
    public final TextView lblUpdatedTimeValue;
    public final TextView lblUpperLimit;
    public final TextView lblUpperLimitAmount;
    public final TextView lblViewChart;
    public final TextView lblVolume;
    public final TextView lblVolumeValue;
    public final TextView lblfundamental;
    /**
     * ltdLayout and ltpyLayout are TableRow references held next to the ltdValue and ltpyValue
     * TextViews. A TableRow is a ViewGroup, so changing its visibility affects all of its children
     * at once, whereas the TextView field alone affects only that text.
     */
    public final TableRow ltdLayout;
    public final TextView ltdValue;
    public final TableRow ltpyLayout;
    public final TextView ltpyValue;
    /**
     * Three open/close pairs of IconTextView: marketDepth, otherInfo and pivot. Each pair is two
     * independent view objects, and the class keeps no flag recording which one is showing. Code
     * that toggles a section must update both fields together, or the pair can end up both visible
     * or both hidden.
     */
    public final IconTextView marketDepthClose;
    public final IconTextView marketDepthOpen;
    /**
     * The only NestedScrollView field, so scroll-position calls such as scrollTo or smoothScrollTo
     * must go through it.
     */
    public final NestedScrollView nestedScrollView;
    public final IconTextView otherInfoClose;
    public final IconTextView otherInfoOpen;
    public final IconTextView pivotClose;
    public final IconTextView pivotOpen;
    /**
     * progressLoading and screenSwipeLayoutQuotes are the only fields of their AndroidX types.
     * ContentLoadingProgressBar's show and hide, and SwipeRefreshLayout's setRefreshing and
     * setOnRefreshListener, are reachable only through these two references.
     */
    public final ContentLoadingProgressBar progressLoading;
    public final SwipeRefreshLayout screenSwipeLayoutQuotes;
    public final ConstraintLayout supportLayout;
    /**
     * tableLayout is a second TableLayout field besides block9. The tableRow fields that follow
     * are numbered irregularly: 0, 01, 1, 10, 11, 2, 21, 3, 31, 4, 41, 5, 51, 6, 7, 8, 9, 92,
     * eighteen in all. The suffix is not a row position, so each row has to be referenced by name
     * rather than by index arithmetic.
     */
    public final TableLayout tableLayout;
    public final TableRow tableRow0;
    public final TableRow tableRow01;
    public final TableRow tableRow1;
    public final TableRow tableRow10;
    public final TableRow tableRow11;
    public final TableRow tableRow2;
    public final TableRow tableRow21;
    public final TableRow tableRow3;
    public final TableRow tableRow31;
    public final TableRow tableRow4;
    public final TableRow tableRow41;
    public final TableRow tableRow5;
    public final TableRow tableRow51;
    public final TableRow tableRow6;
    public final TableRow tableRow7;
    public final TableRow tableRow8;
    public final TableRow tableRow9;
    public final TableRow tableRow92;
    /**
     * textPointData and textPointValue are TextViews. trPointData and trPointValue further down
     * are TableRow fields with matching names. Use the TableRow when the whole row must appear or
     * disappear, and the TextView when only the text changes.
     */
    public final TextView textPointData;
    public final TextView textPointValue;
    /**
     * Three resistance and three support TextViews, suffixed 1 to 3. textResistance and
     * textSupport are separate TextViews, so updating the numbered values does not touch them.
     */
    public final TextView textR1;
    public final TextView textR2;
    public final TextView textR3;
    public final TextView textResistance;
    public final TextView textS1;
    public final TextView textS2;
    public final TextView textS3;
    public final TextView textSupport;
    /**
     * Four plain TextView fields for buy and sell totals and traded value. Each is set
     * independently; nothing in this class keeps them consistent with one another.
     */
    public final TextView totalBuyQty;
    public final TextView totalSellQty;
    public final TextView totalTradedValue;
    public final TextView totalTradedValueText;
    /**
     * trS3 is the only TableRow here named after a single numbered support field. Hiding it hides
     * that whole row, while textS1 and textS2 have no TableRow field of their own.
     */
    public final TableRow trPointData;
    public final TableRow trPointValue;
    public final TableRow trS3;
    /**
     * Four label and amount TextView pairs for open, high, low and close. Each pair, such as
     * txtHigh and txtHighAmount, consists of two independent fields that must be written
     * separately.
     */
    public final TextView txtClose;
    public final TextView txtCloseAmount;
    public final TextView txtHigh;
    public final TextView txtHighAmount;
    public final TextView txtLow;
    public final TextView txtLowAmount;
    public final TextView txtOpen;
    public final TextView txtOpenAmount;
    /**
     * view3 to view5 are plain View references like the div fields. Only base View calls work on
     * them without a cast.
     */
    public final View view3;
    public final View view4;
    public final View view5;

    /**
     * The only field that is public but not final. The constructor never assigns it, so by Java's
     * default it is null until set from outside. Any reader must handle null, and it can be
     * replaced at any time, unlike the view references above.
     */
    public QuoteViewModel mQuoteView;

    /**
     * Every view arrives as a positional argument, in the same order the fields are declared, and
     * many neighbouring parameters share a type. Passing two TextViews, for example, in swapped
     * order still compiles but stores each view under the other's name. Adding a view field
     * therefore needs a matching parameter at the same position and an assignment below.
     */
    public FragmentQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout block06, ConstraintLayout block07, ConstraintLayout block08,
            ConstraintLayout block09, ConstraintLayout block1, ConstraintLayout block10,
            ConstraintLayout block2, ConstraintLayout block22, ConstraintLayout block3,
            ConstraintLayout block4, TableLayout block9, LinearLayout blockButton,
            ConstraintLayout blockNews, ConstraintLayout cardViewNews,
            ConstraintLayout constraintLayout01, ConstraintLayout constraintLayout02,
            ConstraintLayout constraintLayout03, ConstraintLayout constraintLayout04,
            ConstraintLayout constraintLayoutMarketDepthBody,
            ConstraintLayout constraintLayoutMarketDepthHeader,
            ConstraintLayout constraintLayoutOtherInfoHeader,
            ConstraintLayout constraintLayoutPivotTableHeader,
            CoordinatorLayout coordinatorLayoutQuotes, View div01, View div02, View div03,
            View div04, View div05, View div06, View div07, View div08, View div09,
            View div10, View div11, View div12, View div13, View div14, View div15,
            View div155, View div17, View div18, View div19, View div20, FrameLayout frameNews,
            ImageView iconFundamental, ImageView iconLadder, ImageView iconNews,
            ImageView iconOptionChain, ImageView iconViewChart, View instrumentLayout,
            TextView lastTradedQtyValue, TextView lastTradedQtyValueText, TextView lbl52WeekHigh1,
            TextView lbl52WeekLowHighValue, TextView lblAvgTradeAmount, TextView lblAvgTradePrice,
            TextView lblBidMarketDepth, TextView lblBidMarketDepthValue,
            TextView lblBidMarketDepthValue1, TextView lblBidMarketDepthValue2,
            TextView lblBidMarketDepthValue3, TextView lblBidMarketDepthValue4, TextView lblBuy,
            TextView lblLTPY, TextView lblLTd, TextView lblLadder, TextView lblLastTradeTime,
            TextView lblLastTradeTimeValue, TextView lblMarketDepth, TextView lblNews,
            TextView lblOfferMarketDepth, TextView lblOfferMarketDepthValue,
            TextView lblOfferMarketDepthValue1, TextView lblOfferMarketDepthValue2,
            TextView lblOfferMarketDepthValue3, TextView lblOfferMarketDepthValue4,
            TextView lblOpenInterest, TextView lblOpenInterestPer, TextView lblOpenInterestValue,
            TextView lblOpenInterestValuePer, TextView lblOpenMarketDepthSr,
            TextView lblOptionChain, TextView lblOrderMarketDepth, TextView lblOtherInfo,
            TextView lblPivotTable, TextView lblQtyMarketDepth, TextView lblQtyMarketDepth1,
            TextView lblQtyMarketDepth1Value, TextView lblQtyMarketDepth1Value1,
            TextView lblQtyMarketDepth1Value2, TextView lblQtyMarketDepth1Value3,
            TextView lblQtyMarketDepth1Value4, TextView lblQtyMarketDepthValue,
            TextView lblQtyMarketDepthValue1, TextView lblQtyMarketDepthValue2,
            TextView lblQtyMarketDepthValue3, TextView lblQtyMarketDepthValue4, TextView lblSell,
            TextView lblTerRange, TextView lblTerRangeAmount, TextView lblTotalAskOrder0,
            TextView lblTotalAskOrder1, TextView lblTotalAskOrder2, TextView lblTotalAskOrder3,
            TextView lblTotalAskOrder4, TextView lblTotalBidOrder0, TextView lblTotalBidOrder1,
            TextView lblTotalBidOrder2, TextView lblTotalBidOrder3, TextView lblTotalBidOrder4,
            TextView lblTotalBidQtyValue1, TextView lblUpdatedTime, TextView lblUpdatedTimeValue,
            TextView lblUpperLimit, TextView lblUpperLimitAmount, TextView lblViewChart,
            TextView lblVolume, TextView lblVolumeValue, TextView lblfundamental,
            TableRow ltdLayout, TextView ltdValue, TableRow ltpyLayout, TextView ltpyValue,
            IconTextView marketDepthClose, IconTextView marketDepthOpen,
            NestedScrollView nestedScrollView, IconTextView otherInfoClose,
            IconTextView otherInfoOpen, IconTextView pivotClose, IconTextView pivotOpen,
            ContentLoadingProgressBar progressLoading, SwipeRefreshLayout screenSwipeLayoutQuotes,
            ConstraintLayout supportLayout, TableLayout tableLayout, TableRow tableRow0,
            TableRow tableRow01, TableRow tableRow1, TableRow tableRow10, TableRow tableRow11,
            TableRow tableRow2, TableRow tableRow21, TableRow tableRow3, TableRow tableRow31,
            TableRow tableRow4, TableRow tableRow41, TableRow tableRow5, TableRow tableRow51,
            TableRow tableRow6, TableRow tableRow7, TableRow tableRow8, TableRow tableRow9,
            TableRow tableRow92, TextView textPointData, TextView textPointValue, TextView textR1,
            TextView textR2, TextView textR3, TextView textResistance, TextView textS1,
            TextView textS2, TextView textS3, TextView textSupport, TextView totalBuyQty,
            TextView totalSellQty, TextView totalTradedValue, TextView totalTradedValueText,
            TableRow trPointData, TableRow trPointValue, TableRow trS3, TextView txtClose,
            TextView txtCloseAmount, TextView txtHigh, TextView txtHighAmount, TextView txtLow,
            TextView txtLowAmount, TextView txtOpen, TextView txtOpenAmount, View view3, View view4,
            View view5) {
        // Must run first, as Java requires a super call before any field assignment. The
        // ViewDataBinding base keeps the root view and the binding component, and uses
        // _localFieldCount to size its tracking of observable local fields. The count must match
        // what the subclass later registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final, so Java requires exactly one assignment here before the
        // constructor returns. Deleting a line fails compilation, and no field can be reassigned
        // after construction. A null argument is stored as is, because nothing checks it.
        this.block06 = block06;
        this.block07 = block07;
        this.block08 = block08;
        this.block09 = block09;
        this.block1 = block1;
        this.block10 = block10;
        this.block2 = block2;
        this.block22 = block22;
        this.block3 = block3;
        this.block4 = block4;
        // block9 is stored with its TableLayout type, unlike the ConstraintLayout block fields
        // around it. That type comes from the matching parameter, so the two must stay in
        // agreement.
        this.block9 = block9;
        this.blockButton = blockButton;
        this.blockNews = blockNews;
        this.cardViewNews = cardViewNews;
        this.constraintLayout01 = constraintLayout01;
        this.constraintLayout02 = constraintLayout02;
        this.constraintLayout03 = constraintLayout03;
        this.constraintLayout04 = constraintLayout04;
        this.constraintLayoutMarketDepthBody = constraintLayoutMarketDepthBody;
        this.constraintLayoutMarketDepthHeader = constraintLayoutMarketDepthHeader;
        this.constraintLayoutOtherInfoHeader = constraintLayoutOtherInfoHeader;
        this.constraintLayoutPivotTableHeader = constraintLayoutPivotTableHeader;
        this.coordinatorLayoutQuotes = coordinatorLayoutQuotes;
        this.div01 = div01;
        this.div02 = div02;
        this.div03 = div03;
        this.div04 = div04;
        this.div05 = div05;
        this.div06 = div06;
        this.div07 = div07;
        this.div08 = div08;
        this.div09 = div09;
        this.div10 = div10;
        this.div11 = div11;
        this.div12 = div12;
        this.div13 = div13;
        this.div14 = div14;
        this.div15 = div15;
        this.div155 = div155;
        this.div17 = div17;
        this.div18 = div18;
        this.div19 = div19;
        this.div20 = div20;
        this.frameNews = frameNews;
        this.iconFundamental = iconFundamental;
        this.iconLadder = iconLadder;
        this.iconNews = iconNews;
        this.iconOptionChain = iconOptionChain;
        this.iconViewChart = iconViewChart;
        this.instrumentLayout = instrumentLayout;
        this.lastTradedQtyValue = lastTradedQtyValue;
        this.lastTradedQtyValueText = lastTradedQtyValueText;
        this.lbl52WeekHigh1 = lbl52WeekHigh1;
        this.lbl52WeekLowHighValue = lbl52WeekLowHighValue;
        this.lblAvgTradeAmount = lblAvgTradeAmount;
        this.lblAvgTradePrice = lblAvgTradePrice;
        this.lblBidMarketDepth = lblBidMarketDepth;
        this.lblBidMarketDepthValue = lblBidMarketDepthValue;
        this.lblBidMarketDepthValue1 = lblBidMarketDepthValue1;
        this.lblBidMarketDepthValue2 = lblBidMarketDepthValue2;
        this.lblBidMarketDepthValue3 = lblBidMarketDepthValue3;
        this.lblBidMarketDepthValue4 = lblBidMarketDepthValue4;
        this.lblBuy = lblBuy;
        this.lblLTPY = lblLTPY;
        this.lblLTd = lblLTd;
        this.lblLadder = lblLadder;
        this.lblLastTradeTime = lblLastTradeTime;
        this.lblLastTradeTimeValue = lblLastTradeTimeValue;
        this.lblMarketDepth = lblMarketDepth;
        this.lblNews = lblNews;
        this.lblOfferMarketDepth = lblOfferMarketDepth;
        this.lblOfferMarketDepthValue = lblOfferMarketDepthValue;
        this.lblOfferMarketDepthValue1 = lblOfferMarketDepthValue1;
        this.lblOfferMarketDepthValue2 = lblOfferMarketDepthValue2;
        this.lblOfferMarketDepthValue3 = lblOfferMarketDepthValue3;
        this.lblOfferMarketDepthValue4 = lblOfferMarketDepthValue4;
        this.lblOpenInterest = lblOpenInterest;
        this.lblOpenInterestPer = lblOpenInterestPer;
        this.lblOpenInterestValue = lblOpenInterestValue;
        this.lblOpenInterestValuePer = lblOpenInterestValuePer;
        this.lblOpenMarketDepthSr = lblOpenMarketDepthSr;
        this.lblOptionChain = lblOptionChain;
        this.lblOrderMarketDepth = lblOrderMarketDepth;
        this.lblOtherInfo = lblOtherInfo;
        this.lblPivotTable = lblPivotTable;
        this.lblQtyMarketDepth = lblQtyMarketDepth;
        this.lblQtyMarketDepth1 = lblQtyMarketDepth1;
        this.lblQtyMarketDepth1Value = lblQtyMarketDepth1Value;
        this.lblQtyMarketDepth1Value1 = lblQtyMarketDepth1Value1;
        this.lblQtyMarketDepth1Value2 = lblQtyMarketDepth1Value2;
        this.lblQtyMarketDepth1Value3 = lblQtyMarketDepth1Value3;
        this.lblQtyMarketDepth1Value4 = lblQtyMarketDepth1Value4;
        this.lblQtyMarketDepthValue = lblQtyMarketDepthValue;
        this.lblQtyMarketDepthValue1 = lblQtyMarketDepthValue1;
        this.lblQtyMarketDepthValue2 = lblQtyMarketDepthValue2;
        this.lblQtyMarketDepthValue3 = lblQtyMarketDepthValue3;
        this.lblQtyMarketDepthValue4 = lblQtyMarketDepthValue4;
        this.lblSell = lblSell;
        this.lblTerRange = lblTerRange;
        this.lblTerRangeAmount = lblTerRangeAmount;
        this.lblTotalAskOrder0 = lblTotalAskOrder0;
        this.lblTotalAskOrder1 = lblTotalAskOrder1;
        this.lblTotalAskOrder2 = lblTotalAskOrder2;
        this.lblTotalAskOrder3 = lblTotalAskOrder3;
        this.lblTotalAskOrder4 = lblTotalAskOrder4;
        this.lblTotalBidOrder0 = lblTotalBidOrder0;
        this.lblTotalBidOrder1 = lblTotalBidOrder1;
        this.lblTotalBidOrder2 = lblTotalBidOrder2;
        this.lblTotalBidOrder3 = lblTotalBidOrder3;
        this.lblTotalBidOrder4 = lblTotalBidOrder4;
        this.lblTotalBidQtyValue1 = lblTotalBidQtyValue1;
        this.lblUpdatedTime = lblUpdatedTime;
        this.lblUpdatedTimeValue = lblUpdatedTimeValue;
        this.lblUpperLimit = lblUpperLimit;
        this.lblUpperLimitAmount = lblUpperLimitAmount;
        this.lblViewChart = lblViewChart;
        this.lblVolume = lblVolume;
        this.lblVolumeValue = lblVolumeValue;
        this.lblfundamental = lblfundamental;
        this.ltdLayout = ltdLayout;
        this.ltdValue = ltdValue;
        this.ltpyLayout = ltpyLayout;
        this.ltpyValue = ltpyValue;
        // From here the IconTextView, scroll, progress and swipe fields are stored. Their declared
        // types are the custom and AndroidX classes imported above, so passing a different view
        // type fails at compile time rather than at run time.
        this.marketDepthClose = marketDepthClose;
        this.marketDepthOpen = marketDepthOpen;
        this.nestedScrollView = nestedScrollView;
        this.otherInfoClose = otherInfoClose;
        this.otherInfoOpen = otherInfoOpen;
        this.pivotClose = pivotClose;
        this.pivotOpen = pivotOpen;
        this.progressLoading = progressLoading;
        this.screenSwipeLayoutQuotes = screenSwipeLayoutQuotes;
        this.supportLayout = supportLayout;
        this.tableLayout = tableLayout;
        this.tableRow0 = tableRow0;
        this.tableRow01 = tableRow01;
        this.tableRow1 = tableRow1;
        this.tableRow10 = tableRow10;
        this.tableRow11 = tableRow11;
        this.tableRow2 = tableRow2;
        this.tableRow21 = tableRow21;
        this.tableRow3 = tableRow3;
        this.tableRow31 = tableRow31;
        this.tableRow4 = tableRow4;
        this.tableRow41 = tableRow41;
        this.tableRow5 = tableRow5;
        this.tableRow51 = tableRow51;
        this.tableRow6 = tableRow6;
        this.tableRow7 = tableRow7;
        this.tableRow8 = tableRow8;
        this.tableRow9 = tableRow9;
        this.tableRow92 = tableRow92;
        this.textPointData = textPointData;
        this.textPointValue = textPointValue;
        this.textR1 = textR1;
        this.textR2 = textR2;
        this.textR3 = textR3;
        this.textResistance = textResistance;
        this.textS1 = textS1;
        this.textS2 = textS2;
        this.textS3 = textS3;
        this.textSupport = textSupport;
        this.totalBuyQty = totalBuyQty;
        this.totalSellQty = totalSellQty;
        this.totalTradedValue = totalTradedValue;
        this.totalTradedValueText = totalTradedValueText;
        this.trPointData = trPointData;
        this.trPointValue = trPointValue;
        this.trS3 = trS3;
        this.txtClose = txtClose;
        this.txtCloseAmount = txtCloseAmount;
        this.txtHigh = txtHigh;
        this.txtHighAmount = txtHighAmount;
        this.txtLow = txtLow;
        this.txtLowAmount = txtLowAmount;
        this.txtOpen = txtOpen;
        this.txtOpenAmount = txtOpenAmount;
        // Last of the final assignments. After the constructor returns, every public view field
        // holds exactly the object its matching parameter supplied, while mQuoteView alone is
        // still unassigned.
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }
}
