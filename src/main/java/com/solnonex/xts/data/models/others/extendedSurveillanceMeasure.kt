package com.solnonex.xts.data.models.others

/**
 * Each property holds an Int per measure; property names keep their capitalised spelling as given.
 */
data class extendedSurveillanceMeasure(
    val None: Int,
    val Default: Int,
    val UnsolicitedSMS: Int,
    val InsolvencyResolutionProcess: Int,
    val ICA: Int,
    val Pledge: Int,
    val AddOnPB: Int,
    val TotalPledge: Int,
    val SocialMediaPlatforms: Int
)
