/*
 * Groups a user ID, a group name and a source string into one value.
 */
package com.solnonex.xts.data.models.group

data class SymbolLive(val userID:String, val groupName:String, val source:String)
