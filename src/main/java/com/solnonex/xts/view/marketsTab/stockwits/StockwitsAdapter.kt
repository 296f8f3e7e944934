/*
 * Shows a list of Data1 posts in a RecyclerView, with a single empty-state row when the list has
 * no items. getItemCount and getItemViewType work together: an empty list gives one row of the
 * empty type, and otherwise every position is a normal row. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder hands the position to that holder's onBind. NewsViewHolder decodes
 * each item's JSON payload, fills its text and images, and sets a click that opens the post's URL.
 * createDate turns the item's UTC timestamp into a short label.
 */
package com.solnonex.xts.view.marketsTab.stockwits

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.solnonex.xts.data.models.Data1
import com.solnonex.xts.data.models.Datanew
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemCustomStockwitchBinding
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.view.base.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class StockwitsAdapter(val context: Context,
                       val newsList: ArrayList<Data1>,
                       var stockwitsViewModel: StockwitsViewModel) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * These values are returned by getItemViewType and matched in onCreateViewHolder, where any
     * other value also gets the empty layout.
     */
    companion object{
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when(viewType){
            VIEW_TYPE_NORMAL -> {
                val binding = ItemCustomStockwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewsViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    /**
     * The input must match the UTC pattern with a literal trailing Z, or parse throws. For
     * example, 45 minutes ago gives "45 m", 5 hours ago gives a clock time in the device zone, and
     * 30 hours ago gives days = 1 and a full date.
     */
    fun createDate(isoDate: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val todayDate = Calendar.getInstance().time
        val createdATDate = simpleDateFormat.parse(isoDate)
        val diff = todayDate.time - createdATDate.time
        val min = (diff / (60 * 1000)).toInt()
        // This counts whole 24-hour periods, not calendar days, so a post from late yesterday that
        // is under 24 hours old shows only its clock time.
        val days = ((diff / (60 * 60 * 1000) / 24)).toInt()
        if (min < 60) {
            return "$min m"
        } else {
            if (days == 0) {
                val formatterHrsMins = SimpleDateFormat("hh:mm a", Locale.US)
                formatterHrsMins.timeZone = TimeZone.getDefault()
                val dtHrsMins = formatterHrsMins.format(createdATDate)
                return dtHrsMins

            } else {
                val formatter = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                formatter.timeZone = TimeZone.getDefault()
                val dt = formatter.format(createdATDate)
                return dt
            }
        }
    }

    /**
     * The type depends only on whether the list is empty, never on the position.
     */
    override fun getItemViewType(position: Int): Int {
        return if(newsList.isNotEmpty()){
            VIEW_TYPE_NORMAL
        } else{
            VIEW_TYPE_EMPTY
        }
    }

    /**
     * When the list is empty, one row is kept so the empty view has a place to show.
     */
    override fun getItemCount(): Int {
        return if(newsList.size > 0){
            newsList.size
        } else{
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder fills itself in onBind, so the view-type branches below add nothing.
        holder.onBind(position)
        when(holder.itemViewType){
            VIEW_TYPE_NORMAL ->{

            }
            VIEW_TYPE_EMPTY ->{

            }
        }
    }

    inner class NewsViewHolder(val mBinding: ItemCustomStockwitchBinding):BaseViewHolder(mBinding.root){
        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            val currentItem = newsList[position]
            // The data field holds a JSON string, which is decoded again each time the row is
            // bound.
            val datanew = Gson().fromJson(currentItem.data, Datanew::class.java)
            AppLog.d("${datanew}")
            mBinding.executePendingBindings()
            val createdAt=createDate(currentItem.createdAt)
            AppLog.d("${createdAt}")
            mBinding.tvTime.text=createdAt
            mBinding.tvTitle.text=datanew.user.name
            mBinding.tvdescription.text=datanew.body
            mBinding.ivbackground.visibility=View.VISIBLE
            // A chart image takes priority over the first link's image. With neither, the image
            // view is hidden.
            if (datanew.entities.chart!=null){
                if (context!= null) {
                    Glide.with(context).load(datanew.entities.chart.original).into(mBinding.ivbackground)
                }
            }else{
                if (!datanew.links.isNullOrEmpty()){
                    if (context!= null) {
                        Glide.with(context).load(datanew.links[0].image).into(mBinding.ivbackground)
                    }

                }else{
                    // Visibility is set to GONE here; it is set back to VISIBLE at the start of
                    // each bind.
                    mBinding.ivbackground.visibility=View.GONE
                }

            }
            if (context!= null) {
                Glide.with(context).load(currentItem.avatarUrl).into(mBinding.imageView1)
            }

            // This listener replaces the one from any earlier bind of the reused holder and
            // captures this bind's item.
            mBinding.layout.setOnClickListener {
                if (currentItem.messageUrl!=null){
                    if (currentItem.messageUrl.isNotBlank()) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(currentItem.messageUrl))
                        context?.startActivity(i)
                    }
                }
            }
        }

    }
    /**
     * This holder is used for the single row shown when newsList is empty.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding):BaseViewHolder(mBinding.root){
        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }

    }
}
