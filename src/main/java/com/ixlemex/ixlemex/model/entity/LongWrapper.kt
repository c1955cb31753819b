/*
 * Boxes an optional Long, and unbox turns a list of wrappers into plain Longs.
 */
package com.ixlemex.ixlemex.model.entity

open class LongWrapper {
    var value: Long? = null

    constructor() {}

    constructor(l: Long) {
        value = l
    }

    companion object {

        /**
         * A null list gives an empty list, and wrappers whose value is null are dropped, so [5,
         * null, 7] gives [5, 7].
         */
        fun unbox(list: List<LongWrapper>?): List<Long> {
            val ret = ArrayList<Long>()
            list?.let {
                it
                        .asSequence()
                        .filter { null != it.value }
                        .forEach { ret.add(it.value!!) }
            }

            return ret
        }
    }
}
