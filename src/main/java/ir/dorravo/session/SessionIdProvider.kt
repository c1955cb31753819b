package ir.dorravo.session

import ir.dorravo.internal.MetrixStorage
import java.util.UUID

/**
 * Keeps the number of the current session; 0 until the first session was counted. Each session
 * started gets the next number and a new id.
 */
class SessionIdProvider(metrixStorage: MetrixStorage) {
    var sessionNum by metrixStorage.storedInt("session_num", 0)
        private set

    var sessionId = ""
        private set

    val isFirstSession: Boolean
        get() = sessionNum == 0

    fun setCurrentSessionNum(sessionNum: Int) {
        this.sessionNum = sessionNum
    }

    fun startNextSession() {
        sessionId = UUID.randomUUID().toString()
        sessionNum += 1
    }
}
