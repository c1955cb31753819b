/*
 * Shows the list of cities and lets the user switch to another one. onCreate sets the layout and
 * title, binds the view model, builds the list and its adapter, starts observing citiesLiveData,
 * then asks the view model to load cities. Each emitted list replaces the contents of the single
 * list the adapter reads. showCities and navigateToHome are view callbacks that reveal the list
 * and return to the home screen. Tapping a city other than the selected one hands it to the view
 * model's changeCity, and a NoNetAccessException during setup shows a no-network error instead of
 * the screen.
 */
package com.ixlemex.ixlemex.ui.activity.city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.cityadapter.CityAdapter
import com.microsoft.clarity.selectcity.SelectCityView
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.DeviceIdProvider as DeviceIdHelper
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SelectCityActivity : Hilt_SelectCityActivity(), SelectCityView {
    /**
     * Both getters call findViewById on every access, so they only work after setContentView has
     * run in setupScreen.
     */
    private val rvCityList: RecyclerView get() = findViewById(R.id.rvCityList)
    private val rlLoadingContainer: View get() = findViewById(R.id.rlLoadingContainer)

    private val viewModel: SelectCityViewModel by viewModels()

    /**
     * This same list instance is given to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private val cityList = arrayListOf<City>()
    private lateinit var cityAdapter: CityAdapter

    private fun observeCities() {
        viewModel.citiesLiveData.observe(this) {
            cities ->
            getCitiesSuccess(cities)
        }
    }

    // A null list is ignored. Items are replaced, not appended, so repeated emissions do not add
    // to what is already listed.
    private fun getCitiesSuccess(response: List<City>?) {
        response?.let {
            cityList.clear()
            cityList.addAll(it)
            cityAdapter.notifyDataSetChanged()
        }
    }

    private fun setupRecyclerView() {
        // The layout manager lays out 300 extra pixels of rows beyond the visible area, so they
        // are ready before they scroll into view.
        rvCityList.layoutManager = object : LinearLayoutManager(this) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return 300
            }
        }
        // The selected city id is read once here, so the adapter keeps the id that was current
        // when the screen was built.
        cityAdapter = CityAdapter(cityList, viewModel.getSelectedCityId())
        rvCityList.adapter = cityAdapter
        cityAdapter.setItemClickListener(this)
    }

    /**
     * setupRecyclerView must run before observeCities, because getCitiesSuccess uses the lateinit
     * cityAdapter and would throw if a list arrived first.
     */
    private fun initialize() {
        viewModel.v(this)
        setupRecyclerView()
        observeCities()
    }

    /**
     * setContentView comes first because the view getters and setupRecyclerView need the inflated
     * layout.
     */
    private fun setupScreen() {
        setContentView(R.layout.activity_select_city)
        setToolbarTitle(getString(R.string.select_city))
        initialize()
        cityList.clear()
        // The result does not come back from this call. It comes through citiesLiveData, which
        // observeCities handles.
        viewModel.loadCities()
    }

    override fun showLoading(b: Boolean?) {
        AppLogger.trace()
        rlLoadingContainer.visibility = View.VISIBLE
    }

    override fun onRequestStarted() {
        AppLogger.trace()
    }

    override fun onRequestFailed() {
        AppLogger.trace()
    }

    override fun showCities() {
        rlLoadingContainer.visibility = View.GONE
        rvCityList.visibility = View.VISIBLE
    }

    // Ids are compared as strings, so tapping the current city does nothing. The selection is reset
    // and the subscriptions moved only once changeCity succeeds, so a failed change leaves them as
    // they were.
    override fun onItemClick(view: View, position: Int) {
        // For example, a selected id of 12 becomes "12". Tapping a city whose id is 12 gives equal
        // strings, so no request is sent.
        val fromCityId = viewModel.getSelectedCityId().toString()
        val toCityId = cityList[position].id.toString()
        if (!fromCityId.equals(toCityId, true)) {
            viewModel.changeCity(cityList[position], fromCityId, DeviceIdHelper.a(this))
        }
    }

    override fun onBackPressed() {
        // When this activity is the only one in its task, back opens HomeActivity and finishes
        // this screen instead of leaving the app.
        if (isTaskRoot) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.trace()
        super.onCreate(savedInstanceState)
        // Only NoNetAccessException is handled here. Any other exception thrown during setup
        // propagates out of onCreate.
        try {
            setupScreen()
        } catch (ex: NoNetAccessException) {
            showNoNetAccessError()
        }
    }

    override fun getScreenName(): String = "select city page"

    override fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing HomeActivity in the task is brought forward
        // and the activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    companion object {

        /**
         * Starts the screen from any Context without extras.
         */
        fun start(context: Context) {
            AppLogger.trace()
            val intent = Intent(context, SelectCityActivity::class.java)
            context.startActivity(intent)
        }
    }
}
