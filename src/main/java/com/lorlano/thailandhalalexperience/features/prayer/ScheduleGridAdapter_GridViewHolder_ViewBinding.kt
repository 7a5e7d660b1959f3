/*
 * Finds the holder's five views by id in the row view and stores them in its fields, then clears
 * them all again on unbind. Each lookup is optional, so a row layout missing one of the ids leaves
 * that field null.
 */
package com.lorlano.thailandhalalexperience.features.prayer

import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.lorlano.thailandhalalexperience.R

class `ScheduleGridAdapter$GridViewHolder_ViewBinding`
constructor(target: ScheduleGridAdapter.GridViewHolder, source: View) : Unbinder {

    private var target: ScheduleGridAdapter.GridViewHolder? = null

    init {
        this.target = target

        // The quoted text names the field in the error raised when the view found is not of the
        // given type.
        target.txtTitle = Utils.findOptionalViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView::class.java)
        target.txtTime = Utils.findOptionalViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView::class.java)
        target.imgThumbnail = Utils.findOptionalViewAsType(source, R.id.thumbnail, "field 'imgThumbnail'", ImageView::class.java)
        target.imgClock = Utils.findOptionalViewAsType(source, R.id.imgClock, "field 'imgClock'", ImageView::class.java)
        target.switchAlarm = Utils.findOptionalViewAsType(source, R.id.switchAlarm, "field 'switchAlarm'", SwitchCompat::class.java)
    }

    override fun unbind() {
        // A second unbind call fails here, because the first one already set target to null.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.txtTitle = null
        target.txtTime = null
        target.imgThumbnail = null
        target.imgClock = null
        target.switchAlarm = null
    }
}
