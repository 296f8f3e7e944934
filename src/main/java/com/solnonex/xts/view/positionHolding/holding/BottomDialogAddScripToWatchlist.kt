/*
 * Shows a bottom-sheet dialog that lists the user's editable watchlist groups by name and, when
 * one is tapped, adds the given scrip token and quantity to that group.
 * createAddScripToWatchlistDialog stores the view model, fills and sizes the list, and wires the
 * tap handler. getAddSymbolGroup then maps the tapped name back to its GroupEntity and hands a new
 * ScripEntity to the view model. Because holdingViewModel is lateinit, the create call must run
 * before getAddSymbolGroup.
 */
package com.solnonex.xts.view.positionHolding.holding

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solnonex.xts.R
import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.ui.dialog.BottomDialog
import com.solnonex.xts.utils.linq.Linq

class BottomDialogAddScripToWatchlist {
    lateinit var holdingViewModel: HoldingViewModel

    fun createAddScripToWatchlistDialog(
        context: Context, theme: Int, groupEntity: MutableList<GroupEntity>,
        qty: Int,
        scripToken: Long,
        holdingViewModel: HoldingViewModel
    ): Dialog {

        this.holdingViewModel = holdingViewModel
        val mBottomSheetDialog = BottomDialog().createBottomDialog(
            context,
            showTitle = false,
            layoutId = theme,
            cancelable = true,
            adjustForKeyboard = false
        )

        val groupList = ArrayList<String?>()

        // Only editable groups are listed, and only their names, so the tap handler has to look
        // the entity up again by name.
        for (groupEntity in groupEntity) {
            if (groupEntity.isEditable) {
                groupList.add(groupEntity.groupName)
            }
        }

        // With more than three groups, the list height is fixed to the _100sdp dimension instead
        // of the layout's own height.
        if (groupList.size> 3) {
            val alertLayoutParams =
                mBottomSheetDialog.findViewById<ListView>(R.id.listAddScripToWatchlist)
                    ?.layoutParams as ConstraintLayout.LayoutParams

            alertLayoutParams.height = context.resources.getDimensionPixelOffset(R.dimen._100sdp)

            mBottomSheetDialog.findViewById<ListView>(R.id.listAddScripToWatchlist)!!.layoutParams =
                alertLayoutParams
        }

        // The list is made visible only when there is at least one editable group; otherwise it
        // keeps the visibility set in the layout.
        if (groupList.size > 0) {
            mBottomSheetDialog.findViewById<ListView>(R.id.listAddScripToWatchlist)!!.visibility =
                View.VISIBLE
        }

        val adapter =
            ArrayAdapter(context, R.layout.row_add_scrip_to_watchlist, groupList)
        mBottomSheetDialog.findViewById<ListView?>(R.id.listAddScripToWatchlist)?.adapter =
            adapter
        mBottomSheetDialog.findViewById<ListView>(R.id.listAddScripToWatchlist)!!
            .onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                mBottomSheetDialog.dismiss()
                // The dialog is dismissed before the tapped name is read back from the adapter by
                // its position.
                val item = adapter.getItem(position)
                item?.let {
                    getAddSymbolGroup(it, groupEntity, qty, scripToken)
                }
            }

        return mBottomSheetDialog
    }

    fun getAddSymbolGroup(
        groupName: String,
        groupList: MutableList<GroupEntity>,
        qty: Int,
        scripToken: Long
    ) {
        // Takes the first entity whose name equals the tapped name, so if two groups share a name,
        // the earliest one in groupList gets the scrip.
        val groupId = Linq.stream(groupList).where { x -> x.groupName == groupName }.firstOrNull()
        val scripEntity = ScripEntity(
            0L,
            groupId.groupId,
            0L,
            qty,
            scripToken,
            "",
            0L
        )
        // The shared group-to-instrument map is emptied on every add, before the insert request is
        // made.
        AppConstants.groupandinstrumentMap.clear()
        holdingViewModel.checkAndInsertLoginUser(scripEntity, holdingViewModel.dataManager.userId, groupName)
    }
}
