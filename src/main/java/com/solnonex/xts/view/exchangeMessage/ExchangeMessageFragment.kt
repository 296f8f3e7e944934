/*
 * Shows exchange messages for the exchange picked in a spinner, in a pull-to-refresh list hosted
 * by MainActivity. onViewCreated registers this fragment as navigator, adjusts the host toolbar,
 * then sets up refresh, spinner, list and LiveData observer in that order. Picking an exchange and
 * swiping both go through subscribeMessage to the view model's getExchangeMessage, differing only
 * in the progress flag. Results arrive on messageListLiveData and are handed to the view model's
 * addItemsToList. Errors come back through the navigator callbacks, which stop the refresh
 * indicator and either show a snackbar or end the session.
 */
package com.solnonex.xts.view.exchangeMessage

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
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
import com.solnonex.xts.data.models.message.ExchangeMessage
import com.solnonex.xts.data.models.message.MessageList
import com.solnonex.xts.databinding.FragmentExchangeMessageBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class ExchangeMessageFragment :
    BaseFragment<FragmentExchangeMessageBinding, ExchangeMessageViewModel>(),
    ExchangeMessageNavigator {

    companion object {}

    /**
     * Assigned only by viewModel(); any use before onViewCreated calls it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exchangeMessageViewModel: ExchangeMessageViewModel
    lateinit var mExchangeMessageBinding: FragmentExchangeMessageBinding

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory


    @Inject
    lateinit var mLayoutManager: LinearLayoutManager

    @Inject
    lateinit var exchangeMessageAdapter: ExchangeMessageAdapter
    /**
     * Backing list handed to the adapter built in setUpUI; this class never adds to it itself.
     */
    var messageList: ArrayList<MessageList> = arrayListOf()

    /**
     * Gets the view model through the injected factory and caches it in exchangeMessageViewModel;
     * ViewModelProviders scopes it to this fragment, so repeated calls return the same instance.
     */
    override fun viewModel(): ExchangeMessageViewModel {
        exchangeMessageViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(ExchangeMessageViewModel::class.java)
        return exchangeMessageViewModel
    }


    /**
     * Stops the pull-to-refresh indicator first so a failed load does not leave it spinning, then
     * shows the message only while the view and its coordinator layout still exist.
     */
    override fun showError(message: String) {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeMessageLayout)?.isRefreshing = false
        val snackBarLayout =
            view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMessage)
        snackBarLayout?.let {
            XTSSnackBar.snackBarOnlyMassage(
                requireContext(),
                snackBarLayout,
                message
            )
        }
    }

    override fun showError(message: String, code: String) {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeMessageLayout)?.isRefreshing = false
        when (code) {
            // Session no longer valid: clear stored data and ask the user to log in again
            "e-session-0007", "e-rds-0002" -> {
                exchangeMessageViewModel.dataManager.clearPreference()
                (activity as MainActivity).invalidAccessTokenPopup(message)

            }
            else -> {
                // Any other code is handled like the single-argument overload: a plain snackbar.
                val snackBarLayout =
                    view?.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMessage)
                snackBarLayout?.let {
                    XTSSnackBar.snackBarOnlyMassage(
                        requireContext(),
                        snackBarLayout,
                        message
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling viewModel() here also initialises exchangeMessageViewModel, which every setup
        // step below relies on.
        viewModel().setNavigator(this)
        // Any exception is only printed, so a failure part way skips the remaining steps and
        // leaves the screen partly set up; this includes ClassCastException from the MainActivity
        // casts if hosted elsewhere.
        try {
            mExchangeMessageBinding = viewDataBinding
            val title = resources.getString(R.string.titleMessage)
            ToolbarTitle.setTitle(title, activity)
            // Shows the dashboard tabs and hides the MainActivity header icons while this screen
            // is up; onDestroy makes only the profile icon visible again.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
                View.VISIBLE
            (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.GONE
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
                View.GONE
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility =
                View.GONE
            (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
                View.GONE
            initSwipeToRefreshView(view)
            // The listener installed here calls subscribeMessage, so the view model must already
            // be assigned at this point.
            setSpinnerAdapter()
            setUpUI()
            subscribeData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUpUI() {
        mLayoutManager.orientation = RecyclerView.VERTICAL
        // Builds a new adapter over messageList and the view model, replacing the injected
        // instance.
        exchangeMessageAdapter = ExchangeMessageAdapter(
            messageList,
            requireContext(),
            exchangeMessageViewModel
        )
        mExchangeMessageBinding.recyclerViewMessage.apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = DefaultItemAnimator()
            adapter = exchangeMessageAdapter
        }

    }

    fun subscribeData() {
        val messageListLiveData = exchangeMessageViewModel.messageListLiveData
        // Observed with the view lifecycle as owner, so the observer is removed when this view is
        // destroyed and each new view holds a single observer.
        messageListLiveData.observe(viewLifecycleOwner) {
            // Each emission goes to the view model rather than straight to the adapter; the
            // refresh indicator is then cleared because loading has finished.
            exchangeMessageViewModel.addItemsToList(it)
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeMessageLayout)?.isRefreshing =
                false
        }
    }


    fun setSpinnerAdapter() {
        // Spinner entries are the exchange names from ConfigData, in its order; subscribeMessage
        // maps the chosen name back to a segment.
        val exchangeList = ConfigData.getExchangeName().toList()
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_drop_down_item_selected,
            exchangeList
        )
        requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_exchange).also { spinner ->
            spinner.adapter = adapter
            spinner.background.setColorFilter(
                CommUtils.setThemeColor(
                    requireContext(),
                    R.attr.spinnerItemSelectedTextColor
                ), PorterDuff.Mode.SRC_ATOP
            )
            // Selected item and drop-down rows use different layouts: the selected one is set in
            // the constructor, the rows here.
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
            spinner.onItemSelectedListener = exchangeClickListener
        }
    }

    /**
     * A Spinner reports its initial selection here after layout, so the first exchange loads
     * without user input; picking the already selected item does not fire it.
     */
    private val exchangeClickListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads the selected item from the spinner rather than using position, and asks
                // for a visible progress indicator.
                subscribeMessage(
                    requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_exchange).selectedItem.toString(),
                    true
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


    /**
     * Maps the displayed exchange name to its segment through ConfigData and sends it with a fixed
     * client string; isProgress is forwarded unchanged, true for spinner picks and false for swipe
     * refreshes.
     */
    fun subscribeMessage(value: String, isProgress: Boolean) {
        exchangeMessageViewModel.getExchangeMessage(
            isProgress,
            ExchangeMessage(
                ConfigData.getExchangeSegmentByValue(value),
                "MobileAndroid"
            )
        )
    }

    fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
            context,
            view,
            R.id.swipeMessageLayout,
            view.findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMessage)
        ) {
            // Reloads the currently selected exchange without the progress flag; the swipe
            // indicator is cleared when data or an error arrives.
            subscribeMessage(
                requireView().findViewById<DynamicWidthSpinner>(R.id.spinner_exchange).selectedItem.toString(),
                false
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Runs in onDestroy, not onDestroyView, and casts activity, so it needs the fragment still
        // attached to MainActivity.
        super.onDestroy()
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility =
            View.VISIBLE
    }

    /**
     * Data-binding variable id that BaseFragment pairs with layoutId.
     */
    override fun bindingVariable(): Int {
        return 75
    }

    override fun layoutId(): Int {
        return R.layout.fragment_exchange_message
    }
}
