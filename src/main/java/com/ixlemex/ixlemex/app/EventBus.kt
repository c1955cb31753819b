package com.ixlemex.ixlemex.app

import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

/**
 * The app's one event bus (Otto): screens register while they show and hear the events posted
 * on the main thread.
 */
class EventBus private constructor() : Bus(ThreadEnforcer.MAIN) {
    companion object {
        private val INSTANCE = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = INSTANCE
    }
}
