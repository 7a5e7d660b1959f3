/*
 * Shows a month calendar with event days circled, and below it the events of the day the user
 * picks. On create it injects the adapter and presenter, attaches itself as the presenter's view
 * and requests events. The presenter calls back showProgress, then showEvents or showError.
 * showEvents keeps the full list and marks its days, onDateSelected filters that kept list into
 * the adapter, and the error view's reload repeats the request.
 */
package com.lorlano.thailandhalalexperience.features.calendar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ProgressBar

import butterknife.BindView

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.model.EventDay
import com.lorlano.thailandhalalexperience.features.base.BaseActivity
import com.lorlano.thailandhalalexperience.features.common.ErrorView

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashSet

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

class CalendarActivity : BaseActivity(), CalendarMvpView, ErrorView.ErrorListener, OnDateSelectedListener {

    @Inject
    lateinit var mAdapter: EventAdapter

    @Inject
    lateinit var mPresenter: CalendarPresenter

    @BindView(R.id.mRecycler)
    @JvmField
    var mRecycler: RecyclerView? = null

    @BindView(R.id.mProgress)
    @JvmField
    var mProgress: ProgressBar? = null

    @BindView(R.id.mErrorView)
    @JvmField
    var mErrorView: ErrorView? = null

    @BindView(R.id.mToolbar)
    @JvmField
    var mToolbar: Toolbar? = null

    @BindView(R.id.calendarView)
    @JvmField
    var mCalendarView : MaterialCalendarView? = null


    /**
     * Full list from the last showEvents call; it is empty until events load, so picking a day
     * before then shows nothing.
     */
    private var mItems : List<EventDay> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        mPresenter.attachView(this)

        mAdapter.context = this
        // Falls back to "th" when there are no preferences or no stored language; the adapter
        // writes this onto each event it binds.
        mAdapter.language = preferences()?.currentLanguage ?: "th"
        mRecycler?.adapter = mAdapter
        mRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = ""

        mErrorView?.setErrorListener(this)

        mPresenter.getEvents()

        mCalendarView?.setHeaderTextAppearance(R.style.CalendarHeader)
        mCalendarView?.setWeekDayTextAppearance(R.style.CalendarWeek)
        mCalendarView?.setDateTextAppearance(R.style.CalendarText)
        mCalendarView?.addDecorator(CurrentDateDecorator(this))
        mCalendarView?.setOnDateChangedListener(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            mProgress?.visibility = View.VISIBLE
            mErrorView?.visibility = View.GONE
        } else {
            mProgress?.visibility = View.GONE
        }
    }

    override fun showError(error: Throwable) {
        mErrorView?.visibility = View.VISIBLE
        Timber.e(error, "There was an error retrieving the call list")
    }

    @Throws(ParseException::class)
    override fun showEvents(items: List<EventDay>) {

        mItems = items
        val c = GregorianCalendar()
        val dates : HashSet<CalendarDay>  = hashSetOf()
        for (item in items) {
            // A new SimpleDateFormat parses each startDate with no zone set, so the quoted 'Z' is
            // matched as plain text and the fields are read in the device's default zone; a string
            // that does not match throws ParseException out of this method.
            c.time =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(item.startDate)
            // Calendar.MONTH counts from zero while CalendarDay.from takes months from one, hence
            // the +1: March gives MONTH 2 and CalendarDay month 3. The set keeps one entry per day
            // however many events share it.
            dates.add(CalendarDay.from(c.get(Calendar.YEAR), c.get(Calendar.MONTH)+1, c.get(Calendar.DAY_OF_MONTH)))
        }
        // Each call adds another decorator beside those from earlier loads rather than replacing
        // them.
        mCalendarView?.addDecorator(EventDecorator(Color.WHITE,dates, this))
    }

    override fun onReloadData() {
        mPresenter.getEvents()
    }

    override fun getLayout(): Int {
        return R.layout.activity_calendar
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Formats the picked day as yyyy-MM-dd so it can be matched against the start of each
        // event's startDate text.
        val day = formatter.format(date.date)
        // Deselecting a day leaves the list as it is.
        if (!selected){return}
        // Only events whose raw startDate string begins with that day are shown.
        mAdapter.setItems(mItems.filter { it.startDate.startsWith(day)  })
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CalendarActivity::class.java)

        }
    }
}
