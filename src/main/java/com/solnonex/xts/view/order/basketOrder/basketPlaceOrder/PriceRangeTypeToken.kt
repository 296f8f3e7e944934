/*
 * Gson type token describing a map of string keys to lists of Range, for parsing that generic
 * type.
 */
package com.solnonex.xts.view.order.basketOrder.basketPlaceOrder

import com.google.gson.reflect.TypeToken
import com.solnonex.xts.data.models.order.Range

import java.util.ArrayList
import java.util.HashMap

class PriceRangeTypeToken : TypeToken<HashMap<String?, ArrayList<Range?>?>?>()
