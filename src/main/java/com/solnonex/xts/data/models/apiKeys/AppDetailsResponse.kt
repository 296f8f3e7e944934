/*
 * Holds a reassignable list of Application entries under the applications property.
 */
package com.solnonex.xts.data.models.apiKeys

data class AppDetailsResponse(

    var applications: List<Application>
)
