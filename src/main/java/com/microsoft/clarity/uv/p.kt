package com.microsoft.clarity.uv

import android.util.Log

/**
 * The app's logger: e() traces the calling method with its arguments, a/b/h/i log a message under a
 * tag (debug, error, warning, info), d() logs a throwable, and f() keeps a key/value that every
 * later line carries (session id, device id, user e-mail).
 */
object p {
    private const val TAG = "Ixlemex"
    private val keys = linkedMapOf<String, String?>()

    @JvmStatic
    fun e(vararg args: Any?) {
        val caller = Throwable().stackTrace.getOrNull(1)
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

    private fun keysText(): String = synchronized(keys) { if (keys.isEmpty()) "" else " $keys" }
}
