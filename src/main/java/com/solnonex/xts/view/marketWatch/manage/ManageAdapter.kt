/*
 * RecyclerView adapter for the manage-watchlist screen. When the group list is null or empty, it
 * shows a single placeholder row whose button asks the view model to create a new group. Otherwise
 * it shows one row per GroupDetails, styled by whether that group is the default. Each row's click
 * handlers send set-default and delete requests to the view model's login-user or guest-user
 * variant. Groups arrive through addItems, while clearItems empties the list without refreshing.
 */
package com.solnonex.xts.view.marketWatch.manage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.local.db.entity.GroupDetails
import com.solnonex.xts.databinding.ItemManageEmptyViewBinding
import com.solnonex.xts.databinding.ItemManageViewBinding
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.view.base.BaseViewHolder

import kotlinx.android.synthetic.main.item_manage_view.view.*

class ManageAdapter(
    val mManageResponseList: MutableList<GroupDetails>?,
    val context: Context,
    val viewModel: ManageWatchListViewModel
) :
    RecyclerView.Adapter<BaseViewHolder>() {
    private var mListener: ManageAdapterListener? = null

    companion object

    fun setListener(listener: ManageAdapterListener) {
        mListener = listener
    }

    // Appends rather than replaces, so callers that want a fresh list call clearItems first; the
    // `!!` throws if the adapter was built with a null list.
    fun addItems(blogList: List<GroupDetails>) {
        mManageResponseList!!.addAll(blogList)
        notifyDataSetChanged()
    }

    // No notify here, so the screen keeps the old rows until the next refresh, such as the one in
    // addItems.
    fun clearItems() {
        mManageResponseList!!.clear()
    }

    // Any type other than 1 also falls back to the placeholder row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // 0: empty placeholder, 1: group row
        return when (viewType) {
            0 -> {
                val bindingEmpty = ItemManageEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(bindingEmpty)
            }
            1 -> {
                val binding = ItemManageViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ManageViewHolder(binding)
            }
            else -> {
                val bindingEmpty = ItemManageEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(bindingEmpty)
            }
        }
    }

    // An empty or null list still reports one item, so the placeholder row appears. For example,
    // an empty list gives a count of 1 with view type 0, and three groups give a count of 3.
    override fun getItemCount(): Int {
        return if (mManageResponseList != null && mManageResponseList.size > 0) {
            mManageResponseList.size
        } else
            1
    }

    // The type depends on the whole list, not the position: a non-empty list makes every row a
    // group row.
    override fun getItemViewType(position: Int): Int {

        return if (!mManageResponseList.isNullOrEmpty()) {
            1
        } else
            0

    }

    // holder.onBind runs first so the row's bindings are in place before listeners are attached.
    // The try only covers attaching listeners; the lambdas run later, outside it.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        try {
            when (holder.itemViewType) {
                0 -> {
                }
                1 -> {

                    // Tapping the row does nothing for position 0, while the defaultGroup view
                    // below has no such check. `position` is the index captured at bind time.
                    holder.itemView.setOnClickListener {
                        if (position != 0 && mManageResponseList != null && mManageResponseList.size > position) {
                            // Login users and guests go through different view-model calls for the
                            // same default-group request.
                            if (viewModel.isLoginUser()) {
                                viewModel.setDefaultGroupLoginUser(mManageResponseList[position])
                            } else {
                                viewModel.setDefaultGroupGuestUser(mManageResponseList[position])
                            }
                        }
                    }

                    holder.itemView.defaultGroup.setOnClickListener {
                        if (mManageResponseList != null && mManageResponseList.size > position) {
                            if (viewModel.isLoginUser())
                                viewModel.setDefaultGroupLoginUser(mManageResponseList[position])
                            else
                                viewModel.setDefaultGroupGuestUser(mManageResponseList[position])
                        }
                    }

                    // The refresh happens before the delete request is made. The login path also
                    // passes the bound position; both paths throw through `!!` if the list or the
                    // group name is null.
                    holder.itemView.icon_delete_manage_wl.setOnClickListener {
                        notifyDataSetChanged()
                        if (viewModel.isLoginUser())
                            viewModel.deleteLoginGroup(mManageResponseList!![position].groupName!!, position)
                        else
                            viewModel.deleteGroupLocalDB(mManageResponseList!![position].groupName!!)

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Placeholder holder: each bind creates a new ManageEmptyItemViewModel, and its add button
    // asks the view model to create a group.
    inner class EmptyViewHolder(binding: ItemManageEmptyViewBinding) : BaseViewHolder(binding.root),
        ManageEmptyItemViewModel.ManageEmptyItemViewModelListener {
        private val mBinding: ItemManageEmptyViewBinding = binding
        override fun onBind(position: Int) {
            val manageEmptyItemViewModel =
                ManageEmptyItemViewModel(this)
            mBinding.setViewModel(manageEmptyItemViewModel)
            mBinding.btnAddScrips.setOnClickListener {
                viewModel.createNewGroup()
            }

        }


    }

    // Each bind builds a new ManageItemViewModel for the row. Both branches set text colour,
    // background, label and delete-icon visibility, so a recycled holder never keeps the previous
    // group's styling. The default group gets the blue ring and a hidden delete icon, so it cannot
    // be deleted from its row.
    inner class ManageViewHolder(binding: ItemManageViewBinding) : BaseViewHolder(binding.root),
        ManageItemViewModel.ManageItemViewModelListener {
        private val mBinding: ItemManageViewBinding = binding
        private lateinit var mManageItemViewModel: ManageItemViewModel
        override fun onBind(position: Int) {
            // Only reached for view type 1, which needs a non-empty list, so the `!!` holds there.
            val manage: GroupDetails = mManageResponseList!![position]
            val manageItemViewModel =
                ManageItemViewModel(
                    manage,
                    this
                )
            mManageItemViewModel = manageItemViewModel
            mBinding.setViewModel(manageItemViewModel)
            mBinding.executePendingBindings()
            if (manage.isDefault) {

                mBinding.root.defaultGroup.setTextColor(CommUtils.setThemeColor(context, R.attr.openOrderTextColor))
                mBinding.root.defaultGroup.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.circular_ring_blue_filled
                )
                mBinding.root.defaultGroup.text =
                    context.resources.getString(R.string.default1)
                mBinding.root.icon_delete_manage_wl.visibility = View.GONE
            } else {
                mBinding.root.defaultGroup.setTextColor(CommUtils.setThemeColor(context, R.attr.completedOrderTextColor))
                mBinding.root.defaultGroup.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.circular_ring_green_filled
                )
                mBinding.root.defaultGroup.text =
                    context.getString(R.string.marketDefault)
                mBinding.root.icon_delete_manage_wl.visibility = View.VISIBLE
            }

        }
    }


    interface ManageAdapterListener {

    }

}
