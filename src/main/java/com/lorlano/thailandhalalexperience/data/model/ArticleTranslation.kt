/*
 * Resolves an Article's title, detail, address and operation time for one language, once, at
 * construction. The init block calls populateTranslation, which first reads the requested
 * language's map from article.translates, then fills each field still empty from the other
 * languages in langs order. Results sit in privately set properties and are not recomputed if
 * article is later reassigned.
 */
package com.lorlano.thailandhalalexperience.data.model

class ArticleTranslation(
    var article: Article,
    val lang: String = "th" // Default translation target
) {
    val translates: Map<String, String> = mapOf()
    var locationTitle = ""
    private set

    var address = ""
        private set

    var detail = ""
        private set

    var operationTime = ""
        private set

    /**
     * Fallback order: for lang "ar" with no detail, a detail present in both "th" and "en" comes
     * from "th".
     */
    private var langs = arrayOf("th", "en", "id", "ar")

    init {
        populateTranslation()
    }

    private fun populateTranslation() {
        // Title starts as article.title, so other languages supply it only when both this and the
        // selected translation's title are empty.
        var title = article.title
        var result = ""
        var addr = ""
        var time = ""

        // Take the fields of the selected language first
        article.translates[lang]?.let { translation ->
            (translation as? Map<*, *>?)?.let {
                if (it["title"] != null) title = it["title"] as String
                if (it["detail"] != null) result = it["detail"] as String
                if (it["address"] != null) addr = it["address"] as String
                if (it["operation_time"] != null) time = it["operation_time"] as String
            }
        }

        // Fill fields still empty from the other languages
        for (language in langs) {
            // Skips the selected language and languages absent from translates; an entry that is
            // not a map gives null and fills nothing.
            val isNotSelectedLang = article.translates[language] != null && language != lang

            if (isNotSelectedLang) {
                val remainingTranslations = article.translates[language] as? Map<*, *>?

                if (title.isEmpty()) {
                    remainingTranslations?.get("title")?.let {
                        title = it as String
                    }
                }

                if (result.isEmpty()) {
                    remainingTranslations?.get("detail")?.let {
                        result = it as String
                    }
                }

                if (addr.isEmpty()) {
                    remainingTranslations?.get("address")?.let {
                        addr = it as String
                    }
                }


                if (time.isEmpty()) {
                    remainingTranslations?.get("operation_time")?.let {
                        time = it as String
                    }
                }
            }
        }

        locationTitle = title
        detail = result
        address = addr
        operationTime = time
    }

}
