package com.microsoft.clarity.ko

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Saves the session token that the app's network set-up sends with each request (X-SESSION).
 */
class SaveSessionUseCase @Inject constructor(@ApplicationContext private val context: Context) {

    suspend fun b(session: String?) = withContext(Dispatchers.IO) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_SESSION, session).commit()
    }

    companion object {
        const val PREFERENCES = "ixlemex_session"
        const val KEY_SESSION = "session"
    }
}
