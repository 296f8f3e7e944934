/*
 * Shows a bottom dialog listing the editable watchlist groups and, when one is tapped, adds the
 * chosen instrument to that group through the view model. createAddScripToWatchlistDialog stores
 * the view model, fills a ListView with group names and wires the click to getAddSymbolGroup.
 * getAddSymbolGroup maps the name back to its GroupEntity, builds a ScripEntity and hands it to
 * checkAndInsertLoginUser with the data manager's user id. The create method must run first,
 * because it is what sets the view model field.
 */
package com.solnonex.xts.view.search

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.linq.Linq

import java.util.ArrayList

class BottomDialogAddScripToWatchlist {


    /**
     * Set only by createAddScripToWatchlistDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addScripViewModel: AddScriptOrContractViewModel

    fun createAddScripToWatchlistDialog(context: Context, style: Int, groupEntity: List<GroupEntity>, exchangeSegmentId: Int, exchangeInstrumentId: Long, addScripViewModel: AddScriptOrContractViewModel): Dialog {

        this.addScripViewModel = addScripViewModel

        val dialog = BottomDialog().createBottomDialog(context, false, style, true, false)
        val groupNameList = ArrayList<String>()
        for (groupValue in groupEntity){
            // Non-editable groups are left out, so they can never be chosen as a target.
            if(groupValue.isEditable){
                groupNameList.add(groupValue.groupName)
            }
        }

        // Limit the list height once there are more than three groups
        if (groupNameList.size > 3) {
            val layoutParams = dialog.findViewById<ListView>(R.id.listAddScripToWatchlist).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen._100sdp)
            dialog.findViewById<ListView>(R.id.listAddScripToWatchlist).layoutParams = layoutParams
        }

        // With no editable groups the list is not made visible here and keeps whatever visibility
        // the layout gives it.
        if (groupNameList.size > 0) {
            dialog.findViewById<ListView>(R.id.listAddScripToWatchlist).visibility = View.VISIBLE
        }

        val adapter = ArrayAdapter<String>(context, R.layout.row_add_scrip_to_watchlist, groupNameList)
        dialog.findViewById<ListView>(R.id.listAddScripToWatchlist)?.adapter = adapter
        dialog.findViewById<ListView>(R.id.listAddScripToWatchlist).setOnItemClickListener { _, _, position, _ ->

            dialog.dismiss()

            // Adapter positions match groupNameList indexes, so the item is the tapped group's
            // name.
            val addWatchlistName = adapter.getItem(position)
            addWatchlistName?.let { getAddSymbolGroup(it, groupEntity, exchangeSegmentId, exchangeInstrumentId) }

        }

        return dialog
    }


    fun getAddSymbolGroup(groupName: String, groupEntity: List<GroupEntity>, exchangeSegmentId: Int, exchangeInstrumentId: Long) {

        // The name always comes from the same group list, so a match exists; if two groups share a
        // name, the first one wins.
        val groupEntity = Linq.stream(groupEntity).where { item -> (item as GroupEntity).groupName == groupName }.firstOrNull() as GroupEntity
        // Only the group id, exchange segment id and instrument id are filled; the other fields
        // are zero or an empty string.
        val scripEntity = ScripEntity(0L, groupEntity.groupId, 0L, exchangeSegmentId, exchangeInstrumentId, "", 0L)
        val entity = scripEntity
        val scrip = entity
        // Clears the shared global map before every insert, dropping any entries other code put
        // there.
        AppConstants.groupandinstrumentMap.clear()
        addScripViewModel.checkAndInsertLoginUser(scrip, addScripViewModel.dataManager.userId, groupName)

    }
}
