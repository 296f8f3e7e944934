/*
 * Shows a list of order or trade logs, chosen in a spinner, with pull-to-refresh and error
 * reporting. A spinner selection or a swipe calls subscribeLogs, which asks LogsViewModel for
 * order or trade logs. Results come back through logsListLiveData, whose observer hands them to
 * the view model and stops the refresh indicator. Errors come back through the LogsNavigator
 * callbacks. onViewCreated must call viewModel() before anything else, because that call assigns
 * logsViewModel, which the later setup steps read.
 */
package com.solnonex.xts.view.order.logs

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentLogsBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

import java.util.ArrayList

class LogsFragment : BaseFragment<FragmentLogsBinding, LogsViewModel>(), LogsNavigator {

    companion object {
    }

    lateinit var logsViewModel: LogsViewModel
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var logsAdapter: LogsAdapter
    /**
     * Passed to LogsAdapter in setUpUI as its backing list.
     */
    var logsList = ArrayList<String>()
    lateinit var mLogsBinding: FragmentLogsBinding

    /**
     * Spinner labels. subscribeLogs compares the selected label to the first of these, so the text
     * must stay in step with it.
     */
    val logsType = ArrayList<String>()

    /**
     * Spinner also reports its first selection after layout. onViewCreated never fetches by
     * itself, so this listener is what starts the first load.
     */
    val logsClickListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
            // The selected item's text, not its position, decides the log type. Passing true asks
            // for the progress bar, unlike a swipe refresh.
            subscribeLogs(requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_logs).selectedItem.toString(), true)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }

    // Id of the layout's view model binding variable
    override fun bindingVariable(): Int {
        return 64
    }

    override fun layoutId(): Int {
        return R.layout.fragment_logs
    }

    override fun viewModel(): LogsViewModel {
        // Besides returning the view model, this assigns logsViewModel. mViewModelFactory must
        // already be set, or the lateinit read throws.
        logsViewModel = ViewModelProviders.of(this, mViewModelFactory).get(LogsViewModel::class.java)
        return logsViewModel
    }

    override fun showError(message: String) {
        // The view can be gone by the time an error arrives, so each lookup is guarded before the
        // refresh indicator is stopped or a snackbar is shown.
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeLogsLayout) != null)
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeLogsLayout)?.isRefreshing = false

        if (view?.findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayoutLogs) != null)
            view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutLogs)?.let { XTSSnackBar.snackBarOnlyMassage(requireContext(), it, message) }
    }

    override fun showError(message: String, code: String) {
        if (view?.findViewById<SwipeRefreshLayout>(R.id.swipeLogsLayout) != null)
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeLogsLayout)?.isRefreshing = false

        // These two codes are handled as an invalid session. Stored preferences are cleared and
        // MainActivity shows its access-token popup instead of a snackbar. The cast throws if the
        // host activity is anything else.
        when (code) {
            "e-session-0007", "e-rds-0002" -> {
                logsViewModel.dataManager.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message)
            }
            else -> {
                if (view?.findViewById<androidx.coordinatorlayout.widget.CoordinatorLayout>(R.id.coordinatorLayoutLogs) != null)
                    view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutLogs)?.let { XTSSnackBar.snackBarOnlyMassage(requireContext(), it, message) }
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: it initialises logsViewModel, which setUpUI and subscribeData use, and
        // registers this fragment for error callbacks.
        viewModel().setNavigator(this)
        mLogsBinding = viewDataBinding
        ToolbarTitle.setTitle(resources.getString(R.string.titleLogs), activity)
        // This fragment hides or shows widgets owned by the activity. Only icon_profile is
        // restored, in onDestroy.
        requireActivity().findViewById<DynamicWidthSpinner>(R.id.marketSpinner).visibility = android.view.View.GONE
        requireActivity().findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = android.view.View.VISIBLE
        (requireActivity() as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = android.view.View.VISIBLE
        (requireActivity() as MainActivity).findViewById<Toolbar>(R.id.toolbarBasic).visibility = android.view.View.GONE
        (requireActivity() as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE

        (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
        (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility = android.view.View.GONE
        (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE
        // Each of these steps looks views up through requireView, which is valid only once the
        // view exists, as it does here.
        initSwipeToRefreshView(view)
        setSpinnerAdapter()
        setUpUI()
        subscribeData()
    }

    fun setUpUI() {
        mLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        // The adapter gets the view model as well as the list.
        logsAdapter = LogsAdapter(logsList, requireContext(), logsViewModel)
        mLogsBinding.recyclerViewLogs.layoutManager = LinearLayoutManager(activity)
        mLogsBinding.recyclerViewLogs.itemAnimator = DefaultItemAnimator()
        mLogsBinding.recyclerViewLogs.adapter = logsAdapter
    }

    fun subscribeData() {
        logsViewModel.logsListLiveData.observe(this, Observer {
            // Incoming logs go to the view model's addItemsToList rather than straight to the
            // adapter. The refresh indicator is then stopped whichever way the load began.
            logsViewModel.addItemsToList(it!!)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLogsLayout).isRefreshing = false
        })
    }

    fun setSpinnerAdapter() {
        // Clearing first keeps repeated calls from adding the two labels again.
        logsType.clear()
        logsType.add("Order Logs")
        logsType.add("Trade Logs")
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_drop_down_item_selected, logsType)
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_logs).adapter = adapter
        // Tints the spinner background with the theme's selected-text colour.
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_logs).background.setColorFilter(CommUtils.setThemeColor(requireContext(), R.attr.spinnerItemSelectedTextColor), PorterDuff.Mode.SRC_ATOP)
        adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
        // The listener is attached last, after the adapter is set.
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_logs).onItemSelectedListener = logsClickListener
    }

    fun subscribeLogs(logsType: String, isProgressBar: Boolean) {
        // Any label other than "Order Logs" loads trade logs.
        if (logsType.equals("Order Logs"))
            logsViewModel.getOrderLogs(isProgressBar)
        else
            logsViewModel.getTradeLogs(isProgressBar)
    }

    ///////////////////////////////////////////////////////////////////
    // Function to pull-refresh
    ///////////////////////////////////////////////////////////////////
    fun initSwipeToRefreshView(view: View) {
        // Swipe reloads whatever is selected, with false, so no progress bar shows on top of the
        // swipe indicator.
        SwipeToRefresh.setSwipeToRefreshViews(context, view, R.id.swipeLogsLayout, requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutLogs)) {
            subscribeLogs(requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_logs).selectedItem.toString(), false)
        }
    }

    /**
     * Undoes the hiding of icon_profile from onViewCreated. The other activity widgets keep the
     * state this fragment gave them.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
