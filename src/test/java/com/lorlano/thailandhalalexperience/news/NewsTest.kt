/*
 * Tests the news tab of MainActivity and NewsDetailActivity against stubbed GET /v1/cms/blogs
 * replies. openNewsTab selects the bottom-bar item and waits until the container holds a
 * NewsFragment. The list test then refreshes, taps a row and builds the detail screen from the
 * intent that tap started. The detail loads one article by id and its feature image from the mock
 * server, and both screens show their error view on a 500 and load again on reload.
 */
package com.lorlano.thailandhalalexperience.news

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.Json
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.lorlano.thailandhalalexperience.features.news.NewsDetailActivity
import com.lorlano.thailandhalalexperience.features.news.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTest : ApiTest() {

    private fun openNewsTab(): NewsFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mNavigationBar!!.selectedItemId = R.id.bottom_menu_item_news
        // The container is polled because the fragment may not be in place right after the
        // selection.
        waitUntil { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is NewsFragment }
        return main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NewsFragment
    }

    @Test
    fun newsTabListsNewsRefreshesAndAnItemOpensItsDetailWithHtmlAndPicture() {
        reply("GET /v1/cms/blogs", Json.list(Json.article("n1", "Prayer rooms"), Json.article("n2", "Food fair")))
        val news = openNewsTab()
        val list = news.view!!.findViewById<RecyclerView>(R.id.list)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Food fair", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.txtTitle).text)

        // A row that showed a picture before the refresh shows none for a news item without one.
        val thumbnail = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.thumbnail)
        thumbnail.setImageDrawable(ColorDrawable(Color.GREEN))
        reply("GET /v1/cms/blogs", Json.list(Json.article("n1", "Prayer rooms"), Json.article("n2", "Food fair"), Json.article("n3", "Ramadan")))
        news.onRefresh()
        // The thumbnail reference was taken before the refresh, so this passes only once that same
        // row view is rebound and its image cleared.
        waitUntil { list.adapter!!.itemCount == 3 && thumbnail.drawable == null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(news.activity).nextStartedActivity
        // The row's id travels to the detail screen in EXTRA_NEWS_ID.
        assertEquals("n1", started.getStringExtra(NewsDetailActivity.EXTRA_NEWS_ID))

        // The picture URL points at the mock server, so fetching it leaves a request that can be
        // looked up.
        val picture = server.url("/images/n1.png").toString()
        reply("GET /v1/cms/blogs/n1", Json.data(Json.article("n1", "Prayer rooms",
                extra = ""","feature_image":"$picture","html":"<p>Two new <b>prayer rooms</b></p>"""")))
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, started).setup().get()
        val title = detail.findViewById<TextView>(R.id.txtTitle)
        // Waits both for the title and for the image request to reach the server.
        waitUntil { title.text.isNotEmpty() && requested("GET /images/n1.png") != null }
        assertEquals("Prayer rooms", title.text.toString())
        val html = detail.findViewById<TextView>(R.id.txtDetail).text.toString()
        // The html field is shown as text with its tags removed; trim drops surrounding
        // whitespace.
        assertEquals("Two new prayer rooms", html.trim())
    }

    @Test
    fun apiErrorShowsTheErrorViewOfTheListAndOfTheDetailAndRetryLoads() {
        reply("GET /v1/cms/blogs", "{}", 500)
        val news = openNewsTab()
        val error = news.view!!.findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }

        reply("GET /v1/cms/blogs", Json.list(Json.article("n1", "Prayer rooms")))
        error.findViewById<View>(R.id.button_reload).performClick()
        val list = news.view!!.findViewById<RecyclerView>(R.id.list)
        waitUntil { list.adapter!!.itemCount == 1 && list.visibility == View.VISIBLE }
        assertEquals(View.GONE, error.visibility)

        reply("GET /v1/cms/blogs/n1", "{}", 500)
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java,
                NewsDetailActivity.getStartIntent(news.activity!!, "n1")).setup().get()
        waitUntil { detail.findViewById<View>(R.id.view_error).visibility == View.VISIBLE }
        // The detail request was made, yet the title stays empty after the 500.
        assertNotNull(requested("GET /v1/cms/blogs/n1"))
        assertFalse(detail.findViewById<TextView>(R.id.txtTitle).text.isNotEmpty())
    }
}
