package com.microsoft.clarity.click

/** Told of each tap on a generated home page, with the tapped item. */
interface ClickListener {
    fun onClick(type: ClickType, item: Any?)
}
