/*
 * Carries one news article's text fields, date number and id, and can cross Android component or
 * process boundaries as a Parcel. writeToParcel and Creator.createFromParcel must keep one fixed
 * order: eight strings, two longs, then one string.
 */
package com.solnonex.xts.data.models.news

import android.os.Parcel
import android.os.Parcelable

data class NewsDetails(
    val NewsSource: String,
    val NewsCategory: String,
    val Title: String,
    val Caption: String,
    val Description: String,
    val PublishDate: String,
    val Link: String,
    val ImageLink: String,
    val NewsDate: Long,
    val NewsID: Long,
    val SectionID: String
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * This order is the parcel format, so any reordered or added field needs the same change in
   * createFromParcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(NewsSource)
      writeString(NewsCategory)
      writeString(Title)
      writeString(Caption)
      writeString(Description)
      writeString(PublishDate)
      writeString(Link)
      writeString(ImageLink)
      writeLong(NewsDate)
      writeLong(NewsID)
      writeString(SectionID)
    }
  }

  class Creator : Parcelable.Creator<NewsDetails> {
    /**
     * Reads the fields back in write order, and a null string throws through !!.
     */
    override fun createFromParcel(parcel: Parcel): NewsDetails {
      return NewsDetails(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readLong(),
          parcel.readLong(),
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<NewsDetails?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NewsDetails> = Creator()
  }
}
