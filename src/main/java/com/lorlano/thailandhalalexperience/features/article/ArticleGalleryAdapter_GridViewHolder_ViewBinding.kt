/*
 * Connects a GridViewHolder to its item view. It finds the thumbnail, casts it into imgThumbnail,
 * and routes its clicks through a DebouncingOnClickListener to onCallClicked. unbind undoes this
 * exactly once by clearing the target, the field and the click listener.
 */
package com.lorlano.thailandhalalexperience.features.article

import android.view.View
import android.widget.ImageView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.lorlano.thailandhalalexperience.R

class `ArticleGalleryAdapter$GridViewHolder_ViewBinding`(target: ArticleGalleryAdapter.GridViewHolder, view: View) : Unbinder {

    private var target: ArticleGalleryAdapter.GridViewHolder? = target

    /**
     * Keeps the thumbnail view so that unbind can remove its click listener.
     */
    private var view2131362125: View? = null

    init {

        // Throws if the id is absent from the view; the description names the binding that needed
        // it.
        val thumbnail = Utils.findRequiredView(view, R.id.thumbnail, "method 'onCallClicked'")
        target.imgThumbnail = Utils.castView(thumbnail, R.id.thumbnail, "field 'imgThumbnail'", ImageView::class.java)
        view2131362125 = thumbnail
        thumbnail.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onCallClicked()
            }
        })
    }

    override fun unbind() {
        // A second call throws, because the target was cleared by the first one.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.imgThumbnail = null

        view2131362125?.setOnClickListener(null)
        view2131362125 = null
    }
}
