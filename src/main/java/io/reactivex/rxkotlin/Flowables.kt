package io.reactivex.rxkotlin

import io.reactivex.Flowable
import io.reactivex.annotations.BackpressureKind
import io.reactivex.annotations.BackpressureSupport
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.functions.Function5
import org.reactivestreams.Publisher

/**
 * Each item of this Flowable is paired with the most recent item of other. Source items that
 * arrive before other has emitted are dropped.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any, U : Any> Flowable<T>.withLatestFrom(
        other: Publisher<U>
): Flowable<Pair<T, U>> =
        withLatestFrom(other, BiFunction { t, u -> t to u })

@CheckReturnValue
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any, U : Any, R : Any> Flowable<T>.withLatestFrom(
        other: Publisher<U>,
        combiner: (T, U) -> R
): Flowable<R> =
        withLatestFrom(other, object : BiFunction<T, U, R> {
            // Wraps the Kotlin lambda in BiFunction so the call resolves to the RxJava overload
            // rather than back to this extension.
            override fun apply(t: T, u: U): R = combiner(t, u)
        })

@CheckReturnValue
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any, T1 : Any, T2 : Any> Flowable<T>.withLatestFrom(
        o1: Publisher<T1>,
        o2: Publisher<T2>
): Flowable<Triple<T, T1, T2>> = withLatestFrom(o1, o2, Function3 { t, t1, t2 -> Triple(t, t1, t2) })

/**
 * The return type is inferred as Flowable<R>. Output starts only after both o1 and o2 have
 * emitted.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any, T1 : Any, T2 : Any, R : Any> Flowable<T>.withLatestFrom(
        o1: Publisher<T1>,
        o2: Publisher<T2>,
        combiner: (t: T, t1: T1, t2: T2) -> R
) = withLatestFrom(o1, o2, object : Function3<T, T1, T2, R> {
    override fun apply(t: T, t1: T1, t2: T2): R = combiner(t, t1, t2)
})

@CheckReturnValue
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any, T1 : Any, T2 : Any, T3 : Any, R : Any> Flowable<T>.withLatestFrom(
        o1: Publisher<T1>,
        o2: Publisher<T2>,
        o3: Publisher<T3>,
        combiner: (t: T, t1: T1, t2: T2, t3: T3) -> R
) = withLatestFrom(o1, o2, o3, object : Function4<T, T1, T2, T3, R> {
    override fun apply(t: T, t1: T1, t2: T2, t3: T3): R = combiner(t, t1, t2, t3)
})

@CheckReturnValue
@BackpressureSupport(BackpressureKind.FULL)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any, T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> Flowable<T>.withLatestFrom(
        o1: Publisher<T1>,
        o2: Publisher<T2>,
        o3: Publisher<T3>,
        o4: Publisher<T4>,
        combiner: (t: T, t1: T1, t2: T2, t3: T3, t4: T4) -> R
) = withLatestFrom(o1, o2, o3, o4, object : Function5<T, T1, T2, T3, T4, R> {
    override fun apply(t: T, t1: T1, t2: T2, t3: T3, t4: T4): R = combiner(t, t1, t2, t3, t4)
})

/**
 * Items are paired strictly by position. The stream ends when either source completes and all its
 * items are matched.
 */
@CheckReturnValue
@BackpressureSupport(BackpressureKind.FULL)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any, U : Any> Flowable<T>.zipWith(
        other: Publisher<U>
): Flowable<Pair<T, U>> =
        zipWith(other, BiFunction { t, u -> t to u })

@CheckReturnValue
@BackpressureSupport(BackpressureKind.PASS_THROUGH)
@SchedulerSupport(SchedulerSupport.NONE)
fun <T : Any, U : Any, R : Any> Flowable<T>.zipWith(
        other: Publisher<U>,
        zipper: (T, U) -> R
): Flowable<R> =
        zipWith(other, object : BiFunction<T, U, R> {
            override fun apply(t: T, u: U): R = zipper(t, u)
        })
