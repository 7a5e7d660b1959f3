/*
 * Parses article JSON into Article with Gson and checks two things without any Android runtime:
 * the language fallback of ArticleTranslation, and the facility list that Article builds from
 * extra_info.
 */
package com.lorlano.thailandhalalexperience.article

import com.google.gson.Gson
import com.lorlano.thailandhalalexperience.Json
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.Article
import com.lorlano.thailandhalalexperience.data.model.ArticleTranslation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ArticleModelTest {

    private fun article(title: String, extra: String) =
        Gson().fromJson(Json.article("a1", title, "hotel", extra), Article::class.java)

    @Test
    fun translationTakesTheChosenLanguageThenFillsGapsInLanguageOrder() {
        val article = article("Base", ""","translates":{
            "ar":{"title":"AR","detail":"ar detail","address":"ar address","operation_time":"ar time"},
            "id":{"title":"ID","detail":"","address":"id address"},
            "en":{"title":"EN","address":"en address"},
            "th":{"detail":"th detail"}}""")

        // With id chosen, id's own title and address are used. Its detail is an empty string,
        // which counts as missing, so the th detail is taken ahead of the ar one. Only ar has an
        // operation time.
        val id = ArticleTranslation(article, "id")
        assertEquals(listOf("ID", "th detail", "id address", "ar time"),
            listOf(id.locationTitle, id.detail, id.address, id.operationTime))
        // No translation in the chosen language: the article's own title stays, other fields fall back.
        val other = ArticleTranslation(article, "fr")
        // For fr, the address picks en over id and ar, so en comes first in the fallback order.
        assertEquals(listOf("Base", "th detail", "en address", "ar time"),
            listOf(other.locationTitle, other.detail, other.address, other.operationTime))
        // The title falls back only when the article has none.
        assertEquals("EN", ArticleTranslation(article("", ""","translates":{"en":{"title":"EN"},"ar":{"title":"AR"}}"""), "id").locationTitle)
        // With no translations at all, detail is an empty string.
        assertEquals("", ArticleTranslation(article("B", ""), "en").detail)
    }

    @Test
    fun facilitiesComeFromBooleanExtraInfoInAFixedOrder() {
        val article = article("Hotel", ""","extra_info":{"none_smoking_room":true,"prayer_room":true,
            "sha_cert":true,"shop":"true","money_exchange":false,"muslim_food":true}""")
        // The JSON lists the non-smoking room first, yet the result is prayer room, halal food,
        // non-smoking room. muslim_food maps to halal_food, and sha_cert is kept out of the list
        // and shown only by hasSHACert.
        assertEquals(listOf(R.string.prayer_room, R.string.halal_food, R.string.non_smoking_room), article.facilities)
        assertEquals(true, article.hasSHACert)
        // The string "true" given for shop does not count as true.
        assertFalse(article.hasShop)
    }
}
