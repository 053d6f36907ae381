/*
 * Repeats a suspend function with a pause of delaySecond seconds until stop bumps the id counter
 * and the loop sees a newer id.
 */
package com.raltalor.common.app

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

class AutoRefresh(private val delaySecond: Long, private val func: suspend () -> Unit) {

    private val id = AtomicInteger( 1 )

    private var running = false

    suspend fun start() {
        reloader()
    }

    private suspend fun reloader(currentId: Int? = null) {
        // Only an outer call with nothing running takes a fresh id; a start while running falls
        // through to the check below and returns at once.
        if(currentId == null && !running) {
            val newId = id.incrementAndGet()
            running = true
            try {
                reloader(newId)
            } finally {
                // Clears running only if stop or a restart has not bumped the id in the meantime.
                if(id.get() == newId) running = false
            }
            return
        }

        val id = id.get()

        // A stopped or restarted refresher has a newer id; the old loop ends here
        if(currentId == null || id != currentId) {
            return
        }

        func()

        delay(
            TimeUnit.SECONDS.toMillis(delaySecond)
        )

        reloader(currentId)
    }

    fun stop() {
        running = false
        id.incrementAndGet()
    }
}
