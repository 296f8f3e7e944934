/*
 * Immutable value holder for the application version, operating system, system ID and user name
 * strings.
 */
package com.solnonex.xts.data.models.auth

data class SystemInfo(
        val ApplicationVersion: String,
        val OperatingSystem: String,
        val SystemID: String,
        val UserName: String
)
