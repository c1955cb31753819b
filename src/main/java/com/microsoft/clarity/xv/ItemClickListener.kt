package com.microsoft.clarity.xv

/**
 * A tap on an item of a list; the item is handed over as it is bound.
 */
fun interface ItemClickListener {
    fun a(item: Any?)
}
