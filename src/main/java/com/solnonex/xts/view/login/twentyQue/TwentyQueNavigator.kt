/*
 * Callbacks that TwentyQueFragment implements and passes to its view model through setNavigator,
 * for errors and loaded questions.
 */
package com.solnonex.xts.view.login.twentyQue

import com.solnonex.xts.data.models.auth.QAListQuestion

interface TwentyQueNavigator {
    fun showError(message: String)
    fun getAllQuestionsResponse(qAListQuestion: List<QAListQuestion>, request: String)

}
