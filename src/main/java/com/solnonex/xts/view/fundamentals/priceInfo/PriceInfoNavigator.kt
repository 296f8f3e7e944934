/*
 * Callbacks through which PriceInfoViewModel reports to the screen: one per request kind, each
 * passing the result and the scrip code of its request, plus showError for failure messages.
 */
package com.solnonex.xts.view.fundamentals.priceInfo

import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.HistoricalVolumeResponse
import com.solnonex.xts.data.models.fundamentals.ResponseDeliverableVolume
import com.solnonex.xts.data.models.fundamentals.SharePriceResponse

interface PriceInfoNavigator {
    fun showError(message: String?)
    fun getPriceData(importantDate: ResponseDeliverableVolume?, scripCode: String)
    fun getHistoricalData(importantDate: HistoricalVolumeResponse?, scripCode: String)
    fun getSharePriceData(response: SharePriceResponse?, scripCode: String)
    fun getCompanyList(mData: ArrayList<CompanyListTable>, scripCode: String?)

}
