/*
 * Holds one application record, including nested catalogue, interactive and subscription-limit
 * models, and flattens it into an Android Parcel by hand. writeToParcel writes all nineteen fields
 * in constructor order, and CREATOR.createFromParcel reads them back in that same order. A Parcel
 * stores no field names, so adding, removing or reordering a field in one method without the other
 * shifts every later read.
 */
package com.solnonex.xts.data.models.apiKeys

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Application(
    val appName: String,
    val appPassword: String,
    val appStatus: Int,
    val catalogue: Catalogue,
    val companyName: String,
    val createBY: Int,
    val createOn: String,
    val description: String,
    val interActive: InterActive,
    val modifyBy: Int,
    val modifyOn: String,
    val postBackUrl: String,
    val publicKey: String,
    val subscribeLimit: SubscribeLimit,
    val trustedIP: List<String>,
    val userAccessType: Boolean,
    val userID: String,
    val applicationType: String,
    var isExpand: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(appPassword)
        parcel.writeInt(appStatus)
        // Catalogue is written inline with no null marker or type tag, so the reader must call
        // Catalogue's creator at exactly this position.
        catalogue.writeToParcel(parcel, flags)
        parcel.writeString(companyName)
        parcel.writeInt(createBY)
        parcel.writeString(createOn)
        parcel.writeString(description)
        interActive.writeToParcel(parcel, flags)
        parcel.writeInt(modifyBy)
        parcel.writeString(modifyOn)
        parcel.writeString(postBackUrl)
        parcel.writeString(publicKey)
        subscribeLimit.writeToParcel(parcel, flags)
        // The list is rebuilt on read by createStringArrayList as a new ArrayList with the same
        // strings.
        parcel.writeStringList(trustedIP)
        // A Boolean travels as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (userAccessType) 1 else 0)
        parcel.writeString(userID)
        parcel.writeString(applicationType)
        // isExpand is mutable, so whatever value it holds when writing happens is what the copy
        // receives.
        parcel.writeInt(if (isExpand) 1 else 0)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are declared.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Application> {
        override fun createFromParcel(parcel: Parcel): Application {
            // Nested models are written inline, so they are read back through their own creators
            return Application(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcelableCreator<Catalogue>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<InterActive>().createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                SubscribeLimit.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Parcel fills this null-initialised array of the requested size with Application
         * instances.
         */
        override fun newArray(size: Int): Array<Application?> {
            return arrayOfNulls(size)
        }
    }
}
