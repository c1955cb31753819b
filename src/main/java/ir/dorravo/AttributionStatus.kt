/*
 * The attribution states that an AttributionData can carry from the server.
 */
package ir.dorravo

enum class AttributionStatus {
    ATTRIBUTED,
    NOT_ATTRIBUTED_YET,
    ATTRIBUTION_NOT_NEEDED,
    UNKNOWN
}
