package com.lorlano.thailandhalalexperience.data

import com.lorlano.thailandhalalexperience.data.model.Schedule

import java.util.Calendar

import timber.log.Timber

class ScheduleManager {

    var nextEventLabel: String = ""
    var nextEvenTime: String = ""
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
        var nextEvenFound = false
        for ((i, schedule) in schedules.withIndex()) {
            schedule.isCurrent = false
            Timber.d("Current time %d %d %b", schedule.timestamp, calendar.timeInMillis, schedule.timestamp > calendar.timeInMillis && !nextEvenFound)
            if (schedule.timestamp > calendar.timeInMillis && !nextEvenFound) {
                schedules[i].isCurrent = true
                nextEvenFound = true
                nextEvenTime = schedule.time
                nextEventLabel = schedule.title
            }
        }
        // No upcoming event today: fall back to the last schedule entry, if there is one
        if (!nextEvenFound && schedules.isNotEmpty()) {
            schedules[schedules.size - 1].isCurrent = true
            nextEvenTime = schedules[schedules.size - 1].time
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
