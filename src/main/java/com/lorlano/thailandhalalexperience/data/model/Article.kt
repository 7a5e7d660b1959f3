/*
 * Models one article and maps JSON keys to fields through Gson annotations. It also derives
 * facility flags and a list of facility string resources from its extra_info map. Each has-style
 * getter reads one key through checkInfoValue, and facilities collects the resource ids of the
 * flags that are true, in a fixed order.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.type.ArticleType

data class Article(
        val id: String,
        val title: String,
        @SerializedName("feature_image") val thumbnail: String,
        @SerializedName("html") val content: String,
        val type: ArticleType = ArticleType.News,
        val slug: String,
        val website: String,
        @SerializedName("geolocation_link") val geolocationLink: String,
        val latitude: Double,
        val longitude: Double,
        val phone: String,
        val email: String,
        val translates: Map<String, Any> = emptyMap(),
        val extra_info: Map<String, Any> = emptyMap(),
        val galleries: List<Any> = emptyList(),
        val categories: List<Any> = emptyList(),
        @SerializedName("isFavorite") val isFavorite: Boolean,
        @SerializedName("favoriteCount") val favoriteCount: Int,
        val comments: List<Any> = emptyList(),
        var url: String
) {
    /**
     * Builds an article from id and title only: strings and collections empty, latitude 5.000,
     * longitude 103.350, not a favorite, zero favorites.
     */
    constructor(id: String, title: String) : this(id, title, "", "", ArticleType.News, "", "",
            "", 5.000, 103.350, "", "",
            emptyMap(), emptyMap(), emptyList(), emptyList(), false, 0, emptyList(), "")

    // Read value is always the slug of the first category; the stored value is never returned.
    var category : String = ""
        get() = if (categories.isNotEmpty()) (categories.get(0) as Map<String, Any>).get("slug") as String else ""

    /**
     * Returns true only when extra_info holds the key with a Boolean true. A missing key, a null,
     * or a value of another type, such as the string "true", gives false.
     */
    private fun checkInfoValue(key: String): Boolean {
        return extra_info.get(key) as? Boolean ?: false
    }

    val hasSHACert
        get() = checkInfoValue("sha_cert")

    val hasPrayerRoom
        get() = checkInfoValue("prayer_room")

    val hasMuslimFood
        get() = checkInfoValue("muslim_food")

    val hasLockerService
        get() = checkInfoValue("locker_service")

    val hasMoneyExchange
        get() = checkInfoValue("money_exchange")

    val hasSouvenirShop
        get() = checkInfoValue("souvenir_shop")

    val hasShop
        get() = checkInfoValue("shop")

    val hasSmokingArea
        get() = checkInfoValue("smoking_area")

    val isNonSmokingRoom
        get() = checkInfoValue("none_smoking_room")


    /**
     * Builds a new list on every read, with one string resource id for each true flag, in the
     * order below. For example, an article with only prayer_room and shop set to true gives
     * [R.string.prayer_room, R.string.Shop]. The list is empty when no listed flag is set.
     */
    val facilities: List<Int>
        get() {
            val facilities: MutableList<Int> = arrayListOf()
            if (hasPrayerRoom) facilities.add(R.string.prayer_room)
            if (hasMuslimFood) facilities.add(R.string.halal_food)
            if (hasLockerService) facilities.add(R.string.locker_service)
            if (hasMoneyExchange) facilities.add(R.string.money_exchanged)
            if (hasSouvenirShop) facilities.add(R.string.souvenir_shop)
            if (hasShop) facilities.add(R.string.Shop)
            if (hasSmokingArea) facilities.add(R.string.smoking_area)
            if (isNonSmokingRoom) facilities.add(R.string.non_smoking_room)
            return facilities
        }
}
