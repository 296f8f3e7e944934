/*
 * Shows a paged list of news items and takes over the activity's toolbars while the screen is
 * open. onViewCreated gets the view model through the injected factory, swaps the tab bar and main
 * toolbar for the basic toolbar, builds the list, observes newsListLiveData and fills the category
 * spinner. The spinner, pull-to-refresh and end-of-list scroll all call getNewsByCategory with
 * newsSelectedCategory. The view model reports back through the NewsNavigator methods, and
 * onDestroy restores the toolbars.
 */
package com.solnonex.xts.view.news

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.news.NewsItem
import com.solnonex.xts.databinding.FragmentNewsFeedBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

/**
 * Full-screen news by category, opened from the drawer. The category is picked in the toolbar's
 * news spinner; pulling down fetches newer items and scrolling to the end fetches older ones.
 */
class NewsFragment : BaseFragment<FragmentNewsFeedBinding, NewsViewModel>(), NewsNavigator {

    /**
     * Must be set before viewModel() runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Reassigned by viewModel(). ViewModelProviders keeps one NewsViewModel per fragment, so
     * repeated calls leave the same object in this field.
     */
    lateinit var newsViewModel: NewsViewModel
    /**
     * Stays empty until the spinner reports a selection, so a refresh or load-more fired earlier
     * passes that empty value.
     */
    var newsSelectedCategory: String = ""

    override fun bindingVariable(): Int = 78

    override fun layoutId(): Int = R.layout.fragment_news_feed

    override fun viewModel(): NewsViewModel {
        newsViewModel = ViewModelProviders.of(this, mViewModelFactory)[NewsViewModel::class.java]
        return newsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel() runs before the try block so newsViewModel is assigned before anything below
        // reads it.
        viewModel().setNavigator(this)
        // A missing host, or one that is not a MainActivity, throws on the casts below. The catch
        // only prints the exception, which can leave the list or the spinner unset.
        try {
            newsViewModel.isFullScreen = true
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.VISIBLE
            (activity as MainActivity).setSupportActionBar((activity as MainActivity).findViewById(R.id.toolbarBasic))
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.navigationIcon = CommUtils.getBackArrow(requireContext())
            activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text = resources.getString(R.string.news)
            viewDataBinding.smallProgressBar.visibility = View.GONE
            viewDataBinding.progressBar.visibility = View.VISIBLE

            setUpNewsList()
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // Every emitted list goes to addItemsToList.
            newsViewModel.newsListLiveData.observe(viewLifecycleOwner) { newsViewModel.addItemsToList(it) }
            // Spinner setup comes last. A Spinner normally reports its initial selection once it
            // is laid out, and that selection starts the first fetch.
            setUpCategorySpinner()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpNewsList() {
        val recyclerView = viewDataBinding.newsRecyclerView
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = NewsAdapter(context, ArrayList<NewsItem>(), newsViewModel, recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Load-more starts only when all of these hold: scrolling has stopped at the very
                // bottom, something is already listed, lowerItemIndex is not "0-0", and
                // progressLoadMore is not showing. The visible bar acts as the in-flight guard:
                // for example, a second fling to the bottom while it shows is ignored until
                // hideLoadMore(true) runs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                    && newsViewModel.newsListOrg.isNotEmpty() && newsViewModel.lowerItemIndex != "0-0"
                    && viewDataBinding.progressLoadMore.visibility != View.VISIBLE
                ) {
                    viewDataBinding.progressLoadMore.visibility = View.VISIBLE
                    newsViewModel.getNewsByCategory(newsSelectedCategory, false, false, false)
                }
            }
        })
        viewDataBinding.screenSwipeNews.setOnRefreshListener {
            // Clears the swipe indicator at once, so no indicator stays on screen while the
            // request runs.
            viewDataBinding.screenSwipeNews.isRefreshing = false
            newsViewModel.getNewsByCategory(newsSelectedCategory, false, true, false)
        }
    }

    /**
     * The categories come from the enums; choosing one loads its first page.
     */
    private fun setUpCategorySpinner() {
        // The adapter and onItemSelected both index this same filtered list, so position maps
        // straight to a name, and empty names are never offered.
        val categories = ConfigData.NewsCategory.values.map { it.toString() }.filter { it.isNotEmpty() }
        // If the spinner is not found, the method returns early: no listener is set and no
        // category load starts from here.
        val spinner = activity?.findViewById<DynamicWidthSpinner>(R.id.newsCategory) ?: return
        spinner.visibility = View.VISIBLE
        spinner.adapter = ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, categories)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                newsSelectedCategory = categories[position]
                newsViewModel.getNewsByCategory(newsSelectedCategory, true, false, true)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun showError(message: String) {
        // Hiding the load-more bar on any error also re-arms the scroll trigger.
        hideLoadMore(true)
        XTSSnackBar.snackBarOnlyMassage(requireContext(), viewDataBinding.coordinatorLayoutNews, message)
    }

    override fun showError(message: String, code: String) {
        // "s-news-0001" only means there is no news for the range asked for.
        if (code != "s-news-0001") showError(message) else hideLoadMore(true)
    }

    override fun scrollNewsToPosition(i: Int) {
        // Skipped while the fragment is not visible. With SNAP_TO_START the target row ends at the
        // top of the list; for example, target 0 scrolls back to the first item.
        if (isVisible) {
            val smoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
            smoothScroller.targetPosition = i
            viewDataBinding.newsRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun hideLoadMore(isHiding: Boolean) {
        viewDataBinding.progressLoadMore.visibility = if (isHiding) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        // Undoes the toolbar and tab changes made in onViewCreated, and also hides the category
        // spinner, which lives in the activity's toolbar.
        super.onDestroy()
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<DynamicWidthSpinner>(R.id.newsCategory)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
    }
}
