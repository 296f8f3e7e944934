/*
 * Groups a userID string, a nested Mob value and an _id string.
 */
package com.solnonex.xts.data.models.settings

data class StoreSettingsResponse(
    val userID: String,
    val mob: Mob,
    val _id: String
)
