/*
 * Hosts the alert screen: a ViewPager with index, security and list tabs, plus changes to the host
 * activity's toolbar. onViewCreated binds the navigator, subscribes to the activity-wide
 * ModifyAlertModel, adjusts the toolbar views and then builds the pager through addFragment and
 * setupViewPager. When an alert arrives for editing, the observer switches to the matching tab and
 * passes the alert to that tab's fragment, so the three tab fragments are kept as fields.
 * onDestroy shows the main toolbar again and hides the basic one.
 */
package com.solnonex.xts.view.alert

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.alert.AlertDetails
import com.solnonex.xts.databinding.FragmentAlertTabBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.alert.alertList.AlertListFragment
import com.solnonex.xts.view.alert.indexAlert.IndexAlertFragment
import com.solnonex.xts.view.alert.securityAlert.SecurityAlertFragment
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class AlertTabFragment: BaseFragment<FragmentAlertTabBinding, AlertTabViewModel>() {
    /**
     * Set each time viewModel() runs; the observer checks that it is initialized before acting.
     */
    lateinit var alertTabViewModel: AlertTabViewModel
    lateinit var viewPager: ViewPager
    /**
     * These instances are both given to the adapter and called directly by the observer and the
     * tab listener, so those calls reach the pages being shown.
     */
    var indexAlertFragment = IndexAlertFragment()
    var securityAlertFragment = SecurityAlertFragment()
    var alertListFragment = AlertListFragment()
    lateinit var model: ModifyAlertModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    override fun viewModel(): AlertTabViewModel {
        alertTabViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AlertTabViewModel::class.java)
        return alertTabViewModel
    }

    override fun bindingVariable(): Int {
        return 6
    }

    override fun layoutId(): Int {
        return R.layout.fragment_alert_tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        // Scoped to the activity, so any fragment in the same activity that posts to modifyAlert
        // reaches this observer; activity!! throws if the fragment is not attached.
        model = ViewModelProviders.of(activity!!).get(ModifyAlertModel::class.java)
        // The observer is tied to this view's lifecycle, but it can still fire while the
        // fragment is hidden or before its view pager exists; the guard below drops those events.
        model.modifyAlert.observe(viewLifecycleOwner, Observer<AlertDetails> {
            if (this.isVisible && this::alertTabViewModel.isInitialized && this::viewPager.isInitialized) {
                // Type 3 opens tab 1 (security); any other type, for example 1, opens tab 0
                // (index), matching the order in which setupViewPager adds the pages.
                if (it.marketAlertType == 3) {
                    viewPager.currentItem = 1
                    securityAlertFragment.modifyAlert(it)
                } else {
                    viewPager.currentItem = 0
                    indexAlertFragment.modifyAlert(it)
                }
            }
        })
        // Hides the market status icon and spinner and shows the main toolbar and search icon; the
        // MainActivity casts below throw if the host is a different activity.
        activity?.findViewById<IconTextView>(com.solnonex.R.id.icon_MarketStatus)?.visibility = View.GONE
        ToolbarTitle.setTitle(resources.getString(R.string.alert), activity)
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
        (context as MainActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
        // Runs last, so viewPager is set only after the toolbar setup; until then the observer's
        // guard drops events.
        addFragment(view)

    }

    /**
     * function to add fragment in viewpager
     * @param view - root view holding the view pager and tab layout
     */

    fun addFragment(view: View) {
        viewPager = view.findViewById(R.id.viewPagerAlertTab)
        setupViewPager(viewPager)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayoutAlertTab)
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Sets the page explicitly, then refreshes the chosen tab: index rebuilds its UI, the
            // list reruns onResume, and security only logs.
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
                when (tab.position) {
                    0 -> {
                        AppLog.d(getString(R.string.indexAlert))
                        indexAlertFragment.setUpAlertUI()}
                    1 -> AppLog.d(getString(R.string.securityAlert))
                    2 -> {
                        AppLog.d(getString(R.string.alertList))
                        alertListFragment.onResume()
                    }
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        AppLog.d("onResume AlertTabFragment = ")


    }

    /**
     function to set up view pager
    @param viewPager - viewPager
     */

    fun setupViewPager(viewPager: ViewPager) {
        // Uses the child fragment manager, so the tab fragments belong to this fragment rather
        // than the activity.
        val adapter = AlertTabPagerAdapter(childFragmentManager)
        // This order fixes tab positions 0, 1 and 2, which the observer and the tab listener both
        // rely on.
        adapter.addFragment(indexAlertFragment, getString(R.string.indexAlert))
        adapter.addFragment(securityAlertFragment, getString(R.string.securityAlert))
        adapter.addFragment(alertListFragment, getString(R.string.alertList))
        viewPager.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
