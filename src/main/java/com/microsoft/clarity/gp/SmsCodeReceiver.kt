package com.microsoft.clarity.gp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS that Play services' SMS retriever read and hands the code in it (its first five
 * digits in a row) to [listener].
 */
class SmsCodeReceiver(private val listener: com.microsoft.clarity.hp.SmsCodeListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
        val code = message?.let { Regex("\\d{5}").find(it)?.value }
        if (status?.statusCode == CommonStatusCodes.SUCCESS && code != null) {
            listener.T0(code)
        } else {
            listener.v0()
        }
    }
}
