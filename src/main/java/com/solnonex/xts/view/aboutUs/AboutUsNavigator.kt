/*
 * Callbacks the about-us view model uses to report errors and deliver the loaded user profile.
 */
package com.solnonex.xts.view.aboutUs

import com.solnonex.xts.data.models.users.ProfileDataResponse

interface AboutUsNavigator {
    fun showError(message:String)
    fun showError(message:String,titleCode: String)
    fun responseUserProfile(userProfile:ProfileDataResponse)
}
