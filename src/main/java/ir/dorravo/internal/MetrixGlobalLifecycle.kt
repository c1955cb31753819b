package ir.dorravo.internal

import ir.dorravo.internal.utils.common.LifecycleState

/**
 * States the SDK's components share: the server config is reached once it was fetched (or the
 * fetch failed and the stored one stands).
 */
class MetrixGlobalLifecycle {
    private val configState = LifecycleState()

    internal fun configUpdated() {
        configState.complete()
    }

    fun waitForConfig(todo: () -> Unit) {
        configState.wait(todo)
    }
}
