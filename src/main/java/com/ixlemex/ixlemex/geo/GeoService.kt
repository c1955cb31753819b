/*
 * Runs as a started Android service that watches the device location and registers Google Play
 * geofences around the vendors of deals in subscribed categories. A GPS poll reads the tracker's
 * coordinates every three minutes, and a move beyond a small degree margin reloads deals from the
 * repository; deal updates from the observed updater feed the same path. Each batch is filtered by
 * subscribed category ids, and deals without a vendor or marked kala are dropped. The rest are
 * sorted by distance from the current fix, and the nearest ones within 100 km become geofences,
 * which are registered once the Google API client connects, after the previous set is removed.
 * Separately, while location permission is missing, a delayed check may post a notification asking
 * for it, gated by a seven-day window.
 */
package com.ixlemex.ixlemex.geo

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.permission.RequestPermissionActivity
import com.ixlemex.ixlemex.IxlemexApp as Application
import com.ixlemex.ixlemex.app.LocationServicesProvider
import com.ixlemex.ixlemex.geo.NotificationManager
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.CategorySubscription
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import com.ixlemex.ixlemex.model.DataObservable
import com.ixlemex.ixlemex.data.model.GPSTracker
import com.ixlemex.ixlemex.model.Updater
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.uv.RepeatingTimer as CountdownTimer
import com.microsoft.clarity.bp.Injector
import com.microsoft.clarity.uv.LocationPermissionHelper
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter as NumberParser
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

/**
 * Acts as the Play services connection callback, the updater's deal observer and the tracker's
 * location listener, so all three sources call into the same deal-processing path.
 */
class GeoService : Service(),
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        DataObservable.ObserverOfAllDeals,
        GPSTracker.LocationUpdateListener {

    /* The last known latitude/longitude position */
    private var lastLatitude = 0.0
    /**
     * Both start at 0.0, so the first fix counts as significant whenever either coordinate is more
     * than 0.002 away from zero; they change only in updateLastLocation.
     */
    private var lastLongitude = 0.0

    /* Geofences related */
    // Stores the PendingIntent used to request geofence monitoring.
    private var geofencePendingIntent: PendingIntent? = null
    /**
     * Built lazily by ensureGoogleApiConnected; registerGeofences and unregisterGeofences
     * dereference it with !!, so they rely on that method having run, which onCreate does before
     * any deal load can complete.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Set once an addGeofences call is issued and cleared whenever addNearestGeofences builds a
     * new set, so each set is sent at most once.
     */
    private var isGeofencesRegistered = false

    /* Data */
    private var running = false
    private var rootCategory: Category? = null

    /* The current known latitude/longitude position */
    private var currentLatitude = 0.0
    /**
     * Copied from the tracker in updateCurrentLocation right before distances are computed; unlike
     * the last location, these are not filtered by significance.
     */
    private var currentLongitude = 0.0

    /* Utilities */
    private val locationServicesProvider: LocationServicesProvider = LocationServicesProvider.getInstance()
    /**
     * Holds the deals that passed filterDeals, sorted nearest first; rebuilt from scratch on every
     * processDeals call.
     */
    private val allDeals = ArrayList<Deal>()
    /**
     * Filled together with geofenceIds by addGeofenceForDeal: this list is sent on registration,
     * while the ids are kept so the same fences can later be removed.
     */
    private val geofences = ArrayList<Geofence>()
    private val geofenceIds = ArrayList<String>()
    /**
     * Scheduled once per service creation to decide whether the permission notification should be
     * shown.
     */
    private val geofenceCheckTimer = CountdownTimer()
    private val gpsPollTimer = CountdownTimer()
    /**
     * Guards the shared deal and geofence lists during processDeals.
     */
    private val lock = Any()
    /**
     * Created while the service is constructed, which Android does on the main thread, so posted
     * GPS work runs there.
     */
    private val handler = Handler()
    private val subscribedCategoryIds = ArrayList<String>()
    /**
     * Cache filled once from the repository by ensureCategoriesLoaded; it stays empty while the
     * repository has none.
     */
    private val categories = ArrayList<Category>()

    @Inject lateinit var dataRepository: DataRepository
    @Inject lateinit var updater: Updater
    @Inject lateinit var gpsTracker: GPSTracker
    @Inject lateinit var schedulerProvider: SchedulerProvider

    /**
     * Collects the repository subscriptions so onDestroy can cancel them together.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * All setup happens in onCreate, so repeated start commands only log.
     */
    override fun onStartCommand(
            intent: Intent?,
            flags: Int,
            startId: Int
    ): Int {
        Logger.trace(intent, flags, startId)

        // Continue running until it's demanded to stop
        return START_STICKY
    }

    /**
     * Returns null so the service cannot be bound; it is controlled only through start and stop.
     */
    override fun onBind(
            intent: Intent?
    ): IBinder? {
        Logger.trace(intent)
        return null
    }

    override fun onCreate() {
        Logger.trace()
        super.onCreate()
        // Injection must come first because the lateinit fields used by every following step are
        // filled here.
        Injector.component(this).inject(this)
        // Marked running before the permission timer is scheduled, so its callback sees true.
        setRunning(true)
        // The poll work is posted to the handler, so its first run happens after onCreate returns,
        // when the API client built below already exists.
        startGpsPolling()
        updater.addObserver(this)
        ensureGoogleApiConnected()
        loadDealsFromRepository()
        startGeofenceCheckTimer()
    }

    override fun onDestroy() {
        Logger.trace()
        super.onDestroy()
        // Cleared first so a permission check that is already due finds running false and does
        // nothing.
        setRunning(false)
        geofenceCheckTimer.cancel()
        stopGpsPolling()
        updater.deleteObserver(this)
        // Removes the currently recorded geofence ids only if the client is connected.
        unregisterGeofences()
        // Disposing cancels an in-flight getAllDeals, so its onSuccess cannot run after
        // destruction.
        disposables.dispose()
    }

    private fun setRunning(
            running: Boolean
    ) {
        this.running = running
    }

    private fun startGpsPolling() {
        // Each tick (arguments 0 and 1*3*60*1000 = 180,000 ms) turns the tracker on for a
        // 15-second window: the listener is added, the current coordinates are handled at once,
        // and a delayed post removes the listener after 15,000 ms.
        gpsPollTimer.scheduleRepeating(0L, 1 * 3 * 60 * 1000L) {
            // Post to the service's handler
            handler.post {
                Logger.debug(TAG, "Going to start gpsTracker for a limited time...")
                gpsTracker.addLocationListener(this)
                // Reads the coordinates directly rather than waiting for a callback, so a fix the
                // tracker already holds is handled right away; further fixes in the window arrive
                // through onNewLocation.
                onNewLocation(gpsTracker.getLatitude(), gpsTracker.getLongitude())
                System.gc()
                handler.postDelayed(
                        {
                            Logger.debug(TAG, "Going to stop gpsTracker...")
                            gpsTracker.removeLocationListener(this)
                        },
                        15 * 1000L
                )
            }
        }
    }

    /**
     * Cancels future ticks and drops the listener in case a 15-second window is still open.
     */
    private fun stopGpsPolling() {
        gpsPollTimer.cancel()
        gpsTracker.removeLocationListener(this)
    }

    override fun onNewLocation(
            newLatitude: Double,
            newLongitude: Double
    ) {
        Logger.trace(newLatitude, newLongitude)
        // Example: last (35.700, 51.400), new (35.701, 51.4025): latitude moved 0.001 and
        // longitude 0.0025, which is over 0.002, so deals are reloaded.
        if (isSignificantLocationChange(newLatitude, newLongitude)) {
            // Up to this point the location has been changed significantly,
            // hence, the last location is not up to date anymore and it needs to be updated.
            Logger.debug(TAG, "New significant location update.")
            updateLastLocation(newLatitude, newLongitude)
            // The reload re-sorts deals around the tracker's position, since refreshDeals reads it
            // again.
            loadDealsFromRepository()
        } else {
            Logger.debug(TAG, "Invalid or insignificant location update: ($newLatitude,$newLongitude)")
        }
    }

    /**
     * The connection is ensured on every call, but deals are reprocessed only when changed is
     * true, so an unchanged notification leaves the current geofences in place.
     */
    override fun updateAllDeals(
            changed: Boolean,
            allDeals: List<Deal>
    ) {
        Logger.trace(changed, "[${allDeals.size} deals]")
        ensureGoogleApiConnected()
        if (changed) onDealsReceived(allDeals)
    }

    private fun startGeofenceCheckTimer() {
        Logger.trace()
        // When permission is already granted nothing is scheduled, so the notification can only
        // follow a creation without permission.
        if (LocationPermissionHelper.hasLocationPermission(this)) return
        // Single delayed check after ASK_PERMISSION_NOTIF_DELAY; all three conditions are checked
        // again then, because the service may have stopped or permission may have been granted
        // meanwhile.
        geofenceCheckTimer.schedule(ASK_PERMISSION_NOTIF_DELAY) {
            if (running && !LocationPermissionHelper.hasLocationPermission(this) && isDataStale()) {
                triggerPermissionNotification()
            }
        }
    }

    /**
     * True when the last notification date is before now minus ASK_PERMISSION_DELAY_FROM_PREVIOUS;
     * with the 7-day default, a date 8 days back yields true and 3 days back yields false. A
     * CategoryNotFoundException from the repository also counts as stale.
     */
    private fun isDataStale(): Boolean {
        return try {
            dataRepository.getLastPermissionNotificationDate().before(
                    Date(System.currentTimeMillis() - ASK_PERMISSION_DELAY_FROM_PREVIOUS))
        } catch (e: CategoryNotFoundException) {
            true
        }
    }

    private fun triggerPermissionNotification() {
        Logger.trace()
        val message = getString(R.string.location_permission_brief)
        val title = getString(R.string.location_permission_request_title)
        val intent = Intent(applicationContext, RequestPermissionActivity::class.java)
        // The activity receives the explanation text under the key "explanation".
        intent.putExtra(
                "explanation",
                getString(R.string.location_permission_for_geo_notifications)
        )
        // Request code 0 means later calls match the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        NotificationManager.showNotification(pendingIntent, message, title, 1)
        // Stored after showing, so isDataStale blocks another notification until the window has
        // passed.
        dataRepository.setLastPermissionNotificationDate(Date())
    }

    /**
     * Checks if the specified location is significantly different from the last known location.
     *
     * @return true if the location is valid and differs significantly from the last known one, false otherwise.
     */
    private fun isSignificantLocationChange(
            newLatitude: Double,
            newLongitude: Double
    ): Boolean {
        // Zero on either axis is treated as no fix: the method returns false and the last location
        // stays unchanged.
        if (0.0 == newLatitude || 0.0 == newLongitude) return false
        // Compares the absolute degree difference on each axis against 0.002; either axis
        // exceeding it is enough.
        return (if (newLatitude > lastLatitude) newLatitude - lastLatitude else lastLatitude - newLatitude) > SIGNIFICANT_DISTANCE_MARGIN ||
                (if (newLongitude > lastLongitude) newLongitude - lastLongitude else lastLongitude - newLongitude) > SIGNIFICANT_DISTANCE_MARGIN
    }

    private fun updateLastLocation(
            latitude: Double,
            longitude: Double
    ) {
        Logger.trace()
        lastLatitude = latitude
        lastLongitude = longitude
    }

    private fun loadDealsFromRepository() {
        // Fetches on the io scheduler and handles the result on the ui scheduler; an empty result
        // asks the observed updater for a refresh instead, so geofences from the previous batch
        // stay until deals arrive.
        disposables.add(
                dataRepository.getAllDeals()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(
                                object : io.reactivex.observers.DisposableSingleObserver<List<Deal>>() {
                                    override fun onSuccess(deals: List<Deal>) { if (!deals.isEmpty()) onDealsReceived(deals) else updater.updateAllDeals() }

                                    override fun onError(e: Throwable) {}
                                }
                        )
        )
    }

    private fun onDealsReceived(
            all: List<Deal>
    ) {
        Logger.trace("[${all.size} deals]")
        // Tries the cached categories first; a CategoryNotFoundException from either step switches
        // to the asynchronous root category load, which calls processDeals itself on success.
        try {
            ensureCategoriesLoaded()
            processDeals(all)
        } catch (e: CategoryNotFoundException) {
            loadCategoriesAndProcess(all)
        }
    }

    private fun processDeals(all: List<Deal>) {
        // Holding the lock across filter, refresh and register keeps calls from the ui observer,
        // the updater and the category callback from interleaving on the shared lists.
        synchronized(lock) {
            filterDeals(all)
            refreshDeals()
            registerGeofences()
        }
    }

    private fun ensureCategoriesLoaded() {
        // Loads only while the cache is empty; if the repository has none either, the updater is
        // asked for categories and the cache stays empty, which leaves subscribedCategoryIds empty
        // and drops every deal in this pass.
        if (categories.isEmpty()) {
            val categories = dataRepository.getCategories()
            if (categories.isEmpty()) {
                requestDealCategories()
            } else {
                this.categories.addAll(categories)
            }
        }
    }

    private fun requestDealCategories() {
        updater.updateDealCategories()
    }

    private fun filterDeals(all: List<Deal>) {
        allDeals.clear()
        loadSubscribedCategoryIds()
        // A deal is kept when it shares at least one id with the subscribed ids: subscribed [a, b]
        // and deal ids [b, c] keep it, deal ids [c] drop it.
        for (deal in all) {
            val dealCategoryIds = deal.categoryIdsList
            // Check if it's subscribed as a category for geo
            if (subscribedCategoryIds.intersect(dealCategoryIds.toSet()).isNotEmpty()) allDeals.add(deal)
        }
        removeInvalidDeals()
    }

    private fun loadSubscribedCategoryIds() {
        val csl = dataRepository.getCategorySubscriptions() as ArrayList<CategorySubscription>
        val filtered = csl.filter { it.subscribed }
        subscribedCategoryIds.clear()
        // Collects the ids of cached categories that have a subscription with the same id and
        // subscribed true, in category order; a null id is skipped. Example: categories a, b, c
        // with a subscribed and b not gives [a].
        for (category in categories) {
            if (filtered.any { it.id == category.id }) category.id?.let { subscribedCategoryIds.add(it) }
        }
    }

    private fun loadCategoriesAndProcess(all: List<Deal>) {
        Logger.trace()
        // Success and failure arrive as callbacks; on failure no deals are processed in this
        // session.
        dataRepository.loadRootCategories(
                { applyRootCategory(all, it) },
                { logCategoryLoadFailure() }
        )
    }

    private fun applyRootCategory(all: List<Deal>, categories: Map<String, Category>) {
        Logger.trace()
        // Only the first map entry is used; an empty map would make next() throw
        // NoSuchElementException.
        if (categories.size > 1) Logger.warn(TAG, "Expected 1 root category, but got ${categories.size}")
        rootCategory = categories.entries.iterator().next().value
        processDeals(all)
    }

    private fun logCategoryLoadFailure() {
        Logger.trace()
        Logger.warn(TAG, "Couldn't download categories info. So not running geo service on this session.")
    }

    /**
     * Removes the deals without a vendor and the kala deals.
     */
    private fun removeInvalidDeals() {
        val countBefore = allDeals.size
        // Walks from the last index down, so removeAt never shifts an element still to be checked.
        // Example: 5 deals with one null vendor and one kala deal leave 3 and log 2 out of 5.
        for (i in allDeals.size - 1 downTo 0) {
            when {
                allDeals[i].vendor == null -> allDeals.removeAt(i)
                allDeals[i].isKala -> allDeals.removeAt(i)
            }
        }
        Logger.debug(TAG, "${countBefore - allDeals.size} deals out of $countBefore deals got filtered out for validation.")
    }

    private fun refreshDeals() {
        Logger.trace()
        // Must run before addNearestGeofences, which clears geofenceIds; after that the ids of the
        // old set could not be removed.
        unregisterGeofences()
        // Distances are measured from the tracker's current coordinates, not from the last
        // significant location.
        updateCurrentLocation()
        computeDealDistances()
        sortDealsByDistance()
        addNearestGeofences()
    }

    private fun sortDealsByDistance() {
        allDeals.sortWith(Comparator { d0: Deal, d1: Deal -> compareByDistance(d0, d1) })
    }

    private fun updateCurrentLocation() {
        currentLatitude = gpsTracker.getLatitude()
        currentLongitude = gpsTracker.getLongitude()
    }

    private fun addNearestGeofences() {
        geofences.clear()
        geofenceIds.clear()
        // Cleared so registerGeofences sends this new set.
        isGeofencesRegistered = false
        // Only the first 10 entries of the distance-sorted list are looked at, and any farther
        // than 100,000 m are skipped, so at most 10 geofences are built; deals with
        // Double.MAX_VALUE are always skipped.
        for (i in 0 until allDeals.size) if (i < 10) {
            val deal = allDeals[i]
            // The !! holds because computeDealDistances sets a distance on every deal in the list.
            if (deal.distance!! > 100000) continue
            addGeofenceForDeal(deal)
        }
    }

    private fun computeDealDistances() {
        for (deal in allDeals) {
            val dealLatitude = NumberParser.parseDouble(deal.vendor?.latitude)
            val dealLongitude = NumberParser.parseDouble(deal.vendor?.longitude)
            // A zero on either vendor coordinate marks the deal as unlocated with
            // Double.MAX_VALUE, so it sorts last.
            if (0.0 != dealLatitude && 0.0 != dealLongitude) {
                val distances = FloatArray(1)
                // distanceBetween writes the distance in meters into distances[0]; only that index
                // is needed.
                Location.distanceBetween(dealLatitude, dealLongitude, currentLatitude, currentLongitude, distances)
                deal.distance = distances[0].toDouble()
            } else {
                deal.distance = java.lang.Double.MAX_VALUE
            }
        }
    }

    private fun compareByDistance(
            d0: Deal,
            d1: Deal
    ): Int {
        // Sorts in ascending order of distance, nearest first; the !! holds because distances were
        // just computed.
        return when {
            d0.distance!! < d1.distance!! -> -1
            d0.distance!! > d1.distance!! -> 1
            else -> 0
        }
    }

    private fun ensureGoogleApiConnected() {
        Logger.trace()
        if (null == googleApiClient) {
            // Built once with this service as both connection and failure callback; after
            // connecting, onConnected registers any set already built.
            googleApiClient = locationServicesProvider.buildGoogleApiClient(this, this, this)
        }
        val client = googleApiClient!!
        if (!client.isConnected()) client.connect()
    }

    private fun unregisterGeofences() {
        Logger.trace()
        val client = googleApiClient!!
        // Does nothing while disconnected or when no ids were recorded.
        if (!client.isConnected()) return
        if (geofenceIds.isEmpty()) return
        locationServicesProvider.getGeofencingApi().removeGeofences(client, geofenceIds).setResultCallback(
                ResultCallback<Status> { result ->
                    Logger.verbose(TAG, "Remove geofences result: $result")
                }
        )
    }

    private fun registerGeofences() {
        Logger.trace()
        val client = googleApiClient!!
        // Registration is attempted again from onConnected once the client connects.
        if (!client.isConnected()) return
        // This flag is reset when a new set of geofences is built, so until then later calls return here.
        if (isGeofencesRegistered) return
        if (geofences.isEmpty()) return

        try {
            // Initiate creation of the geofences
            Logger.debug(TAG, "Registering to location services...")
            locationServicesProvider.getGeofencingApi().addGeofences(client, buildGeofencingRequest(), getGeofencePendingIntent())
                    .setResultCallback(ResultCallback<Status> { status ->
                        Logger.verbose(TAG, "Add geofences result: $status")
                    })
            // Set only when addGeofences was issued without throwing; after a caught exception the
            // flag stays false, so onConnected or the next batch tries again.
            isGeofencesRegistered = true
        } catch (e: SecurityException) {
            Logger.warn(TAG, "SecurityException registering geofences: ${e.message}")
        } catch (e: IllegalArgumentException) {
            Logger.warn(TAG, "IllegalArgumentException registering geofences: ${e.message}")
        }
    }

    /*
     * Adds a geofence around the deal's vendor, identified by the deal's product id.
     */
    private fun addGeofenceForDeal(deal: Deal) {
        val id = buildGeofenceId(deal)
        Logger.debug(TAG, "Going to add geofence for Deal[${deal.productId},${deal.name}]")
        geofences.add(
                Geofence.Builder()
                        // Set the request ID of the geofence.
                        // This is a string to identify this geofence.
                        .setRequestId(id)
                        .setCircularRegion(deal.vendor!!.latitudeDouble, deal.vendor!!.longitudeDouble, 500f)
                        // Set the expiration duration of the geofence.
                        .setExpirationDuration(NEVER_EXPIRE)
                        .setTransitionTypes(4)
                        .setLoiteringDelay(20 * 1000)
                        // Create the geofence.
                        .build()
        )
        geofenceIds.add(id)
    }

    private fun buildGeofenceId(deal: Deal): String {
        // Example: productId 42 gives "GF_42_" followed by the current milliseconds; the timestamp
        // keeps the ids of successive sets distinct for the same deal.
        return "GF_" + deal.productId + "_" + System.currentTimeMillis()
    }

    private fun getGeofencePendingIntent(): PendingIntent {
        Logger.trace()
        // Reuse the PendingIntent if we already have it.
        if (null == geofencePendingIntent) {
            val intent = Intent(this, GeofenceTransitionsIntentService::class.java)
            // Cached, so every registration uses the same PendingIntent for
            // GeofenceTransitionsIntentService; FLAG_UPDATE_CURRENT keeps an existing matching
            // intent and replaces its extras.
            geofencePendingIntent = PendingIntent.getService(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }

        return geofencePendingIntent!!
    }

    /**
     * Builds and returns a GeofencingRequest. Specifies the list of geofences to be monitored.
     * Also specifies how the geofence notifications are initially triggered.
     */
    private fun buildGeofencingRequest(): GeofencingRequest {
        Logger.trace()
        val builder = GeofencingRequest.Builder()
        // Initially trigger on dwelling in the geofence(s)
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
        // Add all geofences we have at hand.
        builder.addGeofences(geofences)
        // Return a GeofencingRequest.
        return builder.build()
    }

    companion object {
        private val TAG = GeoService::class.java.simpleName

        /* Constants */
        private const val SIGNIFICANT_DISTANCE_MARGIN = 0.002
        private const val NEVER_EXPIRE = Geofence.NEVER_EXPIRE.toLong()

        /**
         * Equals 600,000 ms, i.e. 10 minutes; the setter can change it before onCreate schedules
         * the timer.
         */
        private var ASK_PERMISSION_NOTIF_DELAY = (1000 * 60 * 10).toLong()
        fun setASK_PERMISSION_NOTIF_DELAY(ASK_PERMISSION_NOTIF_DELAY: Long) {
            Companion.ASK_PERMISSION_NOTIF_DELAY = ASK_PERMISSION_NOTIF_DELAY
        }

        /**
         * Equals 604,800,000 ms, i.e. seven days; the Int product stays below Int.MAX_VALUE before
         * toLong.
         */
        private var ASK_PERMISSION_DELAY_FROM_PREVIOUS = (1000 * 60 * 60 * 24 * 7).toLong()
        fun setASK_PERMISSION_DELAY_FROM_PREVIOUS(ASK_PERMISSION_DELAY_FROM_PREVIOUS: Long) {
            Companion.ASK_PERMISSION_DELAY_FROM_PREVIOUS =
                    ASK_PERMISSION_DELAY_FROM_PREVIOUS
        }

        fun start(
                context: Context
        ) {
            Logger.trace()
            // Returns without starting the service when the application instance reports
            // isInitialized true.
            if (Application.getInstance().isInitialized) {
                Logger.info(TAG, "In Pishnahad GEO discovery is disabled.")
                return
            }
            // Start a service to wait for Location Services connections.
            context.startService(Intent(context, GeoService::class.java))
        }

        fun stop(
                context: Context
        ) {
            Logger.trace()

            // Stop the service to release the resources we acquired
            val service = Intent()
            service.setClass(context, GeoService::class.java)
            // Stopping leads to onDestroy, which cancels the timers, removes geofences and
            // disposes subscriptions.
            context.stopService(service)
        }
    }

    override fun onConnected(
            connectionHint: Bundle?
    ) {
        // Connected to Google Play services!
        // The good news is that the location services may now be used.
        Logger.trace(connectionHint)
        // Registers any set built while the client was still connecting; with none built yet,
        // registerGeofences returns at its empty check.
        registerGeofences()
    }

    override fun onConnectionSuspended(
            cause: Int
    ) {
        Logger.trace(cause)
        // The connection to Google Play services was lost for some reason.
        Logger.warn(TAG, "Google Api Client Connection is suspended for some reason! Parameter: $cause")
    }

    override fun onConnectionFailed(
            connectionResult: ConnectionResult
    ) {
        Logger.trace(connectionResult)
        Logger.report(
                Exception("Api Client Connection failed! Result: $connectionResult")
        )
        // Ends the service, so onDestroy runs its cleanup.
        stopSelf()
    }
}
