/*
 * Tests the emergency-number screen against stubbed GET /v1/cms/emergencies replies, and tests the
 * name fallback of Emergency directly. start stores the language, registers a dialer activity that
 * handles ACTION_DIAL with tel: data, then builds the screen. Rows show the number as title and
 * the localized name as detail, and the call button starts a dial intent. The error test stubs a
 * 500, checks that the error view replaces the list, then stubs a good reply before pressing
 * reload.
 */
package com.lorlano.thailandhalalexperience.emergency

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.Json
import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Emergency
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmergencyTest : ApiTest() {

    private fun start(language: String): EmergencyActivity {
        val app = RuntimeEnvironment.getApplication()
        MvpStarterApplication[app].getComponent().preferences().currentLanguage = language
        // the device's dialer
        val dialer = ComponentName("com.android.dialer", "com.android.dialer.Dialer")
        // Without an activity for ACTION_DIAL with tel: data the dial intent has nothing to
        // resolve to; the filter needs the default category to match an implicit intent.
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer,
            IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel"); addCategory(Intent.CATEGORY_DEFAULT) })
        return Robolectric.buildActivity(EmergencyActivity::class.java).setup().get()
    }

    @Test
    fun numbersLoadWithNamesInTheChosenLanguageAndATapDials() {
        reply("GET /v1/cms/emergencies", Json.list(
            """{"id":"em-1","name":"Tourist Police","number":"1155","icon":"","translates":{"en":{"name":"Tourist Police"},"ar":{"name":"شرطة السياحة"}}}""",
            """{"id":"em-2","name":"Police","number":"191","icon":"","translates":{"en":{"name":"Police"},"ar":{"name":"الشرطة"}}}"""))
        val activity = start("ar")
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Waiting for position 1 makes sure both rows are bound before the second one is read.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("191", row.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("الشرطة", row.findViewById<TextView>(R.id.txtDetail).text.toString())

        row.findViewById<View>(R.id.btnCall).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tapped row's number becomes the tel: URI.
        assertEquals("tel:191", dial.dataString)
    }

    @Test
    fun nameFollowsTheLanguageThenFallsBackInOrderThenToTheName() {
        fun name(language: String, translates: Map<String, Any>) =
            Emergency("e", "Plain", "191", "", translates).apply { this.language = language }.localizedName

        val all = mapOf("th" to mapOf("name" to "ตำรวจ"), "en" to mapOf("name" to "Police"), "id" to mapOf("name" to ""))
        // Order of fallback: the chosen language's name if non-empty, then th, then en. An entry
        // without a name key, as en in the last but one check, counts as empty and falls back to
        // th. A language with no entry at all, as ar, gives the plain name.
        assertEquals("Police", name("en", all))
        assertEquals("ตำรวจ", name("id", all))
        assertEquals("Police", name("id", all - "th"))
        assertEquals("ตำรวจ", name("en", all + ("en" to mapOf("number" to "191"))))
        assertEquals("Plain", name("ar", all))
    }

    @Test
    fun apiErrorShowsTheErrorViewAndRetryLoads() {
        reply("GET /v1/cms/emergencies", "{}", 500)
        val activity = start("en")
        val error = activity.findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.list).visibility)

        reply("GET /v1/cms/emergencies", Json.list("""{"id":"em-2","name":"Police","number":"191","icon":"","translates":{}}"""))
        error.findViewById<View>(R.id.button_reload).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The list is shown again once the retry returns one item.
        waitUntil { list.adapter!!.itemCount == 1 && list.visibility == View.VISIBLE }
        assertEquals(View.GONE, error.visibility)
    }
}
