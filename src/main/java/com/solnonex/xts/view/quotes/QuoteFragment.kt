package com.solnonex.xts.view.quotes

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.models.group.DetailsModel
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.InstrumentByIdResponse
import com.solnonex.xts.databinding.FragmentQuotesBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.search.AddScriptOrContractFragment
import java.util.Date

/**
 * Quote screen for one instrument. It wires section toggles, order buttons and links to other
 * screens, and receives callbacks from QuoteViewModel through QuoteNavigator.
 */
class QuoteFragment : BaseFragment<FragmentQuotesBinding, QuoteViewModel>(),
    QuoteNavigator, View.OnClickListener {

    companion object

    lateinit var quoteViewModel: QuoteViewModel
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var message: String
    lateinit var number: Any
    var available = false
    var detailsModel: DetailsModel? = null
    var instrumentResponse: InstrumentByIdResponse? = null
    var marketDataQuotes: MarketData? = null
    var gSMIndicatorValue: Int = -1
    var exchangeSeg: String? = null
    var shortCode = ""
    /**
     * OHLC values are held as display strings and start at "0" until a quote fills them.
     */
    private var open: String = "0"
    private var high: String = "0"
    private var low: String = "0"
    private var close: String = "0"
    var upperLimit = ""
    var lowerLimit = ""
    var isGsmEnabled: Boolean = false
    var cautionIndicator = -1
    lateinit var exchangeName: String
    var isInExtendedSurveillance: Boolean = false
    var ltpvalue: Double = 0.0
    val instrumentList = ArrayList<Instrument>()
    var date = Date()
    var dateLUT = Date()
    var tickSize: Double = 0.0

    var isFromSearch: Boolean = false
    var isFromOptionChain: Boolean = false
    private var groupEntityList: ArrayList<GroupEntity> = ArrayList()
    /**
     * This is read when the fragment is constructed, so ConfigData.fundamentals() must already be
     * non-null at that point or creation throws.
     */
    var fundamentalUrl = ConfigData.fundamentals()!!.baseUrl
    var underLyingName =""
    var underLyingID =""

    override fun viewModel(): QuoteViewModel {
        // This also fills the lateinit quoteViewModel, so mViewModelFactory must be set before
        // this runs. Every later use of quoteViewModel depends on this call having happened first.
        quoteViewModel = ViewModelProviders.of(this, mViewModelFactory).get(QuoteViewModel::class.java)
        return quoteViewModel
    }

    /**
     * The message is not displayed; this only stops the pull-to-refresh spinner so it does not
     * keep spinning after a failed load.
     */
    override fun showError(message: String) {
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)?.isRefreshing =
            false
    }

    /**
     * A non-blank message1 takes priority; otherwise the string resource id is shown. The spinner
     * is stopped in both cases.
     */
    override fun showMessage(id: Int, message1: String?) {
        view?.findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)?.isRefreshing =
            false
        val coordinatorLayoutQuotes =
            view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutQuotes)

        // When the view is already gone or the coordinator is missing, nothing is shown and no
        // error is raised.
        coordinatorLayoutQuotes?.let {
            if (!message1.isNullOrBlank())
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(), coordinatorLayoutQuotes,
                    message1!!
                )
            else
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    coordinatorLayoutQuotes,
                    resources.getString(id)
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must stay the first statement after super, because the listeners and resets below
        // read quoteViewModel, which is only initialised by viewModel().
        viewModel().setNavigator(this)
        // The casts to MainActivity throw ClassCastException if this fragment is hosted by any
        // other activity.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        (activity as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar)?.visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic)?.visibility =
            View.GONE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.GONE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_verticalThreeDot)?.visibility =
            View.GONE
        activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text =
            getString(R.string.referAndEarn)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = false
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.findViewById<Toolbar>(R.id.toolbar)?.navigationIcon =
            CommUtils.getBackArrow(requireContext())
        (activity as MainActivity).toggle.setToolbarNavigationClickListener {
            // Back navigation pops the host's back stack rather than finishing the activity.
            fragmentManager?.popBackStack()
        }

        (context as MainActivity).findViewById<IconTextView>(R.id.icon_search_cus)
            .setOnClickListener {
                val addNewScriptFragment = AddScriptOrContractFragment()
                val args = Bundle()
                args.putInt(
                    "navigationScreenName",
                    43
                )
                addNewScriptFragment.arguments = args
                val transaction = activity?.supportFragmentManager?.beginTransaction()

                // Each transaction's back stack name is the class name of the topmost fragment. An
                // empty fragments list would make the index -1 and throw.
                transaction?.replace(
                    com.solnonex.R.id.container,
                    addNewScriptFragment
                )
                    ?.addToBackStack(
                        activity?.supportFragmentManager?.fragments!![activity?.supportFragmentManager!!.fragments.size - 1].javaClass.name
                    )
                    ?.commit()
            }
        // Segment and instrument ids are reset to 0 and exchangeSeg to null on every view
        // creation. Until exchangeSeg is set again to the NSE cash value, the block2, block3 and
        // block4 taps do nothing.
        quoteViewModel.setExchangeSegment(0)
        quoteViewModel.setExchangeInstrumentID(0)
        quoteViewModel.setAssociateExchangeSegment(0)
        quoteViewModel.setAssociateExchangeInstrumentID(0)
        exchangeSeg = null
        initSwipeToRefreshView(view)

        // The body and its two arrow icons are kept in opposite states. A visible body is hidden
        // and the close icon shown, and the reverse on the next tap.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthHeader).setOnClickListener {
            val constraintLayout_marketDepthBody =
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthBody)
            if (constraintLayout_marketDepthBody.visibility == View.VISIBLE) {
                constraintLayout_marketDepthBody.visibility = View.GONE
                requireView().findViewById<IconTextView>(R.id.market_depth_close).visibility =
                    View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.market_depth_open).visibility =
                    View.GONE
            } else {
                constraintLayout_marketDepthBody.visibility = View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.market_depth_close).visibility =
                    View.GONE
                requireView().findViewById<IconTextView>(R.id.market_depth_open).visibility =
                    View.VISIBLE
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_OtherInfoHeader).setOnClickListener {
            val constraintLayout_OtherInfoBody =
                requireView().findViewById<TableLayout>(R.id.tableLayout)
            if (constraintLayout_OtherInfoBody.visibility == View.VISIBLE) {
                constraintLayout_OtherInfoBody.visibility = View.GONE
                requireView().findViewById<IconTextView>(R.id.other_info_close).visibility =
                    View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.other_info_open).visibility =
                    View.GONE
            } else {
                constraintLayout_OtherInfoBody.visibility = View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.other_info_close).visibility =
                    View.GONE
                requireView().findViewById<IconTextView>(R.id.other_info_open).visibility =
                    View.VISIBLE
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_InstrumentInfoHeader).setOnClickListener {
            val constraintLayout_InstrumentInfo =
                requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_InstrumentInfo)
            if (constraintLayout_InstrumentInfo.visibility == View.VISIBLE) {
                constraintLayout_InstrumentInfo.visibility = View.GONE
                requireView().findViewById<IconTextView>(R.id.instrument_info_close_BSE)?.visibility =
                    View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.instrument_info_open_BSE)?.visibility =
                    View.GONE
            } else {
                constraintLayout_InstrumentInfo.visibility = View.VISIBLE
                requireView().findViewById<IconTextView>(R.id.instrument_info_close_BSE)?.visibility =
                    View.GONE
                requireView().findViewById<IconTextView>(R.id.instrument_info_open_BSE)?.visibility =
                    View.VISIBLE
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_pivot_table_Header)
            .setOnClickListener {
                val constraintLayout_pivot_table_Body =
                    requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_pivot_table_Body)
                if (constraintLayout_pivot_table_Body.visibility == View.VISIBLE) {
                    constraintLayout_pivot_table_Body.visibility = View.GONE
                    requireView().findViewById<IconTextView>(R.id.pivot_table_open)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<IconTextView>(R.id.pivot_table_close)?.visibility =
                        View.GONE
                } else {
                    constraintLayout_pivot_table_Body.visibility = View.VISIBLE
                    requireView().findViewById<IconTextView>(R.id.pivot_table_open)?.visibility =
                        View.GONE
                    requireView().findViewById<IconTextView>(R.id.pivot_table_close)?.visibility =
                        View.VISIBLE

                }
            }
        // The quote is whatever the ViewModel holds at tap time. It may still be null if the quote
        // has not loaded, and null is passed through as is.
        requireView().findViewById<TextView>(R.id.lbl_buy).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                BundleConstants.quoteFragmentQuote,
                quoteViewModel.instrumentsQuoteResponse.value
            )
            bundle.putInt(
                NavigationScreenName.screenName,
                NavigationScreenName.BuyFragment
            )
            // The order title is pushed onto the local back stack before the transaction, so it
            // belongs to the screen being opened.
            fragmentManager?.let { addTitleToLocalBackStack("NEW ORDER", it) }
            val fragment = AddNewScriptFragment()
            fragment.arguments = bundle
            val activity = (activity as MainActivity?)
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                fragment
            )
                .addToBackStack(
                    activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1].javaClass.name
                )
                .commit()
        }

        requireView().findViewById<TextView>(R.id.lbl_Sell).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                BundleConstants.quoteFragmentQuote,
                quoteViewModel.instrumentsQuoteResponse.value
            )
            bundle.putInt(
                NavigationScreenName.screenName,
                NavigationScreenName.SellFragment
            )
            fragmentManager?.let { addTitleToLocalBackStack("NEW ORDER", it) }
            val fragment = AddNewScriptFragment()
            fragment.arguments = bundle
            val activity = (activity as MainActivity?)
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                fragment
            )?.addToBackStack(
                activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1].javaClass.name
            )
                ?.commit()
        }
        // Fundamentals open only when three things hold: the segment is NSE cash, the fundamentals
        // base URL contains "fundstg" or "funddemo", and fundamentals are enabled. In every other
        // case the tap is ignored.
        requireView().findViewById<ConstraintLayout>(R.id.block2).setOnClickListener {
            if (exchangeSeg == ExchangeSegment.nseCashStr) {
                val bundle = Bundle()
                if ((fundamentalUrl.contains("fundstg") || fundamentalUrl.contains("funddemo")) && ConfigData.fundamentals()!!
                        .isFundamentalEnabled
                ) {
                    bundle.putString(
                        FundamentalBundleConstants.nameFundamental,
                        quoteViewModel.instrumentsQuoteResponse.value?.name
                    )
                    bundle.putString(
                        FundamentalBundleConstants.symbolFundamental,
                        quoteViewModel.instrumentsQuoteResponse.value?.description
                    )
                    bundle.putString(
                        FundamentalBundleConstants.longNameFundamental,
                        quoteViewModel.instrumentsQuoteResponse.value?.description
                    )
                    // The exchange id is fixed to the NSE cash integer, because this branch is
                    // reached only when exchangeSeg equals the NSE cash string.
                    bundle.putInt(
                        FundamentalBundleConstants.exchangeIDFundamental,
                        ExchangeSegment.nseCashInt
                    )
                    val fundamentalFragment = FundamentalFragment()
                    fundamentalFragment.arguments = bundle
                    (activity as MainActivity?)?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                        com.solnonex.R.anim.slide_in,
                        com.solnonex.R.anim.fade_out,
                        com.solnonex.R.anim.fade_in,
                        com.solnonex.R.anim.slide_out
                    )
                        ?.replace(R.id.container, fundamentalFragment)
                        ?.addToBackStack(activity!!.supportFragmentManager.fragments[activity!!.supportFragmentManager.fragments.size - 1].javaClass.name)
                        ?.commit()
                }
            }
        }
        // Unlike the other links, this uses add instead of replace. The quote view stays in the
        // container underneath the technical screen.
        requireView().findViewById<ConstraintLayout>(R.id.block3).setOnClickListener {
            val bundle = Bundle()
            if (exchangeSeg == ExchangeSegment.nseCashStr) {
                val technicalFragment = TechnicalFragment()
                bundle.putInt(
                    DialogBundleConstants.instrumentId,
                    ConfigData.getInstance()!!.loginData.getToken()
                )

                // The !! throws a NullPointerException if the quote response has not arrived yet
                // when block3 is tapped.
                bundle.putInt(
                    DialogBundleConstants.exchangeSegment,
                    quoteViewModel.instrumentsQuoteResponse.value?.exchangeSegment!!
                )
                bundle.putString(
                    "Name",
                    quoteViewModel.instrumentsQuoteResponse.value?.uniqueIdentifier
                )
                bundle.putString("ShortCode", shortCode)
                technicalFragment.arguments = bundle
                (activity as MainActivity?)?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(
                    com.solnonex.R.anim.slide_in,
                    com.solnonex.R.anim.fade_out,
                    com.solnonex.R.anim.fade_in,
                    com.solnonex.R.anim.slide_out
                )
                    ?.add(R.id.container, technicalFragment)
                    ?.addToBackStack(
                        activity!!.supportFragmentManager.fragments[activity!!.supportFragmentManager.fragments.size - 1].javaClass.name
                    )
                    ?.commit()
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.block4).setOnClickListener {

            if (exchangeSeg == ExchangeSegment.nseCashStr) {
                val newsFragment = PdfReaderFragment()
                val bundle = Bundle()
                // The ISIN is handed over through the ConfigData singleton, not the bundle, so the
                // bundle stays empty. If the quote or its ISIN is null, the stored value is the
                // text "null", because Kotlin's toString on null returns that.
                ConfigData.getInstance()?.setiSINNumber(quoteViewModel.instrumentsQuoteResponse.value?.getisin().toString())
                newsFragment.arguments = bundle
                (activity as MainActivity?)?.supportFragmentManager?.beginTransaction()
                    ?.setCustomAnimations(
                        com.solnonex.R.anim.slide_in,
                        com.solnonex.R.anim.fade_out,
                        com.solnonex.R.anim.fade_in,
                        com.solnonex.R.anim.slide_out
                    )
                    ?.add(R.id.container, newsFragment)
                    ?.addToBackStack(
                        activity?.supportFragmentManager!!.fragments[activity?.supportFragmentManager!!.fragments.size - 1].javaClass.name
                    )
                    ?.commit()

            }

        }
        // This block is made visible only when fundamentals are enabled, and it has no segment
        // check, unlike block2 to block4.
        requireView().findViewById<ConstraintLayout>(R.id.block22).setOnClickListener {

                val increaseFragment = IncreaseFragment()
                val bundle = Bundle()

                bundle.putSerializable(
                    BundleConstants.quoteFragmentQuote,
                    quoteViewModel.instrumentsQuoteResponse.value
                )
                increaseFragment.arguments = bundle
                val activity = (activity as MainActivity?)
                val transaction = activity!!.supportFragmentManager.beginTransaction()

                transaction.replace(
                    R.id.container,
                    increaseFragment
                )?.addToBackStack(
                    activity.supportFragmentManager.fragments!![activity.supportFragmentManager.fragments.size - 1].javaClass.name
                )
                    ?.commit()

        }
        // exchangeSegment is stored here as a String that may be null, while block3 stores the
        // same key as an Int. The receiving screen has to read it with the matching getter.
        requireView().findViewById<ConstraintLayout>(R.id.cardViewNews).setOnClickListener {

            val bundle = Bundle()
            bundle.putString(
                DialogBundleConstants.exchangeSegment,
                exchangeSeg
            )

            bundle.putInt(
                DialogBundleConstants.instrumentId,
                ConfigData.getInstance()!!.loginData.getToken()
            )
            bundle.putInt(
                DialogBundleConstants.btnNews,
                FragmentUtility.MarketPageNewsId
            )

            val activity = (activity as MainActivity?)
            val fragment = NewsContainerFragment()
            fragment.arguments = bundle
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                fragment
            )?.addToBackStack(
                activity.supportFragmentManager.fragments!![activity.supportFragmentManager.fragments.size - 1].javaClass.name
            )
                ?.commit()
        }
        // The toolbar buy and sell buttons pass the quote under
        // NavigationScreenName.ORDER_BOOK_SCREEN, not BundleConstants.quoteFragmentQuote as the
        // in-page buttons do. The order screen receives it under a different key depending on
        // which button was used.
        activity?.findViewById<ImageView>(R.id.buyBtnToolBar)?.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable(
                NavigationScreenName.ORDER_BOOK_SCREEN,
                quoteViewModel.instrumentsQuoteResponse.value
            )
            bundle.putInt(
                NavigationScreenName.screenName,
                NavigationScreenName.BuyFragment
            )
            fragmentManager?.let { addTitleToLocalBackStack("NEW ORDER", it) }
            val fragment = AddNewScriptFragment()
            fragment.arguments = bundle
            val activity = (activity as MainActivity?)
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                fragment
            )
                .addToBackStack(
                    activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1].javaClass.name
                )
                .commit()
        }
        activity?.findViewById<ImageView>(R.id.sellBtnToolBar)?.setOnClickListener {
            // This log line runs on every toolbar sell tap.
            Log.e("qqqqqqqqqqqq", "onViewCreated: " + "sdfsdf")

            val bundle = Bundle()
            bundle.putSerializable(
                NavigationScreenName.ORDER_BOOK_SCREEN,
                quoteViewModel.instrumentsQuoteResponse.value
            )
            bundle.putInt(
                NavigationScreenName.screenName,
                NavigationScreenName.SellFragment
            )
            fragmentManager?.let { addTitleToLocalBackStack("NEW ORDER", it) }

            val fragment = AddNewScriptFragment()
            fragment.arguments = bundle
            val activity = (activity as MainActivity?)
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container,
                fragment
            )
                .addToBackStack(
                    activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1].javaClass.name
                )
                .commit()
        }

        activity?.findViewById<IconTextView>(R.id.icon_verticalThreeDot)
            ?.setOnClickListener { showPopupMenu(it) }

        // More and less act on the same market depth body as the header toggle above. Exactly one
        // of more and less is visible after each tap.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthBody).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility =
                View.VISIBLE
        }
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_more).visibility =
                View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_marketDepthBody).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout_less).visibility =
                View.GONE
        }

        // block22 is only ever shown here, never hidden. When fundamentals are disabled, its
        // visibility comes from the layout.
        if (ConfigData.fundamentals()!!.isFundamentalEnabled){
            requireView().findViewById<ConstraintLayout>(R.id.block22).visibility = View.VISIBLE
        }
    }

    /**
     * Only the spinner colours are set here. The spinner is stopped from showError and
     * showMessage.
     */
    fun initSwipeToRefreshView(view: View) {
        val screenSwipeLayoutQuotes =
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutQuotes)
        screenSwipeLayoutQuotes.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent, R.color.colorPrimaryDark
        )
    }
}
