package com.raltalor.common.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The parent job of a screen's coroutines: it is cancelled, with every coroutine started under it,
 * when the lifecycle is destroyed. One failing coroutine doesn't cancel the others.
 */
class AndroidJob(lifecycle: Lifecycle) : Job by SupervisorJob(), LifecycleObserver {
    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() = cancel()
}
