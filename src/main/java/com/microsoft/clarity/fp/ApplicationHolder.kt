package com.microsoft.clarity.fp

import android.app.Application

/**
 * Holds the application for the older classes that reach it without injection; set once in
 * IxlemexApp.onCreate.
 */
class ApplicationHolder private constructor() {
    companion object b {
        @Volatile
        var application: Application? = null
            private set

        @JvmStatic
        fun a(application: Application) {
            this.application = application
        }
    }
}
