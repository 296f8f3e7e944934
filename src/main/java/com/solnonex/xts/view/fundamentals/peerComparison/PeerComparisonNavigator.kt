/*
 * Callbacks through which the peer comparison view model delivers error messages, company lists
 * and peer data to its implementer.
 */
package com.solnonex.xts.view.fundamentals.peerComparison

import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.PeerComparisonResponse

interface PeerComparisonNavigator {
    fun showError(error: String)

    fun getCompanyList(value: ArrayList<CompanyListTable>, s: String?)

    fun peerData(result: PeerComparisonResponse, s: String)
}
