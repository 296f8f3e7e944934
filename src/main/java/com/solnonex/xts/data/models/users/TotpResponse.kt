package com.solnonex.xts.data.models.users

/**
 * Defines the data structure of TOTP key and QR Code.
 * @property base32Key Generated base32key for the users.
 * @property qrCode QR Code generated for the base32Key for TOTP generation.
 */
data class TotpResponse(
    val base32Key: String,
    val qrCode: String
)
