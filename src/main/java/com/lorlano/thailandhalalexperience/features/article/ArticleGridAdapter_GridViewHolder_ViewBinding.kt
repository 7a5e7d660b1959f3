/*
 * Connects GridViewHolder's three view fields to the views with ids txtName, txtAddress and
 * thumbnail inside the given item view, and clears them again on unbind. The lookups are optional,
 * so the holder's fields stay nullable.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lorlano.thailandhalalexperience.R

// ButterKnife looks this class up by name at runtime.
class `ArticleGridAdapter$GridViewHolder_ViewBinding`(target: ArticleGridAdapter.GridViewHolder, source: View): Unbinder {
    private var target: ArticleGridAdapter.GridViewHolder?=null

    init {
        this.target = target
        target.txtName = Utils.findOptionalViewAsType<TextView>(source, R.id.txtName, "field 'txtName'", TextView::class.java)
        target.txtAddress = Utils.findOptionalViewAsType<TextView>(source, R.id.txtAddress, "field 'txtAddress'", TextView::class.java)
        target.imgThumbnail = Utils.findOptionalViewAsType<ImageView>(source, R.id.thumbnail, "field 'imgThumbnail'", ImageView::class.java)
    }

    override fun unbind() {
        // A second unbind finds target already null and throws; clearing the reference here also
        // stops this binding from holding the holder.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.txtName = null
        target.txtAddress = null
        target.imgThumbnail = null
    }

}
