/*
 * Shows the user's baskets, filters them by name as the search text changes, and creates new
 * baskets from a bottom dialog. onViewCreated registers this fragment as the view model's
 * navigator and wires the list, swipe refresh, button and search box. It then asks the view model
 * for the baskets. Whenever new data is reported, showBaskets filters the view model's
 * basketListOrg into searchListOrg and copies the result into basketList, the same list the
 * adapter holds. The dashboard tabs are hidden in onViewCreated and shown again in onDestroy.
 */
package com.solnonex.xts.view.order.basketOrder.basketList

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.basket.BasketListItem
import com.solnonex.xts.databinding.FragmentBasketListBinding
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import javax.inject.Inject

/**
 * The user's baskets, opened from the drawer: search by name, pull to reload, the button creates a
 * basket, and a row opens its scrips (BasketListAdapter).
 */
class BasketListFragment : BaseFragment<FragmentBasketListBinding, BasketListViewModel>(), BasketListNavigator {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    /**
     * This field is assigned by viewModel(), not by injection, so the code must not read it before
     * viewModel() has run.
     */
    lateinit var basketListViewModel: BasketListViewModel
    /**
     * The adapter is given this list object, which is cleared and refilled in place and never
     * replaced, so the adapter always sees the current rows.
     */
    private val basketList = ArrayList<BasketListItem>()
    private var basketListAdapter: BasketListAdapter? = null

    override fun bindingVariable(): Int = 12

    override fun layoutId(): Int = R.layout.fragment_basket_list

    override fun viewModel(): BasketListViewModel {
        // ViewModelProviders.of scopes the view model to this fragment, so repeated calls return
        // the same instance while the fragment lives.
        basketListViewModel = ViewModelProviders.of(this, mViewModelFactory).get(BasketListViewModel::class.java)
        return basketListViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel().setNavigator(this)
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        ToolbarTitle.setTitle(resources.getString(R.string.titleBasketOrder), activity)

        val binding = viewDataBinding
        basketListAdapter = BasketListAdapter(context, basketList, basketListViewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = basketListAdapter
        binding.screenSwipeLayoutBasketOrder.setOnRefreshListener {
            // The spinner is stopped at once, without waiting for the reload to finish.
            binding.screenSwipeLayoutBasketOrder.isRefreshing = false
            basketListViewModel.getBasketOrders()
        }
        binding.floatingActionButton.setOnClickListener { createBasketDialog() }
        binding.autoCompleteSearchBasket.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showBaskets()
        })
        // Clearing the text fires afterTextChanged, and an empty search matches every name, so the
        // full list comes back.
        binding.iconClearSearch.setOnClickListener { binding.autoCompleteSearchBasket.text.clear() }
        basketListViewModel.getBasketOrders()
    }

    /**
     * Shows the baskets whose name contains the search text.
     */
    private fun showBaskets() {
        val search = viewDataBinding.autoCompleteSearchBasket.text.toString().trim()
        // The search text is trimmed and compared ignoring case. For example, a search of " gold "
        // keeps a basket named "Gold Basket", and an empty search keeps every basket.
        basketListViewModel.searchListOrg =
            ArrayList(basketListViewModel.basketListOrg.filter { it.basketName.contains(search, true) })
        basketList.clear()
        basketList.addAll(basketListViewModel.searchListOrg)
        // A full refresh is used because the filtered list can differ from the old one at any
        // position.
        basketListAdapter?.notifyDataSetChanged()
    }

    private fun createBasketDialog() {
        val dialog = BottomDialog().createBottomDialog(context, false, R.layout.fragment_create_new_watchlist, true, true)
        val name = dialog.findViewById<EditText>(R.id.edit_watchlist_name)
        // Names are limited to 15 characters as they are typed.
        name.filters = arrayOf(InputFilter.LengthFilter(15))
        dialog.findViewById<TextView>(R.id.btnCancelWL).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btnCreateWL).setOnClickListener {
            val basketName = name.text.toString().trim()
            // A blank or all-space name leaves the dialog open and sends nothing.
            if (basketName.isNotEmpty()) {
                basketListViewModel.addBasketOrder(basketName)
                dialog.dismiss()
            }
        }
    }

    override fun updateLiveBasketData(basketListItem: ArrayList<BasketListItem>) {
        // The list passed in is ignored. basketListOrg is re-read instead, so the current search
        // text stays applied to the new data.
        showBaskets()
    }

    override fun scrollDown(position: Int) {
        // A call that arrives while the fragment is not visible is dropped, not deferred.
        if (isVisible) viewDataBinding.recyclerView.smoothScrollToPosition(position)
    }

    override fun showError(message: String?) {
        // A null message shows an empty snackbar instead of failing.
        XTSSnackBar.snackBarOnlyMassage(requireContext(), viewDataBinding.coordinatorLayoutBasketOrder, message ?: "")
    }

    override fun showError(message: String?, code: String?) {
        // The code is ignored, and only the message is shown.
        showError(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the dashboard tabs hidden in onViewCreated. The toolbar made visible there is
        // left as it is.
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
    }
}
