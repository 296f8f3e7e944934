/*
 * Binds a list of news entries to a RecyclerView, decoding each entry's JSON payload into
 * NewsDetails when its row is bound. When the list is empty, the adapter reports one row of type
 * 0, which shows an empty view instead of a news card. In full-screen mode, tapping a card toggles
 * its HTML detail text. The isExpand flag on each item stores that state so rebinding restores it,
 * and expandItemPosition lets a new tap collapse the row expanded before.
 */
package com.solnonex.xts.view.news

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.solnonex.xts.R
import com.solnonex.xts.data.models.news.NewsDetails
import com.solnonex.xts.data.models.news.NewsItem
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemNewsBinding
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder

class NewsAdapter(
    val context: Context?,
    val newsList: ArrayList<NewsItem>,
    var newsViewModel: NewsViewModel,
    var newsRecyclerView: RecyclerView
) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Adapter position of the last card tapped in full-screen mode, or -1 before any tap; used to
     * find and collapse the previously expanded row.
     */
    var expandItemPosition: Int = -1
    /**
     * Appends rather than replaces, then rebinds every row, which also switches the display from
     * the single empty row to news rows once items exist.
     */
    fun addItems(list: List<NewsItem>) {
        newsList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the backing list only; no notify call is made here, so rows on screen stay until a
     * later refresh such as the one in addItems.
     */
    fun clearItems() {
        newsList.clear()
    }

    /**
     * Type 1 inflates a news card; type 0 and any other value inflate the empty view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val recyclerViewItem: BaseViewHolder = when (viewType) {
            0 -> {
                val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(binding)
            }
            1 -> {
                val binding: ItemNewsBinding = ItemNewsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NewsViewHolder(binding)
            }
            else -> {
                val binding: EmptyViewBinding = EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                EmptyViewHolder(binding)
            }
        }
        return recyclerViewItem
    }

    /**
     * The type ignores position: every row is a news row whenever the list has items, otherwise
     * the lone row from getItemCount is the empty view.
     */
    override fun getItemViewType(position: Int): Int {
        return if (newsList.isNotEmpty())
            1
        else 0
    }

    // An empty list still shows a single empty-view row
    override fun getItemCount(): Int {
        return if (newsList.size > 0)
            newsList.size
        else 1

    }

    inner class NewsViewHolder(val mBinding: ItemNewsBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            try {
                // item.data holds a JSON string; if parsing or any later step throws, the catch
                // below prints it and the rest of this bind is skipped.
                val item = newsList[position]
                mBinding.executePendingBindings()
                val gson = Gson()
                val newsDetails = gson.fromJson(item.data, NewsDetails::class.java)
                // Title and PublishDate are shown only when non-null and non-empty; the same
                // PublishDate is formatted twice, into separate time and date strings.
                if (!newsDetails.Title.isNullOrEmpty() && newsDetails.Title.isNotEmpty()) {
                    mBinding.title.visibility = View.VISIBLE
                    mBinding.title.text = newsDetails.Title
                }
                if (!newsDetails.PublishDate.isNullOrEmpty() && newsDetails.PublishDate.isNotEmpty()) {
                    mBinding.txtTime.visibility = View.VISIBLE
                    mBinding.txtTime.text =
                        DateTimeFormatter.getTimeForNotifications(newsDetails.PublishDate)
                    mBinding.txtDate.text =
                        DateTimeFormatter.getDateForNotifications(newsDetails.PublishDate)
                }
                // Expanded state comes from the item's flag rather than the view, so a recycled
                // view is redrawn in the state its current item had.
                if (newsList[position].isExpand) {
                    mBinding.description.visibility = View.GONE
                    mBinding.detailDescription.visibility = View.VISIBLE
                    mBinding.detailDescription.text =
                        Html.fromHtml(newsDetails.Description, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    mBinding.description.visibility = View.VISIBLE
                    mBinding.detailDescription.visibility = View.GONE
                }
                // Tap handling is attached only when the view model reports full screen.
                if (newsViewModel.isFullScreen) {
                    val cardView: FrameLayout = mBinding.cardView
                    // The listener captures this bind's position and newsDetails, so it always
                    // acts on the item the holder was bound to.
                    cardView.setOnClickListener {
                        // Tapping the expanded item collapses it; otherwise collapse the previously expanded one and expand this one
                        if (expandItemPosition == position && mBinding.detailDescription.visibility == View.VISIBLE) {
                            newsList[position].isExpand = false
                            if (newsDetails.Caption.isNotEmpty())
                                mBinding.description.visibility = View.VISIBLE
                            mBinding.detailDescription.visibility = View.GONE
                        } else {
                            // Example: row 2 is expanded and row 5 is tapped. Row 2's holder is
                            // looked up, and if it is on screen its flag is cleared and its detail
                            // hidden. Row 5 then expands and expandItemPosition becomes 5.
                            if (expandItemPosition != -1) {
                                val viewHolder =
                                    newsRecyclerView.findViewHolderForAdapterPosition(expandItemPosition)
                                if (viewHolder?.itemView != null) {
                                    newsList[expandItemPosition].isExpand = false
                                    viewHolder.itemView.findViewById<TextView>(R.id.detailDescription).visibility =
                                        View.GONE
                                    if (newsDetails.Caption.isNotEmpty())
                                        viewHolder.itemView.findViewById<TextView>(R.id.description).visibility =
                                            View.VISIBLE
                                }
                            }
                            newsList[position].isExpand = true
                            mBinding.description.visibility = View.GONE
                            mBinding.detailDescription.visibility = View.VISIBLE
                        }
                        // The detail text is also set when the card is tapped, since binding sets
                        // it only for rows already marked expanded.
                        mBinding.detailDescription.text =
                            Html.fromHtml(newsDetails.Description, Html.FROM_HTML_MODE_COMPACT)
                        expandItemPosition = position
                    }
                }
                // Runs after the expand logic, so a non-empty Caption sets the description visible
                // with that text and an empty one hides it, whatever was set above.
                if (newsDetails.Caption.isNotEmpty()) {
                    mBinding.description.visibility = View.VISIBLE
                    mBinding.description.text = newsDetails.Caption
                } else {
                    mBinding.description.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        /**
         * An empty row has nothing to bind beyond flushing pending data-binding work.
         */
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }

    /**
     * Delegates to the holder's own onBind, giving both holder types one binding entry point.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.getItemViewType()
    }

    companion object
}
