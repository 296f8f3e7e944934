/*
 * Shared base for screen view models, holding the data manager, the scheduler provider, a loading
 * flag and an optional navigator. Rx work is collected in compositeDisposable and torn down in
 * onCleared, so subscriptions made through this class end with the view model. insertNotification
 * stores a timestamped notification row off the main thread, and isYesterdaysNotificationPresent
 * compares a stored day string against today. The encode and decode helpers pass strings through
 * CommUtils with a key from AppConstants.
 */
package com.solnonex.xts.view.base

import android.annotation.SuppressLint

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

import com.solnonex.xts.core.AppConstants
import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.NotificationEntity
import com.solnonex.xts.utils.AppLog
import com.solnonex.xts.utils.CommUtils
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.utils.validator.DateTimeFormatter

import io.reactivex.disposables.CompositeDisposable

import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

abstract class BaseViewModel<N>(@get:JvmName("dataManagerRef") val dataManager: DataManager, val schedulerProvider: SchedulerProvider) :
    ViewModel() {

    /**
     * Single backing flag shared by the isLoading property, isLoading() and setIsLoading, so all
     * three read and write the same value that data binding observes.
     */
    private val mIsLoading = ObservableBoolean(false)

    /**
     * JvmName keeps this getter from clashing on the JVM with the isLoading() function that
     * returns the observable.
     */
    @get:JvmName("isLoadingValue")
    var isLoading: Boolean
        get() = mIsLoading.get()
        set(loading) = mIsLoading.set(loading)

    /**
     * Replaced only through createCompositeDisposable. The private setter stops subclasses from
     * swapping it without that call.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
        private set

    /**
     * Renamed accessors avoid a JVM signature clash with the explicit getNavigator and
     * setNavigator below. Null until a screen attaches itself.
     */
    @get:JvmName("navigatorOrNull") @set:JvmName("navigatorOrNull")
    var navigator: N? = null

    fun getNavigator(): N? = navigator

    fun setNavigator(navigator: N?) {
        this.navigator = navigator
    }

    fun getDataManager(): DataManager = dataManager

    fun isLoading(): ObservableBoolean = mIsLoading

    /**
     * Dispose your disposables on onCleared Method
     * It is called when the context aware component is destroyed
     */
    override fun onCleared() {
        // After dispose, RxJava disposes anything later added to this same container at once, so
        // further work needs createCompositeDisposable first.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Create a new CompositeDisposable.
     * Use it when you need to re-initialize your disposables.
     */
    fun createCompositeDisposable() {
        compositeDisposable = CompositeDisposable()
    }
    fun setIsLoading(loading: Boolean) {
        mIsLoading.set(loading)
    }
    /**
     * True for every user type except the guest type, so any non-guest value counts as logged in.
     */
    fun isLoginUser(): Boolean =
        dataManager.userType != DataManager.LoggedInMode.USER_TYPE_GUEST.type

    @SuppressLint("SimpleDateFormat")
    fun insertNotification(title: String, body: String,type : String) {
        // Stamps the row with month abbreviation, two-digit day, four-digit year and 24-hour time,
        // in the default locale.
        val format = SimpleDateFormat("MMM dd yyyy HH:mm:ss")
        val strTime = format.format(Date())

        val userId = dataManager.userId
        // Title, body, type, time and current user id come from the arguments and the data
        // manager. The remaining fields start as zero or empty strings.
        val notificationEntity = NotificationEntity(0,type, title, strTime, body,userId,"", 0,"","","","","","",  0)
        // The insert runs on the io scheduler and reports on the ui scheduler. It is held in
        // compositeDisposable, so clearing the view model cancels it.
        compositeDisposable.add(
            dataManager.insertNotificationInDB(notificationEntity)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {

                        // Both outcomes clear the loading flag. This method never sets it, so any
                        // spinner shown by the caller is hidden when the insert ends.
                        setIsLoading(false)

                        AppLog.d("Push Notification inserted in to DB = ")


                    },
                    {error ->
                        setIsLoading(false)

                        val errorHandler = ErrorHandler(error)
                        errorHandler.getMessage()
                        AppLog.d("error = $error")
                    }
                ))
    }

    /**
     * Formatting now and parsing it back with a day-only pattern drops the time, leaving today at
     * midnight. The argument must use the same pattern and default-locale month names, or parse
     * throws ParseException.
     */
    @Throws(ParseException::class)
    fun isYesterdaysNotificationPresent(yesterdayDate:String):Boolean{
        val today = Calendar.getInstance().time
        val simpleDateFormat = SimpleDateFormat("MMM dd yyyy")
        val strToday = simpleDateFormat.format(today)
        val dateToday = simpleDateFormat.parse(strToday)

        val simpleDateFormatYesterday = SimpleDateFormat("MMM dd yyyy")
        val dateYesterday = simpleDateFormatYesterday.parse(yesterdayDate)
        // Returns the result of DateTimeFormatter.isToday on the two day-level dates.
        return DateTimeFormatter.isToday(dateToday, dateYesterday)
    }



    class TrustAllX509TrustManager : X509TrustManager {

        override fun checkClientTrusted(
            chain: Array<X509Certificate>?,
            authType: String?
        ) {
        }

        override fun checkServerTrusted(
            chain: Array<X509Certificate>?,
            authType: String?
        ) {
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }

    }

    // TLS context backed by the platform's default trust managers
    private val sslContext = SSLContext.getInstance("TLS").apply {
        init(null, null, SecureRandom())
    }

    fun getEncString(stringData:String):String{
        return CommUtils.desCbcEncryptToBase64(AppConstants.des2EncryptionKey, stringData)
    }


    fun getDecString(stringData:String):String{

       return  CommUtils.des3CbcDecryptFromBase64(AppConstants.des2EncryptionKey, stringData)
    }



}
