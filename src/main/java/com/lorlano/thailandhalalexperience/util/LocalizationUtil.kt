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
