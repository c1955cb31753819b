/*
 * Shows a wallet top-up screen bound to its view model, asks that view model to load a wallet from
 * a navigation argument, and reacts to two view-model streams. One stream triggers a back press.
 * The other delivers a URL that, depending on an app-wide switch, is either opened in an external
 * app through an ACTION_VIEW intent or turned into bytes and passed to another navigation
 * destination. The binding must be inflated in onCreateView before onViewCreated attaches the text
 * watcher and observers.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.lr.FintechIncreaseBalanceFragmentArgs
import com.microsoft.clarity.lr.FintechIncreaseBalanceFragmentDirections
import com.microsoft.clarity.uv.ThousandsSeparatorTextWatcher
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.databinding.FragmentFintechIncreaseBalanceBinding

class FintechIncreaseBalanceFragment : Hilt_FintechIncreaseBalanceFragment() {

    lateinit var binding: FragmentFintechIncreaseBalanceBinding

    private val args: FintechIncreaseBalanceFragmentArgs by navArgs()
    private val viewModel: FintechIncreaseBalanceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFintechIncreaseBalanceBinding.inflate(inflater, container, false).apply {
            // Using the view's lifecycle lets layout data bindings stop updating once the view is
            // destroyed, even while the fragment stays alive.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }

        // This runs on every onCreateView, so the load repeats whenever the view is recreated,
        // such as on return from the back stack.
        lifecycleScope.launchWhenCreated {
            viewModel.loadWallet(args.a())
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTextWatcher()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this guard, onDestroy would throw if the fragment is destroyed before
        // onCreateView ever assigned the binding.
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }

    private fun setupTextWatcher() {
        binding.etAmount.addTextChangedListener(
            ThousandsSeparatorTextWatcher(binding.etAmount)
        )
    }

    private fun observeViewModel() {
        // Both observers are tied to the view lifecycle, so they are removed with the view and
        // added again on recreation.
        viewModel.q().observe(viewLifecycleOwner, ::handleBackNavigation)
        viewModel.chargeResult.observe(viewLifecycleOwner, ::handleNavigationUrl)
    }

    /**
     * Any emitted value, including null, triggers a back press; the value itself is ignored.
     */
    private fun handleBackNavigation(@Suppress("UNUSED_PARAMETER") unused: Any?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun handleNavigationUrl(url: String) {
        // The app-wide switch decides whether the URL leaves the app or stays inside the
        // navigation graph.
        if (IxlemexApp.isExternalBrowserEnabled()) {
            openUrlInBrowser(url)
        } else {
            sendEncodedPayload(url)
        }
    }

    private fun openUrlInBrowser(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If the fragment is detached, activity is null and the URL is silently dropped.
        activity?.startActivity(intent)
    }

    private fun sendEncodedPayload(redirectUrl: String) {
        // The URL's UTF-8 bytes are encoded before being handed to the next destination
        val request = FintechIncreaseBalanceFragmentDirections.b(
            com.microsoft.clarity.xh.Base64Codec.b(redirectUrl.toByteArray())
        )
        com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), request)
    }
}
