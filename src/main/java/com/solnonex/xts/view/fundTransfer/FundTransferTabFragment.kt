/*
 * Hosts the fund transfer screen. It first adjusts the shared activity toolbar, then builds a
 * ViewPager and a TabLayout whose pages depend on two ConfigData switches, pay-in and payout.
 * setupViewPager and addFragment pick pages with the same three branches, so tab and page
 * positions match: pay-in only gives Pay In and Status, payout only gives Pay Out and Status, and
 * both give Pay In, Pay Out and Status. Arguments passed at creation can ask for the second page
 * to be shown.
 */
package com.solnonex.xts.view.fundTransfer

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentFundTransferBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.fundTransfer.payin.PayInFragment
import com.solnonex.xts.view.fundTransfer.payout.PayOutFragment
import com.solnonex.xts.view.fundTransfer.status.StatusFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class FundTransferTabFragment : BaseFragment<FragmentFundTransferBinding, FundTransferTabViewModel>() {

    lateinit var fundTransferTabViewModel: FundTransferTabViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun layoutId() = R.layout.fragment_fund_transfer

    // generated binding variable id
    override fun bindingVariable() = 36

    override fun viewModel(): FundTransferTabViewModel {
        // ViewModelProviders returns the same instance for this fragment on each call, so the
        // repeated viewModel() call in onViewCreated reuses it.
        fundTransferTabViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FundTransferTabViewModel::class.java)
        return fundTransferTabViewModel
    }

    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment registers itself as the navigator before any view model work starts.
        viewModel().setNavigator(this)

        (context as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility=View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility=View.GONE
        activity?.findViewById<IconTextView>(com.solnonex.R.id.icon_MarketStatus)?.visibility = View.GONE


        val title = resources.getString(R.string.titleAddWithDrawFunds)
        ToolbarTitle.setTitle(title, getActivity())

        // Runs last, after the toolbar and title are set.
        addFragment(view)
    }

    /**
     * Any exception while building pages or tabs is logged and the screen stays without pages
     * rather than crashing.
     */
    private fun addFragment(view: View) {
        try {
            val viewPager = view.findViewById(R.id.viewPagerFundTransfer) as ViewPager
            setupViewPager(viewPager)
            val tabLayout = view.findViewById(R.id.tabLayoutFundTransfer) as TabLayout
            // When neither option is enabled, no branch runs and no tabs are added.
            if (ConfigData.isPaymentOptionEnabled && !ConfigData.checkPayoutEnabled()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.pay_in)), 0)
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.status)), 1)
            } else if (!ConfigData.isPaymentOptionEnabled && ConfigData.checkPayoutEnabled()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.pay_out)), 0)
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.status)), 1)
            } else if (ConfigData.isPaymentOptionEnabled && ConfigData.checkPayoutEnabled()) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.pay_in)), 0)
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.pay_out)), 1)
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.status)), 2)
            }

            // Binds the tabs to the pager so that page swipes and tab selection stay in step.
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    try {
                        // Moves the pager to the tapped tab; the log calls below only record which
                        // page title that position holds in each configuration.
                        viewPager.currentItem = tab.position
                        if (ConfigData.isPaymentOptionEnabled && !ConfigData.checkPayoutEnabled()) {
                            when (tab.position) {
                                0 -> AppLog.d(getString(R.string.pay_in))
                                1 -> AppLog.d(getString(R.string.status))
                            }
                        } else if (!ConfigData.isPaymentOptionEnabled && ConfigData.checkPayoutEnabled()) {
                            when (tab.position) {
                                0 -> AppLog.d(getString(R.string.pay_out))
                                1 -> AppLog.d(getString(R.string.status))
                            }
                        } else if (ConfigData.isPaymentOptionEnabled && ConfigData.checkPayoutEnabled()) {
                            when (tab.position) {
                                0 -> AppLog.d(getString(R.string.pay_in))
                                1 -> AppLog.d(getString(R.string.pay_out))
                                2 -> AppLog.d(getString(R.string.status))
                            }
                        }
                    } catch (e: Exception) {
                        AppLog.d(e.toString())
                    }

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })

            try {
                val bundle = arguments
                if (bundle != null) {
                    // A missing key reads as 0. Index 1 holds Pay Out when both options are on and
                    // Status otherwise.
                    if (bundle.getInt("PAYOUT") == 1) {
                        // Posted on a Handler for the current thread's looper, so the switch runs
                        // 200 ms later, after onViewCreated has returned.
                        Handler().postDelayed({ viewPager.setCurrentItem(1) }, 200)
                    } else {
                        viewPager.currentItem = 0
                    }
                }
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }

        } catch (ex: Exception) {
            AppLog.e(ex.toString())
        }

    }

    /**
     * Fills the adapter with the same branches and order as the tabs. With neither option enabled,
     * the adapter is set with no pages.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager scopes the page fragments to this fragment rather than to the
        // activity.
        val adapter1 = FundTransferTabPagerAdapter(childFragmentManager)
        try {
            if (ConfigData.isPaymentOptionEnabled && !ConfigData.checkPayoutEnabled()) {
                adapter1.addFragment(PayInFragment(), getString(R.string.pay_in))
                adapter1.addFragment(StatusFragment(), getString(R.string.status))
            } else if (!ConfigData.isPaymentOptionEnabled && ConfigData.checkPayoutEnabled()) {
                adapter1.addFragment(PayOutFragment(), getString(R.string.pay_out))
                adapter1.addFragment(StatusFragment(), getString(R.string.status))
            } else if (ConfigData.isPaymentOptionEnabled && ConfigData.checkPayoutEnabled()) {
                adapter1.addFragment(PayInFragment(), getString(R.string.pay_in))
                adapter1.addFragment(PayOutFragment(), getString(R.string.pay_out))
                adapter1.addFragment(StatusFragment(), getString(R.string.status))
            }
            viewPager.adapter = adapter1
        } catch (e: Exception) {
            AppLog.d(e.toString())
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
