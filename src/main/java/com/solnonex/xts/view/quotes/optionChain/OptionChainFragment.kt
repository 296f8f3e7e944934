/*
 * Shows an option chain for the instrument in its arguments, with live prices, a strike band
 * around the last traded price, and links to pay-off, order and quote screens. Loading takes two
 * passes: responseDetailsModel first handles the main instrument, filling the toolbar and list and
 * requesting search results; responseSearchInstrument fills the expiry spinner, whose listener
 * requests quotes for that expiry's contracts; and a later responseDetailsModel pass builds rows
 * into optionChainListLiveData. The subscribeData observer narrows and de-duplicates those rows.
 * Live ticks come through updateFromLiveData and are queued while the list is dragged. Refresh,
 * swipe and percentage changes clear isHeaderResponse, so both passes run again.
 */
package com.solnonex.xts.view.quotes.optionChain

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.optionChain.OptionChain
import com.solnonex.xts.data.models.payOff.PayOff
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.data.models.search.SearchInstrumentResponse
import com.solnonex.xts.data.models.search.StrikePrice
import com.solnonex.xts.data.models.subscription.MarketDataQuotesResponse
import com.solnonex.xts.databinding.FragmentOptionChainBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.dialog.XTSToast
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.PlaceOrderFragment
import com.solnonex.xts.view.payOff.PayOffFragment
import com.solnonex.xts.view.quotes.QuoteFragment
import com.solnonex.xts.view.search.AddScriptOrContractFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_option_chain.*

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.round

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class OptionChainFragment : BaseFragment<FragmentOptionChainBinding, OptionChainViewModel>(), OptionChainNavigator,
    View.OnClickListener {

    companion object {}

    /**
     * Assigned by viewModel(). Every other use of the view model in this class reads this field,
     * so viewModel() must run first, as onViewCreated does.
     */
    lateinit var optionChainViewModel: OptionChainViewModel

    /**
     * Strike the chain is centred on. It is read from the arguments; when that gives 0.0, the
     * first header response fills it from the instrument's strike or, failing that, from its last
     * traded price.
     */
    private var strikePrice = 0.0
    /**
     * Last traded price from the "LTP" argument. It is only passed to the adapter in
     * setUpRecyclerView.
     */
    private var ltpvalue: Double = 0.0

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Fetches the view model through the injected factory, scoped to this fragment, and stores it
     * in optionChainViewModel. Repeated calls return the same instance for this fragment.
     */
    override fun viewModel(): OptionChainViewModel {
        optionChainViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(OptionChainViewModel::class.java)
        return optionChainViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator must be set before any request below, because results come back through
        // this fragment's navigator methods such as responseDetailsModel and
        // responseSearchInstrument.
        viewModel().setNavigator(this)
        optionChainViewModel.initDisposable()

        try {

            // Shows the dashboard tabs and custom toolbar, and hides the main toolbar, basic
            // toolbar and three-dot icon. onDestroy applies the same settings again and also shows
            // the profile, watchlist-setting and notification views.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.GONE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.VISIBLE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility = View.GONE

            (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Swaps the drawer icon for a back arrow. The toolbar navigation listener set below
            // pops the back stack.
            activity?.findViewById<Toolbar>(R.id.toolbar)
                ?.setNavigationIcon(CommUtils.getBackArrow(requireContext()))

            (context as MainActivity).findViewById<IconTextView>(R.id.icon_search_cus).setOnClickListener {
                // The search icon opens AddScriptOrContractFragment in place of this one, with
                // navigationScreenName 34 in its arguments.
                val fragment = AddScriptOrContractFragment()
                val bundle = Bundle()
                bundle.putInt("navigationScreenName", 34)
                fragment.arguments = bundle
                val fragmentManager = activity?.supportFragmentManager

                // The back-stack entry is named after the class of the last fragment in the
                // activity's fragment list.
                fragmentManager?.beginTransaction()
                    ?.replace(R.id.container, fragment)
                    ?.addToBackStack(activity?.supportFragmentManager?.fragments!![activity?.supportFragmentManager?.fragments!!.size - 1].javaClass.name)
                    ?.commit()

            }

            (activity as MainActivity).toggle.setToolbarNavigationClickListener {
                // Uses the fragment's own fragmentManager property, so the back arrow pops the
                // manager this fragment was added to.
                fragmentManager?.popBackStack()
            }

            // Stays unclickable until subscribeSelectedData finds at least two legs.
            fabPayOff.isClickable = false
            initSwipeToRefreshView(view)

            // Routes taps through onClick, so the button and onClick share one pay-off path.
            fabPayOff.setOnClickListener {
                onClick(fabPayOff)
            }

            // The loading flag is cleared only when the row pass of responseDetailsModel finishes,
            // or when that method throws.
            optionChainViewModel.setIsLoading(true)
            // Must run before the header response calls setUpRecyclerView, which passes ltpvalue
            // to the adapter.
            getBundleValueLTP()
            // Both observers use viewLifecycleOwner, which only exists once the view has been
            // created.
            subscribeData()
            subscribeSelectedData()
            // Makes the next responseDetailsModel call take the header branch.
            this.isHeaderResponse = false
            // Reads the arguments and starts the first request. exchangeSegment and
            // exchangeInstrumentID are set there before getInstrumentAndMarketData builds its
            // request.
            getBundleValue()

            // Caps the field at three characters, so the largest value that can be typed is 999,
            // which the watcher below clamps to 100.
            txtPercentage.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
            // The stored percentage is written before the TextWatcher is attached, so this setText
            // does not trigger a reload. A negative stored value falls back to ConfigData's
            // default.
            if (optionChainViewModel.dataManager.optionPercetage >= 0) {
                txtPercentage.setText("${optionChainViewModel.dataManager.optionPercetage}")
            } else {
                txtPercentage.setText(ConfigData.optionChainPercentage().toString())
            }

            percentage_Increment.setOnClickListener {
                // Steps are ignored while progressLoading is visible, so the band cannot change
                // during a load.
                if (progressLoading.visibility == View.GONE) {
                    // The check allows up to 100, so pressing plus at 100 computes 101 and the
                    // text is left unchanged.
                    val percetage = txtPercentage.text.toString().toInt() + 1
                    if (percetage in 0..100) {
                        txtPercentage.setText(percetage.toString())
                    }
                }
            }

            percentage_Decrement.setOnClickListener {
                if (progressLoading.visibility == View.GONE) {
                    // The lower bound is 1, so pressing minus at 1 computes 0 and the text stays
                    // at 1.
                    val percetage = txtPercentage.text.toString().toInt() - 1
                    if (percetage in 1..100) {
                        txtPercentage.setText(percetage.toString())
                    }
                }
            }

            txtPercentage.addTextChangedListener(object : TextWatcher {
                // Clamps typed values into 1..100 and refills an emptied field with ConfigData's
                // default. Each setText here fires the watcher again with the new text. Example:
                // typing 0 makes onTextChanged store 0 and reload; then this sets "1", which
                // stores 1 and reloads again.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        when {
                            s.toString().toInt() < 1 -> {
                                txtPercentage.setText("1")
                                txtPercentage.setSelection(txtPercentage.text.length)
                            }
                            s.toString().toInt() > 100 -> {
                                txtPercentage.setText("100")
                                txtPercentage.setSelection(txtPercentage.text.length)
                            }
                        }
                    } else {
                        txtPercentage.setText(ConfigData.optionChainPercentage()
                            .toString())
                        txtPercentage.setSelection(txtPercentage.text.length)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reloads only when the value differs from the one in dataManager, so setting
                    // the same text again sends no request.
                    if (!s.isNullOrBlank()) {
                        if (optionChainViewModel.dataManager.optionPercetage != s.toString()
                                .toInt()
                        ) {
                            optionChainViewModel.dataManager.optionPercetage =
                                Integer.parseInt(s.toString())
                            txtPercentage.setSelection(txtPercentage.text.length)
                            // The new band takes effect when rows come back, because subscribeData
                            // and the expiry listener read the percentage from dataManager.
                            updateOptionChainAdapter(Integer.parseInt(s.toString()))
                        }
                    }
                }

            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Restarts the two-pass load from the header request. Clearing isHeaderResponse means the
     * search results and expiry spinner are rebuilt as well.
     */
    fun updateOptionChainAdapter(optionchainPercetage: Int) {
        this.isHeaderResponse = false
        getInstrumentAndMarketData()

    }

    override fun onResume() {
        super.onResume()
        try {
            // The disposable is cleared in onDestroy and when leaving for the pay-off screen. When
            // that has happened, this recreates it and subscribes the live feeds again.
            if (optionChainViewModel.isDisposed()) {
                optionChainViewModel.initDisposable()
                getLiveData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        optionChainViewModel.unSubscribeIndicesInstrument()
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE

        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.GONE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

        activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.VISIBLE
        activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility = View.VISIBLE

        activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility = View.VISIBLE

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true

        optionChainViewModel.clearDisposable()
        // Works on the view model's instrumentList, not on this fragment's list of the same name.
        // The sub-exchange instrument from the arguments is removed first, so the unsubscribe call
        // with 1501 leaves it out.
        if (!optionChainViewModel.instrumentList.isNullOrEmpty()) {
            optionChainViewModel.instrumentList.remove(Instrument(subExchangeSegment, "$subEhangeInstrumentID"))
            optionChainViewModel.dataManager.unSubscribeInstrument(optionChainViewModel.instrumentList,
                1501)
        }
        optionChainViewModel.optionChainListLiveData.removeObservers(this)
    }

    fun getBundleValueLTP() {
        if (arguments != null) {
            // getDouble gives 0.0 when the key is missing.
            this.ltpvalue = arguments!!.getDouble("LTP")
        }
    }

    /**
     * Reads the instrument keys, then starts the header request and the live subscription. If
     * SYMBOL is absent, the !! throws, the outer catch logs it, and neither call below runs.
     */
    fun getBundleValue() {
        if (arguments != null) {
            try {
                optionChainViewModel.symbol = arguments!!.getString("SYMBOL")!!
                exchangeSegment = arguments!!.getInt("exchangeSegment")
                exchangeInstrumentID = arguments!!.getLong("exchangeInstrumentID")

                // The sub-exchange pair is read only in onDestroy, where it is removed before
                // unsubscribing.
                subExchangeSegment = arguments!!.getInt("SUB_EXCHANGE_SEGMENT")
                subEhangeInstrumentID = arguments!!.getLong("SUB_EXCHANGE_INSTRUMENT")
                strikePrice = arguments!!.getDouble("StrikePrice")

                try {
                    // A missing expiry key throws only inside this inner try. The toolbar titles
                    // stay as they were and the request below still runs.
                    this.ExpDate = arguments!!.getString(AppConstants.DEFAULT_EXPIRY_DATE)!!
                    AppLog.d(ExpDate)
                    activity?.findViewById<TextView>(R.id.toolbar_ScripDisplayName)?.text = optionChainViewModel.symbol
                    // The series title shows the expiry text with the symbol removed.
                    // updateUiDataOfToolbar fills this title only while it is empty.
                    activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text = ExpDate.replace(optionChainViewModel.symbol, "", false)
                } catch (e: Exception) {
                    AppLog.d(e.toString())
                }


                getInstrumentAndMarketData()
                getLiveData()

            } catch (e: Exception) {
                AppLog.d(e.toString())
            }
        }
    }

    /** Subscribes the chain's touchline and open interest feeds. */
    fun getLiveData() {
        optionChainViewModel.getLiveMarketData()
        // Open interest comes from one of two view model calls, chosen by whether ConfigData
        // enables the binary feed.
        if (ConfigData.isBinaryFeedEnable()) {
            optionChainViewModel.getOpenInterestLiveData()
        } else {
            optionChainViewModel.getOpenInterestLiveDataString()
        }
    }

    @SuppressLint("CheckResult")
    fun getInstrumentAndMarketData() {
        // The header request carries only the main instrument. Reusing the field's list means
        // earlier entries are dropped first.
        instrumentList.clear()
        instrumentList.add(Instrument(exchangeSegment, "$exchangeInstrumentID"))
        optionChainViewModel.getInstrumentAndMarketData(instrumentList)
    }

    fun subscribeData() {
        // Turns the rows posted by the row pass into the displayed list. Strikes are kept within
        // the percentage band around the strike nearest the last traded price, then sorted,
        // reduced to strikes with at least two rows, and de-duplicated.
        optionChainViewModel.optionChainListLiveData.observe(viewLifecycleOwner, Observer {

            // A price of "0.00" falls back to newLastTradePrice, which the expiry listener saves.
            if (lastTradedPrice == "0.00") {
                lastTradedPrice = newLastTradePrice.toString()
            }

            optionChainViewModel.optionChainListPercentageWise.clear()
            // The observed list replaces the view model's percentage-wise list, after the old
            // list's contents are cleared.
            this.optionChainViewModel.optionChainListPercentageWise = it as ArrayList<OptionChain>
            val exchangeInstrumentList = ArrayList<Double>()
            var itemPrice: Double? = 0.0
            try {
                it.forEach {
                    exchangeInstrumentList.add(it.strikePrice.toDouble())
                }

                // itemPrice is the listed strike nearest the last traded price. If this throws,
                // itemPrice stays 0.0, and both band edges then snap to the strike nearest zero.
                itemPrice = closestMatch(exchangeInstrumentList, lastTradedPrice.toDouble())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var ltpValueInt = 0.0
            // Band half-width in price: the stored percentage if it is positive, otherwise
            // ConfigData's default. Example: strike 1000 at 10% gives 100, so the edges aim at
            // 1100 and 900.
            if (optionChainViewModel.dataManager.optionPercetage > 0) {
                ltpValueInt = itemPrice!!.times(optionChainViewModel.dataManager.optionPercetage).div(
                    100)
            } else {
                ltpValueInt = itemPrice!!.times(ConfigData.optionChainPercentage())
                    .div(100)
            }

            // Each edge is truncated to a whole number, rounded at ONES (a whole number is
            // unchanged), then snapped to the nearest listed strike. Example: with strikes 850,
            // 950, 1050, 1150 and target 1100, both 1050 and 1150 are 50 away, and closestMatch
            // keeps the later one in list order, 1150.
            val customPrice = customRound(itemPrice.plus(ltpValueInt).toInt().toDouble(),
                RoundingMode.TO_NEAREST_OR_EVEN,
                Precision.ONES)

            val onePlusPrice = closestMatch(exchangeInstrumentList, customPrice)

            val customPrice2 = customRound(itemPrice.minus(ltpValueInt).toInt().toDouble(),
                RoundingMode.TO_NEAREST_OR_EVEN,
                Precision.ONES)
            val oneMinusPrice = closestMatch(exchangeInstrumentList, customPrice2)


            // Keeps rows whose strike, truncated to Int, lies between the two snapped edges
            // inclusive. Fractional strikes are compared by their whole part; for example, 900.5
            // counts as 900.
            val filteredItems = it.filter {
                val currentNum = it.strikePrice.toDouble().toInt()
                val minNum = oneMinusPrice!!.toInt()
                val maxNum = onePlusPrice!!.toInt()
                currentNum in minNum..maxNum
            }

            val sortedItems = filteredItems.sortedWith(compareBy { it.strikePrice.toDouble() })
            var optionChainSortedFinalList = ArrayList(sortedItems)
            var optionChainStrikePriceList =
                sortedItems.mapTo(mutableListOf<String>()) { it.strikePrice }

            // Zipping with the strike strings and sorting by their numeric value orders the rows by
            // strike, so "950" sorts before "1000". This sort sets the final display order.
            val sortedList = removeSingleStrikePrice(optionChainStrikePriceList.zip(sortedItems)
                .sortedWith(compareBy { it.first.toDouble() }))
            // The list is refilled from the pairs left by removeSingleStrikePrice, in their sorted
            // order.
            optionChainSortedFinalList.clear()
            sortedList.forEach {
                optionChainSortedFinalList.add(it.second)
            }

            // Keeps the first row for each strike string, turning each surviving pair into one
            // row. Rows with the same strike are built from the same quotes in
            // responseDetailsModel, so which one of the pair is kept does not change what is
            // shown.
            val exists = HashSet<String>()
            val finalList: MutableList<OptionChain> = ArrayList<OptionChain>()
            for (token in optionChainSortedFinalList) {
                if (exists.add(token.strikePrice)) {
                    finalList.add(token)
                }
            }

            optionChainSortedFinalList = ArrayList(finalList)
            optionChainViewModel.addItemsToList(optionChainSortedFinalList)

        })
    }

    /**
     * Keeps only adjacent pairs with equal keys, stepping past both after a match; the input must
     * be sorted for equal keys to sit together. Example: keys 900, 900, 950, 1000, 1000, 1000 give
     * 900, 900, 1000, 1000, because 950 has no partner and the third 1000 has none left. An empty
     * input is returned as it is.
     */
    fun <T1 : Comparable<T1>, T2> removeSingleStrikePrice(arr: List<Pair<T1, T2>>): List<Pair<T1, T2>> {
        if (arr.isEmpty()) return arr
        val result = mutableListOf<Pair<T1, T2>>()
        var currentIndex = 0
        while (currentIndex < arr.size) {
            if (currentIndex + 1 < arr.size && arr[currentIndex].first == arr[currentIndex + 1].first) {
                result.add(arr[currentIndex])
                result.add(arr[currentIndex + 1])
                currentIndex += 2
            } else {
                currentIndex++
            }
        }
        return result
    }

    fun subscribeSelectedData() {
        optionChainViewModel.optionChainSelected.observe(viewLifecycleOwner, Observer {
            // This rebuilds the pay-off legs from the checked CE and PE sides. Each leg carries
            // the side its dialog showed, BUY when the row's buy flag is set. The button is
            // enabled only with two or more legs.
            optionChainLists = Linq.stream(optionChainList).where { t -> t!!.isCheckedCE || t.isCheckedPE }.toList()

            // payOFFList is shared with onClick, which rebuilds it the same way before using it.
            payOFFList.clear()
            if (optionChainLists.isNotEmpty()) {
                optionChainLists.forEach {

                    if (it.isCheckedCE) payOFFList.add(PayOff(it.exchangeSegmentCE,
                        Integer.parseInt(it.exchangeInstrumentIDCE),
                        it.qtyValueCE,
                        if (it.isOrderBuyActionCE) "BUY" else "SELL"))
                    if (it.isCheckedPE) payOFFList.add(PayOff(it.exchangeSegmentPE,
                        Integer.parseInt(it.exchangeInstrumentIDPE),
                        it.qtyValuePE,
                        if (it.isOrderBuyActionPE) "BUY" else "SELL"))

                }
                if (payOFFList.size >= 2) {
                    fabPayOff.backgroundTintList =
                        ColorStateList.valueOf(CommUtils.setThemeColor(requireContext(),
                            R.attr.tabSelectedIconColor))
                    fabPayOff.isClickable = true
                } else {
                    fabPayOff.backgroundTintList =
                        ColorStateList.valueOf(CommUtils.setThemeColor(requireContext(),
                            R.attr.textColorGreyLight))
                    fabPayOff.isClickable = false
                }
            } else {
                fabPayOff.backgroundTintList = ColorStateList.valueOf(CommUtils.setThemeColor(requireContext(),
                    R.attr.textColorGreyLight))
            }
        })
    }


    /**
     * Builds a new adapter over optionChainList each time the header branch finds the main
     * instrument, so a refresh replaces the adapter and its rows.
     */
    fun setUpRecyclerView() {
        optionChainAdapter = OptionChainAdapter(requireContext(),
            optionChainList,
            optionChainViewModel,
            this.ltpvalue)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        layoutManager = recyclerView.layoutManager as LinearLayoutManager

        (recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView?.adapter = optionChainAdapter

        recyclerView.addOnScrollListener(customScrollListener)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fabPayOff -> {
                // Rebuilds the legs from the current row checks, the same way
                // subscribeSelectedData does.
                optionChainLists = Linq.stream(optionChainList).where { t -> t!!.isCheckedCE || t.isCheckedPE }.toList()

                payOFFList.clear()
                if (optionChainLists.isNotEmpty()) {
                    optionChainLists.forEach {

                        if (it.isCheckedCE) payOFFList.add(PayOff(it.exchangeSegmentCE,
                            Integer.parseInt(it.exchangeInstrumentIDCE),
                            it.qtyValueCE,
                            if (it.isOrderBuyActionCE) "BUY" else "SELL"))
                        if (it.isCheckedPE) payOFFList.add(PayOff(it.exchangeSegmentPE,
                            Integer.parseInt(it.exchangeInstrumentIDPE),
                            it.qtyValuePE,
                            if (it.isOrderBuyActionPE) "BUY" else "SELL"))

                    }
                    if (payOFFList.size >= 2) {

                        // A guest is sent to login with the legs and chain in the bundle. Request
                        // code 30 marks this as a pay-off return. The chain is paused under the
                        // pay-off, so that its onResume subscribes the feed again when the pay-off is popped.
                        if (optionChainViewModel.isLoginUser()) {
                            // For a logged-in user, the legs are stored in dataManager and the
                            // pay-off screen is added on top with this fragment's tag, leaving
                            // this view in place underneath.
                            optionChainViewModel.dataManager.setOptionChainList(payOFFList)
                            activity?.supportFragmentManager?.beginTransaction()?.add(R.id.container,
                                PayOffFragment(),
                                this@OptionChainFragment.tag)?.setMaxLifecycle(this@OptionChainFragment, Lifecycle.State.STARTED)
                                ?.addToBackStack(null)?.commit()
                        } else {
                            val optionChains = optionChainViewModel.dataManager.getOptionChains()
                            val bundle = Bundle()
                            bundle.putString("navigationScreenName",
                                PayOffFragment::class.java.name)
                            bundle.putParcelableArrayList("PayOFFList", payOFFList)
                            bundle.putParcelableArrayList("optionChains", optionChains)
                            navigateToLoginActivity(bundle, 30)
                        }
                        // Both branches stop the live feeds. onResume restarts them when it finds
                        // the disposable disposed.
                        optionChainViewModel.clearDisposable()
                    } else {

                        // Reached with exactly one leg, since at least one side is checked here.
                        val message = getString(R.string.Please_select_minimum_2_options)
                        showXTSToast(message)
                    }

                } else {
                    // Reached when no CE or PE side is checked on any row.
                    val message = getString(R.string.Please_select_options)
                    showXTSToast(message)
                }
            }
            else -> {
                AppLog.d("else")
            }
        }
    }

    /**
     * startActivityForResult is called on the host activity, so the result goes to the activity's
     * onActivityResult. Callers here use 10 from the order paths and 30 from the pay-off path.
     */
    fun navigateToLoginActivity(bundle: Bundle, requestCode: Int) {
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtras(bundle)
        (context as Activity).startActivityForResult(intent, requestCode)
    }

    /**
     * Stops the swipe spinner and shows the message in a snackbar. The null checks cover calls
     * that arrive when the synthetic views are absent.
     */
    override fun showError(message: String) {
        if (screenSwipeLayoutOptionChain != null) {
            screenSwipeLayoutOptionChain?.isRefreshing = false
        }
        if (coordinatorLayoutOptionChain != null) {
            XTSSnackBar.snackBarOnlyMassage(requireContext(), coordinatorLayoutOptionChain, message)
        }
    }

    override fun symbolNotTradable() {

        // Names instrumentResponse, so a header response must have set it first. Closing the
        // dialog sends the header request again.
        val view: View = XTSDialog.alertCustomView(requireContext(),
            String.format(resources.getString(R.string.symbol_is_not_tradable_in_future_and_option),
                instrumentResponse.name),
            "",
            "",
            View.GONE,
            View.GONE)

        val AlertDialog: AlertDialog = XTSDialog.alertDialog(requireContext(), false, view)

        view.findViewById<IconTextView>(R.id.btnClose).setOnClickListener {
            AlertDialog.dismiss()
            getInstrumentAndMarketData()
        }
    }

    override fun responseSearchInstrument(searchInstrumentResponse: ArrayList<SearchInstrumentResponse>,
                                          companyName: String) {
        try {
            if (screenSwipeLayoutOptionChain != null) {
                screenSwipeLayoutOptionChain.isRefreshing = false
            }
            // Stored for the expiry listener, which picks strikes and contracts from it.
            this.searchInstrumentList = searchInstrumentResponse
            // Expiries come from results whose name matches the symbol, using underlyingIndexName
            // for segments 11, 12 and 13 and name otherwise. They are de-duplicated and then
            // sorted as plain strings.
            val listExpiry = Linq.stream(searchInstrumentResponse)
                .where { t ->
                    (if (t.exchangeSegment != 11 && t.exchangeSegment != 12 && t.exchangeSegment != 13) t.name else t.underlyingIndexName) == optionChainViewModel.symbol
                }
                .select { it.contractExpirationString }.distinct().toList()
                .sortedBy { it }
            // With no matching expiry, the spinner keeps its previous adapter, so no new expiry
            // selection and no row request follow.
            if (listExpiry.isNotEmpty()) {
                val arrayAdapter: ArrayAdapter<String> =
                    ArrayAdapter(requireContext(), R.layout.spinner_item, listExpiry)
                spinnerOptionChain.adapter = arrayAdapter
                spinnerOptionChain.background.setColorFilter(CommUtils.setThemeColor(requireContext(),
                    R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)
                arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item_option_chain)
                // Once the spinner has an adapter, its selection runs expiryChangeListener, which
                // sends the row request.
                spinnerOptionChain.onItemSelectedListener = expiryChangeListener
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the first quote is read, and only a positive price replaces lastTradedPrice, rounded
     * with the view model's decimal setting.
     */
    override fun responseMarketData(response: MarketDataQuotesResponse) {

        val decimalPlace = optionChainViewModel.decimalDisplace.toDouble()
        if (response!!.listQuotes[0]!!.touchline.lastTradedPrice > 0) {
            lastTradedPrice =
                CommUtils.roundToTickSize(response.listQuotes[0]!!.touchline.lastTradedPrice
                    .toString(),
                    decimalPlace)
        }
    }

    /**
     * False routes the next responseDetailsModel call to the header branch. That branch sets it to
     * true once it runs.
     */
    private var isHeaderResponse = false
    /**
     * Last traded price saved by the expiry listener; used when lastTradedPrice reads "0.00".
     */
    private var newLastTradePrice: Double = 0.0
    lateinit var ExpDate: String
    /**
     * Set by the header branch. updateFromLiveData checks isInitialized before using it.
     */
    lateinit var instrumentResponse: InstrumentByIdResponse

    override fun responseDetailsModel(model: DetailsModel) {

        try {
            // The work is posted to the UI thread through the activity; with no activity attached,
            // nothing runs.
            activity?.apply {
                runOnUiThread {
                    if (model?.marketDataQuotes != null) {
                        // The decimal setting and underlying ID come from the first instrument,
                        // and a null underlying is stored as 0.
                        optionChainViewModel.decimalDisplace = model.instrument[0].decimalDisplace!!
                        if (model.instrument[0].underlyingInstrumentId == null) {
                            optionChainViewModel.underlyingInstrumentId = 0
                        } else optionChainViewModel.underlyingInstrumentId =
                            model.instrument[0].underlyingInstrumentId!!
                        // Header branch: starts the search for the symbol, then finds the entry
                        // matching the arguments' segment and instrument ID. Instrument i and
                        // quote i are read as a pair, so the two lists must share one order.
                        if (!this@OptionChainFragment.isHeaderResponse) {
                            optionChainViewModel.getSearchInstrument(optionChainViewModel.symbol,
                                exchangeSegment,
                                optionChainViewModel.underlyingInstrumentId)
                            for (i in 0 until model.instrument.size) {
                                // `?: continue` skips entries whose segment or ID is null.
                                if (exchangeSegment == model.instrument[i].exchangeSegment ?: continue &&
                                    exchangeInstrumentID == model.instrument[i].exchangeInstrumentID ?: continue) {

                                    // Fills strikePrice only when the arguments gave none: the
                                    // instrument's strike if it is non-zero, otherwise its last
                                    // traded price. Example: a null strike and a price of 1523.4
                                    // give 1523.4.
                                    if (strikePrice == 0.0) {
                                        strikePrice = if (model.instrument[i].strikePrice == null || model.instrument[i].strikePrice == 0.0) {
                                            model.marketDataQuotes.listQuotes[i]!!.touchline.lastTradedPrice
                                        } else {
                                            model.instrument[i].strikePrice!!
                                        }
                                    }

                                    this@OptionChainFragment.instrumentResponse = model.instrument[i]
                                    updateUiDataOfToolbar(model.instrument[i], model.marketDataQuotes.listQuotes[i]!!)

                                    lastTradedPrice =
                                        CommUtils.roundToTickSize(model.marketDataQuotes.listQuotes[i]!!.touchline
                                            .lastTradedPrice
                                            .toString(),
                                            model.instrument[i].decimalDisplace!!.toDouble())

                                    // The list and its adapter are set up only when a matching
                                    // entry is found, and the break stops at the first match.
                                    setUpRecyclerView()
                                    break
                                }
                            }
                            // Set even when no entry matched, so the next response takes the row
                            // branch.
                            this@OptionChainFragment.isHeaderResponse = true
                        } else {
                            // Row branch: one row per contract in optionCEPEList, each filled from
                            // every instrument in the response with the same strike. Two contracts
                            // at one strike therefore give two identical rows, which subscribeData
                            // pairs and merges.
                            val listOpt = ArrayList<OptionChain>()
                            val listModel = ArrayList<Instrument>()
                            for (v in optionCEPEList) {
                                // The CE and PE values start afresh for each strike, so a strike with
                                // no matching contract of one type shows zeros for that type.
                                var bidPriceCE: String = "0.0"
                                var valuePriceCE: Double = 0.0
                                var changePriceCE: Double = 0.0
                                var openInterestCE: Double = 0.0
                                var exchangeSegmentCE: Int = 0
                                var getExchangeInstrumentIDCE: String = "0"

                                var bidPricePE: String = "0.0"
                                var valuePricePE: Double = 0.0
                                var changePricePE: Double = 0.0
                                var openInterestPE: Double = 0.0
                                var exchangeSegmentPE: Int = 0
                                var getExchangeInstrumentIDPE: String = "0"
                                for (i in 0 until model.instrument.size) {
                                    listModel.add(Instrument(model.instrument[i].exchangeSegment!!,
                                        "${model.instrument[i].exchangeInstrumentID}"))

                                    // When several instruments of one type share a strike, the
                                    // last one in the response sets that side.
                                    if (v.strikePrice == model.instrument[i].strikePrice) {
                                        var ltpValueLatest = model.marketDataQuotes.listQuotes[i]!!.touchline
                                            .lastTradedPrice
                                        var newPriceLatest = CommUtils.getPriceChangeByBhavCopy(
                                            model.instrument[i],
                                            model.marketDataQuotes.listQuotes[i]!!).toDouble()
                                        var percentChangeLatest =
                                            CommUtils.roundToTickSize(model.marketDataQuotes.listQuotes[i]!!
                                                .touchline
                                                .percentChange
                                                .toString(),
                                                model.instrument[i].decimalDisplace!!.toDouble())
                                                .toDouble()

                                        // +/-2E7 is a placeholder price, shown as zero
                                        if (ltpValueLatest == 2.0E7 || ltpValueLatest == -2.0E7) {
                                            ltpValueLatest = 0.0
                                            newPriceLatest = 0.0
                                            percentChangeLatest = 0.0
                                        }

                                        // optionType 3 fills the CE fields and 4 fills the PE
                                        // fields. Any other type leaves both sides untouched for
                                        // this instrument.
                                        when (model.instrument[i].optionType) {
                                            3 -> {
                                                bidPriceCE =
                                                    CommUtils.roundToTickSize(ltpValueLatest.toString(),
                                                        model.instrument[i].decimalDisplace!!.toDouble())
                                                openInterestCE =
                                                    CommUtils.roundToTickSize(model.marketDataQuotes.listQuotes[i]!!.openInterest
                                                        .toString(),
                                                        model.instrument[i].decimalDisplace!!.toDouble())
                                                        .toDouble()
                                                valuePriceCE = newPriceLatest
                                                changePriceCE = percentChangeLatest
                                                exchangeSegmentCE = model.instrument[i].exchangeSegment!!
                                                getExchangeInstrumentIDCE =
                                                    "${model.instrument[i].exchangeInstrumentID}"
                                            }
                                            4 -> {
                                                bidPricePE =
                                                    CommUtils.roundToTickSize(ltpValueLatest.toString(),
                                                        model.instrument[i].decimalDisplace!!.toDouble())
                                                openInterestPE =
                                                    CommUtils.roundToTickSize(model.marketDataQuotes.listQuotes[i]!!.openInterest
                                                        .toString(),
                                                        model.instrument[i].decimalDisplace!!.toDouble())
                                                        .toDouble()
                                                valuePricePE = newPriceLatest
                                                changePricePE = percentChangeLatest
                                                exchangeSegmentPE = model.instrument[i].exchangeSegment!!
                                                getExchangeInstrumentIDPE =
                                                    "${model.instrument[i].exchangeInstrumentID}"
                                            }
                                        }
                                    }
                                }


                                // The lot size is taken from the first instrument for every row,
                                // and prices are stored as text.
                                listOpt.add(OptionChain(exchangeSegmentCE,
                                    getExchangeInstrumentIDCE,
                                    exchangeSegmentPE,
                                    getExchangeInstrumentIDPE,
                                    bidPriceCE,
                                    "$valuePriceCE",
                                    "$changePriceCE",
                                    "$openInterestCE",
                                    "${v.strikePrice}",
                                    bidPricePE,
                                    "$valuePricePE",
                                    "$changePricePE",
                                    "$openInterestPE",
                                    model.instrument[0].lotSize!!))
                            }
                            // Posting here triggers the subscribeData observer. The same rows are
                            // also saved to dataManager.
                            optionChainViewModel.optionChainListLiveData.value = listOpt
                            optionChainViewModel.dataManager.setOptionChains(listOpt)

                            var index = 0
                            for (indx in Linq.stream(listOpt)) {
                                if (indx.strikePrice.toDouble() > strikePrice) break
                                index++
                            }

                            if (this@OptionChainFragment.itemIndex != 0) {
                                Handler().postDelayed({ }, 100)
                            }
                            // The loading flag is cleared only here and in the catch below.
                            optionChainViewModel.setIsLoading(false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            optionChainViewModel.setIsLoading(false)
            e.printStackTrace()
        }
    }

    /**
     * Fills the activity's toolbar with price, change in points and change in percent. The point
     * and percent values are computed from the instrumentResponse field rather than the parameter,
     * so that field must hold the same instrument; the header branch sets it just before calling
     * this.
     */
    fun updateUiDataOfToolbar(instrumentSpotResponse: InstrumentByIdResponse,
                              marketDataQuotes: MarketData) {

        val decimalDisplace = instrumentSpotResponse.decimalDisplace!!.toDouble()
        // The series title is filled only when empty, so an expiry written by getBundleValue
        // stays.
        if (activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text!!.isEmpty()) {
            activity?.findViewById<TextView>(R.id.toolbar_title_series)?.text =
                CommUtils.getExpiryForGrid(instrumentSpotResponse)
        }

        val percentageByClosePriceBhavCopy =
            CommUtils.getPercentageByClosePriceBhavCopy(instrumentResponse, marketDataQuotes)

        activity?.findViewById<TextView>(R.id.toolbar_LTP)?.text =
            CommUtils.roundToTickSize(marketDataQuotes.touchline.lastTradedPrice.toString(), decimalDisplace)

        activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.text =
            CommUtils.getPriceInPoint(instrumentResponse, marketDataQuotes, decimalDisplace)

        if (activity != null) {
            if (activity?.findViewById<TextView>(R.id.toolbar_priceInPoint) != null) {
                activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                    CommUtils.setColorGainOrLoss(requireContext(), marketDataQuotes.touchline.percentChange)
                )

            }
        }

        // The point change's final colour follows the close-price percentage, the same value that
        // colours the percent text below.
        if (activity != null) {
            if (activity?.findViewById<TextView>(R.id.toolbar_priceInPoint) != null) {
                activity?.findViewById<TextView>(R.id.toolbar_priceInPoint)?.setTextColor(
                    CommUtils.setColorGainOrLoss(requireContext(), percentageByClosePriceBhavCopy.toDouble())
                )
            }
        }

        activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.text =
            CommUtils.roundToTickSizeShowInPercentage(percentageByClosePriceBhavCopy, decimalDisplace)

        if (activity != null) {
            if (activity?.findViewById<TextView>(R.id.toolbar_priceInPercent) != null) {
                activity?.findViewById<TextView>(R.id.toolbar_priceInPercent)?.setTextColor(
                    CommUtils.setColorGainOrLoss(requireContext(), percentageByClosePriceBhavCopy.toDouble())
                )
            }
        }

    }

    /**
     * The swipe clears isHeaderResponse and sends the header request again, rebuilding search
     * results, the spinner and rows.
     */
    fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(context, view, R.id.screenSwipeLayoutOptionChain,
            screenSwipeLayoutOptionChain) {
            this.isHeaderResponse = false
            getInstrumentAndMarketData()
        }
    }

    /**
     * A tick for the main instrument updates the toolbar once the header branch has set
     * instrumentResponse. Any tick goes to the adapter when it has rows; during a drag it is
     * queued in listMarketData for the scroll listener instead.
     */
    override fun updateFromLiveData(marketData: MarketData) {
        val _exchangeSegment = marketData.exchangeSegment
        val _exchangeInstrumentID = marketData.exchangeInstrumentID
        if ((exchangeSegment == _exchangeSegment) &&
            (exchangeInstrumentID == _exchangeInstrumentID) &&
            this::instrumentResponse.isInitialized) {
            updateUiDataOfToolbar(this@OptionChainFragment.instrumentResponse, marketData)
        }

        if (optionChainAdapter != null && optionChainAdapter!!.itemCount > 0) {
            if (!isRecyclerViewScrolling) {
                optionChainAdapter?.updateOptionList(marketData)
            } else {
                listMarketData.add(marketData)
            }
        }
    }

    /**
     * Open interest updates go straight to the adapter, with no scroll queue.
     */
    override fun updateOpenInterest(openInterestList: List<MarketData>) {
        if (optionChainAdapter != null) {
            optionChainAdapter!!.updateOpenInterestList(openInterestList)
        }
    }

    override fun showXTSToast(message: String) {
        XTSToast.customToast(message, requireContext())
    }

    /**
     * Builds order arguments with OrderType BUY and the entry price. A logged-in user gets
     * PlaceOrderFragment in place of this one; a guest goes to login with request code 10 and the
     * same bundle.
     */
    override fun navigateToBuyScrip(segment: Int, token: Long, action: String, price: String) {

        val exchageSegmentString = ConfigData.getExchange(segment.toString())!!
        val bundle = Bundle()
        bundle.putLong("exchangeInstrumentID", token)
        bundle.putInt("exchangeSegment", segment)
        bundle.putString("OrderType", "BUY")
        bundle.putString("exchangeSegmentString", exchageSegmentString)
        bundle.putBoolean("IS FROM OPTION CHAIN", true)
        bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)
        bundle.putString("entryPrice", price)
        if (optionChainViewModel.isLoginUser()) {
            (context as MainActivity).supportFragmentManager.beginTransaction().replace(R.id.container,
                PlaceOrderFragment().apply {
                    arguments = bundle
                }).addToBackStack(null).commit()
        } else {
            navigateToLoginActivity(bundle, 10)
        }
    }

    /**
     * Same path as navigateToBuyScrip, with OrderType SELL.
     */
    override fun navigateToSellScrip(segment: Int, token: Long, action: String, price: String) {
        val exchageSegmentString = ConfigData.getExchange(segment.toString())!!
        val bundle = Bundle()
        bundle.putLong("exchangeInstrumentID", token)
        bundle.putInt("exchangeSegment", segment)
        bundle.putString("OrderType", "SELL")
        bundle.putString("exchangeSegmentString", exchageSegmentString)
        bundle.putString("entryPrice", price)
        bundle.putBoolean("IS FROM OPTION CHAIN", true)
        bundle.putString("navigationScreenName", PlaceOrderFragment::class.java.name)
        if (optionChainViewModel.isLoginUser()) {
            (context as MainActivity).supportFragmentManager.beginTransaction().replace(R.id.container,
                PlaceOrderFragment().apply {
                    arguments = bundle
                }).addToBackStack(null).commit()
        } else {
            navigateToLoginActivity(bundle, 10)
        }
    }

    /**
     * Replaces this fragment with QuoteFragment for the tapped contract, naming the back-stack
     * entry after QuoteFragment's class.
     */
    override fun navigateToQuote(segment: Int, token: Long) {
        (context as MainActivity).supportFragmentManager.beginTransaction().replace(R.id.container, QuoteFragment()
            .apply {
                arguments = Bundle().apply {
                    putLong("exchangeInstrumentID", token)
                    putInt("exchangeSegment", segment)
                    putBoolean("IS FROM OPTION CHAIN", true)
                }
            })
            .addToBackStack(QuoteFragment::class.java.name).commit()
    }

    /**
     * A single instance, so the listener works on this fragment's flag and queue.
     */
    private val customScrollListener = CustomScrollListener()

    /**
     * Tracks drag state in isRecyclerViewScrolling. Any other state, such as settling after a
     * fling, leaves the flag as it is.
     */
    inner class CustomScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // State 0 is idle and state 1 is dragging. The scrolling flag is cleared before
                // the queue is drained by calling updateFromLiveData, so the queued ticks are
                // applied to the rows. The flag is also cleared again 500 ms later.
                0 -> try {
                    recyclerView.postDelayed({ isRecyclerViewScrolling = false }, 500)
                    isRecyclerViewScrolling = false
                    if (listMarketData.isNotEmpty()) {
                        for (index in 0 until listMarketData.size) {
                            updateFromLiveData(listMarketData[index])
                        }
                        // The queue is replaced with a new list after draining.
                        listMarketData = ArrayList()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                1 -> try {
                    isRecyclerViewScrolling = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * True from the start of a drag until the list goes idle.
     */
    private var isRecyclerViewScrolling = false
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Ticks held back during a drag, applied in arrival order once scrolling stops.
     */
    private var listMarketData = ArrayList<MarketData>()
    /**
     * Builds the quote request for the selected expiry's contracts within the percentage band.
     */
    private val expiryChangeListener = object : AdapterView.OnItemSelectedListener {
        @SuppressLint("NotifyDataSetChanged")
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedExpiry = spinnerOptionChain.selectedItem.toString()
            optionExpirySpinnerList = ArrayList()

            // With more than OPTION_CHAIN_MAX_LENGTH results and a known strike, a window of
            // strikes is cut around that strike.
            if (searchInstrumentList.size > OPTION_CHAIN_MAX_LENGTH && strikePrice != 0.0) {
                optionChainViewModel.selectedStrikePrice = strikePrice

                val sortedList = Linq.stream(searchInstrumentList).where {
                    ((if (it.exchangeSegment != 11 && it.exchangeSegment != 12 && it.exchangeSegment != 13) it.name else it.underlyingIndexName) == optionChainViewModel.symbol)
                            && (it.contractExpirationString == selectedExpiry)
                }.toList().distinctBy { it.strikePrice }.sortedBy { it.strikePrice }

                // The first strike at or above the selected one; 0 when none is. It is a field,
                // and responseDetailsModel also reads it.
                itemIndex = sortedList.indexOfFirst { it.strikePrice >= optionChainViewModel.selectedStrikePrice }

                if (itemIndex == -1) {
                    itemIndex = 0
                }
                // Example: itemIndex 5 among 60 strikes gives a start of −16, so endValM is 16,
                // the start becomes 0, and the end is 5 + 21 + 16 = 42. Strikes missing below the
                // centre are added above it.
                var startIndex = itemIndex - OPTION_CHAIN_MAX_LENGTH
                val endValM = abs(kotlin.math.min(startIndex, 0))
                if (startIndex < 0) {
                    startIndex = 0
                }
                var endIndex = itemIndex + OPTION_CHAIN_MAX_LENGTH + endValM
                if (sortedList.size < endIndex) {
                    endIndex = sortedList.size
                }
                val subList1 = sortedList.subList(startIndex, itemIndex)
                val subList2 = sortedList.subList(itemIndex, endIndex)
                optionExpirySpinnerList.addAll(subList1)
                optionExpirySpinnerList.addAll(subList2)


            } else {
                // Otherwise the first 21 distinct strikes for the expiry are taken, in strike
                // order.
                optionExpirySpinnerList =
                    ArrayList(Linq.stream(searchInstrumentList).where { it.contractExpirationString == selectedExpiry }
                        .toList().distinctBy { it.strikePrice }
                        .sortedBy { it.strikePrice }
                        .take(OPTION_CHAIN_MAX_LENGTH))
            }


            // optionCEPEList takes every result whose expiry matches, ignoring case, whatever the
            // window above held. responseDetailsModel builds one row per entry.
            optionCEPEList.clear()

            optionCEPEList.addAll(Linq.stream(searchInstrumentList)
                .where {
                    it.contractExpirationString?.toUpperCase() == selectedExpiry.toUpperCase()
                }.toList())

            val instrumentList = ArrayList<Instrument>()
            val strikePriceList = ArrayList<StrikePrice>()
            val strikePriceItemList = ArrayList<Double>()

            if (lastTradedPrice == "0.00") {
                lastTradedPrice = newLastTradePrice.toString()
            }

            val exchangeInstrumentList = ArrayList<Double>()
            var itemPrice: Double? = 0.0
            try {
                optionCEPEList.forEach { it ->
                    exchangeInstrumentList.add(it.strikePrice)
                }
                // Same band as subscribeData: the strike nearest the last traded price, widened by
                // the percentage and snapped to listed strikes. Here the band decides which
                // contracts are requested.
                itemPrice = closestMatch(exchangeInstrumentList, lastTradedPrice.toDouble())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var ltpValueInt = 0.0
            if (optionChainViewModel.dataManager.optionPercetage > 0) {
                ltpValueInt = itemPrice!!.times(optionChainViewModel.dataManager.optionPercetage).div(100)
            } else {
                ltpValueInt = itemPrice!!.times(ConfigData.optionChainPercentage()).div(100)
            }


            val customPrice = customRound(itemPrice.plus(ltpValueInt).toInt().toDouble(),
                RoundingMode.TO_NEAREST_OR_EVEN,
                Precision.ONES)
            val onePlusPrice = closestMatch(exchangeInstrumentList, customPrice)

            val customPrice2 = customRound(itemPrice.minus(ltpValueInt).toInt().toDouble(),
                RoundingMode.TO_NEAREST_OR_EVEN,
                Precision.ONES)

            val oneMinusPrice = closestMatch(exchangeInstrumentList, customPrice2)

            // Strikes are compared by their whole part, as in subscribeData.
            val filteredItems = optionCEPEList.filter {
                val currentNum = it.strikePrice.toInt()
                val minNum = oneMinusPrice!!.toInt()
                val maxNum = onePlusPrice!!.toInt()
                currentNum in minNum..maxNum
            }
            val optionCEPEListSorted = filteredItems.sortedWith(compareBy { it.strikePrice })

            optionCEPEListSorted.forEach {
                instrumentList.add(Instrument(it.exchangeSegment, "${it.exchangeInstrumentID}"))
            }
            optionCEPEListSorted.forEach {
                strikePriceList.add(StrikePrice(it.strikePrice))
            }
            strikePriceList.forEach {
                strikePriceItemList.add(it.StrikePrice ?: 0.0)
            }

            // Saved so that a later "0.00" price can fall back to it.
            this@OptionChainFragment.newLastTradePrice = lastTradedPrice.toDouble()

            if (lastTradedPrice == "0") {
                lastTradedPrice = newLastTradePrice.toString()
            }

            // A request is sent only when some contract falls in the band, and one fixed extra
            // instrument is appended to it.
            if (instrumentList.size > 0) {
                instrumentList.add(Instrument(1, "26001"))
                optionChainViewModel.getInstrumentAndMarketData(instrumentList)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

    }

    /**
     * Contracts of the selected expiry; the row pass builds one row per entry.
     */
    val optionCEPEList = ArrayList<SearchInstrumentResponse>()
    private var searchInstrumentList = ArrayList<SearchInstrumentResponse>()
    private var optionExpirySpinnerList = ArrayList<SearchInstrumentResponse>()
    /**
     * The list given to the adapter and scanned for checked CE and PE sides.
     */
    private var optionChainList = ArrayList<OptionChain>()
    private var optionChainAdapter: OptionChainAdapter? = null
    /**
     * Defaults until getBundleValue reads the arguments.
     */
    private var exchangeSegment = 1
    private var exchangeInstrumentID: Long = 0
    private var subExchangeSegment = 1
    private var subEhangeInstrumentID: Long = 0

    /**
     * Request list for the header pass, holding only the main instrument.
     */
    private val instrumentList = ArrayList<Instrument>()
    /**
     * Price of the main instrument as text, set by the header branch and by responseMarketData,
     * and parsed as the band centre.
     */
    lateinit var lastTradedPrice: String
    private var optionChainLists: MutableList<OptionChain> = ArrayList()
    /**
     * Pay-off legs, rebuilt by both the selection observer and onClick.
     */
    private val payOFFList = ArrayList<PayOff>()


    /**
     * Half-width of the strike window in the expiry listener, and the cap on the short strike
     * list.
     */
    private var OPTION_CHAIN_MAX_LENGTH: Int = 21
    /**
     * Reduces to the value nearest the target, with ties going to the later value. Example: [100,
     * 110] with target 105 gives 110. An empty list gives 0.0.
     */
    fun closestMatch(values: List<Double>, target: Double): Double? {
        if (values.isEmpty()) return 0.0
        return values.reduce { closest, value -> if (abs(closest - target) < abs(value - target)) closest else value }
    }

    /**
     * Scales by the precision factor, rounds, then divides back. kotlin.math.round sends halves to
     * the even neighbour: 2.5 at ONES gives 2.0 and 3.5 gives 4.0. UP at ONES turns 2.1 into 3.0;
     * DOWN turns 2.9 into 2.0.
     */
    fun customRound(number: Double, mode: RoundingMode, precision: Precision): Double {
        val factor = precision.factor
        val roundedValue: Double = when (mode) {
            RoundingMode.TO_NEAREST_OR_EVEN -> round(number * factor)
            RoundingMode.UP -> ceil(number * factor)
            RoundingMode.DOWN -> floor(number * factor)
        }
        return roundedValue / factor
    }

    /**
     * The factor multiplies the number before rounding and is divided out afterwards, so ONES
     * rounds to whole units.
     */
    enum class Precision(val factor: Double) {
        ONES(1.0), TENTHS(10.0), HUNDREDTHS(100.0), THOUSANDTHS(1000.0)
    }

    enum class RoundingMode { TO_NEAREST_OR_EVEN, UP, DOWN }

    /**
     * Index of the centre strike in the expiry listener's sorted list. responseDetailsModel
     * compares it with 0.
     */
    var itemIndex = 0

    override fun bindingVariable(): Int = 85

    override fun layoutId(): Int = R.layout.fragment_option_chain
}
