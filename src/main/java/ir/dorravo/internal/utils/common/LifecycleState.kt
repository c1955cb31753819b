package ir.dorravo.internal.utils.common

/**
 * A state that is reached once. Work handed to wait runs when complete is called, or at once on the
 * caller's thread if the state was reached already.
 */
class LifecycleState {
    private var completed = false
    private val waiting = mutableListOf<() -> Unit>()

    fun wait(todo: () -> Unit) {
        synchronized(this) {
            if (!completed) {
                waiting.add(todo)
                return
            }
        }
        todo()
    }

    fun complete() {
        val toRun = synchronized(this) {
            completed = true
            waiting.toList().also { waiting.clear() }
        }
        toRun.forEach { it() }
    }
}
