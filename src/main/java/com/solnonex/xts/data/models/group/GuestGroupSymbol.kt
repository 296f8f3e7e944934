/*
 * Holds a group name paired with a source string as one immutable value.
 */
package com.solnonex.xts.data.models.group

data class GuestGroupSymbol(val groupName:String,val source:String)
