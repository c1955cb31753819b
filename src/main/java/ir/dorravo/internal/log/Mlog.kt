/*
 * Formats tags, message, key-value pairs and a stack trace into one text and writes it at the
 * level's Android priority.
 */
package ir.dorravo.internal.log

import android.util.Log

/**
 * The SDK's logger, under the log tag "Metrix". A level is called as Mlog.debug(tag, message,
 * "key" to value, ...), the error levels with a throwable after the message, or built up as
 * Mlog.error.withTag(tags).withError(t).log().
 */
object Mlog {
    val trace = Level(Log.VERBOSE)
    val debug = Level(Log.DEBUG)
    val error = ErrorLevel(Log.ERROR)
    val wtf = ErrorLevel(Log.ASSERT)

    open class Level internal constructor(protected val priority: Int) {
        operator fun invoke(tag: String, message: String, vararg data: Pair<String, Any?>) {
            log(priority, listOf(tag), message, null, data)
        }

        fun withTag(vararg tags: String) = Entry(priority, tags.toList())
    }

    /**
     * Keeps the inherited invoke, so an error level can also log without a throwable.
     */
    class ErrorLevel internal constructor(priority: Int) : Level(priority) {
        operator fun invoke(tag: String, message: String, error: Throwable?, vararg data: Pair<String, Any?>) {
            log(priority, listOf(tag), message, error, data)
        }
    }

    class Entry internal constructor(private val priority: Int, private val tags: List<String>) {
        private var error: Throwable? = null

        fun withError(error: Throwable) = apply { this.error = error }

        /**
         * Logs an empty message, so the text is just the bracketed tags and any stack trace.
         */
        fun log() = log(priority, tags, "", error, emptyArray())
    }

    private fun log(priority: Int, tags: List<String>, message: String, error: Throwable?,
                    data: Array<out Pair<String, Any?>>) {
        val text = buildString {
            // Tag "Config" and message "Failed" give "[Config] Failed", and two tags give "[A, B]
            // " before the message.
            append(tags.joinToString(", ", "[", "] ")).append(message)
            // Each pair goes on its own indented line, and a null value is written as null.
            data.forEach { (key, value) -> append("\n  ").append(key).append(": ").append(value) }
            error?.let { append('\n').append(Log.getStackTraceString(it)) }
        }
        Log.println(priority, "Metrix", text)
    }
}
