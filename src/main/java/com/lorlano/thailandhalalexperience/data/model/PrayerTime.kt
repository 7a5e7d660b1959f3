/*
 * Turns a day's prayer time strings into Schedule entries stamped with epoch milliseconds for
 * today. getSchedules builds the entries and calls getTimeStamp once for each to pin its "HH:mm"
 * text to the current date. Only six of the nine fields are used: imsak, sunset and midnight are
 * carried but never turned into entries.
 */
package com.lorlano.thailandhalalexperience.data.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class PrayerTime(
    val imsak: String = "",
    val fajr: String = "",
    val sunrise: String = "",
    val dhuhr: String = "",
    val asr: String = "",
    val sunset: String = "",
    val maghrib: String = "",
    val isha: String = "",
    val midnight: String = ""
) {
    /**
     * Returns six entries in a fixed order with ids 1 to 6: fajr, sunrise, dhuhr, asr, maghrib,
     * isha. Any time string that getTimeStamp cannot parse throws a ParseException, and no partial
     * list is returned.
     */
    @Throws(ParseException::class)
    fun getSchedules(): List<Schedule> {
        val schedules = mutableListOf<Schedule>()

        schedules.add(Schedule().apply {
            id = 1
            title = "fajr"
            iconName = "ic_before_sunrise"
            // Inside apply, a bare name resolves to the Schedule receiver first, so the PrayerTime
            // value must be qualified explicitly.
            time = this@PrayerTime.fajr
            key = "fajr"
            // This must come after time is set, because it reads the time just assigned on the
            // Schedule.
            timestamp = getTimeStamp(time)
        })

        schedules.add(Schedule().apply {
            id = 2
            title = "sunrise"
            iconName = "ic_sunrise"
            time = this@PrayerTime.sunrise
            key = "sunrise"
            timestamp = getTimeStamp(time)
        })

        schedules.add(Schedule().apply {
            id = 3
            title = "dhuhr"
            iconName = "ic_noon"
            time = this@PrayerTime.dhuhr
            key = "dhuhr"
            timestamp = getTimeStamp(time)
        })

        schedules.add(Schedule().apply {
            id = 4
            title = "asr"
            iconName = "ic_afternoon"
            time = this@PrayerTime.asr
            key = "asr"
            timestamp = getTimeStamp(time)
        })

        schedules.add(Schedule().apply {
            id = 5
            title = "maghrib"
            iconName = "ic_afternoon"
            time = this@PrayerTime.maghrib
            key = "maghrib"
            timestamp = getTimeStamp(time)
        })

        schedules.add(Schedule().apply {
            id = 6
            title = "isha"
            iconName = "ic_before_sunrise"
            time = this@PrayerTime.isha
            key = "isha"
            timestamp = getTimeStamp(time)
        })

        return schedules
    }

    @Throws(ParseException::class)
    private fun getTimeStamp(time: String): Long {
        // Today's date in the default time zone is joined to the given time; for example "04:35"
        // becomes "<today> 04:35".
        val currentDate = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateText = dateFormat.format(currentDate)
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // A string without a leading "HH:mm" part, such as an empty one, throws a ParseException.
        // Text after the minutes, as in "04:35 (+07)", is ignored.
        val date = df.parse("$dateText $time")
        return date!!.time
    }
}
