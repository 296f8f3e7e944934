/*
 * Callback contract through which corporate action lookups report back to their screen: one method
 * per result type plus showError for failures. getDividend, getMeeting and getRight accept null
 * responses, so implementers must handle a missing result there, while getCorpData, getSplit and
 * getCorpBonusIssueData always receive a value.
 */
package com.solnonex.xts.view.fundamentals.corpActions

import com.solnonex.xts.data.models.fundamentals.BoardMeetingResponse
import com.solnonex.xts.data.models.fundamentals.BonusHistoryResponse
import com.solnonex.xts.data.models.fundamentals.BookClosureResponse
import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.DividendResponse
import com.solnonex.xts.data.models.fundamentals.RightIssueResponse
import com.solnonex.xts.data.models.fundamentals.SplitResponse

interface CorpActionsNavigator {
    fun showError(message: String)
    fun getCorpData(bookClosureResponse: BookClosureResponse)
    fun getDividend(dividendResponse: DividendResponse?)
    fun getMeeting(meeting: BoardMeetingResponse?, s: String)
    fun getRight(rightResponse: RightIssueResponse?)
    fun getSplit(splitResponse: SplitResponse)
    /**
     * Passes back the ISIN the request was made for with the company list it produced.
     */
    fun getCompanyList(mCompanyList: List<CompanyListTable>, search: String?)
    fun getCorpBonusIssueData(bonusHistoryResponse: BonusHistoryResponse)
}
