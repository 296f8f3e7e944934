/*
 * Lists authorized holding records, lets the user select rows and submits the selected ones for
 * revocation. onResume asks the view model for data, and the navigator callbacks implemented here
 * react to what comes back. navigateToAuthorizedData sorts the list and builds the adapter. The
 * continue button builds RevocateData items for requestRevocate, and navigateToCDSLSite opens
 * AuthWebViewFragment with the response. The activity's sellAuthChecked box, the adapter rows and
 * the view model's isSingleItemChecked flag together keep the header and row selections
 * consistent.
 */
package com.solnonex.xts.view.positionHolding.holding.revocate

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.holdings.RevocateData
import com.solnonex.xts.data.models.holdings.RevocateDataResponse
import com.solnonex.xts.databinding.FragmentAuthorizedDataBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.holding.authorization.authorizationWebView.AuthWebViewFragment
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.quotes.QuoteFragment
import javax.inject.Inject

class AuthorizedDataFragment : BaseFragment<FragmentAuthorizedDataBinding, AuthorizedDataViewModel>(),
    AuthorizedDataNavigator, View.OnClickListener {

    companion object

    var authorizationAdapter: AuthorizedDataAdapter? = null

    override fun bindingVariable(): Int = 10

    override fun viewModel(): AuthorizedDataViewModel {
        return authorizedDataViewModel
    }

    /**
     * Injected through Dagger, and viewModel() returns this same instance.
     */
    @Inject
    lateinit var authorizedDataViewModel: AuthorizedDataViewModel

    override fun layoutId(): Int = R.layout.fragment_authorized_data

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the view model's navigator, so callbacks from the request
        // made in onResume can reach it.
        viewModel().setNavigator(this)

        try {
            // Swaps the dashboard tabs and main toolbar for the basic toolbar; onDestroy undoes
            // this.
            activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.GONE
            activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.VISIBLE

            val checkBtn = activity?.findViewById<CheckBox>(R.id.sellAuthChecked)
            checkBtn?.visibility = View.VISIBLE

            (activity as MainActivity).apply {
                setSupportActionBar(activity?.findViewById(R.id.toolbarBasic))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                val mToolbar = activity?.findViewById<Toolbar>(R.id.toolbarBasic)
                if (mToolbar != null) {
                    mToolbar.navigationIcon =
                        CommUtils.getColoredArrow(requireContext())
                }
            }

            activity?.findViewById<TextView>(R.id.toolbar_title_basic)?.text =
                resources.getString(R.string.revocateHolding)
            val infoIcon = activity?.findViewById<ImageView>(R.id.infoIcon)
            infoIcon?.visibility = View.GONE
            activity?.findViewById<IconTextView>(R.id.icon_filter)?.visibility = View.GONE
            // Header select-all listener. When isSingleItemChecked is false, every row takes the
            // header's state. When it is true, the adapter has just unchecked the header after a
            // single row was cleared. In that case only a check is applied to all rows, so the
            // other selections survive. The flag is reset afterwards either way.
            activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.setOnCheckedChangeListener { buttonView, isChecked ->
                authorizedDataViewModel.isExitHolding = false
                if (!authorizedDataViewModel.isSingleItemChecked) {
                    val itr = authorizedDataViewModel.authorizedDataResponse.size
                    for (i in 0 until itr) {
                        authorizedDataViewModel.authorizedDataResponse[i].isSelected = isChecked
                    }
                } else {
                    if (isChecked) {
                        val itr = authorizedDataViewModel.authorizedDataResponse.size
                        for (i in 0 until itr) {
                            authorizedDataViewModel.authorizedDataResponse[i].isSelected = isChecked
                        }
                    }
                }
                // Redraws every row so the checkboxes show the updated isSelected values.
                authorizationAdapter?.notifyDataSetChanged()
                authorizedDataViewModel.isSingleItemChecked = false
            }

            // Routes the click through onClick, so the button is handled by the view-id switch
            // there.
            requireView().findViewById<Button>(R.id.buttonContinueAuthorization)
                .setOnClickListener {
                    this.onClick(requireView().findViewById<Button>(R.id.buttonContinueAuthorization))
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.visibility = View.VISIBLE
        // Requests the data on every resume, so returning to this screen refetches the list.
        getAuthorizedData()
        // When the activity has flagged a pending back press, the flag is cleared and this
        // fragment is popped immediately.
        if ((activity as MainActivity).isbackpressCalled) {
            (activity as MainActivity).isbackpressCalled = false
            activity?.onBackPressed()
        }
    }

    fun getAuthorizedData() {
        authorizedDataViewModel.requestAuthorizedData()
    }

    override fun navigateToAuthorizedData() {
        try {
            val data = authorizedDataViewModel.authorizedDataResponse
            // Sorts the shared list by ISIN in place, so adapter positions follow the sorted
            // order.
            if (data.size > 1) {
                data.sortBy {
                    it.ISIN
                }
            }

            // Builds a new adapter on each data delivery, replacing the previous one.
            setUpRecyclerView()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.buttonContinueAuthorization -> {
                // Each selected row becomes RevocateData(responseId, txnId, ISIN, ""). With
                // nothing selected, an empty list is still passed to requestRevocate.
                val arrayListRevocate = ArrayList<RevocateData>()
                val itr = authorizedDataViewModel.authorizedDataResponse.size
                for (i in 0 until itr) {
                    if (authorizedDataViewModel.authorizedDataResponse[i].isSelected) {
                        val revocateData = RevocateData(
                            authorizedDataViewModel.authorizedDataResponse[i].responseId,
                            authorizedDataViewModel.authorizedDataResponse[i].txnId,
                            authorizedDataViewModel.authorizedDataResponse[i].ISIN,
                            ""
                        )
                        arrayListRevocate.add(revocateData)
                    }
                }
                authorizedDataViewModel.requestRevocate(arrayListRevocate)
            }
        }
    }

    override fun navigateToCDSLSite(revocateResponse: RevocateDataResponse) {
        // Hides the header checkbox before leaving this screen.
        activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.visibility = View.GONE
        val fragment: Fragment
        fragment = AuthWebViewFragment()
        val bundle = Bundle()
        // The web view fragment receives the response under "detailsModel" and the flag
        // "authorizationType" set to true.
        bundle.putParcelable("detailsModel", revocateResponse)
        bundle.putBoolean("authorizationType", true)
        fragment.arguments = bundle
        // Pops this fragment first, then replaces the container and records the transaction under
        // QuoteFragment's class name.
        activity?.onBackPressed()
        (context as MainActivity)
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(QuoteFragment::class.java.name)
            .commit()
    }

    /**
     * Restores the main toolbar and hides the basic toolbar's controls when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility = View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_filter)?.visibility = View.GONE
        activity?.findViewById<CheckBox>(R.id.sellAuthChecked)?.visibility = View.GONE
    }

    /**
     * Attaches a vertical linear layout and a fresh adapter bound to the same view model list.
     */
    fun setUpRecyclerView() {
        authorizationAdapter = AuthorizedDataAdapter(context, authorizedDataViewModel)
        requireView().findViewById<RecyclerView>(R.id.holdingRecyclerView).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.holdingRecyclerView).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.holdingRecyclerView).adapter = authorizationAdapter
    }

    override fun showError(message: String, code: String) {
        // The continue button stays disabled after any error.
        requireView().findViewById<Button>(R.id.buttonContinueAuthorization).isEnabled = false
        // For these two codes, stored preferences are cleared and the activity's invalid-token
        // popup is shown; any other code gets a plain alert.
        if (code == "e-session-0007" || code == "e-rds-0002") {
            authorizedDataViewModel.getDataManager().clearPreference()
            (activity as MainActivity).invalidAccessTokenPopup(message)
        } else {
            XTSDialog.alertDialogOnly(
                requireContext(),
                resources.getString(R.string.app_name),
                message, resources.getString(R.string.btnOk)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
