/*
 * Runs the subscription on RxJava's computation pool and delivers results on the Android main
 * thread.
 */
package com.lorlano.thailandhalalexperience.util.rx.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComputationMainScheduler<T> protected constructor() : BaseScheduler<T>(Schedulers.computation(), AndroidSchedulers.mainThread())
