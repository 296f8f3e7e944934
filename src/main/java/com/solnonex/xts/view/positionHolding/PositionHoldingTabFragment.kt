/*
 * Hosts a two-page Holdings/Positions pager inside the main activity and adjusts that activity's
 * shared toolbar for this screen. onViewCreated gets the view model through the injected factory,
 * shows or hides toolbar views, creates both page fragments, reads the starting tab from the
 * arguments and then calls addFragment. addFragment builds the adapter, ties the tab strip to the
 * pager and picks the first page shown. The page fragments must exist before addFragment runs,
 * because setupViewPager dereferences them with !!.
 */
package com.solnonex.xts.view.positionHolding

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentPositionHoldingTabsBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.holding.HoldingFragment
import com.solnonex.xts.view.positionHolding.positions.positionTab.PositionTabFragment
import javax.inject.Inject

class PositionHoldingTabFragment :
    BaseFragment<FragmentPositionHoldingTabsBinding, PositionHoldingTabViewModel>() {

    /**
     * Assigned each time viewModel() runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var positionHoldingTabViewModel: PositionHoldingTabViewModel

    var viewPager: ViewPager? = null

    /**
     * Filled from the "isPositionTab" argument: true opens on Positions (page 1), false opens on
     * Holdings (page 0).
     */
    var isPositionTabSelected = false

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun bindingVariable(): Int {
        return 99
    }

    override fun layoutId(): Int {
        return R.layout.fragment_position_holding_tabs
    }

    /**
     * ViewModelProviders scopes the instance to this fragment, so repeated calls return the same
     * view model and only refresh the lateinit field.
     */
    override fun viewModel(): PositionHoldingTabViewModel {
        positionHoldingTabViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(PositionHoldingTabViewModel::class.java!!)
        return positionHoldingTabViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        (context as MainActivity).findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).visibility =
            View.VISIBLE
        (context as MainActivity).findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility = View.VISIBLE
        (context as MainActivity).findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility = View.GONE

        (context as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
            View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
            View.GONE
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility =
            View.GONE
        ToolbarTitle.setTitle(resources.getString(R.string.titleHoldingPosition), activity)
        // Both pages are created fresh on every view creation and before addFragment, since
        // setupViewPager needs them non-null.
        holdingFragment = HoldingFragment()
        positionFragment = PositionTabFragment()
        // With no arguments or no such key the flag stays false, so the screen opens on Holdings.
        arguments?.let {
            isPositionTabSelected = it.getBoolean("isPositionTab")
        }
        addFragment()
    }

    var holdingFragment: HoldingFragment? = null
    var positionFragment: PositionTabFragment? = null

    fun addFragment() {

        viewPager = requireView().findViewById(R.id.viewPagerPositionHolding)
        setupViewPager(viewPager!!)

        val tabLayout: TabLayout = requireView().findViewById(R.id.positionHoldingTabs)

        tabLayout.addTab(tabLayout.newTab().setText("Holdings"), 0)
        tabLayout.addTab(tabLayout.newTab().setText("Positions"), 1)
        // After this call the tab labels come from the adapter's getPageTitle, and swiping the
        // pager moves the tab selection.
        tabLayout.setupWithViewPager(viewPager)

        // Draws thin dividers between tabs: the first child is treated as the LinearLayout holding
        // the tab views and given a 1x1 drawable in the theme's cvBg colour, padded 10 px at each
        // end.
        val IndicatorLine = tabLayout.getChildAt(0) as LinearLayout
        IndicatorLine.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
        val drawable = GradientDrawable()
        drawable.setColor(CommUtils.setThemeColor(context!!, R.attr.cvBg))
        drawable.setSize(1, 1)
        IndicatorLine.dividerPadding = 10
        IndicatorLine.dividerDrawable = drawable

        tabLayout.setOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab) {

            }

            // Moves the pager to the tapped tab; tab position equals page index because both
            // follow the order set in setupViewPager.
            override fun onTabSelected(p0: TabLayout.Tab) {
                viewPager?.let {
                    viewPager!!.currentItem = p0.position
                }
            }
        })

        if (isPositionTabSelected) {
            viewPager?.currentItem = 1
        } else {
            viewPager?.currentItem = 0
        }

    }

    /**
     * Fixes the page order, Holdings at index 0 and Positions at 1, which the initial selection
     * and the tab listener rely on; childFragmentManager makes the pages children of this
     * fragment.
     */
    fun setupViewPager(viewPager: ViewPager) {
        val adapter = PositionHoldingViewPagerAdapter(childFragmentManager)
        adapter.addFragment(holdingFragment!!, "Holdings")
        adapter.addFragment(positionFragment!!, "Positions")

        viewPager.adapter = adapter
    }

    companion object {
    }
}
