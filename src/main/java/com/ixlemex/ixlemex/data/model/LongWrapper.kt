/*
 * Wraps a nullable Long; unbox turns a list of wrappers into plain Longs.
 */
package com.ixlemex.ixlemex.data.model

class LongWrapper {
    var value: Long? = null

    constructor(value: Long) {
        this.value = value
    }

    constructor()

    companion object {
        fun unbox(wrapper: List<LongWrapper>?): List<Long> {
            val values = ArrayList<Long>()
            if (wrapper != null) {
                // Null values are dropped, so [5, null, 7] gives [5, 7]; a null list gives an
                // empty one.
                wrapper.filter { it.value != null }.forEach { values.add(it.value!!) }
            }
            return values
        }
    }
}
