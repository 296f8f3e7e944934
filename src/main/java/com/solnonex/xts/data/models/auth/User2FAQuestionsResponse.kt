package com.solnonex.xts.data.models.auth

/**
 * The property shares its name with its element type QAList, so references depend on context.
 */
data class User2FAQuestionsResponse(
        val QAList: List<QAList>
)
