package com.microsoft.clarity.slider

/**
 * What happened on a slider page.
 */
enum class SliderEvent {
    Click
}
