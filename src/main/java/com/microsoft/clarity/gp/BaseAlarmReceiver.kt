package com.microsoft.clarity.gp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixlemex.ixlemex.IxlemexApp
import com.microsoft.clarity.po.b
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The base of the app's broadcast receivers (the older receivers' BaseAlarmReceiver): b() is the
 * app's data repository, from the app's Hilt graph, getAnalytics() its event tracker.
 */
abstract class BaseAlarmReceiver : BroadcastReceiver() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Repository {
        fun repository(): b
        fun tracker(): com.microsoft.clarity.dp.EventTracker
    }

    fun b(): b = EntryPointAccessors.fromApplication(IxlemexApp.getInstance(), Repository::class.java).repository()

    fun getDataManager(): b = b()

    fun getAnalytics(): com.microsoft.clarity.dp.EventTracker =
        EntryPointAccessors.fromApplication(IxlemexApp.getInstance(), Repository::class.java).tracker()

    /** What every receiver does first: nothing here; the receivers that call it do the work. */
    override fun onReceive(context: Context, intent: Intent) {
    }
}
