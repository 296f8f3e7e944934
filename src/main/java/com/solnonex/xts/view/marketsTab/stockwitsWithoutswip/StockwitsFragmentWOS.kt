/*
 * Loads Stockwits items through the view model and shows them in a RecyclerView, either embedded
 * or in a full-screen mode that rearranges the host activity's toolbars. onViewCreated registers
 * the fragment as navigator, reads the arguments to set the full-screen and scroll flags, picks a
 * header image by theme, and then starts the request using the configured base URL and token. The
 * view model calls back stockwitsData on success, which builds the adapter and list, or showError
 * on failure, which shows a snackbar in full-screen mode. onDestroy puts the activity's dashboard
 * tabs and main toolbar back. viewModel() must run before any other method, because it assigns the
 * lateinit view model field.
 */
package com.solnonex.xts.view.marketsTab.stockwitsWithoutswip

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.Data1
import com.solnonex.xts.data.models.StockWitsResponse
import com.solnonex.xts.data.models.message.StockwitsInput
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.databinding.FragmentRssNewsFeedBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class StockwitsFragmentWOS : BaseFragment<FragmentRssNewsFeedBinding, StockwitsViewModelWOS>(),
    StockwitsNavigatorWOS {

    /**
     * Assigned only inside viewModel(); getBundleValue, setUpNewsUI and showError read it, so they
     * fail if viewModel() has not run first.
     */
    lateinit var stockwitsViewModelWOS: StockwitsViewModelWOS
    private var adapterNews: StockwitsAdapterWOS? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Read by the layout manager's canScrollVertically. It stays true when there are no arguments,
     * and otherwise comes from the "isScroll" argument.
     */
    private var isScroll: Boolean = true

    /**
     * Replaced as a whole on each stockwitsData callback, never appended to.
     */
    private var newsList = ArrayList<Data1>()
    /**
     * Overwritten only when full-screen arguments carry a "News" item.
     */
    private var newsSelectedCategory = "Business"

    /*
    *  Depend Injection for viewModel
    * */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * Layout of this fragment
     *
     */
    override fun layoutId(): Int = R.layout.fragment_stockwits_wos

    override fun bindingVariable(): Int = 78


    /**
     * Each call asks the provider for the ViewModel scoped to this fragment, so repeated calls
     * return the same instance and reassign the field.
     */
    override fun viewModel(): StockwitsViewModelWOS {
        stockwitsViewModelWOS =
            ViewModelProviders.of(this, mViewModelFactory)[StockwitsViewModelWOS::class.java]
        return stockwitsViewModelWOS
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The order matters: the navigator is set first so callbacks reach this fragment, and
            // getBundleValue sets isFullScreen before the request whose result setUpNewsUI and
            // showError read it.
            viewModel().setNavigator(this)
            getBundleValue()

            // A theme value of 0 picks the dark drawable; any other value, or a null context,
            // picks the light one.
            if (context != null && CommUtils.getTheme(context!!) == 0) {
                view.findViewById<ImageView>(R.id.imageView2)!!.setImageResource(R.drawable.stockwits_dark)
            } else {
                view.findViewById<ImageView>(R.id.imageView2)!!.setImageResource(R.drawable.stockwits_light)
            }

            // If ConfigData.stockwits() returns null, the non-null assertion throws, the catch
            // below handles it, and no request is made.
            stockwitsViewModelWOS.getStockwitsDataNew(
                StockwitsInput(
                    ConfigData.stockwits()!!.baseUrl,
                    30,
                    ConfigData.stockwits()!!.token
                )
            )
        } catch (e: Exception) {
            // Any setup failure is only printed, so the fragment keeps whatever view state was set
            // before the exception.
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * This runs in both modes, so the tabs and main toolbar are made visible and the basic toolbar
     * and news category spinner are hidden even when the fragment was embedded.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<DynamicWidthSpinner>(R.id.newsCategory)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

    }

    /**
     *
     * Observer Get UI Data
     *
     */
    override fun stockwitsData(response: StockWitsResponse?) {
        // Expects a non-null response; the view model calls this only when the data list is
        // non-empty.
        newsList = response!!.data as ArrayList<Data1>
        AppLog.d(newsList.toString())
        setUpNewsUI(newsList)
    }

    /**
     *
     *
     * UI Binding With DataModel
     *
     *
     */
    fun setUpNewsUI(newsList: ArrayList<Data1>) {
        // A new adapter and layout manager are built on every response, so the whole list is
        // replaced. The adapter stays null if the fragment has no context.
        adapterNews = context?.let { StockwitsAdapterWOS(it, newsList, stockwitsViewModelWOS) }
        // Returns isScroll, so the list can be locked when the "isScroll" argument is false.
        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return isScroll
            }

        }

        view?.findViewById<RecyclerView>(R.id.stockwitsRecyclerView).also {
            it?.layoutManager = layoutManager
            it?.itemAnimator = DefaultItemAnimator()
            it?.adapter = adapterNews
        }
        // In full-screen mode the list gets MATCH_PARENT width, a height of 0 (sized by its
        // constraints in a ConstraintLayout) and a top margin of _30sdp. Padding is cleared in
        // both branches.
        if (stockwitsViewModelWOS.isFullScreen) {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                0
            )
            params.setMargins(0, resources.getDimensionPixelSize(R.dimen._30sdp), 0, 0)
            view?.findViewById<RecyclerView>(R.id.stockwitsRecyclerView)!!
                .setPadding(0, 0, 0, 0)
            view?.findViewById<RecyclerView>(R.id.stockwitsRecyclerView)?.layoutParams =
                params
        } else {
            view?.findViewById<RecyclerView>(R.id.stockwitsRecyclerView)?.setPadding(0, 0, 0, 0)
        }
    }

    private var iconMarketStatus: TextView? = null

    /**
     * Does nothing without arguments, leaving isFullScreen false and isScroll true.
     * "isToolBarChange" selects full-screen mode. That mode hides the dashboard tabs, market
     * spinner, main toolbar and market status, shows the basic toolbar with a back arrow and the
     * news title, and uses the large progress bar instead of the small one.
     */
    fun getBundleValue() {
        if (arguments != null) {
            stockwitsViewModelWOS.isFullScreen = arguments!!.getBoolean("isToolBarChange")
            if (stockwitsViewModelWOS.isFullScreen) {
                activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
                    View.GONE
                view?.findViewById<ConstraintLayout>(R.id.smallProgressBar)!!.visibility =
                    View.GONE
                view?.findViewById<ConstraintLayout>(R.id.progressBar)!!.visibility =
                    View.VISIBLE
                activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility =
                    View.GONE
                activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility =
                    View.GONE
                activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility =
                    View.VISIBLE
                (activity as MainActivity?)!!.setSupportActionBar(activity!!.findViewById<Toolbar>(R.id.toolbarBasic))
                (activity as MainActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.navigationIcon =
                    CommUtils.getBackArrow(context!!)
                activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text =
                    resources.getString(R.string.news)

                iconMarketStatus =
                    activity?.findViewById<TextView>(com.solnonex.R.id.icon_MarketStatus)
                iconMarketStatus?.visibility = View.GONE


                // News item passed from a notification
                stockwitsViewModelWOS.newsItemNoti =
                    arguments!!.getParcelable("News") as NewsListItem?
                if (stockwitsViewModelWOS.newsItemNoti != null) {
                    newsSelectedCategory =
                        ConfigData.getNewsCategory(stockwitsViewModelWOS.newsItemNoti!!.newsCategory.toString())
                            .toString()
                }
                stockwitsViewModelWOS.isFullScreen = true
            } else {
                view?.findViewById<ConstraintLayout>(R.id.smallProgressBar)!!.visibility =
                    View.VISIBLE
                view?.findViewById<ConstraintLayout>(R.id.progressBar)!!.visibility =
                    View.GONE
            }
            // Bundle.getBoolean returns false for a missing key, so arguments without "isScroll"
            // turn vertical scrolling off.
            isScroll = arguments!!.getBoolean("isScroll")
        }
    }

    /**
     * Errors are shown only in full-screen mode and only if the coordinator layout is found;
     * otherwise they are dropped.
     */
    override fun showError(message: String) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutNews) != null && stockwitsViewModelWOS.isFullScreen) {
            XTSSnackBar.snackBarOnlyMassage(
                context!!,
                view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutNews)!!,
                message
            )
        }
    }


    companion object

}
