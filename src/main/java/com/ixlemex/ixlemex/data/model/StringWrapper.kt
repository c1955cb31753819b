/*
 * Wraps a nullable string and provides a helper that turns a list of wrappers into plain strings.
 */
package com.ixlemex.ixlemex.data.model

open class StringWrapper {
    var value: String? = null

    constructor(value: String) {
        this.value = value
    }

    constructor()

    companion object {
        // Drops wrappers whose value is null and returns a new list, so ["a", null, "b"] gives [a,
        // b]; a null list gives an empty list.
        fun unbox(list: List<StringWrapper>?): List<String> {
            val newList: MutableList<String> = ArrayList()
            if (list != null) {
                val realEntries: MutableList<StringWrapper> = ArrayList()
                for (entry in list) {
                    if (entry.value != null) {
                        realEntries.add(entry)
                    }
                }
                // The !! holds because the first pass kept only the non-null values.
                for (entry in realEntries) {
                    newList.add(entry.value!!)
                }
            }
            return newList
        }
    }
}
