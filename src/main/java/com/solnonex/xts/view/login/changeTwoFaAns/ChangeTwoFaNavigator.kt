/*
 * Callbacks the two-factor view model invokes on the ui scheduler: an error message, the fetched
 * questions, or the answer-submission result.
 */
package com.solnonex.xts.view.login.changeTwoFaAns

import com.solnonex.xts.data.models.auth.User2FAAnswersResponse
import com.solnonex.xts.data.models.auth.User2FAQuestionsResponse

interface ChangeTwoFaNavigator {
    fun showError(msg: String)
    fun navigateToUser2FAQuestions(response : User2FAQuestionsResponse)
    fun navigateToUser2FAAnswersResponse(response : User2FAAnswersResponse)
}
