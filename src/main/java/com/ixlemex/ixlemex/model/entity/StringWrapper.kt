/*
 * Wraps one optional string, and unbox flattens lists of wrappers into plain strings.
 */
package com.ixlemex.ixlemex.model.entity

open class StringWrapper {
    var value: String? = null

    constructor()

    constructor(value: String) {
        this.value = value
    }

    companion object {

        /**
         * A null list gives an empty result and null values are dropped, so a, null, b gives a, b.
         */
        fun unbox(list: List<StringWrapper>?): List<String> {
            val result = ArrayList<String>()
            if (list != null) {
                list.filter { it.value != null }
                    .forEach { result.add(it.value!!) }
            }
            return result
        }
    }
}
