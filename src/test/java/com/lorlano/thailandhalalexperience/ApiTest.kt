package com.lorlano.thailandhalalexperience

import android.os.Looper
import com.squareup.picasso.PicassoProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Base of the app's tests: a MockWebServer stands for the REST API and the app is pointed at it
 * through the api.base.url setting. Replies are looked up by "METHOD /v1/path" (query left out).
 */
abstract class ApiTest {
    val server = MockWebServer()
    val routes = mutableMapOf<String, MockResponse>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun startApi() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val key = request.method + " " + request.path!!.substringBefore('?')
                return routes[key] ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Android creates the manifest's providers at start; Robolectric leaves them to the host.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        System.setProperty("api.base.url", server.url("/v1/").toString())
    }

    @After
    fun stopApi() {
        // Runs what a last click left queued, such as ButterKnife re-enabling its shared click
        // switch, which later tests in this JVM would otherwise find off.
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    fun reply(route: String, json: String, code: Int = 200) {
        routes[route] = MockResponse().setResponseCode(code).setBody(json)
    }

    fun requested(route: String): RecordedRequest? =
        requests.lastOrNull { it.method + " " + it.path!!.substringBefore('?') == route }

    /** Runs the main looper until the condition holds, while the API answers on its own threads. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}

/** JSON in the API's shapes (data/model); later keys in `extra` replace the defaults. */
object Json {
    fun article(id: String, title: String, category: String = "travel", extra: String = "") = """
        {"id":"$id","title":"$title","feature_image":"","html":"<p>$title</p>","type":"News",
         "slug":"$id","website":"https://site.example","geolocation_link":"","latitude":13.75,
         "longitude":100.5,"phone":"021234567","email":"place@site.example",
         "categories":[{"slug":"$category"}],"isFavorite":false,"favoriteCount":0,"translates":{},"extra_info":{},"galleries":[],"comments":[],
         "url":"https://video.example/watch?v=$id"$extra}"""

    fun list(vararg items: String) =
        """{"data":[${items.joinToString(",")}],"total":${items.size},"page":1,"limit":10,
            "pageCount":1,"hasNextPage":false,"hasPrevPage":false}"""

    fun data(item: String) = """{"data":$item}"""
}
