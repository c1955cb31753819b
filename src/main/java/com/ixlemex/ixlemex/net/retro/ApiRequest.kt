/*
 * Builds a request holding a method name, a parameter list and a random id, and toString
 * serializes the whole object to JSON with Gson. Both factories pass their varargs through asList,
 * and createFromCall always uses "call" as the method name.
 */
package com.ixlemex.ixlemex.net.retro

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Collections
import java.util.Random

class ApiRequest private constructor(val method: String, val params: List<Any?>) {

    val id: Long

    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {

        private val random = Random()

        fun createFromMethod(method: String, vararg params: Any): ApiRequest {
            return ApiRequest(method, asList(*params))
        }

        fun createFromCall(vararg params: Any): ApiRequest {
            return ApiRequest("call", asList(*params))
        }

        private fun asList(vararg os: Any?): List<Any?> {
            // Create a mutable list out of an array.
            val params = ArrayList<Any?>()
            Collections.addAll(params, *os)
            // Remove all trailing nulls
            while (params.size > 0 && params[params.size - 1] == null) {
                params.removeAt(params.size - 1)
            }
            return params
        }

    }

    init {
        this.id = Math.abs(random.nextLong())
    }
}
