/*
 * Holds one page of a paged JSON list: items from "data", plus total, page, limit, pageCount and
 * next/previous-page flags.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

data class BaseListResponse<T>(
    @SerializedName("data") val items: List<T>,
    @SerializedName("total") val total: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("pageCount") val pageCount: Int,
    @SerializedName("hasNextPage") val hasNextPage: Boolean,
    @SerializedName("hasPrevPage") val hasPrevPage: Boolean
)
