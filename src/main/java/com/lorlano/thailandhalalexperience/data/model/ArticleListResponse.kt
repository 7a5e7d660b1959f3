/*
 * Holds one page of article results plus the paging fields total, page, limit, pageCount,
 * hasNextPage and hasPrevPage, with the JSON "data" list exposed as items.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

data class ArticleListResponse(
        @SerializedName("data") val items: List<Article>,
        @SerializedName("total") val total: Int,
        @SerializedName("page") val page: Int,
        @SerializedName("limit") val limit: Int,
        @SerializedName("pageCount") val pageCount: Int,
        @SerializedName("hasNextPage") val hasNextPage: Boolean,
        @SerializedName("hasPrevPage") val hasPrevPage: Boolean
)
