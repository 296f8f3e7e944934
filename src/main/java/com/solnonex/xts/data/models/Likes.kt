/*
 * Stores total apart from user_ids, so nothing here keeps it equal to the list's size.
 */
package com.solnonex.xts.data.models

data class Likes(
    val total: Int,
    val user_ids: List<Int>
)
