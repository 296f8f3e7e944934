/*
 * Holds the mutable string parameters for one request, including a dynamic URL and a token.
 */
package com.solnonex.xts.data.models.fundamentals

data class OnePerRequest(
    var dynamicUrl: String,
    var section: String,
    var BSENSECode: String,
    var YearCount: String,
    var share: String,
    var range: String,
    var direction: String,
    var endparam: String,
    var token: String
)
