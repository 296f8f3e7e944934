/*
 * Room type converters that store a list of LibraryLink objects as JSON text with Gson. Reading
 * parses a LibraryLink array and turns it into a list, so no TypeToken is needed.
 */
package com.solnonex.xts.data.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.solnonex.xts.data.models.apiKeys.LibraryLink

class Convertor {
    @TypeConverter
    fun listToJsonString(list: List<LibraryLink>?): String = Gson().toJson(list)

    @TypeConverter
    fun jsonStringToList(value: String): List<LibraryLink> =
        Gson().fromJson(value, Array<LibraryLink>::class.java).toList()

}
