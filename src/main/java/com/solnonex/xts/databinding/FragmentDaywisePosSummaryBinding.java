/*
 * Holds direct references to the views of the day-wise position summary screen, plus a slot for
 * its view model, so code can reach each view without looking it up by id. A concrete subclass
 * supplies every view through the single constructor. That constructor hands the first three
 * arguments to ViewDataBinding and copies each remaining one into the final field of the same
 * name. Most views fall into parallel families that repeat one shape: an unsuffixed member, then
 * Commodity, Currency, Equity and Fno variants. No method here reads or changes the views after
 * construction.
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
import com.solnonex.xts.view.positionSummary.daywise.DayWisePosSummaryViewModel;

/**
 * Abstract and with no methods of its own beyond the constructor, so it only fixes the field set
 * and the constructor signature. The ViewDataBinding hooks such as executeBindings, setVariable
 * and invalidateAll are left to the concrete subclass.
 */
public abstract class FragmentDaywisePosSummaryBinding extends ViewDataBinding {

    /**
     * Five title text views: allTitle and allTitle2, then Commodity, Currency and Fno variants.
     * Unlike the value families further down, this group has no Equity variant.
     */
    public final TextView allTitle;

    public final TextView allTitle2;

    public final TextView allTitleCommodity;

    public final TextView allTitleCurrency;

    public final TextView allTitleFno;

    /**
     * Outermost coordinator for the screen. Like every view reference here, it is final and fixed
     * for the lifetime of the binding.
     */
    public final CoordinatorLayout coordinatorLayoutPosition;

    /**
     * cvAll opens the overall block. It is followed by the cvAllTitle group: cvAllTitle,
     * cvAllTitle2 and cvAllTitleSub have no suffix, and the suffixed titles again skip Equity.
     */
    public final ConstraintLayout cvAll;

    public final ConstraintLayout cvAllTitle;

    public final ConstraintLayout cvAllTitle2;

    public final ConstraintLayout cvAllTitleCommodity;

    public final ConstraintLayout cvAllTitleCurrency;

    public final ConstraintLayout cvAllTitleFno;

    public final ConstraintLayout cvAllTitleSub;

    /**
     * Four section containers, Commodity, Currency, EquFno and Equity, each declared together with
     * a matching Sub container.
     */
    public final ConstraintLayout cvCommodity;

    public final ConstraintLayout cvCommoditySub;

    public final ConstraintLayout cvCurrency;

    public final ConstraintLayout cvCurrencySub;

    public final ConstraintLayout cvEquFno;

    public final ConstraintLayout cvEquFnoSub;

    public final ConstraintLayout cvEquity;

    public final ConstraintLayout cvEquitySub;

    /**
     * From here to cvUnrealisedPLFno the containers come in five families: NetValue, RealisedPL,
     * TotalBuyValue, TotalSellValue and UnrealisedPL. Each family has an unsuffixed member
     * followed by Commodity, Currency, Equity and Fno, which makes 5 × 5 = 25 containers in
     * declaration order.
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

    /**
     * Last container family. cvUnrealisedPLFno is the final ConstraintLayout, after which the
     * constructor's parameters switch to ImageView.
     */
    public final ConstraintLayout cvUnrealisedPL;

    public final ConstraintLayout cvUnrealisedPLCommodity;

    public final ConstraintLayout cvUnrealisedPLCurrency;

    public final ConstraintLayout cvUnrealisedPLEquity;

    public final ConstraintLayout cvUnrealisedPLFno;

    /**
     * Five images named All, Commodity, Currency, EqFnO and Quity, spelled as they stand. Their
     * names differ from the EquFno and Equity section container names, so a search by name across
     * the two groups will not pair them.
     */
    public final ImageView imgAll;

    public final ImageView imgCommodity;

    public final ImageView imgCurrency;

    public final ImageView imgEqFnO;

    public final ImageView imgQuity;

    /**
     * The only view typed as IconTextView. A subclass must pass an instance of that type here; a
     * plain TextView does not compile in this slot.
     */
    public final IconTextView lblNet1;

    /**
     * Swipe-to-refresh wrapper. Nothing in this class registers a refresh listener on it.
     */
    public final SwipeRefreshLayout swipeLayoutPositionDaywise;

    /**
     * Label text views, in five families of five: Buy, Net, Realised, Sell and Unrealised, each
     * unsuffixed and then Commodity, Currency, Equity and Fno. These families run in alphabetical
     * order, which differs from the order of the container families above.
     */
    public final TextView tvLableBuy;

    public final TextView tvLableBuyCommodity;

    public final TextView tvLableBuyCurrency;

    public final TextView tvLableBuyEquity;

    public final TextView tvLableBuyFno;

    /**
     * The Net family of labels sits between Buy and Realised only because of the alphabetical
     * ordering. Its containers are the cvNetValue family, which comes first among the containers.
     */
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
     * Value text views mirror the label block one for one: for each tvLableX there is a tvValueX
     * with the same suffix. Adding or removing a suffix therefore means changing both blocks, the
     * constructor parameter list and the assignment list.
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
     * Public, non-final and not a constructor parameter, so it stays null after construction until
     * something assigns it. Nothing in this class reads it.
     */
    public DayWisePosSummaryViewModel mDaywisePosView;

    /**
     * Parameters follow the field declaration order exactly. Long runs of neighbours share a type,
     * such as dozens of TextView and ConstraintLayout in a row, so passing two views in swapped
     * positions still compiles but silently wires each field to the wrong view. For example,
     * FragmentDefaultSettingBindingImpl relies on position when it passes bindings[4] into the
     * tvOrderType slot and bindings[3] into tvProductType.
     */
    public FragmentDaywisePosSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allTitle, TextView allTitle2, TextView allTitleCommodity, TextView allTitleCurrency,
        TextView allTitleFno, CoordinatorLayout coordinatorLayoutPosition, ConstraintLayout cvAll,
        ConstraintLayout cvAllTitle, ConstraintLayout cvAllTitle2, ConstraintLayout cvAllTitleCommodity,
        ConstraintLayout cvAllTitleCurrency, ConstraintLayout cvAllTitleFno, ConstraintLayout cvAllTitleSub,
        ConstraintLayout cvCommodity, ConstraintLayout cvCommoditySub, ConstraintLayout cvCurrency,
        ConstraintLayout cvCurrencySub, ConstraintLayout cvEquFno, ConstraintLayout cvEquFnoSub,
        ConstraintLayout cvEquity, ConstraintLayout cvEquitySub, ConstraintLayout cvNetValue,
        ConstraintLayout cvNetValueCommodity, ConstraintLayout cvNetValueCurrency, ConstraintLayout cvNetValueEquity,
        ConstraintLayout cvNetValueFno, ConstraintLayout cvRealisedPL, ConstraintLayout cvRealisedPLCommodity,
        ConstraintLayout cvRealisedPLCurrency, ConstraintLayout cvRealisedPLEquity, ConstraintLayout cvRealisedPLFno,
        ConstraintLayout cvTotalBuyValue, ConstraintLayout cvTotalBuyValueCommodity,
        ConstraintLayout cvTotalBuyValueCurrency, ConstraintLayout cvTotalBuyValueEquity,
        ConstraintLayout cvTotalBuyValueFno, ConstraintLayout cvTotalSellValue,
        ConstraintLayout cvTotalSellValueCommodity, ConstraintLayout cvTotalSellValueCurrency,
        ConstraintLayout cvTotalSellValueEquity, ConstraintLayout cvTotalSellValueFno,
        ConstraintLayout cvUnrealisedPL, ConstraintLayout cvUnrealisedPLCommodity,
        ConstraintLayout cvUnrealisedPLCurrency, ConstraintLayout cvUnrealisedPLEquity,
        ConstraintLayout cvUnrealisedPLFno, ImageView imgAll, ImageView imgCommodity, ImageView imgCurrency,
        ImageView imgEqFnO, ImageView imgQuity, IconTextView lblNet1, SwipeRefreshLayout swipeLayoutPositionDaywise,
        TextView tvLableBuy, TextView tvLableBuyCommodity, TextView tvLableBuyCurrency, TextView tvLableBuyEquity,
        TextView tvLableBuyFno, TextView tvLableNet, TextView tvLableNetCommodity, TextView tvLableNetCurrency,
        TextView tvLableNetEquity, TextView tvLableNetFno, TextView tvLableRealised, TextView tvLableRealisedCommodity,
        TextView tvLableRealisedCurrency, TextView tvLableRealisedEquity, TextView tvLableRealisedFno,
        TextView tvLableSell, TextView tvLableSellCommodity, TextView tvLableSellCurrency, TextView tvLableSellEquity,
        TextView tvLableSellFno, TextView tvLableUnrealised, TextView tvLableUnrealisedCommodity,
        TextView tvLableUnrealisedCurrency, TextView tvLableUnrealisedEquity, TextView tvLableUnrealisedFno,
        TextView tvValueBuy, TextView tvValueBuyCommodity, TextView tvValueBuyCurrency, TextView tvValueBuyEquity,
        TextView tvValueBuyFno, TextView tvValueNet, TextView tvValueNetCommodity, TextView tvValueNetCurrency,
        TextView tvValueNetEquity, TextView tvValueNetFno, TextView tvValueRealised,
        TextView tvValueRealisedCommodity, TextView tvValueRealisedCurrency, TextView tvValueRealisedEquity,
        TextView tvValueRealisedFno, TextView tvValueSell, TextView tvValueSellCommodity, TextView tvValueSellCurrency,
        TextView tvValueSellEquity, TextView tvValueSellFno, TextView tvValueUnrealised,
        TextView tvValueUnrealisedCommodity, TextView tvValueUnrealisedCurrency, TextView tvValueUnrealisedEquity,
        TextView tvValueUnrealisedFno) {
        // Must come first, as Java requires. _localFieldCount is the number of observable local
        // fields the subclass tracks; FragmentDefaultSettingBindingImpl passes 0 for its own
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference copies with no null checks. A null passed for any view stays null in its
        // field, and since the fields are final it cannot be replaced later.
        this.allTitle = allTitle;
        this.allTitle2 = allTitle2;
        this.allTitleCommodity = allTitleCommodity;
        this.allTitleCurrency = allTitleCurrency;
        this.allTitleFno = allTitleFno;
        this.coordinatorLayoutPosition = coordinatorLayoutPosition;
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
        this.swipeLayoutPositionDaywise = swipeLayoutPositionDaywise;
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
        this.tvValueUnrealisedFno = tvValueUnrealisedFno;
    }
}
