/*
 * Binds the views of a grid row in ArticleListAdapter.GridViewHolder by id when constructed, and
 * sets them back to null in unbind. Each lookup is optional, so a layout without txtTitle,
 * txtDetail or thumbnail leaves that field null instead of failing.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lorlano.thailandhalalexperience.R

// ButterKnife looks this class up by name at runtime.
class `ArticleListAdapter$GridViewHolder_ViewBinding`(target: ArticleListAdapter.GridViewHolder, source: View): Unbinder {
    private var target: ArticleListAdapter.GridViewHolder?=null

    init {
        this.target = target
        // The holder's txtName is filled from the view whose id is txtTitle, not txtName.
        target.txtName = Utils.findOptionalViewAsType<TextView>(source, R.id.txtTitle, "field 'txtName'", TextView::class.java)
        target.txtDetail = Utils.findOptionalViewAsType<TextView>(source, R.id.txtDetail, "field 'txtDetail'", TextView::class.java)
        target.imgThumbnail = Utils.findOptionalViewAsType<ImageView>(source, R.id.thumbnail, "field 'imgThumbnail'", ImageView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because the first one cleared target.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.txtName = null
        target.txtDetail = null
        target.imgThumbnail = null
    }

}
