/*
 * Shares one LifecycleState between userIdCaptured, which completes it, and waitForUserId, which
 * hands it callbacks to wait on.
 */
package ir.dorravo.internal

import android.content.Context
import ir.dorravo.internal.utils.common.LifecycleState

class MetrixLifecycle(val context: Context) {

    private val userIdFetchState = LifecycleState()

    internal fun userIdCaptured() {
        userIdFetchState.complete()
    }

    fun waitForUserId(todo: () -> Unit) {
        userIdFetchState.wait(todo)
    }

}
