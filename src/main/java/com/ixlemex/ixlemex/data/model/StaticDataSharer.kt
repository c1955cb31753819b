/*
 * Passes values between parts of the app through a process-wide map of sharers. One side calls
 * create with a key and puts values; the other calls pop with the same key and reads them. Because
 * pop removes the sharer, each created sharer can be taken once, and a second create with the same
 * key replaces the first.
 */
package com.ixlemex.ixlemex.data.model

import com.ixlemex.ixlemex.exception.NotFoundException

class StaticDataSharer private constructor() {
    private val data: MutableMap<String, Any> = HashMap()
    /**
     * Throws NotFoundException for an absent key; put never stores null, so when has(key) is true
     * this call succeeds.
     */
    operator fun get(key: String): Any {
        val value = data[key]
        if (value == null)
            throw NotFoundException("No saved data for key [$key] found.")
        return value
    }

    fun has(key: String): Boolean {
        return data.containsKey(key)
    }

    /**
     * A null value is ignored, so any earlier value for the key stays; returning this lets puts be
     * chained.
     */
    fun put(key: String, value: Any?): StaticDataSharer {
        if (value != null) {
            data[key] = value
        }
        return this
    }

    operator fun get(key: String, default: Any?): Any? {
        val value: Any? = data[key]
        return value ?: default
    }

    companion object {
        private val dataSharerMap: MutableMap<String, StaticDataSharer> = HashMap()
        fun create(key: String): StaticDataSharer {
            val dataSharer = StaticDataSharer()
            dataSharerMap[key] = dataSharer
            return dataSharer
        }

        fun pop(key: String): StaticDataSharer {
            val dataSharer = dataSharerMap.remove(key)
                ?: throw NotFoundException()
            return dataSharer
        }
    }
}
