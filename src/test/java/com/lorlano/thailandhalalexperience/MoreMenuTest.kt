/*
 * Robolectric test that walks every button of the More menu. For each one it opens the menu from
 * the bottom bar, taps the button, and checks that the menu closed and that the expected list
 * type, activity or tab fragment appeared.
 */
package com.lorlano.thailandhalalexperience

import android.os.Looper
import com.lorlano.thailandhalalexperience.features.article.ArticleListActivity
import com.lorlano.thailandhalalexperience.features.book.BookActivity
import com.lorlano.thailandhalalexperience.features.calendar.CalendarActivity
import com.lorlano.thailandhalalexperience.features.compass.CompassFragment
import com.lorlano.thailandhalalexperience.features.emergency.EmergencyActivity
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.lorlano.thailandhalalexperience.features.news.NewsFragment
import com.lorlano.thailandhalalexperience.features.prayer.PrayerScheduleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MoreMenuTest : ApiTest() {

    @Test
    fun moreMenuButtonsOpenTheirScreensOrTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each pair holds a button and what it must open: a list type for article lists, otherwise
        // an activity or fragment class name.
        val screens = listOf(R.id.btnMosque to "Mosque", R.id.btnRestaurant to "Restaurant", R.id.btnHotel to "Hotel",
                R.id.btnShopping to "Shopping", R.id.btnTravel to "Travel", R.id.btnHealth to "Health",
                R.id.btnEducation to "Education", R.id.btnFavorite to "Favorite",
                R.id.btnCalendar to CalendarActivity::class.java.name, R.id.btnEmergency to EmergencyActivity::class.java.name,
                R.id.btnOfflineBook to BookActivity::class.java.name,
                R.id.btnCompass to CompassFragment::class.java.name, R.id.btnPray to PrayerScheduleFragment::class.java.name,
                R.id.btnNews to NewsFragment::class.java.name)

        for ((button, screen) in screens) {
            // Drops intents left by the previous round, so a tab button is not credited with an
            // earlier screen.
            shadowOf(activity).clearNextStartedActivities()
            activity.mNavigationBar!!.selectedItemId = R.id.bottom_menu_item_more
            // Selecting the More item shows the menu as a dialog, so the latest dialog is this
            // round's.
            val menu = ShadowDialog.getLatestDialog()
            menu.findViewById<android.view.View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(menu.isShowing)

            // A tab may ask for permissions (an intent without a component); that is not a screen.
            val started = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
            // Reduces the outcome to one string: the fragment now in the container when no screen
            // started, the type extra for the list screen, and the started class otherwise.
            val opened = when {
                // The container must hold a fragment here, or the !! fails.
                started == null -> activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass.name
                started.component.className == ArticleListActivity::class.java.name ->
                    started.getStringExtra(ArticleListActivity.ARTICLE_TYPE)
                else -> started.component.className
            }
            assertEquals(screen, opened)
        }
    }
}
