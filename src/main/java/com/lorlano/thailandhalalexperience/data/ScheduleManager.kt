package com.lorlano.thailandhalalexperience.data

import com.lorlano.thailandhalalexperience.data.model.Schedule

import java.util.Calendar

import timber.log.Timber

class ScheduleManager {

    var nextEventLabel: String = ""
    var nextEventTime: String = ""
    private var mSchedules: List<Schedule> = emptyList()

    var schedules: List<Schedule>
        get() = mSchedules
        set(schedules) {
            // Recomputes the next event whenever a new list is assigned.
            this.mSchedules = schedules
            calculateCurrent()
        }

    /**
     * Marks only the first entry, in list order, whose timestamp is later than now; isCurrent is
     * cleared on every other entry.
     */
    fun calculateCurrent() {
        val calendar = Calendar.getInstance()
        var nextEventFound = false
        for ((i, schedule) in schedules.withIndex()) {
            schedule.isCurrent = false
            Timber.d("Current time %d %d %b", schedule.timestamp, calendar.timeInMillis, schedule.timestamp > calendar.timeInMillis && !nextEventFound)
            if (schedule.timestamp > calendar.timeInMillis && !nextEventFound) {
                schedules[i].isCurrent = true
                nextEventFound = true
                nextEventTime = schedule.time
                nextEventLabel = schedule.title
            }
        }
        // No upcoming event today: fall back to the last schedule entry, if there is one
        if (!nextEventFound && schedules.isNotEmpty()) {
            schedules[schedules.size - 1].isCurrent = true
            nextEventTime = schedules[schedules.size - 1].time
            nextEventLabel = schedules[schedules.size - 1].title
        }
    }

    companion object {
        private var instance: ScheduleManager? = null

        /**
         * Created on first call; never returns null.
         */
        fun shared(): ScheduleManager? {
            if (instance == null) {
                instance = ScheduleManager()
            }
            return instance
        }
    }
}
