/*
 * Shows stockwits items in a RecyclerView and, when opened full screen, takes over the host
 * activity's toolbars. On view creation the fragment gets its view model through the injected
 * factory and registers itself as navigator. It then applies its arguments, picks a themed logo
 * and requests data. The view model answers through stockwitsData, which builds the list, or
 * through showError. The isFullScreen flag on the view model is set from the arguments and decides
 * the layout, whether errors are shown and which chrome is hidden; onDestroy puts that chrome
 * back.
 */
package com.solnonex.xts.view.marketsTab.stockwits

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.Data1
import com.solnonex.xts.data.models.StockWitsResponse
import com.solnonex.xts.data.models.message.StockwitsInput
import com.solnonex.xts.databinding.FragmentRssNewsFeedBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import javax.inject.Inject

class StockwitsFragment:BaseFragment<FragmentRssNewsFeedBinding, StockwitsViewModel>(),StockwitsNavigator{

    /**
     * Recreated by every setUpNewsUI call; stays null when the fragment has no context at that
     * moment.
     */
    private var adapterNews: StockwitsAdapter? = null
    /**
     * Replaced by each response's data list, never appended to.
     */
    private var newsList = ArrayList<Data1>()
    private var newsSelectedCategory: String = "Business"
    lateinit var stockwitsViewModel: StockwitsViewModel
    private var iconMarketStatus: TextView? = null
    /**
     * Read by the layout manager on every vertical-scroll check; it stays true unless arguments
     * exist, and then a missing "isScroll" key reads as false.
     */
    private var isScroll: Boolean = true
    private lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory


    /**
     * Assigns stockwitsViewModel as a side effect, so this must run before any code that reads
     * that lateinit field, such as getBundleValue.
     */
    override fun viewModel(): StockwitsViewModel {
        stockwitsViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(StockwitsViewModel::class.java)
        return stockwitsViewModel
    }

    override fun bindingVariable(): Int {
        return 78
    }

    override fun layoutId(): Int {
        return R.layout.fragment_stockwits
    }

    /**
     * The view model calls this only when the data list is non-empty; the list is cast to
     * ArrayList and handed to a freshly built adapter.
     */
    override fun stockwitsData(response: StockWitsResponse?) {
        newsList = response!!.data as ArrayList<Data1>
        AppLog.d(newsList.toString())
        setUpNewsUI(newsList)

    }

    /**
     * The message appears as a snackbar only in full-screen mode and only when the coordinator
     * layout exists in the view; in every other case it is dropped.
     */
    override fun showError(message: String) {
        if (view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutNews) != null) {
            if (stockwitsViewModel.isFullScreen) {
                XTSSnackBar.snackBarOnlyMassage(
                    requireContext(),
                    requireView().findViewById(R.id.coordinatorLayoutNews),
                    message
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during setup is printed and swallowed, so the steps after it, including
        // the data request, are skipped.
        try {
            // Order matters here: viewModel() sets stockwitsViewModel and the navigator before
            // getBundleValue and the request read them.
            viewModel().setNavigator(this)
            getBundleValue()

            // A theme value of 0 selects the dark logo; any other value, or a null context,
            // selects the light one.
            if(context!= null &&  CommUtils.getTheme(requireContext()) == 0){
                requireView().findViewById<ImageView>(R.id.imageView2).setImageResource(R.drawable.stockwits_dark);
            }else
            {
                requireView().findViewById<ImageView>(R.id.imageView2).setImageResource(R.drawable.stockwits_light);
            }


            // Pull-to-refresh only stops the indicator; no reload is triggered
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockwits)
                .setOnRefreshListener {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockwits).isRefreshing =
                        false
                }


            // The request uses the base URL and token from the stockwits config; its result
            // arrives later, on the UI scheduler, through stockwitsData or showError.
            var stockwitsconfig = ConfigData.stockwits()!!
            stockwitsViewModel.getStockwitsData(StockwitsInput(stockwitsconfig.baseUrl,30,stockwitsconfig.token))

            var mconfig  =ConfigData.stockwits()!!
            AppLog.d(mconfig.baseUrl)
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    /**
     * Shows the tab layout and main toolbar again and hides the basic toolbar and the news
     * spinner; this runs in both modes, and iconMarketStatus is non-null only if full-screen setup
     * looked it up.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<TabLayout?>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar?>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<DynamicWidthSpinner?>(R.id.newsCategory)?.visibility = View.GONE
        iconMarketStatus?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar?>(R.id.toolbarBasic)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Each call builds a new adapter and layout manager; the layout manager checks isScroll live,
     * so vertical scrolling is disabled whenever isScroll is false.
     */
    fun setUpNewsUI(newsList: ArrayList<Data1>) {
        adapterNews = context?.let { StockwitsAdapter(it, newsList, stockwitsViewModel) }

        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return isScroll
            }
        }

        view?.findViewById<RecyclerView?>(R.id.stockwitsRecyclerView)?.layoutManager =
            layoutManager
        view?.findViewById<RecyclerView?>(R.id.stockwitsRecyclerView)?.itemAnimator =
            DefaultItemAnimator()
        view?.findViewById<RecyclerView?>(R.id.stockwitsRecyclerView)?.adapter =
            adapterNews
        // In full-screen mode the list gets new ConstraintLayout params with full width, height 0
        // (match constraints) and a top margin of _30sdp; padding is cleared in both modes.
        if (stockwitsViewModel.isFullScreen) {
            val lp = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                0
            )
            lp.setMargins(0, resources.getDimensionPixelSize(R.dimen._30sdp), 0, 0)
            view?.findViewById<RecyclerView?>(R.id.stockwitsRecyclerView)
                ?.setPadding(0, 0, 0, 0)
            view?.findViewById<RecyclerView?>(R.id.stockwitsRecyclerView)?.layoutParams =
                lp
        } else {
            view?.findViewById<RecyclerView?>(R.id.stockwitsRecyclerView)
                ?.setPadding(0, 0, 0, 0)
        }

    }

    /**
     * With no arguments nothing changes: isFullScreen keeps the view model's value and isScroll
     * stays true. A missing "isToolBarChange" key reads as false, which gives the embedded mode.
     */
    fun getBundleValue() {
        arguments?.let {
            stockwitsViewModel.isFullScreen = it.getBoolean("isToolBarChange")
            if (stockwitsViewModel.isFullScreen) {
                // Full-screen mode: swap the dashboard toolbar for the basic one with a back arrow
                activity?.findViewById<TabLayout?>(R.id.tab_layout_dashboard)?.visibility = View.GONE
                // Full-screen mode shows the large progress bar and hides the small one; the
                // embedded branch does the opposite.
                requireView().findViewById<ConstraintLayout>(R.id.smallProgressBar).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.progressBar).visibility =
                    View.VISIBLE

                activity?.findViewById<DynamicWidthSpinner?>(R.id.marketSpinner)?.visibility =
                    View.GONE
                activity?.findViewById<Toolbar?>(R.id.toolbar)?.visibility = View.GONE
                activity?.findViewById<Toolbar?>(R.id.toolbarBasic)?.visibility = View.VISIBLE
                (activity as MainActivity).setSupportActionBar(activity?.findViewById(R.id.toolbarBasic))
                (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                activity?.findViewById<Toolbar?>(R.id.toolbarBasic)?.navigationIcon =
                    CommUtils.getBackArrow(context!!)
                activity?.findViewById<TextView?>(R.id.toolbar_title_basic)?.text =
                    resources.getString(R.string.news)
                iconMarketStatus =
                    activity?.findViewById<TextView?>(com.solnonex.R.id.icon_MarketStatus)
                iconMarketStatus?.visibility = View.GONE
                // The "News" parcelable is optional; when it is present, its category is mapped
                // through ConfigData into newsSelectedCategory.
                stockwitsViewModel.newsItemNoti = it.getParcelable("News")
                if (stockwitsViewModel.newsItemNoti != null) {
                    newsSelectedCategory = ConfigData.getNewsCategory(
                        stockwitsViewModel.newsItemNoti!!.newsCategory.toString()
                    ).toString()
                }
                stockwitsViewModel.isFullScreen = true
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.smallProgressBar).visibility =
                    View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.progressBar).visibility =
                    View.GONE
            }

            isScroll = it.getBoolean("isScroll")


        }


    }

    companion object {

    }





}
