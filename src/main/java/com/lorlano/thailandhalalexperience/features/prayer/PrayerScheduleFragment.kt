/*
 * Shows the prayer times for the stored location, with a header for today's date and the next
 * prayer event, and lets the user switch an alarm on or off for each time. onCreateView injects
 * the dependencies, attaches the presenter, wires the swipe, error-retry and adapter listeners,
 * and then asks the presenter for the list. The presenter answers through showProgress, showList
 * or showError. showList copies the active flags saved in preferences onto the fetched schedules.
 * scheduleChanged sets or cancels the alarm and writes the flag back to that same stored list. The
 * presenter is detached in onDestroyView.
 */
package com.lorlano.thailandhalalexperience.features.prayer

import android.os.Bundle
import android.os.Handler
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView

import com.lorlano.thailandhalalexperience.R
import com.lorlano.thailandhalalexperience.data.ScheduleManager
import com.lorlano.thailandhalalexperience.data.model.Schedule
import com.lorlano.thailandhalalexperience.features.base.BaseFragment
import com.lorlano.thailandhalalexperience.features.common.ErrorView
import com.lorlano.thailandhalalexperience.features.main.MainActivity
import com.lorlano.thailandhalalexperience.notification.AlarmManager
import com.lorlano.thailandhalalexperience.util.localized

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * The fragment is the MVP view, the error view's retry listener, the swipe-refresh listener and
 * the adapter's toggle listener, so all of these callbacks land in this class.
 */
class PrayerScheduleFragment : BaseFragment(), PrayerScheduleMvpView,
        ErrorView.ErrorListener, SwipeRefreshLayout.OnRefreshListener,
        ScheduleGridAdapter.ScheduleChangedListener {

    @Inject
    lateinit var mPresenter: PrayerSchedulePresenter
    @Inject
    lateinit var mAdapter: ScheduleGridAdapter
    @JvmField
    @BindView(R.id.progress)
    var mProgress: ProgressBar? = null
    @JvmField
    @BindView(R.id.recycler)
    var mRecycler: RecyclerView? = null
    @JvmField
    @BindView(R.id.error_view)
    var mErrorView: ErrorView? = null
    @JvmField
    @BindView(R.id.my_toolbar)
    var mToolbar: Toolbar? = null
    @JvmField
    @BindView(R.id.swipe)
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    @JvmField
    @BindView(R.id.txt_day)
    var txtDay: TextView? = null
    @JvmField
    @BindView(R.id.txt_date)
    var txtDate: TextView? = null
    @JvmField
    @BindView(R.id.txt_month)
    var txtMonth: TextView? = null
    @JvmField
    @BindView(R.id.txt_event_label)
    var txtEventLabel: TextView? = null
    @JvmField
    @BindView(R.id.txt_event_time)
    var txtEventTime: TextView? = null

    /**
     * Holds the last fetched list; its items get the stored flags in place and serve as the
     * fallback when preferences hold no schedules.
     */
    private var mSchedules: List<Schedule> = emptyList()
    /**
     * The shared manager is given each fetched list so that the next-event label and time can be
     * read from it.
     */
    private val scheduleManager = ScheduleManager.shared()!!

    override fun getLayout(): Int = R.layout.fragment_prayer_schedule

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        // Injection must run before the lateinit presenter and adapter are used below, or
        // accessing them throws UninitializedPropertyAccessException.
        fragmentComponent().inject(this)

        mPresenter.attachView(this)
        mAdapter.context = context

        mErrorView?.setErrorListener(this)

        mSwipeRefreshLayout?.setProgressBackgroundColorSchemeResource(R.color.primary)
        mSwipeRefreshLayout?.setColorSchemeResources(R.color.primary_text)
        mSwipeRefreshLayout?.setOnRefreshListener(this)
        mSwipeRefreshLayout?.setRefreshing(false)


        mRecycler?.adapter = mAdapter
        mRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // The navigation icon returns to home by selecting that item in the host's bottom bar,
        // which assumes the host is MainActivity.
        mToolbar?.setNavigationOnClickListener {
            (activity as MainActivity)
                    .mNavigationBar
                    ?.selectedItemId = R.id.bottom_menu_item_home
        }

        // When no location is stored, or preferences are null, this passes null and the presenter
        // makes its default request.
        mPresenter.getList(preferences()?.currentLocation)

        // SimpleDateFormat uses the device's default locale, so the header shows a two-digit day
        // such as "07", then the full month name and the weekday in that language.
        val dateFormat = SimpleDateFormat("dd")
        val date = Date()
        txtDate?.text = dateFormat.format(date)

        val dateMonth = SimpleDateFormat("MMMM")
        txtMonth?.text = dateMonth.format(date)

        val dateDay = SimpleDateFormat("EEEE")
        txtDay?.text = dateDay.format(date)

        // From here on, a toggle in any row is routed to scheduleChanged.
        mAdapter.listener = this

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }

    override fun showProgress(show: Boolean) {
        Log.d("ShowProgress", show.toString())

        if (show) {
            // If rows are already on screen, only the swipe spinner is shown so the list stays
            // visible. On the first load itemCount is 0, so the full-screen progress bar replaces
            // the list.
            if (mRecycler?.visibility == View.VISIBLE && mAdapter.itemCount > 0) {
                mSwipeRefreshLayout?.isRefreshing = true
            } else {
                mProgress?.visibility = View.VISIBLE
                mRecycler?.visibility = View.GONE
                mSwipeRefreshLayout?.visibility = View.GONE
            }
            mErrorView?.visibility = View.GONE
        } else {
            // Hiding progress does not bring the list back; showList or showError decides what
            // becomes visible.
            mSwipeRefreshLayout?.isRefreshing = false
            mProgress?.visibility = View.GONE
        }
    }

    /**
     * Only the error view is left showing; its retry calls onReloadData.
     */
    override fun showError(error: Throwable) {
        mRecycler?.visibility = View.GONE
        mSwipeRefreshLayout?.visibility = View.GONE
        mErrorView?.visibility = View.VISIBLE

        Timber.e(error, "There was an error retrieving the schedule")
    }

    override fun showList(items: List<Schedule>) {

        // The list is kept by reference, so the flags applied below also change the objects held
        // by scheduleManager.
        mSchedules = items

        scheduleManager.schedules = items

        txtEventLabel?.text = scheduleManager.nextEventLabel.localized(context)
        txtEventTime?.text = scheduleManager.nextEventTime

        if (preferences() != null) {
            // This assumes the stored schedules are never null once preferences exist.
            var preferenceSchedule: List<Schedule> = preferences()?.schedules!!
            // Nothing stored yet: keep the states of the fetched schedules
            if (preferenceSchedule.isEmpty()) {
                preferenceSchedule = mSchedules
            }

            // Stored states are applied by position, not by key, so they assume the stored and
            // fetched lists share the same order; stored entries past the fetched ones are skipped.
            for ((index, schedule) in preferenceSchedule.withIndex()) {
                mSchedules.getOrNull(index)?.isActive = schedule.isActive
            }
        }

        // The adapter receives the list with the stored flags already applied.
        mAdapter.setItems(mSchedules)
        mAdapter.notifyDataSetChanged()

        // This reveals the list and the swipe container again after the first-load progress bar or
        // showError hid them.
        mRecycler?.visibility = View.VISIBLE
        mSwipeRefreshLayout?.visibility = View.VISIBLE
    }

    override fun onReloadData() {
        mPresenter.getList(preferences()?.currentLocation)
    }

    override fun onRefresh() {
        mPresenter.getList(preferences()?.currentLocation)

        // The spinner is stopped after 2000 ms whether or not the request has finished;
        // showProgress(false) may stop it sooner.
        Handler().postDelayed({ mSwipeRefreshLayout!!.isRefreshing = false }, (2000).toLong())
    }

    override fun scheduleChanged(schedule: Schedule) {
        // An alarm is set when a schedule is switched on and cancelled when it is switched off.
        if (schedule.isActive) {
            AlarmManager.shared()?.setAlarm(context!!, schedule)
        } else {
            AlarmManager.shared()?.cancelAlarm(context!!, schedule)
        }

        if (preferences() != null) {
            var schedules: List<Schedule> = preferences()?.schedules!!
            // Nothing stored yet: start from the fetched schedules
            if (schedules.isEmpty()) {
                // In this case the fetched objects themselves are updated and then saved.
                schedules = mSchedules
            }

            // Every stored entry whose key matches takes the new flag. If none matches, the list
            // is still saved unchanged.
            for (item in schedules) {
                if (item.key == schedule.key) {
                    item.isActive = schedule.isActive
                }
            }

            // The saved list lets showList apply the flag again on the next load.
            preferences()?.schedules = schedules
        }
    }

    companion object {
        /**
         * The fragment takes no arguments; everything it needs comes from injection and
         * preferences.
         */
        fun newInstance(): PrayerScheduleFragment {
            return PrayerScheduleFragment()
        }
    }
}
