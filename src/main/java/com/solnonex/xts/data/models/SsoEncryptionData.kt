/*
 * Wraps a single encrypted string, so equality compares only that string.
 */
package com.solnonex.xts.data.models

data class SsoEncryptionData(
    val encryptedData: String
)
