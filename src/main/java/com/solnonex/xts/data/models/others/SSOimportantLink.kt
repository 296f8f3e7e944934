/*
 * Describes one link entry, and every property is a var, so instances can be changed after
 * creation.
 */
package com.solnonex.xts.data.models.others

data class SSOimportantLink(
    var description: String,
    var isEnable: Boolean,
    var label: String,
    var link: String,
    var signOn: Boolean,
    var type: String
)
