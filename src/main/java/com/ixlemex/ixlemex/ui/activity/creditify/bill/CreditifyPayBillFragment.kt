/*
 * Shows a bill-payment screen whose layout binds directly to CreditifyPayBillViewModel, and hands
 * the navigation argument to the view model once the fragment is created. After the view exists,
 * the amount field gets thousands-separator formatting and the view model's LiveData is observed.
 * A non-null payment URL either opens in an external browser or goes through Base64Codec into an
 * in-app navigation action, depending on an app-wide flag. Another view-model signal triggers a
 * back press.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.bill

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.aq.CreditifyPayBillFragmentArgs
import com.microsoft.clarity.uv.ThousandsSeparatorTextWatcher
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.databinding.FragmentCreditifyPayBillBinding

class CreditifyPayBillFragment : Hilt_CreditifyPayBillFragment() {

  private val args by navArgs<CreditifyPayBillFragmentArgs>()
  private val viewModel by viewModels<CreditifyPayBillViewModel>()
  /**
   * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentCreditifyPayBillBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {

    binding = FragmentCreditifyPayBillBinding.inflateWithParent(inflater, container, false)

    binding.setViewModel(viewModel)
    // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
    binding.lifecycleOwner = viewLifecycleOwner
    lifecycleScope.launchWhenCreated {
      viewModel.updateDossier(args.a())
    }
    return binding.root

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupAmountInput()
    observeData()
  }

  private fun observeData() {
    // Observers use the view lifecycle, so they detach when the view is destroyed and are not
    // duplicated when it is recreated.
    viewModel.paymentResult.observe(viewLifecycleOwner, ::onUrlReady);
    viewModel.q().observe(viewLifecycleOwner, ::onBackRequested);
    viewModel.customAmount.observe(viewLifecycleOwner, ::onIdChanged)
  }

  private fun onBackRequested(it: Any?) {
    activity?.onBackPressedDispatcher?.onBackPressed()
  }

  private fun onIdChanged(amount: Long?) {
  }

  private fun onUrlReady(url: String?) {
    // A null URL is ignored.
    url?.let {
      if (IxlemexApp.isExternalBrowserEnabled()) {
        openUrl(it)
      } else {
        sendFileBytes(it)
      }
    }
  }

  private fun openUrl(url: String) {
    val uri: Uri = url.toUri()

    val intent = Intent(Intent.ACTION_VIEW, uri)

    // If the fragment is detached, activity is null and nothing is started.
    activity?.startActivity(intent)
  }

  private fun sendFileBytes(url: String) {

    // Kotlin encodes the string as UTF-8 bytes here.
    val fileBytes: ByteArray = url.toByteArray()

    val action = com.microsoft.clarity.lr.FintechIncreaseBalanceFragmentDirections.b(com.microsoft.clarity.xh.Base64Codec.b(fileBytes))

    com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), action)

  }

  /**
   * Attaches the amount watcher to the amount input field.
   */
  private fun setupAmountInput() {
    binding.inputField.addTextChangedListener(ThousandsSeparatorTextWatcher(binding.inputField))


  }

}
