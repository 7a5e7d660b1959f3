/*
 * Creates a new I/O-to-main-thread transformer per call, typed by element.
 */
package com.lorlano.thailandhalalexperience.util.rx.scheduler

object SchedulerUtils {
    fun <T> ioToMain(): IoMainScheduler<T> =
            IoMainScheduler()
}
