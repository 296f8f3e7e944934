/*
 * Shows RSS news in a RecyclerView, either embedded in the dashboard or full screen, depending on
 * the fragment arguments. onViewCreated links the view model to this fragment as its navigator,
 * then reads the arguments, builds the list and subscribes to LiveData. Only after that does it
 * request news for the selected category and start live news. Each list emission goes to the view
 * model's addItemsToList. The view model calls back through the RssNewsNavigator methods for
 * errors, live items and scrolling. onDestroy makes the dashboard tabs and main toolbar visible
 * again and hides the basic toolbar and the news category spinner.
 */
package com.solnonex.xts.view.news.rssNews

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.databinding.FragmentRssNewsFeedBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class RssNewsFragment : BaseFragment<FragmentRssNewsFeedBinding, RssNewsViewModel>(), RssNewsNavigator {

    /**
     * Supplied by RssNewsFragmentModule and read in viewModel(), so it must be injected before
     * onViewCreated runs.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Built in setUpNewsUI over newsList and the view model. It stays null until then, so
     * updateLiveNewsData does nothing if called earlier.
     */
    var adapterNews: RssNewsAdapter? = null
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Read by the layout manager on every canScrollVertically query. When arguments exist, it is
     * overwritten from "isScroll", and a missing key gives false. With no arguments it stays true.
     */
    var isScroll: Boolean = true
    lateinit var newsViewModel: RssNewsViewModel
    var newsList: java.util.ArrayList<NewsListItem> = java.util.ArrayList<NewsListItem>()
    /**
     * Loaded by default unless a "News" item in full-screen arguments maps to another category.
     */
    var newsSelectedCategory: String = "Business"
    var iconMarketStatus: TextView? = null

    override fun bindingVariable(): Int {
        return 78
    }

    override fun layoutId(): Int {
        return R.layout.fragment_rss_news_feed
    }

    /**
     * Assigns newsViewModel as a side effect, and every later use of newsViewModel depends on
     * this. ViewModelProviders returns the same instance for this fragment on repeated calls.
     */
    override fun viewModel(): RssNewsViewModel {
        newsViewModel =
            ViewModelProviders.of(this, mViewModelFactory)[RssNewsViewModel::class.java]
        return newsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. getBundleValue sets isFullScreen and isScroll, which setUpNewsUI
        // reads, and newsSelectedCategory must be final before the fetch. Any exception is printed
        // and the rest of the setup is skipped.
        try {
            viewModel().setNavigator(this)
            getBundleValue()
            setUpNewsUI()
            subscribeToLiveData()
            newsViewModel.category = "Moneycontrol"
            newsViewModel.getNewsByCategoryOld(newsSelectedCategory, true)
            newsViewModel.getLiveNews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun subscribeToLiveData() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, even
        // though the fragment may live on.
        newsViewModel.newsListLiveData.observe(viewLifecycleOwner) {
            newsViewModel.addItemsToList(it!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes what getBundleValue changed in the activity chrome for full-screen mode.
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<DynamicWidthSpinner>(R.id.newsCategory)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
    }

    fun setUpNewsUI() {

        adapterNews = RssNewsAdapter(context, newsList, newsViewModel)

        // The anonymous subclass checks isScroll on each query, so a later change to isScroll
        // takes effect without replacing the layout manager.
        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return isScroll
            }
        }
        view?.findViewById<RecyclerView>(R.id.newsRecyclerView)?.setLayoutManager(layoutManager)
        view?.findViewById<RecyclerView>(R.id.newsRecyclerView)?.setItemAnimator(DefaultItemAnimator())
        view?.findViewById<RecyclerView>(R.id.newsRecyclerView)?.setAdapter(adapterNews)


        // In full screen the list fills the width, takes its height from constraints and starts
        // _30sdp below the top. The new params replace the ones from the layout file.
        if (newsViewModel.isFullScreen) {
            val params: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                )
            params.setMargins(0, resources.getDimensionPixelSize(R.dimen._30sdp), 0, 0)
            requireView().findViewById<RecyclerView>(R.id.newsRecyclerView).setPadding(0, 0, 0, 0)
            view?.findViewById<RecyclerView>(R.id.newsRecyclerView)
                ?.setLayoutParams(params)
        } else {
            view?.findViewById<RecyclerView>(R.id.newsRecyclerView)?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Uses requireView, so it may only run after the view exists, as it does from onViewCreated.
     * With null arguments, nothing here changes.
     */
    fun getBundleValue() {

        val bundle: Bundle? = arguments
        if (bundle != null) {

            // A missing key reads as false, which selects the embedded layout.
            newsViewModel.isFullScreen = bundle.getBoolean("isToolBarChange")

            // Full-screen mode: hide the dashboard chrome and show the basic toolbar
            if (newsViewModel.isFullScreen) {
                // In full screen the large progress bar is shown instead of the small one, and the
                // dashboard tabs, market spinner and main toolbar are hidden.
                activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.smallProgressBar)
                    .setVisibility(View.GONE)
                requireView().findViewById<ConstraintLayout>(R.id.progressBar)
                    .setVisibility(View.VISIBLE)

                activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility =
                    View.GONE

                activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
                // toolbarBasic becomes the support action bar with a back arrow and the news
                // title. The cast assumes the host activity is MainActivity.
                activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.VISIBLE
                (activity as MainActivity).setSupportActionBar((activity as MainActivity).findViewById(R.id.toolbarBasic))
                (activity as MainActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
                activity?.findViewById<Toolbar>(R.id.toolbarBasic)
                    ?.setNavigationIcon(CommUtils.getBackArrow(requireContext()))
                activity?.findViewById<TextView>(R.id.toolbar_title_basic)
                    ?.setText(resources.getString(R.string.news))

                // Resolved with the R class of package com.solnonex, not the app's own R.
                iconMarketStatus = activity?.findViewById<TextView>(com.solnonex.R.id.icon_MarketStatus)
                iconMarketStatus?.visibility = View.GONE


                // When a "News" item is passed, its newsCategory is mapped through
                // ConfigData.getNewsCategory to choose the category loaded in onViewCreated.
                newsViewModel.newsItemNoti = bundle.getParcelable("News")

                if (newsViewModel.newsItemNoti != null) {
                    newsSelectedCategory =
                        ConfigData.getNewsCategory(newsViewModel.newsItemNoti!!.newsCategory.toString())
                            .toString()
                }
                newsViewModel.isFullScreen = true
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.smallProgressBar)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<ConstraintLayout>(R.id.progressBar)
                    .setVisibility(View.GONE)
            }
            isScroll = bundle.getBoolean("isScroll")
        }
    }

    /**
     * Shows a message only in full screen and only when the coordinator layout is present.
     * Otherwise the error is dropped.
     */
    override fun showError(message: String) {
        val coordinatorLayoutNews: CoordinatorLayout? =
            view?.findViewById(R.id.coordinatorLayoutNews)
        coordinatorLayoutNews?.let {
            if (newsViewModel.isFullScreen) {
                XTSSnackBar.snackBarOnlyMassage(requireContext(), it, message)
            }
        }
    }

    override fun showError(message: String, code: String) {
        val coordinatorLayoutNews: CoordinatorLayout? =
            view?.findViewById(R.id.coordinatorLayoutNews)
        coordinatorLayoutNews?.let {
            // Errors with code "s-news-0001" are never shown, whatever the mode.
            if (code != "s-news-0001") {
                if (newsViewModel.isFullScreen) {
                    XTSSnackBar.snackBarOnlyMassage(requireContext(), it, message)
                }
            }
        }
    }

    /**
     * A live item is applied only when its mapped category text equals the spinner's current
     * selection. For example, an item that maps to "Business" while "Business" is selected reaches
     * the adapter. If the spinner is not found, the item is ignored.
     */
    override fun updateLiveNewsData(newsListItem: NewsListItem) {
        val newsCategory = activity?.findViewById<DynamicWidthSpinner>(R.id.newsCategory)
        if (newsCategory != null) {
            if (newsCategory.selectedItem.toString() == ConfigData.getNewsCategory(
                    newsListItem.newsCategory.toString()
                ).toString()
            ) {
                adapterNews?.updateNews(newsListItem)
            }
        }
    }

    /**
     * Ignored while the fragment is not visible. SNAP_TO_START brings the target item to the top
     * of the list.
     */
    override fun scrollNewsToPosition(position: Int) {
        if (isVisible) {
            val smoothScroller: RecyclerView.SmoothScroller =
                object : LinearSmoothScroller(context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
            smoothScroller.targetPosition = position
            view?.findViewById<RecyclerView>(R.id.newsRecyclerView)?.let { view ->
                view.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
