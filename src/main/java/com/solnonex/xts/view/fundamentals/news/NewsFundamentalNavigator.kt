/*
 * Declares the callbacks through which NewsFundamentalViewModel hands news, company lists and
 * error messages back to its screen.
 */
package com.solnonex.xts.view.fundamentals.news

import com.solnonex.xts.data.models.fundamentals.CompanyListTable
import com.solnonex.xts.data.models.fundamentals.newsResponse

interface NewsFundamentalNavigator {

    fun showError(message: String)
    fun newsData(response: newsResponse)
    fun getCompanyList(table: List<CompanyListTable>, isin: String?)
}
