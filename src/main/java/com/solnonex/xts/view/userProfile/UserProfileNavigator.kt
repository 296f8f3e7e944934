/*
 * Callbacks the profile view model uses to report to its screen: profile data, a generated TOTP
 * with its toggle state, OTP and dialog messages, and errors with or without a code.
 */
package com.solnonex.xts.view.userProfile

import android.view.View

import com.solnonex.xts.data.models.users.ProfileDataResponse
import com.solnonex.xts.data.models.users.TotpResponse

interface UserProfileNavigator {
    fun showError(message: String?)
    fun responseUserProfile(profileData: ProfileDataResponse)
    fun responseGenerateTotp(obj: TotpResponse?, isEnable: Boolean, view: View, profileData: ProfileDataResponse?)
    fun responseGetOtp(message: String?)
    fun showDialog(message: String?)
    fun showError(message: String, code: String)
}
