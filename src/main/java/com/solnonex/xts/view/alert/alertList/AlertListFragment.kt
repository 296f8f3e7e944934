/*
 * Hosts the alert list screen. It gets AlertListViewModel from the injected factory, registers
 * itself as the view model's navigator, and wires up the list adapter and pull-to-refresh. Loading
 * runs in a loop: allAlert is triggered on resume, on swipe and after one message code. The view
 * model then calls back alertResponse, which pushes a non-empty result into alertListLiveData, and
 * the observer hands that result to addItemsToList. The adapter shares fundHistoryList with this
 * fragment, and edit requests go out through an activity-scoped ModifyAlertModel.
 */
package com.solnonex.xts.view.alert.alertList

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnonex.xts.R
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.databinding.FragmentStatusBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.view.alert.ModifyAlertModel
import com.solnonex.xts.view.base.BaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_alert_list.*

class AlertListFragment : BaseFragment<FragmentStatusBinding, AlertListViewModel>(),
    AlertNavigator {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    // Assigned only by viewModel(), which onViewCreated calls first. The adapter setup and every
    // callback below assume that call has run.
    lateinit var alertListViewModel: AlertListViewModel
    var statusDetailAdapter : AlertDetailAdapter? = null
    var fundHistoryList = ArrayList<AlertDetails>()

    companion object {}

    override fun bindingVariable(): Int {
        return 5
    }

    override fun layoutId(): Int {
        return R.layout.fragment_alert_list
    }

    // Each call asks the provider again and reassigns the field. For the same fragment, the
    // provider returns the same instance while that fragment lives.
    override fun viewModel(): AlertListViewModel {
        alertListViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(AlertListViewModel::class.java)
        return alertListViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator must be set before setUpAlertRecyclerAdapter and before any load, because
        // results and errors arrive through these callbacks.
        viewModel().setNavigator(this)

        try {
            initSwipeToRefreshView(view)
            setUpAlertRecyclerAdapter()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Guarded so that a resume before the field is assigned does nothing instead of throwing.
        // This load passes true, while the swipe and message reloads pass false.
        if (::alertListViewModel.isInitialized) {
            alertListViewModel.allAlert(true)
        }
    }

    override fun showMessage(message: String, code: String?) {
        swipeRefreshLayout?.isRefreshing = false
        // This one response code triggers a fresh load before the message is shown.
        if (code == "s-alert-0003") {
            alertListViewModel.allAlert(false)
        }
        XTSSnackBar.snackBarOnlyMassage(context!!, coordinatorAlertListLayout, message)
    }

    override fun showError(message: String, code: String) {
        swipeRefreshLayout?.isRefreshing = false
        // Any error replaces the list with the no-data view.
        noDataAvailable.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        XTSSnackBar.snackBarOnlyMassage(context!!, coordinatorAlertListLayout, message)
    }

    fun setUpAlertRecyclerAdapter() {
        // fundHistoryList is passed by reference, so the adapter reads and changes this same list.
        statusDetailAdapter = AlertDetailAdapter(context!!, fundHistoryList, alertListViewModel)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = statusDetailAdapter

        // Observed with the view's lifecycle as owner, so the observer is removed when this
        // fragment's view is destroyed.
        alertListViewModel.alertListLiveData.observe(viewLifecycleOwner, Observer {
            alertListViewModel.addItemsToList(it)
        })
    }

    override fun alertResponse(
        alertList: List<AlertDetails>
    ) {
        try {
            swipeRefreshLayout?.isRefreshing = false
            // An empty result only toggles visibility and leaves the live data unchanged, so the
            // adapter keeps its previous rows hidden behind the no-data view.
            if (alertList.isNotEmpty()) {
                noDataAvailable.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                alertListViewModel.alertListLiveData.value = alertList
            } else {
                noDataAvailable.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun editAlert(alertDetail: AlertDetails) {
        val detailToModifyAlert =
            ViewModelProviders.of(activity!!).get(ModifyAlertModel::class.java)
        detailToModifyAlert.modifyAlert.value = alertDetail
    }

    fun initSwipeToRefreshView(view: View) {
        /* swipe refresh control */
        SwipeToRefresh.setSwipeToRefreshViews(
            context,
            view,
            com.solnonex.R.id.swipeRefreshLayout,
            coordinatorAlertListLayout
        ) {
            alertListViewModel.allAlert(false)
        }
    }

}
