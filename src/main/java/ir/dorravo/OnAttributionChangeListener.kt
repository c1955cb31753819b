package ir.dorravo

/**
 * Set by the host app to be told the attribution, on the main thread.
 */
fun interface OnAttributionChangeListener {
    fun onAttributionChanged(attributionData: AttributionData)
}
