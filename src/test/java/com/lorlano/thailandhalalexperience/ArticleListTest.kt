/*
 * Robolectric tests of the article list screen against ApiTest's mocked API: a category list, a
 * search, and the favourites list with its error view, retry and refresh. Each test registers
 * replies first, starts the activity with its own start intent, waits on the main looper for rows,
 * then checks the requests the server recorded.
 */
package com.lorlano.thailandhalalexperience

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleListTest : ApiTest() {

    /**
     * Builds the activity with the intent getStartIntent makes, so the extras match what the app
     * sends.
     */
    private fun start(category: String, query: String = "") = Robolectric.buildActivity(ArticleListActivity::class.java,
            ArticleListActivity.getStartIntent(RuntimeEnvironment.getApplication(), category, query)).setup().get()

    private fun ArticleListActivity.list() = findViewById<RecyclerView>(R.id.list)

    @Test
    fun categoryListShowsArticlesNearBangkokAndOpensOne() {
        reply("GET /v1/cms/posts", Json.list(Json.article("m1", "Central Mosque", "mosque")))
        val activity = start("Mosque")
        waitUntil { activity.list().childCount > 0 }

        val row = activity.list().getChildAt(0)
        assertEquals("Central Mosque", row.findViewById<TextView>(R.id.txtTitle).text.toString())
        val path = requested("GET /v1/cms/posts")!!.path!!
        // No location is stored in this test, so the query carries the default coordinates; the
        // category is sent in lower case.
        assertTrue(path, path.contains("category=mosque") && path.contains("lat=13.7563&lng=100.5018"))

        row.performClick()
        // Tapping a row starts the detail screen with that article's id.
        assertEquals("m1", shadowOf(activity).nextStartedActivity.getStringExtra(ArticleDetailActivity.EXTRA_ARTICLE_ID))
    }

    @Test
    fun searchShowsTheArticlesMatchingTheQuery() {
        reply("GET /v1/cms/posts/search", Json.list(Json.article("s1", "Halal Kitchen"), Json.article("s2", "Halal Cafe")))
        val activity = start("Search", "halal")
        waitUntil { activity.list().adapter!!.itemCount > 0 }

        assertEquals(2, activity.list().adapter!!.itemCount)
        assertEquals("/v1/cms/posts/search?q=halal", requested("GET /v1/cms/posts/search")!!.path)
    }

    @Test
    fun favouritesErrorViewRetryAndRefreshReloadTheFavourites() {
        // A 500 on the likes endpoint must show the error view and hide the list.
        reply("GET /v1/articles/likes", "{}", 500)
        val activity = start("Favorite")
        val error = activity.findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.list().visibility)

        reply("GET /v1/articles/likes", Json.list(Json.article("f1", "Saved Hotel", "hotel")))
        error.findViewById<View>(R.id.button_reload).performClick()
        waitUntil { activity.list().adapter!!.itemCount == 1 }
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.VISIBLE, activity.list().visibility)

        reply("GET /v1/articles/likes", Json.list(Json.article("f1", "Saved Hotel"), Json.article("f2", "Saved Cafe")))
        // Called directly, as a swipe would call it; the new two-item reply proves that a fresh
        // request was made.
        activity.onRefresh()
        waitUntil { activity.list().adapter!!.itemCount == 2 }
        // Favourites load only from the likes endpoint, never from the posts list.
        assertNull(requested("GET /v1/cms/posts"))
    }
}
