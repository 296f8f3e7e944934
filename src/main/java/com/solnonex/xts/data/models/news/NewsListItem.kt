/*
 * Models one news list entry whose capitalised JSON keys map onto camelCase properties through
 * Gson @SerializedName. NewsSource and NotificationID carry no annotation, so Gson matches them by
 * their own names. The entry also parcels itself, and writeToParcel and createFromParcel share one
 * order: two ints, five strings, two ints.
 */
package com.solnonex.xts.data.models.news

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class NewsListItem(
    val NewsSource: Int,
    @SerializedName("NewsCategory") val newsCategory: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("Description") var description: String,
    @SerializedName("Link") var link: String,
    @SerializedName("ImageLink") val imageLink: String,
    @SerializedName("PublishDate") val publishDate: String,
    var NotificationID: Int,
    var isSelected: Boolean
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeInt(NewsSource)
      writeInt(newsCategory)
      writeString(title)
      writeString(description)
      writeString(link)
      writeString(imageLink)
      writeString(publishDate)
      writeInt(NotificationID)
      // isSelected is stored as 1 or 0, and reading maps any nonzero int back to true.
      writeInt(if (isSelected) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<NewsListItem> {
    override fun createFromParcel(parcel: Parcel): NewsListItem {
      // A null title, description, link, imageLink or publishDate throws here through !!.
      return NewsListItem(
          parcel.readInt(),
          parcel.readInt(),
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt(),
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<NewsListItem?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * Static CREATOR lets Android rebuild instances from a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<NewsListItem> = Creator()
  }
}
