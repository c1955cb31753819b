/*
 * Shows the cities fetched from the data repository and lets the user switch the active city.
 * Setup builds the list around the shared cities collection and starts the fetch, and the success
 * callback refills that collection and reveals the list. Tapping a different city clears the old
 * city's data, moves push subscriptions from the old city id to the new one, and fetches deal
 * categories. The categories, city id and name are saved, an event is tracked and the screen
 * finishes only once that category fetch succeeds. A NoNetworkException thrown during setup closes
 * the screen through finishForNoNet.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ProgressBar
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.CityListAdapter
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.model.entity.PushNotificationSubscription
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils

class SelectCityActivity : BaseActivity(), CityListAdapter.OnCityItemClickListener {

    override fun getAnalyticsScreenName(): String {
        return "select city page"
    }

    private lateinit var adapter: CityListAdapter
    /**
     * The adapter is built with this list and later code refills it in place rather than replacing
     * it; click positions from the adapter index into it.
     */
    private val cities = ArrayList<City>()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logLifecycle()
        super.onCreate(savedInstanceState)
        // Any NoNetworkException from building the layout or starting the fetch ends the screen
        // here instead of propagating.
        try {
            tryCreate()
        } catch (e: NoNetworkException) {
            finishForNoNet()

        }

    }

    private fun tryCreate() {
        setContentView(R.layout.activity_select_city)
        val title = getString(R.string.select_city)
        setupToolbar(title)
        prepareViews()
        getCities()
    }

    private fun prepareViews() {

        // Asking for 300 extra pixels of layout space makes the layout manager lay out rows beyond
        // the visible area.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return 300
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.cityList)
        recyclerView.layoutManager = layoutManager
        // The stored city id is parsed as an integer and passed to the adapter; a non-numeric
        // stored id makes Integer.valueOf throw NumberFormatException.
        adapter = CityListAdapter(cities, Integer.valueOf(dataRepository.loadCityId()))
        findViewById<RecyclerView>(R.id.cityList).adapter = adapter
        adapter.setOnCityItemClickListener(this)
    }

    private fun getCities() {

        checkConnection()
        // Cities are requested for country code "IR"; on failure the error is logged and shown,
        // and the spinner stays visible because only the success path hides it.
        dataRepository.fetchCities(
                "IR",
                { onGetListOfCitiesSuccess(it) },
                {
                    Logger.logException(it)
                    MessageUtils.Messages.showError(this, it)
                })
    }

    private fun onGetListOfCitiesSuccess(listOfCities: List<City>) {

        cities.clear()
        cities.addAll(listOfCities)
        // The adapter is notified after the list is refilled, then the spinner is swapped for the
        // list.
        alterView {
            adapter.notifyDataSetChanged()
            findViewById<ProgressBar>(R.id.loading_spinner).visibility = View.GONE
            findViewById<RecyclerView>(R.id.cityList).visibility = View.VISIBLE
        }
    }

    private fun updateCategories(selectedCity: City) {

        // Nothing about the new city is persisted until this fetch succeeds, so on failure only
        // the error note appears and the screen stays open with the old city's data already
        // cleared.
        dataRepository.fetchDealCategories(
                selectedCity.id.toString(),
                { dealCategories ->
                    Logger.logMessage("[" + dealCategories.size + " dealCategories]")
                    dataRepository.saveCategories(dealCategories)

                    saveCurrentCity(selectedCity)
                    sendCitySelectionEven(selectedCity.name)
                    this@SelectCityActivity.finish()

                },
                {
                    Logger.logException(it)
                    MessageUtils.Messages.showErrorResource(
                            this@SelectCityActivity,
                            R.string.select_city_error_note)
                })
    }

    private fun sendCitySelectionEven(cityName: String) {
        eventTracker.trackEvent("CitySelection", "change_city", cityName)
    }

    private fun saveCurrentCity(cityFetched: City) {
        dataRepository.saveCityId(cityFetched.id.toString())
        // The !! throws NullPointerException if the selected city has no name.
        dataRepository.saveCityName(cityFetched.name!!)
    }

    //call before 'saveCurrentCity' method
    private fun clearPreviousCityData() {
        dataRepository.setCityDataCleared(true)
        dataRepository.setCategoriesCleared(true)
        dataRepository.clearCache()

    }

    //must be called before 'saveCurrentCity'
    private fun updateCitySubscriptions(oldCityId: String, newCityId: String) {

        // Both changes go in one request for this device: false for the old city id and true for
        // the new one; the outcome is only logged, with no retry.
        val list = ArrayList<PushNotificationSubscription>()
        list.add(PushNotificationSubscription(oldCityId, false))
        list.add(PushNotificationSubscription(newCityId, true))


        dataRepository.updateSubscriptions(
                DeviceIdProvider.getDeviceId(this),
                list,
                { success ->
                    if (success)
                        Logger.logInfo(TAG, "Unsubscribed from previous city's categories and subscribed to new one's.")
                    else
                        Logger.logWarning(TAG, "Unsubscribing from previous city's categories and subscribing to new one's failed!")
                },
                { tr ->
                    Logger.logException(tr)
                    Logger.logWarning(TAG, "Unsubscribing from previous city's categories and subscribing to new one's failed: " + tr.message)
                })

    }

    override fun onCityItemClick(v: View, position: Int) {
        val oldCityId = dataRepository.loadCityId()
        val newCityId = cities[position].id.toString()
        // Ids are compared ignoring case, so tapping the current city does nothing; e.g. stored
        // "5" and tapped id 12 gives "12", which differs, so the switch runs.
        if (!oldCityId.equals(newCityId, ignoreCase = true)) {
            // The old id was read before saveCurrentCity can overwrite it, which is why clearing
            // and the subscription update run first.
            clearPreviousCityData()
            updateCitySubscriptions(oldCityId, newCityId)
            updateCategories(cities[position])
        }
    }

    companion object {
        private val TAG = SelectCityActivity::class.java.simpleName


        /**
         * Launches the screen with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            Logger.logLifecycle()
            val intent = Intent(context, SelectCityActivity::class.java)
            context.startActivity(intent)
        }
    }
}
