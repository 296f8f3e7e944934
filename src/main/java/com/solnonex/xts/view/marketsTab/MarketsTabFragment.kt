/*
 * Runs a two-page market screen (overview and indices) and drives toolbar widgets that belong to
 * the hosting activity. onViewCreated finds the activity's title, spinner and status views, then
 * builds the pager and tabs and reads the fragment arguments. Each resume refills the spinner and
 * asks the view model for exchange status, which comes back through the navigator callback
 * responseExchangeStatus. That callback turns the status into one row per exchange segment and
 * colours the status icon. Spinner choices after the first go to an activity-scoped
 * MarketTypeViewModel, and tab changes push the spinner text into the matching page fragment.
 */
package com.solnonex.xts.view.marketsTab

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.status.ExchangeStatusResponse
import com.solnonex.xts.data.models.status.MarketStatus
import com.solnonex.xts.databinding.FragmentMarketTabBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketsTab.marketIndices.MarketIndicesFragment
import com.solnonex.xts.view.marketsTab.marketOverview.MarketOverviewFragment
import javax.inject.Inject

class MarketsTabFragment : BaseFragment<FragmentMarketTabBinding, MarketsTabViewModel>(),
    MarketsTabNavigator {

    /**
     * Set in addFragment, so it stays null until onViewCreated has run; setupViewPager and the
     * delayed call in getBundleValue rely on that order.
     */
    var viewPager: ViewPager? = null
        private set
    /**
     * These two instances are added to the pager adapter once, and tab selection calls
     * updateMarketType on these same objects.
     */
    var marketOverviewFragment = MarketOverviewFragment()
    var marketIndicesFragment = MarketIndicesFragment()

    /**
     * Backs the spinner adapter; it is cleared and refilled on every resume.
     */
    private val marketType: ArrayList<String> = ArrayList()
    /**
     * Scoped to the activity, so fragments under the same activity can observe the chosen market
     * type.
     */
    var model: MarketTypeViewModel? = null
    /**
     * Counts onItemSelected callbacks so that only the second and later ones are forwarded.
     */
    var checkSpinnerSelection: Int = 0
    var exchangeStatus: ExchangeStatusResponse? = null
    var date: String = ""

    /**
     * Views in this group come from the activity layout, not this fragment's layout; later methods
     * dereference them with !!, which throws if the activity lacks them.
     */
    private var toolbarTitle: TextView? = null
    var marketSpinner: DynamicWidthSpinner? = null
        private set
    private var iconMarketStatus: TextView? = null
    private var marketStatusView: LinearLayout? = null
    private var slidingDrawerRoot: LinearLayout? = null

    companion object {}

    override fun bindingVariable(): Int = 73

    override fun layoutId(): Int = R.layout.fragment_market_tab

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    lateinit var marketsTabViewModel: MarketsTabViewModel

    /**
     * Needs the injected factory. It stores the result in marketsTabViewModel, which onResume and
     * responseExchangeStatus read, so onViewCreated must call it first.
     */
    override fun viewModel(): MarketsTabViewModel {
        marketsTabViewModel =
            ViewModelProviders.of(this, mViewModelFactory)[MarketsTabViewModel::class.java]
        return marketsTabViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment so the view model's marketClose and responseExchangeStatus calls
        // reach it.
        viewModel().setNavigator(this)
        activity?.findViewById<View>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<View>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<View>(R.id.layoutNotification)?.visibility = View.GONE

        toolbarTitle = activity?.findViewById<TextView>(R.id.toolbar_title)
        marketSpinner = activity?.findViewById(R.id.marketSpinner)
        iconMarketStatus = activity?.findViewById(R.id.icon_MarketStatus)
        marketStatusView = activity?.findViewById(R.id.marketStatusView)

        activity?.findViewById<View>(R.id.icon_search)?.visibility = View.GONE

        slidingDrawerRoot = activity?.findViewById(R.id.slidingDrawerRoot)
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
            View.VISIBLE
        // activity!! throws if the fragment is detached here.
        model = ViewModelProviders.of(activity!!).get(MarketTypeViewModel::class.java)
        // addFragment runs before getBundleValue because the latter's delayed action uses
        // viewPager.
        addFragment()
        getBundleValue()
    }

    override fun onResume() {
        super.onResume()
        toolbarTitle!!.visibility = View.GONE
        marketSpinner!!.visibility = View.GONE
        setUpMarketTypes()
        // The result arrives later through responseExchangeStatus.
        marketsTabViewModel.exchangeStatus()
    }

    fun setUpMarketTypes() {
        marketType.clear()
        val exchangesName: ArrayList<String>
        if (marketsTabViewModel.isLoginUser()) {
            exchangesName = ConfigData.getExchangeName()
            if (!exchangesName.contains("NSECM")) {
                exchangesName.add("NSECM")
            }
            if (!exchangesName.contains("BSECM")) {
                exchangesName.add("BSECM")
            }
        } else {
            exchangesName = ConfigData.getGuestExchangesName()
        }
        // The spinner gets a single entry, so the forwarded selection text is "Equity".
        marketType.add("Equity")

        val nseDropdownAdapter: ArrayAdapter<String> = ArrayAdapter(
            context!!,
            R.layout.spinner_drop_down_item_large_selected, marketType
        )
        marketSpinner?.adapter = nseDropdownAdapter
        // Tints the spinner background with a theme colour; background!! throws if the spinner has
        // no background drawable.
        marketSpinner?.background!!.setColorFilter(
            CommUtils.setThemeColor(
                context!!,
                R.attr.spinnerItemSelectedTextColor
            ), PorterDuff.Mode.SRC_ATOP
        )
        nseDropdownAdapter.setDropDownViewResource(R.layout.spinner_drop_down_large_item)
        marketSpinner?.onItemSelectedListener = spinnerMarketTypeClickListener
    }

    private val spinnerMarketTypeClickListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The first selection comes from setting the adapter, not from the user
                checkSpinnerSelection++
                if (checkSpinnerSelection > 1) {
                    // selectedItem.toString() yields the text "null" when nothing is selected.
                    model!!.select(marketSpinner?.selectedItem.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    /**
     * Same MainActivity cast as onViewCreated; hides the status icon the activity shares with
     * other screens.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
            View.GONE
    }

    /**
     * Undoes onResume's changes to the shared toolbar by restoring the title and hiding the
     * spinner and status icon.
     */
    override fun onStop() {
        super.onStop()
        AppLog.d("onStop Market Tab Fragment")
        iconMarketStatus!!.visibility = View.GONE
        marketSpinner!!.visibility = View.GONE
        toolbarTitle!!.visibility = View.VISIBLE

    }

    /**
     * With argument "Market_Movers" set to true, the pager switches to page 1 (indices) with
     * smooth scrolling 500 ms later, on a Handler bound to the current thread's looper.
     */
    fun getBundleValue() {
        arguments?.let {
            if (it.getBoolean("Market_Movers", false)) {
                Handler().postDelayed({ viewPager!!.setCurrentItem(1, true) }, 500)
            }
        }
    }

    fun addFragment() {
        // requireView throws before the view exists; here it is called from onViewCreated.
        viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerMarketTab)
        setupViewPager()
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayoutMarketTab)
        tabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.overview)),
            0
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(getString(R.string.indices)),
            1
        )
        // Flips the tab layout upside down around the X axis and then flips each tab view back, so
        // labels read normally while the layout's own drawing, such as the indicator, is mirrored
        // to the opposite edge.
        tabLayout.rotationX = 180f
        // Assumes the first child is the tab strip and every tab view is a LinearLayout; any other
        // structure throws ClassCastException.
        val tabStrip = tabLayout.getChildAt(0) as LinearLayout
        val listLL = arrayListOf<LinearLayout>()
        for (i in 0 until tabStrip.childCount) {
            listLL.add(tabStrip.getChildAt(i) as LinearLayout)
        }
        for (ll in listLL) {
            ll.rotationX = 180f
        }
        tabLayout.setupWithViewPager(viewPager)
        // Moves the pager to the tapped tab and passes the spinner text to that page. Exceptions
        // are printed and swallowed.
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    viewPager?.currentItem = tab.position
                    when (tab.position) {
                        0 -> {
                            AppLog.e(getString(R.string.overview))
                            marketOverviewFragment.updateMarketType(marketSpinner?.selectedItem.toString())
                        }
                        1 -> {
                            marketIndicesFragment.updateMarketType(marketSpinner?.selectedItem.toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    fun setupViewPager() {
        // childFragmentManager nests the pages under this fragment. Adding overview first and
        // indices second matches the tab positions 0 and 1 used in the tab listener.
        val adapter = MarketsTabPagerAdapter(childFragmentManager)
        adapter.addFragment(marketOverviewFragment, getString(R.string.overview))
        adapter.addFragment(marketIndicesFragment, getString(R.string.indices))
        viewPager!!.adapter = adapter
    }

    /**
     * Shows the status icon in the sell colour.
     */
    override fun marketClose() {
        iconMarketStatus!!.visibility = View.VISIBLE
        iconMarketStatus!!.setTextColor(ContextCompat.getColor(context!!, R.color.sell))
    }

    override fun responseExchangeStatus(exchangeStatusResponse: ExchangeStatusResponse) {
        exchangeStatus = exchangeStatusResponse
        if (exchangeStatusResponse != null) {
            // Formats asOnDate; the !! throws if getDate returns null.
            date = CommUtils.getDate(
                exchangeStatus!!.asOnDate,
                "dd/MMM/yyyy HH:mm:ss"
            )!!
            // The cast throws if marketStatus is a List that is not an ArrayList.
            val tempList: ArrayList<MarketStatus> =
                exchangeStatus!!.marketStatus as ArrayList<MarketStatus>
            val tempSegment: ArrayList<String> = ArrayList()
            val tempMarketType: ArrayList<String> = ArrayList()
            val tempTradingSession: ArrayList<String> = ArrayList()
            var exchangesName: ArrayList<String>
            // Logged-in users get the configured exchanges, with NSECM and BSECM appended if
            // missing; guests get the guest list.
            if (marketsTabViewModel.isLoginUser()) {
                exchangesName = ConfigData.getExchangeName()
                if (!exchangesName.contains("NSECM")) {
                    exchangesName.add("NSECM")
                }
                if (!exchangesName.contains("BSECM")) {
                    exchangesName.add("BSECM")
                }
            } else {
                exchangesName = ConfigData.getGuestExchangesName()
            }
            if (exchangesName.isNotEmpty()) {
                // For each exchange, takes the first status whose segment matches and whose market
                // type equals "Normal", ignoring case. For example, NSECM with a Normal/Open entry
                // gives the row NSECM, Normal, Open. The three lists grow together, keeping the
                // same length and order.
                for (exchangeSegments in exchangesName) {
                    val status = Linq.stream(tempList)
                        .where { it.exchangeSegment == exchangeSegments && it.exchangeMarketType.equals("Normal", true) }
                        .firstOrNull()
                    if (status != null) {
                        tempSegment.add(status.exchangeSegment)
                        tempMarketType.add(status.exchangeMarketType)
                        tempTradingSession.add(status.exchangeTradingSession)
                    } else {
                        // No status reported for this segment: treat it as closed after the normal session
                        tempSegment.add(exchangeSegments)
                        tempMarketType.add("Normal")
                        tempTradingSession.add("NormalEnd")
                    }
                }
                setUpAdapterMarketStatus(tempSegment, tempMarketType, tempTradingSession)
            } else {
                // With no exchanges configured, only the closed icon colour is set.
                marketClose()
            }
        }
    }

    /**
     * The three lists are read by the same index, so the second and third must be at least as long
     * as the first.
     */
    @SuppressLint("SetTextI18n", "InflateParams")
    fun setUpAdapterMarketStatus(
        tempList: ArrayList<String>,
        tempList1: ArrayList<String>,
        tempTradingSession: ArrayList<String>
    ) {
        marketStatusView?.removeAllViews()
        val inflater = LayoutInflater.from(context)
        var checkStatusStatus = false
        if (tempList.size > 0) {
            for (i in 0 until tempList.size) {
                val view = inflater.inflate(R.layout.market_status_key_value, null, false)
                // Each row is tagged with its index in the lists.
                view.tag = i
                view.findViewById<TextView>(R.id.textViewExchangeSegment).text = tempList[i]
                view.findViewById<TextView>(R.id.textViewStatus).text =
                    tempList1[i] + "-" + tempTradingSession[i]
                // A Normal market in PreOpenEnd, NormalEnd, PostClosingEnd or Closed counts as
                // closed (sell colour); any other pair counts as open (gain colour). The icon
                // colour is overwritten on each row, so without the flag the last row would decide
                // it. Example: NSECM Normal-NormalEnd and BSECM Normal-Open give a red row, a
                // green row and a green icon.
                if (tempList1[i].equals("Normal", true)
                    && (tempTradingSession[i].equals("PreOpenEnd", true)
                            || tempTradingSession[i].equals("NormalEnd", true)
                            || tempTradingSession[i].equals("PostClosingEnd", true)
                            || (tempTradingSession[i].equals("Closed", true)))
                ) {

                    view.findViewById<TextView>(R.id.marketStatusImage)
                        .setBackgroundResource(R.color.sell)
                    iconMarketStatus!!.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.sell
                        )
                    )
                } else {
                    checkStatusStatus = true
                    view.findViewById<TextView>(R.id.marketStatusImage)
                        .setBackgroundResource(R.color.gain)
                    iconMarketStatus!!.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.gain
                        )
                    )
                }
                marketStatusView?.addView(view)
            }
            // Any open segment shows the overall status as open
            if (checkStatusStatus) {
                iconMarketStatus!!.setTextColor(ContextCompat.getColor(context!!, R.color.gain))
            }
        } else {
            // An empty list shows the "market is closed" placeholder instead of rows.
            setMarketIsClosed()
        }
        // The icon becomes visible in both branches.
        iconMarketStatus!!.visibility = View.VISIBLE
    }

    /**
     * Replaces all status rows with one empty view whose no-data layout is full width and 600
     * pixels high.
     */
    fun setMarketIsClosed() {
        marketStatusView?.removeAllViews()
        val viewTBT = layoutInflater.inflate(R.layout.empty_view, null)
        val params = ConstraintLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            600
        )
        viewTBT.findViewById<TextView>(R.id.noDataFound).text =
            resources.getString(R.string.marketIsClose)
        viewTBT.findViewById<ConstraintLayout>(R.id.noDataLayout).layoutParams = params
        marketStatusView?.addView(viewTBT)
    }

    /**
     * Only delegates to the base class; the activity views found in onViewCreated are still
     * referenced afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
