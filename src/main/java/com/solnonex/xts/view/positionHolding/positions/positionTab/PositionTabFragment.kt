/*
 * Shows a position screen with two swipeable pages, Day and Net, each backed by a child fragment,
 * plus shared square-off buttons. On view creation it adjusts the host activity's toolbar icons,
 * obtains the child fragments, builds the pager and tabs, and then hands both children the same
 * PositionTabViewModel. Selecting a tab writes the Day/Net flag into that view model and clears
 * the search text of the page being entered. The square-off buttons forward to whichever child
 * matches the selected tab. The view model field must be set through viewModel() before the tab
 * listener or the child initialization reads it.
 */
package com.solnonex.xts.view.positionHolding.positions.positionTab

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentPositionTabsBinding
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.positionHolding.positions.dayPosition.DayPositionFragment
import com.solnonex.xts.view.positionHolding.positions.netPosition.NetPositionFragment
import javax.inject.Inject

class PositionTabFragment : BaseFragment<FragmentPositionTabsBinding, PositionTabViewModel>() {

    /**
     * Null until onViewCreated; setupViewPager dereferences both with !!, so they must be assigned
     * before it runs.
     */
    var dayPositionFragment: DayPositionFragment? = null
    var netPositionFragment: NetPositionFragment? = null
    var viewPager: ViewPager? = null
    /**
     * Assigned only inside viewModel(); onViewCreated calls that first, so later reads in this
     * class find it set.
     */
    lateinit var positionTabViewModel: PositionTabViewModel

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    override fun bindingVariable(): Int {
        return 104
    }

    override fun layoutId(): Int {
        return R.layout.fragment_position_tabs
    }

    override fun viewModel(): PositionTabViewModel {
        // ViewModelProviders returns the instance already stored for this fragment if one exists,
        // so repeated calls reassign the field to the same object.
        positionTabViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PositionTabViewModel::class.java)
        return positionTabViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)

        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE

        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility = View.VISIBLE
        // After recreation the child fragment manager already holds the restored pages. Reusing
        // them keeps these fields pointing at the fragments the pager actually shows, not at new,
        // detached copies.
        dayPositionFragment = childFragmentManager.fragments.filterIsInstance<DayPositionFragment>().firstOrNull() ?: DayPositionFragment()
        netPositionFragment = childFragmentManager.fragments.filterIsInstance<NetPositionFragment>().firstOrNull() ?: NetPositionFragment()
        addFragment()
        // Runs after addFragment so both children exist; they receive the parent's view model and
        // share its tab and selection flags.
        dayPositionFragment?.initialize(positionTabViewModel)
        netPositionFragment?.initialize(positionTabViewModel)

    }

    fun addFragment() {

        viewPager = requireView().findViewById<ViewPager>(R.id.viewPagerPositionType);

        setupViewPager(viewPager!!)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayoutPositionType)
        tabLayout.addTab(tabLayout.newTab().setText("Day"), 0);
        tabLayout.addTab(tabLayout.newTab().setText("Net"), 1);

        // Thin divider between the tab headers
        val tabs = tabLayout.getChildAt(0) as LinearLayout
        tabs.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cvBg))
        // A 1 by 1 size makes the divider one pixel wide, and a dividerPadding of 10 pixels trims
        // it at the top and bottom.
        drawable.setSize(1, 1)
        tabs.dividerPadding = 10
        tabs.dividerDrawable = drawable

        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the order used in setupViewPager: 0 is Day and 1 is Net.
                when (tab.position) {
                    0 -> {
                        positionTabViewModel.setDayPositionTabEnable(true)
                        dayPositionFragment?.autoCompleteSearchInstrumentDay?.text?.clear()
                        requireView().findViewById<Button>(R.id.buttonSquareOffAll).visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.buttonSelectiveSquareOff).visibility = View.GONE
                    }
                    1 -> {
                        positionTabViewModel.setDayPositionTabEnable(false)
                        netPositionFragment?.autoCompleteSearchInstrumentNet?.text?.clear()
                        requireView().findViewById<Button>(R.id.buttonSquareOffAll).visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.buttonSelectiveSquareOff).visibility = View.GONE
                    }
                }
                viewPager?.setCurrentItem(tab.position)
            }
        })

        // With the net-wise setting on, the screen opens on Net, and the flag, which starts true,
        // is cleared to match.
        if (CommUtils.isNetWiseSet(requireContext())) {
            viewPager?.setCurrentItem(1)
            positionTabViewModel.setDayPositionTabEnable(false)

        }

        // Reads the selected tab at click time, so one button serves both pages; any position
        // other than 0 goes to Net.
        requireView().findViewById<Button>(R.id.buttonSquareOffAll).setOnClickListener {
            if (tabLayout.selectedTabPosition == 0) {
                dayPositionFragment?.squareOffAll()
            } else {
                netPositionFragment?.squareOffAll()
            }
        }

        requireView().findViewById<Button>(R.id.buttonSelectiveSquareOff).setOnClickListener {
            if (tabLayout.selectedTabPosition == 0) {
                dayPositionFragment?.squareOffSelectivePosition()
            } else {
                netPositionFragment?.squareOffSelectivePosition()
            }
        }

    }

    /**
     * Page order, and so tab position, follows the order of the addFragment calls; both fragment
     * fields must be non-null here.
     */
    fun setupViewPager(viewPager: ViewPager) {
        val adapter = PositionViewPagerAdapter(childFragmentManager)
        adapter.addFragment(dayPositionFragment!!, "Day")
        adapter.addFragment(netPositionFragment!!, "Net")
        viewPager.setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
