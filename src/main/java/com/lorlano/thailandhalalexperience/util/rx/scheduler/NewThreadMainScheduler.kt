/*
 * Subscribes on a newly created thread per worker and delivers results on the Android main thread.
 */
package com.lorlano.thailandhalalexperience.util.rx.scheduler

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewThreadMainScheduler<T> protected constructor() : BaseScheduler<T>(Schedulers.newThread(), AndroidSchedulers.mainThread())
