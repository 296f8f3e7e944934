/*
 * Lists the market-data API keys held by a shared ApiKeysTabViewModel and reacts to the actions
 * its view model reports back. initialize stores the tab view model and fills the list.
 * onViewCreated registers the fragment as navigator, switches the main activity's toolbar to its
 * main form and refills the list if a tab view model is already stored. loadApiList filters the
 * applications and passes them to setUpRecyclerView, whose adapter shares marketDataKeysViewModel;
 * that view model then calls moreDetailsOfMarketDataApiKey, deleteApplication or showError here.
 * onDestroy puts the activity's toolbar back into its custom form.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataKeys

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.databinding.FragmentMarketDataKeysBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabViewModel
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.marketDataMoreDetails.MarketDataMoreDetailsFragment
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import javax.inject.Inject

class MarketDataKeysFragment :
    BaseFragment<FragmentMarketDataKeysBinding, MarketDataKeysViewModel>(),
    MarketDataKeysNavigator {
    /**
     * Set by initialize and kept so that onViewCreated can rebuild the list when the view is
     * created again.
     */
    var apiKeysTabViewModel: ApiKeysTabViewModel? = null
    /**
     * Null until setUpRecyclerView runs with a context. While it is null, deleteApplication leaves
     * the list untouched and only shows the dialog.
     */
    var marketDataKeysAdapter: MarketDataKeysAdapter? = null
    @Inject
    lateinit var marketDataKeysViewModel: MarketDataKeysViewModel
    override fun bindingVariable(): Int {
        return 69
    }

    override fun layoutId(): Int {
        return R.layout.fragment_market_data_keys
    }

    override fun viewModel(): MarketDataKeysViewModel {
        return marketDataKeysViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here lets the results of a delete started from this screen reach this
        // fragment's callbacks.
        viewModel().setNavigator(this)
        (context as MainActivity?)!!.findViewById<Toolbar>(R.id.toolbar).visibility =
            View.VISIBLE
        (context as MainActivity?)!!.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility =
            View.VISIBLE
        (context as MainActivity?)!!.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility =
            View.GONE
        (context as MainActivity?)!!.findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility =
            View.VISIBLE
        (activity as MainActivity?)!!.findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.GONE
        (activity as MainActivity?)!!.findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
            View.GONE
        (activity as MainActivity?)!!.findViewById<IconTextView>(R.id.icon_search).visibility =
            View.GONE
        (activity as MainActivity?)!!.findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
            View.GONE
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility =
            View.GONE
        (activity as MainActivity?)!!.toggle.isDrawerIndicatorEnabled = true
        // Handles the case where initialize ran before this view existed, or where the view is
        // being recreated. With no stored tab view model the list stays empty until initialize is
        // called.
        apiKeysTabViewModel?.let { loadApiList(it) }
    }

    /**
     * loadApiList calls requireView(), which throws IllegalStateException when the view does not
     * exist yet, so this must be called after onViewCreated.
     */
    fun initialize(apiKeysTabViewModel: ApiKeysTabViewModel) {
        this.apiKeysTabViewModel = apiKeysTabViewModel
        loadApiList(apiKeysTabViewModel)
    }

    fun loadApiList(apiKeysTabViewModel: ApiKeysTabViewModel) {
        val applicarionList = apiKeysTabViewModel.applicarionList
        val applicationArrayList = ArrayList<Application>()
        for (application in applicarionList) {
            // Keeps only entries whose applicationType equals the string "1". For types "1", "2",
            // "1" the list gets two rows.
            if (application.applicationType.equals("1")) applicationArrayList.add(application)
        }
        // A non-empty result builds the adapter and hides noKeysLayout. An empty one shows
        // noKeysLayout and builds no adapter.
        if (applicationArrayList.size > 0) {
            setUpRecyclerView(applicationArrayList)
            requireView().findViewById<ConstraintLayout>(R.id.noKeysLayout).visibility =
                View.GONE
        } else requireView().findViewById<ConstraintLayout>(R.id.noKeysLayout).visibility =
            View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
    }

    fun setUpRecyclerView(applicationArrayList: ArrayList<Application>) {
        try {
            // Without a context the adapter is null and the RecyclerView gets no rows. The adapter
            // receives the RecyclerView and the same view model instance the fragment registered
            // itself on as navigator.
            marketDataKeysAdapter = context?.let {
                MarketDataKeysAdapter(
                    it, applicationArrayList,
                    marketDataKeysViewModel, requireView().findViewById(R.id.marketDataKeysRecyclerView)
                )
            }
            requireView().findViewById<RecyclerView>(R.id.marketDataKeysRecyclerView).layoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.marketDataKeysRecyclerView).itemAnimator =
                DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.marketDataKeysRecyclerView).adapter =
                marketDataKeysAdapter
        } catch (e: Exception) {
            // Any failure while wiring the list is only printed. The screen then has no rows and
            // no error is shown.
            e.printStackTrace()
        }
    }

    /**
     * Reverses the toolbar setup from onViewCreated: the custom toolbar, profile, watchlist
     * setting and notification views return, and the main toolbar block is hidden. The lookups use
     * safe calls, so a detached activity skips them, except the final drawer toggle cast.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
            View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.GONE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility =
            View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility =
            View.VISIBLE
        activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility =
            View.VISIBLE
        (activity as MainActivity?)!!.toggle.isDrawerIndicatorEnabled = true
    }

    /**
     * The Application is passed as a Parcelable under the key "APP_DATA", so
     * MarketDataMoreDetailsFragment must read that same key. The last argument to addFragment
     * evaluates to true.
     */
    override fun moreDetailsOfMarketDataApiKey(application: Application) {
        val marketDataMoreDetailsFragment: Fragment = MarketDataMoreDetailsFragment()
        val args = Bundle()
        args.putParcelable("APP_DATA", application)
        marketDataMoreDetailsFragment.arguments = args
        addFragment(
            com.solnonex.R.id.container,
            marketDataMoreDetailsFragment,
            MarketDataMoreDetailsFragment::class.java.name,
            true?: false
        )
    }

    /**
     * Called only after the server answered "success". It removes the row locally and shows a
     * confirmation without reloading from the tab view model.
     */
    override fun deleteApplication(application: Application) {
        marketDataKeysAdapter?.removeItem(application)
        getAppDeletedSucessfullyDialog()
    }

    /**
     * code is ignored. Only message is shown, in a snackbar anchored to coordinatorLayoutApiKeys,
     * which must exist in this fragment's view.
     */
    override fun showError(message: String, code: String) {
        XTSSnackBar.snackBarOnlyMassage(
            context!!,
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutApiKeys),
            message
        )
    }

    /**
     * Uses custom_xts_dailog with only the OK button visible. OK dismisses the dialog, and
     * touching outside it does not cancel it.
     */
    fun getAppDeletedSucessfullyDialog() {
        val dialogView = LayoutInflater.from(context)!!.inflate(R.layout.custom_xts_dailog, null)
        val alertDialog = AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
        val txtMessage = dialogView.findViewById<TextView>(R.id.txtMessage)
        val txtSubMessage = dialogView.findViewById<TextView>(R.id.txtSubMessage)
        val buttonOK = dialogView.findViewById<View>(com.solnonex.R.id.buttonOK) as Button
        val buttonCancel = dialogView.findViewById<View>(com.solnonex.R.id.buttonCancel) as TextView
        val btnClose = dialogView.findViewById<View>(com.solnonex.R.id.btnClose) as TextView
        txtMessage.text = resources.getString(R.string.success)
        txtMessage.setTextColor(resources.getColor(R.color.apiOrange))
        txtSubMessage.visibility = View.VISIBLE
        txtSubMessage.text =
            resources.getString(R.string.key_deleted_successfully)
        buttonOK.visibility = View.VISIBLE
        buttonOK.text = resources.getString(R.string.btnOk)
        buttonOK.setOnClickListener { alertDialog.dismiss() }
        buttonCancel.visibility = View.GONE
        btnClose.visibility = View.GONE
        alertDialog.setView(dialogView)
        alertDialog.show()
        alertDialog.setCanceledOnTouchOutside(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
