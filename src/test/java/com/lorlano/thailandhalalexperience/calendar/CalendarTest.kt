/*
 * Runs the calendar screen against stubbed API replies and tests the event-name fallback of
 * EventDay directly. Screen tests stub GET /v1/cms/calendar with reply, store the language through
 * start, and build the activity. They then poll with waitUntil until day cells of
 * MaterialCalendarView get a background, which is how an event day shows its mark. Clicking a cell
 * fills the RecyclerView with that day's events, and the error test stubs a 500 before a good
 * reply and a reload.
 */
package com.lorlano.thailandhalalexperience.calendar

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.Json
import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.EventDay
import com.lorlano.thailandhalalexperience.features.calendar.CalendarActivity
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class CalendarTest : ApiTest() {

    /**
     * First day of the current month; every event date is built from it with withDayOfMonth.
     */
    private val month = LocalDate.now().withDayOfMonth(1)
    // Two days of this month that are not today, so only the event marks set their background.
    private val days = (10..28).filter { it != LocalDate.now().dayOfMonth }.let { listOf(it[0], it[5], it[10]) }

    /**
     * Builds one event JSON whose start is the given day and time in UTC and whose end is 23:59
     * UTC of the same day; translates is pasted in as the body of the translates object.
     */
    private fun event(id: String, day: LocalDate, time: String, translates: String) =
        """{"id":"$id","name":"$id","startDate":"${day}T$time.000Z","endDate":"${day}T23:59:00.000Z",
            "classes":"","label":"","translates":{$translates}}"""

    /**
     * Skips the calendar's first two children, reads every child of each remaining row as a
     * TextView and returns the one whose text is the day number; single throws if none or more
     * than one matches.
     */
    private fun cell(calendar: MaterialCalendarView, day: Int): TextView =
        (2 until calendar.childCount).flatMap { row -> (calendar.getChildAt(row) as ViewGroup).let { r -> (0 until r.childCount).map { r.getChildAt(it) as TextView } } }
            .single { it.text.toString() == day.toString() }

    private fun start(language: String): CalendarActivity {
        // The language is stored before the activity is built, so it is already set when the
        // screen starts.
        MvpStarterApplication[RuntimeEnvironment.getApplication()].getComponent().preferences().currentLanguage = language
        return Robolectric.buildActivity(CalendarActivity::class.java).setup().get()
    }

    @Test
    fun eventDaysAreMarkedAndSelectingADayListsItsEventsInTheChosenLanguage() {
        // Two events fall on days[0], one on days[1], one on days[0] of next month, and none on
        // days[2].
        reply("GET /v1/cms/calendar", Json.list(
            event("fair", month.withDayOfMonth(days[0]), "09:00:00", """"en":{"name":"Food fair"},"id":{"name":"Pameran makanan"}"""),
            event("quran", month.withDayOfMonth(days[0]), "23:30:00", """"en":{"name":"Quran evening"},"id":{"name":"Malam tilawah"}"""),
            event("talk", month.withDayOfMonth(days[1]), "10:00:00", """"en":{"name":"Talk"}"""),
            event("later", month.plusMonths(1).withDayOfMonth(days[0]), "09:00:00", """"id":{"name":"Nanti"}""")))
        val activity = start("id")
        val calendar = activity.findViewById<MaterialCalendarView>(R.id.calendarView)
        waitUntil { cell(calendar, days[0]).background != null }
        assertNotNull(cell(calendar, days[1]).background)
        assertNull(cell(calendar, days[2]).background)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progress).visibility)

        cell(calendar, days[0]).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Only the two events of days[0] are listed; the next-month event on the same day number
        // is not.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("Pameran makanan", "Malam tilawah"),
            (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtTitle).text.toString() })

        // A day without events empties the list.
        cell(calendar, days[2]).performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun eventNameFollowsTheLanguageThenFallsBackInOrderThenToTheName() {
        fun name(language: String, translates: Map<String, Any>) =
            EventDay("e", "Plain", "2019-03-14T09:00:00.000Z", "", "", "", translates).apply { this.language = language }.localizedName

        val all = mapOf("th" to mapOf("name" to "ไทย"), "en" to mapOf("name" to "English"), "ar" to mapOf("name" to "عربي"))
        assertEquals("English", name("en", all))
        // With id missing from translates the plain name is used, but an id entry with an empty
        // name falls back to th, then to en.
        assertEquals("Plain", name("id", all))
        assertEquals("ไทย", name("id", all + ("id" to mapOf("name" to ""))))
        assertEquals("English", name("id", mapOf("id" to mapOf("name" to ""), "en" to mapOf("name" to "English"))))
    }

    @Test
    fun apiErrorShowsTheErrorViewAndRetryLoads() {
        reply("GET /v1/cms/calendar", "{}", 500)
        val activity = start("en")
        val error = activity.findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }

        // The good reply is stubbed before reload is pressed so the retry receives it.
        reply("GET /v1/cms/calendar", Json.list(event("talk", month.withDayOfMonth(days[1]), "10:00:00", """"en":{"name":"Talk"}""")))
        error.findViewById<View>(R.id.button_reload).performClick()
        val calendar = activity.findViewById<MaterialCalendarView>(R.id.calendarView)
        waitUntil { cell(calendar, days[1]).background != null }
        assertEquals(View.GONE, error.visibility)
    }
}
