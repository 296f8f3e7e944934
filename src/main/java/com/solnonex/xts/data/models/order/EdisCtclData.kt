/*
 * Gson maps the capitalised JSON keys, such as ClientId and IsValid, onto the lowercase Kotlin
 * properties through SerializedName.
 */
package com.solnonex.xts.data.models.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so a parsed instance can be changed in place.
 */
data class EdisCtclData(@SerializedName("ClientId") var clientId:String,
                        @SerializedName("Data") var `data`: String,
                        @SerializedName("ErrorString")
                        var errorString: String,
                        @SerializedName("IsValid")
                        var isValid:Boolean,
                        @SerializedName("LoginId")
                        var loginId:String,
                        @SerializedName("Type")
                        var type:Int)
