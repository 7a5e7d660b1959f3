/*
 * Circles the days that have events in a MaterialCalendarView and draws them bold in the given
 * text color. The calendar checks each day through shouldDecorate against a fixed set built at
 * construction.
 */
package com.lorlano.thailandhalalexperience.features.calendar

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.lorlano.thailandhalalexperience.R

import java.util.HashSet

class EventDecorator (private val mColor :Int, dates: Collection<CalendarDay?>,
                      private val mContext: Context?): DayViewDecorator {
    /**
     * A copy of the given days, so later changes to the caller's collection do not change the
     * marks; duplicates collapse.
     */
    private var dates: HashSet<CalendarDay?>? = HashSet(dates)
    private val highlightDrawable: Drawable? = mContext?.let { ContextCompat.getDrawable(it, R.drawable.event_date_circle ) }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates!!.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // Throws when built without a context, since the drawable is then null.
        view.setBackgroundDrawable(highlightDrawable!!)
        view.addSpan(ForegroundColorSpan(mColor))
        view.addSpan( StyleSpan(Typeface.BOLD) )
        view.addSpan(RelativeSizeSpan(1f))
    }
}
