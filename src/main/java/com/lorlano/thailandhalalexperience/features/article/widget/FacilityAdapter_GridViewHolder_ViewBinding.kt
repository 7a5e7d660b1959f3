/*
 * Binds the single title view of FacilityAdapter.GridViewHolder when constructed and clears it in
 * unbind, which may run only once because a second call throws.
 */
package com.lorlano.thailandhalalexperience.features.article.widget

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lorlano.thailandhalalexperience.R

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `FacilityAdapter$GridViewHolder_ViewBinding`(
        private var target: FacilityAdapter.GridViewHolder?,
        view: View) : Unbinder {

    init {
        // The holder's txtName comes from the view with id txtTitle, and stays null if the layout
        // lacks that id.
        target!!.txtName = Utils.findOptionalViewAsType(view, R.id.txtTitle, "field 'txtName'", TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.txtName = null
    }
}
