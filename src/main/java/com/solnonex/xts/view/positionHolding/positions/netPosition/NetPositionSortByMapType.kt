package com.solnonex.xts.view.positionHolding.positions.netPosition

import com.google.gson.reflect.TypeToken

import java.util.HashMap

// Gson type for reading the stored sort-by map.
class NetPositionSortByMapType : TypeToken<HashMap<String, String>>()
