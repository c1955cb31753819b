/*
 * Turns a throwable into the JSON shape of the crash-report store.
 */
package ir.dorravo.internal.sentry.model

/**
 * A crash event as the crash-report store takes it: the exception and its causes, each with its
 * stack frames, oldest first.
 */
class SentryCrashModel(
    val message: String?,
    val exception: Values,
    val level: String = "fatal",
    val platform: String = "java"
) {
    class Values(val values: List<ExceptionModel>)

    class ExceptionModel(val type: String, val value: String?, val module: String?, val stacktrace: StackTrace)

    class StackTrace(val frames: List<Frame>)

    class Frame(val module: String, val function: String, val filename: String?, val lineno: Int)

    companion object {
        fun of(throwable: Throwable): SentryCrashModel {
            // Walks the causes until one is null and reverses them, so A caused by B gives [B, A],
            // innermost cause first.
            val chain = generateSequence(throwable) { it.cause }.toList().asReversed()
            // The event's message is the message of the outermost throwable.
            return SentryCrashModel(throwable.message, Values(chain.map { error ->
                ExceptionModel(
                    error.javaClass.simpleName,
                    error.message,
                    error.javaClass.`package`?.name,
                    StackTrace(error.stackTrace.reversed().map {
                        // Frames come from the reversed stack trace, outermost caller first;
                        // fileName may be null and lineno negative when the line is unknown.
                        Frame(it.className, it.methodName, it.fileName, it.lineNumber)
                    })
                )
            }))
        }
    }
}
