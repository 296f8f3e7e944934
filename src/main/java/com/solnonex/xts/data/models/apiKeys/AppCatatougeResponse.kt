/*
 * Holds a reassignable list of Catalogue entries under the catalogue property.
 */
package com.solnonex.xts.data.models.apiKeys

data class AppCatatougeResponse(

    var catalogue: List<Catalogue>
)
