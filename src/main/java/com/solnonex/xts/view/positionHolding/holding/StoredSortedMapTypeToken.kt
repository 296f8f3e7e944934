package com.solnonex.xts.view.positionHolding.holding

import com.google.gson.reflect.TypeToken

/**
 * Helper class to define a custom map type which can be used by Gson to de-serialize sorted order map
 */
class StoredSortedMapTypeToken : TypeToken<HashMap<String?, Int?>?>()
