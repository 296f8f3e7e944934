package com.solnonex.xts.data.models.users

/**
 *@property userProfileData Provides User Profile and Session data.
 */
data class ProfileDataResponse(
    val userProfileData: UserProfileData
)
