/*
 * Builds method-call requests. Both factories run their arguments through asList, which drops
 * trailing null parameters. createFromCall always uses the method name "call", while
 * createFromMethod takes a caller-given name. Each instance gets an id from a shared Random when
 * it is constructed. toString turns the whole request into JSON through Gson.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

import com.google.gson.Gson
import java.util.Collections
import java.util.Random

class ApiRequest private constructor(
        val method: String,
        val params: List<Any?>
) {
    companion object {
        private val random = Random()

        // Trailing null parameters are dropped
        private fun asList(vararg os: Any?): List<Any?> {
            val list = ArrayList<Any?>()
            Collections.addAll(list, *os)
            // Only the tail is trimmed. For example, asList(1, null, 2, null, null) yields [1,
            // null, 2], and an all-null argument list yields an empty list.
            while (list.size > 0 && list[list.size - 1] == null)
                list.removeAt(list.size - 1)
            return list
        }

        fun createFromCall(vararg params: Any?): ApiRequest {
            return ApiRequest("call", asList(*params))
        }

        fun createFromMethod(method: String, vararg params: Any?): ApiRequest {
            return ApiRequest(method, asList(*params))
        }
    }

    /**
     * Drawn from the companion's single Random when the object is created, so two requests built
     * from identical arguments still get separate ids.
     */
    val id: Long = Math.abs(random.nextLong())

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
