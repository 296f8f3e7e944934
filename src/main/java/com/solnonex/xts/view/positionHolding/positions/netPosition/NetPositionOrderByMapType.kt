package com.solnonex.xts.view.positionHolding.positions.netPosition

import com.google.gson.reflect.TypeToken

import java.util.HashMap

// Gson type for reading the stored order-by map.
class NetPositionOrderByMapType : TypeToken<HashMap<String, String>>()
