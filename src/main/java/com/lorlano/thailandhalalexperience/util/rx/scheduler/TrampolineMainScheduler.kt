/*
 * Queues upstream work on the subscribing thread, then delivers results on the Android main
 * thread.
 */
package com.lorlano.thailandhalalexperience.util.rx.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TrampolineMainScheduler<T> protected constructor() : BaseScheduler<T>(Schedulers.trampoline(), AndroidSchedulers.mainThread())
