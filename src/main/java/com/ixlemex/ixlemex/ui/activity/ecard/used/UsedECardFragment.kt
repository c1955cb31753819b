/*
 * Shows a vertically scrolling, paged list of used e-cards and turns the paging load states into
 * calls on the view model. onCreateView inflates and binds the layout and asks the view model to
 * reload. onViewCreated then attaches the adapter with its load-state listener and starts
 * observing three LiveData sources: one navigates back, one pushes PagingData into the adapter,
 * and one navigates to another destination. Clicking an item leads to a detail destination only
 * when it has a positive used amount.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.used

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.ar.UsedECardFragmentDirections as UsedECardDestination
import com.microsoft.clarity.br.UsedECardAdapter
import com.microsoft.clarity.dr.UsedECardClickListener
import com.microsoft.clarity.wv.c as navigate
import com.ixlemex.domain.entity.ecard.used.UsedECardEntity
import com.ixlemex.ixlemex.databinding.FragmentUsedECardBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class UsedECardFragment : Hilt_UsedECardFragment(), UsedECardClickListener {

    private val viewModel: UsedECardViewModel by viewModels()
    /**
     * This is only set in onCreateView, which is why onDestroy checks isInitialized before
     * unbinding.
     */
    private lateinit var binding: FragmentUsedECardBinding
    /**
     * The adapter is created with the fragment, not the view, so it outlives view recreation and
     * is finally detached from its load-state listener in onDestroy.
     */
    private val adapter = UsedECardAdapter(this)

    private fun observeData() {

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // registering them again in each onViewCreated does not stack duplicates.
        viewModel.q().observe(viewLifecycleOwner) {
            goBack()
        }

        viewModel.getECards().observe(viewLifecycleOwner) { data ->
            submitPagingData(data)
        }

        viewModel.reloadEvent.observe(viewLifecycleOwner) {
            navigateToEntry()
        }
    }

    private fun goBack() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun submitPagingData(data: PagingData<UsedECardEntity>) {
        // submitData suspends while the given PagingData is being shown, so it needs a coroutine;
        // each new emission replaces the previous one in the adapter.
        lifecycleScope.launch {
            adapter.submitData(data)
        }
    }

    private fun navigateToEntry() {
        val navigateTo = UsedECardDestination.a()
        navigate(findNavController(), navigateTo)
    }

    private fun setupRecyclerView() {
        // The adapter outlives the view, so the listener is removed before it is added again;
        // otherwise each view recreation would register it once more.
        removeLoadStateListener()
        adapter.addLoadStateListener(loadStateListener)

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvECards.layoutManager = layoutManager
        binding.rvECards.adapter = adapter
    }

    private fun removeLoadStateListener() {
        adapter.removeLoadStateListener(loadStateListener)
    }

    // Maps the paging load states to the loading, load-more, empty and error states of the screen
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.refresh is LoadState.Loading) {
            // The branches are checked in order, so a refresh in progress takes precedence over an
            // append in progress, and in that case only x(true) is called.
            viewModel.x(true)
        } else if (loadState.append is LoadState.Loading) {
            viewModel.w(true)
        } else if (loadState.source.refresh is LoadState.NotLoading &&
            loadState.append.endOfPaginationReached
            && adapter.itemCount < 1
        ) {
            viewModel.u(true)
            viewModel.w(false)
            viewModel.x(false)
        } else {
            viewModel.w(false)
            viewModel.x(false)

            // Append errors are checked before prepend and refresh errors, so when several fail,
            // only one message is sent.
            val error = when {
                loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                else -> null
            }

            // With no error, such as a normal idle state with items, this branch only clears w and
            // x.
            if (error != null) {
                val errorMessage = "خطا در دریافت اطلاعات"
                viewModel.v(errorMessage)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentUsedECardBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        // This runs on every view creation, including a return from the back stack, so the list is
        // fetched again each time.
        lifecycleScope.launchWhenCreated {
            viewModel.reload()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        removeLoadStateListener()

        if (this::binding.isInitialized) {
            binding.unbind()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeData()
    }

    /**
     * Items whose usedAmount is zero or less ignore clicks.
     */
    override fun h1(item: UsedECardEntity) {
        val usedAmount = item.usedAmount
        if (usedAmount > 0) {
            navigate(
                findNavController(),
                UsedECardDestination.b(item)
            )
        }
    }
}
