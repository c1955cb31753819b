/*
 * Shows the deals of one category as a list and, on request, as a map added over that list. The
 * category id and name come from launch extras or, for ACTION_VIEW intents, from the first URI
 * path segment. Creation finishes the activity when there is no connection or a required value is
 * null. The DealListModeListener callbacks showAsMap and showAsList open and close the map. The
 * first map opening loads deals from the repository, or asks updater for a refresh when stored
 * deals are stale or missing, and every result is filtered to this category in sendDealsToMap
 * before it reaches the map.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import com.ixlemex.ixlemex.exception.EmptyDealsException
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.fragment.DealListFragment
import com.ixlemex.ixlemex.fragment.MapFragment
import com.ixlemex.ixlemex.model.DataObservable
import com.ixlemex.ixlemex.model.StaticDataSharer
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.Logger

class CategoryDealsActivity : BaseActivity(), MapFragment.MapListener, DealListFragment.DealListModeListener, DataObservable.ObserverOfAllDeals {

    companion object {

        private val TAG = CategoryDealsActivity::class.java.simpleName
        const val CATEGORY_ID = "categoryId"
        const val CATEGORY_NAME = "categoryName"

        fun start(context: Context, categoryId: String?, categoryName: String?) {
            Logger.logCall()
            // With a null id no activity is started; the error is only logged.
            if (categoryId == null) {
                Logger.logError(TAG, "Cannot show category deals activity for category with null id!")
                return
            }
            val intent = Intent(context, CategoryDealsActivity::class.java)
            intent.putExtra(CATEGORY_ID, categoryId)
            intent.putExtra(CATEGORY_NAME, categoryName)
            context.startActivity(intent)
        }
    }

    override fun getAnalyticsScreenName() = "category deal list page"

    /**
     * Set when a map fragment is added and cleared by showAsList; deal updates that arrive while
     * it is null are only stored in mapDeals.
     */
    private var mapFragment: MapFragment? = null
    /**
     * Deals for this category, kept across map openings; an empty list makes the next showAsMap
     * act as a first opening.
     */
    private var mapDeals: MutableList<Deal> = ArrayList()
    private var categoryId: String? = null
    private var categoryName: String? = null
    /**
     * Holds the repository subscription so that onDestroy can dispose it.
     */
    private val disposable = io.reactivex.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logCall()
        super.onCreate(savedInstanceState)
        try {
            tryCreate()
        } catch (e: NoNetworkException) {
            // A NoNetworkException from checkConnection ends creation before any layout is set.
            finishForNoNet()
        } catch (e: NullPointerException) {
            Logger.logException(e)
            finish()
        }

    }

    override fun onResume() {
        Logger.logCall()
        super.onResume()
        // Runs on every resume, so the view event is tracked each time the screen comes back to
        // the foreground.
        sendViewItemEvent()
    }

    @Throws(NoNetworkException::class)
    private fun tryCreate() {
        checkConnection()
        setContentView(R.layout.activity_category_deals)
        getIntentData()
        // getIntentData replaces a missing name on both branches, so this !! cannot throw.
        setupToolbar(categoryName!!)
        showDealsListFragment()
    }

    private fun getIntentData() {
        if (isOpenedFromUrl) {
            val uri = intent.data
            // For example, a URI whose path segments are ["abc", "x"] gives categoryId "abc"; a
            // URI with no segments gives null.
            categoryId = uri?.pathSegments?.getOrNull(0)
            categoryName = ""
        } else {
            categoryId = intent.getStringExtra(CATEGORY_ID)
            categoryName = intent.getStringExtra(CATEGORY_NAME)
            if (categoryName == null) {
                categoryName = ""
            }
        }
    }

    private val isOpenedFromUrl: Boolean
        get() {
            val intent = intent
            return Intent.ACTION_VIEW == intent.action
        }

    private fun showDealsListFragment() {
        val dealListFragment = DealListFragment.factory.create(categoryId!!)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.main_fragment_holder, dealListFragment)
                .commit()
    }

    private fun showDealsMapFragment(deals: MutableList<Deal>, loading: Boolean) {
        Logger.logCall()
        // The map gets its own copy through StaticDataSharer under "PRODUCTS", separate from
        // mapDeals.
        val deals1 = ArrayList<Deal>()
        deals1.addAll(deals)
        StaticDataSharer.create<Deal>(MapFragment.sharerName()).put("PRODUCTS", deals1)

        val mapFragment = MapFragment.newInstance()
        mapFragment.setLoading(loading)
        supportFragmentManager
                .beginTransaction()
                .add(R.id.main_fragment_holder, mapFragment)
                .addToBackStack(null as String?)
                .commitAllowingStateLoss()
        this.mapFragment = mapFragment
    }

    private fun sendViewItemEvent() {
        // A NotLoggedInException from the customer lookup is swallowed, so the event below is
        // tracked for users who are not logged in as well.
        try {
            dataRepository.getCustomer().customerID
        } catch (e: NotLoggedInException) {
        }

        eventTracker.trackViewItemEvent(categoryName, categoryId, null, null, null, "category_viewed", "deal")
    }

    override fun showAsMap(loadedDeals: List<Deal>) {
        Logger.logCall()
        // On a first opening mapDeals is empty, so it is seeded with the list's deals, the map
        // starts in its loading state, and a fuller load follows. For example, 5 loaded deals are
        // shown while loading, then getDealsForMap runs. Later openings reuse mapDeals and show it
        // without loading.
        val init = mapDeals.isEmpty()
        if (init) {
            mapDeals.addAll(loadedDeals)
        }
        showDealsMapFragment(mapDeals, init)
        if (init) {
            getDealsForMap()
        }
    }

    override fun showAsList() {
        Logger.logCall()
        try {
            supportFragmentManager.popBackStack()
            // Cleared so that later deal updates are no longer pushed to the removed map.
            mapFragment = null
        } catch (e: IllegalStateException) {
            Logger.logException(e)
        }

    }

    private fun getDealsForMap() {
        try {
            // Both a missing category and stale or empty stored deals fall back to a refresh
            // through updater.
            getDbDeals()
        } catch (e: CategoryNotFoundException) {
            updater.updateAllDeals()
        } catch (e: EmptyDealsException) {
            updater.updateAllDeals()
        }

    }

    @Throws(EmptyDealsException::class)
    private fun getDbDeals() {
        if (mapFragment != null) {
            mapFragment!!.setLoading(true)
        }
        // When the stored update time is older than the limit passed as 1 to DateUtil.isOlderThan,
        // the database is skipped and getDealsForMap requests a refresh instead.
        if (DateUtil.isOlderThan(dataRepository.getDealsUpdateTime(), 1)) {
            throw EmptyDealsException()
        }
        disposable.add(
                dataRepository.getAllDeals()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribeWith(object : io.reactivex.observers.DisposableSingleObserver<List<Deal>>() {
                            override fun onSuccess(deals: List<Deal>) {
                                // An empty result still goes to sendDealsToMap, which clears the
                                // map's loading state while the refresh is requested.
                                if (deals.isEmpty()) {
                                    updater.updateAllDeals()
                                }
                                sendDealsToMap(deals)

                            }

                            // On error the loading state stays on until updateAllDeals delivers a
                            // result.
                            override fun onError(e: Throwable) {
                                updater.updateAllDeals()
                            }
                        })
        )
    }

    /**
     * The failure branch stops the loading state only when a map is open.
     */
    override fun updateAllDeals(success: Boolean, allDeals: List<Deal>) {
        // ObserverOfAllDeals callback that receives the full deal list; on success mapDeals is
        // replaced by its subset for this category.
        Logger.logValue(success, "[" + allDeals.size + " deals]")
        if (success) {
            sendDealsToMap(allDeals)
        } else {
            mapFragment?.setLoading(false)
        }
    }

    private fun sendDealsToMap(deals: List<Deal>) {
        // A new list replaces mapDeals instead of clearing it, so lists passed earlier to setDeals
        // are not modified.
        mapDeals = ArrayList()
        // Example: if 3 of 10 deals pass isInCategory(categoryId), mapDeals ends with those 3. If
        // none pass, mapDeals is empty and the next showAsMap counts as a first opening again.
        deals.filter { it.isInCategory(categoryId) }.forEach {
            mapDeals.add(it)
        }
        // Without an open map the deals are only stored, and the next showAsMap shows them without
        // a new fetch.
        if (mapFragment != null) {
            mapFragment!!.setDeals(mapDeals)
            mapFragment!!.setLoading(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing keeps a pending repository result from reaching callbacks after the activity
        // is destroyed.
        disposable.dispose()
    }
}
