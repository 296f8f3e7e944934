/*
 * Declares the callbacks a search screen implements: opening the option, future and alert screens
 * with a Bundle, showing errors and toasts, and receiving search results, index values, group
 * data, option chain requests and the outcome of adding a symbol to a group.
 */
package com.solnonex.xts.view.search

import android.os.Bundle

import com.solnonex.xts.data.local.db.entity.GroupEntity
import com.solnonex.xts.data.local.db.entity.ScripEntity
import com.solnonex.xts.data.models.search.Instrument
import com.solnonex.xts.data.models.search.SearchInstrumentResponse

import java.util.ArrayList

interface AddScriptOrContractNavigator {

    fun navigateToOptionCal(bundle: Bundle)

    fun navigateToFutureCal(bundle: Bundle)

    fun navigateToAlert(bundle: Bundle)

    fun showError(message: String)

    /**
     * Overload of the single-argument showError that also carries a title.
     */
    fun showError(title: String, message: String)

    fun groupDataFromDBForLoginUser(groupEntity: List<GroupEntity>, position: Int, marketId: Long)

    fun showToast(message: Int)

    fun responseSearchInstrument(instrument: ArrayList<SearchInstrumentResponse>, searchType: String)

    fun getindexValues(indexValues: ArrayList<Instrument>)

    /**
     * instrumentType is nullable, so implementers must handle a missing type.
     */
    fun responseAddSymbolInGroup(scripEntity: ScripEntity, groupName: String, instrumentType: String?)

    fun callOptionChain(strike: Double, symbol: String, expiryDate: Int, exchangeInstrumentId: Long, exchangeSegment: String)

    fun responseGroupSymbol(responseValue: String)
}
