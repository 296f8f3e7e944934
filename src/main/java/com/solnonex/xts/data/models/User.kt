/*
 * Holds one user profile as immutable values (counts, identity strings, flags and lists), with
 * equality, hashing and copy built from all twenty properties.
 */
package com.solnonex.xts.data.models

/**
 * The classification elements are typed Any, so callers must cast each element before use.
 */
data class User(
    val avatar_url : String,
    val avatar_url_ssl : String,
    val classification : List<Any>,
    val followers : Int,
    val following : Int,
    val home_country : String,
    val id : Int,
    val ideas : Int,
    val identity : String,
    val join_date : String,
    val like_count : Int,
    val name : String,
    val official : Boolean,
    val plus_tier : String,
    val premium_room : String,
    val search_regions : List<String>,
    val trade_app : Boolean,

    /* Trade status of the user */
    val trade_status : String,
    val username : String,
    val watchlist_stocks_count : Int
)
