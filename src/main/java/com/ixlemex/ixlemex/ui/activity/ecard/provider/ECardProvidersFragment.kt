/*
 * Shows a paged, vertical list of e-card provider entries and turns the adapter's load states into
 * loading, empty and error flags on the view model. The binding is created in onCreateView, and
 * only then does onViewCreated attach the adapter and its load-state listener, because both read
 * the binding. View model LiveData drives back presses, scroll resets, the list data and one
 * navigation event. Tapping an item navigates with that item's id and type value.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentECardProvidersBinding
import com.ixlemex.ixlemex.ui.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ECardProvidersFragment : Hilt_ECardProvidersFragment(), com.microsoft.clarity.yq.ECardProviderListener {
    /**
     * The same view model instance is handed to the data binding, so the layout and this class
     * read shared state.
     */
    private val viewModel: ECardProvidersViewModel by viewModels()

    private lateinit var binding: FragmentECardProvidersBinding
    /**
     * The adapter is held by the fragment rather than the view, so it outlives view recreation;
     * the fragment itself receives its item taps.
     */
    private val pagingAdapter = com.microsoft.clarity.wq.ECardProvidersAdapter(this)

    // Maps the paging load states to the view model's loading, empty and error flags.
    private val loadStateCallback: (CombinedLoadStates) -> Unit = { loadStates: CombinedLoadStates ->
        when {
            // Order matters: a full refresh shows the main loader before append paging is
            // checked, and the empty state is reached only when neither is loading.
            loadStates.refresh is LoadState.Loading -> viewModel.x(true)
            loadStates.append is LoadState.Loading -> viewModel.w(true)
            // The empty case needs all three conditions, e.g. a source whose first page returns
            // zero items with no earlier pages.
            loadStates.source.refresh is LoadState.NotLoading &&
                loadStates.prepend.endOfPaginationReached &&
                pagingAdapter.itemCount < 1 -> {
                viewModel.u(true)
                viewModel.w(false)
                viewModel.x(false)
            }
            else -> {
                // If several loads failed, only the first error found (prepend, then append, then
                // refresh) triggers the single message.
                viewModel.w(false)
                viewModel.x(false)
                ((loadStates.prepend as? LoadState.Error)
                    ?: (loadStates.append as? LoadState.Error)
                    ?: (loadStates.refresh as? LoadState.Error))
                    ?.let { viewModel.v("خطا در دریافت اطلاعات") }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Using the view's lifecycle owner stops bound LiveData from updating a destroyed view.
        binding = FragmentECardProvidersBinding.inflate32(inflater, container, false).apply {
            setViewModel(this@ECardProvidersFragment.viewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }
        // The launch happens on every onCreateView, so loadInitialData runs again each time the
        // view is recreated.
        lifecycleScope.launchWhenCreated { viewModel.loadInitialData() }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        pagingAdapter.removeLoadStateListener(loadStateCallback)
        // onDestroy can run without onCreateView ever creating the binding, so unbinding is
        // guarded.
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        observeViewModel()
    }

    /**
     * Builds the navigation action from the tapped item's id and the raw value of its type.
     */
    override fun W0(item: ECardProvidersEntity) {
        val action = com.microsoft.clarity.vq.ECardProvidersFragmentDirections.a.b(item.id, item.type.value)
        com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), action)
    }


    private fun observeViewModel() {
        // Each observer is bound to the view lifecycle, so it detaches when the view is destroyed
        // and re-registering on recreation adds no duplicates.
        viewModel.backEvent.observe(viewLifecycleOwner, ::handleBackPress)
        viewModel.closeEvent.observe(viewLifecycleOwner, ::resetScrollPosition)
        viewModel.cartItemCount.observe(viewLifecycleOwner, ::onItemCountChanged)
        viewModel.providersLiveData.observe(viewLifecycleOwner, ::collectPagingData)
        viewModel.q().observe(viewLifecycleOwner, ::navigateToDefault)
    }

    private fun navigateToDefault(it: Unit?) {
        val action = com.microsoft.clarity.vq.ECardProvidersFragmentDirections.a.a()
        com.microsoft.clarity.wv.NavigationHelper.c(
            findNavController(),
            action
        )
    }

    private fun collectPagingData(data: PagingData<ECardProvidersEntity>) {
        // submitData suspends while it consumes the stream; a later submission cancels the earlier
        // one, and the fragment's scope cancels it on destroy.
        lifecycleScope.launch {
            pagingAdapter.submitData(data)
        }
    }

    private fun setupRecycler() {
        // Registered here rather than at construction because the callback is removed in
        // onDestroy.
        pagingAdapter.addLoadStateListener(loadStateCallback)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.adapter = pagingAdapter
    }

    private fun handleBackPress(it: Any?) {
        // Goes through the dispatcher so any registered back callbacks run, as with a hardware
        // back press.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onItemCountChanged(it: Int) {
    }

    private fun resetScrollPosition(it: Unit) {
        // Returns the motion layout to its start state on the swipe transition and scrolls the
        // list back to the first item.
        try {
            binding.apply {
                motionLayout.setTransition(R.id.swipeTransition)
                motionLayout.transitionToState(R.id.start)
                recyclerView.scrollToPosition(0)
            }
        } catch (e: Exception) {
        }
    }
}
