/*
 * Connects a GridViewHolder's fields to views in its row layout and disconnects them again. The
 * constructor looks up the title, detail and thumbnail ids in the source view as optional views,
 * so a missing id leaves that field null instead of throwing.
 */
package com.lorlano.thailandhalalexperience.features.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lorlano.thailandhalalexperience.R

// ButterKnife.bind finds this class by the name "<Outer>$<Inner>_ViewBinding"
class `NewsListAdapter$GridViewHolder_ViewBinding`(target: NewsListAdapter.GridViewHolder, source: View) : Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private var target: NewsListAdapter.GridViewHolder? = null

    init {
        this.target = target

        target.txtName = Utils.findOptionalViewAsType(source, R.id.txtTitle, "field 'txtName'", TextView::class.java)
        target.txtDetail = Utils.findOptionalViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView::class.java)
        target.imgThumbnail = Utils.findOptionalViewAsType(source, R.id.thumbnail, "field 'imgThumbnail'", ImageView::class.java)
    }

    override fun unbind() {
        // A second call to unbind throws, since target is already null.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.txtName = null
        target.txtDetail = null
        target.imgThumbnail = null
    }
}
