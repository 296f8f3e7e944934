/*
 * Hosts a seven-page tabbed screen of company fundamentals inside MainActivity. onViewCreated
 * reshapes the activity's toolbar area, creates the child fragments and then calls addFragment.
 * addFragment builds the pager through setupViewPager, binds the TabLayout to it and reads the
 * company arguments. The companyName and ISIN arguments are copied into the "fundamental" shared
 * preferences, and onDestroy clears that file again. The view model comes from the injected
 * factory and gets this fragment as its navigator.
 */
package com.solnonex.xts.view.fundamentals

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentFundamentalTabsBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.fundamentals.corpActions.CorpActionsFragment
import com.solnonex.xts.view.fundamentals.financials.FinancialsFragment
import com.solnonex.xts.view.fundamentals.news.NewsFundamentalFragment
import com.solnonex.xts.view.fundamentals.overview.OverviewFragment
import com.solnonex.xts.view.fundamentals.peerComparison.PeerComparisonFragment
import com.solnonex.xts.view.fundamentals.priceInfo.PriceInfoFragment
import com.solnonex.xts.view.fundamentals.shareHoldings.ShareHoldingFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class FundamentalTabFragment : BaseFragment<FragmentFundamentalTabsBinding, FundamentalTabViewModel>()  {

    /**
     * Factory supplied by injection, built by FundamentalTabFragmentModule, that viewModel() uses;
     * reading it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun bindingVariable(): Int {
        return 0
    }

    override fun layoutId(): Int {
        return R.layout.fragment_fundamental_tabs
    }

    /**
     * Looks up the view model through the injected factory, scoped to this fragment, and caches it
     * in fundamentalTabViewModel as a side effect. Repeated calls return the same instance for
     * this fragment.
     */
    override fun viewModel(): FundamentalTabViewModel {
        fundamentalTabViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FundamentalTabViewModel::class.java)
        return fundamentalTabViewModel
    }

    lateinit var fundamentalTabViewModel : FundamentalTabViewModel

    /**
     * These are assigned in onViewCreated before addFragment runs. That order matters because
     * setupViewPager reads the news, peer-comparison and financials instances, and reading a
     * lateinit field before it is set would throw.
     */
    lateinit var newsFundamentalFragment:NewsFundamentalFragment
    lateinit var peerComparisonFragment:PeerComparisonFragment

    lateinit var corpActionsFragment:CorpActionsFragment
    lateinit var financialsFragment:FinancialsFragment
    lateinit var shareHoldingFragment:ShareHoldingFragment
    lateinit var overviewFragment:OverviewFragment
    var viewPager: ViewPager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment as navigator, then reconfigures the shared MainActivity chrome.
        // The direct casts to MainActivity throw if another activity hosts this fragment, while
        // the activity?. lookups just do nothing when the activity is null.
        viewModel().setNavigator(this)
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE

        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE

        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE

        // This generic title is shown first; addFragment replaces it with the company name when
        // arguments are present.
        val title = resources.getString(R.string.fundamental)
        ToolbarTitle.setTitle(title,activity)

        newsFundamentalFragment = NewsFundamentalFragment()
        peerComparisonFragment = PeerComparisonFragment()

        financialsFragment = FinancialsFragment()
        corpActionsFragment = CorpActionsFragment()
        overviewFragment = OverviewFragment()
        shareHoldingFragment = ShareHoldingFragment()


        addFragment(view)
    }

    fun addFragment(view: View) {
        // The pager must be found before setupViewPager is given it. requireView() returns the
        // same view passed in, since this runs from onViewCreated.
        viewPager = requireView().findViewById(R.id.viewPagerFundamental)
        setupViewPager(viewPager!!)
        // ArrayList of Fragments added
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayoutFundamental)
        // Tab indices 0 to 6 follow the page order added in setupViewPager. After
        // setupWithViewPager, the labels come from the adapter's page titles.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.news)), 0)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.peerComparison)), 1)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.financials)), 2)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.shareHoldings)), 3)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.corp_actions)), 4)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.price_info)), 5)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.overview)), 6)

        tabLayout.setupWithViewPager(viewPager)

        // Selecting a tab moves the pager to the same index; reselecting or unselecting a tab does
        // nothing.
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager?.setCurrentItem(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })

        // With arguments, companyName and ISIN are saved to the "fundamental" preferences file and
        // the toolbar title switches to the company name. A blank ISIN shows a snackbar but does
        // not stop the save. Without arguments, the pager stays on its first page.
        var args = this.arguments
        var sharedPreferences = requireActivity().getSharedPreferences("fundamental", Context.MODE_PRIVATE)
        if (args != null) {
            try {
                var companyName = args!!.getString("companyName")
                var isin = args!!.getString("ISIN").toString()

                if(isin.isBlank()){
                    showError("ISIN Not Available")
                }

                var editor = sharedPreferences.edit()
                editor.putString("companyName", companyName)
                editor.putString("ISIN", isin)
                editor.apply()
                ToolbarTitle.setTitle(companyName.toString(), activity)
               // If the integer "News" argument is 1, the pager moves to index 1 after a 200 ms
               // delay on this thread's looper. Any other value, including a missing key that
               // reads as 0, selects index 0 at once.
               if( args!!.getInt("News") == 1) {
                   Handler().postDelayed({
                       viewPager!!.setCurrentItem(1)
                   },200)
               } else {
                   viewPager!!.setCurrentItem(0)
               }
            } catch (e: Exception) {
                AppLog.d(e.toString())
            }
        }

    }

    /**
     * The adapter runs on the child fragment manager, so the pages are nested inside this
     * fragment. The page order here must match the tab indices set in addFragment.
     */
    fun setupViewPager(viewPager: ViewPager) {
        val manager = childFragmentManager
        val adapter = FundamentalTabPagerAdapter(manager)
        val args = this.arguments

        newsFundamentalFragment.arguments = args
        peerComparisonFragment.arguments = args
        financialsFragment.arguments = args

        adapter.addFragment(NewsFundamentalFragment(), getString(R.string.news))
        adapter.addFragment(PeerComparisonFragment(), getString(R.string.peerComparison))
        adapter.addFragment(FinancialsFragment(), getString(R.string.financials))

        adapter.addFragment(ShareHoldingFragment(), getString(R.string.share_holdings))
        adapter.addFragment(CorpActionsFragment(), getString(R.string.corp_actions))
        adapter.addFragment(PriceInfoFragment(), getString(R.string.price_info))
        adapter.addFragment(OverviewFragment(), getString(R.string.overview))

        viewPager.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Of the views hidden in onViewCreated, only the profile icon is restored here. The whole
     * "fundamental" preferences file is emptied, not just the two keys written in addFragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_profile).visibility = View.VISIBLE

        var sharedPreferences = requireActivity().getSharedPreferences("fundamental", Context.MODE_PRIVATE)

        var editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    companion object
    {

    }

    /**
     * Shows message in a snackbar anchored to the coordinatorLayoutFundTransfer view inside this
     * fragment's layout. Because of requireView(), it may only be called while the view exists.
     */
    fun showError(message: String) {
        XTSSnackBar.snackBarOnlyMassage(requireContext(), requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutFundTransfer), message)
    }

}
