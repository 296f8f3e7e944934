/*
 * Parcelable catalogue input whose validity bounds are strings, unlike the Long fields in
 * Catalogue.
 */
package com.solnonex.xts.data.models.apiKeys

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateCatalouge(
    val catalogueName: String,
    val catalogueType:String,
    val category:String,
    val validForm:String,
    val validTill:String
):Parcelable
