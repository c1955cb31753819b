/*
 * Wraps a nullable Long, with a helper that turns a list of wrappers into plain Longs.
 */
package com.ixlemex.ixlemex.data.model.entity

open class LongWrapper {

    var value: Long? = null

    constructor()

    constructor(l: Long) {
        this.value = l
    }

    companion object {
        /**
         * A null list yields an empty list, and wrappers holding null are dropped, so [1, null, 3]
         * gives [1, 3].
         */
        fun unbox(list: List<LongWrapper>?): List<Long> {
            val result = ArrayList<Long>()

            if (list != null) {
                list.filter { it.value != null }.forEach {
                    result.add(it.value!!)
                }
            }

            return result
        }
    }
}
