/*
 * Holds broker, client and user IDs, a display name, a source and a token as strings.
 */
package com.solnonex.xts.data.models.auth

data class guestVerficationOtpResponse(val brokerID: String, val clientID: String, val displayName: String, val source: String, val token: String,val userID:String)
