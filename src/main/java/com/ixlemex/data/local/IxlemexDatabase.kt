package com.ixlemex.data.local

import com.microsoft.clarity.cj.g
import com.microsoft.clarity.e3.w

/**
 * Every DAO accessor is abstract, so a concrete subclass must implement each one before the
 * database can be instantiated.
 */
abstract class IxlemexDatabase : w() {


    abstract fun requestDao(): com.microsoft.clarity.bj.a_2

    abstract fun cmsDao(): com.microsoft.clarity.bj.c

    abstract fun userProfileDao(): com.microsoft.clarity.cj.a_2

    abstract fun userBalanceDao(): com.microsoft.clarity.cj.c

    abstract fun userCashbackDao(): com.microsoft.clarity.cj.e

    abstract fun userNotificationDao(): g

    abstract fun vendorLocationDao(): com.microsoft.clarity.dj.a_2

    abstract fun vendorCampaignDao(): com.microsoft.clarity.dj.c

    abstract fun basketOrderDao(): com.microsoft.clarity.ej.a_2

    abstract fun basketPaymentMethodDao(): com.microsoft.clarity.ej.c

    abstract fun walletOrderDao(): com.microsoft.clarity.fj.a_2

    abstract fun eventLogDao(): com.microsoft.clarity.gj.a_2

    abstract fun installSourceDao(): com.microsoft.clarity.bj.e
}
