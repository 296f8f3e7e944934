/*
 * Hosts the market screen using fragment_market. It obtains MarketViewModel from the injected
 * factory and registers itself as that view model's navigator once the view exists.
 */
package com.solnonex.xts.view.marketsTab.market

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.solnonex.xts.R
import com.solnonex.xts.databinding.FragmentMarketBinding
import com.solnonex.xts.view.base.BaseFragment

import javax.inject.Inject

class MarketFragment : BaseFragment<FragmentMarketBinding, MarketViewModel>() {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var marketViewModel: MarketViewModel
    override fun viewModel(): MarketViewModel {
        // Each call asks the provider for the fragment-scoped instance and overwrites the injected
        // field with it.
        marketViewModel = ViewModelProviders.of(this@MarketFragment, mViewModelFactory).get(MarketViewModel::class.java)
        return marketViewModel
    }

    override fun layoutId(): Int {
        return R.layout.fragment_market
    }

    override fun bindingVariable(): Int {
        return 74
    }

    companion object {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set only after super.onViewCreated has run.
        viewModel().navigator = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
