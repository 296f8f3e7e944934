/*
 * Lists news items as collapsible rows, or one empty-state row when the list has no items. Each
 * news row shows its headline and a reformatted date. It starts collapsed, and tapping the header
 * toggles the HTML body together with the open and close indicators. The list must be non-null,
 * because getItemCount and getItemViewType dereference it with !!.
 */
package com.solnonex.xts.view.fundamentals.news

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.data.models.fundamentals.NewsTable
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemNewsFundamentalBinding
import com.solnonex.xts.view.base.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class NewsFundamentalAdapter(
    private val context: Context,
    private val mList: java.util.ArrayList<NewsTable>?,
    private val viewModel: NewsFundamentalViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The view type comes from getItemViewType: 1 means news rows, and 0 or any other value
        // gets the empty-view layout.
        return when (viewType) {
            1 -> {
                val binding =
                    ItemNewsFundamentalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return BasketViewHolder(binding)
            }
            0 -> {
                val binding =
                    EmptyViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return EmptyViewHolder(binding)
            }
            else -> {
                val binding =
                    EmptyViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return EmptyViewHolder(binding)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so a non-empty list is all news rows and an empty one
        // is a single empty row.
        return if (mList!!.isNotEmpty()) {
            1
        } else 0
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the empty view appears.
        return if (mList!!.size > 0) {
            mList.size
        } else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.itemViewType
    }

    inner class BasketViewHolder(private val mBinding: ItemNewsFundamentalBinding) :
        BaseViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            try {
                val data = mList?.get(position)
                mBinding.newsDesc.text =
                    Html.fromHtml(data!!.News_Body, Html.FROM_HTML_MODE_LEGACY)
                var sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                var d1: Date? = null
                // A News_date not in MM/dd/yyyy HH:mm:ss format throws ParseException; the catch
                // then leaves this row's date, headline, collapse state and click listener unset.
                d1 = sdf.parse(data.News_date)
                // The MMM month abbreviation uses the device's default locale, because no Locale
                // is passed.
                var formatter = SimpleDateFormat("MMM-dd-yyyy")
                var date1 = formatter.format(d1)
                println(date1)
                mBinding.lblNewsDate.text = formatter.format(d1)
                mBinding.lblNewsDateHeader.text = data.News_Head
                // Each bind resets the row to collapsed, because a recycled holder may have been
                // left expanded.
                mBinding.newsDesc.visibility = View.GONE
                mBinding.newsClose.visibility = View.VISIBLE
                mBinding.newsOpen.visibility = View.GONE
                mBinding.newsClose.gravity = Gravity.END
                // The listener is replaced on every bind and decides by the body's current
                // visibility, so it needs no stored expanded flag.
                mBinding.constraintLayoutNewsHeader.setOnClickListener {
                    if (mBinding.newsDesc.visibility == View.VISIBLE){
                        mBinding.newsDesc.visibility = View.GONE
                        mBinding.newsClose.visibility = View.VISIBLE
                        mBinding.newsOpen.visibility = View.GONE
                    }else{
                        mBinding.newsDesc.visibility = View.VISIBLE
                        mBinding.newsClose.visibility = View.GONE
                        mBinding.newsOpen.visibility = View.VISIBLE
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // Flushes any pending data-binding updates so the empty layout is drawn right away.
            mBinding.executePendingBindings()
        }
    }



}
