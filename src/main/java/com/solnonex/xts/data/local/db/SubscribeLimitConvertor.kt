/*
 * Room type converters that store one SubscribeLimit object as JSON text with Gson and parse it
 * back on read. The result on read may be null.
 */
package com.solnonex.xts.data.local.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.solnonex.xts.data.models.apiKeys.SubscribeLimit

class SubscribeLimitConvertor {
    @TypeConverter
    fun pojoToJsonString(value: SubscribeLimit): String = Gson().toJson(value)

    @TypeConverter
    fun jsonStringToPojo(value: String): SubscribeLimit? = Gson().fromJson(value, SubscribeLimit::class.java)
}
