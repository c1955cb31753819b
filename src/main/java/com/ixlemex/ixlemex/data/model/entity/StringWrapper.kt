/*
 * Wraps one nullable string and can be subclassed. The companion's unbox turns a list of wrappers
 * into plain strings.
 */
package com.ixlemex.ixlemex.data.model.entity

open class StringWrapper {

    var value: String? = null

    constructor() {}

    constructor(value: String) {
        this.value = value
    }

    companion object {
        /**
         * Returns a new list that is empty for null input. It keeps order and skips wrappers whose
         * value is null.
         */
        fun unbox(wrappers: List<StringWrapper>?): List<String> {
            val strs = ArrayList<String>()
            if (wrappers == null) return strs
            wrappers
                    .filter { it.value != null }
                    .forEach { strs.add(it.value!!) }
            return strs
        }
    }
}
