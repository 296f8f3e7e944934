/*
 * Holds version parts as strings plus a mandatory-update flag.
 */
package com.solnonex.xts.data.models.holiday

data class APKVersionResponse(
    val majorVersion: String,
    val minorVersion: String,
    val patchVersion: String,
    val mandatoryUpdate: Boolean
)
