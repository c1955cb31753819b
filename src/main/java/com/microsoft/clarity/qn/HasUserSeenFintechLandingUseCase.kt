package com.microsoft.clarity.qn

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Whether the user has already seen the in-store payment landing.
 */
class HasUserSeenFintechLandingUseCase @Inject constructor(@ApplicationContext private val context: Context) {
    fun a(): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_SEEN, false)

    /** Marks the landing as seen. */
    fun b() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(KEY_SEEN, true).apply()

    companion object {
        const val PREFERENCES = "ixlemex_fintech"
        const val KEY_SEEN = "landing_seen"
    }
}
