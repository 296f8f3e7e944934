/*
 * Collects a catalogue choice, an app name and a description, and submits a new API application
 * through createKeyViewModel. Fragment and view model talk through the CreateKeyNavigator methods.
 * onViewCreated registers the fragment as navigator before asking for catalogues, and
 * loadCatalougeAdapter shows createKeyViewModel.catalougeList. A row tap goes to the view model,
 * and the fragment's own getSelectedCatalouge stores the pick in selectedCatalogue, which
 * createKey then reads.
 */
package com.solnonex.xts.view.apiKeyModuleNew.createKeys

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.data.models.apiKeys.AppRequestDataModel
import com.solnonex.xts.data.models.apiKeys.Appstatus
import com.solnonex.xts.data.models.apiKeys.Catalogue
import com.solnonex.xts.data.models.apiKeys.CreateCatalouge
import com.solnonex.xts.data.models.apiKeys.InterActive
import com.solnonex.xts.databinding.FragmentCreateKeyBinding
import com.solnonex.xts.databinding.ItemCatalougeApiBinding
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.view.base.BaseFragment

/**
 * Creates an API key: the user picks a catalogue (package), names and describes the app and
 * creates it. "APP_KEY" in the arguments names the tab it was opened from.
 */
class CreateKeyFragment : BaseFragment<FragmentCreateKeyBinding, CreateKeyViewModel>(), CreateKeyNavigator {

    /**
     * Set by CreateKeyFragment_MembersInjector; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createKeyViewModel: CreateKeyViewModel
    /**
     * Null until a row is picked. The adapter checks the row whose ID matches this one.
     */
    var selectedCatalogue: Catalogue? = null

    override fun viewModel() = createKeyViewModel

    override fun bindingVariable() = 24

    override fun layoutId() = R.layout.fragment_create_key

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before getAppCatalouges, so any callback from the load finds a navigator.
        viewModel().setNavigator(this)
        // A missing argument sets null text, which shows as empty.
        viewDataBinding.tvApipkg.text = arguments?.getString("APP_KEY")
        viewDataBinding.catalougeRecyclerView.layoutManager = LinearLayoutManager(context)
        viewDataBinding.btnCreateKey.setOnClickListener { createKey() }
        createKeyViewModel.getAppCatalouges()
    }

    private fun createKey() {
        val appName = viewDataBinding.etAppName.text.toString().trim()
        val description = viewDataBinding.etAppDesc.text.toString().trim()
        // Both labels are set before any early return, so every tap shows or clears them, even
        // with no catalogue picked.
        viewDataBinding.tvAppNameError.text = if (appName.isEmpty()) getString(R.string.Please_enter_value) else ""
        viewDataBinding.tvAppDescError.text = if (description.isEmpty()) getString(R.string.Please_enter_value) else ""
        // Copied to a local val so Kotlin can smart-cast the mutable property to non-null for the
        // rest of the method.
        val catalogue = selectedCatalogue
        // Checked before the text fields, so with nothing picked the snackbar appears and empty
        // fields only get their labels.
        if (catalogue == null) {
            showError(getString(R.string.Please_select_options))
            return
        }
        if (appName.isEmpty() || description.isEmpty()) return
        // One timestamp is passed twice, so both time fields of the request carry the same
        // millisecond value.
        val now = System.currentTimeMillis().toString()
        val dataManager = createKeyViewModel.dataManager
        createKeyViewModel.createApplication(
            AppRequestDataModel(
                appName, Appstatus.CREATE.status,
                CreateCatalouge(
                    catalogue.catalogueName, catalogue.catalogueType, catalogue.category,
                    catalogue.validForm.toString(), catalogue.validTill.toString()
                ),
                0, now, description, dataManager.emailId, InterActive("", "", ""), 0, now,
                emptyList(), createKeyViewModel.getEncString(dataManager.userId), catalogue.subscribeLimit
            )
        )
    }

    override fun loadCatalougeAdapter() {
        viewDataBinding.catalougeRecyclerView.adapter = CatalougeAdapter(createKeyViewModel.catalougeList)
    }

    override fun getSelectedCatalouge(catalogue: Catalogue) {
        selectedCatalogue = catalogue
        // Rebinding every row moves the check mark, because onBindViewHolder compares each row
        // with selectedCatalogue.
        viewDataBinding.catalougeRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * OK closes this screen and goes back to the key tabs.
     */
    override fun getAppCreatedSucessfullyDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_xts_dailog, null)
        val alertDialog: AlertDialog = AlertDialog.Builder(context, R.style.CustomAlertDialog).create()
        view.findViewById<TextView>(R.id.txtMessage).text = resources.getString(R.string.success)
        val buttonOk = view.findViewById<Button>(com.solnonex.R.id.buttonOK)
        buttonOk.text = resources.getString(R.string.btnOk)
        buttonOk.setOnClickListener {
            // Dismissed before popBackStack, so the dialog closes together with this screen.
            alertDialog.dismiss()
            parentFragmentManager.popBackStack()
        }
        // With Cancel and Close hidden and outside touches ignored, OK is the only on-screen way
        // to close the dialog.
        view.findViewById<TextView>(com.solnonex.R.id.buttonCancel).visibility = View.GONE
        view.findViewById<TextView>(com.solnonex.R.id.btnClose).visibility = View.GONE
        alertDialog.setView(view)
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    override fun showError(msg: String?) {
        // A null message is shown as empty text.
        XTSSnackBar.snackBarOnlyMassage(requireContext(), viewDataBinding.coordinatorLayoutCreateApp, msg ?: "")
    }

    /**
     * One row per catalogue; tapping a row selects that catalogue for the new key.
     */
    inner class CatalougeAdapter(private val catalogues: List<Catalogue>) :
        RecyclerView.Adapter<CatalougeAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemCatalougeApiBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_catalouge_api, parent, false))

        override fun getItemCount() = catalogues.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val catalogue = catalogues[position]
            holder.binding.tvAppName.text = catalogue.catalogueName
            holder.binding.tvSubName.text = catalogue.description
            // Set on every bind, because recycled row views would otherwise keep another row's
            // check.
            holder.binding.radioButtonApp.isChecked = catalogue.ID == selectedCatalogue?.ID
            // Replaced on every bind, so a recycled row reports its current catalogue; both the
            // button and the whole row select it.
            holder.binding.radioButtonApp.setOnClickListener { createKeyViewModel.getSelectedCatalouge(catalogue) }
            holder.binding.mainLayout.setOnClickListener { createKeyViewModel.getSelectedCatalouge(catalogue) }
        }
    }
}
