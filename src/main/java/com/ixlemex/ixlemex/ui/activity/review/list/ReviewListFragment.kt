/*
 * Shows a vertical list bound to ReviewListViewModel for the id taken from navigation arguments,
 * and reacts to two view-model streams. A q() emission goes back, while a submitMessage token is
 * put into a review link that is passed through LinkEncoder.b and handed to the navigation helper
 * as a new destination. Observers and the list are wired in onViewCreated, after onCreateView has
 * inflated the binding they use.
 */
package com.ixlemex.ixlemex.ui.activity.review.list

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.wv.NavigationHelper as NavigationExtensions
import com.microsoft.clarity.xh.Base64Codec as LinkEncoder
import com.microsoft.clarity.yt.ReviewListFragmentArgs
import com.microsoft.clarity.yt.ReviewListFragmentDirections
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.databinding.FragmentReviewListBinding
import dagger.hilt.android.AndroidEntryPoint

class ReviewListFragment : Hilt_ReviewListFragment() {

    private lateinit var binding: FragmentReviewListBinding

    private val navArgs: ReviewListFragmentArgs by navArgs()

    private val viewModel: ReviewListViewModel by viewModels()

    private fun observeData() {
        // Any value from q(), including null, triggers a back press, and the value itself is
        // ignored.
        viewModel.q().observe(viewLifecycleOwner, ::navigateBack)
        viewModel.submitMessage.observe(viewLifecycleOwner, ::onTokenReceived)
    }

    private fun navigateBack(event: Any?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onTokenReceived(token: String?) {
        // A null token becomes an empty string, so the link is still built and navigation still
        // happens.
        openReviewLink(token ?: "")
    }

    // Builds the review page link with the auth token, encodes it and navigates to it
    private fun openReviewLink(token: String) {
        val reviewUrl = "https://reviews.example/review/" + navArgs.a()
        val builder = Uri.Builder().scheme("https")
        builder.encodedAuthority(reviewUrl.removePrefix("https://"))
            .appendQueryParameter("type", "vendor_core")
            .appendQueryParameter("tkh_auth_token", token)
        val link = builder.build().toString()
        val encodedLink = LinkEncoder.b(link.toByteArray(Charsets.UTF_8))
        val directions = ReviewListFragmentDirections.a.a(encodedLink, false, false)
        NavigationExtensions.c(findNavController(), directions)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.reviewList.layoutManager = layoutManager
        EndlessScrollHandler(binding.reviewList, layoutManager, viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewListBinding.inflate(inflater, container, false)
        // Ties LiveData-backed bindings to the view's lifecycle, so they stop updating once the
        // view is destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Defers setItemId until the fragment's lifecycle reaches at least CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.setItemId(navArgs.a())
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips unbinding when onCreateView never ran, since reading an uninitialized lateinit
        // binding would throw.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        setupRecyclerView()

    }
}
