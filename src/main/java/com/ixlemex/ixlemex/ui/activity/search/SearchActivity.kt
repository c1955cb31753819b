/*
 * Runs a search screen whose layout is data-bound to SearchViewModel, and turns the view model's
 * one-off events into navigation: vendor and basket deep links, online-cashback web pages, back
 * navigation and location-permission prompts. Location follows a fixed chain: permission request,
 * then a device-settings check, then a single current-location fetch whose result, possibly null,
 * goes to viewModel.onLocationChanged. A denied permission or a declined settings dialog collapses
 * the search instead. Scrolling to the bottom of the results asks the view model for more vendors.
 * All permission prompts share one launcher, and the settings dialog's answer returns through
 * onActivityResult under REQUEST_CHECK_LOCATION_SETTINGS.
 */
package com.ixlemex.ixlemex.ui.activity.search

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.Logger
import com.ixlemex.domain.entity.search.oncb.OncbSearchEntity
import com.ixlemex.domain.entity.search.vendor.VendorSearchEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.databinding.ActivitySearchBinding
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SearchActivity : Hilt_SearchActivity() {

    // region FIELDS & DELEGATES
    private lateinit var binding: ActivitySearchBinding
    /**
     * Created lazily and held by the activity's ViewModelStore, so the same instance survives
     * configuration changes; onCreate also hands it to the layout.
     */
    private val viewModel: SearchViewModel by viewModels()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var endlessScrollHandler: EndlessScrollHandler? = null
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; all three launch sites in this class share it, and every answer
     * lands in onPermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onPermissionResult
    )
    // endregion

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        // Lets LiveData expressions in the layout update the views with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Runs before the observers are attached; an extra bundle_is_location_on set to true
        // expands the search and opens the permission prompt at once.
        intent.extras?.let { handleIntentExtras(it) }
        binding.queryEditText.requestFocus()

        setupScrollListener()
        observeViewModel()
        // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // before it runs.
        lifecycleScope.launchWhenCreated { viewModel.refresh() }

        // Assigned after handleIntentExtras may already have launched the permission prompt; this
        // holds up because every route to requestLastLocation runs in a callback delivered after
        // onCreate returns.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }
    // endregion

    override fun getScreenName(): String = "search page"

    override fun onDestroy() {
        super.onDestroy()
        // Reading an unassigned lateinit throws, so unbinding is skipped if onCreate never reached
        // setContentView.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    // region LOCATION
    private fun requestLocationSettings() {
        // Used only to ask whether device settings allow high-accuracy updates at 10 s (5 s
        // fastest); no updates are requested with it, and the fix itself comes from
        // getCurrentLocation.
        val locationRequest = LocationRequest.create().apply {
            interval = 10_000
            fastestInterval = 5_000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(settingsRequest)

        task.addOnSuccessListener { onLocationSettingsSuccess(it) }
        task.addOnFailureListener { onLocationSettingsFailure(it) }
    }

    private fun onLocationSettingsSuccess(response: LocationSettingsResponse) {
        requestLastLocation()
    }

    private fun onLocationSettingsFailure(exception: Exception) {
        // Only resolvable failures show the system settings dialog; any other failure, or a failed
        // send, ends the chain with no location and no collapse.
        if (exception is ResolvableApiException) {
            try {
                // The user's answer comes back to onActivityResult under
                // REQUEST_CHECK_LOCATION_SETTINGS.
                exception.startResolutionForResult(this, REQUEST_CHECK_LOCATION_SETTINGS)
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore
            }
        }
    }

    /**
     * The suppressed check rests on every caller in this class running only after a location
     * permission was granted.
     */
    @SuppressLint("MissingPermission")
    private fun requestLastLocation() {
        // One fix at balanced power with no cancellation token; success may deliver null when no
        // fix is available, and failures have no listener.
        fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            .addOnSuccessListener { onLocationReceived(it) }
    }

    private fun onLocationReceived(location: Location?) {
        Logger.h("findDeviceLocation is", "${location?.latitude},${location?.longitude}")
        // Null is forwarded as well, so the view model also learns when no fix was found.
        viewModel.onLocationChanged(location)
    }
    // endregion

    // region EVENT HANDLING
    private fun observeViewModel() = with(viewModel) {
        // Observers follow this activity's lifecycle; any emission of q(), whatever its value,
        // leads to a back press.
        q().observe(this@SearchActivity, ::onRefreshRequested)
        vendorItemClickEvent.observe(this@SearchActivity, ::openVendorPage)
        oncbItemClickEvent.observe(this@SearchActivity, ::openOncbResult)
        emptyStateEvent.observe(this@SearchActivity, ::openBasket)
        // An emission here opens the location permission prompt.
        clearSearchEvent.observe(this@SearchActivity, ::onLocationPermissionRequested)
        resetEvent.observe(this@SearchActivity, ::onResetRequested)
        searchStartedCount.observe(this@SearchActivity, ::onCountUpdated)
        offlineCashbackFilterCount.observe(this@SearchActivity, ::onPageUpdated)
    }

    private fun onLocationPermissionRequested(unit: Unit) {
        permissionLauncher.launch(arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ))
    }

    private fun onResetRequested(unit: Unit) {
        resetScroll()
    }

    private fun onCountUpdated(count: Int?) {
    }

    private fun onPageUpdated(page: Int?) {
    }

    /**
     * Goes through the dispatcher, so registered back callbacks run before the default finish.
     */
    private fun onRefreshRequested(unit: Any?) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun openVendorPage(item: VendorSearchEntity) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("ixlemex://vendor/${item.vendorId}")
        ).apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        startActivity(intent)
    }

    private fun openOncbResult(item: OncbSearchEntity) {
        openOnlineCashback(item.localName, item.slug)
    }

    private fun openBasket(unit: Unit) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("ixlemex://basket")
        ).apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        startActivity(intent)
    }

    private fun openOnlineCashback(cashbackName: String?, slug: String?) {
        viewModel.trackFilterEvent(
            category = "onlinecashback", categoryId = null, brand = cashbackName, brandId = null, avgAmount = null,
            status = null, city = null, region = null, topViewers = null, open = null, order = null, viaBS = null,
            variant = null, pageName = "search"
        )
        // The slug is interpolated as-is, so a null slug appends the text "null"; a URL that
        // URLUtil rejects is dropped with no navigation or message, though the event is already
        // tracked.
        val url = "${AppConfig.a.h()}$slug"
        if (URLUtil.isValidUrl(url)) {
            if (IxlemexApp.isExternalBrowserEnabled()) {
                openWebViewWithToken(url)
            } else {
                openWebViewEncoded(url)
            }
        }
    }
    // endregion

    // region WEB-VIEW NAVIGATION
    private fun openWebViewWithToken(url: String) {
        val builder = Uri.Builder()
            .scheme("https")
            .encodedAuthority(url.removePrefix("https://"))
        // A null or empty searchHint adds no query parameter.
        viewModel.searchHint?.takeIf { it.isNotEmpty() }?.let {
            builder.appendQueryParameter("tkh_auth_token", it)
        }
        val uri = Uri.parse(builder.build().toString())
        // Opened as a plain ACTION_VIEW with no exception handling, unlike openWebViewEncoded.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Builds the same URI as openWebViewWithToken but carries it inside an app deep link instead
     * of viewing it directly.
     */
    private fun openWebViewEncoded(url: String) {
        val builder = Uri.Builder()
            .scheme("https")
            .encodedAuthority(url.removePrefix("https://"))
        viewModel.searchHint?.takeIf { it.isNotEmpty() }?.let {
            builder.appendQueryParameter("tkh_auth_token", it)
        }
        // The whole built URI travels as the last path segment of the deep link, in the form Base64Codec.b
        // produces.
        val encodedUri = com.microsoft.clarity.xh.Base64Codec.b(builder.build().toString().toByteArray())
        // A failure to start the deep link, such as no matching handler, is only logged under TAG.
        try {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("ixlemex://webviewWithoutBackOnPopStack/true/$encodedUri")
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(this)
            }
        } catch (e: Exception) {
            Logger.b(TAG, e.stackTraceToString())
        }
    }
    // endregion

    // region PERMISSION CALLBACK
    private fun onPermissionResult(isGranted: Map<String, Boolean>) {
        // Either permission granted is enough to go on. Any other combination that isn't both
        // false, such as an empty map from a dismissed prompt or one false and one absent, matches
        // neither branch and does nothing.
        when {
            isGranted[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
            isGranted[Manifest.permission.ACCESS_FINE_LOCATION] == true -> requestLocationSettings()
            isGranted[Manifest.permission.ACCESS_COARSE_LOCATION] == false &&
            isGranted[Manifest.permission.ACCESS_FINE_LOCATION] == false -> {
                showPermissionRationale()
                // Collapsing and reporting a null location happen whether or not the rationale
                // dialog appeared.
                viewModel.collapseSearch()
                viewModel.onLocationChanged(null)
            }
        }
    }
    // endregion

    // region ENDLESS SCROLL
    private fun resetScroll() {
        endlessScrollHandler?.reset()
    }

    private fun setupScrollListener() {
        binding.scrollView.setOnScrollChangeListener(::onScrollChanged)
    }

    // Loads the next page when scrolled down to the end of the results.
    private fun onScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Distance the scroll view can travel; example: results 3000 px tall in a 1000 px view
        // give 2000.
        val bottom = binding.resultsList.measuredHeight - v.measuredHeight
        // Needs both the end reached and a downward move, so in the example a scroll from 1990 to
        // 2005 loads more while 2100 to 2050 does not; each qualifying event calls doVendorSearch
        // again.
        if (scrollY >= bottom && scrollY > oldScrollY) {
            viewModel.doVendorSearch()
        }
    }
    // endregion

    // region DIALOGS
    private fun showPermissionRationale() {
        // This returns false on a first request and after the user chose not to be asked again, so
        // in those cases no dialog appears.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) ||
            ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ))
        {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.request_location_for_vendors)
                .setPositiveButton(R.string.accept) { di, _ -> onRationaleAccepted(di) }
                .setNegativeButton(R.string.deny) { di, _ -> onRationaleDenied(di) }
                .show()
        }
    }

    private fun onRationaleAccepted(di: DialogInterface) {
        // Repeats the same prompt, whose answer goes back through onPermissionResult.
        permissionLauncher.launch(arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ))
        di.dismiss()
    }

    private fun onRationaleDenied(di: DialogInterface) {
        di.dismiss()
    }
    // endregion

    /** The near-offers tab's location-settings alert was dismissed: as a declined settings dialog. */
    fun onSettingsAlertDismissed() = onActivityResult(REQUEST_CHECK_LOCATION_SETTINGS, Activity.RESULT_CANCELED, null)

    // region ACTIVITY RESULT
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes go only to super; result codes other than OK and CANCELED are
        // ignored.
        if (requestCode == REQUEST_CHECK_LOCATION_SETTINGS) {
            when (resultCode) {
                // Settings now satisfy the request, so a fix is fetched without checking again.
                Activity.RESULT_OK -> requestLastLocation()
                Activity.RESULT_CANCELED -> {
                    // Passes a fixed message to viewModel.v and collapses the search; no location
                    // is reported on this path.
                    viewModel.v("موقعیت مکانی را فعال کنید")
                    viewModel.collapseSearch()
                }
            }
        }
    }
    // endregion

    // region INTENT EXTRAS
    private fun handleIntentExtras(extras: Bundle) {
        // A missing key defaults to false, so only an explicit true triggers the prompt.
        if (extras.getBoolean("bundle_is_location_on", false)) {
            viewModel.searchExpanded.value = true
            permissionLauncher.launch(arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ))
        }
    }
    // endregion

    companion object {
        /**
         * Matches the settings dialog's answer, and the one onSettingsAlertDismissed fakes, to the
         * branch in onActivityResult.
         */
        private const val REQUEST_CHECK_LOCATION_SETTINGS = 8755
        /**
         * Tag used when logging failed deep-link launches.
         */
        private val TAG = SearchActivity::class.java.simpleName
    }
}
