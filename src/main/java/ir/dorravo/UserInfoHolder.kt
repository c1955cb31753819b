package ir.dorravo

import ir.dorravo.internal.LegacySupportPatch
import ir.dorravo.internal.MetrixLifecycle
import ir.dorravo.internal.MetrixStorage

/**
 * Holds the id the server gave this user, stored, or taken over from an older SDK's database.
 * Once there, MetrixLifecycle is told, which lets work waiting for a user id go on.
 */
class UserInfoHolder(private val metrixLifecycle: MetrixLifecycle,
                     private val legacySupportPatch: LegacySupportPatch,
                     metrixStorage: MetrixStorage) {

    var userId by metrixStorage.storedString("user_id", "")
        private set

    fun initialize() {
        if (userId.isEmpty()) {
            legacySupportPatch.getLegacyUserId()?.takeIf { it.isNotEmpty() }?.let { userId = it }
        }
        if (userId.isNotEmpty()) {
            metrixLifecycle.userIdCaptured()
        }
    }

    fun userIdReceived(userId: String) {
        this.userId = userId
        metrixLifecycle.userIdCaptured()
    }
}
