package com.solnonex.xts.data.models.auth

/**
 * Groups five non-null strings whose capitalised property names are used exactly as declared.
 */
data class DeviceInfo(
	val OperatingSystem: String,
	val UserName: String,
	val SystemID: String,
	val ApplicationVersion: String,
	val DeviceID: String
)
