/*
 * Shows, in a recycler view, the applications from a tab view model's list whose applicationType
 * is not "1", or a no-keys layout when none are left, and sends row actions from its view model
 * back to this screen. The host activity's toolbars, tabs and icons are set when the view is
 * created and set back in onDestroy. The list loads from initialize or from onViewCreated. Both go
 * through loadApiList, which calls requireView, so the view must already exist. When the view
 * model reports a deletion, the row leaves the adapter and a success dialog opens. Failures show a
 * snackbar instead.
 */
package com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveKeys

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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.models.apiKeys.Application
import com.solnonex.xts.databinding.FragmentInteractiveKeysBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.ui.spinner.DynamicWidthSpinner
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.ApiKeysTabViewModel
import com.solnonex.xts.view.apiKeyModuleNew.apiKeys.interactiveMoreDetails.InteractiveMoreDetailsFragment
import com.solnonex.xts.view.base.BaseFragment
import com.solnonex.xts.view.main.MainActivity
import timber.log.Timber

class InteractiveKeysFragment :
    BaseFragment<FragmentInteractiveKeysBinding, InteractiveKeysViewModel>(),
    InteractiveKeysNavigator {

    /**
     * viewModel() returns this field, so it must be assigned before onViewCreated runs, or the
     * access throws.
     */
    lateinit var interactiveKeysViewModel: InteractiveKeysViewModel
    /**
     * Stays null until setUpRecyclerView runs with a non-null context. While it is null,
     * deleteApplication skips the row removal and only shows the dialog.
     */
    var interactiveKeysAdapter: InteractiveKeysAdapter? = null
    /**
     * Stored by initialize so that onViewCreated can rebuild the list from the same source when
     * the view is created again.
     */
    var apiKeysTabViewModel: ApiKeysTabViewModel? = null

    override fun bindingVariable(): Int {
        return 55
    }

    override fun layoutId(): Int {
        return R.layout.fragment_interactive_keys
    }

    override fun viewModel(): InteractiveKeysViewModel = interactiveKeysViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set before the list loads, so the adapter's row actions, which go
        // through the view model, reach this fragment.
        viewModel().navigator = this
        (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        (context as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar).visibility =
            View.VISIBLE
        (context as MainActivity).findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar).visibility =
            View.GONE
        (context as MainActivity).findViewById<TabLayout>(R.id.tab_layout_dashboard).visibility =
            View.VISIBLE
        (activity as MainActivity).findViewById<ConstraintLayout>(R.id.layoutNotification).visibility =
            View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_watchlist_setting).visibility =
            View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_search).visibility =
            View.GONE
        (activity as MainActivity).findViewById<IconTextView>(R.id.icon_MarketStatus).visibility =
            View.GONE
        // This lookup is null-safe. It is skipped when the fragment is detached or the spinner is
        // absent.
        activity?.findViewById<DynamicWidthSpinner>(R.id.marketSpinner)?.visibility =
            View.GONE
        apiKeysTabViewModel?.let { loadApiList(it) }
    }

    fun initialize(apiKeysTabViewModel: ApiKeysTabViewModel) {
        this.apiKeysTabViewModel = apiKeysTabViewModel
        loadApiList(apiKeysTabViewModel)
    }

    /**
     * Copies every application whose applicationType is not "1". For example, types "1", "2", "2"
     * give two rows and hide noKeysLayout, while an empty list or one made only of "1" entries
     * shows it and leaves the recycler view as it was.
     */
    fun loadApiList(apiKeysTabViewModel: ApiKeysTabViewModel) {
        val applicarionList = apiKeysTabViewModel.applicarionList
        Timber.d("onViewCreated: " + applicarionList.size)
        val interactiveList: ArrayList<Application> = arrayListOf()
        for (application in applicarionList) {
            if (application.applicationType != "1")
                interactiveList.add(application)
        }
        if (interactiveList.size > 0) {
            setUpRecyclerView(interactiveList)
            requireView().findViewById<ConstraintLayout>(R.id.noKeysLayout).visibility =
                View.GONE
        } else
            requireView().findViewById<ConstraintLayout>(R.id.noKeysLayout).visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
    }

    /**
     * The adapter gets the context, the filtered list, the view model and the recycler view. If
     * the context is null, the recycler view gets a null adapter. Any exception, such as
     * requireView with no view, is printed and swallowed.
     */
    fun setUpRecyclerView(interactiveList: ArrayList<Application>) {
        try {
            interactiveKeysAdapter = context?.let {
                InteractiveKeysAdapter(
                    it,
                    interactiveList,
                    interactiveKeysViewModel,
                    requireView().findViewById(R.id.interactiveKeysRecyclerView)
                )
            }
            requireView().findViewById<RecyclerView>(R.id.interactiveKeysRecyclerView)
                .layoutManager =
                LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.interactiveKeysRecyclerView)
                .itemAnimator = DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.interactiveKeysRecyclerView)
                .adapter = interactiveKeysAdapter

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The host chrome is put back here, not in onDestroyView. This also shows icon_profile and
     * hides toolbarBasic, which onViewCreated never changed, and it turns the drawer indicator
     * back on.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility =
            View.VISIBLE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfMainToolbar)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.constraintLayoutOfCustomToolbar)?.visibility =
            View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbarBasic)?.visibility =
            View.GONE
        activity?.findViewById<IconTextView>(R.id.icon_profile)?.visibility =
            View.VISIBLE
        activity?.findViewById<IconTextView>(R.id.icon_watchlist_setting)?.visibility =
            View.VISIBLE
        activity?.findViewById<ConstraintLayout>(R.id.layoutNotification)?.visibility =
            View.VISIBLE
        (activity as MainActivity).toggle.isDrawerIndicatorEnabled = true
    }

    /**
     * The application goes to the details fragment as a Parcelable under "APP_DATA". That fragment
     * is added to the container with its class name as the tag.
     */
    override fun moreDetailsOfInteractiveApiKey(application: Application) {
        val moreDetailsOfInteractiveApiFragment = InteractiveMoreDetailsFragment()
        val bundle = Bundle()
        bundle.putParcelable("APP_DATA", application)
        moreDetailsOfInteractiveApiFragment.arguments = bundle
        addFragment(
            com.solnonex.R.id.container, moreDetailsOfInteractiveApiFragment,
            InteractiveMoreDetailsFragment::class.java.name, true
        )
    }

    /**
     * Runs only after the server reports success. The row is removed in place, without reloading
     * the list from the tab view model.
     */
    override fun deleteApplication(application: Application) {
        interactiveKeysAdapter?.removeItem(application)
        getAppDeletedSucessfullyDialog()
    }

    /**
     * The code argument is ignored; only the message appears, in the coordinatorLayoutApiKeys
     * snackbar.
     */
    override fun showError(message: String, code: String) {
        XTSSnackBar.snackBarOnlyMassage(
            context!!,
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayoutApiKeys),
            message
        )
    }

    /**
     * Reuses the shared custom_xts_dailog layout as a success notice with only the OK button
     * visible. OK dismisses the dialog. Touches outside it do not cancel it; this is set right
     * after show.
     */
    fun getAppDeletedSucessfullyDialog() {
        val li = LayoutInflater.from(context)
        val promptsView = li.inflate(R.layout.custom_xts_dailog, null)
        val alertDialogBuilder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
        alertDialogBuilder.setView(promptsView)
        val alertD = alertDialogBuilder.create()
        val txtMessage = promptsView.findViewById<View>(R.id.txtMessage) as TextView
        val txtSubMessage = promptsView.findViewById<View>(R.id.txtSubMessage) as TextView
        val btnOk = promptsView.findViewById<View>(com.solnonex.R.id.buttonOK) as Button
        val btnCancel = promptsView.findViewById<View>(com.solnonex.R.id.buttonCancel) as TextView
        val btnClose = promptsView.findViewById<View>(com.solnonex.R.id.btnClose) as TextView
        txtMessage.text = resources.getString(R.string.success)
        txtMessage.setTextColor(resources.getColor(R.color.apiOrange))
        txtSubMessage.visibility = View.VISIBLE
        txtSubMessage.text = resources.getString(R.string.key_deleted_successfully)
        btnOk.visibility = View.VISIBLE
        btnOk.text = resources.getString(R.string.btnOk)
        btnCancel.visibility = View.GONE
        btnClose.visibility = View.GONE
        btnOk.setOnClickListener(View.OnClickListener { alertD.dismiss() })
        alertD.show()
        alertD.setCanceledOnTouchOutside(false)
    }

    companion object
}
