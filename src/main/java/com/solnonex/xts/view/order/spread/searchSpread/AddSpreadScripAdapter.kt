/*
 * Shows spread instruments found by a search as a list of rows, and opens the spread order screen
 * for the tapped row. The screen hands in new results through updateScrip, which swaps the
 * adapter's lists and redraws every row. onBindViewHolder then reads each row from
 * spreadInstrumentResponse and sets the symbol and exchange texts. It also attaches a click
 * listener that builds the order screen's arguments and swaps that screen into the main container.
 */
package com.solnonex.xts.view.order.spread.searchSpread

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.SpreadInstrumentResponse
import com.solnonex.xts.view.main.MainActivity
import com.solnonex.xts.view.order.spread.SpreadFragment

class AddSpreadScripAdapter(
    val context: Context?,
    var spreadInstrumentResponse: ArrayList<SpreadInstrumentResponse>,
    val addSpreadScriptOrContractViewModel: AddSpreadScriptOrContractViewModel,
    var spreadInstrumentResponseOrg: ArrayList<SpreadInstrumentResponse>,
    var underlyingData :ArrayList<Instrument>
) : RecyclerView.Adapter<AddSpreadScripAdapter.MyViewHolder>() {
    var isFutureCalculator = false
    var isOptionCalculator =false
    var chartType : Int = 1
    var selectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_add_spread_scrip, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // Any failure while binding, such as a null futureInstrument1 or an expiry shorter than
        // four characters, is caught and printed, and the row is cleared with no click
        // listener.
        try {
            val item = spreadInstrumentResponse[position]
            // expiry text without its last four characters
            val expiry = item.FutureInstrument1!!.ContractExpirationString.substring(0,item.FutureInstrument1!!.ContractExpirationString.length-4)
            // The symbol line joins the first future leg's name and its shortened expiry; for an
            // expiry string ABCDEFGH the line ends in ABCD.
            holder.lblSymbolName.text = item.FutureInstrument1!!.Name+" "+expiry
            // The exchange line shows the spread's own segment and expiry string, not the leg's.
            holder.lblExchange.text = "${item.ExchangeSegment} ${item.ContractExpirationString}"
            // Each bind sets a new listener that captures this bind's item, so a recycled holder
            // opens the instrument it was last bound to.
            holder.itemView.setOnClickListener {
                (context as MainActivity).findViewById<Toolbar>(R.id.toolbar).visibility = (View.VISIBLE)
                val bundle = Bundle()
                bundle.putString("exchangeInstrumentID",item.ExchangeInstrumentID)
                // The segment goes to the order screen as the text ConfigData.getExchange returns
                // for it, not as the raw value.
                bundle.putString("exchangeSegment",ConfigData.getExchange(item.ExchangeSegment.toString()))
                bundle.putString("Spread Order", SpreadFragment::class.java.name)
                val fragment  = SpreadFragment()
               fragment.arguments= bundle
                // Replacing the container and adding the transaction to the back stack lets the
                // back button return to this search list.
                context.supportFragmentManager.beginTransaction().replace(
                    com.solnonex.R.id.container,
                    fragment
                ).addToBackStack(null)
                    .commit()
            }

        } catch (e: Exception) {
           e.printStackTrace()
           holder.lblSymbolName.text = ""
           holder.lblExchange.text = ""
           holder.itemView.setOnClickListener(null)
        }

    }

    fun updateScrip(
        searchInstrumentList: List<SpreadInstrumentResponse>,
        searchInstrumentListOrg: List<SpreadInstrumentResponse>
    ) {
        // Callers must pass ArrayList instances; any other List makes these casts throw.
        spreadInstrumentResponse = searchInstrumentList as ArrayList<SpreadInstrumentResponse>
        spreadInstrumentResponseOrg = searchInstrumentListOrg as ArrayList<SpreadInstrumentResponse>
        // The whole list may differ, so every row is rebound.
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // Only the displayed list sets the row count; the Org list is stored but does not affect
        // what is shown.
        return spreadInstrumentResponse.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var lblSymbolName: TextView = itemView.findViewById(R.id.lbl_spread_symbol_name)
        var lblExchange: TextView = itemView.findViewById(R.id.lbl_spread_exchange)
    }

}
