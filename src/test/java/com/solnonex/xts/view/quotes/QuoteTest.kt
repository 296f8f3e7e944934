/*
 * Robolectric tests that drive MainActivity against a local TradingServer and check that the
 * quote, ladder and fundamentals screens show what the server and Seed hold. Each test logs in
 * with Host.loggedIn, then opens a QuoteFragment directly or through search. It moves on from the
 * quote's blocks to the ladder or to the fundamentals tabs, whose child fragments are reached
 * through childFragmentManager. Every step waits with Host.run for a condition on the views or on
 * server.state before it reads text, because answers arrive asynchronously. The texts helper
 * gathers the visible text of a view tree for containment checks.
 */
package com.solnonex.xts.view.quotes

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.R
import com.solnonex.xts.Host
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.view.fundamentals.FundamentalTabFragment
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragment
import com.solnonex.xts.view.fundamentals.financials.FinancialsFragment
import com.solnonex.xts.view.fundamentals.overview.OverviewFragment
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragment
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragment
import com.solnonex.xts.view.ladder.LadderFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import com.solnonex.xts.view.assertTappable
import com.solnonex.xts.view.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.Seed
import server.TradingServer

/**
 * JUnit builds a new instance for each test, so each test gets its own server from the field
 * below.
 */
@RunWith(RobolectricTestRunner::class)
class QuoteTest {

    /**
     * Started in the field initializer, so the server is running before any test body. stopServer
     * stops it after every test.
     */
    private val server = TradingServer().start()

    @After
    fun stopServer() = server.stop()

    /** The quote of [id], or with the [company] as a watch list row opens it. */
    private fun quote(main: MainActivity, segment: Int, id: Long, company: Seed.Instrument? = null): QuoteFragment {
        // The fragment is put on the back stack, so a back press pops it instead of leaving the
        // activity.
        main.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, QuoteFragment().apply {
            arguments = Bundle().apply {
                // Segment 1 with id 2885 is the NSE RELIANCE instrument that the tests use by
                // default.
                putLong("exchangeInstrumentID", id); putInt("exchangeSegment", segment)
                // The name and ISIN are set only when a company is passed. The fundamentals helper
                // always passes one, because that is how a watch list row opens the quote.
                company?.let { putString("companyName", it.display); putString("ISIN", it.isin) }
            }
        }).addToBackStack(QuoteFragment::class.java.name).commit()
        // Waits with a limit of 10 until the toolbar LTP has text, which shows that the quote got
        // a price. Reading it earlier could give an empty string.
        Host.run(main, 10) { main.findViewById<TextView>(com.solnonex.xts.R.id.toolbar_LTP).text.isNotEmpty() }
        // Host.shown is the fragment now on screen. The cast throws if anything else is on top.
        return Host.shown(main) as QuoteFragment
    }

    /** The fundamentals of the NSE company [id] (RELIANCE unless given), opened from its quote's fundamentals block as a watch list row opens the quote. */
    private fun fundamentals(main: MainActivity, id: Long = 2885): FundamentalTabFragment {
        // block22 is the quote's fundamentals block. Seed.instrument(1, id) supplies the company's
        // name and ISIN.
        quote(main, 1, id, Seed.instrument(1, id)).requireView().findViewById<View>(R.id.block22).performClick()
        Host.run(main, 10) { Host.shown(main) is FundamentalTabFragment }
        return Host.shown(main) as FundamentalTabFragment
    }

    @Test
    fun aQuoteShowsTheServersPriceAndDepth() {
        val main = Host.loggedIn(server)
        val quote = quote(main, 1, 2885)
        // Read as a string here and parsed further down. Non-numeric text would throw
        // NumberFormatException there.
        val ltp = main.findViewById<TextView>(com.solnonex.xts.R.id.toolbar_LTP).text.toString()
        assertEquals("RELIANCE", main.findViewById<TextView>(com.solnonex.xts.R.id.toolbar_ScripDisplayName).text.toString())
        // A delta of 100 allows the server's current ltp to differ from the one shown.
        assertEquals(server.state.instrumentOf("2885_1").ltp, ltp.toDouble(), 100.0)
        listOf(com.solnonex.xts.R.id.icon_price, com.solnonex.xts.R.id.toolbar_LTP).forEach { main.findViewById<View>(it).assertTappable() }
        // The bid depth value must parse as a number greater than zero.
        assertTrue(quote.requireView().findViewById<TextView>(R.id.lblBidMarketDepthValue).text.toString().toDouble() > 0)
    }

    /** RELIANCE's ladder, opened from its quote, with a buy of 3 placed by a long press on the bid two rows below the middle; and that row's price. */
    private fun ladderBuy(main: MainActivity): Pair<LadderFragment, String> {
        val quote = quote(main, 1, 2885)
        // block4 is the quote's entry to the ladder.
        quote.requireView().findViewById<View>(R.id.block4).performClick()
        Host.run(main, 10) { Host.shown(main) is LadderFragment }
        val ladder = Host.shown(main) as LadderFragment
        val list = ladder.requireView().findViewById<RecyclerView>(R.id.ladderRecyclerView)
        // Rows must be laid out before getChildAt can pick one.
        Host.run(main, 10) { list.childCount > 0 }
        // The quantity is set before the long press, so the order carries 3.
        ladder.requireView().findViewById<EditText>(R.id.quantityList).setText("3")
        // Integer division picks a row two below the middle of the laid-out rows. For example, 21
        // children give 21 / 2 + 2 = 12.
        val row = list.getChildAt(list.childCount / 2 + 2)
        // The price is kept as text, so later checks can match row text exactly.
        val price = row.findViewById<TextView>(R.id.valueLTP).text.toString()
        row.findViewById<View>(R.id.valueBid).performLongClick()
        // ShadowDialog.getLatestDialog is the most recently shown dialog. The wait lasts until the
        // confirmation is showing.
        Host.run(main, 3) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // OK confirms the order and sends it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOK).performClick()
        return ladder to price
    }

    @Test
    fun aLongPressOnALadderBidPlacesABuyAtThatPrice() {
        val main = Host.loggedIn(server)
        val (_, price) = ladderBuy(main)
        // getValue throws if the server holds no CLIENT1 account.
        val orders = server.state.accounts.getValue("CLIENT1").orders
        // The order reaches the server asynchronously, so the list is polled until it has one.
        Host.run(main, 10) { orders.isNotEmpty() }
        assertEquals("BUY", orders.last().get("action").asString)
        assertEquals(3, orders.last().get("quantity").asInt)
        // The limit price must equal the long-pressed row's price within 0.001.
        assertEquals(price.toDouble(), orders.last().get("limitPrice").asDouble, 0.001)
    }

    @Test
    fun aBuyCancelledFromTheLadderStaysGoneWhenTheLadderIsShownAgain() {
        val main = Host.loggedIn(server)
        val (ladder, price) = ladderBuy(main)
        // The quantities that the ladder's rows at the order's price show on the bid side.
        fun bids() = ladder.view?.findViewById<RecyclerView>(R.id.ladderRecyclerView)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }.orEmpty()
            .filter { it.findViewById<TextView>(R.id.valueLTP).text.toString() == price }.map { it.findViewById<TextView>(R.id.valueBid).text.toString() }
        // Waits until the row at the order's price shows the 3 just bought on the bid side.
        Host.run(main, 10) { bids() == listOf("3") }
        // cancelBuy starts the cancellation of the ladder's buy orders.
        ladder.requireView().findViewById<View>(R.id.cancelBuy).tap()
        // The first dialog asks for confirmation.
        Host.run(main, 3) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonOK)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOK).tap()
        // The first dialog is kept so that the next wait, through an identity check, needs a
        // different dialog.
        val cancelled = ShadowDialog.getLatestDialog()
        // A second dialog follows the confirmation. Its OK is tapped next.
        Host.run(main, 10) { ShadowDialog.getLatestDialog() !== cancelled && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonOK)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonOK).tap()
        // Once cancelled, the bid cell at that price is empty.
        Host.run(main, 10) { bids() == listOf("") }
        // The search, and back to the ladder, which asks for the order book again.
        main.findViewById<View>(com.solnonex.xts.R.id.icon_search_cus).tap()
        Host.run(main, 10) { Host.shown(main) is AddScriptOrContractFragment }
        // Requests are cleared before going back, so the next check sees only requests made on
        // returning to the ladder.
        server.state.requests.clear()
        main.onBackPressed()
        // The ladder asks for the order book again when it is shown.
        Host.run(main, 10) { "POST orderbook/getorderbook" in server.state.requests }
        // The condition is never true, so the wait runs its whole limit and any answer still on
        // its way is handled before the check.
        Host.run(main, 3) { false }
        // The ladder opens again at its top: the user scrolls down to the order's price.
        ladder.requireView().findViewById<RecyclerView>(R.id.ladderRecyclerView).scrollToPosition(ladder.ladderViewModel.listItemLadders.indexOf(price.toDouble()))
        Host.run(main, 5) { bids().isNotEmpty() }
        // An empty bid cell shows that the cancelled buy did not come back with the reloaded order
        // book.
        assertEquals(listOf(""), bids())
    }

    @Test
    fun theFundamentalsBlockOfASearchResultsQuoteOpensTheCompanysPages() {
        val main = Host.loggedIn(server)
        main.findViewById<View>(com.solnonex.xts.R.id.icon_search).tap()
        Host.run(main, 5) { Host.shown(main) is AddScriptOrContractFragment }
        val search = Host.shown(main).requireView()
        // The partial text "RE" must be enough for the search to list RELIANCE.
        search.findViewById<EditText>(R.id.autoCompleteSearchInstrument).setText("RE")
        fun share() = search.findViewById<RecyclerView>(R.id.recycler_view).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
            .firstOrNull { it.findViewById<TextView>(R.id.lbl_symbol_name).text.toString() == "RELIANCE" }
        // The search answers asynchronously. The wait lasts until a RELIANCE row is laid out.
        Host.run(main, 10) { share() != null }
        share()!!.findViewById<View>(R.id.iconSearchScrip).tap()
        // Waits until the quote has its details model before tapping the fundamentals block.
        Host.run(main, 10) { (Host.shown(main) as? QuoteFragment)?.detailsModel != null }
        Host.shown(main).requireView().findViewById<View>(R.id.block22).tap()
        Host.run(main, 10) { Host.shown(main) is FundamentalTabFragment }
        val tab = Host.shown(main).requireView()
        // All seven page labels must be among the visible texts.
        assertTrue(texts(tab).containsAll(listOf("Overview", "Financials", "Peer Comparison", "Share Holdings", "News", "Price Info", "Corp Actions")))
        // The search result hands on the company: its name heads the pages and its ISIN finds its news.
        Host.run(main, 10) { (tab.findViewById<RecyclerView?>(R.id.recyclerView2)?.childCount ?: 0) > 0 }
        assertEquals("RELIANCE", main.findViewById<TextView>(com.solnonex.xts.R.id.toolbar_title).text.toString())
        // Every seeded news item gets a laid-out row.
        assertEquals(Seed.news.size, tab.findViewById<RecyclerView>(R.id.recyclerView2).childCount)
    }

    @Test
    fun theFundamentalsPagesListTheServersNewsPeersCorporateActionsAndPrices() {
        val main = Host.loggedIn(server)
        val tab = fundamentals(main)
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tabLayoutFundamental)
        // The first page: the company's news.
        fun news() = tab.requireView().findViewById<RecyclerView?>(R.id.recyclerView2)
        Host.run(main, 10) { (news()?.childCount ?: 0) > 0 }
        val news = news()!!
        // The date headers must appear in the same order as the seeded news.
        assertEquals(Seed.news.map { it.first }, (0 until news.childCount).map { news.getChildAt(it).findViewById<TextView>(R.id.lblNewsDateHeader).text.toString() })
        // The peers: the listed companies.
        tabs.getTabAt(1)!!.select()
        fun peers() = tab.requireView().findViewById<RecyclerView?>(R.id.recyclerViewPeerComparison)?.let { r -> (0 until r.childCount).map { r.getChildAt(it).findViewById<TextView>(R.id.valPeerCompanies).text.toString() } }.orEmpty()
        // Peers may be any seeded instrument of type 8.
        val companies = Seed.instruments.filter { it.type == 8 }.map { it.name }
        Host.run(main, 10) { peers().isNotEmpty() }
        // Every listed peer must be one of those companies, and the list must not be empty.
        assertTrue(peers().isNotEmpty() && companies.containsAll(peers()))
        tabs.getTabAt(4)!!.select()
        // The child fragment's binding has views only after its view is created, so the wait
        // checks view != null.
        Host.run(main, 10) { tab.childFragmentManager.fragments.any { it is CorpActionsFragment && it.view != null } }
        val corp = tab.childFragmentManager.fragments.filterIsInstance<CorpActionsFragment>().first().viewDataBinding
        // Each action of the spinner lists the company's actions of that kind, dated as the server holds them.
        val actions = listOf(corp.recyclerBoardMeeting to "16-Jan-2025", corp.recyclerViewBonusIssues to "28-Oct-2024", corp.recyclerViewBookClosure to "19-Aug-2024",
            corp.recyclerViewDividend to "19-Aug-2024", corp.recyclerSplit to "20-Sep-2023", corp.recyclerRight to "14-May-2020")
        // Pair n matches spinner position n. Reordering the list would pair a date with the wrong
        // action.
        actions.forEachIndexed { n, (list, date) ->
            corp.spinnerLimitsAvailable.setSelection(n)
            Host.run(main, 10) { date in texts(list) }
            assertTrue("action $n", date in texts(list))
        }
        tabs.getTabAt(5)!!.select()
        Host.run(main, 10) { tab.childFragmentManager.fragments.any { it is PriceInfoFragment && it.view != null } }
        // recyclerDerivable holds the delivery rows.
        val deliveries = tab.childFragmentManager.fragments.filterIsInstance<PriceInfoFragment>().first().viewDataBinding.recyclerDerivable
        Host.run(main, 10) { deliveries.childCount > 0 }
        val row = deliveries.getChildAt(0)
        val total = row.findViewById<TextView>(R.id.valTotalVolume).text.toString().toDouble()
        val delivered = row.findViewById<TextView>(R.id.valDerivableVolume).text.toString().toDouble()
        // The per cent comes from the row's own figures. For example, 40 delivered of 200 traded
        // gives 20.0, within 0.05 for rounding of the shown text.
        assertEquals(delivered * 100 / total, row.findViewById<TextView>(R.id.valDerivableVolumePer).text.toString().toDouble(), 0.05)
    }

    @Test
    fun theFinancialsPageListsEachSectionOfTheServersFinancials() {
        val main = Host.loggedIn(server)
        val tab = fundamentals(main)
        tab.requireView().findViewById<TabLayout>(R.id.tabLayoutFundamental).getTabAt(2)!!.select()
        Host.run(main, 10) { tab.childFragmentManager.fragments.any { it is FinancialsFragment && it.view != null } }
        val financials = tab.childFragmentManager.fragments.filterIsInstance<FinancialsFragment>().first().viewDataBinding
        // Maps each row's label to its value with commas removed, or to null when the value is not
        // a number. With duplicate labels the last row wins.
        fun rows(list: RecyclerView, label: Int, value: Int): Map<String, Double?> {
            Host.run(main, 10) { list.childCount > 0 }
            return (0 until list.childCount).associate { n -> list.getChildAt(n).let {
                it.findViewById<TextView>(label).text.toString() to it.findViewById<TextView>(value).text.toString().replace(",", "").toDoubleOrNull() } }
        }
        // It opens on the quarterly results of the latest quarters (shown in tens of millions).
        val quarter = Seed.quarterlyResults.getValue(2885).first()
        // The seeded figure is divided by 10 and compared within 0.005. For example, 2000 gives
        // 200.0.
        assertEquals(quarter.a / 10, rows(financials.recyclerViewBalanceQuarterly, R.id.valueParticularQuarterly, R.id.valueDate1Quarterly).getValue("Net Sales")!!, 0.005)
        // The cash flow, balance sheet (its total equity summed) and profit and loss sections list the latest years likewise.
        financials.spinnerFinancial.setSelection(3)
        val year = Seed.cashFlows.getValue(2885).first()
        assertEquals(year.a / 10, rows(financials.recyclerViewCashFlow, R.id.valueParticular, R.id.valueDate1).getValue("Cash from Operating Activity")!!, 0.005)
        financials.spinnerFinancial.setSelection(2)
        val sheet = Seed.balanceSheets.getValue(2885).first()
        // Total equity is the sum of the sheet's a and b, divided by 10.
        assertEquals((sheet.a + sheet.b) / 10, rows(financials.recyclerViewBalanceSheet, R.id.valueParticularBalance, R.id.valueDate1balance).getValue("Total Equity")!!, 0.005)
        financials.spinnerFinancial.setSelection(1)
        val pl = Seed.profitAndLoss.getValue(2885).first()
        assertEquals(pl.a / 10, rows(financials.recyclerViewBalanceProfit, R.id.valueParticularBalance, R.id.valueDate1balance).getValue("Revenue")!!, 0.005)
        // The ratios section lists headings, each opening onto its ratios of the latest years.
        financials.spinnerFinancial.setSelection(4)
        assertTrue("Profitability Ratios" in rows(financials.recyclerViewBalanceRatios, R.id.valueParticularBalance, R.id.valueDate1balance))
        // drop_close on the first heading opens its nested list of ratios.
        val heading = financials.recyclerViewBalanceRatios.getChildAt(0).apply { findViewById<View>(R.id.drop_close).performClick() }
        val ratios = rows(heading.findViewById(R.id.recyclerViewSubBalanceSheet), R.id.labeledParticularChild, R.id.valueDate1balanceChild)
        // The margin is (a - b - c) / a × 100. For example, a = 100, b = 60, c = 10 gives 30.0.
        assertEquals((pl.a - pl.b - pl.c) / pl.a * 100, ratios.getValue("Net Profit Margin (%)")!!, 0.005)
    }

    @Test
    fun theOverviewAndShareHoldingsPagesShowTheServersProfileAndHolders() {
        val main = Host.loggedIn(server)
        val tab = fundamentals(main)
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tabLayoutFundamental)
        // The overview: the company's managing director, and its brief under its name.
        tabs.getTabAt(6)!!.select()
        // Looked up on every call, because the fragment and its view may not exist until the tab
        // has been selected.
        fun overview() = tab.childFragmentManager.fragments.filterIsInstance<OverviewFragment>().firstOrNull()?.view
        Host.run(main, 10) { overview()?.findViewById<TextView>(R.id.txtAbout)?.text?.isNotEmpty() == true }
        val profile = Seed.profiles.getValue(2885)
        assertEquals(profile.director, overview()!!.findViewById<TextView>(R.id.txtManagingDirector).text.toString())
        // The label and the brief are joined with ": " to compare them as one string.
        assertEquals("About RELIANCE: ${profile.brief}", overview()!!.let { "${it.findViewById<TextView>(R.id.lblAbout).text}: ${it.findViewById<TextView>(R.id.txtAbout).text}" })
        // Share holdings open on each section's share of the total; the holders of more than 1 % of the public list theirs by quarter.
        tabs.getTabAt(3)!!.select()
        Host.run(main, 10) { tab.childFragmentManager.fragments.any { it is ShareHoldingFragment && it.view != null } }
        val holdings = tab.childFragmentManager.fragments.filterIsInstance<ShareHoldingFragment>().first().viewDataBinding
        Host.run(main, 10) { "Promoter" in texts(holdings.recyclerViewShareHolder) }
        // Position 3 lists the holders of more than 1 % of the public.
        holdings.spinnerShareHoldings.setSelection(3)
        Host.run(main, 10) { holdings.recyclerViewOnePer.getChildAt(0)?.findViewById<TextView>(R.id.valueName) != null }
        val row = holdings.recyclerViewOnePer.getChildAt(0)
        val holders = Seed.shareholders.getValue(2885)
        // The first Public entry with exactly one holder is the row expected first.
        val single = holders.first { it.section == "Public" && it.holders == 1 }
        assertEquals(Seed.shareQuarters[0] to single.name, holdings.label1.text.toString() to row.findViewById<TextView>(R.id.valueName).text.toString())
        // The holder's share of the first quarter's total. For example, 50 of 1000 shares gives
        // 5.0.
        assertEquals(single.shares[0] * 100.0 / holders.sumOf { it.shares[0] }, row.findViewById<TextView>(R.id.txtDec2022Per).text.toString().toDouble(), 0.005)
        // The mutual funds' holdings replace that section, and go when another view is chosen.
        holdings.spinnerShareHoldings.setSelection(4)
        // Position 4 shows the mutual funds' holdings. The wait lasts until the first seeded
        // fund's name is shown.
        Host.run(main, 10) { Seed.fundHoldings.getValue(2885).first().first in texts(holdings.recyclerViewMFHoldings) }
        // While the funds are shown, the list of 1 % holders shows no text.
        assertTrue(texts(holdings.recyclerViewOnePer).isEmpty())
        holdings.spinnerShareHoldings.setSelection(0)
        Host.run(main, 10) { "Promoter" in texts(holdings.recyclerViewShareHolder) }
        assertTrue(texts(holdings.recyclerViewMFHoldings).isEmpty())
    }

    @Test
    fun aCompanyListedOnTwoExchangesShowsItsFundamentalsOnce() {
        val main = Host.loggedIn(server)
        // SBIN, on NSE and on BSE under one ISIN: its overview's address, its quarterly net sales and its share holdings' quarters.
        val tab = fundamentals(main, 3045)
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.tabLayoutFundamental)
        val office = Seed.profiles.getValue(3045).office
        // Each pair is a tab position and a text expected on it. The first two parts of the
        // address join with no space between them.
        val figures = listOf(6 to "${office[0]}${office[1]} ${office[2]} ${office[3]}",
            2 to String.format(java.util.Locale.ENGLISH, "%.2f", Seed.quarterlyResults.getValue(3045).first().a / 10), 3 to Seed.shareQuarters[0])
        for ((page, figure) in figures) {
            tabs.getTabAt(page)!!.select()
            // texts keeps only shown views, so each page is selected before its figure is looked
            // for.
            Host.run(main, 10) { figure in texts(tab.requireView()) }
        }
        // No null text, and no field names of an answer without figures.
        val shown = texts(tab.requireView())
        // On failure the message lists every text shown. No text may contain "null" or equal
        // "isin".
        assertTrue(shown.toString(), figures.all { it.second in shown } && shown.none { "null" in it || it == "isin" })
    }

    /**
     * Walks the view tree depth first. Only TextViews, EditTexts among them, that are shown add
     * their text.
     */
    private fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { v.isShown })
}
