/*
 * Subscribes on RxJava's I/O scheduler and observes on the Android main thread.
 */
package com.lorlano.thailandhalalexperience.util.rx.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IoMainScheduler<T> : BaseScheduler<T>(Schedulers.io(), AndroidSchedulers.mainThread())
