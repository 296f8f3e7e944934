/*
 * Feeds a RecyclerView with option chain rows, one per strike, each showing the CE and PE sides'
 * last price, change and open interest, or a single empty row when the list is empty. Live data
 * comes in through updateOptionList (price and percent change) and updateOpenInterestList (open
 * interest). Both match rows by exchange segment and instrument ID and redraw only the changed
 * positions. Ticking a side's checkbox opens a quantity dialog whose plus and minus buttons call
 * incrementDecrementQty; saving writes quantity and checked state into the shared OptionChain
 * objects and raises the view model's optionChainSelected flag. The lot size those buttons use
 * lives in adapter fields that each bind overwrites, and the dialog's buy, sell and quote buttons
 * hand the instrument to the view model's navigation methods.
 */
package com.solnonex.xts.view.quotes.optionChain

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.solnonex.xts.R
import com.solnonex.xts.data.models.marketData.MarketData
import com.solnonex.xts.data.models.optionChain.OptionChain
import com.solnonex.xts.databinding.EmptyViewBinding
import com.solnonex.xts.databinding.ItemOptionsChainBinding
import com.solnonex.xts.utils.CommUtils.increaseTriggerArea
import com.solnonex.xts.utils.CommUtils.roundToTickSize
import com.solnonex.xts.utils.CommUtils.setColorGainOrLoss
import com.solnonex.xts.utils.CommUtils.setThemeColor
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.view.base.BaseViewHolder
import kotlinx.android.synthetic.main.dialog_option_chain.*

class OptionChainAdapter(
    private val context: Context,
    private var optionChainList: ArrayList<OptionChain>,

    private var optionChainViewModel: OptionChainViewModel,
    private var ltpValue: Double,
    ) :  RecyclerView.Adapter<BaseViewHolder>() {

    // Lot size of the most recently bound row, overwritten by every onBind, so a dialog reads the
    // last bound row's value rather than necessarily the tapped row's. Event 4 sets it to 0 when
    // the count text is "0". Together with LotSizeStr1 == 1, that switches the plus and minus
    // buttons to events 1 and 2.
    private var LotSizeStr = 0
    // Same lot size as LotSizeStr and also set on every bind, but never zeroed by event 4. It is
    // the step and the multiple for events 3 and 4, the prefill for an empty count, and the
    // multiple checked when a CE quantity is saved.
    private var LotSizeStr1 = 0
    // Step used by events 1 and 2 when positive; otherwise those events move the count by one.
    private var QtySizeStr = 0
    // Number of checked sides found by the latest count in a checkbox handler, where each CE and
    // each PE counts once; 8 or more rejects the new tick.
    var countInt = 0
    // Rows with at least one side checked, rebuilt whenever a checkbox is ticked or cleared.
    var optionChainLists = arrayListOf<OptionChain>()

    // getItemViewType returns EMPTY only when the whole list is empty, so both types never appear
    // together.
    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
    }

    // Appends without removing duplicates and redraws every row through notifyDataSetChanged, so
    // adding the same list twice shows each strike twice.
    fun addItems(list: List<OptionChain>) {
        optionChainList.addAll(list)
        notifyDataSetChanged()
    }

    // Empties the list without notifying the RecyclerView; the display changes only at a later
    // notify, such as the one in addItems.
    fun clearItems() {
        optionChainList.clear()
    }

    // The normal row layout is inflated for VIEW_TYPE_NORMAL; the empty layout is inflated for
    // VIEW_TYPE_EMPTY and for any other type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL ->
                OptionChainViewHolder(ItemOptionsChainBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_EMPTY ->
                EmptyViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else ->
                EmptyViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    // Delegates to the holder's onBind, which for a normal row also installs checkbox listeners
    // tied to this position.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
        when(holder.itemViewType) {
        }
    }

    // events: 1/2 step up/down by quantity size, 3/4 step up/down by lot size
    fun incrementDecrementQty(dialog: Dialog, events: Int) {
        // Text that is not empty is parsed with toInt, which throws on text that is not a whole
        // number within Int range.
        when (events) {
            1 -> {
                // An empty count is filled with one lot, LotSizeStr1, in every event, instead of
                // being stepped.
                if (dialog.countOptionChain.text.toString() == "") {
                    dialog.countOptionChain.setText(LotSizeStr1.toString())

                } else {
                    var value = dialog.countOptionChain.text.toString().toInt()

                    // Example with QtySizeStr 0: a count of 7 becomes 8.
                    var resValue =
                        if (QtySizeStr > 0) {
                            value + QtySizeStr
                        } else {
                            value + 1
                        }

                    dialog.countOptionChain.setText(resValue.toString())

                    // Keeps the cursor at the end of the new text.
                    dialog.countOptionChain.setSelection(dialog.countOptionChain!!.text.length)
                }
            }

            2 -> {
                if (dialog.countOptionChain.text.toString() == "") {
                    dialog.countOptionChain.setText(LotSizeStr1.toString())
                } else {
                    var value = dialog.countOptionChain.text.toString().toInt()


                    // Counts of zero or below, and a count equal to QtySizeStr, are left
                    // unchanged. Example with QtySizeStr 0: 3 becomes 2 and 1 becomes 0, after
                    // which further taps do nothing.
                    if (value != QtySizeStr && value != 0 && value > 0) {
                        if (QtySizeStr > 0) {
                            value -= QtySizeStr
                        } else {
                            --value
                        }
                        // abs only matters when QtySizeStr is larger than the count; QtySizeStr 10
                        // and a count of 4 give -6, shown as 6.
                        value = Math.abs(value)
                        dialog.countOptionChain.setText(value.toString())
                    }
                }
                dialog.countOptionChain.setSelection(dialog.countOptionChain!!.text.length)
            }

            3 -> {
                if (dialog.countOptionChain.text.toString() == "") {
                    dialog.countOptionChain.setText(LotSizeStr1.toString())
                } else {
                    var value = dialog.countOptionChain.text.toString().toInt()

                    var resValue =
                        if (LotSizeStr1 > 0) {
                            value + LotSizeStr1
                        } else {
                            value + 1
                        }

                    // Event 3 snaps to lot multiples. With lot 50, the value 100 becomes 150. The
                    // value 120 gives 170, which is not a multiple, so it falls back to 120 / 50 =
                    // 2 lots, i.e. 100. The value 30 gives z = 0, so it becomes one lot, 50. A lot
                    // size of 0 just steps by one.
                    if(LotSizeStr1 <= 0 || resValue % LotSizeStr1 == 0) {
                        dialog.countOptionChain.setText(resValue.toString())
                    } else {
                        // Re-reads the count as it was before the step, so the fallback rounds the
                        // old value down to whole lots rather than the stepped one.
                        value = dialog.countOptionChain.text.toString().toInt()
                        var z = value / LotSizeStr1
                        if(z > 0){
                            dialog.countOptionChain.setText((z * LotSizeStr1).toString())
                        } else {
                            dialog.countOptionChain.setText(((z+1) * LotSizeStr1).toString())
                        }
                    }

                    dialog.countOptionChain.setSelection(dialog.countOptionChain!!.text.length)
                }
            }

            4 -> {
                if (dialog.countOptionChain.text.toString() == "") {
                    dialog.countOptionChain.setText(LotSizeStr1.toString())
                } else {
                    var value = 0;
                    // A count of exactly "0" zeroes LotSizeStr and leaves the text as it is; with
                    // LotSizeStr1 of 1, later taps then use events 1 and 2.
                    if(dialog.countOptionChain.text.toString() == "0") {
                        LotSizeStr = value
                    } else if (!dialog.countOptionChain.text.toString().equals("", true)) {
                        value = dialog.countOptionChain.text.toString().toInt()

                        // Steps down by one lot, or by one when the lot size is not positive, then
                        // rounds the result down to a lot multiple.
                        value = if (LotSizeStr1 > 0) {
                            value - LotSizeStr1
                        } else {
                            --value
                        }

                        // Kotlin % keeps the sign of the dividend, which matters once the step
                        // goes below zero. With lot 50, 150 gives 100. 120 gives 70 with remainder
                        // 20, so 50. 30 gives -20 with remainder -20, so 0.
                        var x = if (LotSizeStr1 > 0) value % LotSizeStr1 else 0

                        if(x == 0){
                            dialog.countOptionChain.setText(value.toString())
                        } else {
                            dialog.countOptionChain.setText((value.toString().toInt() - x).toString())
                        }
                    }
                }
                dialog.countOptionChain.setSelection(dialog.countOptionChain!!.text.length)
            }
        }
    }


    // For each incoming record, scans the rows in order and writes its open interest into the
    // first row whose CE segment and ID match, or failing that whose PE pair matches, then stops.
    // Later rows with the same instrument keep their old value. Only changed positions are
    // redrawn, and the cost is the product of both list sizes.
    fun updateOpenInterestList(openInterestList: List<MarketData>){

        for(i in 0 until openInterestList.size){
            for(j in optionChainList.indices){
                if(optionChainList[j].exchangeSegmentCE == openInterestList[i].exchangeSegment
                    && optionChainList[j].exchangeInstrumentIDCE.toLong() == openInterestList[i].exchangeInstrumentID)
                {
                    optionChainList[j].oiOfCE = openInterestList[i].openInterest.toString()
                    notifyItemChanged(j)
                    break
                } else if (optionChainList[j].exchangeSegmentPE == openInterestList[i].exchangeSegment
                    && optionChainList[j].exchangeInstrumentIDPE.toLong() == openInterestList[i].exchangeInstrumentID)
                {
                    optionChainList[j].oiOfPE = openInterestList[i].openInterest.toString()
                    notifyItemChanged(j)
                    break
                }
            }
        }

        // Repeats the same first-match update on the view model's optionChainListPercentageWise so
        // that list carries the same open interest; no notify is issued for it here.
        for (i in openInterestList.indices) {
            for(j in optionChainViewModel.optionChainListPercentageWise.indices){
                if(optionChainViewModel.optionChainListPercentageWise[j].exchangeSegmentCE == openInterestList[i].exchangeSegment
                    && optionChainViewModel.optionChainListPercentageWise[j].exchangeInstrumentIDCE.toLong() == openInterestList[i].exchangeInstrumentID)
                {
                    optionChainViewModel.optionChainListPercentageWise[j].oiOfCE = openInterestList[i].openInterest.toString()
                    break
                } else if (optionChainViewModel.optionChainListPercentageWise[j].exchangeSegmentPE == openInterestList[i].exchangeSegment
                    && optionChainViewModel.optionChainListPercentageWise[j].exchangeInstrumentIDPE.toLong() == openInterestList[i].exchangeInstrumentID)
                {
                    optionChainViewModel.optionChainListPercentageWise[j].oiOfPE = openInterestList[i].openInterest.toString()
                    break
                }
            }
        }

    }
    // The type depends only on whether the list is empty, never on position.
    override fun getItemViewType(position: Int) = if (optionChainList.isNotEmpty())
        VIEW_TYPE_NORMAL
    else
        VIEW_TYPE_EMPTY

    // Reports one item for an empty list so the empty view has a slot to bind.
    override fun getItemCount(): Int = if (optionChainList.size > 0) optionChainList.size else 1

    // Uses the adapter position as the ID, so an ID follows the slot and not the strike held in
    // it.
    override fun getItemId(position: Int): Long = position.toLong()
    // Binds one strike row and wires its CE and PE checkboxes to quantity dialogs. All binding
    // runs inside one try: any exception, such as a bad number string or a list of fewer than
    // three rows, is printed and leaves the rest of the row unbound and without new listeners. The
    // listener bodies run later, outside that try.
    inner class OptionChainViewHolder(val mBinding: ItemOptionsChainBinding) :
        BaseViewHolder(mBinding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBind(position: Int) {
            var optionsChain = optionChainList[position]
            try {
                        // The strike gap comes from the rows at indices 1 and 2, so a list shorter
                        // than three rows throws here and is caught below. Example: strikes 100
                        // and 150 give a gap of 50 and a threshold of 25.
                        val initialStrike = optionChainList[1].strikePrice.toDouble()
                        val secondStrike = optionChainList[2].strikePrice.toDouble()
                        val difference = secondStrike - initialStrike
                        val neighborThreshold = difference / 2
                        mBinding.executePendingBindings()

                        mBinding.ltpOfCE.text = optionsChain.ltpOfCE
                        mBinding.priceChangeOfCE.text = optionsChain.priceChangeOfCE
                        mBinding.priceChangeOfCE.setTextColor(setColorGainOrLoss(context,
                            optionsChain.percentageChangeOfCE.toDouble()))
                        mBinding.oiOfCE.text = optionsChain.oiOfCE
                        mBinding.ltpOfPE.text = optionsChain.ltpOfPE
                        mBinding.priceChangeOfPE.text = optionsChain.priceChangeOfPE
                        mBinding.priceChangeOfPE.setTextColor(setColorGainOrLoss(context,
                            optionsChain.percentageChangeOfPE.toDouble()))
                        mBinding.oiOfPE.text = optionsChain.oiOfPE
                        // Dark background for the view model's selected strike, or for any strike
                        // strictly within half a gap of ltpValue, which only the constructor sets.
                        // Example: ltpValue 162 with threshold 25 highlights strikes between 137
                        // and 187, i.e. 150. At exactly 125, neither 100 nor 150 qualifies.
                        if (optionChainViewModel.selectedStrikePrice == optionsChain.strikePrice.toDouble() ||
                            (ltpValue - neighborThreshold < optionsChain.strikePrice.toDouble() && optionsChain.strikePrice.toDouble() < ltpValue + neighborThreshold )) {

                            mBinding.cardView.setBackgroundColor(
                                setThemeColor(
                                    context,
                                    R.attr.OCCardBgDark
                                )
                            )
                        } else {
                            // Other rows alternate by position: odd positions get the blue
                            // background and even positions the light one.
                            if (position % 2 == 1) {
                                mBinding.cardView.setBackgroundColor(
                                    setThemeColor(
                                        context,
                                        R.attr.OCCardBgBlue
                                    )
                                )
                            } else {
                                mBinding.cardView.setBackgroundColor(
                                    setThemeColor(
                                        context,
                                        R.attr.OCCardBgLight
                                    )
                                )
                            }
                        }
                        mBinding.txtStrikePrice.text = optionsChain.strikePrice

                        // The quantity badge shows only when the side is checked and has a
                        // positive saved quantity.
                        if (optionsChain.qtyValueCE > 0 && optionsChain.isCheckedCE) {
                            mBinding.layoutQtyOfCE.visibility = View.VISIBLE
                            mBinding.qtyOfCE.visibility = View.VISIBLE
                            mBinding.qtyOfCE.text = optionsChain.qtyValueCE.toString()
                        } else {
                            mBinding.layoutQtyOfCE.visibility = View.GONE
                            mBinding.qtyOfCE.visibility = View.GONE
                        }
                        mBinding.checkboxCE.isChecked = optionsChain.isCheckedCE

                        if (optionsChain.qtyValuePE > 0 && optionsChain.isCheckedPE) {
                            mBinding.layoutQtyOfPE.visibility = View.VISIBLE
                            mBinding.qtyOfPE.visibility = View.VISIBLE
                            mBinding.qtyOfPE.text = optionsChain.qtyValuePE.toString()
                        } else {
                            mBinding.layoutQtyOfPE.visibility = View.GONE
                            mBinding.qtyOfPE.visibility = View.GONE
                        }
                        mBinding.checkboxPE.isChecked = optionsChain.isCheckedPE

                        // Overwrites the adapter-wide lot sizes with this row's; a dialog opened
                        // later uses whichever row was bound last.
                        LotSizeStr = optionChainList[position].lotSize
                        LotSizeStr1 = optionChainList[position].lotSize

                        // position is captured from this bind, so every handler below reads and
                        // writes optionChainList at that index.
                        mBinding.checkboxCE.setOnClickListener { view ->

                            val checkboxCE = view as CheckBox
                            // A tick only opens the dialog. The row's isCheckedCE turns true only
                            // when Save accepts a quantity, so the ticked box alone records no
                            // selection.
                            if (checkboxCE.isChecked) {
                                val dialog = Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                                dialog.setContentView(R.layout.dialog_option_chain)

                                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                // The count starts at the current LotSizeStr value.
                                dialog.countOptionChain.setText(LotSizeStr.toString())
                                dialog.countOptionChain.setSelection(dialog.countOptionChain!!.text.length)
                                dialog.setCanceledOnTouchOutside(false)

                                increaseTriggerArea(dialog.iconMinusOptionChain)
                                dialog.iconMinusOptionChain.setOnClickListener {
                                    // Both fields are equal after a bind, so events 2 and 1 are
                                    // chosen only after event 4 has zeroed LotSizeStr while the
                                    // lot size is 1; otherwise the lot-based events 4 and 3 are
                                    // used.
                                    if( LotSizeStr == 0 && LotSizeStr1 == 1) {
                                        incrementDecrementQty(dialog, 2)
                                    } else {
                                        incrementDecrementQty(dialog, 4)
                                    }


                                }
                                dialog.iconPlusOptionChain.setOnClickListener {
                                    if( LotSizeStr == 0 && LotSizeStr1 == 1) {
                                        incrementDecrementQty(dialog, 1)
                                    } else {
                                        incrementDecrementQty(dialog, 3)
                                    }


                                }

                                // Close discards the CE side: badge hidden, quantity 0, and
                                // unchecked in both the data and the view.
                                dialog.lblCloseOptionChain.setOnClickListener{
                                    mBinding.layoutQtyOfCE.visibility = View.GONE
                                    mBinding.qtyOfCE.visibility = View.GONE
                                    optionChainList[position].qtyValueCE = 0
                                    optionChainList[position].isCheckedCE = false
                                    optionChainViewModel.optionChainSelected.value = true
                                    mBinding.checkboxCE.isChecked = false
                                    dialog.dismiss()
                                }

                                // The toggle sets the row's buy flag, and the next line resets
                                // that flag to false each time the dialog opens. BUY is therefore
                                // sent only if the toggle changes to checked during this dialog.
                                dialog.btnToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                                    optionChainList[position].isOrderBuyActionCE = isChecked
                                }
                                optionChainList[position].isOrderBuyActionCE = false

                                // Save accepts a positive count only if it is a whole number of
                                // lots or the lot size is not positive. With lot 50, 100 is stored
                                // and the dialog closes. 120 shows an error, clears the side and
                                // keeps the dialog open.
                                dialog.btnSaveOptionChain.setOnClickListener {
                                    if (dialog.countOptionChain!!.text.toString().isNotBlank()) {
                                        var res = dialog.countOptionChain.text.toString().toInt()
                                        if (res > 0) {
                                            if(LotSizeStr1 <= 0 || res % LotSizeStr1 == 0) {
                                                mBinding.layoutQtyOfCE.visibility = View.VISIBLE
                                                mBinding.qtyOfCE.visibility = View.VISIBLE
                                                mBinding.qtyOfCE.text = res.toString()

                                                optionChainList[position].qtyValueCE = res
                                                optionChainList[position].isCheckedCE = true
                                                optionChainViewModel.optionChainSelected.value = true
                                                mBinding.checkboxCE.isChecked = true
                                                dialog.errorTextOCDialog.visibility = View.GONE

                                                dialog.dismiss()
                                            } else {
                                                dialog.errorTextOCDialog.visibility = View.VISIBLE
                                                dialog.errorTextOCDialog.text = "Please select quantity in lot size"
                                                mBinding.layoutQtyOfCE.visibility = View.GONE
                                                mBinding.qtyOfCE.visibility = View.GONE
                                                optionChainList[position].qtyValueCE = 0
                                                optionChainList[position].isCheckedCE = false
                                                optionChainViewModel.optionChainSelected.value = true
                                                mBinding.checkboxCE.isChecked = false
                                            }

                                        } else {
                                            // A count of zero or below closes the dialog and
                                            // clears the side.
                                            dialog.errorTextOCDialog.visibility = View.GONE
                                            dialog.dismiss()
                                            mBinding.layoutQtyOfCE.visibility = View.GONE
                                            mBinding.qtyOfCE.visibility = View.GONE
                                            optionChainList[position].qtyValueCE = 0
                                            optionChainList[position].isCheckedCE = false
                                            optionChainViewModel.optionChainSelected.value = true
                                            mBinding.checkboxCE.isChecked = false
                                        }
                                    } else {
                                        // Blank text keeps the dialog open with an error and
                                        // changes nothing else.
                                        dialog.errorTextOCDialog.visibility = View.VISIBLE
                                        dialog.errorTextOCDialog.text = "Please enter quantity"
                                    }

                                }
                                // The dialog is shown before the buy, sell and quote listeners are
                                // attached and before the count below. All of this runs within the
                                // same click, before the user can press anything.
                                dialog.show()
                                // Buy and sell both send BUY or SELL from the toggle flag,
                                // whichever button is pressed; they differ only in the view model
                                // method called.
                                dialog.buyButton.setOnClickListener {

                                    val exchangeSegmentCE = optionChainList[position].exchangeSegmentCE
                                    val exchangeInstrumentIDCE = optionChainList[position].exchangeInstrumentIDCE.toLong()
                                    val orderBuyActionCE = if (optionChainList[position].isOrderBuyActionCE)  "BUY" else  "SELL"
                                    val ltpOfCE = optionChainList[position].ltpOfCE
                                    dialog.dismiss()
                                    optionChainViewModel.navigateToBuyScrip(exchangeSegmentCE, exchangeInstrumentIDCE, orderBuyActionCE, ltpOfCE)
                                }

                                dialog.sellButton.setOnClickListener {
                                    val exchangeSegmentCE = optionChainList[position].exchangeSegmentCE
                                    val exchangeInstrumentIDCE = optionChainList[position].exchangeInstrumentIDCE.toLong()
                                    val orderBuyActionCE = if (optionChainList[position].isOrderBuyActionCE)  "BUY" else  "SELL"
                                    val ltpOfCE = optionChainList[position].ltpOfCE
                                    dialog.dismiss()
                                    optionChainViewModel.navigateToSellScrip(exchangeSegmentCE, exchangeInstrumentIDCE, orderBuyActionCE, ltpOfCE)
                                }

                                // Quote passes only the CE segment and instrument ID, with no side
                                // or price.
                                dialog.quoteButton.setOnClickListener{
                                    val exchangeSegmentCE = optionChainList[position].exchangeSegmentCE
                                    val exchangeInstrumentIDCE = optionChainList[position].exchangeInstrumentIDCE.toLong()
                                    dialog.dismiss()
                                    optionChainViewModel.navigateToQuote(exchangeSegmentCE, exchangeInstrumentIDCE)
                                }


                                /* Count CE And PE Type */
                                optionChainLists =
                                    Linq.stream(optionChainList).where { x -> x.isCheckedCE || x.isCheckedPE }
                                        .toList() as ArrayList<OptionChain>
                                // Counts checked sides across all rows. This row's CE is not yet
                                // checked in the data, so only earlier saved selections count.
                                // Example: four rows with both sides saved give 8, which rejects
                                // this tick.
                                countInt = 0
                                for (item in optionChainLists) {
                                    if (item.isCheckedCE) {
                                        countInt += 1
                                    }
                                    if (item.isCheckedPE) {
                                        countInt += 1
                                    }
                                }

                                /* Check Condition */
                                if (countInt >= 8) {
                                    // Rejecting closes the dialog just shown and unchecks the box;
                                    // the message comes from a string resource.
                                    dialog.dismiss()
                                    mBinding.checkboxCE.isChecked = false
                                    optionChainList[position].isCheckedCE = false
                                    optionChainViewModel.optionChainSelected.value = true
                                    optionChainViewModel.showXTSToast(context.getString(R.string.Please_select_any_four_options))
                                }

                            } else {
                                // Unticking clears this side's quantity and flags at once, without
                                // a dialog, and then rebuilds optionChainLists; countInt keeps its
                                // last value.
                                if (!checkboxCE.isChecked) {
                                    mBinding.qtyOfCE.text = ""
                                    mBinding.layoutQtyOfCE.visibility = View.GONE
                                    mBinding.qtyOfCE.visibility = View.GONE
                                    optionChainList[position].qtyValueCE = 0
                                    mBinding.checkboxCE.isChecked = false
                                    optionChainList[position].isCheckedCE = false
                                    optionChainViewModel.optionChainSelected.value = true

                                    optionChainLists =
                                        Linq.stream(optionChainList).where { x -> x.isCheckedCE || x.isCheckedPE }
                                            .toList() as ArrayList<OptionChain>
                                }
                            }

                        }

                        // Mirrors the CE handler for the PE side. Here the count field gets
                        // neither cursor placement nor a larger minus touch area, and Save accepts
                        // any positive count without the lot-multiple check.
                        mBinding.checkboxPE.setOnClickListener { view ->
                            val check = view as CheckBox
                            if (check.isChecked) {

                                val dialog = Dialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                                dialog.setContentView(R.layout.dialog_option_chain)


                                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                dialog.countOptionChain.setText(LotSizeStr.toString())
                                dialog.setCanceledOnTouchOutside(false)


                                dialog.iconMinusOptionChain.setOnClickListener {

                                    if( LotSizeStr == 0 && LotSizeStr1 == 1) {
                                        incrementDecrementQty(dialog, 2)
                                    } else {
                                        incrementDecrementQty(dialog, 4)
                                    }


                                }
                                dialog.iconPlusOptionChain.setOnClickListener {

                                    if( LotSizeStr == 0 && LotSizeStr1 == 1) {
                                        incrementDecrementQty(dialog, 1)
                                    } else {
                                        incrementDecrementQty(dialog, 3)
                                    }


                                }

                                dialog.lblCloseOptionChain.setOnClickListener {
                                    mBinding.layoutQtyOfPE.visibility = View.GONE
                                    mBinding.qtyOfPE.visibility = View.GONE
                                    optionChainList[position].qtyValuePE = 0
                                    optionChainList[position].isCheckedPE = false
                                    optionChainViewModel.optionChainSelected.value = true
                                    mBinding.checkboxPE.isChecked = false
                                    dialog.dismiss()

                                }

                                // Same per-open reset of the PE buy flag as on the CE side.
                                dialog.btnToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                                    optionChainList[position].isOrderBuyActionPE = isChecked
                                }
                                optionChainList[position].isOrderBuyActionPE = false

                                dialog.btnSaveOptionChain.setOnClickListener {
                                    if (dialog.countOptionChain!!.text!!.toString().isNotBlank()) {
                                        dialog.errorTextOCDialog.visibility = View.GONE
                                        val qty = dialog.countOptionChain.text.toString().toInt()
                                        // Example with lot 50: a count of 120 is stored as it is.
                                        // Zero or below clears the side, and in both cases the
                                        // dialog closes.
                                        if (qty > 0) {
                                            mBinding.layoutQtyOfPE.visibility = View.VISIBLE
                                            mBinding.qtyOfPE.visibility = View.VISIBLE
                                            mBinding.qtyOfPE.text = qty.toString()

                                            optionChainList[position].qtyValuePE = qty
                                            optionChainList[position].isCheckedPE = true
                                            optionChainViewModel.optionChainSelected.value = true
                                            mBinding.checkboxPE.isChecked = true
                                        } else {
                                            mBinding.layoutQtyOfPE.visibility = View.GONE
                                            mBinding.qtyOfPE.visibility = View.GONE
                                            optionChainList[position].qtyValuePE = 0
                                            optionChainList[position].isCheckedPE =  false
                                            optionChainViewModel.optionChainSelected.value = true
                                            mBinding.checkboxPE.isChecked = false
                                        }
                                        dialog.dismiss()

                                    } else {
                                        dialog.errorTextOCDialog.visibility = View.VISIBLE
                                        dialog.errorTextOCDialog.text = context.resources.getString(R.string.please_enter_quantity)
                                    }
                                }

                                dialog.show()


                                // As on the CE side, the order side comes from isOrderBuyActionPE
                                // for both the buy and sell buttons.
                                dialog.buyButton.setOnClickListener {

                                    val exchangeSegmentPE = optionChainList[position].exchangeSegmentPE
                                    val exchangeInstrumentIDPE = optionChainList[position].exchangeInstrumentIDPE.toLong()
                                    val orderBuyActionPE = if (optionChainList[position].isOrderBuyActionPE)  "BUY" else  "SELL"
                                    val ltpOfPE = optionChainList[position].ltpOfPE
                                    dialog.dismiss()
                                    optionChainViewModel.navigateToBuyScrip(exchangeSegmentPE, exchangeInstrumentIDPE, orderBuyActionPE, ltpOfPE)
                                }

                                dialog.sellButton.setOnClickListener {


                                    val exchangeSegmentPE = optionChainList[position].exchangeSegmentPE
                                    val exchangeInstrumentIDPE = optionChainList[position].exchangeInstrumentIDPE.toLong()
                                    val orderBuyActionPE = if (optionChainList[position].isOrderBuyActionPE)  "BUY" else  "SELL"
                                    val ltpOfPE = optionChainList[position].ltpOfPE
                                    dialog.dismiss()
                                    optionChainViewModel.navigateToSellScrip(exchangeSegmentPE, exchangeInstrumentIDPE, orderBuyActionPE, ltpOfPE)
                                }

                                dialog.quoteButton.setOnClickListener {
                                    val exchangeSegmentPE = optionChainList[position].exchangeSegmentPE
                                    val exchangeInstrumentIDPE = optionChainList[position].exchangeInstrumentIDPE.toLong()
                                    dialog.dismiss()
                                    optionChainViewModel.navigateToQuote(exchangeSegmentPE, exchangeInstrumentIDPE)
                                }

                                /* Count CE And PE Type */
                                optionChainLists = Linq.stream(optionChainList).where { x -> x.isCheckedPE || x.isCheckedCE }.toList() as ArrayList<OptionChain>
                                // Same limit as for CE: 8 or more sides already checked reject
                                // this PE tick.
                                countInt = 0
                                for (item in optionChainLists) {
                                    if (item.isCheckedCE) {
                                        countInt += 1
                                    }
                                    if (item.isCheckedPE) {
                                        countInt += 1
                                    }
                                }

                                /* Check Condition */
                                if (countInt >= 8) {
                                    dialog.dismiss()
                                    mBinding.checkboxPE.isChecked = false
                                    optionChainList[position].isCheckedPE = false
                                    optionChainViewModel.optionChainSelected.value = true
                                    optionChainViewModel.showXTSToast(context.getString(R.string.Please_select_any_four_options))
                                }
                            } else {
                                // Unticking PE clears only the PE side.
                                if(!check.isChecked){

                                    mBinding.qtyOfPE.text = ""
                                    mBinding.layoutQtyOfPE.visibility = View.GONE
                                    mBinding.qtyOfPE.visibility = View.GONE
                                    optionChainList[position].qtyValuePE = 0
                                    mBinding.checkboxPE.isChecked = false
                                    optionChainList[position].isCheckedPE = false
                                    optionChainViewModel.optionChainSelected.value = true

                                    optionChainLists = Linq.stream(optionChainList).where { x -> x.isCheckedCE || x.isCheckedPE }.toList() as ArrayList<OptionChain>
                                }
                            }

                        }
            } catch (e: Exception) {
                // Only prints the exception; the row keeps whatever was set before the failure.
                e.printStackTrace()
            }
        }
    }

    // Placeholder row used when the list is empty; its bind only flushes pending data bindings.
    inner class EmptyViewHolder(val mBinding: EmptyViewBinding) : BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            mBinding.executePendingBindings()
        }
    }


    // Applies one price tick to every row whose CE instrument matches, or failing that whose PE
    // instrument matches, with no early exit. Price and percent change are rounded through
    // roundToTickSize at the view model's decimalDisplace, and each changed row is redrawn.
    fun updateOptionList(marketData: MarketData) {
        val exchangeSegment = marketData.exchangeSegment
        val exchangeInstrumentID = marketData.exchangeInstrumentID

        for (i in 0 until optionChainList.size) {
            var lastPrice = marketData.touchline.lastTradedPrice
            var percentChange = marketData.touchline.percentChange
            // A last price of exactly 20000000.0 or -20000000.0 is shown as 0, with 0 percent
            // change.
            if(lastPrice == 20000000.0 || lastPrice == -20000000.0) {
                lastPrice = 0.0
                percentChange =  0.0
            }

            // The CE pair is checked first, so a row whose CE and PE share segment and ID gets
            // only its CE side updated.
            if (optionChainList[i].exchangeSegmentCE == exchangeSegment &&
                optionChainList[i].exchangeInstrumentIDCE.toLong() == exchangeInstrumentID) {
                optionChainList[i].ltpOfCE = roundToTickSize(lastPrice.toString(), optionChainViewModel.decimalDisplace)
                optionChainList[i].percentageChangeOfCE = roundToTickSize(percentChange.toString(), optionChainViewModel.decimalDisplace)
                notifyItemChanged(i)
            } else if (optionChainList[i].exchangeSegmentPE == exchangeSegment &&
                optionChainList[i].exchangeInstrumentIDPE.toLong() == exchangeInstrumentID) {
                optionChainList[i].ltpOfPE = roundToTickSize(lastPrice.toString(), optionChainViewModel.decimalDisplace)
                optionChainList[i].percentageChangeOfPE = roundToTickSize(percentChange.toString(), optionChainViewModel.decimalDisplace)
                notifyItemChanged(i)
            }
        }
    }
}
