/*
 * Holds a device ID, email ID and mobile number as one read-only value.
 */
package com.solnonex.xts.data.models.auth

data class ValidateOTP(val deviceId: String,
                        val emailId: String,
                        val mobileNo: String)
