package com.microsoft.clarity.launch

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Whether the app runs for the first time; marked once the first run's work is done.
 */
class FirstLaunchOfAppUseCase @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun isFirstLaunch(): Boolean = !preferences.getBoolean(KEY_LAUNCHED, false)

    fun markAsLaunched() {
        preferences.edit().putBoolean(KEY_LAUNCHED, true).apply()
    }

    companion object {
        private const val PREFERENCES = "ixlemex_launch"
        private const val KEY_LAUNCHED = "launched"
    }
}
