package com.microsoft.clarity.gp

import android.content.BroadcastReceiver
import com.ixlemex.ixlemex.IxlemexApp
import com.microsoft.clarity.po.b
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The base of the app's broadcast receivers: b() is the app's data repository, from the app's
 * Hilt graph.
 */
abstract class a_2 : BroadcastReceiver() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Repository {
        fun repository(): b
    }

    fun b(): b = EntryPointAccessors.fromApplication(IxlemexApp.getInstance(), Repository::class.java).repository()
}
