/*
 * Carries one MktASon value as text; data class equality compares only this field.
 */
package com.solnonex.xts.data.models.fundamentals

data class ShareTable2(
    val MktASon: String
)
