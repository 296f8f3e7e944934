/*
 * Holds member and user identifiers, password, source and three setting strings: enabledLoginType,
 * publishFormat and broadcastMode.
 */
package com.solnonex.xts.data.models.auth

data class MarketDataTokenRequest (
      val memberID: String,
      val userID: String,
      val source: String,
      val password: String,
      val enabledLoginType: String,
      val publishFormat: String,
      val broadcastMode: String
)
