/*
 * Obtains a session string, either as a non-null value returned by dataRepository.A0 or through
 * the callbacks handed to dataRepository.u1. The string is then passed to dataRepository.C, to
 * saveSessionUseCase.b and to Logger.f under key_user_session_ID. This storing runs in a
 * GlobalScope coroutine, and openedListener is posted to the main thread afterwards; failures go
 * to failedListener.
 */
package com.ixlemex.ixlemex.data.model

import android.os.Handler
import android.os.Looper
import com.ixlemex.ixlemex.IxlemexApp
import com.microsoft.clarity.ko.SaveSessionUseCase
import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SessionOpener(private val dataRepository: b, private val saveSessionUseCase: SaveSessionUseCase, private val openedListener: (String) -> Unit, private val failedListener: (Throwable) -> Unit) {
    /** The same, the session saved through the app's own use case (the older screens' form). */
    constructor(dataRepository: b, openedListener: (String) -> Unit, failedListener: (Throwable) -> Unit) :
        this(dataRepository, SaveSessionUseCase(IxlemexApp.getInstance()), openedListener, failedListener)

    private var handler: Handler = Handler(Looper.getMainLooper())

    fun run() {
        Logger.e()
        val cachedSession = dataRepository.A0()
        // A non-null value skips u1 entirely.
        if (cachedSession != null) {
            reportSession(cachedSession)
            return
        }

        dataRepository.u1(::reportSession, ::reportFailure)
    }

    /**
     * Calls failedListener directly on whichever thread invokes this method, without posting to
     * the main looper.
     */
    private fun reportFailure(throwable: Throwable) {
        Logger.d(throwable)
        failedListener(throwable)
    }

    private fun reportSession(session: String) {
        // The coroutine is not tied to any lifecycle; the listener is posted through the
        // main-looper handler only after all three store calls return.
        GlobalScope.launch {
            Logger.a(TAG, "Got session")
            dataRepository.C(session)
            saveSessionUseCase.b(session)
            Logger.f("key_user_session_ID", session)
            handler.post { openedListener(session) }
        }
    }

    companion object {
        private val TAG = SessionOpener::class.java.simpleName
    }
}
