/*
 * Checks the gallery screen, both when it is opened from the article detail screen and when it is
 * started directly with a media list. The first test follows the chain of intents: the camera icon
 * on the detail screen starts ArticleGalleryActivity, a grid cell starts ImageViewerActivity, and
 * each started intent is handed to the next Robolectric build. The second test checks how the
 * filter buttons change the adapter's item count. idle runs posted main-looper work so the grid
 * reflects each change before it is read.
 */
package com.lorlano.thailandhalalexperience.article

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.lorlano.thailandhalalexperience.ApiTest
import com.lorlano.thailandhalalexperience.Json
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.MediaItem
import com.lorlano.thailandhalalexperience.features.article.ArticleDetailActivity
import com.lorlano.thailandhalalexperience.features.article.ArticleGalleryActivity
import com.lorlano.thailandhalalexperience.features.article.ImageViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleGalleryTest : ApiTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the adapter's item count, which follows the current filter whatever number of rows is
     * laid out.
     */
    private fun ArticleGalleryActivity.shown() = findViewById<RecyclerView>(R.id.list).adapter!!.itemCount

    @Test
    fun galleryShowsAllImagesAndAnImageOpensTheViewer() {
        // A travel article with two gallery entries whose type is empty.
        reply("GET /v1/cms/posts/p1", Json.data(Json.article("p1", "Park", "travel", """,
            "galleries":[{"url":"http://img.example/1.jpg","type":""},{"url":"http://img.example/2.jpg","type":""}]""")))
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java,
            ArticleDetailActivity.getStartIntent(app, "p1")).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.txtTitle).text.isNotEmpty() }

        detail.findViewById<View>(R.id.iconCamera).performClick()
        val gallery = Robolectric.buildActivity(ArticleGalleryActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        idle()
        val grid = gallery.findViewById<RecyclerView>(R.id.list)
        assertEquals(2, grid.childCount)
        // The filter buttons are hidden here, unlike in the second test, which starts the gallery
        // with true as its third argument.
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.btnVibe).visibility)

        // Clicking the second cell opens the viewer with the second URL as its extra.
        grid.getChildAt(1).performClick()
        val viewer = shadowOf(gallery).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, viewer.component!!.className)
        val image = Robolectric.buildActivity(ImageViewerActivity::class.java, viewer).setup().get()
        assertEquals(true, image.findViewById<View>(R.id.photo_view).isShown)
        assertEquals("http://img.example/2.jpg", viewer.getStringExtra("EXTRA_ARTICLE_IMAGE_URL"))
    }

    @Test
    fun restaurantGalleryFiltersByMediaType() {
        // Two vibe items and one each of menu and dish; the URL list passed beside them holds the
        // same four ids.
        val media = arrayOf(MediaItem("v1", "vibe"), MediaItem("m1", "menu"), MediaItem("v2", "vibe"), MediaItem("d1", "dish"))
        val gallery = Robolectric.buildActivity(ArticleGalleryActivity::class.java,
            ArticleGalleryActivity.getStartIntent(app, arrayListOf("v1", "m1", "v2", "d1"), true, media)).setup().get()
        assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.btnVibe).visibility)

        // Each button is clicked in turn and the count is read after idling: vibe gives 2 (v1 and
        // v2), menu 1, dish 1 and all 4.
        val counts = listOf(R.id.btnVibe, R.id.btnMenu, R.id.btnDish, R.id.btnAll).map {
            gallery.findViewById<View>(it).performClick()
            idle()
            gallery.shown()
        }
        assertEquals(listOf(2, 1, 1, 4), counts)
        // Only the filter clicked last stays selected.
        assertEquals(true, gallery.findViewById<View>(R.id.btnAll).isSelected)
        assertEquals(false, gallery.findViewById<View>(R.id.btnDish).isSelected)
    }
}
