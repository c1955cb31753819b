package ir.dorravo.messaging.stamp

/**
 * The stamps an event parcel's metaData carries, by the name they stand under.
 */
enum class ParcelStampType(val stampName: String) {
    DEVICE_INFO_STAMP("deviceInfo")
}
