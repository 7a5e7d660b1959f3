/*
 * Binds the two text views of an event row for ButterKnife, leaving a field null when its view is
 * absent, and clears them again on unbind.
 */
package com.lorlano.thailandhalalexperience.features.calendar

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.lorlano.thailandhalalexperience.R

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `EventAdapter$GridViewHolder_ViewBinding`(
        private var target: EventAdapter.GridViewHolder?,
        view: View) : Unbinder {

    init {
        target!!.txtName = Utils.findOptionalViewAsType(view, R.id.txtTitle, "field 'txtName'", TextView::class.java)
        target!!.txtDate = Utils.findOptionalViewAsType(view, R.id.txtDate, "field 'txtDate'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, since target is set to null by the first.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.txtName = null
        target.txtDate = null
    }
}
