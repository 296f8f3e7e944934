/*
 * Shows the watchlists a user can edit and lets them create one, delete one or make one the
 * default. Most changes end in showToast, which reads the list again. loadGroups picks the path. A
 * guest's groups come straight from the local store. A logged-in user's local groups are checked
 * first; when there are none they are fetched from the server, each editable group's scrips are
 * stored locally, and the list is read back once pendingScripCounts reaches zero. The view model
 * reports through the navigator callbacks here and posts the list to manageListLiveData, whose
 * observer passes it to addItemsToList.
 */
package com.solnonex.xts.view.marketWatch.manage

import android.os.Bundle
import android.text.InputFilter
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
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.models.group.DefaultGroupResponse
import com.solnonex.xts.data.models.group.Group
import com.solnonex.xts.data.models.group.GroupLiveResponse
import com.solnonex.xts.data.models.group.GroupResponse
import com.solnonex.xts.data.models.group.SymbolLiveResponse
import com.solnonex.xts.databinding.FragmentManageWatchlistBinding
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.ui.dialog.XTSSnackBar
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.toolbarTitle.ToolbarTitle
import com.solnonex.xts.view.base.BaseFragment
import javax.inject.Inject

/**
 * Lists the user's editable watchlists with their scrip counts; a row can be made the default or
 * deleted, and a new watchlist created. A logged-in user's groups are read from the local copy,
 * which is first filled from the server when it is empty; a guest's exist only locally.
 */
class ManageWatchListFragment : BaseFragment<FragmentManageWatchlistBinding, ManageWatchListViewModel>(),
    ManageWatchListNavigator {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var mLayoutManager: LinearLayoutManager
    @Inject
    lateinit var mManageAdapter: ManageAdapter
    lateinit var manageWatchListViewModel: ManageWatchListViewModel
    /**
     * Counts the editable server groups whose scrips have not yet been stored. For example, three
     * groups set it to 3, and the third responseScripCount brings it to 0 and reads the list.
     */
    private var pendingScripCounts = 0

    override fun bindingVariable(): Int = 133

    override fun layoutId(): Int = R.layout.fragment_manage_watchlist

    override fun viewModel(): ManageWatchListViewModel {
        manageWatchListViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ManageWatchListViewModel::class.java)
        return manageWatchListViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call also fills manageWatchListViewModel, which the lines below and every callback
        // use; reading that lateinit field before it would throw.
        viewModel().setNavigator(this)
        // The dashboard tabs stay hidden for as long as this screen lives; onDestroy shows them
        // again.
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.GONE
        activity?.findViewById<Toolbar>(R.id.toolbar)?.visibility = View.VISIBLE
        ToolbarTitle.setTitle(resources.getString(R.string.titleManageWatchlist), activity)
        viewDataBinding.manageRecyclerView.layoutManager = mLayoutManager
        viewDataBinding.manageRecyclerView.adapter = mManageAdapter
        // The adapter was given a view model of its own; its replies come back here too.
        mManageAdapter.viewModel.setNavigator(this)
        // Tied to the view's lifecycle, so the observer goes away with the view. Every list
        // posted, including the one built after a delete, goes through addItemsToList.
        manageWatchListViewModel.manageListLiveData.observe(viewLifecycleOwner) { manageWatchListViewModel.addItemsToList(it) }
        loadGroups()
    }

    private fun loadGroups() {
        if (manageWatchListViewModel.isLoginUser()) {
            manageWatchListViewModel.checkGroupInBDForLoginUser()
        } else {
            manageWatchListViewModel.getGroupNameScripCountLocalDB()
        }
    }

    override fun groupDataFromDBForLoginUser(groupList: MutableList<GroupEntity>) {
        if (groupList.isNotEmpty()) {
            manageWatchListViewModel.getScripCountFromDBForLoginUser()
        } else {
            // There are no local groups yet, so they are fetched from the server; the answer
            // arrives in responseGroupDataLoginUser.
            manageWatchListViewModel.getGroupDataFromLoginUser()
        }
    }

    /**
     * The server's editable groups are stored locally with their scrips; the list is read back
     * once the last one has come in.
     */
    override fun responseGroupDataLoginUser(response: GroupLiveResponse) {
        val groups = response.groupList.filter { it.isEditable }
        pendingScripCounts = groups.size
        // With no editable groups, no scrip replies would come to lower the counter, so the list
        // is read at once.
        if (groups.isEmpty()) manageWatchListViewModel.getScripCountFromDBForLoginUser()
        groups.forEach { manageWatchListViewModel.getScripCount(it) }
    }

    override fun responseScripCount(group: Group, response: SymbolLiveResponse, defaultGroup: String) {
        manageWatchListViewModel.addGroupLocalDBForLoginUser(
            GroupEntity(0, group.groupName, group.isDefault, group.isEditable, true, group.isPredefinedGroup),
            response.instruments
        )
        pendingScripCounts -= 1
        if (pendingScripCounts == 0) manageWatchListViewModel.getScripCountFromDBForLoginUser()
    }

    override fun responseDefaultGroupSelection(response: DefaultGroupResponse, loginId: String, groupName: String) {
        // A message id of 0 makes showToast show the text as given; the list is then read again.
        showToast(0, loginId)
    }

    override fun responseDefaultGuestGroupSelection() {
        manageWatchListViewModel.getGroupNameScripCountLocalDB()
    }

    override fun responseDeleteLoginGroup(position: Int, response: GroupResponse) {
        val groups = ArrayList(manageWatchListViewModel.manageObservableList)
        // The row is dropped from a copy without reading the store. A position past the end leaves
        // the copy whole, yet it is still posted.
        if (position < groups.size) groups.removeAt(position)
        manageWatchListViewModel.manageListLiveData.value = groups
    }

    /**
     * Every toast follows a change to the groups, so the list is read again after it.
     */
    override fun showToast(messageId: Int, message: String?) {
        // A non-zero id wins over the text; a null text shows as an empty toast.
        activity?.let { CommUtils.showToast(it, if (messageId != 0) getString(messageId) else message ?: "") }
        loadGroups()
    }

    override fun showError(message: String?) {
        XTSSnackBar.snackBarOnlyMassage(requireContext(), viewDataBinding.coordinatorLayoutManageWatchlist, message ?: "")
    }

    /**
     * Names are upper-cased and at most 15 characters, as on the watchlist tabs. A guest's first
     * group becomes the default.
     */
    override fun createNewGroup() {
        val dialog = BottomDialog().createBottomDialog(context, false, R.layout.fragment_create_new_watchlist, true, true)
        val name = dialog.findViewById<EditText>(R.id.edit_watchlist_name)
        name.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(15))
        dialog.findViewById<TextView>(R.id.btnCancelWL).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btnCreateWL).setOnClickListener {
            val groupName = name.text.toString().trim()
            // Trimming first means a name of only spaces counts as empty, and the dialog stays
            // open for another try.
            if (groupName.isEmpty()) {
                showToast(R.string.text_add_watchlist_name_msg, null)
            } else {
                if (manageWatchListViewModel.isLoginUser()) {
                    manageWatchListViewModel.addGroupLoginUser(groupName)
                } else {
                    val isDefault = manageWatchListViewModel.manageObservableList.isEmpty()
                    manageWatchListViewModel.getGroupNameLocalDB(GroupEntity(0, groupName, isDefault, true, false, false))
                }
                dialog.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the hiding done in onViewCreated; the toolbar it made visible is left as it is.
        activity?.findViewById<TabLayout>(R.id.tab_layout_dashboard)?.visibility = View.VISIBLE
    }
}
