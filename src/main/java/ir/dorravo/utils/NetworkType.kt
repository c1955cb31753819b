package ir.dorravo.utils

/**
 * The kind of network the device is on, as NetworkInfoHelper finds it.
 */
sealed class NetworkType {
    data class Wifi(val bssid: String?) : NetworkType()

    data class Mobile(
        val dataType: String,
        val generation: String,
        val mnc: Int?,
        val mcc: Int?,
        val cid: Int?,
        val lac: Int?
    ) : NetworkType()

    object Ethernet : NetworkType()

    object VPN : NetworkType()

    object NotConnected : NetworkType()

    object Unknown : NetworkType()
}
