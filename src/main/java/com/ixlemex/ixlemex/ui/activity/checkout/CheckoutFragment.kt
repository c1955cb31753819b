package com.ixlemex.ixlemex.ui.activity.checkout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixlemex.domain.entity.basket.BasketEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentCheckoutBinding

/**
 * The checkout page: the basket handed over by the basket page (fetched again when none), its
 * totals, the discount coupon, the customer's credit and the payment methods; once the server took
 * the payment method, the payment page opens.
 */
class CheckoutFragment : Hilt_CheckoutFragment() {
    private val viewModel: CheckoutViewModel by viewModels()
    lateinit var binding: FragmentCheckoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCheckoutBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed only so that they run: they keep the credit and coupon states in step
        viewModel.basketSummary.observe(viewLifecycleOwner) { }
        viewModel.getCouponValidity().observe(viewLifecycleOwner) { }
        viewModel.getFinishEvent().observe(viewLifecycleOwner) { findNavController().navigateUp() }
        viewModel.discountEvent.observe(viewLifecycleOwner) { showToast(R.string.discount_code_not_accepted) }
        viewModel.getPaymentSuccessValue().observe(viewLifecycleOwner) { if (it == true) openPaymentPage() }
        if (viewModel.paymentMethods.value == null) {
            @Suppress("DEPRECATION")
            viewModel.loadBasket(arguments?.getSerializable(BASKET_ENTITY) as? BasketEntity)
        }
    }

    private fun openPaymentPage() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getServiceUrl())))
    }

    companion object {
        const val BASKET_ENTITY = "basketEntity"
    }
}
