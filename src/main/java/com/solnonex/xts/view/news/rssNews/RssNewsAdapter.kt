/*
 * Shows NewsListItem rows in a RecyclerView and falls back to one empty row when the list has no
 * items. While the list is empty, getItemCount reports one and getItemViewType picks the empty
 * type, so the empty holder binds without reading the list. Each news row fills in text, date,
 * time, a category image and a click that opens the item's link. The adapter writes into the
 * caller's ArrayList, so addItems, updateNews and clearItems change that list directly.
 */
package com.solnonex.xts.view.news.rssNews

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.news.NewsListItem
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemCustomNewsBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.imageConverter.ImageConverter
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder

class RssNewsAdapter(
    private val context: Context?,
    private val newsList: ArrayList<NewsListItem>,
    var newsViewModel: RssNewsViewModel
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        internal const val VIEW_TYPE_EMPTY = 0
        internal const val VIEW_TYPE_NORMAL = 1
    }

    fun addItems(list: MutableList<NewsListItem>) {
        newsList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Empties the list without notifying, so the view refreshes only on a later notify such as the
     * one in addItems.
     */
    fun clearItems(){
        newsList.clear()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than the two constants is also built as an empty row.
        when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binder = ItemCustomNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return NewsViewHolder(binder)
            }
            VIEW_TYPE_EMPTY -> {
                val binder = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binder)
            }
            else -> {
                val binder = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binder)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (newsList.isNotEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun getItemCount(): Int {
        return if (newsList.size > 0) {
            newsList.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        holder.itemViewType
    }

/**
 * Marks the item selected, puts it at the top and redraws every row.
 */
fun updateNews(newsItem: NewsListItem) {
    newsItem.isSelected = true
    newsList.add(0,newsItem)

    notifyDataSetChanged()
    AppLog.d("News updateNews in adapter " )
}

    inner class NewsViewHolder(val mBinding: ItemCustomNewsBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            val news = newsList[position]
            mBinding.executePendingBindings()
            // Title and description are always set, so a recycled row shows only
            // this item's text.
            mBinding.title.text = news.title

            // A description of "NULL" in any letter case, or an empty one, is shown as blank text.
            val newDesc = if (news.description.equals(
                    "NULL",
                    ignoreCase = true
                ) || news.description.isEmpty()
            ) {
                ""
            } else {
                news.description
            }
            mBinding.description.text = newDesc
            mBinding.link.text = news.link

            mBinding.txtTime.text = DateTimeFormatter.getTimeForNews(news.publishDate)
            mBinding.txtDate.text = DateTimeFormatter.getDateForNews(news.publishDate)
            // context must be non-null here, and every row gets the same provider label resource.
            mBinding.feedProviderValue.text = context!!.getString(R.string.nse_india)
            val catName = ConfigData.getNewsCategory(news.newsCategory.toString()).toString()
            ImageConverter().setImage(context, news.imageLink, mBinding.image, catName)
            mBinding.layout.setOnClickListener {

                val  openURL =
                    Intent(android.content.Intent.ACTION_VIEW, Uri.parse(news.link))
                // The intent is always built, but an activity starts only when the link is neither
                // null nor blank.
                if (!news.link.isNullOrBlank())
                  context!!.startActivity(openURL)
            }
        }
    }

    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        /**
         * The empty layout needs no item data, so binding only runs pending bindings.
         */
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()

        }

    }

}
