/*
 * Handles an install-referrer broadcast in two stages: it first passes the intent to the analytics
 * campaign receiver, then reads the "referrer" extra as a URL query, decodes it into a map and
 * hands a present utm_source value to b().I0. Each stage catches and logs its own exceptions, so a
 * failure in one never skips the other or escapes onReceive.
 */
package com.ixlemex.ixlemex.utils

import android.content.Context
import android.content.Intent
import com.microsoft.clarity.uv.Logger
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class InstallReferrerReceiver : com.microsoft.clarity.gp.BaseAlarmReceiver() {
    private fun forwardToReceiver(context: Context?, intent: Intent?) {
        try {
            // A new CampaignTrackingReceiver is created on each call, and anything it throws is
            // logged and swallowed so the referrer parsing below still runs.
            com.google.android.gms.analytics.CampaignTrackingReceiver().onReceive(context, intent);
        } catch (e: Exception) {
            Logger.d(e)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.e()
        forwardToReceiver(context, intent)

        try {
            // Extract referrer
            val query = intent.extras?.getString("referrer")
            // A missing extra makes query!! throw, and the catch below logs that as a referrer
            // error.
            val referrerMap = parseQuery(query!!)
            val utmSource = referrerMap["utm_source"]

            Logger.a(TAG, "Referrer: ${utmSource}")

            if (utmSource != null) {
                b().I0(utmSource)
            }


        } catch (e: Exception) {

            Logger.b(TAG, "Referrer Error: ${e.message}")
            Logger.d(e)
        }

    }

    companion object {
        private val TAG: String = InstallReferrerReceiver::class.java.simpleName

        @Throws(UnsupportedEncodingException::class)
        fun parseQuery(query: String): Map<String, String> {
            val queryPairs: MutableMap<String, String> = LinkedHashMap<String, String>()
            // Example: "utm_source=a%20b&x&utm_medium=cpc" splits into three pieces and yields
            // {utm_source="a b", utm_medium="cpc"}. Empty pieces at the end, as from a trailing
            // '&', are dropped before the loop.
            val pairs = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (pair in pairs) {
                val idx = pair.indexOf("=")
                // Pairs without a '=' are skipped
                if (idx >= 0) {
                    // A repeated key keeps its first position in the LinkedHashMap but ends with
                    // the last value seen.
                    queryPairs.put(
                        URLDecoder.decode(pair.substring(0, idx), "UTF-8"),
                        URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                    )
                }
            }
            return queryPairs
        }
    }
}
