/*
 * Computes and draws the expiry pay-off of a set of option legs, and lets the user price and place
 * them. onViewCreated turns the data manager's option chain list into Leg entries, fills the
 * product spinner for the first leg's exchange, and requests instrument details with quotes.
 * responseDetailsModel attaches instruments and prices, draws the curve, asks for margin and
 * starts live ticks; each tick then updates prices and redraws. payOffAt gives the combined value
 * at one settlement price, and showPayOff samples it over a grid for the chart, extremes and
 * break-evens. Margin, brokerage and order placement each send one row per leg, priced at the
 * leg's current ltp.
 */
package com.solnonex.xts.view.payOff

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.order.BrokerageCharges
import com.solnonex.xts.data.models.order.BrokerageDeatils
import com.solnonex.xts.data.models.order.BrokerageOrderInformation
import com.solnonex.xts.data.models.order.PlaceOrder
import com.solnonex.xts.data.models.order.PortfolioDataReqMargin
import com.solnonex.xts.data.models.order.RequiredMarginPortfolioResponse
import com.solnonex.xts.data.models.payOff.PayOff
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentPayOffBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.BottomDialogBrokerageCharges
import kotlin.math.max

/**
 * The pay-off of the option legs picked on the option chain (DataManager.optionChainList): the
 * profit or loss at expiry over a range of underlying prices, with its maximum profit, maximum
 * loss and break-even points, the margin the legs need, their brokerage, and placing all legs.
 */
class PayOffFragment : BaseFragment<FragmentPayOffBinding, PayOffViewModel>(), PayOffFragmentNavigator {

    /**
     * Not injected in this class, so it must be assigned before viewModel() or onViewCreated runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var payOffViewModel: PayOffViewModel

    /**
     * A picked leg with its instrument and last traded price, once the quotes have come in.
     */
    class Leg(val payOff: PayOff, var instrument: InstrumentByIdResponse? = null, var ltp: Double = 0.0)

    /**
     * One Leg per option chain entry, in list order. Every later step, from the chart to order
     * placement, walks this list.
     */
    private val legs = ArrayList<Leg>()

    override fun viewModel(): PayOffViewModel = payOffViewModel

    override fun bindingVariable(): Int = 93

    override fun layoutId(): Int = R.layout.fragment_pay_off

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set first so that replies to the requests made below reach this
        // fragment.
        viewModel().setNavigator(this)
        // The dashboard tab strip is hidden for as long as this fragment lives and is shown again
        // in onDestroy.
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        ToolbarTitle.setTitle(resources.getString(R.string.titlePayOff), activity)

        // Cleared first so that a recreated view does not append the same legs a second time.
        legs.clear()
        payOffViewModel.dataManager.getOptionChainList().forEach { legs.add(Leg(it)) }
        // With no legs the method stops before the spinner, button listeners or market data
        // requests are set up, so the screen stays inert.
        if (legs.isEmpty()) return
        // The first leg's exchange segment decides the exchange for the product list and the
        // default product, even when later legs trade elsewhere.
        val segment = ConfigData.getExchange(legs[0].payOff.exchangeSegment.toString()).toString()
        // Exchange info for that segment is loaded before the RMS product types are read, so the
        // spinner lists this exchange's products.
        ConfigData.getAllExchangeInfo(segment)
        val productTypes = ArrayList(ConfigData.getAllRmsProductType())
        viewDataBinding.spinnerProductType.adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, productTypes)
        val defaultProduct = payOffViewModel.getDefaultProductType(segment)
        // The default is selected only when it appears in the list; otherwise the spinner keeps
        // its first entry.
        if (productTypes.contains(defaultProduct)) viewDataBinding.spinnerProductType.setSelection(productTypes.indexOf(defaultProduct))

        viewDataBinding.btnBrokerageCharges.setOnClickListener { requestBrokerage() }
        viewDataBinding.marginRefresh.setOnClickListener { requestMargin() }
        viewDataBinding.btnPlaceOrderPayOff.setOnClickListener { confirmOrder() }

        // One instrument per leg, duplicates kept, with the ID turned into text. The same list is
        // used for the live subscription and for the details request.
        val instruments = ArrayList(legs.map { Instrument(it.payOff.exchangeSegment, it.payOff.exchangeInstrumentID.toString()) })
        payOffViewModel.dataManager.subscribeDataWithCallableFrom_Dashboard(instruments)
        payOffViewModel.getInstrumentAndMarketData(instruments)
    }

    override fun responseDetailsModel(detailsModel: DetailsModel) {
        // A leg matches on instrument ID, widened to Long, and exchange segment together. Several
        // legs on one contract all receive the same instrument.
        detailsModel.instrument.forEach { instrument ->
            legs.filter { it.payOff.exchangeInstrumentID.toLong() == instrument.exchangeInstrumentID && it.payOff.exchangeSegment == instrument.exchangeSegment }
                .forEach { it.instrument = instrument }
        }
        // Null quotes are skipped. The rest set each matching leg's price before the first
        // drawing, so the premium term in payOffAt is not left at zero.
        detailsModel.marketDataQuotes?.listQuotes?.filterNotNull()?.forEach { updateLtp(it) }
        showPayOff()
        // Margin is requested only after the quotes have set ltp, because every margin row is
        // priced at its leg's ltp.
        requestMargin()
        payOffViewModel.getLiveMarketData()
    }

    override fun updateFromLiveData(tdData: MarketData) {
        // A tick that matches no leg leaves the chart as it is.
        if (updateLtp(tdData)) showPayOff()
    }

    /**
     * Returns true when at least one leg carries the tick's instrument, whether or not the price
     * actually changed.
     */
    private fun updateLtp(marketData: MarketData): Boolean {
        val matching = legs.filter {
            it.payOff.exchangeInstrumentID.toLong() == marketData.exchangeInstrumentID && it.payOff.exchangeSegment == marketData.exchangeSegment
        }
        matching.forEach { it.ltp = marketData.touchline.lastTradedPrice }
        return matching.isNotEmpty()
    }

    /**
     * Profit or loss of all legs if the underlying settles at price: a bought leg gains its
     * intrinsic value less the premium paid, a sold leg the reverse.
     */
    fun payOffAt(price: Double): Double = legs.sumOf { leg ->
        val strike = leg.instrument?.strikePrice ?: 0.0
        // A leg whose instrument has not arrived yet counts with strike 0, and any option type
        // other than PE is valued as a call. Example: a bought call at strike 100 with ltp 5 and
        // count 1 gives 1 * (max(120 - 100, 0) - 5) = 15 at a price of 120.
        val intrinsic = if (ConfigData.getOptionType(leg.instrument?.optionType.toString()) == "PE") max(strike - price, 0.0) else max(price - strike, 0.0)
        // Any action other than SELL, in any letter case, counts as bought; the same call sold
        // gives -15 at 120.
        val side = if (leg.payOff.action.equals("SELL", true)) -1 else 1
        // count scales the whole leg; no lot size enters the sum.
        side * leg.payOff.count * (intrinsic - leg.ltp)
    }

    /**
     * The pay-off is evaluated from a settlement of zero to one and a half times the highest strike,
     * and at every strike, where its slope changes. Profit or loss that still grows at the upper
     * end of that range is unlimited.
     */
    fun showPayOff() {
        val strikes = legs.mapNotNull { it.instrument?.strikePrice }
        // A chart needs at least one leg with its instrument. Legs still waiting for theirs add to
        // payOffAt with strike 0.
        if (strikes.isEmpty()) return
        val low = 0.0
        // Example: strikes 100 and 120 give high = 120 * 1.5 = 180.
        val high = strikes.maxOrNull()!! * 1.5
        // 101 evenly spaced prices from 0 to high, plus every strike, sorted with duplicates
        // removed. Example: high 180 gives a step of 1.8, and strike 100 is added because it falls
        // between grid points.
        val prices = ((0..100).map { low + (high - low) * it / 100 } + strikes).distinct().sorted()
        val values = prices.map { payOffAt(it) }
        // The slope one unit past high. A bought call alone gives +count there, so max profit
        // reads unlimited; a sold call gives -count, so max loss does.
        val slopeAtTop = payOffAt(high + 1) - payOffAt(high)
        val unlimited = getString(R.string.unlimited)
        // Otherwise the largest grid value is shown. Since the grid stops at a price of 0, a
        // bought put's gain never exceeds its strike less the premium.
        viewDataBinding.edtMaxProfit.text = if (slopeAtTop > 0) unlimited else CommUtils.twoDecimalPlace(values.maxOrNull().toString())
        viewDataBinding.edtMaxLoss.text = if (slopeAtTop < 0) unlimited else CommUtils.twoDecimalPlace(values.minOrNull().toString())
        // A break-even lies where neighbouring values change sign, or where a value lands exactly
        // on zero after a non-zero one, and its price is found by linear interpolation. Example:
        // -10 at 90 and 5 at 100 give 90 + 10 * -10 / (-10 - 5) = 96.67.
        val breakEvens = (1 until prices.size).filter { values[it - 1] * values[it] < 0 || (values[it] == 0.0 && values[it - 1] != 0.0) }.map {
            prices[it - 1] + (prices[it] - prices[it - 1]) * values[it - 1] / (values[it - 1] - values[it])
        }
        // Break-evens are listed in ascending price, joined with ", ", each to two decimals; when
        // there are none, the text is empty.
        viewDataBinding.edtBreakEvents.text = breakEvens.joinToString(", ") { CommUtils.twoDecimalPlace(it.toString()) }
        // One entry per grid price, with x the settlement price and y the pay-off, already in
        // ascending x.
        viewDataBinding.chartLine.setData(
            LineData(LineDataSet(prices.indices.map { Entry(prices[it].toFloat(), values[it].toFloat()) }, getString(R.string.titlePayOff)))
        )
    }

    /**
     * Empty when nothing is selected, as before the adapter is set; margin, brokerage and order
     * requests all use this value.
     */
    private fun productType(): String = viewDataBinding.spinnerProductType.selectedItem?.toString() ?: ""

    private fun requestMargin() {
        // The margin request carries the encoded user ID, computed once for all rows.
        val userId = payOffViewModel.getEncString(payOffViewModel.dataManager.userId)
        // One row per leg at its current ltp, so pressing refresh before the quotes arrive prices
        // every leg at 0.
        payOffViewModel.requestRequiredMargin(ArrayList(legs.map {
            PortfolioDataReqMargin(
                userId, it.payOff.exchangeSegment, it.payOff.exchangeInstrumentID.toLong(), it.payOff.action,
                "NORMAL", productType(), "Limit", it.payOff.count, it.ltp, 0.0
            )
        }))
    }

    override fun responseMargin(data: RequiredMarginPortfolioResponse) {
        // The required margin fills two views, and available margin and shortfall fill one each,
        // all formatted to two decimals.
        val margin = data.brokerageDeatils
        viewDataBinding.txtRequiredMargin.text = CommUtils.twoDecimalPlace(margin.marginRequired.toString())
        viewDataBinding.txtRequiredMargin2.text = CommUtils.twoDecimalPlace(margin.marginRequired.toString())
        viewDataBinding.txtAvailableMargin2.text = CommUtils.twoDecimalPlace(margin.marginAvailable.toString())
        viewDataBinding.txtFinalMargin2.text = CommUtils.twoDecimalPlace(margin.marginShortfall.toString())
    }

    private fun requestBrokerage() {
        // The RMS code is parsed from its text up to the first dot, so "2.0" gives 2. An unknown
        // product, or text that is not an integer, gives 0.
        val product = ConfigData.getRmsProductType(productType())?.toString()?.substringBefore(".")?.toIntOrNull() ?: 0
        // The user ID goes into the request twice: encoded for the request itself and plain inside
        // every order row.
        val userId = payOffViewModel.dataManager.userId
        payOffViewModel.requestBrokerageCharges(
            BrokerageCharges(payOffViewModel.getEncString(userId), ArrayList(legs.map {
                BrokerageOrderInformation(
                    it.payOff.exchangeSegment, it.payOff.exchangeInstrumentID.toLong(), product,
                    it.payOff.action, it.payOff.count, it.ltp, 1, userId
                )
            }))
        )
    }

    override fun responseGetBrokerageCharges(brokerageCharges: BrokerageDeatils) {
        // The helper builds and shows the sheet; only its two dismiss buttons are wired here.
        val dialog = BottomDialogBrokerageCharges().createOrderConfirmDialog(requireContext(), R.layout.bottom_dialog_brokerage_charges, brokerageCharges)
        dialog.findViewById<IconTextView>(R.id.iconClose)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.buttonBack)?.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Lists the legs (up to four) in the confirmation sheet; confirming places every leg, and only
     * the last one's reply is shown.
     */
    private fun confirmOrder() {
        val dialog = BottomDialogCompleteOrder().createCompleteOrderDialog(requireContext(), R.layout.bottom_dialog_pay_off_order, "")
        // The four lists run in parallel, so index i names the row, side text, name and expiry
        // views for leg i. There are views for four legs only.
        val rows = listOf(R.id.constraintLayout11, R.id.constraintLayout21, R.id.constraintLayout31, R.id.constraintLayout41)
        val scrips = listOf(R.id.txtScrip, R.id.txtScrip1, R.id.txtScrip2, R.id.txtScrip3)
        val names = listOf(R.id.txtScripName, R.id.txtScripName1, R.id.txtScripName2, R.id.txtScripName3)
        val dates = listOf(R.id.txtScripDate, R.id.txtScripDate1, R.id.txtScripDate2, R.id.txtScripDate3)
        rows.indices.forEach { i ->
            val leg = legs.getOrNull(i)
            // Rows beyond the number of legs are hidden.
            dialog.findViewById<ConstraintLayout>(rows[i]).visibility = if (leg == null) View.GONE else View.VISIBLE
            if (leg != null) {
                // The side text is the leg's action and count, for example "SELL 2".
                dialog.findViewById<TextView>(scrips[i]).text = "${leg.payOff.action} ${leg.payOff.count}"
                // The name and expiry stay blank while the leg's instrument has not arrived.
                dialog.findViewById<TextView>(names[i]).text = leg.instrument?.displayName
                dialog.findViewById<TextView>(dates[i]).text = leg.instrument?.contractExpirationString
            }
        }
        dialog.findViewById<IconTextView>(R.id.iconClose)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btnConfirmOrder).setOnClickListener {
            dialog.dismiss()
            // Every leg is placed, including legs past the four rows shown; only the last index
            // passes true.
            legs.forEachIndexed { i, leg -> payOffViewModel.subscribePlaceOrder(placeOrder(leg), i == legs.lastIndex) }
        }
    }

    private fun placeOrder(leg: Leg): PlaceOrder {
        val dataManager = payOffViewModel.dataManager
        // The exchange here comes from each leg's own segment, while the product list uses the
        // first leg's.
        val exchange = ConfigData.getExchange(leg.payOff.exchangeSegment.toString()).toString()
        // The price is the leg's ltp as text and the quantity its count. The symbol key joins
        // instrument ID and exchange with an underscore, so ID 500 on exchange X gives "500_X".
        // The order type is whatever getDefaultOrderType returns for that exchange.
        return PlaceOrder(
            payOffViewModel.getEncString(dataManager.userId), payOffViewModel.getEncString(dataManager.accountId),
            leg.payOff.action, "0", exchange, "DAY", leg.ltp.toString(), payOffViewModel.getDefaultOrderType(exchange),
            productType(), leg.payOff.count.toString(), "${leg.payOff.exchangeInstrumentID}_$exchange",
            leg.instrument?.displayName ?: "", dataManager.tranPassword, false, dataManager.memberId, "",
            "MobileAndroid", "NORMAL", "0.00", DateTimeFormatter.getCurrentDateForGTD()
        )
    }

    override fun navigateToCompleteOrderResponse(instrument: PlaceOrder, orderID: String) {
        // The order ID follows the success text after a space, one toast per reply.
        XTSToast.customToast(getString(R.string.orderSuccessfullyPlaced) + " " + orderID, requireContext())
    }

    override fun showError(errorMessage: String) {
        XTSSnackBar.snackBarOnlyMassage(requireContext(), viewDataBinding.coordinatorLayoutPayOff, errorMessage)
    }

    override fun showError(errorMessage: String, errorCode: String) {
        // The code is dropped; both overloads show the same snackbar.
        showError(errorMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the view model's CompositeDisposable ends its subscriptions. Any disposable
        // added to it afterwards is disposed at once, so this view model instance cannot subscribe
        // again.
        payOffViewModel.compositeDisposable.dispose()
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
    }
}
