/*
 * Declares the callbacks OverviewFragment implements to receive results and errors. These cover
 * the company list together with the ISIN to match, plus the background, about and board-director
 * responses. The fragment uses each result to fill its views or to start the next request.
 */
package com.solnonex.xts.view.fundamentals.overview

import com.solnonex.xts.data.models.fundamentals.AboutResponse
import com.solnonex.xts.data.models.fundamentals.BoardDirectorsResponse
import com.solnonex.xts.data.models.fundamentals.CompanyBackgroundResponse
import com.solnonex.xts.data.models.fundamentals.CompanyListTable

interface OverviewNavigator {

    fun showError(message: String)
    fun getCompanyBackData(table: CompanyBackgroundResponse)
    fun getCompanyAbout(aboutResponse: AboutResponse)
    fun getBoardDirectorsData(boardDirectorsResponse: BoardDirectorsResponse)
    fun getCompanyList(table: List<CompanyListTable>, isin: String?)
}
