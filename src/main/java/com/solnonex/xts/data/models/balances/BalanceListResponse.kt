package com.solnonex.xts.data.models.balances

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class BalanceListResponse(
    @SerializedName("BalanceList") val balanceList: ArrayList<BalanceList>
) : Parcelable {
    // The class is named in full here because the property of the same name shadows it.
    constructor(parcel: Parcel) : this(
        arrayListOf<BalanceList>().apply {
           // Count prefix written by writeToParcel; a list of 3 is stored as 3 followed by three
           // balanceList records back to back.
           val size = parcel.readInt()
            repeat(size) {
                add(com.solnonex.xts.data.models.balances.BalanceList.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes the element count before the items so the reading constructor knows how many
        // records to read; an empty list writes just 0.
        parcel.writeInt(balanceList.size)
        for (i in balanceList) {
            i.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceListResponse> {
        override fun createFromParcel(parcel: Parcel): BalanceListResponse {
            return BalanceListResponse(parcel)
        }

        override fun newArray(size: Int): Array<BalanceListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
