/*
 * Drives the recovery screen: three requests (forgotten PIN, forgotten password, unblocking a
 * user) and a date-of-birth picker. Each request copies a ForgotPassword into a
 * ForgotPasswordMember, passing userID through getEncString and the other fields unchanged. It
 * runs on the io scheduler and returns on the ui scheduler. Success passes the response
 * description to navigateToRecoverPassword; failure passes an ErrorResponse description or,
 * failing that, ErrorHandler's message to showError. isLoading is raised before each call and
 * lowered in both callbacks, and every subscription joins compositeDisposable.
 */
package com.solnonex.xts.view.login.forgotPass

import android.app.DatePickerDialog
import android.content.Context
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.models.ErrorResponse
import com.solnonex.xts.data.models.auth.ForgotPassword
import com.solnonex.xts.data.models.auth.ForgotPasswordMember
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.view.base.BaseViewModel
import java.util.Calendar

class ForgotPasswordViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<ForgotPasswordNavigator>(dataManager, schedulerProvider) {

    /**
     * The picker opens at this instance's fields; it is created with the view model and only read
     * here, so it holds the construction-time date.
     */
    val myCalendar: Calendar = Calendar.getInstance()
    /**
     * Identical to the other two request methods except that it calls requestForgetPinMember.
     */
    fun subscribeToForgetPin(forgotPassword: ForgotPassword) {
        isLoading = true
        compositeDisposable.add(
            dataManager.requestForgetPinMember(
                ForgotPasswordMember(
                    getEncString(forgotPassword.userID),
                    forgotPassword.dateOfBirth,
                    forgotPassword.panNo,
                    forgotPassword.source,
                    forgotPassword.authenticationType
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        // Exceptions thrown by the navigator are caught and printed here, so they
                        // do not escape the success callback.
                        try {
                            navigator?.navigateToRecoverPassword(response.description)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { error ->
                        isLoading = false
                        // The ErrorResponse description wins when present; otherwise a new
                        // ErrorHandler for the same throwable supplies the message.
                        val errorResponse: ErrorResponse? = ErrorHandler(error).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                        } else {
                            val msg = ErrorHandler(error).message
                            navigator?.showError(msg)
                        }
                    }
                )
        )
    }

    /**
     * Same flow as subscribeToForgetPin, sent through requestForgetPasswordMember.
     */
    fun subscribeToForgetPassword(forgotPassword: ForgotPassword) {
        isLoading = true
        compositeDisposable.add(
            dataManager.requestForgetPasswordMember(
                ForgotPasswordMember(
                    getEncString(forgotPassword.userID),
                    forgotPassword.dateOfBirth,
                    forgotPassword.panNo,
                    forgotPassword.source,
                    forgotPassword.authenticationType
                )
            )
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        // As in the PIN flow, a throwing navigator is caught and printed rather
                        // than passed on.
                        try {
                            navigator?.navigateToRecoverPassword(response.description)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { error ->
                        isLoading = false
                        val errorResponse: ErrorResponse? = ErrorHandler(error).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                        } else {
                            val msg = ErrorHandler(error).message
                            navigator?.showError(msg)
                        }
                    }
                )
        )
    }

    /**
     * Same flow again, sent through requestUnblockUser; the success text still goes to
     * navigateToRecoverPassword.
     */
    fun subscribeToUnblockUser(forgotPassword: ForgotPassword) {
        isLoading = true
        compositeDisposable.add(
            dataManager.requestUnblockUser(
                ForgotPasswordMember(
                    getEncString(forgotPassword.userID),
                    forgotPassword.dateOfBirth,
                    forgotPassword.panNo,
                    forgotPassword.source,
                    forgotPassword.authenticationType
                )
            ).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        isLoading = false
                        try {
                            navigator?.navigateToRecoverPassword(response.description)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { error ->
                        isLoading = false
                        val errorResponse: ErrorResponse? = ErrorHandler(error).errorResponse
                        if (errorResponse != null) {
                            navigator?.showError(errorResponse.description)
                        } else {
                            val msg = ErrorHandler(error).message
                            navigator?.showError(msg)
                        }
                    }
                )
        )
    }



    /**
     * Shows a date dialog seeded from myCalendar and forwards the chosen date to updateLabel.
     */
    fun showDatePickerDialog(context: Context) {
        val datePickerDialog = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                try {
                    // The day arrives as text and the month stays zero-based as DatePickerDialog
                    // reports it, so choosing the ninth day of the third month sends ("9", 2,
                    // year).
                    navigator?.updateLabel(dayOfMonth.toString(), month, year)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            myCalendar.get(Calendar.YEAR),
            myCalendar.get(Calendar.MONTH),
            myCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // Caps selectable dates at the current moment, so no future day can be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        // The dialog is shown at once; the listener runs only when the user confirms a date.
        datePickerDialog.show()
    }
}
