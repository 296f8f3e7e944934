/*
 * Bundles userID and source strings with a settings value of any type.
 */
package com.solnonex.xts.data.models.settings

data class StoreSettings(
    val userID: String,
    val source: String,
    val settings: Any
)
