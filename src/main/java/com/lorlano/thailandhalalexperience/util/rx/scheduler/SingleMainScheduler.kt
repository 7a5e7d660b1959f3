/*
 * Subscribes on RxJava's shared single-thread scheduler and observes on the Android main thread.
 */
package com.lorlano.thailandhalalexperience.util.rx.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SingleMainScheduler<T> protected constructor() : BaseScheduler<T>(Schedulers.single(), AndroidSchedulers.mainThread())
