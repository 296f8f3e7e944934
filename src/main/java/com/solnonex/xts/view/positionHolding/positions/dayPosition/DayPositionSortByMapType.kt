package com.solnonex.xts.view.positionHolding.positions.dayPosition

import com.google.gson.reflect.TypeToken

import java.util.HashMap

// Gson type for reading the stored sort-by map.
class DayPositionSortByMapType : TypeToken<HashMap<String, String>>()
