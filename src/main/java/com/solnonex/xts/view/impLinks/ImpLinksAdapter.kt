/*
 * Feeds a RecyclerView with one row per ImportantLinks entry, each showing its label and opening
 * its link when tapped. When the list is empty it reports a single row of a separate empty layout,
 * so the list is never blank. getItemViewType and getItemCount decide the row kind and count from
 * the list size, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the
 * position to the holder's own onBind. The adapter keeps a reference to the given list and reads
 * it at bind and click time.
 */
package com.solnonex.xts.view.impLinks

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.others.ImportantLinks
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemImpLinksBinding
import com.solnonex.xts.view.base.BaseViewHolder

class ImpLinksAdapter(val context: Context?, val linksList: ArrayList<ImportantLinks>) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Row kinds; the literal 1 in onCreateViewHolder is the same value as VIEW_TYPE_NORMAL.
     */
    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder

        // Type 1 gets a link row; 0 or any other value gets the empty layout.
        when (viewType) {
            1 -> {

                val binding: ItemImpLinksBinding = ItemImpLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ImpLinksViewHolder(binding)
            }
            else -> {

                val binding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder =
                    EmptyViewHolder(binding)
            }
        }
        return viewHolder
    }

    /**
     * Every position gets the same type, chosen only by whether the list has items, so link rows
     * and the empty row never mix.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!linksList.isEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    /**
     * An empty list yields 1, the lone empty row; three links yield 3.
     */
    override fun getItemCount(): Int {
        return if (linksList.size > 0) {
            linksList.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder fills its own row, so the row kind is handled in the holder classes.
        holder.onBind(position)
        when (holder.itemViewType) {
            VIEW_TYPE_NORMAL -> {
            }
            VIEW_TYPE_EMPTY -> {

            }
        }
    }

    inner class ImpLinksViewHolder(val mBinding: ItemImpLinksBinding) : BaseViewHolder(mBinding.root) {
        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            try {
                // Flushes pending data binding before the label is set directly on the view.
                mBinding.executePendingBindings()
                mBinding.txtTitleImpLinks.text = linksList[position].label

                mBinding.constraintImpLinks.setOnClickListener {
                    try {
                        // ACTION_VIEW lets the system pick an app for the parsed link; with no
                        // handling app the exception is only printed, and a null context makes the
                        // tap do nothing.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linksList[position].link))
                        context?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        /**
         * The empty row has no data to show, so it only flushes its binding.
         */
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }
}
