/*
 * Robolectric tests that drive the settings screen, the information page and the data manager's
 * content lookup against replies registered through ApiTest's reply. Home is built first with
 * empty post and video lists, and its settings button yields the SettingActivity intent. Each
 * settings row is clicked through its RecyclerView holder, and the activity or intent it starts is
 * read back from Robolectric's records. Language and login state are checked through the
 * application component's preferences, which all the tests share. Asynchronous page loads are
 * awaited with waitUntil.
 */
package com.lorlano.thailandhalalexperience.setting

import android.content.Intent
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import com.calroren.androidprojects.compoundbuttongroup.CompoundButtonGroup
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.Json
import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.lorlano.thailandhalalexperience.features.setting.InformationActivity
import com.lorlano.thailandhalalexperience.features.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingTest : ApiTest() {

    /**
     * Read again on each access, so every use goes to the preferences of the current application
     * component.
     */
    private val preferences get() = MvpStarterApplication[RuntimeEnvironment.getApplication()].getComponent().preferences()

    /**
     * Runs the tasks queued on the main looper, so posted UI work and click handlers finish before
     * the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startMain(): ActivityController<MainActivity> {
        reply("GET /v1/cms/posts", Json.list())
        reply("GET /v1/cms/videos", Json.list())
        // Home's first screen asks for posts and videos, so both get empty lists before setup
        // creates, starts and resumes it.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /** Opens the settings from Home's settings button. */
    private fun openSettings(main: MainActivity = startMain().get()): SettingActivity {
        click(main.findViewById<View>(R.id.btnSetting))
        // Robolectric records started activities instead of launching them, so the settings screen
        // is built from Home's recorded intent.
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Clicks and lets the main looper run, which also re-enables ButterKnife's debounced clicks. */
    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun clickRow(settings: SettingActivity, position: Int) {
        val list = settings.findViewById<RecyclerView>(R.id.list)
        // Scrolling and then idling lays out the row. Without that,
        // findViewHolderForAdapterPosition returns null for an unbound position, and the !! below
        // throws.
        list.scrollToPosition(position)
        idle()
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun chosenLanguageIsStoredAndTheAppRestartsInIt() {
        val mainController = startMain()
        val main = mainController.get()
        val settings = openSettings(main)
        // Row 1 opens the language dialog, which is read back as the latest dialog.
        clickRow(settings, 1)

        // The test expects the fourth button (index 3) to store "ar".
        val group = ShadowDialog.getLatestDialog().findViewById<CompoundButtonGroup>(R.id.languageList)
        (group.getChildAt(3) as RadioButton).performClick()

        assertEquals("ar", preferences.currentLanguage)
        assertTrue(settings.isFinishing)
        // Home checks the language again only when it resumes, so pausing and resuming it makes it
        // finish and start a new MainActivity.
        mainController.pause().resume()
        assertTrue(main.isFinishing)
        val restarted = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The restarted activity's configuration must carry the stored language as its first
        // locale.
        assertEquals("ar", restarted.resources.configuration.locales[0].language)
    }

    @Test
    fun rowsStartMailShareAndInformationPages() {
        val settings = openSettings()
        // Each call consumes the next recorded intent, so rows are read in order, one started
        // activity each.
        fun started(position: Int): Intent { clickRow(settings, position); return shadowOf(settings).nextStartedActivity }

        val help = started(3)
        assertEquals(Intent.ACTION_SENDTO, help.action)
        assertEquals("mailto:contact@support.example", help.dataString)
        assertEquals("Request for help", help.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Thailand Muslim Friendly Feedback", started(4).getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("mailto:contact@support.example", started(5).dataString)
        assertEquals("privacy", started(6).getStringExtra(InformationActivity.EXTRA_INFO_PATH))
        // Row 7 starts a chooser, and the share intent is nested in its EXTRA_INTENT extra.
        val share = started(7).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.lorlano.thailandhalalexperience"))
        val about = started(8)
        assertEquals(InformationActivity::class.java.name, about.component!!.className)
        assertEquals("about", about.getStringExtra(InformationActivity.EXTRA_INFO_PATH))
    }

    @Test
    fun logOutIsShownOnlyWhenLoggedInAndClearsTheToken() {
        // An empty token counts as logged out, so the log-out button is hidden.
        preferences.userToken = ""
        assertEquals(View.GONE, openSettings().findViewById<View>(R.id.btnLogOut).visibility)

        preferences.userToken = "token-1"
        // Built directly, without going through Home, because only the visibility and the click on
        // log-out are under test.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val logOut = settings.findViewById<View>(R.id.btnLogOut)
        assertEquals(View.VISIBLE, logOut.visibility)
        click(logOut)
        assertFalse(preferences.isAlreadyLogin)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun informationPageShowsTheCmsHtmlAndRefreshLoadsItAgain() {
        reply("GET /v1/cms/privacy", """{"html":"<h1>Privacy text</h1>"}""")
        val page = Robolectric.buildActivity(InformationActivity::class.java,
                InformationActivity.getStartIntent(RuntimeEnvironment.getApplication(), "privacy")).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        // The HTML arrives after setup returns, so the test waits until the WebView has been given
        // data.
        waitUntil { shadowOf(web).lastLoadData != null }

        val loaded = shadowOf(web).lastLoadData
        // The WebView receives the HTML Base64-encoded (flag 0 is Base64.DEFAULT), so it is
        // decoded before comparing.
        assertEquals("<h1>Privacy text</h1>", String(android.util.Base64.decode(loaded.data, 0)))
        assertEquals("Privacy policy", page.findViewById<android.widget.TextView>(R.id.toolbar_title).text.toString())

        // Calling onRefresh does what a swipe does, so a second request for the same path is
        // expected, making the count 2.
        page.onRefresh()
        waitUntil { requests.count { it.path == "/v1/cms/privacy" } == 2 }
    }

    @Test
    fun informationErrorShowsTheErrorViewAndRetryShowsThePage() {
        // A 500 reply makes the page show its error view instead of the content.
        reply("GET /v1/cms/about", "{}", 500)
        val page = Robolectric.buildActivity(InformationActivity::class.java,
                InformationActivity.getStartIntent(RuntimeEnvironment.getApplication(), "about")).setup().get()
        val error = page.findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }

        // The new reply serves the retry, which must hide the error view and show the refresh
        // layout again.
        reply("GET /v1/cms/about", """{"html":"<p>About us</p>"}""")
        click(error.findViewById<View>(R.id.button_reload))
        val web = page.findViewById<WebView>(R.id.webView)
        waitUntil { shadowOf(web).lastLoadData != null }
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.VISIBLE, page.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh).visibility)
    }

    @Test
    fun contentPathsReachTheirCmsPagesAndUnknownFallsBackToAbout() {
        for (page in listOf("about", "help", "term", "privacy")) reply("GET /v1/cms/$page", """{"html":"$page"}""")
        val data = MvpStarterApplication[RuntimeEnvironment.getApplication()].getComponent().dataManager()

        // Each page's html is its own name, so the results name the page fetched: "faq" is not one
        // of the four and comes back as "about".
        assertEquals(listOf("privacy", "help", "term", "about", "about"),
                listOf("privacy", "help", "term", "about", "faq").map { data.getContent(it).blockingGet() })
    }
}
