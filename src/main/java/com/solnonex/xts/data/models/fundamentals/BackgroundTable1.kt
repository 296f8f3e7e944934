/*
 * Holds one contact and address record; every field, the employee count included, is typed as a
 * String.
 */
package com.solnonex.xts.data.models.fundamentals

data class BackgroundTable1(
    val ADDRESS_TYPE: String,
    val Address: String,
    val CITY_NAME: String,
    val E_MAIL: String,
    val NO_EMPLOYEES: String,
    val PHONE: String,
    val PINCODE: String,
    val STATE_NAME: String,
    val WEBSITE: String,
    val fax_no: String
)
