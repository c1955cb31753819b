/*
 * Holds an optional OAID and its limit-tracking flag; a blank OAID counts as unavailable.
 */
package ir.dorravo.utils

internal data class OaidInfo(
    val oaid: String? = null,
    val isLimitedOaidTracking: Boolean? = null
) {
    fun notAvailable(): Boolean = oaid.isNullOrBlank()
}
