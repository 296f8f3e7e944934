/*
 * Shows message rows from a list of Data1 items in a RecyclerView, or one placeholder row when the
 * list is empty. getItemCount and getItemViewType both test the same list, so an empty list yields
 * exactly one row of the empty type, and onCreateViewHolder picks the holder from that type. Each
 * holder binds itself in onBind: the news holder parses the item's JSON payload with Gson, fills
 * the text, loads images with Glide and opens the message URL on tap.
 */
package com.solnonex.xts.view.marketsTab.stockwitsWithoutswip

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

class StockwitsAdapterWOS(

    private val context: Context,
    private val newsList: ArrayList<Data1>,
    private var stockwitsViewModel: StockwitsViewModelWOS
) :
    RecyclerView.Adapter<BaseViewHolder>() {


    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> NewsViewHolder(
                ItemCustomStockwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Any unknown type also gets the empty holder, so this method never fails on a view
            // type.
            VIEW_TYPE_EMPTY -> EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EmptyViewHolder(
                EmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /** Formats a UTC ISO timestamp as minutes ago, a local time of day, or a date. */
    fun createDate(isoDate : String) : String{
        // The pattern expects a literal trailing Z, and the text is read as UTC, so the parsed
        // Date is an absolute instant.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date1: Date = Calendar.getInstance().getTime()
        val date2: Date? = simpleDateFormat.parse(isoDate)
        val difference = date1.time - date2!!.time
        // Integer division truncates: a difference of 5,400,000 ms gives 90 minutes and 0 days, so
        // the time-of-day branch is taken.
        val minutes = (difference / (1000 * 60)).toInt()
        val days = (difference / (1000 * 60 * 60 * 24)).toInt()
        // Under an hour gives "N m". Under 24 hours gives a clock time. Anything older gives a
        // date.
        return if (minutes < 60) {
            "$minutes" + " m"
        }else if (days == 0) {
            // A 12-hour clock with AM/PM, shown in the device's time zone rather than UTC.
            val sdf = SimpleDateFormat("hh:mm a", Locale.US)
            sdf.timeZone = TimeZone.getDefault()
            sdf.format(date2)
        }else{
            val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.US)
            sdf.timeZone = TimeZone.getDefault()
            sdf.format(date2)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on whether the list is empty, not on the position.
        return if (!newsList.isEmpty()) VIEW_TYPE_NORMAL else VIEW_TYPE_EMPTY
    }



    override fun getItemCount(): Int {
        // Returning 1 for an empty list leaves room for the single placeholder row.
        return if (newsList.size > 0) {
            newsList.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class NewsViewHolder(private val mBinding: ItemCustomStockwitchBinding) :
        BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            val data: Data1 = newsList[position]

            // The payload is stored as a JSON string and is parsed again on every bind.
            val datanew = Gson().fromJson(data.data,Datanew::class.java)
            AppLog.d(datanew.toString())


            mBinding.executePendingBindings()

            val time =createDate(data.createdAt)
            AppLog.d(time.toString())
            mBinding.tvTime.text = time
            mBinding.tvTitle.text = datanew.user.name
            mBinding.tvdescription.text = datanew.body
            // Visibility is reset first because a recycled row may still be hidden from an earlier
            // item.
            mBinding.ivbackground.visibility = View.VISIBLE
            // A chart image takes priority over the first link's image. With neither, the image
            // view is hidden.
            if(datanew.entities.chart!=null){
                if(context!=null){
                Glide.with(context).load(datanew.entities.chart.original).into(mBinding.ivbackground)
            }
            }else if (!datanew.links.isNullOrEmpty()){
                if(context!=null){
                    // Only the first link's image is shown.
                    Glide.with(context).load(datanew.links[0].image).into(mBinding.ivbackground)
                }
            }else{
                mBinding.ivbackground.visibility = View.GONE
            }

            if(context!=null){
                Glide.with(context).load(data.avatarUrl).into(mBinding.imageView1)
            }

            // A tap opens the message URL with whichever app handles ACTION_VIEW, but only when
            // the URL is non-blank.
            mBinding.layout.setOnClickListener{

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.messageUrl))
                if (data.messageUrl != null && !data.messageUrl.isBlank()) {
                    context?.startActivity(intent)
                }

            }
        }

    }

    inner class EmptyViewHolder(private val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            // The placeholder has no data to bind. It only flushes pending binding updates.
            mBinding.executePendingBindings()

        }
    }


}
