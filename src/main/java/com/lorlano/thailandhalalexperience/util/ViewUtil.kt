/*
 * Converts pixels and density-independent units with the system density; for example, 30 px at 480
 * dpi gives 10 dp.
 */
package com.lorlano.thailandhalalexperience.util

import android.content.res.Resources
import android.util.DisplayMetrics

object ViewUtil {
    fun pxToDp(px: Float): Float =
            px / (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())

    fun dpToPx(dp: Int): Int =
            Math.round(dp * Resources.getSystem().displayMetrics.density)
}
