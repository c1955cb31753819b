/*
 * Shows one e-card provider's details and reacts to the view model's LiveData with list, status
 * bar and navigation changes. onCreateView inflates the data binding, binds it to the view model
 * and requests the provider detail by the id and slug from the navigation arguments. onViewCreated
 * then sets up a vertical list and subscribes to the view model's outputs. Those outputs rebuild
 * the card adapter and tint the status bar in the provider's color, open one of two card
 * destinations, or leave the screen.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.adapter.ECardAdapter
import com.microsoft.clarity.ecard.ECardProviderDetailFragmentArgs
import com.microsoft.clarity.ecard.ECardProviderDetailFragmentDirections
import com.microsoft.clarity.wv.NavigationHelper
import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentECardProviderDetailBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity

class ECardProviderDetailFragment : Hilt_ECardProviderDetailFragment() {

    private val viewModel by viewModels<ECardProviderDetailViewModel>()
    private val args by navArgs<ECardProviderDetailFragmentArgs>()
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentECardProviderDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentECardProviderDetailBinding.inflate(inflater, container, false).apply {
            setViewModel(this@ECardProviderDetailFragment.viewModel)
            // Ties the binding's LiveData expressions to the view lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // This runs on every onCreateView, so coming back to this screen from the back stack
        // requests the provider detail again.
        lifecycleScope.launchWhenCreated {
            viewModel.loadProviderDetail(args.providerId, args.providerSlug)
        }
        return _binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, replacing whatever color the window had, including a provider
        // color set earlier in bindProviderDetails.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.color_primary)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        _binding.items.layoutManager = layoutManager
    }

    private fun observeViewModel() {
        // The emitted value is ignored: every emission triggers one back press.
        viewModel.q().observe(viewLifecycleOwner) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        viewModel.providerDetailLiveData.observe(viewLifecycleOwner, ::bindProviderDetails)
        // The emitted value is ignored; the card comes from cardLiveData, and nothing happens
        // while it is null. A card still stored when the view comes back is not delivered again.
        var skipStoredCard = viewModel.selectedCardLiveData.value != null
        viewModel.selectedCardLiveData.observe(viewLifecycleOwner) {
            // The flag is a local that is recreated on each view creation, so only the first
            // callback after that is swallowed.
            if (skipStoredCard) skipStoredCard = false else navigateToDetail()
        }
        // Null values are dropped in navigateToProvider.
        viewModel.cardSelectedEvent.observe(viewLifecycleOwner, ::navigateToProvider)
        viewModel.dismissEvent.observe(viewLifecycleOwner, ::onBackNavigation)


    }

    private fun navigateToProvider(card: ECardEntity?) {

        if (card == null) {
            return
        }
        // Requires the provider detail to be loaded already; if it is still null, the !! throws a
        // NullPointerException.
        val action = ECardProviderDetailFragmentDirections.actionProviderDetailToCardDetail(
            card,
            viewModel.providerDetailLiveData.value!!
        )
        NavigationHelper.c(findNavController(), action)

    }

    private fun bindProviderDetails(providerEntity: ECardProvidersDetailEntity?) {
        // A new adapter is built on every emission; a null detail gives an empty list and clears
        // the rows already shown.
        val adapter = ECardAdapter(providerEntity?.eCards ?: emptyList(), viewModel)
        _binding.items.adapter = adapter
        if (providerEntity != null) {
            // The provider's color is written straight to the window as an int; with a null
            // detail, the current status bar color stays.
            activity?.window?.statusBarColor = providerEntity.color
        }
    }

    private fun navigateToDetail() {
        // Returns without navigating when no card is stored.
        val card = viewModel.selectedCardLiveData.value ?: return
        NavigationHelper.c(findNavController(), 
            ECardProviderDetailFragmentDirections.actionProviderDetailToSelectedCard(
                card,
                viewModel.providerDetailLiveData.value!!
            )
        )
    }

    private fun onBackNavigation(@Suppress("UNUSED_PARAMETER") something: Any?) {
        // Inside HomeActivity, this pops back through the dispatcher and then calls
        // onFlowFinished; in any other host activity, the whole activity is finished instead.
        if (activity is HomeActivity) {
            activity?.onBackPressedDispatcher?.onBackPressed()
            (activity as HomeActivity).onFlowFinished()
        } else {
            activity?.finish()
        }
    }

}
