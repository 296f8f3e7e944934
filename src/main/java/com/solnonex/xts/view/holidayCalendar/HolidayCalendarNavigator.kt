/*
 * Callbacks through which the holiday calendar screen receives holiday lists and error messages.
 */
package com.solnonex.xts.view.holidayCalendar

import com.solnonex.xts.data.local.db.entity.HolidayEntity

interface HolidayCalendarNavigator {

    fun loadHolidayCalendar(list:List<HolidayEntity>)

    fun loadHolidayHeader(list:ArrayList<HolidayEntity>)

    fun showError(message:String)
}
