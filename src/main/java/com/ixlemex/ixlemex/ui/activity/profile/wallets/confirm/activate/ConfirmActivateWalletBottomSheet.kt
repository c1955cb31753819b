/*
 * Shows a confirmation sheet for activating one wallet, which arrives as a navigation argument.
 * onCreateView inflates the data-binding layout, binds it to the view model and hands the wallet
 * to it, then onViewCreated subscribes to the view model's one-shot events. A dismiss event closes
 * the sheet. Success or failure navigates to a result destination carrying the flag and the same
 * wallet. A redirect URL goes either to an external app or to another destination, depending on an
 * app-wide setting.
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets.confirm.activate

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
import com.microsoft.clarity.rt.ConfirmActivateWalletBottomSheetArgs
import com.microsoft.clarity.rt.ConfirmActivateWalletBottomSheetDirections
import com.microsoft.clarity.wv.c
import com.microsoft.clarity.xh.Base64Codec
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.databinding.BottomSheetConfirmWalletActivationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ConfirmActivateWalletBottomSheet : Hilt_ConfirmActivateWalletBottomSheet() {

    private var binding: BottomSheetConfirmWalletActivationBinding? = null
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * args.a() yields the wallet, which is used both for the view model's selection and for the
     * result navigation.
     */
    private val args: ConfirmActivateWalletBottomSheetArgs by navArgs()

    private val viewModel: ConfirmActivateWalletViewModel by viewModels()

    private fun observeViewModel() {
        val viewInstance = this.viewModel

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered again on each onViewCreated without piling up.
        viewInstance.dismissEvent.observe(viewLifecycleOwner) {
            this.dismiss()
        }

        viewInstance.successEvent.observe(viewLifecycleOwner) {
            navigateToResult(true)
        }

        viewInstance.redirectUrlEvent.observe(viewLifecycleOwner) { url ->
            // Either hand the URL to an external app or open it in the in-app web view
            if(IxlemexApp.isExternalBrowserEnabled()) {
                openUrl(url)
            } else {
                navigateToEncodedUrl(url)
            }
        }

        viewInstance.failureEvent.observe(viewLifecycleOwner) {
            navigateToResult(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val currentBinding =
            BottomSheetConfirmWalletActivationBinding.inflate(inflater, container, false)
        // Without a lifecycle owner the layout's LiveData expressions would not refresh when the
        // view model's values change.
        currentBinding.lifecycleOwner = this.viewLifecycleOwner
        currentBinding.setViewModel(viewModel)
        binding = currentBinding

        // This runs on each view creation, so a recreated view resets the selection to the
        // argument's wallet.
        lifecycleScope.launchWhenCreated {
            viewModel.setSelectedWallet(args.a())
        }
        return requireNotNull(this.binding) { "binding" }.root
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * When the fragment is detached, context is null and nothing starts; any exception, such as no
     * app handling the URI, is swallowed and the sheet stays open.
     */
    private fun openUrl(redirectUrl: String) {
        try {
            val seeSaleIntent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))
            this.context?.startActivity(seeSaleIntent)
        } catch (_: Exception) {
        }
    }

    /**
     * The URL's UTF-8 bytes go through Base64Codec.b, and that result, not the raw URL, becomes
     * the destination's argument.
     */
    private fun navigateToEncodedUrl(redirectUrl: String) {
        val urlBytes = redirectUrl.toByteArray(Charsets.UTF_8)
        val encodedUrl = Base64Codec.b(urlBytes)

        val action = ConfirmActivateWalletBottomSheetDirections.d(encodedUrl)
        findNavController().navigate(action)
    }

    private fun navigateToResult(success: Boolean) {
        val action = ConfirmActivateWalletBottomSheetDirections.b(success, args.a())
        findNavController().navigate(action)
    }
}
