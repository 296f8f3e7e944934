package com.solnonex.xts.data.models.fundamentals

/**
 * The company-list request carries only the provider URL, as every fundamentals request does.
 */
typealias GetCompanyListNew = FundamentalsInput
