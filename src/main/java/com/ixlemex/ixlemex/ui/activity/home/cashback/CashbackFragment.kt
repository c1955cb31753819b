package com.ixlemex.ixlemex.ui.activity.home.cashback

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.microsoft.clarity.click.ClickListener
import com.microsoft.clarity.click.ClickType
import com.microsoft.clarity.pagegenerator.PageGenerator
import com.microsoft.clarity.clickhelper.ClickHelper
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import com.ixlemex.ixlemex.databinding.FragmentCashbackBinding
import com.ixlemex.ixlemex.ui.activity.mybankcards.CustomerBankCardsActivity
import com.ixlemex.ixlemex.ui.activity.qrcode.QrCodeContainerActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashbackFragment : Hilt_CashbackFragment(), ClickListener {

    lateinit var binding: FragmentCashbackBinding
    lateinit var pageGenerator: PageGenerator
    private val viewModel by viewModels<CashbackViewModel>()
    private var clickHelper: ClickHelper? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val refreshHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Home data is loaded once per fragment instance, through the location or permission flow.
        requestLocation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCashbackBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshHandler.removeCallbacksAndMessages(null)
        // Both checks are needed because the fragment can be destroyed before its view was
        // inflated or before any home data arrived.
        if (::binding.isInitialized) {
            binding.unbind()
        }
        if (::pageGenerator.isInitialized) {
            pageGenerator.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.cashbackHomeData.observe(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.Main) { onHomeDataChanged(it) }
        }
        viewModel.bankCardStatus.observe(viewLifecycleOwner) {
            // The refresh is held until the fragment is resumed.
            lifecycleScope.launchWhenResumed { refreshPage(it) }
        }
        viewModel.systemBackLiveData.observe(viewLifecycleOwner) { activity?.onBackPressedDispatcher?.onBackPressed() }
        viewModel.loginEvent.observe(viewLifecycleOwner) { openQrCode() }
        viewModel.retryEvent.observe(viewLifecycleOwner) { openBankCards() }
        viewModel.pendingActionEvent.observe(viewLifecycleOwner) { openBankCards() }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launchWhenResumed {
            viewModel.trackEvent()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the card status is fetched again after returning from the
        // bank cards or sign-in screens.
        fetchHasBankCards()
    }

    /**
     * Handle click events from PageGenerator
     * Delegate to ClickHelper
     * @param type Type of click
     * @param item Data associated with click
     */
    override fun onClick(type: ClickType, item: Any?) {
        clickHelper?.handleClick(type, item)
    }

    /**
     * Handle location permission result
     * if either COARSE or FINE is granted, request location. if both are denied, fetch data with null location
     * @param permissions Map of permissions and their result
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        val isLocationPermissionGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
            || permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
        // Only a result where both permissions are explicitly false fetches without a location. An
        // empty or partial map, such as a cancelled request, matches no branch and fetches
        // nothing.
        when {
            isLocationPermissionGranted -> {
                requestLocation()
            }
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == false
                    && permissions[Manifest.permission.ACCESS_FINE_LOCATION] == false -> {
                fetchHomeData(null, null)
            }
        }
    }

    /**
     * Open Bank Cards Activity
     * if user is logged in open Bank Cards Activity
     * else open Sign In Activity and pass the bank cards tag
     */
    private fun openBankCards() {
        if (viewModel.isUserLoggedIn())
            CustomerBankCardsActivity.start(requireContext())
        else
            SignInActivity.start(requireContext(), false, "myCards")
    }

    /**
     * Open QR Code Activity
     */
    private fun openQrCode() {
        QrCodeContainerActivity.start(requireContext())
    }

    /**
     * Handle data changed from ViewModel
     * Create PageGenerator if not created or empty
     * else attach it to the parent layout
     * then create the ClickHelper
     */
    private fun onHomeDataChanged(generalHomeEntities: List<GeneralHomeEntity>?) {
        // A generator that already holds items is only reattached to the new layout. In that case
        // the incoming list is not used.
        if (::pageGenerator.isInitialized && pageGenerator.itemCount() != 0) {
            pageGenerator.attach(binding.parentLayout)
        } else {
            // A null list becomes an empty one. An empty generator is rebuilt on the next data
            // change instead of being reused.
            pageGenerator = PageGenerator(
                binding.parentLayout,
                requireActivity(),
                ArrayList(generalHomeEntities.orEmpty()),
                this
            )
            pageGenerator.show()
        }
        // The helper is rebuilt on every data change so that it always points at the current
        // pageGenerator.
        clickHelper = ClickHelper(
            requireEventTracker(),
            findNavController(),
            requireActivity(),
            pageGenerator,
            viewModel.getCustomerId()
        )
    }

    /**
     * Refresh page on data change
     * if not initialized, retry after a short delay
     * @param refresh Boolean refresh
     */
    private fun refreshPage(refresh: Boolean) {
        // Bank card status can arrive before home data has built a PageGenerator. The refresh then
        // retries every 749 ms until one exists or the fragment is destroyed.
        if (::pageGenerator.isInitialized)
            pageGenerator.refresh(refresh)
        else
            refreshHandler.postDelayed({ refreshPage(refresh) }, 749)
    }

    /**
     * Fetch user have bank cards or not
     */
    private fun fetchHasBankCards() {
        lifecycleScope.launchWhenStarted {
            viewModel.getBankCardsStatus()
        }
    }

    /**
     * Fetch home data
     * @param lat Latitude
     * @param lon Longitude
     */
    private fun fetchHomeData(lat: Double?, lon: Double?) {
        lifecycleScope.launchWhenStarted {
            viewModel.getCashbackHome(lat, lon)
        }
    }


    /**
     * Request location permission and fetch data
     * if permission is missing, request it, else get last location and fetch data
     */
    private fun requestLocation() {
        // Existing items are cleared before a new location fetch repopulates the page.
        if (::pageGenerator.isInitialized)
            pageGenerator.reset()

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The launcher is registered in a property initializer, which runs before onCreate.
            // That ordering is what allows this call to run from onCreate.
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )

        } else {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            // lastLocation can succeed with a null location. The fetch then runs with null
            // latitude and longitude, just as it does when permission is denied.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                fetchHomeData(location?.latitude, location?.longitude)
            }
        }
    }

    /**
     * Permission result launcher
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onPermissionResult(permissions)
        }
}
