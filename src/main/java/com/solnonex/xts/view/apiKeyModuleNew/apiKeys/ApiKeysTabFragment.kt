/*
 * Hosts the API keys screen: a two-tab pager of interactive and market-data key lists, plus a
 * button that opens key creation for the current tab. On view creation it registers itself as the
 * view model's navigator, reshapes the shared MainActivity toolbar and requests application
 * details. loadFragments later builds the pager and hands the view model to both child lists. The
 * view model's selectedTabPosition is the shared state: page changes write it, and tab restore and
 * the create button read it.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys

import android.app.AlertDialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentApiKeysTabBinding
import com.solnonex.xts.ui.SwipeToRefresh
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys.InteractiveKeysFragment
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys.MarketDataKeysFragment
import com.solnonex.xts.view.apiKeyModuleNew.createKeys.CreateKeyFragment
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

class ApiKeysTabFragment : BaseFragment<FragmentApiKeysTabBinding, ApiKeysTabViewModel>(),
    ApiKeysTabNavigator {
    /**
     * Assigned only inside viewModel(), so any use before that call throws the lateinit error.
     */
    lateinit var apiKeysTabViewModel: ApiKeysTabViewModel
    /**
     * Must be assigned before viewModel() runs, since that method passes it straight to
     * ViewModelProviders.
     */
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Created in loadFragments and reused on later reloads; setupViewPager dereferences both with
     * !!, so it may run only after they exist.
     */
    var interactiveKeysFragment: InteractiveKeysFragment? = null
    var marketDataKeysFragment: MarketDataKeysFragment? = null

    /**
     * Kept as a field so the tab listener can move the pager when a tab is tapped.
     */
    var viewPager: ViewPager? = null

    /**
     * Looks the view model up again on each call; for the same fragment ViewModelProviders returns
     * the stored instance, so repeated calls reassign the field with the same object.
     */
    override fun viewModel(): ApiKeysTabViewModel {
        apiKeysTabViewModel =
            ViewModelProviders.of(this, mViewModelFactory)[ApiKeysTabViewModel::class.java]
        return apiKeysTabViewModel
    }

    override fun bindingVariable() = 7

    override fun layoutId() = R.layout.fragment_api_keys_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering as navigator gives the view model a target for the callbacks below. The
        // following lines cast the host to MainActivity, so this fragment only works inside it,
        // and switch its toolbar to the main layout, showing the dashboard tabs and hiding the
        // notification, watchlist, search, market-status and spinner controls.
        viewModel().setNavigator(this)

        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility =
            View.GONE

        (activity as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility = View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility = View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility = View.GONE
        (activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner))?.visibility = View.GONE
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
        ToolbarTitle.setTitle(resources.getString(R.string.api_keys), activity)

        initSwipeToRefreshView(view)
        // Initial fetch; swipe-to-refresh repeats the same call.
        apiKeysTabViewModel.getApplicationDetails()
        requireView().findViewById<Button>(R.id.btnCreateKey).setOnClickListener {
            val fragment = CreateKeyFragment()
            val b = Bundle()
            // Tells CreateKeyFragment which key type to create: tab 0 gives "Interactive Keys",
            // any other position gives "MarketData Keys".
            b.putString(
                "APP_KEY", if (apiKeysTabViewModel.selectedTabPosition == 0)
                    "Interactive Keys" else "MarketData Keys"
            )
            fragment.arguments = b
            addFragment(R.id.container, fragment, CreateKeyFragment::class.java.name, true)
        }
    }

    /**
     * Builds the pager and the tab strip; loadFragments calls it after both child fragments exist.
     */
    fun addFragment() {
        viewPager = requireView().findViewById(R.id.viewPagerPositionHolding)
        setupViewPager(viewPager!!)

        val tabLayout = requireView().findViewById<TabLayout>(R.id.positionHoldingTabs)
        tabLayout.addTab(tabLayout.newTab().setText("Interactive Keys"), 0)
        tabLayout.addTab(tabLayout.newTab().setText("MarketData Keys"), 1)
        tabLayout.setupWithViewPager(viewPager)
        // Restores the page the user was last on; the position must be 0 or 1, otherwise getTabAt
        // returns null and tab!! throws.
        val tab = tabLayout.getTabAt(apiKeysTabViewModel.selectedTabPosition)
        tab!!.select()
        // The first child, cast to LinearLayout, gets a 1x1 drawable in the theme's cvBg colour as
        // a thin divider between tab views, inset by 10 pixels.
        val linearLayout = tabLayout.getChildAt(0) as LinearLayout
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val drawable = GradientDrawable()
        drawable.setColor(CommUtils.setThemeColor(requireContext(), R.attr.cvBg))
        drawable.setSize(1, 1)
        linearLayout.dividerPadding = 10
        linearLayout.dividerDrawable = drawable
        // Tab taps move the pager; the pager listener below then stores the page, so the stored
        // position follows both taps and swipes.
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager?.currentItem = tab.position

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Read by the create button and by the next addFragment call to restore the tab.
                apiKeysTabViewModel.selectedTabPosition = position
            }

        })
    }

    /**
     * Both child fragments must already exist; childFragmentManager nests the pages in this
     * fragment's lifecycle.
     */
    fun setupViewPager(viewPager: ViewPager) {
        val adapter = ApiKeysTabViewPagerAdapter(childFragmentManager)
        adapter.addFragment(interactiveKeysFragment!!, "Interactive Keys")
        adapter.addFragment(marketDataKeysFragment!!, "MarketData Keys")
        viewPager.adapter = adapter
    }


    /**
     * Ends the refresh spinner, shows the create button, reuses or creates the two child lists,
     * rebuilds the pager and passes the view model to both lists; if either child is null, both
     * are recreated.
     */
    override fun loadFragments() {
        // findViewById returns null when the layout lacks the id, so the indicator is cleared only
        // when it is present.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutApiTab) != null) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.screenSwipeLayoutApiTab)
                ?.isRefreshing =
                false
        }
        requireView().findViewById<Button>(R.id.btnCreateKey).visibility = View.VISIBLE
        if (interactiveKeysFragment == null || marketDataKeysFragment == null) {
            interactiveKeysFragment = InteractiveKeysFragment()
            marketDataKeysFragment = MarketDataKeysFragment()

        }
        addFragment()
        interactiveKeysFragment?.initialize(apiKeysTabViewModel)
        marketDataKeysFragment?.initialize(apiKeysTabViewModel)
    }

    /**
     * Pull-to-refresh re-fetches application details through the view model.
     */
    fun initSwipeToRefreshView(view: View) {
        SwipeToRefresh.setSwipeToRefreshViews(
            context,
            view,
            R.id.screenSwipeLayoutApiTab,
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutHolding)
        )
        {
            apiKeysTabViewModel.getApplicationDetails()
        }
    }

    /**
     * Asks for confirmation: Yes creates the API user through the view model, while Cancel and
     * Close pop the fragment back stack and leave the screen.
     */
    override fun createApiUser() {
        val layoutInflaterAndroid = LayoutInflater.from(context)
        val view: View =
            layoutInflaterAndroid.inflate(R.layout.custom_xts_dailog, null, false)
        val alertDialogBuilder1 =
            AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
        val tvMessage = view.findViewById<TextView>(R.id.txtMessage)
        tvMessage.text = context?.resources?.getString(R.string.do_you_want_to_create_api_user)
        val buttonOK = view.findViewById<Button>(R.id.buttonOK)
        buttonOK.text = context?.getString(R.string.yes)
        val buttonCancel = view.findViewById<TextView>(R.id.buttonCancel)
        val buttonClose = view.findViewById<TextView>(R.id.btnClose)
        buttonOK.setOnClickListener {
            apiKeysTabViewModel.createApiUser()
            alertDialogBuilder1.dismiss()
        }
        buttonCancel.setOnClickListener {
            fragmentManager?.popBackStack()
            alertDialogBuilder1.dismiss()

        }
        buttonClose.setOnClickListener {
            fragmentManager?.popBackStack()
            alertDialogBuilder1.dismiss()
        }
        alertDialogBuilder1.setView(view)
        alertDialogBuilder1.show()
        // Applied after show; a tap outside then closes the dialog without the back-stack pop that
        // the buttons perform.
        alertDialogBuilder1.setCanceledOnTouchOutside(true)
    }

    /**
     * Shows errorMsg with only the OK button, which pops the back stack; a tap outside dismisses
     * the dialog without leaving.
     */
    override fun createApiUserError(errorMsg: String) {
        val layoutInflaterAndroid = LayoutInflater.from(context)
        val view: View =
            layoutInflaterAndroid.inflate(R.layout.custom_xts_dailog, null, false)
        val alertDialogBuilder1 =
            AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
        val tvMessage = view.findViewById<TextView>(R.id.txtMessage)
        tvMessage.text = errorMsg
        val buttonOK = view.findViewById<Button>(R.id.buttonOK)
        buttonOK.text = context?.getString(R.string.btnOk)
        val buttonCancel = view.findViewById<TextView>(R.id.buttonCancel)
        val buttonClose = view.findViewById<TextView>(R.id.btnClose)
        buttonCancel.visibility = View.GONE
        buttonClose.visibility = View.GONE
        buttonOK.setOnClickListener {
            fragmentManager?.popBackStack()
            alertDialogBuilder1.dismiss()
        }
        alertDialogBuilder1.setView(view)
        alertDialogBuilder1.show()
        alertDialogBuilder1.setCanceledOnTouchOutside(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Undoes part of onViewCreated's toolbar changes: it shows the main chrome, profile, watchlist
     * setting and notification, and hides the custom and basic toolbars.
     */
    override fun onDestroy() {
        super.onDestroy()

        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE

        activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility = View.VISIBLE
        activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility = View.VISIBLE
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
    }

    companion object
}
