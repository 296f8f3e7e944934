/*
 * Holds two mutable string lists, and each defaults to its own new empty ArrayList.
 */
package com.solnonex.xts.data.models.others

data class T2TSeriesList(
    var NSECM: ArrayList<String> = ArrayList(),
    var BSECM: ArrayList<String> = ArrayList()
)
