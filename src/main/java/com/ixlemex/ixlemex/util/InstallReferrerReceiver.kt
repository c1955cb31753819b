/*
 * Handles the install referrer broadcast by first handing the same intent to the Branch, Adjust
 * and Google Analytics receivers. It then parses the referrer extra as a query string and passes
 * its utm_source value to the Adjust tracker. Each forwarded receiver runs in its own try block,
 * so one receiver's exception does not stop the next one. Parse errors are only logged.
 */
package com.ixlemex.ixlemex.util

import android.content.Context
import android.content.Intent

import com.adjust.sdk.AdjustReferrerReceiver
import com.google.android.gms.analytics.CampaignTrackingReceiver

import com.ixlemex.ixlemex.receiver.BaseReceiver

import io.branch.referral.InstallListener

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.LinkedHashMap

class InstallReferrerReceiver : BaseReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.init()
        forwardToReceivers(context, intent)

        try {
            // A missing extras bundle or referrer throws here or at the !! below, so it is caught
            // and logged instead of escaping onReceive.
            val referrer = intent.extras.getString("referrer")

            val p = parseQuery(referrer!!)["utm_source"]
            Logger.debug(TAG, "Referrer: " + p)
            if (p != null) {
                adjustTracker().setUtmSource(p)
            }
        } catch (ex: Exception) {
            Logger.error(TAG, "Referrer Error: " + ex.message)
            Logger.logException(ex)
        }

    }

    private fun forwardToReceivers(context: Context, intent: Intent) {
        try {
            InstallListener().onReceive(context, intent)
        } catch (e: Exception) {
            Logger.logException(e)
        }

        try {
            AdjustReferrerReceiver().onReceive(context, intent)
        } catch (e: Exception) {
            Logger.logException(e)
        }

        try {
            CampaignTrackingReceiver().onReceive(context, intent)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    companion object {
        private val TAG = InstallReferrerReceiver::class.java.simpleName

        @Throws(UnsupportedEncodingException::class)
        fun parseQuery(query: String): Map<String, String> {
            // Keeps insertion order, and a repeated key keeps its last value. Pairs without = are
            // skipped, and names and values are URL-decoded as UTF-8, so "utm_source=a%20b&x"
            // gives {utm_source=a b}.
            val queryPairs = LinkedHashMap<String, String>()
            val pairs = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (pair in pairs) {
                val idx = pair.indexOf("=")
                if (idx >= 0) {
                    queryPairs[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] = URLDecoder
                            .decode(pair.substring(idx + 1), "UTF-8")
                }
            }
            return queryPairs
        }
    }
}
