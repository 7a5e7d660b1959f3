package com.lorlano.thailandhalalexperience

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File

/**
 * The host's part of the start command (build/start.sh), not a test: launches MainActivity under
 * Robolectric against the API server that api.base.url names, lets its answers arrive, then writes
 * what the screen shows to target/screen.txt and, in the native graphics mode, a picture of it to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        // Android creates the manifest's providers at start; Robolectric leaves them to the host.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val lines = mutableListOf<String>()
        describe(activity.window.decorView, "", lines)
        File("target/screen.txt").writeText(lines.joinToString("\n", postfix = "\n"))

        // Only the native graphics mode draws (build/start.sh asks for it where its library exists).
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun describe(view: View, indent: String, lines: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        val name = view.javaClass.simpleName
        when {
            view is TextView && view.text.isNotBlank() -> lines.add("$indent$name \"${view.text}\"")
            view is RecyclerView -> lines.add("$indent$name with ${view.adapter?.itemCount ?: 0} items")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), "$indent  ", lines)
    }
}
