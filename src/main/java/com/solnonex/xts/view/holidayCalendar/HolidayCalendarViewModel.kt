/*
 * Loads market holiday lists by reading the local database first and, when it is empty, requesting
 * them from the network. The network result is flattened into HolidayEntity rows, each tagged with
 * a segment name, and those rows are written back to the database. Both paths store the rows in
 * holidayData and pass them to the navigator. getHolidayByCategory then filters that cached list
 * by segment, marks month headers and the next upcoming holiday, and publishes the result through
 * holidayListLiveData and the navigator, so it has nothing to show until one load has succeeded.
 * Every Rx chain is added to compositeDisposable and sets the loading flag on, then off when it
 * succeeds or fails.
 */
package com.solnonex.xts.view.holidayCalendar

import android.annotation.SuppressLint

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData

import com.solnonex.xts.core.ErrorHandler
import com.solnonex.xts.data.DataManager
import com.solnonex.xts.data.local.db.entity.HolidayEntity
import com.solnonex.xts.data.models.holiday.RequestHolidays
import com.solnonex.xts.utils.linq.Linq
import com.solnonex.xts.utils.rx.SchedulerProvider
import com.solnonex.xts.utils.validator.DateTimeFormatter
import com.solnonex.xts.view.base.BaseViewModel

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class HolidayCalendarViewModel constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<HolidayCalendarNavigator>(dataManager, schedulerProvider) {

    /**
     * Cached rows shared by both load paths and by getHolidayByCategory; each successful load
     * replaces the whole list instead of merging into it.
     */
    private var holidayData: ArrayList<HolidayEntity> = ArrayList()
    /**
     * Filled only by addItemsToList and kept separate from holidayData, so loading or filtering
     * holidays does not change it.
     */
    val holidayObservableList: ObservableList<HolidayEntity> = ObservableArrayList()

    /**
     * Receives the filtered, header-marked list built by getHolidayByCategory.
     */
    val holidayListLiveData = MutableLiveData<List<HolidayEntity>>()

    /**
     * Replaces the contents rather than appending, so observers see a clear followed by a single
     * addAll.
     */
    fun addItemsToList(lists: List<HolidayEntity>) {
        holidayObservableList.clear()
        holidayObservableList.addAll(lists)
    }

    /**
     * Holiday calendar, either room if present or api
     * */
    @SuppressLint("CheckResult")
    fun getHolidayCalendar() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.getHolidayFromLocalDB()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                    // An empty database result falls through to the network request, which later
                    // fills the database, so only a run with an empty table reaches the API.
                    if (it.isNotEmpty() && !it.isEmpty()) {
                        // The cast keeps the same list object the data manager emitted instead of
                        // a copy, and getHolidayByCategory filters that list.
                        holidayData = it as ArrayList<HolidayEntity>
                        navigator?.loadHolidayCalendar(it)
                    } else {
                        getRequestHolidays()
                    }
                }, {
                    setIsLoading(false)
                    // Failures are turned into a user-facing message by ErrorHandler and shown
                    // through the navigator.
                    val errorMsg = ErrorHandler(it).getMessage()
                    navigator?.showError(errorMsg)
                }))
    }

    // Holiday calendar api request
    fun getRequestHolidays() {
        setIsLoading(true)
        compositeDisposable.add(dataManager.requestHolidays(RequestHolidays("MobileAndroid"))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map {
                    // Segment lists are appended in a fixed order: equities, mutual funds, SLBS,
                    // equity derivatives, currency derivatives, NSE bond futures, new debt
                    // segment, corporate bonds, NTRP. Each row gets id 0L, its segment label as
                    // holidayType and false for both flags. For example, 2 equities entries and 1
                    // NTRP entry give 3 rows with the equities first. A null result gives an empty
                    // list, which still replaces holidayData and is sent to the database.
                    val dBHolidayData = ArrayList<HolidayEntity>()
                    if (it.result != null) {
                        if (it.result.equities != null && it.result.equities!!.isNotEmpty()) {
                            val equities = it.result.equities!!.size
                            for (i in 0 until equities) {
                                // These label strings are what getHolidayByCategory compares
                                // against, so callers must pass exactly the same text, such as
                                // "Equities" or "New debt Segment".
                                dBHolidayData.add(HolidayEntity(0L,
                                        it.result.equities!![i].date,
                                        it.result.equities!![i].day,
                                        it.result.equities!![i].description,
                                        "Equities", false, false))
                            }
                        }

                        if (it.result.mutualFunds != null && it.result.mutualFunds!!.isNotEmpty()) {
                            val mutualFunds = it.result.mutualFunds!!.size
                            for (i in 0 until mutualFunds) {
                                dBHolidayData.add(HolidayEntity(0L,
                                        it.result.mutualFunds!![i].date,
                                        it.result.mutualFunds!![i].day,
                                        it.result.mutualFunds!![i].description,
                                        "Mutual Funds", false, false))
                            }
                        }

                        if (it.result.SLBS != null && it.result.SLBS!!.isNotEmpty()) {
                            val sLBS = it.result.SLBS!!.size
                            for (i in 0 until sLBS) {
                                dBHolidayData.add(HolidayEntity(0L,
                                        it.result.SLBS!![i].date,
                                        it.result.SLBS!![i].day,
                                        it.result.SLBS!![i].description,
                                        "SLBS", false, false))
                            }
                        }

                        if (it.result.equityDerivatives != null && it.result.equityDerivatives!!.isNotEmpty()) {
                            val equityDerivatives = it.result.equityDerivatives!!.size
                            for (i in 0 until equityDerivatives) {
                                dBHolidayData.add(HolidayEntity(0L,
                                        it.result.equityDerivatives!![i].date,
                                        it.result.equityDerivatives!![i].day,
                                        it.result.equityDerivatives!![i].description,
                                        "Equity Derivatives", false, false))
                            }
                        }

                        if (it.result.currencyDerivatives != null && it.result.currencyDerivatives!!.isNotEmpty()) {
                            val currencyDerivatives = it.result.currencyDerivatives!!.size
                            for (i in 0 until currencyDerivatives) {
                                dBHolidayData.add(HolidayEntity(0L,
                                        it.result.currencyDerivatives!![i].date,
                                        it.result.currencyDerivatives!![i].day,
                                        it.result.currencyDerivatives!![i].description,
                                        "Currency Derivatives", false, false))
                            }
                        }

                        if (it.result.nSEBondFutures != null && it.result.nSEBondFutures!!.isNotEmpty()) {
                            val nSEBondFutures = it.result.nSEBondFutures!!.size
                            for (i in 0 until nSEBondFutures) {
                                dBHolidayData.add(HolidayEntity(0L,
                                        it.result.nSEBondFutures!![i].date,
                                        it.result.nSEBondFutures!![i].day,
                                        it.result.nSEBondFutures!![i].description,
                                        "NSE Bond Futures", false, false))
                            }
                        }

                        if (it.result.newDebtSegment != null && it.result.newDebtSegment!!.isNotEmpty()) {
                            val newDebtSegment = it.result.newDebtSegment!!.size
                            for (i in 0 until newDebtSegment) {
                                dBHolidayData.add(HolidayEntity(0L,
                                        it.result.newDebtSegment!![i].date,
                                        it.result.newDebtSegment!![i].day,
                                        it.result.newDebtSegment!![i].description,
                                        "New debt Segment", false, false))
                            }
                        }

                        if (it.result.corporateBonds != null && it.result.corporateBonds!!.isNotEmpty()) {
                            val corporateBonds = it.result.corporateBonds!!.size
                            for (i in 0 until corporateBonds) {
                                dBHolidayData.add(HolidayEntity(0L,
                                        it.result.corporateBonds!![i].date,
                                        it.result.corporateBonds!![i].day,
                                        it.result.corporateBonds!![i].description,
                                        "Corporate Bonds", false, false))
                            }
                        }

                        if (it.result.nTRP != null && it.result.nTRP!!.isNotEmpty()) {
                            val nTRP = it.result.nTRP!!.size
                            for (i in 0 until nTRP) {
                                dBHolidayData.add(HolidayEntity(0L,
                                        it.result.nTRP!![i].date,
                                        it.result.nTRP!![i].day,
                                        it.result.nTRP!![i].description,
                                        "NTRP", false, false))
                            }
                        }
                    }
                    // holidayData is replaced inside map, before the subscriber runs. The database
                    // insert starts here as its own subscription, so the calendar is loaded
                    // without waiting for the write, and a failed write reports a separate error.
                    holidayData = dBHolidayData
                    insertAllIndicesToLocalDB(dBHolidayData)
                    dBHolidayData
                }.subscribe({
                    setIsLoading(false)
                    navigator?.loadHolidayCalendar(it)
                }, {
                    setIsLoading(false)
                    val errorMsg = ErrorHandler(it).getMessage()
                    navigator?.showError(errorMsg)
                }))
    }

    /**
     * Runs as its own chain with its own loading toggles, so when it is started from the request's
     * map, either chain may clear the loading flag first.
     */
    fun insertAllIndicesToLocalDB(list: ArrayList<HolidayEntity>) {
        setIsLoading(true)
        compositeDisposable.add(dataManager.insertHolidayInDB(list)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    setIsLoading(false)
                }, {
                    setIsLoading(false)
                    val errorMsg = ErrorHandler(it).getMessage()
                    navigator?.showError(errorMsg)
                }))
    }

    /**
     * Does nothing when holidayData is empty, so neither the LiveData nor the navigator is updated
     * before a load has finished.
     */
    fun getHolidayByCategory(category: String) {
        if (holidayData.isNotEmpty()) {
            // The filter keeps holidayData's order, and the header marking below relies on that
            // order to group each month's dates together. Two entries from the same month that are
            // not next to each other each get a header.
            val cateWiseList = Linq.stream(holidayData)
                    .where { holidayEntity -> holidayEntity.holidayType == category }.toList()

            // Holds the parsed date of the previous row; row 0 never reads it, so a null is never
            // given to the Calendar.
            var preDate: Date? = null

            val sortedCateWiseList = ArrayList<HolidayEntity>()

            // The first holiday of each month is flagged as a header
            for (item in 0 until cateWiseList.size) {

                val currentDate = DateTimeFormatter.getHolidayStringToDate(cateWiseList[item].date)

                // Every output row is a new HolidayEntity that copies the source fields with id
                // 0L, so setting flags below leaves the rows in holidayData unchanged. The last
                // argument is the header flag, which is true for the first row.
                if (item == 0) {
                    sortedCateWiseList.add(HolidayEntity(0L, cateWiseList[item].date,
                            cateWiseList[item].day,
                            cateWiseList[item].description,
                            cateWiseList[item].holidayType,
                            cateWiseList[item].isNextHoliday,
                            true))
                } else {

                    val cal: Calendar = Calendar.getInstance()
                    val calCurrent: Calendar = Calendar.getInstance()

                    cal.time = preDate
                    calCurrent.time = currentDate

                    val preMonth = cal.get(Calendar.MONTH)
                    val currentMonth = calCurrent.get(Calendar.MONTH)

                    // Only the month field is compared, not the year. For example, 5 Jan, 20 Jan
                    // and 3 Feb give the header flags true, false, true.
                    if (preMonth == currentMonth) {

                        sortedCateWiseList.add(HolidayEntity(0L, cateWiseList[item].date,
                                cateWiseList[item].day,
                                cateWiseList[item].description,
                                cateWiseList[item].holidayType,
                                cateWiseList[item].isNextHoliday,
                                false))
                    } else {

                        sortedCateWiseList.add(HolidayEntity(0L, cateWiseList[item].date,
                                cateWiseList[item].day,
                                cateWiseList[item].description,
                                cateWiseList[item].holidayType,
                                cateWiseList[item].isNextHoliday,
                                true))
                    }
                }
                // Updated after each row so that the next row is compared with this one's month.
                preDate = currentDate
            }

            // Flags next month's header and the first upcoming holiday
            for (item in 0 until sortedCateWiseList.size) {

                val sortedCatWiseCurrentDate = DateTimeFormatter.getHolidayStringToDate(sortedCateWiseList[item].date)

                // cal keeps the current time, so preMonth here is this month, not the month of the
                // previous row.
                val cal: Calendar = Calendar.getInstance()
                val calCurrent: Calendar = Calendar.getInstance()

                calCurrent.time = sortedCatWiseCurrentDate

                val preMonth = cal.get(Calendar.MONTH)
                val currentMonth = calCurrent.get(Calendar.MONTH)

                // For example, in March (MONTH 2) a header dated in April (MONTH 3) is flagged as
                // the next holiday, while headers in other months are not.
                if (preMonth + 1 == currentMonth && sortedCateWiseList[item].isHeader) {
                    sortedCateWiseList[item].isNextHoliday = true
                }

                // The first non-header row dated after now is flagged, and the loop then stops, so
                // at most one non-header row is set here and later headers are not checked by the
                // test above.
                if (Date().before(DateTimeFormatter.getHolidayStringToDate(sortedCateWiseList[item].date)) && !sortedCateWiseList[item].isHeader) {
                    sortedCateWiseList[item].isNextHoliday = true
                    break
                }
            }
            // The same list object goes to both the LiveData and the navigator.
            holidayListLiveData.value = sortedCateWiseList
            navigator?.loadHolidayHeader(sortedCateWiseList)
        }
    }
}
