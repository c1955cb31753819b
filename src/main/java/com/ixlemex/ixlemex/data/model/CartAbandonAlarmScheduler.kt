/*
 * Schedules a one-shot alarm that broadcasts to CartAbandonAlarmBroadcastReceiver a fixed delay
 * after schedule is called. Any pending alarm is cancelled first. Cancelling and setting both
 * build their PendingIntent through cartAbandonPendingIntent, so they target the same request code
 * and receiver.
 */
package com.ixlemex.ixlemex.data.model

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixlemex.ixlemex.receiver.CartAbandonAlarmBroadcastReceiver
import com.microsoft.clarity.uv.DateUtil as DateUtils
import com.microsoft.clarity.uv.Logger
import org.joda.time.DateTime
import java.util.Date

class CartAbandonAlarmScheduler {

    fun schedule(context: Context) {

        // Cancelling first means each call restarts the countdown from now.
        removeCartAbandonAlarm(context)

        val pendingIntent = cartAbandonPendingIntent(context)

        scheduleAbandonNotif(CART_ABANDON_NOTIF_TIME, pendingIntent, context)
    }

    private fun removeCartAbandonAlarm(context: Context) {

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(cartAbandonPendingIntent(context))
    }

    private fun scheduleAbandonNotif(seconds: Int, intent: PendingIntent, context: Context) {

        Logger.logCall()

        // The fire time is now plus the given seconds; with CART_ABANDON_NOTIF_TIME of 7200 it is
        // two hours ahead.
        val dateTime = DateTime(Date()).plusSeconds(seconds).toDate()

        val alarmDate = DateUtils.toAlarmDate(dateTime)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC is wall-clock time and does not wake the device, so the broadcast waits until the
        // device is next awake.
        alarmManager.set(AlarmManager.RTC, alarmDate.time, intent)
    }

    private fun cartAbandonPendingIntent(context: Context): PendingIntent {

        val intent = Intent(context, CartAbandonAlarmBroadcastReceiver::class.java)
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        // The fixed request code and receiver class make this intent match the one passed to
        // cancel.
        return PendingIntent.getBroadcast(context, 13254798, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {

        /**
         * The delay in seconds handed to scheduleAbandonNotif.
         */
        val CART_ABANDON_NOTIF_TIME = 7200
    }
}
