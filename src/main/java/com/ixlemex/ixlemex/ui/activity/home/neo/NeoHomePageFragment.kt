/*
 * Runs the home screen: data binding exposes the view model, and each neoHomePage emission either
 * builds a page generator into frameLayout2 or reattaches an existing one that still has items,
 * then recreates clickManager. Click callbacks arriving through onClick reach clickManager only
 * after that first emission. Other view-model live data trigger navigation or activity launches.
 * Two broadcast receivers are registered in onStart and unregistered in onStop; they reload home
 * data after login and load the add-card offer after first registration. The lifecycle callbacks
 * trigger loads at set points: home data in onCreateView, customer info in onStart and basket
 * count in onResume.
 */
package com.ixlemex.ixlemex.ui.activity.home.neo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.clickhelper.ClickHelper as a_2
import com.microsoft.clarity.click.ClickType as d
import com.microsoft.clarity.pagegenerator.PageGenerator as q
import com.microsoft.clarity.wv.c
import com.microsoft.clarity.zr.NeoHomePageFragmentDirections
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import com.ixlemex.domain.entity.home.offers.addcard.AddCardAfterRegisterOfferEntity
import com.ixlemex.ixlemex.databinding.FragmentNeoHomeBinding
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.city.SelectCityActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import kotlinx.coroutines.launch

/**
 * Home screen fragment; click events arrive through onClick and are passed to clickManager once the page
 * has been built.
 */
class NeoHomePageFragment :
        Hilt_NeoHomePageFragment(),
        com.microsoft.clarity.click.ClickListener {

    /**
     * Inflated in onCreateView and declared lateinit, so onDestroy checks isInitialized first
     * because the view may never have been created.
     */
    private lateinit var binding: FragmentNeoHomeBinding
    /**
     * Being a fragment field, it outlives the view, which lets a recreated view reattach it
     * instead of rebuilding the page.
     */
    private lateinit var pageGenerator: q
    /**
     * Reassigned on every neoHomePage emission, so it always wraps the current pageGenerator and
     * nav controller.
     */
    private lateinit var clickManager: a_2
    private val viewModel: NeoHomeViewModel by viewModels()

    /**
     * Each receiver is created once per fragment and registered and unregistered as a pair in
     * onStart and onStop.
     */
    private val loginBroadcastReceiver = LoginBroadcastReceiver()
    private val firstRegisterBroadcastReceiver = FirstRegisterBroadcastReceiver()

    /**
     * A null offer is ignored, and only a non-null entity leads to navigation.
     */
    private fun NeoHomePageFragment.onAddCardOfferReceived(entity: AddCardAfterRegisterOfferEntity?) {
        entity?.let { navigateToAddCardOffer(it) }
    }

    private fun navigateToAddCardOffer(entity: AddCardAfterRegisterOfferEntity) {
        val direction = NeoHomePageFragmentDirections.f(entity)
        findNavController().navigate(direction)
    }

    private inner class LoginBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Launched in the fragment's lifecycleScope rather than the view's, so it is not tied
            // to the current view.
            lifecycleScope.launch { viewModel.loadHomeData() }
        }
    }

    private inner class FirstRegisterBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The result arrives through addCardOffer, which observeViewModel forwards to
            // onAddCardOfferReceived for navigation.
            viewModel.loadAfterRegisterAddCardOffer()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNeoHomeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        lifecycleScope.launchWhenCreated { viewModel.loadHomeData() }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check prevents an UninitializedPropertyAccessException when onCreateView never ran.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onClick(type: d, o: Any?) {
        // Clicks that arrive before neoHomePage first emits are dropped silently.
        if (::clickManager.isInitialized) {
            clickManager.handleClick(type, o)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the basket count is refreshed whenever the user comes back to
        // this screen.
        lifecycleScope.launchWhenResumed { viewModel.loadBasketCount() }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregisterReceivers in onStop, so broadcasts are received only while the
        // fragment is started.
        registerReceivers()
        lifecycleScope.launchWhenStarted { viewModel.loadCustomerInfo() }
    }

    override fun onStop() {
        super.onStop()
        unregisterReceivers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.neoHomePage.observe(viewLifecycleOwner) { entity ->
            // Reuse an already filled page generator, otherwise build the page from scratch
            if (!::pageGenerator.isInitialized || pageGenerator.itemCount() == 0) {
                // If the entity or its data is null, the generator is built with an empty list;
                // its itemCount is then 0, so the next emission builds the page again.
                val data = (entity?.data ?: arrayListOf()) as ArrayList<GeneralHomeEntity>
                pageGenerator = q(binding.frameLayout2, requireActivity(), data, this)
                pageGenerator.show()
            } else {
                // This branch runs after the view is recreated, and moves the existing page into
                // the new frameLayout2.
                pageGenerator.attach(binding.frameLayout2)
            }

            // Created after the page branch so that it receives the pageGenerator that was just
            // built or reattached.
            clickManager = a_2(
                requireEventTracker(),
                findNavController(),
                requireActivity(),
                pageGenerator,
                viewModel.userId
            )
        }

        observeViewModel()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and registered again by the next onViewCreated.
     */
    fun NeoHomePageFragment.observeViewModel() {
        viewModel.addCardOffer.observe(viewLifecycleOwner) { onAddCardOfferReceived(it) }
        viewModel.addCardClick.observe(viewLifecycleOwner) { navigateToOffers() }
        viewModel.basketClick.observe(viewLifecycleOwner) { navigateToNearbyOffers() }
        viewModel.walletClick.observe(viewLifecycleOwner) { navigateToCategories() }
        viewModel.ordersClick.observe(viewLifecycleOwner) { openAddBankCard() }
        viewModel.loginClick.observe(viewLifecycleOwner) { openSignIn() }
        viewModel.referralLink.observe(viewLifecycleOwner) { openUrl(it) }
        viewModel.searchClick.observe(viewLifecycleOwner) { openSearch(it) }
        viewModel.selectCityClick.observe(viewLifecycleOwner) { openCitySelection() }
    }

    private fun NeoHomePageFragment.navigateToOffers() {
        val direction = NeoHomePageFragmentDirections.d()
        findNavController().navigate(direction)
    }

    private fun NeoHomePageFragment.navigateToNearbyOffers() {
        val direction = NeoHomePageFragmentDirections.c()
        findNavController().navigate(direction)
    }

    private fun NeoHomePageFragment.navigateToCategories() {
        val direction = NeoHomePageFragmentDirections.h()
        findNavController().navigate(direction)
    }

    private fun NeoHomePageFragment.openCitySelection() {
        SelectCityActivity.start(requireActivity())
    }

    private fun NeoHomePageFragment.openAddBankCard() {
        AddBankCardActivity.start(requireActivity())
    }

    private fun NeoHomePageFragment.openUrl(url: String) {
        val direction = NeoHomePageFragmentDirections.j(url, false)
        findNavController().navigate(direction)
    }

    private fun NeoHomePageFragment.openSearch(event: Unit) {
        val intent = Intent(context, SearchActivity::class.java)
        // Shared-element transition from imageView7 under the name "searchBox"; the animation
        // works only if SearchActivity gives its matching view the same transition name.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), binding.imageView7, "searchBox")
        context?.startActivity(intent, options.toBundle())
    }

    private fun NeoHomePageFragment.openSignIn() {
        SignInActivity.start(requireActivity(), false, "core_home")
    }

    private fun registerReceivers() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            context?.registerReceiver(loginBroadcastReceiver, IntentFilter("APP_USER_LOGIN_BROAD_CAST"), Context.RECEIVER_NOT_EXPORTED)
            context?.registerReceiver(firstRegisterBroadcastReceiver, IntentFilter("APP_USER_FIRST_REGISTER_BROAD_CAST"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context?.registerReceiver(loginBroadcastReceiver, IntentFilter("APP_USER_LOGIN_BROAD_CAST"))
            context?.registerReceiver(firstRegisterBroadcastReceiver, IntentFilter("APP_USER_FIRST_REGISTER_BROAD_CAST"))
        }
    }

    /**
     * Exceptions from unregisterReceiver, such as a receiver that was never registered, are caught
     * and printed instead of crashing the stop.
     */
    private fun unregisterReceivers() {
        try {
            context?.unregisterReceiver(loginBroadcastReceiver)
            context?.unregisterReceiver(firstRegisterBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
