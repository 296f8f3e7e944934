/*
 * Turns any value into a JSONObject by way of Gson's JSON text.
 */
package com.solnonex.xts.utils.json

import com.google.gson.Gson

import org.json.JSONObject

class JsonConverter<T>(var value: T) {
    fun getJson(): JSONObject{
        return JSONObject(Gson().toJson(value))
    }
}
