package util

/**
 * The map centre used while the user's location is unknown.
 */
object DefaultLocation {
    fun getLatitude(): Double = 35.711

    fun getLongitude(): Double = 51.406
}
