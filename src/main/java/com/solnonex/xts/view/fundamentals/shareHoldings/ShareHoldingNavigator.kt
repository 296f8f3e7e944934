/*
 * Callback contract through which the share-holding view model returns error text and fetched
 * tables to its screen. The Map-based methods get a table's first row and the whole table, and the
 * other two get the symbol back.
 */
package com.solnonex.xts.view.fundamentals.shareHoldings

import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.ShareTable

interface ShareHoldingNavigator {

    fun showError(mMessage: String)

    fun getCompanyList(mutableListOf: ArrayList<CompanyListTable>, symbol: String?)

    fun getHoldingsBNC(holderList: ArrayList<ShareTable>, mSymbol: String)

    fun getHoldingMore(holderMore: Map<Any, Any>, holderList: ArrayList<Map<Any, Any>>)

    fun getShareHolderData(shareHolderlist: Map<Any, Any>, holderList: ArrayList<Map<Any, Any>>)

    fun getNoOfShareData(shareHolderlist: Map<Any, Any>, holderList: ArrayList<Map<Any, Any>>)

    fun getNoOfShareHolderData(shareHolderlist: Map<Any, Any>, holderList: ArrayList<Map<Any, Any>>)

}
