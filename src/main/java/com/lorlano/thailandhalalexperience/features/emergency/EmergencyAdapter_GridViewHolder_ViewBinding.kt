/*
 * Binds the title, detail and icon views of EmergencyAdapter.GridViewHolder and routes taps on its
 * call button to onCallClicked. The text and icon lookups are optional. The call button is
 * required, so a layout without btnCall throws here. unbind clears the fields and detaches the
 * click listener, and may run only once.
 */
package com.lorlano.thailandhalalexperience.features.emergency

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.lorlano.thailandhalalexperience.R

// ButterKnife finds this class by the holder's binary name plus "_ViewBinding"
class `EmergencyAdapter$GridViewHolder_ViewBinding`(
        private var target: EmergencyAdapter.GridViewHolder?,
        source: View) : Unbinder {

    /**
     * Kept so that unbind can remove the listener, which holds a reference to the holder.
     */
    private var btnCallView: View? = null

    init {
        val target = this.target!!
        target.txtName = Utils.findOptionalViewAsType(source, R.id.txtTitle, "field 'txtName'", TextView::class.java)
        target.txtDetail = Utils.findOptionalViewAsType(source, R.id.txtDetail, "field 'txtDetail'", TextView::class.java)
        target.imgIcon = Utils.findOptionalViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView::class.java)
        val view = Utils.findRequiredView(source, R.id.btnCall, "method 'onCallClicked'")
        btnCallView = view
        // ButterKnife's debouncing listener ignores further taps until the main thread has caught
        // up after the previous one.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onCallClicked()
            }
        })
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.txtName = null
        target.txtDetail = null
        target.imgIcon = null

        btnCallView!!.setOnClickListener(null)
        btnCallView = null
    }
}
