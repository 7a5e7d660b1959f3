/*
 * Tests the prayer tab of MainActivity, its alarm switches, and the ScheduleManager and PrayerTime
 * models. Before each test the default time zone is moved so that local time is between 12:00 and
 * 13:00, which puts dhuhr at 11:50 behind now and asr at 15:32 ahead; the zone is restored after.
 * The tab fetches GET /v1/cms/prayer-times for the stored location and shows six of the returned
 * times. A switch stores the schedule in preferences and sets or cancels an exact alarm, and
 * firing that alarm posts a notification.
 */
package com.lorlano.thailandhalalexperience.prayer

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.support.v4.app.NotificationCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.Json
import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.ScheduleManager
import com.lorlano.thailandhalalexperience.data.model.PrayerTime
import com.lorlano.thailandhalalexperience.data.model.Schedule
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.lorlano.thailandhalalexperience.features.prayer.PrayerScheduleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// A tall screen, so that the six rows are all laid out.
@Config(qualifiers = "w360dp-h1400dp")
@RunWith(RobolectricTestRunner::class)
class PrayerTest : ApiTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences get() = MvpStarterApplication[app].getComponent().preferences()
    /**
     * Captured when the test instance is built, before middayZone changes the default.
     */
    private val savedZone = TimeZone.getDefault()
    /**
     * Nine times are returned, but the tab shows only six; imsak, sunset and midnight are left
     * out.
     */
    private val times = """{"imsak":"04:21","fajr":"04:31","sunrise":"05:52","dhuhr":"11:50","asr":"15:32",
        "sunset":"18:17","maghrib":"18:20","isha":"19:31","midnight":"23:55"}"""

    /** A zone where it is now between 12:00 and 13:00, so the day's times fall on both sides of now. */
    @Before
    fun middayZone() {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // The offset is 12 minus the UTC hour, written with sign and two digits: at 05:40 UTC the
        // zone becomes GMT+07:00, local 12:40; at 20:10 UTC it becomes GMT-08:00. Only whole hours
        // move, so the minutes of now stay as they are.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    private fun openPrayerTab(): PrayerScheduleFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.mNavigationBar!!.selectedItemId = R.id.bottom_menu_item_prayer
        // Idling runs the fragment switch so the container holds the prayer fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as PrayerScheduleFragment
    }

    @Test
    fun prayerTabShowsTheDayTheNextPrayerAndSixTimesAndAnAlarmSwitchSchedulesANotification() {
        reply("GET /v1/cms/prayer-times", Json.data(times))
        // The stored location is sent as the lat and lng query of the request.
        preferences.currentLocation = LatLng(7.0, 100.5)

        val prayer = openPrayerTab()
        val view = prayer.view!!
        val list = view.findViewById<RecyclerView>(R.id.list)
        // Waits for both the adapter data and laid-out rows before reading them.
        waitUntil { list.adapter!!.itemCount > 0 && list.childCount > 0 }

        assertEquals("lat=7.0&lng=100.5", requested("GET /v1/cms/prayer-times")!!.path!!.substringAfter('?'))
        assertEquals(SimpleDateFormat("dd").format(Date()), view.findViewById<TextView>(R.id.txtDate).text.toString())
        // At 12:xx local time the first time still to come is asr.
        assertEquals("Asr", view.findViewById<TextView>(R.id.txtEventLabel).text.toString())
        assertEquals("15:32", view.findViewById<TextView>(R.id.txtEventTime).text.toString())
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"), rows.map { it.text(R.id.txtTitle) })
        assertEquals(listOf("04:31", "05:52", "11:50", "15:32", "18:20", "19:31"), rows.map { it.text(R.id.txtTime) })

        // The user switches on the asr alarm: stored, and an exact alarm set at 15:32 today.
        val alarms = com.lorlano.thailandhalalexperience.notification.AlarmManager.shared()!!
        // Asr has id 4, its place among the six schedules.
        assertFalse(alarms.hasAlarm(Schedule(id = 4, key = "asr")))
        rows[3].findViewById<SwitchCompat>(R.id.switchAlarm).performClick()
        assertEquals(listOf("asr"), preferences.schedules.filter { it.isActive }.map { it.key })
        assertTrue(alarms.hasAlarm(Schedule(id = 4, key = "asr")))
        val alarmManager = shadowOf(prayer.requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val alarm = alarmManager.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // The trigger is 15:32 today in the midday zone, built by formatting today's date and
        // parsing it together with the time.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").parse(SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 15:32")!!.time, alarm.triggerAtTime)

        // Switched off, the alarm is cancelled; switched on again, it is set again.
        rows[3].findViewById<SwitchCompat>(R.id.switchAlarm).performClick()
        // Cancelling removes both the platform alarm and the app's alarm entry.
        assertTrue(alarmManager.scheduledAlarms.isEmpty())
        assertFalse(alarms.hasAlarm(Schedule(id = 4, key = "asr")))
        rows[3].findViewById<SwitchCompat>(R.id.switchAlarm).performClick()

        // The alarm goes off and posts a notification.
        alarmManager.fireAlarm(alarmManager.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // The notification title is the schedule key, and the text is its time.
        assertEquals("asr", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("15:32", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun anApiErrorShowsTheErrorViewAndReloadLoadsTheTimesWithTheStoredAlarmSwitches() {
        reply("GET /v1/cms/prayer-times", "{}", 500)
        // Maghrib is stored as active before the tab opens; after the failed load and the reload,
        // the switch at position 4 shows it.
        preferences.schedules = PrayerTime(fajr = "04:31", sunrise = "05:52", dhuhr = "11:50", asr = "15:32", maghrib = "18:20", isha = "19:31")
                .getSchedules().onEach { it.isActive = it.key == "maghrib" }

        val view = openPrayerTab().view!!
        val list = view.findViewById<RecyclerView>(R.id.list)
        val error = view.findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.visibility)

        reply("GET /v1/cms/prayer-times", Json.data(times))
        error.findViewById<View>(R.id.button_reload).performClick()
        waitUntil { list.visibility == View.VISIBLE && list.childCount > 0 }
        val switches = (0 until 6).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<SwitchCompat>(R.id.switchAlarm).isChecked }
        assertEquals(listOf(false, false, false, false, true, false), switches)
    }

    @Test
    fun storedSwitchesBeyondTheFetchedTimesAreSkipped() {
        reply("GET /v1/cms/prayer-times", Json.data(times))
        // The stored list adds a seventh, active imsak entry with no matching row; loading must
        // not fail on it, and isha's stored state still reaches position 5.
        preferences.schedules = PrayerTime(fajr = "04:31", sunrise = "05:52", dhuhr = "11:50", asr = "15:32", maghrib = "18:20", isha = "19:31")
                .getSchedules().onEach { it.isActive = it.key == "isha" } + Schedule(id = 7, key = "imsak", isActive = true)

        val list = openPrayerTab().view!!.findViewById<RecyclerView>(R.id.list)
        waitUntil { list.childCount == 6 }
        assertTrue(list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<SwitchCompat>(R.id.switchAlarm).isChecked)
    }

    @Test
    fun nextPrayerIsTheFirstStillToComeTodayElseTheDaysLast() {
        val now = System.currentTimeMillis()
        fun at(title: String, time: String, fromNow: Long) = Schedule().apply { this.title = title; this.time = time; timestamp = now + fromNow }
        val hour = 3_600_000L
        // Each assignment of schedules picks the next event and sets isCurrent.
        val manager = ScheduleManager()

        val day = listOf(at("fajr", "04:31", -3 * hour), at("dhuhr", "12:10", hour), at("asr", "15:32", 4 * hour))
        manager.schedules = day
        // Dhuhr, an hour ahead, is the first still to come; fajr is past.
        assertEquals(listOf("dhuhr", "12:10"), listOf(manager.nextEventLabel, manager.nextEventTime))
        assertEquals(listOf(false, true, false), day.map { it.isCurrent })

        // Later in the day the same times are assigned again: only asr is current now.
        day[1].timestamp = now - hour
        manager.schedules = day
        assertEquals(listOf(false, false, true), day.map { it.isCurrent })

        // With every time past, the day's last schedule, isha, is shown as next.
        manager.schedules = listOf(at("fajr", "04:31", -3 * hour), at("isha", "19:31", -hour))
        assertEquals(listOf("isha", "19:31"), listOf(manager.nextEventLabel, manager.nextEventTime))

        manager.schedules = emptyList()
        // An empty list is accepted and read back unchanged.
        assertEquals(emptyList<Schedule>(), manager.schedules)
    }

    @Test
    fun prayerTimeGivesSixSchedulesForTodayAndRejectsAMissingTime() {
        val schedules = PrayerTime(imsak = "04:21", fajr = "04:31", sunrise = "05:52", dhuhr = "11:50", asr = "15:32",
                sunset = "18:17", maghrib = "18:20", isha = "19:31", midnight = "23:55").getSchedules()

        // Ids run 1 to 6 in day order, and each title equals its key.
        assertEquals((1..6).toList(), schedules.map { it.id })
        assertEquals(listOf("fajr", "sunrise", "dhuhr", "asr", "maghrib", "isha"), schedules.map { it.key })
        assertEquals(schedules.map { it.key }, schedules.map { it.title })
        assertEquals(listOf("04:31", "05:52", "11:50", "15:32", "18:20", "19:31"), schedules.map { it.time })
        val today = Calendar.getInstance().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // Each timestamp is today at the given hour and minute with seconds and milliseconds
        // zeroed; today is reused and reset per item, and each value is read before the next
        // change.
        assertEquals(schedules.map { today.apply { set(Calendar.HOUR_OF_DAY, it.time.take(2).toInt()); set(Calendar.MINUTE, it.time.takeLast(2).toInt()) }.timeInMillis },
                schedules.map { it.timestamp })

        // With only fajr given, the other times stay at their defaults and getSchedules throws
        // ParseException.
        assertThrows(ParseException::class.java) { PrayerTime(fajr = "04:31").getSchedules() }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
