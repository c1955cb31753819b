/*
 * Runs the e-card payment screen: it inflates a data-bound layout tied to ECardPaymentViewModel,
 * hands two navigation arguments to the view model's setup, and reacts to its outputs. A payment
 * URL opens in an external viewer, a gateway token navigates toward the gateway, and a third
 * observable triggers a back press.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.microsoft.clarity.ecard.ECardNavigation
import com.microsoft.clarity.tq.ECardDescriptionBottomSheetArgs as ECardPaymentArgs
import com.microsoft.clarity.wv.NavigationHelper
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ixlemex.ixlemex.databinding.FragmentECardPaymentBinding
import com.ixlemex.ixlemex.ui.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ECardPaymentFragment : Hilt_ECardPaymentFragment() {
	private var binding: FragmentECardPaymentBinding? = null

	private val args: ECardPaymentArgs by navArgs()
	private val viewModel: ECardPaymentViewModel by viewModels()

	private fun observeData() {

		// Any emission, whatever its value, goes back through the activity's dispatcher; nothing
		// happens if the fragment is detached.
		viewModel.q().observe(viewLifecycleOwner) {
			activity?.onBackPressedDispatcher?.onBackPressed()
		}
		viewModel.paymentUrl.observe(viewLifecycleOwner) {
			openUrl(it)
		}
		viewModel.gatewayToken.observe(viewLifecycleOwner) {
			navigate(it)
		}
	}

	private fun navigate(it: String) {
		NavigationHelper.c(findNavController(), 
			ECardNavigation.actionToGateway(
				it
			)
		)
	}

	private fun openUrl(url: String) {
		// Failures, such as no installed app able to view the URI, are swallowed, leaving the
		// screen unchanged.
		try {
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
			activity?.startActivity(intent)
		} catch (ignore: Exception) {
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentECardPaymentBinding.inflate(inflater, container, false).apply {
			setViewModel(this@ECardPaymentFragment.viewModel)
			lifecycleOwner = viewLifecycleOwner
		}
		// Setup runs in the fragment's lifecycle scope, once it is at least created, and is
		// cancelled when the fragment is destroyed.
		lifecycleScope.launchWhenCreated {
			viewModel.setup(
				args.a(),
				args.b()
			)
		}
		return binding!!.root
	}

	override fun onDestroy() {
		super.onDestroy()
		binding?.unbind()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeData()
	}

}
