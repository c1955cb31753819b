package com.microsoft.clarity.slider

/**
 * Hears the events of a slider's pages, with the item of the page.
 */
interface SliderListener {
    fun onEvent(type: SliderEvent, data: Any?)
}
