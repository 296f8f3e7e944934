package com.solnonex.xts.view.defaultSetting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnonex.xts.R
import com.solnonex.xts.core.ConfigData

/**
 * One row per exchange segment, with the product type and order type the order screens start
 * with. The choices are the segment's RMS product and order types; a choice is saved at once.
 */
class DefaultSettingAdapter(
    val context: Context?,
    val exchangeSegmentList: ArrayList<String>,
    val defaultSettingViewModel: DefaultSettingViewModel
) : RecyclerView.Adapter<DefaultSettingAdapter.ViewHolder>() {

    private val dataManager = defaultSettingViewModel.dataManager

    /**
     * Where each segment's default product type is kept, read and written.
     */
    private val productTypes: Map<String, Pair<() -> String, (String) -> Unit>> = mapOf(
        "BSECD" to Pair(dataManager::getProductTypeBSECDDefaultSetting, dataManager::setProductTypeBSECDDefaultSetting),
        "BSECM" to Pair(dataManager::getProductTypeBSECMDefaultSetting, dataManager::setProductTypeBSECMDefaultSetting),
        "BSEFO" to Pair(dataManager::getProductTypeBSEFODefaultSetting, dataManager::setProductTypeBSEFODefaultSetting),
        "MCXFO" to Pair(dataManager::getProductTypeMCXFODefaultSetting, dataManager::setProductTypeMCXFODefaultSetting),
        "NCDEX" to Pair(dataManager::getProductTypeNCDEXDefaultSetting, dataManager::setProductTypeNCDEXDefaultSetting),
        "NIFSC" to Pair(dataManager::getProductTypeNIFSCDefaultSetting, dataManager::setProductTypeNIFSCDefaultSetting),
        "NSECD" to Pair(dataManager::getProductTypeNSECDDefaultSetting, dataManager::setProductTypeNSECDDefaultSetting),
        "NSECM" to Pair(dataManager::getProductTypeNSECMDefaultSetting, dataManager::setProductTypeNSECMDefaultSetting),
        "NSEFO" to Pair(dataManager::getProductTypeNSEFODefaultSetting, dataManager::setProductTypeNSEFODefaultSetting)
    )

    private val orderTypes: Map<String, Pair<() -> String, (String) -> Unit>> = mapOf(
        "BSECD" to Pair(dataManager::getOrderTypeBSECDDefaultSetting, dataManager::setOrderTypeBSECDDefaultSetting),
        "BSECM" to Pair(dataManager::getOrderTypeBSECMDefaultSetting, dataManager::setOrderTypeBSECMDefaultSetting),
        "BSEFO" to Pair(dataManager::getOrderTypeBSEFODefaultSetting, dataManager::setOrderTypeBSEFODefaultSetting),
        "MCXFO" to Pair(dataManager::getOrderTypeMCXFODefaultSetting, dataManager::setOrderTypeMCXFODefaultSetting),
        "NCDEX" to Pair(dataManager::getOrderTypeNCDEXDefaultSetting, dataManager::setOrderTypeNCDEXDefaultSetting),
        "NIFSC" to Pair(dataManager::getOrderTypeNIFSCDefaultSetting, dataManager::setOrderTypeNIFSCDefaultSetting),
        "NSECD" to Pair(dataManager::getOrderTypeNSECDDefaultSetting, dataManager::setOrderTypeNSECDDefaultSetting),
        "NSECM" to Pair(dataManager::getOrderTypeNSECMDefaultSetting, dataManager::setOrderTypeNSECMDefaultSetting),
        "NSEFO" to Pair(dataManager::getOrderTypeNSEFODefaultSetting, dataManager::setOrderTypeNSEFODefaultSetting)
    )

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtSegmentName: TextView = view.findViewById(R.id.txtSegmentName)
        val spinnerProductType: Spinner = view.findViewById(R.id.spinnerProductType)
        val spinnerOrderType: Spinner = view.findViewById(R.id.spinnerOrderType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_default_setting, parent, false))

    override fun getItemCount(): Int = exchangeSegmentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val segment = exchangeSegmentList[position]
        holder.txtSegmentName.text = segment
        // The RMS lists are shared and refilled on each call, so they are copied before the next.
        ConfigData.getAllExchangeInfo(segment)
        val products = ArrayList(ConfigData.getAllRmsProductType())
        val orders = ArrayList(ConfigData.getAllRmsOrderType())
        bindSpinner(holder.spinnerProductType, products, productTypes[segment])
        bindSpinner(holder.spinnerOrderType, orders, orderTypes[segment])
    }

    /**
     * A segment with no stored setting shows its choices and saves nothing.
     */
    private fun bindSpinner(spinner: Spinner, values: ArrayList<String>, setting: Pair<() -> String, (String) -> Unit>?) {
        spinner.onItemSelectedListener = null
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_dropdown_item, values)
        val selected = setting?.first?.invoke()
        if (selected != null && values.contains(selected)) spinner.setSelection(values.indexOf(selected), false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                setting?.second?.invoke(values[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

}
