/*
 * Captures the generic type HashMap<String, Int> so Gson can deserialize JSON into that map
 * despite erasure.
 */
package com.solnonex.xts.view.marketWatch

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class SortedWatchlistMapType : TypeToken<HashMap<String, Int>>()
