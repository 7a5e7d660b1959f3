/*
 * Drives ArticleDetailActivity under Robolectric against canned API replies registered with reply,
 * then reads its views, the recorded requests and the intents it starts. Each test stubs its
 * routes first, starts the screen through start, and waits with waitUntil until the title is
 * filled before it asserts anything. Clicks go through click, which idles the main looper so
 * posted work, such as a started activity or a reload, is done before the next check. With no user
 * token the screen loads GET /v1/cms/posts/p1, and with one it loads GET /v1/articles/p1 with a
 * bearer header.
 */
package com.lorlano.thailandhalalexperience.article

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.Json
import com.lorlano.thailandhalalexperience.MvpStarterApplication
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleDetailTest : ApiTest() {

    /**
     * Builds the place JSON that every test shares. extra is appended after the longitude field
     * inside the string passed to Json.article, so callers start it with a comma. The English
     * translation has no address and the second comment has no user, and the first test relies on
     * both gaps.
     */
    private fun place(extra: String = "") = Json.article("p1", "Base title", "restaurant", """,
        "translates":{"th":{"title":"ไทย","detail":"รายละเอียด","address":"ที่อยู่"},
                      "en":{"title":"Halal Kitchen","detail":"Good food","operation_time":"9-17"}},
        "extra_info":{"sha_cert":true,"prayer_room":true,"muslim_food":true},
        "galleries":[{"url":"http://img.example/1.jpg","type":"vibe"},{"url":"http://img.example/2.jpg","type":"menu"}],
        "comments":[{"message":"Tasty","user":{"name":"Ali"}},{"message":"Open late"}],"latitude":7.9,"longitude":98.3$extra""")

    /**
     * Reads preferences from the application's component, so a test can set the language or the
     * token before the screen is started.
     */
    private fun preferences() = MvpStarterApplication[RuntimeEnvironment.getApplication()].getComponent().preferences()

    /**
     * Builds the activity and runs it through setup for article id p1, the id that every stubbed
     * route uses.
     */
    private fun start() = Robolectric.buildActivity(ArticleDetailActivity::class.java,
        ArticleDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), "p1")).setup().get()

    private fun ArticleDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Idling the main looper after the click lets posted work run, such as a started intent or a
     * reload request, before the caller checks the result.
     */
    private fun ArticleDetailActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Matches "METHOD path" exactly, so "GET /v1/articles/p1" counts only loads of that article;
     * the reload checks compare this number with 3 and 4.
     */
    private fun count(route: String) = requests.count { it.method + " " + it.path == route }

    private fun camera(activity: ArticleDetailActivity): CameraPosition {
        var camera: CameraPosition? = null
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_map_container) as SupportMapFragment)
            .getMapAsync { camera = it.cameraPosition }
        // The value is set inside the getMapAsync callback, so the non-null assertion fails the
        // test if the callback has not run by the time getMapAsync returns.
        return camera!!
    }

    @Test
    fun detailShowsTheArticleInTheChosenLanguageWithItsPlaceAndMap() {
        // English is chosen, so the title, detail and operation time come from the en translation,
        // while the address, which en lacks, falls back to the Thai one.
        preferences().currentLanguage = "en"
        // Without a token only the public CMS route is stubbed, and the last assertion checks that
        // the authenticated route is never requested.
        reply("GET /v1/cms/posts/p1", Json.data(place()))

        val activity = start()
        waitUntil { activity.text(R.id.txtTitle).isNotEmpty() }

        assertEquals("Halal Kitchen", activity.text(R.id.txtTitle))
        assertEquals("Good food", activity.text(R.id.txtDetail))
        assertEquals("2", activity.text(R.id.txtGalleryCount))
        // A true sha_cert shows this badge, apart from the facility list.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgShaEnabled).visibility)
        assertEquals("ที่อยู่", activity.text(R.id.txtAddress))
        assertEquals("9-17", activity.text(R.id.txtOperationTime))
        // Phone, email and website are not in place, so these values come from what Json.article
        // supplies.
        assertEquals("021234567", activity.text(R.id.txtPhone))
        assertEquals("place@site.example", activity.text(R.id.txtEmail))
        assertEquals("https://site.example", activity.text(R.id.txtWebsite))
        assertEquals("Restaurant", activity.text(R.id.txtCategory))
        val facilities = activity.findViewById<RecyclerView>(R.id.list)
        // Only prayer_room and muslim_food become facility rows, in that order.
        assertEquals(listOf("Prayer room", "Halal food"),
            (0 until facilities.childCount).map { (facilities.getChildAt(it) as TextView).text.toString() })
        val comments = activity.findViewById<RecyclerView>(R.id.comments)
        val comment = comments.getChildAt(0)
        assertEquals("Ali", comment.findViewById<TextView>(R.id.txtUsername).text.toString())
        assertEquals("Tasty", comment.findViewById<TextView>(R.id.txtMessage).text.toString())
        // Ali's row, recycled for the comment without a user, keeps no name.
        @Suppress("UNCHECKED_CAST")
        (comments.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(comments.getChildViewHolder(comment), 1)
        assertEquals("", comment.findViewById<TextView>(R.id.txtUsername).text.toString())
        // The map camera is centred on the place's latitude 7.9 and longitude 98.3, compared
        // within 1e-9.
        assertEquals(7.9, camera(activity).target.latitude, 1e-9)
        assertEquals(98.3, camera(activity).target.longitude, 1e-9)
        // The favourite button is hidden when no token is set.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnFavorite).visibility)
        assertNull(requested("GET /v1/articles/p1"))
    }

    @Test
    fun callEmailWebsiteAndShareStartTheirIntents() {
        reply("GET /v1/cms/posts/p1", Json.data(place()))
        // The shadow package manager gets an activity that accepts ACTION_DIAL on tel: URIs, so
        // the dial intent has an activity to resolve to.
        val dialer = ComponentName("com.example.dialer", "Dialer")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(dialer)
            addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        }
        val activity = start()
        waitUntil { activity.text(R.id.txtTitle).isNotEmpty() }
        // The shadow records started intents in order, and each nextStartedActivity call takes the
        // next one, so every click below must be paired with exactly one read.
        val started = shadowOf(activity)

        activity.click(R.id.txtPhone)
        started.nextStartedActivity.run { assertEquals(Intent.ACTION_DIAL, action); assertEquals("tel:021234567", data.toString()) }
        activity.click(R.id.txtEmail)
        started.nextStartedActivity.run { assertEquals(Intent.ACTION_SENDTO, action); assertEquals("mailto:place@site.example", data.toString()) }
        activity.click(R.id.txtWebsite)
        started.nextStartedActivity.run { assertEquals(Intent.ACTION_VIEW, action); assertEquals("https://site.example", data.toString()) }
        activity.click(R.id.btnShare)
        // Share starts a chooser, and the real ACTION_SEND intent sits in its EXTRA_INTENT. Its
        // subject is the article's base title, and its text is the article link built from id p1.
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Base title", share.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://travel-guide.example/articles/p1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun loggedInFavouriteAndCommentAreSentAndTheArticleReloads() {
        // Setting a token switches loading to the authenticated route and shows the comment box.
        preferences().userToken = "tok"
        reply("GET /v1/articles/p1", Json.data(place()))
        // The like and unlike replies have empty bodies, with status 201 and 204.
        reply("POST /v1/articles/p1/likes", "", 201)
        reply("DELETE /v1/articles/p1/likes", "", 204)
        reply("POST /v1/articles/p1/comments", Json.list("""{"id":"c1","message":"Nice","user":"u1"}"""))
        val activity = start()
        waitUntil { activity.text(R.id.txtTitle).isNotEmpty() }
        assertEquals("Bearer tok", requested("GET /v1/articles/p1")!!.getHeader("Authorization"))
        assertNull(requested("GET /v1/cms/posts/p1"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.commentContainer).visibility)

        // The route is stubbed again before the click, so the reload after liking returns
        // isFavorite true and a count of 1, which the wait on txtFavoriteCount needs.
        reply("GET /v1/articles/p1", Json.data(place(""","isFavorite":true,"favoriteCount":1""")))
        activity.click(R.id.btnFavorite)
        waitUntil { activity.text(R.id.txtFavoriteCount) == "1" }
        assertEquals(1, count("POST /v1/articles/p1/likes"))

        // The reloaded place is now marked favourite, so the second click sends DELETE rather than
        // POST. The load count reaches 3: the first load plus one reload after each click.
        activity.click(R.id.btnFavorite)
        waitUntil { count("GET /v1/articles/p1") == 3 }
        assertEquals(1, count("DELETE /v1/articles/p1/likes"))

        activity.findViewById<EditText>(R.id.commentBox).setText("Nice")
        activity.click(R.id.btnSubmitComment)
        // Submitting sends only the message as JSON, then the article is loaded a fourth time.
        waitUntil { count("GET /v1/articles/p1") == 4 }
        assertEquals("""{"message":"Nice"}""", requested("POST /v1/articles/p1/comments")!!.body.readUtf8())
    }

    @Test
    fun apiErrorShowsTheErrorViewAndRetryLoadsAgain() {
        // A 500 from the public route makes the screen show view_error and hide content_view.
        reply("GET /v1/cms/posts/p1", "{}", 500)
        val activity = start()
        val error = activity.findViewById<View>(R.id.view_error)
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content_view).visibility)
        // Share works before the place has loaded, with the link alone.
        activity.click(R.id.btnShare)
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://travel-guide.example/articles/p1", share.getStringExtra(Intent.EXTRA_TEXT))

        // The route is stubbed again before the retry so that the reload succeeds.
        reply("GET /v1/cms/posts/p1", Json.data(place()))
        error.findViewById<View>(R.id.button_reload).performClick()
        waitUntil { activity.text(R.id.txtTitle).isNotEmpty() }
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.content_view).visibility)
    }
}
