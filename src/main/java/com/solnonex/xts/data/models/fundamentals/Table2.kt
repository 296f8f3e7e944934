/*
 * Bundles seven non-null Strings about a registrar into one immutable data class with value
 * equality.
 */
package com.solnonex.xts.data.models.fundamentals

data class Table2(
    val ADDRESS: String,
    val RegistrarEMail: String,
    val RegistrarFax: String,
    val RegistrarName: String,
    val RegistrarPhone: String,
    val RegistrarPincode: String,
    val RegistrarWebSite: String
)
