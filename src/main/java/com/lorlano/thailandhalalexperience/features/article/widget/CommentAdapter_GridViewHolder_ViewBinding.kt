/*
 * Binds the username, avatar and message views of CommentAdapter.GridViewHolder from its item view
 * in the constructor, and sets those fields back to null in unbind. Every lookup is optional, so a
 * missing id leaves its field null.
 */
package com.lorlano.thailandhalalexperience.features.article.widget

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lorlano.thailandhalalexperience.R

import de.hdodenhof.circleimageview.CircleImageView

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `CommentAdapter$GridViewHolder_ViewBinding`(
        private var target: CommentAdapter.GridViewHolder?,
        view: View) : Unbinder {

    /**
     * The !! makes a null holder throw here, at construction.
     */
    init {
        target!!.txtUsername = Utils.findOptionalViewAsType(view, R.id.txtUsername, "field 'txtUsername'", TextView::class.java)
        // The avatar is looked up as a CircleImageView to match the type of the holder's field.
        target!!.imgThumbnail = Utils.findOptionalViewAsType(view, R.id.thumbnail, "field 'imgThumbnail'", CircleImageView::class.java)
        target!!.txtMessage = Utils.findOptionalViewAsType(view, R.id.txtMessage, "field 'txtMessage'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.txtUsername = null
        target.imgThumbnail = null
        target.txtMessage = null
    }
}
