/*
 * Marks today's cell in a MaterialCalendarView with a circle background and white bold text. The
 * calendar asks shouldDecorate for each day and applies decorate to those that match.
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

class CurrentDateDecorator (private val context: Context?): DayViewDecorator {

    /**
     * Loaded once here; it is null when no context is given, and decorate then throws at the !!.
     */
    private val highlightDrawable: Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.circlebackground ) }


    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == CalendarDay.today()
    }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(highlightDrawable!!)
        // Also throws when the context is null, like the drawable above.
        val color = context?.let { ContextCompat.getColor(it, R.color.white) }!!
        view.addSpan(ForegroundColorSpan(color))
        view.addSpan( StyleSpan(Typeface.BOLD) )
        // A relative size of 1 leaves the text size unchanged.
        view.addSpan(RelativeSizeSpan(1f))
    }
}
