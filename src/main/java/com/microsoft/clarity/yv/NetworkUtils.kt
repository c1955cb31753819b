package com.microsoft.clarity.yv

import android.content.Context
import android.net.ConnectivityManager

/**
 * The network check.
 */
class NetworkUtils {
    companion object a {
        /**
         * True when the device has a connected network.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun b(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return manager?.activeNetworkInfo?.isConnected == true
        }

        /** The older screens' name for b(). */
        @JvmStatic
        fun isOnline(context: Context): Boolean = b(context)

        /** The older screens' names for b(): `NetworkUtils.NetworkUtil.isNetworkAvailable`. */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean = b(context)

        val NetworkUtil: a get() = this
    }
}
