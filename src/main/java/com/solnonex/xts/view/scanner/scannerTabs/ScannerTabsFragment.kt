/*
 * Runs one market scanner screen. It reads the scanner heading from its arguments, swaps the
 * activity toolbars and asks its view model for the segment groups. Once those arrive through
 * allScannerGroup, it builds three spinners (exchange segment, segment group and scanner type) and
 * a tab strip over a pager of ScannerDetailFragment pages. Filter changes end in
 * updateExchangeAndScannerType, which passes the numeric exchange code, a filter value and the
 * segment group to the page behind the selected tab and relabels the list header. The steps must
 * run in order: groups are stored before setUpHeader runs, the exchange selection fills the group
 * spinner, and the group selection triggers the first page refresh. The page fragments are created
 * lazily and reused whenever the pager is rebuilt.
 */
package com.solnonex.xts.view.scanner.scannerTabs

import android.app.AlertDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentScannerTabsBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketsTab.MarketsTabPagerAdapter
import com.solnonex.xts.view.scanner.scannerDetail.ScannerDetailFragment
import kotlinx.android.synthetic.main.fragment_scanner_tabs.*
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class ScannerTabsFragment : BaseFragment<FragmentScannerTabsBinding, ScannerTabsViewModel>(),
    ScannerTabsNavigator {
    override fun bindingVariable(): Int {
        return 113
    }

    override fun layoutId(): Int {
        return R.layout.fragment_scanner_tabs
    }

    /**
     * Injected factory that viewModel() builds the view model from, so it has to be set before
     * viewModel() is first called.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only inside viewModel(); onViewCreated calls that first, so getBundleValue and the
     * spinner listeners can use it. It also holds the per-segment group lists that allScannerGroup
     * writes and the exchange spinner listener reads.
     */
    lateinit var scannerTabsViewModel: ScannerTabsViewModel

    /**
     * Page fragments are created lazily in setUpViewPager and kept across pager rebuilds, so
     * updateExchangeAndScannerType reaches the same instance the current adapter shows. Only the
     * fragments matching selectedScanner are ever created; the others stay null and the safe calls
     * skip them.
     */
    private var fragmentRise: ScannerDetailFragment? = null
    private var fragmentFall: ScannerDetailFragment? = null
    private var fragmentTopGainer: ScannerDetailFragment? = null
    private var fragmentTopLoser: ScannerDetailFragment? = null
    private var fragmentNear52WHigh: ScannerDetailFragment? = null
    private var fragmentNear52WLow: ScannerDetailFragment? = null
    private var fragmentHighBreach: ScannerDetailFragment? = null
    private var fragmentLowBreach: ScannerDetailFragment? = null
    private var fragmentResistance3: ScannerDetailFragment? = null
    private var fragmentResistance2: ScannerDetailFragment? = null
    private var fragmentResistance1: ScannerDetailFragment? = null
    private var fragmentPivot: ScannerDetailFragment? = null
    private var fragmentSupport1: ScannerDetailFragment? = null
    private var fragmentSupport2: ScannerDetailFragment? = null
    private var fragmentSupport3: ScannerDetailFragment? = null
    private var fragmentIntradayRecovery: ScannerDetailFragment? = null
    private var fragmentIntradayRecoveryFall: ScannerDetailFragment? = null
    private var fragmentUpperCircuitBreaker: ScannerDetailFragment? = null
    private var fragmentLowerCircuitBreaker: ScannerDetailFragment? = null
    private var fragmentOpenEqualHigh: ScannerDetailFragment? = null
    private var fragmentOpenEqualLow: ScannerDetailFragment? = null
    /**
     * Set in addFragment, so it stays null until the scanner groups have arrived and the pager is
     * first built; showError's safe call does nothing before that.
     */
    var viewPager: ViewPager? = null
        private set
    private var bundleSavedInstanceState: Bundle? = null
    /**
     * Heading read from the arguments, or null without them. The branches in this class compare it
     * against fixed scanner names; a heading that matches none of the setUpViewPager cases leaves
     * the pager with no pages.
     */
    private var selectedScanner: String? = null
    /**
     * Counts scanner-type selection callbacks; the type spinner listener uses the count to ignore
     * the first one.
     */
    private var selectedScannerType: Int = 0
    /**
     * True while Top Gainers/Losers is filtered by Volume; the pager then holds only the Gainers
     * page. Each time this flag changes, addFragment runs next so that the tabs and pages match
     * it.
     */
    private var isOneTabShown: Boolean = false
    /**
     * Position last picked in the exchange segment spinner, recorded by its listener.
     */
    var spinnerPosition: Int = 0
    /**
     * Numeric exchange code sent to every page and put in their arguments. It starts at 1, the
     * value the exchange listener also assigns for NSECM, and each exchange selection overwrites
     * it.
     */
    var exchange = 1
    private var fragmentUnusualShocker: ScannerDetailFragment? = null
    private var fragmentPotentialShocker: ScannerDetailFragment? = null
    private var fragmentLongSpreadChange: ScannerDetailFragment? = null
    private var fragmentShortSpreadChange: ScannerDetailFragment? = null
    private var fragmentHighBuildUp: ScannerDetailFragment? = null
    private var fragmentLowBuildUp: ScannerDetailFragment? = null
    private var fragmentNearUpperCircuitBreaker: ScannerDetailFragment? = null
    private var fragmentNearLowerCircuitBreaker: ScannerDetailFragment? = null

    /**
     * Gets the view model from this fragment's provider using the injected factory and caches it
     * in scannerTabsViewModel. The provider returns the same instance for this fragment on later
     * calls, so calling this again does not reset the group lists stored in it.
     */
    override fun viewModel(): ScannerTabsViewModel {

        scannerTabsViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(ScannerTabsViewModel::class.java)

        return scannerTabsViewModel
    }

    /**
     * Reverses the toolbar swap made in getBundleValue: the main toolbar and dashboard tabs come
     * back, and the basic toolbar and info icon are hidden. The safe calls skip all of this when
     * the fragment no longer has an activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        activity?.findViewById<ImageView>(R.id.infoIcon)?.visibility = View.GONE
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment as the navigator whose allScannerGroup and showError callbacks
        // drive the rest of the setup. This happens before getBundleValue starts the group
        // request.
        viewModel().setNavigator(this)



        bundleSavedInstanceState = savedInstanceState
        getBundleValue()


    }


    /**
     * Reads the scanner heading and swaps the main toolbar and dashboard tabs for the basic
     * toolbar, which gets a back arrow and the heading as its title. It then asks the view model
     * for the scanner groups. Without arguments the toolbars stay as they are and selectedScanner
     * stays null, but the group request still runs. Any exception, such as a cast failure when the
     * activity is not a MainActivity or a missing context, is caught and printed, and the group
     * request is skipped.
     */
    fun getBundleValue() {

        try {
            val bundle = arguments
            if (bundle != null) {

                selectedScanner = bundle.getString("Scanner Heading")
                // The dashboard tabs and main toolbar are hidden here and restored in onDestroy,
                // so the two places must change together.
                activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
                activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
                activity?.findViewById<ImageView>(R.id.infoIcon)?.visibility = View.VISIBLE
                activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.VISIBLE
                (activity as MainActivity).setSupportActionBar((activity as MainActivity).findViewById(R.id.toolbarBasic))

                (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
                // The navigation icon is replaced after home-as-up is enabled, so the back arrow
                // from CommUtils is the icon that shows.
                activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.navigationIcon =
                    CommUtils.getBackArrow(context!!)

                activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text = selectedScanner
            }

           // Starts loading the segment groups. The spinners and pager are built only once the
           // groups come back through allScannerGroup.
           scannerTabsViewModel.getScannerGroup()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the header and tab bar, stores the group list for each known segment key in the view
     * model, then builds the spinners. Keys other than BSECM, MCXFO and NSECM are ignored, and a
     * key missing from the map leaves the view model's earlier list in place. Example: a map
     * holding only NSECM and MCXFO updates those two lists, and choosing BSECM later shows
     * whatever BSECMGroup held before. The loop must finish before setUpHeader, because the first
     * exchange selection reads these lists.
     */
    override fun allScannerGroup(scannerGroup: ConcurrentHashMap<String, ArrayList<String>>) {

        headerScanner.visibility = View.VISIBLE
        appBarLayoutScannerTab.visibility = View.VISIBLE


        for ((key, value) in scannerGroup) {
            when (key) {
                "BSECM" -> {
                    scannerTabsViewModel.BSECMGroup = value

                }
                "MCXFO" -> {
                    scannerTabsViewModel.MCXFOGroup = value

                }
                "NSECM" -> {
                    scannerTabsViewModel.NSECMGroup = value

                }
            }
        }

        setUpHeader()
    }


    /**
     * Builds the exchange segment spinner from the segments ConfigData reports, attaches its
     * listener, sets up the scanner type spinner and pager, and wires the info icon. A segment is
     * listed only when its configured value converts to the number compared for that name; a null
     * result skips it. The listed order is NSECM, then NSEFO, NSECD and MCXFO for the named
     * scanners, then BSECM, and for Volume Shocker a trailing MCXFO.
     */
    fun setUpHeader() {

        // Example with every segment configured: Volume Shocker gives [NSECM, NSEFO, NSECD, BSECM,
        // MCXFO]; Spread Change gives [NSECM, NSEFO, NSECD]; High/Low Build Up gives [NSECM,
        // MCXFO]; Near 52W High/Low gives [NSECM, MCXFO, BSECM]; a heading outside the named
        // scanners gives [NSECM, BSECM].
        val spinnerArray: MutableList<String> = ArrayList()

        val exSegNSECM =
            ConfigData.getExchangeSegment("NSECM")
        if (exSegNSECM != null) {
            if (exSegNSECM.toInt() == 1) {
                spinnerArray.add("NSECM")
            }
        }

        // NSEFO, NSECD and MCXFO are only considered for the scanners named here. Spread Change
        // gets NSEFO and NSECD in this block, but not MCXFO.
        if (selectedScanner == "Circuit Breaker" || selectedScanner == "Intraday Recovery/Fall" || selectedScanner == "Near Circuit Breaker" || selectedScanner == "Rise/Fall" || selectedScanner == "Top Gainers/Losers" || selectedScanner == "Resistance & Support" || selectedScanner == "Open = High/Low" || selectedScanner == "High/Low Breach" || selectedScanner == "Volume Shocker" || selectedScanner == "Near 52W High/Low" || selectedScanner == "High/Low Build Up" || selectedScanner == "Spread Change") {


            // NSEFO is listed when its configured value is 2, but never for High/Low Build Up or
            // Near 52W High/Low.
            val exSegNSEFO =
                ConfigData.getExchangeSegment("NSEFO")
            if (exSegNSEFO != null) {
                if (exSegNSEFO.toInt() == 2) {
                    if (selectedScanner == "High/Low Build Up" || selectedScanner == "Near 52W High/Low") {

                        spinnerArray.remove("NSEFO")

                    } else {
                        spinnerArray.add("NSEFO")
                    }

                }
            }


            // NSECD is listed when its configured value is 3, with the same two scanners excluded
            // as for NSEFO.
            val exSegNSECD =
                ConfigData.getExchangeSegment("NSECD")
            if (exSegNSECD != null) {
                if (exSegNSECD.toInt() == 3) {

                    if (selectedScanner == "High/Low Build Up" || selectedScanner == "Near 52W High/Low") {

                        spinnerArray.remove("NSECD")

                    } else {
                        spinnerArray.add("NSECD")
                    }

                }
            }


            // MCXFO is listed here when its configured value is 51, except for Volume Shocker and
            // Spread Change; Volume Shocker gets it from the block further down.
            val exSegMCXFO =
                ConfigData.getExchangeSegment("MCXFO")
            if (exSegMCXFO != null) {
                if (exSegMCXFO.toInt() == 51) {
                    if (selectedScanner != "Volume Shocker" && selectedScanner != "Spread Change") {
                        spinnerArray.add("MCXFO")

                    }
                }
            }


            // Logs the list built so far; this runs only for the scanners named in the condition
            // above.
            AppLog.d(spinnerArray.toString())

        }


        // BSECM is listed when its configured value is 11, for any heading except High/Low Build
        // Up and Spread Change, including headings outside the block above. It comes after
        // whatever that block added.
        val exSegBSECM =
            ConfigData.getExchangeSegment("BSECM")
        if (exSegBSECM != null) {
            if (exSegBSECM.toInt() == 11) {
                if (selectedScanner == "High/Low Build Up" || selectedScanner == "Spread Change") {

                    spinnerArray.remove("BSECM")
                } else {
                    spinnerArray.add("BSECM")
                }
            }
        }



        // MCXFO is appended for Near 52W High/Low and Volume Shocker. The contains check stops a
        // second copy for Near 52W High/Low, which already got it from the block above.
        val exSegMCXFOStatic =
            ConfigData.getExchangeSegment("MCXFO")
        if (exSegMCXFOStatic != null) {
            if (exSegMCXFOStatic.toInt() == 51) {
                if (selectedScanner == "Near 52W High/Low"){
                    if (!spinnerArray.contains("MCXFO")){

                        spinnerArray.add("MCXFO")
                    }
                }
               if (selectedScanner == "Volume Shocker"){
                   if (!spinnerArray.contains("MCXFO")){

                       spinnerArray.add("MCXFO")
                   }
                }
            }
        }



        // The adapter is set before the listener is attached. After layout the spinner reports its
        // first item to scannerSpinnerClickListener, which sets exchange and fills the group
        // spinner.
        val spinnerArrayAdapter =
            ArrayAdapter(context!!, R.layout.spinner_drop_down_item_selected_small, spinnerArray)


        exchangeSegmentSpinner.adapter = spinnerArrayAdapter
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        // Tints the spinner background with the theme's selected-text colour; the other two
        // spinners get the same tint.
        exchangeSegmentSpinner.background.setColorFilter(
            CommUtils.setThemeColor(context!!, R.attr.spinnerItemSelectedTextColor),
            PorterDuff.Mode.SRC_ATOP
        )

        exchangeSegmentSpinner.onItemSelectedListener = scannerSpinnerClickListener
        // This runs synchronously and ends by building the pager, so the tabs and pages exist
        // before the first selection callback reaches updateExchangeAndScannerType.
        setUpScannerSpinner()


        // Each setUpHeader call registers this listener again, replacing the earlier one. The
        // message defaults to the Top Gainers/Losers text, so a heading without its own case shows
        // that text.
        activity?.findViewById<ImageView>(R.id.infoIcon)?.setOnClickListener {

            var message: String = resources.getString(R.string.top_gainer_loser_info)
            when (selectedScanner) {
                "Circuit Breaker" -> {

                    message = resources.getString(R.string.circuit_breaker_info)

                }
                "Intraday Recovery/Fall" -> {

                    message = resources.getString(R.string.intraday_recovery_fall_info)

                }
                "Near Circuit Breaker" -> {

                    message = resources.getString(R.string.near_circuit_breaker_info)

                }
                "Rise/Fall" -> {

                    message = resources.getString(R.string.rise_fall_info)

                }
                "Top Gainers/Losers" -> {

                    message = resources.getString(R.string.top_gainer_loser_info)

                }
                "Resistance & Support" -> {

                    message = resources.getString(R.string.resistance_and_support_info)

                }
                "Open = High/Low" -> {

                    message = resources.getString(R.string.open_equal_high_low_info)

                }
                "High/Low Breach" -> {

                    message = resources.getString(R.string.high_low_breach_info)

                }
                "Volume Shocker" -> {

                    message = resources.getString(R.string.volume_shocker)

                }
                "Near 52W High/Low" -> {

                    message = resources.getString(R.string.near_52_week_high_low_info)

                }
                "High/Low Build Up" -> {

                    message = resources.getString(R.string.high_low_build_up_info)

                }
                "Spread Change" -> {

                    message = resources.getString(R.string.spread_change_info)

                }

            }


            // The dialog layout is inflated without a parent and set as the dialog's view. Its OK
            // and Cancel buttons are hidden, so the close control dismisses the dialog and a tap
            // outside cancels it.
            val li = LayoutInflater.from(context)
            val promptsView = li.inflate(R.layout.custom_xts_dailog, null)


            val alertDialogBuilder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            val alertDialog = alertDialogBuilder.create()
            val txtMessage = promptsView.findViewById<TextView>(R.id.txtMessage)
            val okBtn = promptsView.findViewById<View>(com.solnonex.R.id.buttonOK) as Button
            val cancelBtn = promptsView.findViewById<View>(com.solnonex.R.id.buttonCancel) as TextView
            val titleBtn = promptsView.findViewById<View>(com.solnonex.R.id.btnClose) as TextView
            okBtn.visibility = View.GONE
            cancelBtn.visibility = View.GONE

            txtMessage.text = message

            titleBtn.setOnClickListener {
                alertDialog.dismiss()
            }



            alertDialog.setView(promptsView)
            alertDialog.show()
            alertDialog.setCanceledOnTouchOutside(true)


        }
    }


    /**
     * Fills the scanner-type spinner with the filter values a scanner accepts, hides it when there
     * are none, and then rebuilds the pager through addFragment. The group spinner is made visible
     * first, so Spread Change, which hides it again, is the only case that sends the group "ALL".
     * Scanners left with an empty list are those whose update branch never reads the type
     * spinner's selected item.
     */
    fun setUpScannerSpinner() {

        val spinnerArray: MutableList<String> = ArrayList()

        exchangeGroupSpinner.visibility = View.VISIBLE

        when (selectedScanner) {
            "Top Gainers/Losers" -> {

                spinnerArray.add("Percentage Change")
                spinnerArray.add("Price")
                spinnerArray.add("Price Change")
                spinnerArray.add("Volume")
            }

            "Rise/Fall" -> {

            }
            "Circuit Breaker" -> {
                // For both circuit breaker scanners the toggle's state is the filter. Each change
                // triggers an update that sends "true" or "false" to the current page.
                nearCircuitBreaker.setOnCheckedChangeListener { _, _ ->

                    updateExchangeAndScannerType()

                }
            }

            "Near Circuit Breaker" -> {
                nearCircuitBreaker.setOnCheckedChangeListener { _, _ ->

                    updateExchangeAndScannerType()

                }
            }
            "Open = High/Low" -> {

            }
            "Intraday Recovery/Fall" -> {

            }
            "Volume Shocker" -> {
                spinnerArray.add("Week")
                spinnerArray.add("Month")
            }

            "High/Low Breach" -> {
                spinnerArray.add("1 Day")
                spinnerArray.add("1 Week")
                spinnerArray.add("1 Month")
                spinnerArray.add("52 Week")
            }

            "High/Low Build Up" -> {

            }

            "Spread Change" -> {
                // With the group spinner hidden, updateExchangeAndScannerType sends "ALL" as the
                // segment group for Spread Change.
                exchangeGroupSpinner.visibility = View.GONE
                spinnerArray.add("Near")
                spinnerArray.add("Next")
                spinnerArray.add("Far")
            }


        }

        // Setting the adapter selects the first option at once, so setUpViewPager can read the Top
        // Gainers/Losers filter before any selection callback arrives.
        if (spinnerArray.isNotEmpty()) {
            scannerTypeSpinner.visibility = View.VISIBLE
            val spinnerArrayAdapter =
                ArrayAdapter(
                    context!!,
                    R.layout.spinner_drop_down_item_selected_small,
                    spinnerArray
                )

            scannerTypeSpinner.adapter = spinnerArrayAdapter
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
            scannerTypeSpinner.background.setColorFilter(
                CommUtils.setThemeColor(context!!, R.attr.spinnerItemSelectedTextColor),
                PorterDuff.Mode.SRC_ATOP
            )

            scannerTypeSpinner.onItemSelectedListener = scannerTypesClickListener
        } else {
            // The hidden spinner keeps no listener of its own here; the scanners that reach this
            // branch take their filter from the toggle or use an empty string.
            scannerTypeSpinner.visibility = View.GONE
        }
        // Builds the pager only after the type spinner is ready, because setUpViewPager reads its
        // selection for Top Gainers/Losers.
        addFragment()

    }

    /**
     * Picks the page fragment that matches selectedScanner and the selected tab, passes it the
     * exchange code, a filter and the segment group, and sets the list header. Pages are addressed
     * by tab position, so the order here must match the page order in setUpViewPager, and a page
     * not yet created is skipped by the safe call. The filter is the type spinner's text, the
     * toggle state as "true" or "false" for the circuit breakers, or an empty string.
     */
    fun updateExchangeAndScannerType() {


        // Example: a visible group spinner showing Nifty_50 sends "Nifty_50"; for Spread Change
        // the spinner is hidden, so "ALL" is sent even though it may still hold an item.
        val segmentGroup: String = if (exchangeGroupSpinner.selectedItem != null && exchangeGroupSpinner.visibility == View.VISIBLE) {

            exchangeGroupSpinner.selectedItem.toString()
        } else {
            "ALL"

        }

        if (selectedScanner == "Top Gainers/Losers") {

            // In Volume mode only tab 0 exists, so only the Gainers page is refreshed.
            if (scannerTabLayout.selectedTabPosition == 0) {

                fragmentTopGainer?.updateExchangeAndScannerType(
                    exchange,
                    scannerTypeSpinner.selectedItem.toString(),
                    segmentGroup
                )


            } else if (scannerTabLayout.selectedTabPosition == 1) {

                fragmentTopLoser?.updateExchangeAndScannerType(
                    exchange,
                    scannerTypeSpinner.selectedItem.toString(),
                    segmentGroup
                )

            }
            setUpRecyclerViewHeader("")

        } else if (selectedScanner == "Circuit Breaker") {
            // Circuit Breaker and Near Circuit Breaker have separate fragment pairs, so each
            // scanner needs its own branch even though the calls look the same.
            if (scannerTabLayout.selectedTabPosition == 0) {


                fragmentUpperCircuitBreaker?.updateExchangeAndScannerType(
                    exchange,
                    nearCircuitBreaker.isChecked.toString(),
                    segmentGroup
                )

            } else if (scannerTabLayout.selectedTabPosition == 1) {

                fragmentLowerCircuitBreaker?.updateExchangeAndScannerType(
                    exchange,
                    nearCircuitBreaker.isChecked.toString(),
                    segmentGroup
                )
            }
            setUpRecyclerViewHeader("")

        } else if (selectedScanner == "Near Circuit Breaker") {
            if (scannerTabLayout.selectedTabPosition == 0) {

                fragmentNearUpperCircuitBreaker?.updateExchangeAndScannerType(
                    exchange,
                    nearCircuitBreaker.isChecked.toString(),
                    segmentGroup
                )

            } else if (scannerTabLayout.selectedTabPosition == 1) {


                fragmentNearLowerCircuitBreaker?.updateExchangeAndScannerType(
                    exchange,
                    nearCircuitBreaker.isChecked.toString(),
                    segmentGroup
                )
            }

            setUpRecyclerViewHeader("")

        } else if (selectedScanner == "Open = High/Low") {

            if (scannerTabLayout.selectedTabPosition == 0) {

                // The header's second label shows the tab's own word, "High" or "Low".
                setUpRecyclerViewHeader("High")
                fragmentOpenEqualHigh?.updateExchangeAndScannerType(exchange, "", segmentGroup)

            } else if (scannerTabLayout.selectedTabPosition == 1) {
                setUpRecyclerViewHeader("Low")
                fragmentOpenEqualLow?.updateExchangeAndScannerType(exchange, "", segmentGroup)


            }

        } else if (selectedScanner == "Intraday Recovery/Fall") {

            if (scannerTabLayout.selectedTabPosition == 0) {
                // The header label for Recovery and for Fall comes from string resources rather
                // than the tab title.
                setUpRecyclerViewHeader(resources.getString(R.string.recovery_percentage))

                fragmentIntradayRecovery?.updateExchangeAndScannerType(exchange, "", segmentGroup)

            } else if (scannerTabLayout.selectedTabPosition == 1) {
                setUpRecyclerViewHeader(resources.getString(R.string.fall_percentage))
                fragmentIntradayRecoveryFall?.updateExchangeAndScannerType(exchange, "", segmentGroup)


            }

        } else if (selectedScanner == "Rise/Fall") {

            if (scannerTabLayout.selectedTabPosition == 0) {


                fragmentRise?.updateExchangeAndScannerType(exchange, "", segmentGroup)

            } else if (scannerTabLayout.selectedTabPosition == 1) {


                fragmentFall?.updateExchangeAndScannerType(exchange, "", segmentGroup)
            }

            setUpRecyclerViewHeader("")

        } else if (selectedScanner == "Near 52W High/Low") {

            if (scannerTabLayout.selectedTabPosition == 0) {
                fragmentNear52WHigh?.updateExchangeAndScannerType(exchange, "", segmentGroup)

            } else if (scannerTabLayout.selectedTabPosition == 1) {
                fragmentNear52WLow?.updateExchangeAndScannerType(exchange, "", segmentGroup)

            }

            setUpRecyclerViewHeader("")

        } else if (selectedScanner == "High/Low Breach") {

            if (scannerTabLayout.selectedTabPosition == 0) {

                fragmentHighBreach?.updateExchangeAndScannerType(
                    exchange,
                    scannerTypeSpinner.selectedItem.toString(),
                    segmentGroup
                )

            } else if (scannerTabLayout.selectedTabPosition == 1) {

                fragmentLowBreach?.updateExchangeAndScannerType(
                    exchange,
                    scannerTypeSpinner.selectedItem.toString(),
                    segmentGroup
                )


            }


            setUpRecyclerViewHeader("")

        } else if (selectedScanner == "Resistance & Support") {

            // Tab positions 0 to 6 map to R3, R2, R1, P, S1, S2 and S3, the order setUpViewPager
            // adds the pages in. Each branch also puts that tab's label in the header.
            if (scannerTabLayout.selectedTabPosition == 0) {
                fragmentResistance3?.updateExchangeAndScannerType(exchange, "", segmentGroup)

                setUpRecyclerViewHeader("R3")

            } else if (scannerTabLayout.selectedTabPosition == 1) {
                fragmentResistance2?.updateExchangeAndScannerType(exchange, "", segmentGroup)

                setUpRecyclerViewHeader("R2")

            } else if (scannerTabLayout.selectedTabPosition == 2) {
                fragmentResistance1?.updateExchangeAndScannerType(exchange, "", segmentGroup)

                setUpRecyclerViewHeader("R1")

            } else if (scannerTabLayout.selectedTabPosition == 3) {
                fragmentPivot?.updateExchangeAndScannerType(exchange, "", segmentGroup)

                setUpRecyclerViewHeader("P")

            } else if (scannerTabLayout.selectedTabPosition == 4) {
                fragmentSupport1?.updateExchangeAndScannerType(exchange, "", segmentGroup)

                setUpRecyclerViewHeader("S1")

            } else if (scannerTabLayout.selectedTabPosition == 5) {
                fragmentSupport2?.updateExchangeAndScannerType(exchange, "", segmentGroup)

                setUpRecyclerViewHeader("S2")

            } else if (scannerTabLayout.selectedTabPosition == 6) {
                fragmentSupport3?.updateExchangeAndScannerType(exchange, "", segmentGroup)

                setUpRecyclerViewHeader("S3")

            }


        } else if (selectedScanner == "Volume Shocker") {

            // The type spinner is shown on the Unusual tab and hidden on the Potential tab, but
            // both pages get its current Week or Month value.
            if (scannerTabLayout.selectedTabPosition == 0) {

                scannerTypeSpinner.visibility = View.VISIBLE

                fragmentUnusualShocker?.updateExchangeAndScannerType(
                    exchange,
                    scannerTypeSpinner.selectedItem.toString(),
                    segmentGroup
                )

            } else if (scannerTabLayout.selectedTabPosition == 1) {

                scannerTypeSpinner.visibility = View.GONE

                fragmentPotentialShocker?.updateExchangeAndScannerType(
                    exchange,
                    scannerTypeSpinner.selectedItem.toString(),
                    segmentGroup
                )


            }
            setUpRecyclerViewHeader(scannerTypeSpinner.selectedItem.toString())

        } else if (selectedScanner == "Spread Change") {

            // The same Near, Next or Far choice goes to whichever of the Long and Short pages is
            // selected, and the header gets it as its sub-heading.
            if (scannerTabLayout.selectedTabPosition == 0) {
                fragmentLongSpreadChange?.updateExchangeAndScannerType(
                    exchange,
                    scannerTypeSpinner.selectedItem.toString(),
                    segmentGroup
                )

            } else if (scannerTabLayout.selectedTabPosition == 1) {
                fragmentShortSpreadChange?.updateExchangeAndScannerType(
                    exchange,
                    scannerTypeSpinner.selectedItem.toString(),
                    segmentGroup
                )

            }

            setUpRecyclerViewHeader(scannerTypeSpinner.selectedItem.toString())

        } else if (selectedScanner == "High/Low Build Up") {

            if (scannerTabLayout.selectedTabPosition == 0) {
                fragmentHighBuildUp?.updateExchangeAndScannerType(exchange, "", segmentGroup)

            } else if (scannerTabLayout.selectedTabPosition == 1) {
                fragmentLowBuildUp?.updateExchangeAndScannerType(exchange, "", segmentGroup)

            }

            setUpRecyclerViewHeader("")
        }

    }


    /**
     * Resets the shared columns to their defaults (percent, rupee label and LTP shown, initial
     * spread hidden, price-change title), then sets the two extra labels for the current scanner.
     * The reset matters because Spread Change and High/Low Build Up hide or retitle those columns.
     * Only Open = High/Low, Intraday Recovery/Fall and Resistance & Support show
     * scannerSubHeading; the other branches use fixed strings, and a heading with no branch leaves
     * the two labels as they were.
     */
    fun setUpRecyclerViewHeader(scannerSubHeading: String) {

        txtPricePercent.visibility = View.VISIBLE
        lbl_rupees.visibility = View.VISIBLE
        txtLTP.visibility = View.VISIBLE
        txtInitialSpreach.visibility = View.GONE
        txtPrice.text = resources.getString(R.string.price_change)
        if (selectedScanner == "Top Gainers/Losers") {

            // Top Gainers/Losers uses INVISIBLE rather than GONE, so the two labels keep their
            // space in the header row.
            lbl_text.visibility = View.INVISIBLE
            lbl_text2.visibility = View.INVISIBLE

        } else if (selectedScanner == "Rise/Fall") {

            lbl_text.visibility = View.VISIBLE
            lbl_text2.visibility = View.VISIBLE

            lbl_text.text = resources.getString(R.string.three_day_vol_percentage_change)
            lbl_text2.text = resources.getString(R.string.three_day_price_percentage_change)

        } else if (selectedScanner == "Circuit Breaker" || selectedScanner == "Near Circuit Breaker") {

            lbl_text.visibility = View.VISIBLE
            lbl_text2.visibility = View.VISIBLE

            lbl_text.text = resources.getString(R.string.avgPrice)
            lbl_text2.text = resources.getString(R.string.ltt)

        } else if (selectedScanner == "Open = High/Low") {

            lbl_text.visibility = View.INVISIBLE
            lbl_text2.visibility = View.VISIBLE

            lbl_text2.text = scannerSubHeading

        } else if (selectedScanner == "Intraday Recovery/Fall") {

            lbl_text.visibility = View.INVISIBLE
            lbl_text2.visibility = View.VISIBLE

            lbl_text2.text = scannerSubHeading

        } else if (selectedScanner == "Rise/Fall") {

            lbl_text.visibility = View.VISIBLE
            lbl_text2.visibility = View.VISIBLE

            lbl_text.text = resources.getString(R.string.three_day_vol_percentage_change)
            lbl_text2.text = resources.getString(R.string.three_day_price_percentage_change)

        } else if (selectedScanner == "Near 52W High/Low") {

            lbl_text.visibility = View.VISIBLE
            lbl_text2.visibility = View.VISIBLE

            lbl_text.text = resources.getString(R.string.avgPrice)
            lbl_text2.text = resources.getString(R.string.ltt)

        } else if (selectedScanner == "High/Low Breach") {

            lbl_text.visibility = View.INVISIBLE
            lbl_text2.visibility = View.VISIBLE
            lbl_text2.text = resources.getString(R.string.ltt)

        } else if (selectedScanner == "Resistance & Support") {

            lbl_text.visibility = View.INVISIBLE
            lbl_text2.visibility = View.VISIBLE

            lbl_text2.text = scannerSubHeading

        } else if (selectedScanner == "Volume Shocker") {

            lbl_text.visibility = View.VISIBLE
            lbl_text2.visibility = View.VISIBLE

            lbl_text.text = resources.getString(R.string.avgVol)
            lbl_text2.text = resources.getString(R.string.percentage_above)

        } else if (selectedScanner == "Spread Change") {

            // Spread Change replaces the price title with a short percent-change title, hides LTP
            // and shows the initial spread column in its place.
            lbl_text.visibility = View.VISIBLE
            lbl_text2.visibility = View.VISIBLE
            txtPricePercent.visibility = View.GONE
            lbl_rupees.visibility = View.GONE
            txtPrice.text = resources.getString(R.string.percentageChangeShort)
            txtLTP.visibility = View.GONE
            txtInitialSpreach.visibility = View.VISIBLE
            lbl_text.text = resources.getString(R.string.change)
            lbl_text2.text = resources.getString(R.string.currentSpread)


        } else if (selectedScanner == "High/Low Build Up") {

            // High/Low Build Up hides the percent and rupee labels, titles the price column with
            // the two-day change and the first extra label with the two-day OI change.
            lbl_text.visibility = View.VISIBLE
            lbl_text2.visibility = View.VISIBLE
            txtPricePercent.visibility = View.GONE
            lbl_rupees.visibility = View.GONE

            lbl_text.text = resources.getString(R.string.twoDaysOIChangeShort)
            txtPrice.text = resources.getString(R.string.twoDaysPercentageChangeShort)
            lbl_text2.text = resources.getString(R.string.time)
        }


    }

    /**
     * Fills the group spinner with the given names, attaches segmentGroupClickListener and selects
     * a default item. That selection reaches the listener, which calls
     * updateExchangeAndScannerType, and this is how an exchange change reaches the current page.
     */
    fun setUpSegmentGroup(sub: Array<String>?) {

        val spinnerArrayAdapter = ArrayAdapter(
            context!!,
            R.layout.spinner_drop_down_item_selected_small,
            sub
        )

        exchangeGroupSpinner.adapter = spinnerArrayAdapter
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        exchangeGroupSpinner.background.setColorFilter(
            CommUtils.setThemeColor(context!!, R.attr.spinnerItemSelectedTextColor),
            PorterDuff.Mode.SRC_ATOP
        )

        // The listener is attached before the selection below, so the default group is reported to
        // it.
        exchangeGroupSpinner.onItemSelectedListener = segmentGroupClickListener

        // "Nifty_50" is selected by default when present. If it is missing, getPosition returns
        // -1 and the first item is selected: a spinner set to -1 is measured without an item,
        // shorter than the item it then shows.
        if (sub != null && sub.isNotEmpty()) {
            val position = spinnerArrayAdapter.getPosition("Nifty_50")
            exchangeGroupSpinner?.setSelection(maxOf(position, 0))
        }

    }

    /**
     * Handles scanner-type choices. Choosing Volume switches to single-page mode and rebuilds the
     * pager; leaving Volume restores two pages, but only when single-page mode was on. Example:
     * Percentage Change to Volume rebuilds with one page, Volume to Price rebuilds with two, and
     * Price to Price Change rebuilds nothing.
     */
    private val scannerTypesClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (scannerTypeSpinner.selectedItem.toString() == "Volume") {
                isOneTabShown = true
                addFragment()
            } else {

                if(isOneTabShown) {
                    isOneTabShown = false
                    addFragment()
                }
            }
            // Example: the callback after the adapter is first set makes the count 1, and the
            // user's first own choice makes it 2.
            selectedScannerType++

            // The first selection callback is skipped, except for Spread Change
            if (selectedScannerType > 1 || selectedScanner == "Spread Change") {


                updateExchangeAndScannerType()

            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
    /**
     * Handles exchange segment choices: it records the position, leaves Volume's single-page mode
     * if that is on, maps the segment name to its exchange code and loads that segment's group
     * names. NSECM, MCXFO and BSECM use the lists stored by allScannerGroup, while NSEFO and NSECD
     * share the all_group resource array. Example: picking NSECD sets exchange to 3 and shows
     * all_group, and the group spinner's default selection then refreshes the current page with
     * code 3.
     */
    private val scannerSpinnerClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            spinnerPosition = position

            val selectedSegment = exchangeSegmentSpinner.selectedItem.toString()

            if (isOneTabShown) {
                isOneTabShown = false
                addFragment()
            }

            // A name outside these five leaves exchange and the group spinner unchanged.
            when (selectedSegment) {
                "NSECM" -> {
                    exchange = 1
                    setUpSegmentGroup(scannerTabsViewModel.NSECMGroup.toTypedArray())
                }
                "NSEFO" -> {
                    exchange = 2
                    setUpSegmentGroup(resources.getStringArray(R.array.all_group))
                }
                "NSECD" -> {
                    exchange = 3
                    setUpSegmentGroup(resources.getStringArray(R.array.all_group))
                }
                "MCXFO" -> {
                    exchange = 51
                    setUpSegmentGroup(scannerTabsViewModel.MCXFOGroup.toTypedArray())
                }
                "BSECM" -> {
                    exchange = 11
                    setUpSegmentGroup(scannerTabsViewModel.BSECMGroup.toTypedArray())
                }
            }

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }
    /**
     * Each group choice, including the default set by setUpSegmentGroup, refreshes the current
     * page.
     */
    private val segmentGroupClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            updateExchangeAndScannerType()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }

    /**
     * Rebuilds the pager: a new adapter with pages for selectedScanner, then tabs tied to it and a
     * tab listener that moves the pager and refreshes the chosen page. It runs when the type
     * spinner is first set up and whenever isOneTabShown changes; the page fragments are reused
     * each time.
     */
    fun addFragment() {

        viewPager = viewPagerScannerTab as ViewPager
        viewPager?.visibility = View.VISIBLE
        setUpViewPager()


        if (isOneTabShown) {

            scannerTabLayout.addTab(scannerTabLayout.newTab().setText("Gainers"), 0)
        } else {

            scannerTabLayout.addTab(scannerTabLayout.newTab().setText("Gainers"), 0)
            scannerTabLayout.addTab(scannerTabLayout.newTab().setText("Losers"), 1)
        }


        if (selectedScanner == "Resistance & Support") {
            scannerTabLayout.addTab(scannerTabLayout.newTab().setText("Gainers"), 2)
            scannerTabLayout.addTab(scannerTabLayout.newTab().setText("Gainers"), 3)
            scannerTabLayout.addTab(scannerTabLayout.newTab().setText("Gainers"), 4)
            scannerTabLayout.addTab(scannerTabLayout.newTab().setText("Gainers"), 5)
            scannerTabLayout.addTab(scannerTabLayout.newTab().setText("Gainers"), 6)

            // Resistance & Support opens on page 3, the pivot page P in the order R3, R2, R1, P,
            // S1, S2, S3.
            viewPager!!.currentItem = 3
        }

        // Ties the tab strip to the pager, so the tabs follow the adapter's pages and the titles
        // given to them.
        scannerTabLayout.setupWithViewPager(viewPager)


        // Selecting a tab moves the pager first and then refreshes, because
        // updateExchangeAndScannerType reads selectedTabPosition to choose the page.
        scannerTabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position

                updateExchangeAndScannerType()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


    }

    /**
     * Creates the page fragments for selectedScanner if needed, gives each a fresh argument bundle
     * with the heading, its sub-heading and the current exchange code, and adds them to a new
     * adapter in tab order. That page order sets the tab positions used by
     * updateExchangeAndScannerType, so the two must change together. A heading without a case
     * leaves the adapter empty.
     */
    fun setUpViewPager() {



        // Pages are hosted by the child fragment manager, so they belong to this fragment rather
        // than the activity.
        val viewPagerAdapter = MarketsTabPagerAdapter(childFragmentManager)

        when (selectedScanner) {
            "Top Gainers/Losers" -> {

                if (fragmentTopGainer == null) {
                    fragmentTopGainer = ScannerDetailFragment()
                }
                // Only Top Gainers/Losers also passes the type spinner's current text as "Scanner
                // Filter", for example "Volume" after the switch to single-page mode.
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "Gainers")
                args.putString("Scanner Filter", scannerTypeSpinner.selectedItem.toString())
                args.putInt("EXCHANGE", exchange)
                fragmentTopGainer?.arguments = args

                if (fragmentTopLoser == null) {
                    fragmentTopLoser = ScannerDetailFragment()
                }
                val args1 = Bundle()
                args1.putString("Scanner Heading", this.selectedScanner)
                args1.putString("Scanner Sub Heading", "Losers")
                args1.putString("Scanner Filter", scannerTypeSpinner.selectedItem.toString())
                args1.putInt("EXCHANGE", exchange)
                fragmentTopLoser?.arguments = args1


                viewPagerAdapter.addFragment(this@ScannerTabsFragment.fragmentTopGainer!!, "Gainers")
                // In single-page mode the Losers fragment still gets its arguments but is not
                // added, so position 0 is the only page.
                if (!isOneTabShown) {
                    viewPagerAdapter.addFragment(this@ScannerTabsFragment.fragmentTopLoser!!, "Losers")

                }

            }
            "Rise/Fall" -> {

                if (fragmentRise == null) {
                    fragmentRise = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "Vol up price up")
                args.putInt("EXCHANGE", exchange)
                fragmentRise?.arguments = args

                if (fragmentFall == null) {
                    fragmentFall = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Vol up price down")
                args2.putInt("EXCHANGE", exchange)
                fragmentFall?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentRise!!,
                    "Vol up price up"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentFall!!,
                    "Vol up price down"
                )

            }
            "Near 52W High/Low" -> {

                if (fragmentNear52WHigh == null) {
                    fragmentNear52WHigh = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "High")
                args.putInt("EXCHANGE", exchange)
                fragmentNear52WHigh?.arguments = args

                if (fragmentNear52WLow == null) {
                    fragmentNear52WLow = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Low")
                args2.putInt("EXCHANGE", exchange)
                fragmentNear52WLow?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentNear52WHigh!!,
                    "High"
                )
                viewPagerAdapter.addFragment(this@ScannerTabsFragment.fragmentNear52WLow!!, "Low")
            }
            "High/Low Build Up" -> {

                if (fragmentHighBuildUp == null) {
                    fragmentHighBuildUp = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "High")
                args.putInt("EXCHANGE", exchange)
                fragmentHighBuildUp?.arguments = args

                if (fragmentLowBuildUp == null) {
                    fragmentLowBuildUp = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Low")
                args2.putInt("EXCHANGE", exchange)
                fragmentLowBuildUp?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentHighBuildUp!!,
                    "High"
                )
                viewPagerAdapter.addFragment(this@ScannerTabsFragment.fragmentLowBuildUp!!, "Low")
            }

            "High/Low Breach" -> {

                if (fragmentHighBreach == null) {
                    fragmentHighBreach = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "High")
                args.putInt("EXCHANGE", exchange)
                fragmentHighBreach?.arguments = args

                if (fragmentLowBreach == null) {
                    fragmentLowBreach = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Low")
                args2.putInt("EXCHANGE", exchange)
                fragmentLowBreach?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentHighBreach!!,
                    "High"
                )
                viewPagerAdapter.addFragment(this@ScannerTabsFragment.fragmentLowBreach!!, "Low")
            }

            "Open = High/Low" -> {

                if (fragmentOpenEqualHigh == null) {
                    fragmentOpenEqualHigh = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "Open = High")
                args.putInt("EXCHANGE", exchange)
                fragmentOpenEqualHigh?.arguments = args

                if (fragmentOpenEqualLow == null) {
                    fragmentOpenEqualLow = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Open = Low")
                args2.putInt("EXCHANGE", exchange)
                fragmentOpenEqualLow?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentOpenEqualHigh!!,
                    "Open = High"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentOpenEqualLow!!,
                    "Open = Low"
                )

            }
            "Volume Shocker" -> {

                if (fragmentUnusualShocker == null) {
                    fragmentUnusualShocker = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "Unusual")
                args.putInt("EXCHANGE", exchange)
                fragmentUnusualShocker?.arguments = args

                if (fragmentPotentialShocker == null) {
                    fragmentPotentialShocker = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Potential")
                args2.putInt("EXCHANGE", exchange)
                fragmentPotentialShocker?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentUnusualShocker!!,
                    "Unusual"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentPotentialShocker!!,
                    "Potential"
                )

            }

            "Resistance & Support" -> {

                // Seven pages are added in the order R3, R2, R1, P, S1, S2, S3; the tab positions
                // in updateExchangeAndScannerType and the starting page 3 in addFragment rely on
                // that order.
                if (fragmentResistance3 == null) {
                    fragmentResistance3 = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "R3")
                args.putInt("EXCHANGE", exchange)
                fragmentResistance3?.arguments = args

                if (fragmentResistance2 == null) {
                    fragmentResistance2 = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "R2")
                args2.putInt("EXCHANGE", exchange)
                fragmentResistance2?.arguments = args2

                if (fragmentResistance1 == null) {
                    fragmentResistance1 = ScannerDetailFragment()
                }
                val args3 = Bundle()
                args3.putString("Scanner Heading", this.selectedScanner)
                args3.putString("Scanner Sub Heading", "R1")
                args3.putInt("EXCHANGE", exchange)
                fragmentResistance1?.arguments = args3

                if (fragmentPivot == null) {
                    fragmentPivot = ScannerDetailFragment()
                }
                val args4 = Bundle()
                args4.putString("Scanner Heading", this.selectedScanner)
                args4.putString("Scanner Sub Heading", "P")
                args4.putInt("EXCHANGE", exchange)
                fragmentPivot?.arguments = args4

                if (fragmentSupport1 == null) {
                    fragmentSupport1 = ScannerDetailFragment()
                }
                val args5 = Bundle()
                args5.putString("Scanner Heading", this.selectedScanner)
                args5.putString("Scanner Sub Heading", "S1")
                args5.putInt("EXCHANGE", exchange)
                fragmentSupport1?.arguments = args5

                if (fragmentSupport2 == null) {
                    fragmentSupport2 = ScannerDetailFragment()
                }
                val args6 = Bundle()
                args6.putString("Scanner Heading", this.selectedScanner)
                args6.putString("Scanner Sub Heading", "S2")
                args6.putInt("EXCHANGE", exchange)
                fragmentSupport2?.arguments = args6

                if (fragmentSupport3 == null) {
                    fragmentSupport3 = ScannerDetailFragment()
                }
                val args7 = Bundle()
                args7.putString("Scanner Heading", this.selectedScanner)
                args7.putString("Scanner Sub Heading", "S3")
                args7.putInt("EXCHANGE", exchange)
                fragmentSupport3?.arguments = args7

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentResistance3!!,
                    "R3"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentResistance2!!,
                    "R2"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentResistance1!!,
                    "R1"
                )


                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentPivot!!,
                    "P"
                )

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentSupport1!!,
                    "S1"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentSupport2!!,
                    "S2"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentSupport3!!,
                    "S3"
                )

            }

            "Intraday Recovery/Fall" -> {

                if (fragmentIntradayRecovery == null) {
                    fragmentIntradayRecovery = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "Recovery")
                args.putInt("EXCHANGE", exchange)
                fragmentIntradayRecovery!!.arguments = args

                if (fragmentIntradayRecoveryFall == null) {
                    fragmentIntradayRecoveryFall = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Fall")
                args2.putInt("EXCHANGE", exchange)
                fragmentIntradayRecoveryFall?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentIntradayRecovery!!,
                    "Recovery"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentIntradayRecoveryFall!!,
                    "Fall"
                )

            }

            "Circuit Breaker" -> {
                // Circuit Breaker and Near Circuit Breaker use the same Upper and Lower
                // sub-headings; only the heading argument and the fragment fields tell them apart.
                if (fragmentUpperCircuitBreaker == null) {
                    fragmentUpperCircuitBreaker = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "Upper")
                args.putInt("EXCHANGE", exchange)
                fragmentUpperCircuitBreaker?.arguments = args

                if (fragmentLowerCircuitBreaker == null) {
                    fragmentLowerCircuitBreaker = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Lower")
                args2.putInt("EXCHANGE", exchange)
                fragmentLowerCircuitBreaker?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentUpperCircuitBreaker!!,
                    "Upper"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentLowerCircuitBreaker!!,
                    "Lower"
                )

            }

            "Spread Change" -> {

                // The Long and Short pages get no filter argument; the Near, Next or Far choice
                // reaches them only through updateExchangeAndScannerType.
                if (fragmentLongSpreadChange == null) {
                    fragmentLongSpreadChange = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "Long")
                args.putInt("EXCHANGE", exchange)
                fragmentLongSpreadChange?.arguments = args

                if (fragmentShortSpreadChange == null) {
                    fragmentShortSpreadChange = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Short")
                args2.putInt("EXCHANGE", exchange)
                fragmentShortSpreadChange?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentLongSpreadChange!!,
                    "Long"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentShortSpreadChange!!,
                    "Short"
                )
            }
            "Near Circuit Breaker" -> {

                if (fragmentNearUpperCircuitBreaker == null) {
                    fragmentNearUpperCircuitBreaker = ScannerDetailFragment()
                }
                val args = Bundle()
                args.putString("Scanner Heading", this.selectedScanner)
                args.putString("Scanner Sub Heading", "Upper")
                args.putInt("EXCHANGE", exchange)
                fragmentNearUpperCircuitBreaker?.arguments = args

                if (fragmentNearLowerCircuitBreaker == null) {
                    fragmentNearLowerCircuitBreaker = ScannerDetailFragment()
                }
                val args2 = Bundle()
                args2.putString("Scanner Heading", this.selectedScanner)
                args2.putString("Scanner Sub Heading", "Lower")
                args2.putInt("EXCHANGE", exchange)
                fragmentNearLowerCircuitBreaker?.arguments = args2

                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentNearUpperCircuitBreaker!!,
                    "Upper"
                )
                viewPagerAdapter.addFragment(
                    this@ScannerTabsFragment.fragmentNearLowerCircuitBreaker!!,
                    "Lower"
                )
            }

        }

        // The adapter is attached after all its pages are added, so the pager sees the full list
        // at once.
        viewPager?.adapter = viewPagerAdapter

    }

    /**
     * Called when loading fails: hides the pager, header and tab bar and shows the no-data view
     * instead.
     */
    override fun showError(description: String, code: String) {
        viewPager?.visibility = View.GONE
        headerScanner.visibility = View.GONE
        appBarLayoutScannerTab.visibility = View.GONE
        noDataFound.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {

    }
}
