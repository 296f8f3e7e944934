/*
 * Holds one mutable flag recording whether a checkbox is selected.
 */
package com.solnonex.xts.data.models.orderBook

data class OrderCheck(
        var isCheckBoxSelected: Boolean
)
