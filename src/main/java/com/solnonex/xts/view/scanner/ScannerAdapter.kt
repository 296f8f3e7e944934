/*
 * Shows a list of scanner names as cards, or a single placeholder row when the list is null or
 * empty. getItemCount and getItemViewType read the same list state, so onCreateViewHolder builds
 * either ScannerViewHolder rows or one EmptyViewHolder. Each scanner row gets its name through a
 * ScannerItemViewModel and an icon matched on the exact name. Tapping a card opens
 * ScannerTabsFragment for a logged-in user, or otherwise shows a login prompt that starts
 * LoginActivity. Both click paths cast the constructor context to MainActivity, so the adapter
 * needs that activity as its context.
 */
package com.solnonex.xts.view.scanner

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemScannerBinding
import com.solnonex.xts.ui.dialog.XTSDialog
import com.solnonex.xts.ui.textView.IconTextView
import com.solnonex.xts.utils.font.FontCache
import com.solnonex.xts.view.base.BaseViewHolder
import com.solnonex.xts.view.base.EmptyItemViewModel
import com.solnonex.xts.view.login.LoginActivity
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.scanner.scannerTabs.ScannerTabsFragment

import java.util.ArrayList

class ScannerAdapter(private val scannerList: ArrayList<String>?, private val scannerViewModel: ScannerViewModel, private val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Set again each time onCreateViewHolder runs, so reading it before the first holder is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var font: Typeface

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The !! throws a NullPointerException if FontCache returns no typeface for this key.
        font = FontCache.getTypeface(FontCache.XTS_FONT, context)!!
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = ItemScannerBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                ScannerViewHolder(binding)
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

    override
    fun getItemCount(): Int {
        // A list of three names gives a count of 3, while a null or empty list gives 1, which
        // leaves room for the placeholder row.
        return if (null != scannerList && scannerList.size > 0) {
            this.scannerList.size
        } else {
            1
        }
    }

    override
    fun getItemViewType(position: Int): Int {
        // The type depends only on the list, never on position, so all rows in one pass share a
        // type.
        return if (null != scannerList && !scannerList.isEmpty()) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override
    fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        if (holder.itemViewType == VIEW_TYPE_NORMAL)
        {
        }
    }

    /**
     * Only created for VIEW_TYPE_NORMAL, which requires a non-null, non-empty list, so the !!
     * below relies on that condition.
     */
    inner class ScannerViewHolder(val mBinding: ItemScannerBinding) : BaseViewHolder(mBinding.root) {
        var holidayItemViewModel: ScannerItemViewModel? = null

        override fun onBind(position: Int) {
            try {
                // The name string drives the bound view model, the icon choice and the argument
                // passed on a click.
                val holidayMarketItem = scannerList!![position]
                holidayItemViewModel = ScannerItemViewModel(holidayMarketItem)
                mBinding.scannerItemViewModel = holidayItemViewModel
                mBinding.executePendingBindings()
                // The match is exact and case-sensitive, and a name not listed here makes no
                // setImageResource call, so the icon keeps whatever image it already had.
                when (holidayMarketItem) {
                    "High/Low Breach" -> mBinding.icon.setImageResource(R.drawable.vector_high_low_breach)
                    "High/Low Build Up" -> mBinding.icon.setImageResource(R.drawable.vector_high_low_build_up)
                    "Rise/Fall" -> mBinding.icon.setImageResource(R.drawable.vector_rise_fall)
                    "Top Gainers/Losers" -> mBinding.icon.setImageResource(R.drawable.vector_top_gainer_losser)
                    "Near 52W High/Low" -> mBinding.icon.setImageResource(R.drawable.vector_near_52_week)
                    "Open = High/Low" -> mBinding.icon.setImageResource(R.drawable.vector_open_high_low)
                    "Volume Shocker" -> mBinding.icon.setImageResource(R.drawable.vector_volume_shocker)
                    "Resistance & Support" -> mBinding.icon.setImageResource(R.drawable.vector_rns)
                    "Intraday Recovery/Fall" -> mBinding.icon.setImageResource(R.drawable.vector_intraday)
                    "Circuit Breaker" -> mBinding.icon.setImageResource(R.drawable.vector_circuit_breaker)
                    "Spread Change" -> mBinding.icon.setImageResource(R.drawable.vector_spread_change)
                    "Near Circuit Breaker" -> mBinding.icon.setImageResource(R.drawable.vector_nr_circuit)
                }

                // Replaces any listener left from an earlier bind of this recycled view, and
                // captures this row's name.
                mBinding.cardView.setOnClickListener {
                    if(scannerViewModel.isLoginUser()) {
                        val scannerTabsFragment = ScannerTabsFragment()
                        val args = Bundle()
                        // ScannerTabsFragment receives the selected scanner name under this key.
                        args.putString("Scanner Heading", holidayMarketItem)
                        scannerTabsFragment.arguments = args
                        (context as MainActivity).supportFragmentManager.beginTransaction()
                                .replace(com.solnonex.R.id.container, scannerTabsFragment).addToBackStack(null).commit()
                    }
                    else {
                        // Builds the content view for the login prompt, whose buttons are wired to
                        // the dialog below.
                        val alertDialog = XTSDialog.alertCustomView(context, context.getString(R.string.please_login_to_access_this_feature),
                                context.getString(R.string.btnLogin), context.getString(R.string.btnCancel), 0, 0)
                        val dialog = XTSDialog.alertDialog(context, true, alertDialog)

                        // Closing the dialog and cancelling it both only dismiss it, with no
                        // navigation.
                        alertDialog.findViewById<IconTextView>(R.id.btnClose).setOnClickListener { dialog.dismiss() }

                        alertDialog.findViewById<TextView>(R.id.buttonCancel).setOnClickListener { dialog.dismiss() }

                        alertDialog.findViewById<Button>(R.id.buttonOK).setOnClickListener {
                            dialog.dismiss()
                            // The intent is launched through MainActivity with request code 26, so
                            // the login result comes back to that activity rather than to this
                            // adapter.
                            val loginIntent = Intent(context.applicationContext, LoginActivity::class.java);
                            val bundle = Bundle()
                            // Tells the login screen which screen this request came from.
                            bundle.putString("navigationScreenName",ScannerFragment::class.java.name)
                            loginIntent.putExtras(bundle)
                            (context as MainActivity).startActivityForResult(loginIntent, 26)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only failures during binding reach this catch, because the click lambdas run
                // later, outside the try.
                e.printStackTrace()
            }

        }
    }

    /**
     * Bound when the list is null or empty, and also for any unknown view type.
     */
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root), EmptyItemViewModel.EmptyItemViewModelListener {

        override
        fun onBind(position: Int) {

            // A new view model is built on every bind, with this holder as its listener.
            val emptyItemViewModel = EmptyItemViewModel(this)
            mBinding.setViewModel(emptyItemViewModel)
        }

    }
}
