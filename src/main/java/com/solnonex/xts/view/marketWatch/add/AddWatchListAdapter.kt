/*
 * Shows the rows of a watchlist in a RecyclerView, or one placeholder row when there are none. The
 * view model's isGroupEmpty chooses the placeholder's button label and its click action: with no
 * group it asks the view model to create one, otherwise it opens the script search screen for the
 * current group. Callers load rows through addItems and clearItems, and must pass the current
 * group to updateGroup before the button can open search. The placeholder binding is kept so that
 * its label can be changed after the row is built.
 */
package com.solnonex.xts.view.marketWatch.add

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.databinding.ItemAddEmptyViewBinding
import com.solnonex.xts.databinding.ItemAddViewBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.marketWatch.edit.EditWatchlistExpandableDataProvider
import com.solnonex.xts.view.search.AddScriptOrContractFragment

class AddWatchListAdapter (
    private val mManageResponseList:MutableList<EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData>?,
    private val context: Context,
    private val viewModel: AddWatchListViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    private var mListener: AddAdapterListener? = null
    /**
     * Set only when a placeholder row is inflated, so it stays null until the list has shown that
     * row at least once.
     */
    private var  emptyViewBinding : ItemAddEmptyViewBinding? = null
    /**
     * Read by the placeholder click and by getSearchScripForGroup, so it must be set before the
     * user can start a search.
     */
    var group: GroupEntity? = null
        private set

    interface AddAdapterListener {
    }

    fun setListener(listener: AddAdapterListener) {
        this.mListener = listener
    }

    fun addItems(blogList: List<EditWatchlistExpandableDataProvider.Companion.ConcreteGroupData>) {
        // The list passed in must not be null, or this throws. notifyDataSetChanged redraws every
        // row, including the switch between the placeholder and the normal rows.
        mManageResponseList!!.addAll(blogList)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // This does not notify the RecyclerView, so the visible rows stay stale until something
        // else, such as addItems, triggers a redraw.
        mManageResponseList!!.clear()
    }

    fun updateGroup(groupEntity: GroupEntity){
        group = groupEntity
    }

    /**
     * Sets the placeholder button label without rebinding, for when isGroupEmpty changes after the
     * row already exists. It throws if no placeholder row has been created yet.
     */
    fun isGroupOrScripTextInEmptyView() {
        AppLog.d("in isGroupOrScripTextInEmptyView = ${viewModel.isGroupEmpty}")
        if (viewModel.isGroupEmpty) {
            emptyViewBinding!!.root.findViewById<Button>(R.id.btn_add_scrips).text =context.resources.getString(R.string.btn_add_group)
        } else {
            emptyViewBinding!!.root.findViewById<Button>(R.id.btn_add_scrips).text =context.resources.getString(R.string.btn_add_scrips)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val view = ItemAddViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AddViewHolder(view)
            }
            VIEW_TYPE_EMPTY -> {
                // Kept in a field so that isGroupOrScripTextInEmptyView can relabel this same
                // button later.
                emptyViewBinding = ItemAddEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                if (viewModel.isGroupEmpty) {
                    emptyViewBinding!!.root.findViewById<Button>(R.id.btn_add_scrips).text =context.resources.getString(R.string.btn_add_group)
                } else {
                    emptyViewBinding!!.root.findViewById<Button>(R.id.btn_add_scrips).text =context.resources.getString(R.string.btn_add_scrips)
                }
                EmptyViewHolder(emptyViewBinding!!)
            }
            else -> {
                // getItemViewType returns only the two known types, so this branch just builds a
                // placeholder that is not kept.
                val view = ItemAddEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null or empty list still gives one row, the placeholder. For example, 3 entries give 3
        // rows and 0 entries give 1.
        return if (mManageResponseList != null && mManageResponseList.size > 0) {
            mManageResponseList.size
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on whether the list is empty, not on the position, so all rows share
        // one type at any time.
        return if (mManageResponseList != null && !mManageResponseList.isEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Each holder does its own binding in onBind, so nothing more happens here for either
        // type.
        holder.onBind(position)
        when (holder.itemViewType) {
            VIEW_TYPE_NORMAL -> {
            }
            VIEW_TYPE_EMPTY -> {
            }
        }
    }

    inner class AddViewHolder(private val mBinding: ItemAddViewBinding) : BaseViewHolder(mBinding.root),
        AddItemViewModel.AddItemViewModelListener {

        var mAddItemViewModel: AddItemViewModel ?= null

        override fun onBind(position: Int) {
            // Safe only for normal rows, which exist only when the list is non-empty and the
            // position is below its size.
            val data  = mManageResponseList!![position]
            val addViewModel = AddItemViewModel(data,this)
            mAddItemViewModel = addViewModel
            mBinding.setViewModel(addViewModel)

            // Immediate Binding
            // When a variable or observable changes, the binding will be scheduled to change before
            // the next frame. There are times, however, when binding must be executed immediately.
            // To force execution, use the executePendingBindings() method.
            mBinding.executePendingBindings()
        }

    }

    inner class EmptyViewHolder(private val mBinding : ItemAddEmptyViewBinding) : BaseViewHolder(mBinding.root),
        AddEmptyItemViewModel.AddEmptyItemViewModelListener {

        override fun onBind(position: Int) {
            val addEmptyItemViewModel = AddEmptyItemViewModel(this)
            try {
                mBinding.setViewModel(addEmptyItemViewModel)

                // The listener is attached again on every bind, and each bind replaces the
                // previous one.
                mBinding.btnAddScrips.setOnClickListener {
                    if(viewModel.isGroupEmpty){
                        viewModel.createNewGroup()
                    }else if(group != null){
                        getSearchScripForGroup()
                    }

                }
            } catch (e: Exception) {
                // Errors from binding are only printed, so the placeholder may show with no click
                // action.
                e.printStackTrace()
            }
        }
    }

    fun getSearchScripForGroup(){

        // Works only when the adapter was built with a MainActivity context; any other context
        // throws a ClassCastException here.
        val activity = context as MainActivity
        val fragmentSearch:Fragment = AddScriptOrContractFragment()
        val bundle = Bundle()
        // Both values come from the group set by updateGroup, which must not be null when this
        // runs.
        bundle.putString("groupName",group!!.groupName)
        bundle.putLong("groupId",group!!.groupId)
        fragmentSearch.arguments = bundle
        // Adding the swap to the back stack lets Back return to this list instead of leaving the
        // activity.
        activity.supportFragmentManager.beginTransaction().replace(com.solnonex.R.id.container, fragmentSearch)
            .addToBackStack(null).commit()

    }
}
