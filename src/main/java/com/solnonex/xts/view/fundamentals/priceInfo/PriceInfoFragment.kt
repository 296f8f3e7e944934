/*
 * Starts by asking the view model for companies matching the saved company name, then, through the
 * PriceInfoNavigator callbacks, takes the entry whose ISIN equals the second argument of
 * getCompanyList. It wires the section spinner, the three exchange spinners, the four date buttons
 * and pull-to-refresh to one reload action. Every reload goes through loadSection, which shows one
 * section's views, builds that section's query from the current spinners and the shared fromDate
 * and toDate, and sends it to the view model. Each response arrives in getPriceData,
 * getHistoricalData or getSharePriceData, which replace the matching list's rows.
 */
package com.solnonex.xts.view.fundamentals.priceInfo

import android.app.DatePickerDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.FundamentalsInput
import com.solnonex.xts.data.models.fundamentals.GetCompanyListNew
import com.solnonex.xts.data.models.fundamentals.HistoricalVolumeResponse
import com.solnonex.xts.data.models.fundamentals.ResponseDeliverableVolume
import com.solnonex.xts.data.models.fundamentals.SharePriceResponse
import com.solnonex.xts.databinding.FragmentPriceInfoBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The price information page of the fundamentals tabs: deliverable volume and historical prices
 * over a chosen date range, and monthly share prices, each for the chosen exchange. The company
 * comes from the "fundamental" preferences that FundamentalTabFragment fills.
 */
class PriceInfoFragment : BaseFragment<FragmentPriceInfoBinding, PriceInfoViewModel>(), PriceInfoNavigator {

    /**
     * Must be set by PriceInfoFragment_MembersInjector before viewModel() runs, or reading the
     * lateinit throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Also written by PriceInfoFragment_MembersInjector, then replaced in viewModel() by the
     * instance ViewModelProviders keeps for this fragment; the requests below use whichever was
     * assigned last.
     */
    lateinit var priceInfoViewModel: PriceInfoViewModel
    /**
     * Read once when the fragment is constructed, so a null fundamentals config fails construction
     * itself. Every URL below is this prefix with the endpoint name appended directly, nothing
     * inserted between.
     */
    private val fundamentalUrl: String = ConfigData.fundamentals()!!.baseUrl
    /**
     * loadSection compares the selected label with these exact strings, so renaming one here needs
     * the same change in its groups map and its when branch.
     */
    private val sections = listOf("Deliveries", "Historical", "Share Price")
    /**
     * Sent verbatim as the Exchange query value.
     */
    private val exchanges = listOf("BSE", "NSE")
    /**
     * Range start, one month before now. Calendar.add keeps the day valid, so on the 31st of a
     * month that follows a 30-day month the range starts on that month's 30th.
     */
    private val fromDate: Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
    /**
     * Range end, now at creation. pickDate changes both Calendars in place, so the Deliveries and
     * Historical rows always show and send the same range.
     */
    private val toDate: Calendar = Calendar.getInstance()

    override fun bindingVariable(): Int = 0

    override fun layoutId(): Int = R.layout.fragment_price_info

    /**
     * ViewModelProviders returns the same instance for this fragment after the first call, using
     * mViewModelFactory only to create it that first time.
     */
    override fun viewModel(): PriceInfoViewModel {
        priceInfoViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PriceInfoViewModel::class.java)
        return priceInfoViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the navigator before any request is sent, so the view model's callbacks have a
        // target.
        viewModel().setNavigator(this)
        try {
            // A null fundamentals config throws here and lands in the catch, so nothing is
            // requested and the page stays empty.
            if (ConfigData.fundamentals()!!.isFundamentalEnabled) {
                val preferences = requireActivity().getSharedPreferences("fundamental", Context.MODE_PRIVATE)
                // A missing name falls back to a fixed default.
                val companyName = preferences.getString("companyName", "ACC")
                val isin = preferences.getString("ISIN", "")
                // Uri.encode keeps the name from breaking the query: A & B becomes A%20%26%20B.
                // The ISIN goes along as a separate argument, not in the URL.
                priceInfoViewModel.requestFundamentalCompanyList(
                    GetCompanyListNew(fundamentalUrl + "GetCompanyList?searchTxt=" + Uri.encode(companyName) + "&token=" + ConfigData.fundamentals()!!.token),
                    isin
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCompanyList(mData: ArrayList<CompanyListTable>, scripCode: String?) {
        // Only the first match counts. With no match the method returns before any control gets a
        // listener, so nothing ever loads.
        val company = mData.firstOrNull { it.ISIN == scripCode } ?: return
        val code = company.SCRIPCODE
        val binding = viewDataBinding
        // One closure serves every control and captures this company's SCRIPCODE, so any change
        // reloads whichever section is showing, with the current spinners and dates.
        val reload = { loadSection(code) }
        setUpSpinner(binding.spinnerPriceAvailable, sections, reload)
        // All three exchange spinners reload on change, even those of hidden sections, because
        // loadSection reads only the spinner of the current section.
        listOf(binding.spinnerPriceExchange, binding.spinnerPriceExchange2, binding.spinnerSharePriceExchange)
            .forEach { setUpSpinner(it, exchanges, reload) }
        // Both From buttons edit fromDate and both To buttons edit toDate, so the Deliveries and
        // Historical ranges stay identical.
        binding.btnCalenderDelivery.setOnClickListener { pickDate(fromDate, reload) }
        binding.btnCalenderHistory1.setOnClickListener { pickDate(fromDate, reload) }
        binding.btnCalenderDelivery2.setOnClickListener { pickDate(toDate, reload) }
        binding.btnCalenderHistory2.setOnClickListener { pickDate(toDate, reload) }
        binding.swipeRefreshLayoutPrice.setOnRefreshListener {
            // The indicator is cleared at once, before the request goes out, so it never waits on
            // a response.
            binding.swipeRefreshLayoutPrice.isRefreshing = false
            reload()
        }
        // Fills the date labels with the initial range before any picker is used.
        showDates()
    }

    /**
     * Android also reports a spinner's initial selection to this listener after layout, so each
     * spinner set up here triggers one reload without a tap. Choosing the already selected item
     * again does not fire.
     */
    private fun setUpSpinner(spinner: Spinner, items: List<String>, reload: () -> Unit) {
        spinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, items)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = reload()
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Opens on the Calendar's current day. DatePickerDialog and Calendar.set both count months
     * from 0, so the month passes through unchanged. The Calendar is changed in place and keeps
     * its time of day, then the labels refresh and the section reloads.
     */
    private fun pickDate(date: Calendar, reload: () -> Unit) {
        DatePickerDialog(requireContext(), { _, year, month, day ->
            date.set(year, month, day)
            showDates()
            reload()
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Writes the same range to both the Deliveries and the Historical label pairs. Day and month
     * go in one view and the four-digit year in the other. Locale.ENGLISH keeps month names
     * English on any device.
     */
    private fun showDates() {
        val month = SimpleDateFormat("dd MMM", Locale.ENGLISH)
        val year = SimpleDateFormat("yyyy", Locale.ENGLISH)
        val binding = viewDataBinding
        listOf(binding.textViewFromMonth, binding.textViewFromMonth2).forEach { it.text = month.format(fromDate.time) }
        listOf(binding.textViewFromYear, binding.textViewFromYear2).forEach { it.text = year.format(fromDate.time) }
        listOf(binding.textViewToMonth, binding.textViewToMonth2).forEach { it.text = month.format(toDate.time) }
        listOf(binding.textViewToYear, binding.textViewToYear2).forEach { it.text = year.format(toDate.time) }
    }

    /**
     * Shows the views of the chosen section and requests its rows for the chosen exchange.
     */
    fun loadSection(scripCode: String) {
        val binding = viewDataBinding
        // Null until the section spinner has an adapter and a selection; in that case nothing is
        // shown or requested.
        val section = binding.spinnerPriceAvailable.selectedItem?.toString() ?: return
        val groups = mapOf(
            "Deliveries" to listOf(binding.constraintLayoutDelivery, binding.horizontalScrollViewDelivery, binding.constraintLayoutExchange, binding.LinearLayoutFrom1, binding.LinearLayoutTo1),
            "Historical" to listOf(binding.constraintLayoutHistorical, binding.horizontalScrollViewHistorical, binding.LinearLayoutFrom2, binding.LinearLayoutTo3),
            "Share Price" to listOf(binding.constraintLayoutSharePrice, binding.horizontalScrollViewSharePrice)
        )
        // Shows only the chosen section's views and hides the others. Share Price has no date
        // rows, which matches its request sending no dates.
        groups.forEach { (name, views) -> views.forEach { it.visibility = if (name == section) View.VISIBLE else View.GONE } }
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Four-digit year, two-digit month and two-digit day joined by hyphens, with English
        // digits whatever the device locale.
        val dates = "&FromDate=" + format.format(fromDate.time) + "&ToDate=" + format.format(toDate.time)
        val token = "&token=" + ConfigData.fundamentals()!!.token
        // Each branch reads its own exchange spinner. For code C on Deliveries with NSE, the base
        // URL is followed by
        // GetDeliverableVolumeBNC?BSENSECode=C&Exchange=NSE&FromDate=…&ToDate=…&token=…. A label
        // outside these three sends nothing.
        when (section) {
            "Deliveries" -> priceInfoViewModel.getPriceInfo(
                FundamentalsInput(fundamentalUrl + "GetDeliverableVolumeBNC?BSENSECode=" + scripCode + "&Exchange=" + binding.spinnerPriceExchange.selectedItem + dates + token), scripCode)
            "Historical" -> priceInfoViewModel.getHistoricalVolume(
                FundamentalsInput(fundamentalUrl + "GetHistoricalVolumeBNC?BSENSECode=" + scripCode + "&Exchange=" + binding.spinnerPriceExchange2.selectedItem + dates + token), scripCode)
            "Share Price" -> priceInfoViewModel.getSharePrice(
                FundamentalsInput(fundamentalUrl + "GetSharePriceBNC?BSENSECode=" + scripCode + "&Exchange=" + binding.spinnerSharePriceExchange.selectedItem + token), scripCode)
        }
    }

    /**
     * A new layout manager and adapter on each response, so every result replaces the previous
     * rows rather than adding to them.
     */
    private fun show(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    /**
     * A null response, or one without Table, shows an empty list and so clears earlier rows.
     */
    override fun getPriceData(importantDate: ResponseDeliverableVolume?, scripCode: String) {
        show(viewDataBinding.recyclerDerivable, PriceInfoFundamentalAdapter(requireContext(), importantDate?.Table ?: ArrayList(), priceInfoViewModel))
    }

    /**
     * Same null handling as getPriceData, for the historical table.
     */
    override fun getHistoricalData(importantDate: HistoricalVolumeResponse?, scripCode: String) {
        show(viewDataBinding.recyclerViewHistorical, HistoricalFundamentalAdapter(requireContext(), importantDate?.Table ?: ArrayList(), priceInfoViewModel))
    }

    /**
     * Same null handling, for the share price table; that request carries no dates.
     */
    override fun getSharePriceData(response: SharePriceResponse?, scripCode: String) {
        show(viewDataBinding.recyclerViewSharePrice, SharePriceFundamentalAdapter(requireContext(), response?.Table ?: ArrayList(), priceInfoViewModel))
    }

    /**
     * Errors are only logged. The page shows no message and keeps whatever rows it had.
     */
    override fun showError(message: String?) {
        AppLog.d(message.toString())
    }
}
