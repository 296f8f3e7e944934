/*
 * Converts date and time text between the shapes used by different screens and data sources, and
 * turns such text into java.util.Date values, using SimpleDateFormat. Most methods build a fresh
 * formatter per call, parse the input with one pattern and format it with another. A few methods
 * share pre-built formatter fields; sf10's dd-MMM-yyyy text is written by the GTD helpers and read
 * back by getGTDStringToDate. Most methods catch parse failures and fall back to "", "NA" or the
 * current time, so callers cannot tell bad input from a real value. Three methods cut strings at
 * fixed indexes instead of parsing them.
 */
package com.solnonex.xts.utils.validator

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateTimeFormatter {
    const val TIME_TYPE_SHORT = 1
    const val TIME_TYPE_MEDIUM = 2
    //dd MMM yy
    @JvmField val sf = SimpleDateFormat("dd MMM yy")
    //dd MMM yyyy
    @JvmField val sf2 = SimpleDateFormat("dd MMM yyyy")
    //yyyy/MM/dd
    @JvmField val dateFormat = SimpleDateFormat("yyyy/MM/dd")
    //dd/MM/yyyy
    @JvmField val sf3 = SimpleDateFormat("dd/MM/yyyy")
    //dd-MM-yyy HH:mm:ss
    @JvmField val sf1 = SimpleDateFormat("dd-MM-yyy HH:mm:ss")
    //dd MMM HH:mm
    @JvmField val sf4 = SimpleDateFormat("dd MMM HH:mm")
    //"dd.MM.yyyy"
    @JvmField val sf5 = SimpleDateFormat("dd.MM.yyyy")
    /**
     * Month, day and year, then a 12-hour clock with hh, followed by the AM/PM marker from the a
     * letter.
     */
    @JvmField val sf6 = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a")
    /**
     * Read by getExpiryForModifyGTD to parse incoming expiry text before it is checked against the
     * cutoff.
     */
    @JvmField val sf7 = SimpleDateFormat("dd-MM-yyyy hh:mm:ss")
    @JvmField val sf8 = SimpleDateFormat("hh:mm:ss")
    /**
     * Same numeric year-month-day shape that stringToYYYYMMDD parses with its own formatter.
     */
    @JvmField val sf9 = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Shared by getCurrentDateForGTD, its overload and getExpiryForModifyGTD, so all GTD expiry
     * text comes out in one dd-MMM-yyyy shape. getGTDStringToDate parses that same shape back into
     * a Date.
     */
    @JvmField val sf10 = SimpleDateFormat("dd-MMM-yyyy")
    /**
     * Pattern strings meant for getDate; FORMAT_DD_MMM_YYYY matches the text that
     * getGTDBasketOrderStringToDate parses.
     */
    const val FORMAT_DD_MMM_YYYY = "dd MMM yyyy"
    const val FORMAT_DD_MM_YYYY_WITH_SLASH = "dd/MM/yyyy"
    const val FORMAT_DD_MM_YYYY_WITH_HYPHEN = "dd-MM-yyyy"

    /**
     * Formats epoch milliseconds with any caller-supplied pattern in the device's default time
     * zone. An invalid pattern string makes the SimpleDateFormat constructor throw
     * IllegalArgumentException, and nothing here catches it.
     */
    fun getDate(longValue: Long, dateFormat: String): String {
        val sdf = SimpleDateFormat(dateFormat)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = longValue
        return sdf.format(calendar.time)
    }

    /**
     * Turns a T-separated timestamp into a space-separated one with slashes. For example,
     * yyyy-MM-ddTHH:mm:ss becomes yyyy/MM/dd HH:mm:ss. Every hyphen in the input is replaced, not
     * only the ones in the date part.
     */
    fun convertDateForLib(dateFromJson: String): String {
        return if (dateFromJson.contains("T")) {
            dateFromJson.replace("T", " ").replace("-", "/")
        } else {
            "'"
        }
    }

    fun readableLTTAndLUT(date: Date): String {
        // This local formatter shadows the sf field, so the object's dd MMM yy formatter is not
        // used here.
        var sf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        return sf.format(date)
    }

    fun getTimeFromLTT(date: Date): String {
        var sf = SimpleDateFormat("HH:mm:ss")
        return sf.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun currentDate(): CharSequence {
        // Produces a 12-hour time with a dot between hour and minute and an AM/PM marker; month
        // names follow the device locale.
        val sdf = SimpleDateFormat("dd MMM yyyy, hh.mm a")
        sdf.isLenient = false
        return sdf.format(Date())
    }

    @SuppressLint("SimpleDateFormat")
    fun instrumentInfoDate(strDate: String?): String {
        // "NA" is returned both for null or blank input and for text the parse rejects.
        var s = "NA"
        try {
            if (strDate.isNullOrBlank()) {
                return s
            }
            // DateFormat.parse(String) only needs a matching prefix, so trailing fractional
            // seconds or an offset after the seconds are ignored. The value is read in the default
            // time zone.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate)
            s = SimpleDateFormat("MMMM dd, yyyy").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    @SuppressLint("SimpleDateFormat")
    fun instrumentInfoExDateText(strDate: String?): String {
        var s = "NA"
        try {
            if (strDate.isNullOrBlank()) return s
            // Compact input with no separators: two day digits, a month abbreviation in the device
            // locale, then the year.
            val date = SimpleDateFormat("ddMMMyyyy").parse(strDate)
            s = SimpleDateFormat("MMMM dd, yyyy").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    @SuppressLint("SimpleDateFormat")
    fun instrumentInfoExDateTextupdate(strDate: String?): String {
        var s = "NA"
        try {
            if (strDate.isNullOrBlank()) return s
            val date = SimpleDateFormat("ddMMMyyyy").parse(strDate)
            // Only the day-of-month survives, as two digits; the month and year are dropped.
            s = SimpleDateFormat("dd").format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }


    fun convertStringDateToLong(strDate: String): Long {

        // Expects ddMMMyyyy text. Characters 2 to 4 are read as an English month abbreviation. The
        // result is rebuilt as year + month number + day, so numeric order of the Long matches
        // calendar order. For example, day 07 in Mar with year Y becomes the digits Y0307. Input
        // shorter than five characters throws from subSequence.
        when (strDate.subSequence(2, 5)) {
            "Jan" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "01" + strDate.subSequence(0, 2)).toLong()
            }
            "Feb" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "02" + strDate.subSequence(0, 2)).toLong()
            }
            "Mar" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "03" + strDate.subSequence(0, 2)).toLong()
            }
            "Apr" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "04" + strDate.subSequence(0, 2)).toLong()
            }
            "May" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "05" + strDate.subSequence(0, 2)).toLong()
            }
            "Jun" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "06" + strDate.subSequence(0, 2)).toLong()
            }
            "Jul" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "07" + strDate.subSequence(0, 2)).toLong()
            }
            "Aug" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "08" + strDate.subSequence(0, 2)).toLong()
            }
            "Sep" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "09" + strDate.subSequence(0, 2)).toLong()
            }
            "Oct" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "10" + strDate.subSequence(0, 2)).toLong()
            }
            "Nov" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "11" + strDate.subSequence(0, 2)).toLong()
            }
            "Dec" -> {
                return (strDate.subSequence(5, strDate.length).toString() + "12" + strDate.subSequence(0, 2)).toLong()
            }
            else -> return ("").toLong()
        }
    }

    fun convertNumberDateToString(strDate: String): String {

        // Expects ddMM followed by the rest. The two digits at index 2 to 3 pick the month name.
        // For example, a 03 there turns dd03rest into dd-Mar-rest. Any other month digits yield
        // "".
        when (strDate.subSequence(2, 4)) {
            "01" -> {
                return (strDate.subSequence(0, 2).toString() + "-Jan-" + strDate.subSequence(4, strDate.length))
            }
            "02" -> {
                return (strDate.subSequence(0, 2).toString() + "-Feb-" + strDate.subSequence(4, strDate.length))
            }
            "03" -> {
                return (strDate.subSequence(0, 2).toString() + "-Mar-" + strDate.subSequence(4, strDate.length))
            }
            "04" -> {
                return (strDate.subSequence(0, 2).toString() + "-Apr-" + strDate.subSequence(4, strDate.length))
            }
            "05" -> {
                return (strDate.subSequence(0, 2).toString() + "-May-" + strDate.subSequence(4, strDate.length))
            }
            "06" -> {
                return (strDate.subSequence(0, 2).toString() + "-Jun-" + strDate.subSequence(4, strDate.length))
            }
            "07" -> {
                return (strDate.subSequence(0, 2).toString() + "-Jul-" + strDate.subSequence(4, strDate.length))
            }
            "08" -> {
                return (strDate.subSequence(0, 2).toString() + "-Aug-" + strDate.subSequence(4, strDate.length))
            }
            "09" -> {
                return (strDate.subSequence(0, 2).toString() + "-Sep-" + strDate.subSequence(4, strDate.length))
            }
            "10" -> {
                return (strDate.subSequence(0, 2).toString() + "-Oct-" + strDate.subSequence(4, strDate.length))
            }
            "11" -> {
                return (strDate.subSequence(0, 2).toString() + "-Nov-" + strDate.subSequence(4, strDate.length))
            }
            "12" -> {
                return (strDate.subSequence(0, 2).toString() + "-Dec-" + strDate.subSequence(4, strDate.length))
            }
            else -> return ("")
        }

    }

    @SuppressLint("SimpleDateFormat")
    fun issueMaturityDate(strDate: String?): Date {
        try {
            // Null, blank or unparseable input all yield the current moment rather than null.
            if (strDate.isNullOrBlank()) return Date()
            val date = SimpleDateFormat("ddMMMyyyy").parse(strDate)
            return date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Date()
    }


    @JvmStatic
    fun getDateFromNews(strDate: String): Date {
        try {
            // Blank input skips the parse and falls through to the current time, which is the same
            // result a parse failure gives.
            if (strDate.isNotBlank()) {
                return SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(strDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Date()
        }
        return Date()
    }

    @JvmStatic
    fun getTimeForFundsHistory(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                // Source text uses a 24-hour clock. The output is 12-hour with a dot, so 14:05
                // becomes 02.05 followed by the locale's PM marker.
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate)
                s = SimpleDateFormat("hh.mm a").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    @JvmStatic
    fun getDateForFundsHistory(strDate: String): Date {
        try {
            if (strDate.isNotBlank()) {
                return (SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Date()
        }
        return Date()
    }

    @JvmStatic
    fun getDateForFundHistory(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate)
                // Returns the day, the month abbreviation in the device locale, and the four-digit
                // year.
                s = SimpleDateFormat("dd MMM yyyy").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    @JvmStatic
    fun getDate1(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate)
                // Month comes first in the output, unlike the day-first shapes used by most other
                // methods here.
                s = SimpleDateFormat("MM/dd/yyyy").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getTimeForNews(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                // News timestamps arrive day-first with slashes and a 24-hour clock, which is the
                // same shape getDateFromNews and getDateForNews read.
                val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(strDate)
                s = SimpleDateFormat("hh.mm a").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getDateForNews(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(strDate)
                s = SimpleDateFormat("dd MMM yyyy").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    /**
     * Reads the dd-MMM-yyyy shape that sf10 writes. Blank or unparseable text becomes the current
     * time.
     */
    fun getHolidayStringToDate(strDate: String): Date {
        try {
            if (strDate.isBlank()) return Date()
            val date = SimpleDateFormat("dd-MMM-yyyy").parse(strDate)
            return date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Date()
    }

    fun getMonthForDate(date: Date): String {
        try {
            // date.time is a Long; DateFormat.format(Object) accepts a Number as epoch
            // milliseconds, so this gives the same text as formatting the Date itself.
            return SimpleDateFormat("MMM").format(date.time)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }
    @SuppressLint("SimpleDateFormat")
    fun getNotificationSortByDate(strDate: String?): Date {
        try {
            if (strDate.isNullOrBlank()) return Date()
            val date = SimpleDateFormat("MMM dd yyyy HH:mm:ss").parse(strDate)
            return date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Date()
    }
    @SuppressLint("SimpleDateFormat")
    fun convertDateForTradeBook(dateFromJson: String): Date {
        // Captured before parsing, so the fallback is the moment of the call. This method has no
        // blank check, and empty text reaches the catch.
        var dateJson = Date()
        try {
            return SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(dateFromJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateJson
    }

    fun getGTDDate(date: Date): String {
        try {
            // Millisecond precision with no zone suffix; the text is the device's local time.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getGTDBasketOrderStringToDate(strDate: String): Date {
        try {
            if (strDate.isBlank()) return Date()
            // Parses the space-separated dd MMM yyyy shape named by FORMAT_DD_MMM_YYYY.
            val date = SimpleDateFormat("dd MMM yyyy").parse(strDate)
            return date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Date()
    }

    fun getGTDStringToDate(strDate: String): Date {
        try {
            if (strDate.isBlank()) return Date()
            val date = SimpleDateFormat("dd-MMM-yyyy").parse(strDate)
            return date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Date()
    }

    /**
     * Formats today's date via the shared sf10 instance, which is the same text the overload below
     * produces from a timestamp.
     */
    fun getCurrentDateForGTD(): String {
        try {
            return sf10.format(Date())
        } catch (e: Exception) {
            return ""
        }
    }
    fun getCurrentDateForBasket(): String {
        try {
            // Uses the shared sf1 field with its day-month-year and 24-hour time pattern.
            return sf1.format(Date())
        } catch (e: Exception) {
            return ""
        }
    }
    fun getCurrentDateForGTD(strDate: String): String {
        try {
            // A parse failure or bad input yields "" rather than today's date, unlike the
            // no-argument overload.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(strDate)
            return sf10.format(date)
        } catch (e: Exception) {
            return ""
        }
    }
    fun getExpiryForModifyGTD(dateStr: String): String {
        return if (dateStr.isBlank()) {
            ""
        } else
            try {
                // Blank input is answered with "" before this parse.
                val date = sf7.parse(dateStr)
                val calendar = Calendar.getInstance()
                calendar.time = date

                val currentDateTime = Calendar.getInstance()
                // The cutoff is the current time minus eight days, computed down to the
                // millisecond. Any parsed expiry earlier than that instant counts as too old.
                currentDateTime.add(Calendar.DAY_OF_MONTH,-8)
                val year = calendar.get(Calendar.YEAR)
                // placeholder years and dates older than eight days fall back to today
                if(year == 1980 || year == 1970 || currentDateTime.timeInMillis>calendar.timeInMillis)
                    // Calls the no-argument overload, so the fallback text has the same
                    // dd-MMM-yyyy shape as the normal branch.
                    getCurrentDateForGTD()
                else
                    sf10.format(date)
            } catch (e: Exception) {
                ""
            }
    }

    fun getPaymentHistoryDate(date: Date): String {
        try {
            // Same millisecond pattern as getGTDDate.
            return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getSIPDate(date: Date): String {
        try {
            // Month-first text with hh hours and no AM/PM marker.
            return SimpleDateFormat("MMM dd yyyy hh:mm:ss").format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    //converted from yyyy-MM-dd'T'hh:mm:ss to dd MMM yyyy
    fun getSIPOrerReadableDate(date: String): String {
        try {
            // The parsed value shadows the parameter name; a parse failure falls through to "".
            val date = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss").parse(date)
            return SimpleDateFormat("dd MMM yyyy").format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun isToday(todayDate: Date, date: Date): Boolean {
        return date.before(todayDate)
    }

    fun getStringTickOHLCFromDate(date: Date): String {
        return try {
            // Hours, minutes and seconds are packed with no separators, for example 091500 for
            // fifteen minutes past nine in the morning.
            SimpleDateFormat("MMM dd yyyy HHmmss").format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getStringTickOHLC(date: Date): String {
        return try {
            // T-separated pattern matching the source shape read by the funds-history methods.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun lastLogin(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                // Rewrites only the separators, from day/month/year with slashes to hyphens; the
                // 24-hour time carries over unchanged.
                val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(strDate)
                s = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getTimeForNotifications(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                val date = SimpleDateFormat("MMM dd yyyy HH:mm:ss").parse(strDate)
                // Output is a 12-hour time with a dot, like the funds-history and news variants.
                s = SimpleDateFormat("hh.mm a").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getDateForNotifications(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                val date = SimpleDateFormat("MMM dd yyyy HH:mm:ss").parse(strDate)
                s = SimpleDateFormat("dd MMM yyyy").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getDateForAlert(strDate: String): String {
        var s = ""
        try {
            if(strDate.isNotBlank()){
                // Expects the day at index 0 to 1, a separator at index 2, the English month
                // abbreviation at index 3 to 5, and a four-digit year in the last four characters.
                // Text in the middle is dropped. For example, ddxMar… ending in a year Y becomes
                // dd-Mar-Y. An unmatched month leaves "". Input too short for these indexes
                // throws, and the catch also leaves "".
                when(strDate.subSequence(3, 6)){
                    "Jan"->{
                        s = strDate.subSequence(0,2).toString()+"-Jan-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Feb"->{
                        s = strDate.subSequence(0,2).toString()+"-Feb-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Mar"->{
                        s = strDate.subSequence(0,2).toString()+"-Mar-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Apr"->{
                        s = strDate.subSequence(0,2).toString()+"-Apr-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "May"->{
                        s = strDate.subSequence(0,2).toString()+"-May-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Jun"->{
                        s = strDate.subSequence(0,2).toString()+"-Jun-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Jul"->{
                        s = strDate.subSequence(0,2).toString()+"-Jul-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Aug"->{
                        s = strDate.subSequence(0,2).toString()+"-Aug-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Sep"->{
                        s = strDate.subSequence(0,2).toString()+"-Sep-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Oct"->{
                        s = strDate.subSequence(0,2).toString()+"-Oct-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Nov"->{
                        s = strDate.subSequence(0,2).toString()+"-Nov-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                    "Dec"->{
                        s = strDate.subSequence(0,2).toString()+"-Dec-" +strDate.subSequence(strDate.length-4,strDate.length)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getTimeForLogs(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                val date = SimpleDateFormat("dd-mm-yyyy HH:mm:ss").parse(strDate)
                s = SimpleDateFormat("hh.mm a").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun getDateForLogs(strDate: String): String {
        var s = ""
        try {
            if (strDate.isNotBlank()) {
                // Parses day-first hyphenated log timestamps and keeps only the date, with the
                // month name in the device locale.
                val date = SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(strDate)
                s = SimpleDateFormat("dd MMM yyyy").format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    /**
     * There is no blank check here. Empty or unparseable text reaches the catch and returns the
     * current time.
     */
    fun stringToYYYYMMDD(strDate: String): Date {
        try {
            return  SimpleDateFormat("yyyy-MM-dd").parse(strDate)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return Date()
    }
}
