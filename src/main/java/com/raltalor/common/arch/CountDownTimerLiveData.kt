/*
 * Counts down from a given time and publishes the remaining milliseconds about once per second as
 * LiveEvent values, then null when the count ends. The timer starts as soon as the object is
 * built, not when it is first observed. setNewTime cancels the current timer and starts a fresh
 * one, and going inactive cancels the timer without restarting it.
 */
package com.raltalor.common.arch

import android.os.CountDownTimer
import java.util.concurrent.TimeUnit

/**
 * work on a mutable live data which contains count down timer calls.
 */
class CountDownTimerLiveData(
        millisInFuture: Long
) : LiveEvent<Long>() {

    private var timer: CountDownTimer = object : CountDownTimer(millisInFuture, TimeUnit.SECONDS.toMillis(1)) {

        override fun onFinish() {
            postValue(null)
        }

        override fun onTick(tick: Long) {
            postValue(tick)
        }
    }.start()


    fun setNewTime(millisInFuture: Long) {
        timer.cancel()
        timer = object : CountDownTimer(millisInFuture, TimeUnit.SECONDS.toMillis(1)) {

            override fun onFinish() {
                postValue(null)
            }

            override fun onTick(tick: Long) {
                postValue(tick)
            }
        }.start()
    }

    override fun onInactive() {
        timer.cancel()
        super.onInactive()
    }
}
