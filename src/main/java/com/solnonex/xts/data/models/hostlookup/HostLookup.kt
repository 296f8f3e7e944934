/*
 * Holds seven read-only request fields and compares them by value, as a Kotlin data class does.
 */
package com.solnonex.xts.data.models.hostlookup

data class HostLookup(val RequestID : String, val ClientID : String, val AccessKey : String, val AppType : Int, val SiteID : String, val Version : String, val InstanceID : String)
