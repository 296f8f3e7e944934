/*
 * Parcelable model that Gson fills from JSON, mapping capitalised keys to camelCase properties
 * through @SerializedName. DPId has no annotation, so Gson matches it by the property name itself.
 * The parcel constructor reads five strings in the order writeToParcel writes them.
 */
package com.solnonex.xts.data.models.holdings

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class RevocateDataResponse (
        @SerializedName("RevokDtls") val revokDtls:String,
        val DPId:String,
        @SerializedName("Url") val url:String,
        @SerializedName("Version") val version:String,
        @SerializedName("RevocReqId") val revocReqId:String
) : Parcelable {
    /**
     * Reading assumes every slot holds a non-null string; a null slot makes its !! throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Order is revokDtls, DPId, url, version, revocReqId. Reordering only one side would shift
     * values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(revokDtls)
        parcel.writeString(DPId)
        parcel.writeString(url)
        parcel.writeString(version)
        parcel.writeString(revocReqId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RevocateDataResponse> {
        override fun createFromParcel(parcel: Parcel): RevocateDataResponse {
            return RevocateDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<RevocateDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
