/*
 * Shows the exchange segments in a RecyclerView for a logged-in user and adjusts the host
 * activity's toolbars and icons around that list. onViewCreated registers the fragment as the view
 * model's navigator. Each onResume hides the dashboard tabs, the custom and basic toolbars, the
 * notification layout and the watchlist-setting icon, shows the main toolbar, sets the title and
 * rebuilds the list. onDestroy hides the notification layout and the search icon and shows the
 * watchlist-setting icon again. The same view model is returned to the base class through
 * viewModel() and handed to the adapter.
 */
package com.solnonex.xts.view.defaultSetting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentDefaultSettingBinding
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity

class DefaultSettingFragment : BaseFragment<FragmentDefaultSettingBinding, DefaultSettingViewModel>() {

    /**
     * Must be assigned before onViewCreated runs, because viewModel() and setUpRecyclerView read
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var defaultSettingViewModel: DefaultSettingViewModel

    override fun bindingVariable(): Int {
        // data binding id of the layout's view model variable
        return 28
    }

    override fun layoutId(): Int {
        return R.layout.fragment_default_setting
    }

    override fun viewModel(): DefaultSettingViewModel {
        return defaultSettingViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        try {
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility = View.VISIBLE
            activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
            // The !! on these two lookups throws if the fragment is detached or the view is
            // missing; the catch below then skips both the title and the list setup.
            activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)!!.visibility=View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)!!.visibility=View.GONE
            var defaultSetting =resources.getString(R.string.defaultSetting)
            ToolbarTitle.setTitle(defaultSetting, activity)
            // Runs on every resume, so coming back to this screen replaces the adapter with a new
            // one built over the current segments.
            setUpRecyclerView()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Holds the adapter from the latest setUpRecyclerView call; it stays null when the user is not
     * logged in.
     */
    var defaultSettingAdapter :DefaultSettingAdapter? =null
    fun setUpRecyclerView() {
        try {
            // The segment list is fetched again on each call, not cached in the fragment.
            var allExchangeSegment = ConfigData.getAllExchangeSegments()
            // For a user who is not logged in, no adapter is set, so the list stays empty.
            if (defaultSettingViewModel.isLoginUser()) {
                defaultSettingAdapter = DefaultSettingAdapter(
                    context,
                    allExchangeSegment,
                    defaultSettingViewModel
                )
                // requireView throws IllegalStateException if the view does not exist yet; the
                // catch below absorbs that.
                requireView().findViewById<RecyclerView>(R.id.defaultSettingRecyclerView).apply {
                    layoutManager = LinearLayoutManager(activity)
                    itemAnimator = DefaultItemAnimator()
                    adapter = defaultSettingAdapter
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Undoes part of what onResume did to the shared activity views, so the next screen sees the
     * watchlist-setting icon again.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility=View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility=View.VISIBLE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility=View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object

}
