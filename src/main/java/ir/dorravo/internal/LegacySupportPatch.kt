package ir.dorravo.internal

import ir.dorravo.session.SessionIdProvider
import ir.dorravo.utils.DBUtils

/**
 * This will check if user has an old lib installed which has session data and will transfer them to latest version.
 */
class LegacySupportPatch
(
    private val legacyDatabase: DBUtils,
    private val sessionIdProvider: SessionIdProvider
) {
    // Acts only on the first session. A negative value means there is no legacy record, and it is
    // ignored.
    fun checkForLegacySessions() {
        if (sessionIdProvider.isFirstSession) {
            getLegacySessionNum()
                .takeIf { it >= 0 }
                ?.also(sessionIdProvider::setCurrentSessionNum)
        }
    }

    // Returns -1 when the key is missing, and checkForLegacySessions treats that as absent.
    fun getLegacySessionNum(): Int = legacyDatabase.getIntValue(PREVIOUS_SESSION_NUM_KEY, -1)

    fun getLegacyUserId(): String? = legacyDatabase.getStringValue(METRIX_USER_ID, null)

    private companion object {
        // Keys in the legacy database
        const val PREVIOUS_SESSION_NUM_KEY = "previous_session_num"
        const val METRIX_USER_ID = "metrix_user_id"
    }

}
