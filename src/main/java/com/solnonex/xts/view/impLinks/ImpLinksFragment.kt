/*
 * Shows the important links screen inside MainActivity. On each resume it hides the company name
 * and details and the dashboard tabs, shows the toolbar and the notification layout, sets the
 * title and rebuilds the list. The list is a copy of the links held in ConfigData, minus the
 * account-opening entry for logged-in users, given to a new ImpLinksAdapter with a vertical linear
 * layout. The view model comes from Dagger and must be injected before viewModel() is called.
 * onDestroy shows the custom toolbar layout again and hides the notification layout that onResume
 * showed.
 */
package com.solnonex.xts.view.impLinks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.databinding.FragmentImpLinksBinding
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class ImpLinksFragment : BaseFragment<FragmentImpLinksBinding, ImpLinksViewModel>() {

    @Inject
    lateinit var impLinksViewModel: ImpLinksViewModel

    companion object

    /**
     * Replaced by a new adapter on every resume; null until the first setUpRecyclerView call
     * succeeds.
     */
    var impLinksAdapter: ImpLinksAdapter? = null

    override fun bindingVariable(): Int {
        return 49
    }

    override fun layoutId(): Int {
        return R.layout.fragment_imp_links
    }

    override fun viewModel(): ImpLinksViewModel {
        return impLinksViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Any failure here, such as a missing view id or a host that is not MainActivity, is only
        // printed, and the list is then left unset.
        try {
            requireView().findViewById<TextView>(R.id.txtCompanyName).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.txtCompanyDetails).visibility = View.GONE
            (context!! as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            (context as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility =
                View.GONE
            (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
                View.VISIBLE

            ToolbarTitle.setTitle(resources.getString(R.string.impLinks), activity)
            // Runs after the screen chrome is set; building a new adapter on each resume picks up
            // the current login state.
            setUpRecyclerView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setUpRecyclerView() {
        try {
            // A copy of the shared config list, so the removal below changes it for this screen
            // only.
            val importantLinksList = ArrayList(ConfigData.getAllImportantLinks())
            // Hide the account-opening link for logged-in users
            if (impLinksViewModel.isLoginUser()) {
                val openAccountIndex = Linq.stream(importantLinksList)
                    .indexOfFirst {
                        // An exact, case-sensitive match, so a label that differs in case or
                        // spacing is kept.
                        it.label == "Open an account"
                    }
                // Only the local copy is changed, so the entry shows again after logout.
                if (openAccountIndex != -1) {
                    importantLinksList.removeAt(openAccountIndex)
                }
            }
            impLinksAdapter =
                ImpLinksAdapter(context, importantLinksList)
            // All three lookups find the same RecyclerView in this fragment's layout.
            requireView().findViewById<RecyclerView>(R.id.impLinksRecyclerView).layoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.impLinksRecyclerView).itemAnimator =
                DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.impLinksRecyclerView).adapter =
                impLinksAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Requires the fragment to still have a MainActivity context here; a null context makes the !!
     * throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context!! as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.GONE
    }
}
