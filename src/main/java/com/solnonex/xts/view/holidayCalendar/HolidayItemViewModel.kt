/*
 * Wraps one HolidayEntity's date, day and description in observable fields for data binding,
 * reading the values once at construction.
 */
package com.solnonex.xts.view.holidayCalendar

import androidx.databinding.ObservableField

import com.solnonex.xts.data.local.db.entity.HolidayEntity

class HolidayItemViewModel(private val holiday: HolidayEntity) {

    val holidayDate = ObservableField<String>(holiday.date)
    val holidayDay = ObservableField<String>(holiday.day)
    val holidayDescription = ObservableField<String>(holiday.description)

}
