/*
 * Builds a two-page position summary screen inside MainActivity. onViewCreated adjusts the
 * activity's shared toolbar, creates the day-wise and net-wise child fragments, and calls
 * addFragment to put them in a ViewPager linked to a TabLayout. It then hands both children the
 * same view model. The children must exist before addFragment runs, because setupViewPager reads
 * them with !!. viewModel() must also have set the lateinit view model before the initialize
 * calls. An integer NETWISE argument of 1 opens the net-wise page.
 */
package com.solnonex.xts.view.positionSummary

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentPositionSummaryBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.orderStatus.ViewPagerAdapter
import com.solnonex.xts.view.positionSummary.daywise.DaywisePosSummaryFragment
import com.solnonex.xts.view.positionSummary.netwise.NetwisePosSummaryFragment

import javax.inject.Inject

class PositionSummaryFragment :
    BaseFragment<FragmentPositionSummaryBinding, PositionSummaryViewModel>() {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    lateinit var positionSummaryViewModel: PositionSummaryViewModel

    private var iconMarketStatus: TextView? = null
    var viewPager: ViewPager? = null
        private set
    private var daywisePosSummaryFragment : DaywisePosSummaryFragment? = null
    private var netwisePosSummaryFragment : NetwisePosSummaryFragment? = null

    // Data binding variable id of the view model
    override fun bindingVariable(): Int = 101

    override fun layoutId(): Int = R.layout.fragment_position_summary

    /**
     * Gets the view model through the injected factory, scoped to this fragment, so repeated calls
     * return the same instance while the fragment lives; mViewModelFactory must already be
     * injected.
     */
    override fun viewModel(): PositionSummaryViewModel {
        positionSummaryViewModel =
            ViewModelProviders.of(this, mViewModelFactory)
                .get(PositionSummaryViewModel::class.java)
        return positionSummaryViewModel
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppLog.d("Fragment Order Status")

        // These views belong to the activity and other screens use them too, so each time this
        // view is created their visibility is set for this screen: spinner, settings icon and
        // custom toolbar hidden, main toolbar and search shown.
        requireActivity().findViewById<DynamicWidthSpinner>(R.id.marketSpinner).visibility = View.GONE
        requireActivity().findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE
        requireActivity().findViewById<IconTextView>(R.id.icon_search).visibility = View.VISIBLE
        requireActivity().findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE
        requireActivity().findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        requireActivity().findViewById<Toolbar>(R.id.toolbarBasic).visibility = View.GONE
        requireActivity().findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility = View.VISIBLE
        requireActivity().findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility = View.GONE
        iconMarketStatus = activity?.findViewById(com.solnonex.R.id.icon_MarketStatus)
        // The !! throws if the activity has no view with this id.
        iconMarketStatus!!.visibility = View.GONE

        daywisePosSummaryFragment = DaywisePosSummaryFragment()
        netwisePosSummaryFragment = NetwisePosSummaryFragment()

        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true

        // Must come after the two constructions above, since setupViewPager reads both child
        // fields with !!.
        addFragment()

        ToolbarTitle.setTitle(resources.getString(R.string.titlePositionSummary), activity)

        // Both pages share this fragment's view model instance.
        daywisePosSummaryFragment?.initialize(positionSummaryViewModel)
        netwisePosSummaryFragment?.initialize(positionSummaryViewModel)

    }

    fun addFragment()
    {
        // Only valid once the fragment has a view; if view is null, the cast to a non-null
        // ViewPager throws.
        viewPager = view?.findViewById<View>(R.id.viewPagerOrderStatus) as ViewPager

        setupViewPager(viewPager!!)

        val tabLayout = view?.findViewById<View>(R.id.tabLayoutOrderStatus) as TabLayout
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.open)), 0)
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.completed)), 1)
        tabLayout.setupWithViewPager(viewPager)

        // The TabLayout's first child is its tab strip; SHOW_DIVIDER_MIDDLE draws the 1 by 1
        // theme-coloured drawable only between tabs, inset 10 px at each end.
        val tabStrip = tabLayout.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

        val dividerDrawable = GradientDrawable()
        dividerDrawable.setColor( CommUtils.setThemeColor(context!!, R.attr.cvBg))
        dividerDrawable.setSize(1, 1)
        tabStrip.dividerPadding = 10
        tabStrip.dividerDrawable = dividerDrawable

        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Tab positions map straight to pager pages: 0 is day-wise and 1 is net-wise, in the
            // order setupViewPager adds them.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab selected
                viewPager?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Tab unselected
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tab reselected
            }
        })

        // Open the netwise tab when the caller asks for it
        if (arguments != null) {
            // getInt returns 0 when the key is missing, so only an explicit 1 selects the net-wise
            // page; with no arguments at all, the pager keeps its default first page.
            if (arguments!!.getInt("NETWISE") == 1){

                // Besides the immediate switch below, this posts a second switch to page 1 that
                // runs 500 ms later on the calling thread's looper.
                Handler().postDelayed({
                    viewPager?.currentItem = 1

                }, 500)
                viewPager?.currentItem = 1

            } else {

                viewPager?.currentItem = 0
            }
        }
    }

    // Add Fragments to Tabs
    fun setupViewPager(viewPager: ViewPager) {
        // The child fragment manager makes both pages owned by this fragment; adding day-wise
        // first makes it page 0 and net-wise page 1.
        val adapter = ViewPagerAdapter(childFragmentManager)
        val args = arguments
        // Both children get this fragment's arguments, including the NETWISE flag.
        daywisePosSummaryFragment!!.arguments = args
        netwisePosSummaryFragment!!.arguments = args

        adapter.addFragment(daywisePosSummaryFragment!!, getString(R.string.dayWise))
        adapter.addFragment(netwisePosSummaryFragment!!, getString(R.string.netwise))

        viewPager.adapter = adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
