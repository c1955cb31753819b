/*
 * Classifies the active connection into a NetworkType through lazily created ConnectivityManager,
 * TelephonyManager and WifiManager handles. getNetworkType is the only public entry: it checks the
 * network-state permission, then uses NetworkInfo below Android M or NetworkCapabilities
 * otherwise. For Wi-Fi it attaches the router BSSID. For cellular it builds a Mobile value from
 * three separate lookups: technology and generation, operator codes, and GSM cell id and area
 * code. Each lookup checks its own permission and returns "unknown" or null instead of throwing.
 */
package ir.dorravo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.CellInfoGsm
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import ir.dorravo.internal.log.Mlog

internal class NetworkInfoHelper(private val context: Context) {

    /**
     * Created on first access and null when the service is missing or of another type; callers use
     * safe calls, so a null manager yields unknown or null results.
     */
    private val telephonyManager: TelephonyManager? by lazy {
        context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    private val connectivityManager: ConnectivityManager? by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private val wifiManager: WifiManager? by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    }

    /**
     * Make sure you have READ_PHONE_STATE permission before calling this method
     */
    @SuppressLint("MissingPermission")
    private fun getDataNetworkType(): Pair<String, String> {
        if (!PermissionChecker.hasPermission(context, PermissionChecker.READ_PHONE_STATE)) {
            return "unknown" to "unknown"
        }

        // From Android R the data-specific type is read, with networkType as the fallback before
        // R; a null telephonyManager gives null, which reaches the else branch.
        val networkType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            telephonyManager?.dataNetworkType
        } else {
            telephonyManager?.networkType
        }

        // The pair is (technology, generation), e.g. NETWORK_TYPE_HSPAP gives ("hspap", "3g");
        // getMobileNetwork destructures it in that order.
        return when (networkType) {
            TelephonyManager.NETWORK_TYPE_1xRTT -> "1xrtt" to "2g"
            TelephonyManager.NETWORK_TYPE_CDMA -> "cdma" to "2g"
            TelephonyManager.NETWORK_TYPE_EDGE -> "edge" to "2g"
            TelephonyManager.NETWORK_TYPE_EHRPD -> "ehrpd" to "3g"
            TelephonyManager.NETWORK_TYPE_EVDO_0 -> "evdo_0" to "3g"
            TelephonyManager.NETWORK_TYPE_EVDO_A -> "evdo_a" to "3g"
            TelephonyManager.NETWORK_TYPE_EVDO_B -> "evdo_b" to "3g"
            TelephonyManager.NETWORK_TYPE_GPRS -> "gprs" to "2g"
            TelephonyManager.NETWORK_TYPE_HSDPA -> "hsdpa" to "3g"
            TelephonyManager.NETWORK_TYPE_HSPA -> "hspa" to "3g"
            TelephonyManager.NETWORK_TYPE_HSPAP -> "hspap" to "3g"
            TelephonyManager.NETWORK_TYPE_HSUPA -> "hsupa" to "3g"
            TelephonyManager.NETWORK_TYPE_IDEN -> "iden" to "2g"
            TelephonyManager.NETWORK_TYPE_LTE -> "lte" to "4g"
            TelephonyManager.NETWORK_TYPE_UMTS -> "umts" to "3g"

            TelephonyManager.NETWORK_TYPE_IWLAN -> "iwam" to "4g"
            TelephonyManager.NETWORK_TYPE_GSM -> "gsm" to "2g"
            TelephonyManager.NETWORK_TYPE_NR -> "nr" to "5g"
            // LTE carrier aggregation
            19 -> "lte_ca" to "4g"
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "scdma" to "3g"
            else -> "unknown" to "unknown"
        }
    }

    /**
     * Make sure you have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission before calling this method
     */
    @SuppressLint("MissingPermission")
    private fun getGsmCellLocation(): Pair<Int?, Int?> {
        try {
            if (PermissionChecker.hasPermission(context, PermissionChecker.ACCESS_COARSE_LOCATION) ||
                PermissionChecker.hasPermission(context, PermissionChecker.ACCESS_FINE_LOCATION)
            ) {
                val nwCellLocation = telephonyManager?.allCellInfo
                // When the list holds no CellInfoGsm, get(0) throws and the catch returns (null,
                // null).
                val info = nwCellLocation?.filterIsInstance<CellInfoGsm>()?.get(0)
                val cellLocation = info?.cellIdentity
                var cid: Int? = cellLocation?.cid
                var lac: Int? = cellLocation?.lac

                // The older cellLocation API is tried only when both values are missing; a non-GSM
                // location makes the cast throw, which also ends in (null, null).
                if (cid == null && lac == null) {
                    val cTel = telephonyManager?.cellLocation as GsmCellLocation
                    cid = cTel.cid
                    lac = cTel.lac
                }
                return Pair(cid, lac)
            }
        } catch (t: Throwable) {
            // Ignore error quietly from getting network location code
        }
        return Pair(null, null)
    }

    /**
     * The first three characters form the country code, so "12345" gives 123; a shorter or
     * non-numeric string throws inside the try and returns null.
     */
    private fun getMcc(operator: String): Int? {
        return try {
            operator.substring(0, 3).toInt()
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Everything after the third character is the network code, so "12345" gives 45; an empty or
     * non-numeric remainder returns null.
     */
    private fun getMnc(operator: String): Int? {
        return try {
            operator.substring(3).toInt()
        } catch (ignored: Throwable) {
            null
        }
    }

    /**
     * Returns (mnc, mcc) in the order getMobileNetwork destructures; with no operator string both
     * are null.
     */
    private fun getMncMccCodes(): Pair<Int?, Int?> {
        val networkOperators = getNetworkOperator()?.let { operator ->
            getMnc(operator) to getMcc(operator)
        }
        return networkOperators ?: (null to null)
    }

    private fun getMobileNetwork(): NetworkType.Mobile {
        val (dataType, dataGeneration) = getDataNetworkType()
        val (mnc, mcc) = getMncMccCodes()
        val (gsmCid, lac) = getGsmCellLocation()

        return NetworkType.Mobile(
            dataType, dataGeneration, mnc, mcc, gsmCid, lac
        )
    }

    // Returns the network operator code, or null when there is no phone radio, no SIM or no operator
    private fun getNetworkOperator(): String? {
        try {
            // A null telephonyManager gives a null phoneType, which is not PHONE_TYPE_NONE, so the
            // checks continue and end with a null operator; any exception here also yields null.
            val phoneType = telephonyManager?.phoneType
            if (phoneType != TelephonyManager.PHONE_TYPE_NONE) {
                val simState = telephonyManager?.simState
                if (simState != TelephonyManager.SIM_STATE_ABSENT) {
                    val networkOperator = telephonyManager?.networkOperator
                    if (!networkOperator.isNullOrEmpty()) {
                        return networkOperator
                    }
                }
            }
        } catch (ignored: Throwable) {
        }
        return null
    }

    @SuppressLint("MissingPermission")
    private fun getWifiRouterBSSId(info: WifiInfo? = null): String? {
        // From Android S only the passed WifiInfo is used, so a call without one returns null;
        // below S the argument is ignored and WifiManager.connectionInfo is read if
        // ACCESS_WIFI_STATE is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return info?.bssid
        } else if (PermissionChecker.hasPermission(context, PermissionChecker.ACCESS_WIFI_STATE)
            && wifiManager != null
        ) {
            return wifiManager?.connectionInfo?.bssid
        }
        return null
    }

    /**
     * Make sure you have ACCESS_NETWORK_STATE permission before calling this method
     */
    @SuppressLint("MissingPermission")
    fun getNetworkType(): NetworkType {
        try {
            // A missing permission gives Unknown, not NotConnected.
            if (!PermissionChecker.hasPermission(context, PermissionChecker.ACCESS_NETWORK_STATE)) {
                return NetworkType.Unknown
            }
            // activeNetwork needs Android M, so older versions branch on the NetworkInfo type.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                val networkInfo = connectivityManager?.activeNetworkInfo
                if (networkInfo == null) {
                    return NetworkType.NotConnected
                }
                if (!networkInfo.isConnected) {
                    return NetworkType.NotConnected
                }
                return when (networkInfo.type) {
                    ConnectivityManager.TYPE_WIFI -> NetworkType.Wifi(getWifiRouterBSSId())
                    ConnectivityManager.TYPE_MOBILE -> getMobileNetwork()
                    ConnectivityManager.TYPE_ETHERNET -> NetworkType.Ethernet
                    ConnectivityManager.TYPE_VPN -> NetworkType.VPN
                    else -> NetworkType.Unknown
                }
            } else {
                val network = connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork)
                if (network != null) {
                    // Transports are tested in this order, so a network with both Wi-Fi and VPN
                    // transports reports Wifi, and VPN over cellular reports Mobile.
                    return when {
                        network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            // On Q and R this WifiInfo is passed but getWifiRouterBSSId ignores it
                            // below S.
                            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                network.transportInfo as? WifiInfo
                            } else {
                                null
                            }

                            NetworkType.Wifi(getWifiRouterBSSId(info))
                        }
                        network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> getMobileNetwork()
                        network.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkType.VPN
                        network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.Ethernet
                        else -> NetworkType.Unknown
                    }
                }

                return NetworkType.NotConnected
            }
        } catch (e: Exception) {
            // Any exception from the system services is logged and reported as Unknown.
            Mlog.error("Utils", "Failed to get network type in NetworkInfoHelper", e)
            return NetworkType.Unknown
        }
    }

}
