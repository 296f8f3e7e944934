/*
 * Declares the callbacks an implementer receives: an error message, five methods each taking a map
 * plus a list of row maps (one of them with an extra filter string), and one taking a
 * CompanyListTable list with a filter.
 */
package com.solnonex.xts.view.fundamentals.financials

import com.solnonex.xts.data.models.fundamentals.CompanyListTable

interface FinancialNavigator {

    abstract fun showError(message: String)
    fun getBalanceSheetData(data:Map<Any, Any>, RowData: ArrayList<Map<Any, Any>>)
    fun getCashFlowData(data:Map<Any, Any>, RowData: ArrayList<Map<Any, Any>>)
    fun getQuarterlyResultsData(data:Map<Any, Any>, RowData: ArrayList<Map<Any, Any>>, filter: String)
    fun getFinanceRatios_NewBNC(data:Map<Any, Any>, RowData: ArrayList<Map<Any, Any>>)
    fun getProfitAndLoseData(data:Map<Any, Any>, RowData: ArrayList<Map<Any, Any>>)
    fun getCompanyList(otherRatios:ArrayList<CompanyListTable>,filter: String)
}
