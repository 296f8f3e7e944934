/*
 * Groups three mutable strings, with data-class equality and copy().
 */
package com.solnonex.xts.data.models.aboutUs

data class ProfileData(
    var txtLink: String,
    var txtMemberIDAUValue: String,
    var txtSEBIIDAUValue: String
)
