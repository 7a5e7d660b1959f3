@file:JvmName("LocalizationUtilKt")

package com.lorlano.thailandhalalexperience.util

import android.content.Context

// Looks up a string resource by name, falling back to the string itself.
fun String.localized(context: Context?): String =
        context?.resources
                ?.getIdentifier(this, "string", context.packageName)
                ?.takeIf { it != 0 }
                ?.let { context.getString(it) }
                ?: this

/**
 * Returns an empty string when context is null; the Int must be a string resource id.
 */
fun Int.localized(context: Context?): String = context?.getString(this) ?: ""
