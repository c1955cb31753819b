package ir.dorravo.session

import ir.dorravo.internal.MetrixStorage

/**
 * Keeps the number of the current session; 0 until the first session was counted.
 */
class SessionIdProvider(metrixStorage: MetrixStorage) {
    private var sessionNum by metrixStorage.storedInt("session_num", 0)

    val isFirstSession: Boolean
        get() = sessionNum == 0

    fun setCurrentSessionNum(sessionNum: Int) {
        this.sessionNum = sessionNum
    }
}
