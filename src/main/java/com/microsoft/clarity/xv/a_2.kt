package com.microsoft.clarity.xv

/**
 * A tap on an item of a list; the item is handed over as it is bound.
 */
fun interface a_2 {
    fun a(item: Any?)
}
