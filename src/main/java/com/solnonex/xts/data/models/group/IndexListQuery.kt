/*
 * Wraps a single integer exchange segment as an immutable value.
 */
package com.solnonex.xts.data.models.group

data class IndexListQuery(val exchangeSegment:Int)
