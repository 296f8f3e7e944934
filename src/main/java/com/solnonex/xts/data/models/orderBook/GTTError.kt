/*
 * Carries an error record parsed by Gson, where the JSON key ErrorString fills errorString and the
 * other keys match the property names. It also lets the record pass between Android components as
 * a Parcelable.
 */
package com.solnonex.xts.data.models.orderBook

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class GTTError(
    var Type: Int,
    var Data: String?,
    @SerializedName("ErrorString") var errorString: String?,
    var ClientID: String?,
    var UserID: String?
) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them. Changing the order on either
     * side shifts every value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Type!!)
        parcel.writeString(Data)
        parcel.writeString(errorString)
        parcel.writeString(ClientID)
        parcel.writeString(UserID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs to rebuild the object.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<GTTError> {
            override fun createFromParcel(parcel: Parcel): GTTError {
                return GTTError(parcel)
            }

            override fun newArray(size: Int): Array<GTTError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
