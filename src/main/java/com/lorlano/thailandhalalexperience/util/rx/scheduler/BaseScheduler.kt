/*
 * Moves the subscription work of any RxJava 2 stream type onto one scheduler and delivers its
 * signals on another, applied through compose(). Every apply overload does the same two steps.
 * subscribeOn picks where the upstream subscribes and emits. observeOn then hands all downstream
 * callbacks to the second scheduler.
 */
package com.lorlano.thailandhalalexperience.util.rx.scheduler

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.reactivestreams.Publisher

/**
 * Both schedulers are fixed at construction and chosen by subclasses. One instance can be composed
 * into Observable, Single, Maybe, Completable or Flowable chains of element type T.
 */
abstract class BaseScheduler<T> protected constructor(private val mSubscribeOnScheduler: Scheduler, private val mObserveOnScheduler: Scheduler) : ObservableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer, FlowableTransformer<T, T> {
    /**
     * Completable carries no values, so only completion and error signals move to the observe
     * scheduler.
     */
    override fun apply(upstream: Completable): CompletableSource =
            upstream.subscribeOn(mSubscribeOnScheduler).observeOn(mObserveOnScheduler)

    override fun apply(upstream: Flowable<T>): Publisher<T> =
            upstream.subscribeOn(mSubscribeOnScheduler).observeOn(mObserveOnScheduler)

    override fun apply(upstream: Maybe<T>): MaybeSource<T> =
            upstream.subscribeOn(mSubscribeOnScheduler).observeOn(mObserveOnScheduler)

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.subscribeOn(mSubscribeOnScheduler).observeOn(mObserveOnScheduler)

    override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream.subscribeOn(mSubscribeOnScheduler).observeOn(mObserveOnScheduler)
}
