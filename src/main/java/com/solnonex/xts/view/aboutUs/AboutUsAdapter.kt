/*
 * Feeds a RecyclerView with about-us rows from a list, and shows one placeholder row when the list
 * is empty. getItemCount and getItemViewType decide this together. An empty list gives a count of
 * 1 and the empty type, and otherwise every position gets the normal type. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder passes the position to that holder's onBind.
 */
package com.solnonex.xts.view.aboutUs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.data.models.aboutUs.ProfileData
import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemListAboutUsBinding
import com.solnonex.xts.view.base.BaseViewHolder

import java.util.ArrayList

/**
 * aboutUsList is read on every count, type and bind call, so changes to it reach the screen only
 * when the RecyclerView asks again.
 */
class AboutUsAdapter(
    val userProfile: ProfileDataResponse,
    val context: Context,
    val aboutUsList: ArrayList<ProfileData>
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        /**
         * Codes returned by getItemViewType and matched in onCreateViewHolder to pick a layout.
         */
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than the two known codes also gets an empty-view holder.
        when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = ItemListAboutUsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return AboutUsViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return EmptyViewHolder(binding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return EmptyViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, never on position. With 3 items,
        // positions 0 to 2 are all normal. With 0 items, the single row at position 0 is empty.
        return if (aboutUsList.isNotEmpty()) VIEW_TYPE_NORMAL else VIEW_TYPE_EMPTY
    }

    // An empty list still shows a single empty-view row
    override fun getItemCount(): Int {
        return if (aboutUsList.size > 0) aboutUsList.size else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Dispatches to whichever holder subclass was created for this row's type.
        holder.onBind(position)
        holder.itemViewType
    }

    inner class AboutUsViewHolder(val mBinding: ItemListAboutUsBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // An out-of-range position is caught and printed, so the row stays unfilled instead of
            // crashing.
            try {
                val data: ProfileData = aboutUsList[position]
                // Flushes pending data-binding work before the text fields are set directly.
                mBinding.executePendingBindings()

                mBinding.txtLinkAU.text = aboutUsList[position].txtLink
                mBinding.txtMemberIDAUValue.text =
                    aboutUsList[position].txtMemberIDAUValue
                mBinding.txtSEBIIDAUValue.text =
                    aboutUsList[position].txtSEBIIDAUValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holder for the placeholder row, which reads nothing from the list.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }
}
