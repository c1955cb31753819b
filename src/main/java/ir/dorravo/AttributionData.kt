package ir.dorravo

/**
 * The install's attribution as the server answers it; the default stands until one arrives.
 */
data class AttributionData(val attributionStatus: AttributionStatus? = null)
