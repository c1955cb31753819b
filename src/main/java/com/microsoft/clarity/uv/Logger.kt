package com.microsoft.clarity.uv

import android.util.Log

/**
 * The app's logger: e() traces the calling method with its arguments, a/b/h/i log a message under a
 * tag (debug, error, warning, info), d() logs a throwable, and f() keeps a key/value that every
 * later line carries (session id, device id, user e-mail). The older screens call the same lines by
 * readable names (trace, log, debug, info, warning, error, ...).
 */
object Logger {
    private const val TAG = "Ixlemex"
    private val keys = linkedMapOf<String, String?>()

    @JvmStatic
    fun e(vararg args: Any?) = trace(2, args)

    private fun trace(depth: Int, args: Array<out Any?>) {
        val caller = Throwable().stackTrace.getOrNull(depth)
        val where = caller?.let { "${it.className.substringAfterLast('.')}.${it.methodName}" } ?: "?"
        Log.v(TAG, where + (if (args.isEmpty()) "" else args.joinToString(prefix = "(", postfix = ")")) + keysText())
    }

    @JvmStatic
    fun a(tag: String?, message: String?) {
        Log.d(tag ?: TAG, (message ?: "") + keysText())
    }

    @JvmStatic
    fun b(tag: String?, message: String?) {
        Log.e(tag ?: TAG, (message ?: "") + keysText())
    }

    @JvmStatic
    fun h(tag: String?, message: String?) {
        Log.w(tag ?: TAG, (message ?: "") + keysText())
    }

    @JvmStatic
    fun i(tag: String?, message: String?) {
        Log.i(tag ?: TAG, (message ?: "") + keysText())
    }

    @JvmStatic
    fun d(throwable: Throwable?) {
        Log.e(TAG, "exception" + keysText(), throwable)
    }

    @JvmStatic
    fun f(key: String, value: String?) {
        synchronized(keys) { keys[key] = value }
    }

    // The readable names the older screens call (AppLogger): the same lines as e, a, i, h, b, d, f.

    @JvmStatic
    fun trace(vararg args: Any?) = trace(2, args)

    @JvmStatic
    fun logMethod(vararg args: Any?) = trace(2, args)

    fun logUrl(vararg args: Any?) = trace(2, args)

    @JvmStatic
    fun init() = trace(2, emptyArray())

    @JvmStatic
    fun initialize() = trace(2, emptyArray())

    @JvmStatic
    fun clear() = trace(2, emptyArray())

    @JvmStatic
    fun logCategory(vararg args: Any?) = trace(2, args)

    @JvmStatic
    fun log(tag: String?, message: String?) = a(tag, message)

    @JvmStatic
    fun debug(tag: String?, message: String?) = a(tag, message)

    @JvmStatic
    fun logDebug(tag: String?, message: String?) = a(tag, message)

    @JvmStatic
    fun d(tag: String?, message: String?) = a(tag, message)

    @JvmStatic
    fun info(tag: String?, message: String?) = i(tag, message)

    @JvmStatic
    fun warning(tag: String?, message: String?) = h(tag, message)

    @JvmStatic
    fun error(tag: String?, message: String?) = b(tag, message)

    @JvmStatic
    fun error(throwable: Throwable?) = d(throwable)

    @JvmStatic
    fun logError(throwable: Throwable?) = d(throwable)

    @JvmStatic
    fun logException(throwable: Throwable?) = d(throwable)

    @JvmStatic
    fun setValue(key: String, value: Any?) = f(key, value?.toString())

    fun logCall(vararg args: Any?) = trace(2, args)

    fun logEnter(vararg args: Any?) = trace(2, args)

    fun logEntry(vararg args: Any?) = trace(2, args)

    fun enter(vararg args: Any?) = trace(2, args)

    fun log(vararg args: Any?) = trace(2, args)

    fun debug(vararg args: Any?) = trace(2, args)

    fun warn(tag: String?, message: String?) = h(tag, message)

    fun setCustomKey(key: String, value: Any?) = f(key, value?.toString())

    fun put(key: String, value: Any?) = f(key, value?.toString())

    fun logInfo(vararg args: Any?) = trace(2, args)

    fun logMethodCall(vararg args: Any?) = trace(2, args)

    fun w(tag: String?, message: String?) = h(tag, message)

    fun verbose(tag: String?, message: String?) = a(tag, message)

    fun report(throwable: Throwable?) = d(throwable)

    /** Traces the caller with the intent it got (action, data and extras). */
    fun logIntent(intent: android.content.Intent?) = trace(2, arrayOf(intent, intent?.extras?.let { e -> e.keySet().associateWith { e.get(it) } }))

    private fun keysText(): String = synchronized(keys) { if (keys.isEmpty()) "" else " $keys" }
}

/** This number in Persian digits; empty when there is none. */
fun Int?.p(): String = TextFormatter.p(this)
