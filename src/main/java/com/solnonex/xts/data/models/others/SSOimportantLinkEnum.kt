/*
 * Holds one link entry with flags; only encryptedString can change after construction.
 */
package com.solnonex.xts.data.models.others

data class SSOimportantLinkEnum(
    val label: String,
    val link: String,
    val description: String,
    val signOn: Boolean,
    val isEnable: Boolean,
    val type: String,
    val isEncrypted: Boolean,
    var encryptedString: String
)
