/*
 * Tells Hilt how to build the network client, the Room database, its DAOs, the API interfaces and
 * a few helpers, all in the singleton component. Every API provider derives from the one
 * IxlemexNetwork, and every DAO from the one database. Providers without @Singleton run again for
 * each injection, so those helpers and API proxies are not shared.
 */
package com.ixlemex.ixlemex.hilt

import android.content.Context
import androidx.room.Room
import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.local.dao.FintechDao
import com.ixlemex.data.local.dao.NotificationDao
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.data.remote.api.VendorApi
import com.ixlemex.data.remote.api.CommentifyApi
import com.ixlemex.data.remote.api.OfflineCashbackApi
import com.ixlemex.data.remote.api.SplashApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.data.model.DeprecationChecker
import com.ixlemex.ixlemex.data.model.GPSTracker
import com.microsoft.clarity.ko.SaveSessionUseCase
import com.microsoft.clarity.uv.DeviceIdProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * What the app's classes get injected that has no @Inject constructor of its own.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The app's one network set-up, at the address the setting names, sending the saved session
     * and this device's id.
     */
    @Provides
    @Singleton
    fun network(@ApplicationContext context: Context): IxlemexNetwork {
        // The lambdas below read these preferences each time they are invoked, not once here, so a
        // session saved after the network is built is still the one they return.
        val sessions = context.getSharedPreferences(SaveSessionUseCase.PREFERENCES, Context.MODE_PRIVATE)
        return IxlemexNetwork(
            sessionToken = { sessions.getString(SaveSessionUseCase.KEY_SESSION, null) },
            deviceId = { DeviceIdProvider.a(context) }
        )
    }

    /**
     * When no migration path exists between schema versions, Room drops and recreates the tables,
     * so stored notifications and fintech data are lost on such an upgrade.
     */
    @Provides
    @Singleton
    fun database(@ApplicationContext context: Context): IxlemexDatabase =
        Room.databaseBuilder(context, IxlemexDatabase::class.java, "ixlemex.db")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Each DAO comes from the singleton database, so every DAO works on the same database.
     */
    @Provides
    fun notificationDao(database: IxlemexDatabase): NotificationDao = database.getNotificationDao()

    @Provides
    fun fintechDao(database: IxlemexDatabase): FintechDao = database.getFintechDao()

    /**
     * Unscoped: each injection calls network.create again, and the same holds for the other API
     * providers below.
     */
    @Provides
    fun splashApi(network: IxlemexNetwork): SplashApi = network.create(SplashApi::class.java)

    @Provides
    fun fintechApi(network: IxlemexNetwork): FintechApi = network.create(FintechApi::class.java)

    @Provides
    fun vendorApi(network: IxlemexNetwork): VendorApi = network.create(VendorApi::class.java)

    @Provides
    fun commentifyApi(network: IxlemexNetwork): CommentifyApi = network.create(CommentifyApi::class.java)

    @Provides
    fun offlineCashbackApi(network: IxlemexNetwork): OfflineCashbackApi = network.create(OfflineCashbackApi::class.java)

    @Provides
    fun homeApi(network: IxlemexNetwork): com.ixlemex.data.remote.api.HomeApi =
        network.create(com.ixlemex.data.remote.api.HomeApi::class.java)

    @Provides
    fun authenticationApi(network: IxlemexNetwork): com.ixlemex.data.remote.api.AuthenticationApi =
        network.create(com.ixlemex.data.remote.api.AuthenticationApi::class.java)

    @Provides
    fun singleSignOnApi(network: IxlemexNetwork): com.ixlemex.data.remote.api.SingleSignOnApi =
        network.create(com.ixlemex.data.remote.api.SingleSignOnApi::class.java)

    /**
     * DeprecationChecker, GPSTracker and EntityExtractor get a new instance per injection, unlike
     * Updater, which is one for the whole app.
     */
    @Provides
    fun deprecationChecker(dataRepository: com.microsoft.clarity.po.b) = DeprecationChecker(dataRepository)

    @Provides
    fun gpsTracker(@ApplicationContext context: Context) = GPSTracker(context)

    @Provides
    fun entityExtractor(dataRepository: com.microsoft.clarity.po.b) = com.ixlemex.ixlemex.model.EntityExtractor(dataRepository)

    @Provides
    @javax.inject.Singleton
    fun updater(dataRepository: com.microsoft.clarity.po.b) = com.ixlemex.ixlemex.model.Updater(dataRepository)
}
