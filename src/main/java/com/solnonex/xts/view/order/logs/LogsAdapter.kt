/*
 * A RecyclerView adapter that shows log strings, with one placeholder row when the list is null or
 * empty. getItemCount and getItemViewType both test only whether the list has entries, so either
 * every row is a log row or the single row is the empty placeholder. LogsViewHolder splits each
 * string on "-- " to fill the time, date and message views. addItems appends and refreshes the
 * view, while clearItems empties the list without notifying.
 */
package com.solnonex.xts.view.order.logs

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemLogsBinding
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.base.EmptyItemViewModel

class LogsAdapter(private val mLogsList: MutableList<String>?, private val context: Context, private val viewModel: LogsViewModel) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private var font: Typeface? = null

    fun addItems(list: List<String>) {
        // The non-null assertion throws if the adapter was built with a null list.
        mLogsList!!.addAll(list)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // No notify call here, so the view only catches up on the next addItems call.
        mLogsList!!.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        font = FontCache.getTypeface(FontCache.XTS_FONT, context)!!

        var binding: ViewDataBinding


        when (viewType) {
            VIEW_TYPE_EMPTY -> {
                binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
            VIEW_TYPE_LOG -> {
                binding = ItemLogsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LogsViewHolder(binding)

            }
            else -> {
                binding = EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return EmptyViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: an empty or null list gives 1 (the placeholder row), and three entries give 3.
        var count = 1

        if(mLogsList != null && mLogsList.size > 0) {
            count = mLogsList.size
        }

        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The position is ignored, so all rows share one view type.
        var viewType = VIEW_TYPE_EMPTY
        if (mLogsList != null && mLogsList.isNotEmpty()) {
            viewType = VIEW_TYPE_LOG
        }

        return viewType

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    companion object {
        private val VIEW_TYPE_EMPTY = 0
        private val VIEW_TYPE_LOG = 1
    }


    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) :
        BaseViewHolder(mBinding.root), EmptyItemViewModel.EmptyItemViewModelListener {


        override fun onBind(position: Int) {
            val emptyViewModel = EmptyItemViewModel(this)
            mBinding.setViewModel(emptyViewModel)

        }


    }

    inner class LogsViewHolder(val mBinding: ItemLogsBinding) : BaseViewHolder(mBinding.root) {


        private var mManageItemViewModel: LogsItemViewModel? = null

        override fun onBind(position: Int) {
            try {
                    // The position indexes the list directly because the placeholder only appears
                    // when the list is empty.
                    val log = mLogsList!![position]

                    val logsItemViewModel = LogsItemViewModel(log)
                    mManageItemViewModel = logsItemViewModel
                    mBinding.setViewModel(mManageItemViewModel)


                    // A log entry is "<timestamp>-- <message>"
                    val logsSplitList = log.split("-- ")
                    for (logs in logsSplitList) {


                        // The text before the first "-- " feeds both the time and the date. For
                        // "T-- msg-- x" the parts are T, msg and x, and only msg is shown.
                        mBinding.txtTime.text = DateTimeFormatter.getTimeForLogs(logsSplitList[0])
                        mBinding.txtDate.text = DateTimeFormatter.getDateForLogs(logsSplitList[0])
                        // A string without "-- " gives a single part, so index 1 throws and the
                        // catch below only prints the trace.
                        mBinding.txtIndexName.text = logsSplitList[1]


                    }

                // Applies the bindings now, so a recycled row does not show the previous entry's
                // data for a frame.
                mBinding.executePendingBindings()

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    }

}
