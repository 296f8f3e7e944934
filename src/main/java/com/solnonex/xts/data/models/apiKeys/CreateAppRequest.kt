/*
 * Wraps a single AppRequestDataModel in one mutable, non-null property.
 */
package com.solnonex.xts.data.models.apiKeys

data class CreateAppRequest(
    var appRequestDataModel:AppRequestDataModel
)
