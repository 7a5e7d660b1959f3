/*
 * Fills a GridViewHolder's view fields from its item view by id and clears them on unbind. The
 * text and icon lookups are optional, so a missing id leaves that field null. The separator uses
 * plain findViewById. The target is nulled on the first unbind, so a second call throws.
 */
package com.lorlano.thailandhalalexperience.features.setting

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lorlano.thailandhalalexperience.R

class `SettingAdapter$GridViewHolder_ViewBinding`(
    target: SettingAdapter.GridViewHolder,
    source: View
) : Unbinder {
    private var target: SettingAdapter.GridViewHolder? = null

    init {
        this.target = target
        target.txtName = Utils.findOptionalViewAsType(source, R.id.txtTitle, "field 'txtName'", TextView::class.java)
        target.iconDiscloser = Utils.findOptionalViewAsType(
            source,
            R.id.iconDisc,
            "field 'iconDiscloser'",
            ImageView::class.java
        )
        target.sepView = source.findViewById(R.id.viewSep)
    }

    override fun unbind() {
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")
        // Dropping the target first makes any later unbind fail fast.
        this.target = null

        target.txtName = null
        target.iconDiscloser = null
        target.sepView = null
    }
}
