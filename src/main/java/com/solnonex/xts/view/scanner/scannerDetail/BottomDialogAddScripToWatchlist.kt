/*
 * Shows a bottom dialog listing the names of the editable watchlist groups and, when a name is
 * tapped, finds that group and asks the view model to add the instrument to it for a logged-in
 * user. createAddScripToWatchlistDialog stores the view model in a field that getAddSymbolGroup
 * reads later, so the dialog must be created before getAddSymbolGroup is called. A selection goes
 * from the list click, through the adapter's item name, to a lookup by name in the original group
 * list.
 */
package com.solnonex.xts.view.scanner.scannerDetail

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnonex.xts.R
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.linq.Linq

class BottomDialogAddScripToWatchlist {

    /**
     * Set only in createAddScripToWatchlistDialog; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scannerDetailViewModel: ScannerDetailViewModel

    fun createAddScripToWatchlistDialog(context: Context, viewId: Int, groupEntity: List<GroupEntity>, exchangeSegment: Int, exchangeInstrumentId: Long, scannerDetailViewModel: ScannerDetailViewModel): Dialog {
        this.scannerDetailViewModel = scannerDetailViewModel
        val bottomDialog = BottomDialog().createBottomDialog(context, false, viewId, true, false)
        val groups = ArrayList<String>()
        // Only groups whose isEditable is true are offered, so list positions refer to this
        // filtered list and not to groupEntity.
        for (i in groupEntity.indices) {
            if (groupEntity[i].isEditable) {
                groups.add(groupEntity[i].groupName)
            }
        }
        // With more than three names the list height is fixed to the _100sdp dimension; with three
        // or fewer the layout's own height stays. For example, five editable groups get the fixed
        // height.
        if (groups.size > 3) {
            val params = bottomDialog.findViewById<ListView>(R.id.listAddScripToWatchlist).layoutParams as ConstraintLayout.LayoutParams
            params.height = context.resources.getDimensionPixelOffset(R.dimen._100sdp)
            bottomDialog.findViewById<ListView>(R.id.listAddScripToWatchlist).layoutParams = params
        }
        // The list is made visible only when it has at least one name; with none it keeps the
        // visibility set in the layout.
        if (groups.size > 0) {
            bottomDialog.findViewById<ListView>(R.id.listAddScripToWatchlist).visibility = View.VISIBLE
        }
        val adapter = ArrayAdapter<String>(context, R.layout.row_add_scrip_to_watchlist, groups)
        bottomDialog.findViewById<ListView>(R.id.listAddScripToWatchlist)?.adapter = adapter
        // The dialog is dismissed before the choice is handled. Position i indexes the filtered
        // adapter list, so the group is found again by its name rather than by index into
        // groupEntity.
        bottomDialog.findViewById<ListView>(R.id.listAddScripToWatchlist).onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
            bottomDialog.dismiss()
            val selectedWatchlistGroup = adapter.getItem(i)
            if (selectedWatchlistGroup != null) {
                getAddSymbolGroup(selectedWatchlistGroup, groupEntity, exchangeSegment, exchangeInstrumentId)
            }
        }

        return bottomDialog
    }

    fun getAddSymbolGroup(selectedWatchlistGroup: String, groupList: List<GroupEntity>, exchangeSegment: Int, exchangeInstrumentId: Long) {
        // If two groups share a name, the first match in groupList is used.
        val groupEntity = Linq.stream(groupList).where { groupEntity: GroupEntity -> groupEntity.groupName == selectedWatchlistGroup }.firstOrNull()
        // The matched group's groupId links the new scrip to the chosen watchlist.
        val scripEntity = ScripEntity(0, groupEntity.groupId, 0, exchangeSegment, exchangeInstrumentId, "", 0)
        // The insert is requested only for a logged-in user; otherwise the tap only closes the
        // dialog.
        if(scannerDetailViewModel.isLoginUser())
            scannerDetailViewModel.checkAndInsertLoginUser(scripEntity, scannerDetailViewModel.dataManager.userId, selectedWatchlistGroup)
    }
}
