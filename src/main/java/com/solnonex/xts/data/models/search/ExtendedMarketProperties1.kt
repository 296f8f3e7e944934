/*
 * Holds sixteen extended market attributes of a search result, each in its own model class, read
 * from JSON by Gson using the keys in @SerializedName and passed between Android components as a
 * Parcelable.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writer and CREATOR from the constructor properties, so each property
 * type must itself be parcelable. The generated equals and hashCode compare all sixteen
 * properties, and because they are var, changing one changes the result.
 */
@Parcelize
data class ExtendedMarketProperties1(
    @SerializedName("BookClosureEndDate")
    var bookClosureEndDate: BookClosureEndDate1,
    @SerializedName("BookClosureStartDate")
    var bookClosureStartDate: BookClosureStartDate1,
    @SerializedName("CallAuctionIndicator")
    var callAuctionIndicator: CallAuctionIndicator1,
    @SerializedName("CompanyName")
    var companyName: CompanyName1,
    @SerializedName("ExDate")
    var exDate: ExDate1,
    @SerializedName("ExposureMargin")
    var exposureMargin: ExposureMargin,
    @SerializedName("ExpulsionDate")
    var expulsionDate: ExpulsionDate1,
    @SerializedName("IssueMaturityDate")
    var issueMaturityDate: IssueMaturityDate1,
    @SerializedName("IssueStartDate")
    var issueStartDate: IssueStartDate1,
    @SerializedName("ListingDate")
    var listingDate: ListingDate1,
    @SerializedName("MarketType")
    var marketType: MarketType1,
    @SerializedName("MaxOrderQuantity")
    var maxOrderQuantity: MaxOrderQuantity,
    @SerializedName("RecordDate")
    var recordDate: RecordDate1,
    @SerializedName("Remarks")
    var remarks: Remarks1,
    @SerializedName("SettlementNo")
    var settlementNo: SettlementNo1,
    @SerializedName("UniqueKey")
    var uniqueKey: UniqueKey1
):Parcelable
