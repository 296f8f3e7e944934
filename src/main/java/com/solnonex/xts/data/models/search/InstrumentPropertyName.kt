/*
 * Wraps an optional QuantityUnits and makes it parcelable, handing the units' own fields to
 * QuantityUnits.writeToParcel and QuantityUnits.CREATOR behind a presence flag, so a null value
 * comes back as null.
 */
package com.solnonex.xts.data.models.search

import android.os.Parcel
import android.os.Parcelable

/**
 * represents the Model Class for InstrumentPropertyName
 *
 * */

data class InstrumentPropertyName(
    val QuantityUnits: QuantityUnits?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading int marks whether the units follow (1) or are null (0)
        val units = QuantityUnits
        if (units == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            units.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InstrumentPropertyName> {
        override fun createFromParcel(parcel: Parcel): InstrumentPropertyName {
            return InstrumentPropertyName(
                if (parcel.readInt() == 0) null else QuantityUnits.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InstrumentPropertyName?> {
            return arrayOfNulls(size)
        }
    }
}
