package com.lorlano.thailandhalalexperience.util

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object LocalizationUtil {

    /**
     * Returns a context whose resources are in the given language; with no language the context
     * comes back unchanged.
     */
    fun applyLanguageContext(context: Context, language: String?): Context {
        if (language.isNullOrEmpty()) return context

        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}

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
