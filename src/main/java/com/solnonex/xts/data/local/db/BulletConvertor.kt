/*
 * Room type converters that store a list of strings as one JSON array text column with Gson and
 * turn it back into a list on read.
 */
package com.solnonex.xts.data.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BulletConvertor {
    @TypeConverter
    fun fromString(value: String): List<String> {
        // An anonymous TypeToken subclass keeps the generic List<String> type at runtime, which a
        // plain class literal would lose.
        val listType = object : TypeToken<List<String>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromListLisr(list: List<String>): String {
        return Gson().toJson(list)
    }
}
