/*
 * Hosts the spread order book. An adapter holding two child fragments, open orders first and
 * completed orders second, feeds a view pager whose tabs come from the tab layout, and the order
 * button adds the spread contract search over this screen. While this fragment lives, the
 * activity's dashboard tab strip is hidden and the toolbar is shown with the spread title. The
 * strip comes back in onDestroy.
 */
package com.solnonex.xts.view.order.spread.spreadBook

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentSpreadBookBinding
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.order.orderStatus.SpreadViewPagerAdapter
import com.solnonex.xts.view.order.spread.completeOrderBook.CompleteBookFragment
import com.solnonex.xts.view.order.spread.openOrderBook.OpenOrderBookFragment
import com.solnonex.xts.view.order.spread.searchSpread.AddSpreadScriptOrContractFragment
import javax.inject.Inject

/**
 * The spread order book: open and completed spread orders as two tabs. The button opens the
 * spread contract search to place a new spread order.
 */
class SpreadBookFragment : BaseFragment<FragmentSpreadBookBinding, SpreadBookViewModel>() {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * Not injected; viewModel() assigns it from the ViewModelProviders lookup each time it runs.
     */
    lateinit var spreadBookViewModel: SpreadBookViewModel

    override fun bindingVariable(): Int = 124

    override fun layoutId(): Int = R.layout.fragment_spread_book

    override fun viewModel(): SpreadBookViewModel {
        // The provider keeps one SpreadBookViewModel per fragment, so the injected factory is used
        // only the first time and later calls return the stored instance.
        spreadBookViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SpreadBookViewModel::class.java)
        return spreadBookViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        ToolbarTitle.setTitle(resources.getString(R.string.titleSpread), activity)

        // The child fragment manager ties both tab fragments to this fragment, and the tab order
        // follows the order of the addFragment calls.
        val adapter = SpreadViewPagerAdapter(childFragmentManager)
        adapter.addFragment(OpenOrderBookFragment(), getString(R.string.open))
        adapter.addFragment(CompleteBookFragment(), getString(R.string.completed))
        viewDataBinding.viewPagerOrderSpread.adapter = adapter
        viewDataBinding.tabLayoutOrderSpread.setupWithViewPager(viewDataBinding.viewPagerOrderSpread)

        viewDataBinding.buttonSpreadOrder.setOnClickListener {
            addFragment(R.id.container, AddSpreadScriptOrContractFragment(), AddSpreadScriptOrContractFragment::class.java.name, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
    }
}
