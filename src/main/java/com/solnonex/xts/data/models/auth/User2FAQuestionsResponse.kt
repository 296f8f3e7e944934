package com.solnonex.xts.data.models.auth

import com.google.gson.annotations.SerializedName

/**
 * The property shares its name with its element type qaList, so references depend on context.
 */
data class User2FAQuestionsResponse(
        @SerializedName("QAList") val qaList: List<QAList>
)
