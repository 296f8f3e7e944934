/*
 * Holds one row of rights data as ten String fields, so values such as OFFERPRICE and ex_date stay
 * unparsed text.
 */
package com.solnonex.xts.data.models.fundamentals

data class RightTable(
    val Details: String,
    val OFFERPRICE: String,
    val corp_action: String,
    val ex_date: String,
    val fincode: String,
    val premprice: String,
    val ratio1: String,
    val ratio2: String,
    val recrd_date: String,
    val s_name: String
)
