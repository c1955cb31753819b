package com.ixlemex.ixlemex.utils

import android.content.Context
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.ixlemex.ixlemex.exceptions.NetworkException
import com.microsoft.clarity.po.b
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The user's session as the background handlers see it, from the app's data repository.
 */
object UserSessionUtils {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Repository {
        fun repository(): b
    }

    private fun repository(context: Context): b =
        EntryPointAccessors.fromApplication(context.applicationContext, Repository::class.java).repository()

    /** True while a customer is signed in. */
    fun isLoggedIn(context: Context): Boolean = try {
        repository(context).d1()
        true
    } catch (e: UserNotLoggedInException) {
        false
    }

    /**
     * Before a call to the server: throws NetworkException without a network, and
     * IllegalStateException while no session is open (the splash opens it).
     */
    @Throws(NetworkException::class)
    fun ensureSession(context: Context) {
        if (!com.microsoft.clarity.yv.NetworkUtils.b(context)) throw NetworkException("No network")
        if (repository(context).A0().isNullOrEmpty()) throw IllegalStateException("No session is open")
    }
}
