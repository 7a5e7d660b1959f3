/*
 * Callbacks the calendar presenter drives: progress toggling, failure, and loaded events, whose
 * date parsing may throw ParseException.
 */
package com.lorlano.thailandhalalexperience.features.calendar

import com.lorlano.thailandhalalexperience.data.model.EventDay
import com.lorlano.thailandhalalexperience.features.base.MvpView

import java.text.ParseException

interface CalendarMvpView : MvpView {

    fun showProgress(show: Boolean)

    fun showError(error: Throwable)

    @Throws(ParseException::class)
    fun showEvents(items: List<EventDay>)
}
