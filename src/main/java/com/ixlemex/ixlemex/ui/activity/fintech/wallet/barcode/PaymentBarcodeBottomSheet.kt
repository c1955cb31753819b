/*
 * Shows a CODE_128 payment barcode in a dismissible fragment and keeps it refreshed while the
 * fragment lives. When the view is created, the binding is tied to the activity-scoped
 * `ChoosePaymentMethodViewModel`. Depending on `NetworkHelper.b`, the fragment then either asks
 * the view model to select the method from the nav args or sets `loadingBarcode` to true. The
 * `observeViewModel` method routes view-model output. Each barcode result restarts a countdown
 * over its lifetime and draws the bitmap, and the countdown's end calls `requestBarcode`, so the
 * next result repeats the cycle. Other streams dismiss the fragment, show a message or navigate.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.barcode

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.zxing.BarcodeFormat
import com.microsoft.clarity.barcode.PaymentBarcodeArgs
import com.microsoft.clarity.barcode.WalletDirections
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.yv.NetworkUtils as NetworkHelper
import com.microsoft.clarity.utils.BarcodeEncoder
import com.microsoft.clarity.uv.DateUtil as DurationFormatter
import com.microsoft.clarity.uv.MessageUtils as MessageHelper
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.domain.entity.fintech.barcode.FintechBarcodeEntity
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity
import com.ixlemex.ixlemex.databinding.BottomSheetPaymentBarcodeBinding
import com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose.ChoosePaymentMethodViewModel
import dagger.hilt.android.AndroidEntryPoint

class PaymentBarcodeBottomSheet : Hilt_PaymentBarcodeBottomSheet() {

    private val navArgs: PaymentBarcodeArgs by navArgs()
    /**
     * Scoped to the host activity, so its LiveData values outlive this fragment and are shared
     * with other fragments of the same activity.
     */
    private val viewModel: ChoosePaymentMethodViewModel by activityViewModels()
    /**
     * Kept so a new barcode or `onDestroy` can cancel the running timer; `startCountdown` cancels
     * before replacing, so at most one runs.
     */
    private var countDownTimer: CountDownTimer? = null

    lateinit var binding: BottomSheetPaymentBarcodeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPaymentBarcodeBinding.inflate(
            inflater
        ).apply {
            lifecycleOwner = this@PaymentBarcodeBottomSheet.viewLifecycleOwner
            setViewModel(this@PaymentBarcodeBottomSheet.viewModel)
        }
        // Launched from the fragment's `lifecycleScope`, not the view's, so the request is tied to
        // the fragment's own lifecycle.
        lifecycleScope.launchWhenCreated {
            if (NetworkHelper.b(requireContext()))
                viewModel.selectPaymentMethod(
                    navArgs.payeeId,
                    navArgs.paymentMethod,
                    navArgs.payeeType
                )
            else viewModel.loadingBarcode.value = true
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops `onFinish` from requesting another barcode, and `onTick` from writing
        // to the binding, after the fragment is gone.
        countDownTimer?.cancel()
        // The guard covers a destroy that happens before `onCreateView` has assigned the binding.
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun showBarcode(result: String) {
        try {
            if (this::binding.isInitialized) {
                val barcodeEncoder = BarcodeEncoder()
                // Width and height are read from the view's measured size at call time, so they
                // are 0 if it has not been measured yet. Any exception is caught below and only
                // printed, leaving the previous image and text.
                val bitmap = barcodeEncoder.encodeBitmap(
                    result,
                    BarcodeFormat.CODE_128,
                    binding.recyclerView.measuredWidth,
                    binding.recyclerView.measuredHeight
                )

                binding.recyclerView.setImageBitmap(bitmap)
                binding.titleText.text = result
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startCountdown(lifeTimeInMillis: Long) {
        countDownTimer?.cancel()
        // Ticks every 1000 ms. For example, 30000 ms gives ticks near 30000, 29000 and so on down,
        // then `onFinish`.
        countDownTimer = object : CountDownTimer(lifeTimeInMillis, 1000) {
            override fun onFinish() {
                // The fresh `barcodeResult` reaches `handleBarcode`, which restarts this timer
                // with the new lifetime.
                viewModel.requestBarcode()
            }

            override fun onTick(millisUntilFinished: Long) {
                val result = DurationFormatter.f(millisUntilFinished)
                binding.secondText.text = TextFormatter.l(result)
            }
        }
        countDownTimer?.start()
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Bound to `viewLifecycleOwner`, so the observers are removed when the view is
            // destroyed and re-added with a new view.
            barcodeResult.observe(viewLifecycleOwner, ::handleBarcode)
            closeEvent.observe(viewLifecycleOwner, ::handleDismiss)
            primaryMessage.observe(viewLifecycleOwner, ::handleToast)
            selectedMethod.observe(viewLifecycleOwner, ::handlePaymentMethod)
            secondaryMessage.observe(viewLifecycleOwner, ::handleMessage)
        }
    }

    private fun handleBarcode(barcode: FintechBarcodeEntity?) {
        // A null result is ignored, leaving the current timer and image in place.
        barcode?.let {
            startCountdown(it.lifeTimeInMillis)
            showBarcode(it.barcode)
        }
    }

    private fun handleDismiss(nothing: Unit) {
        dismiss()
    }

    private fun handleToast(message: String) {
        MessageHelper.i(requireActivity(), message)
    }

    /**
     * Each emission of `selectedMethod` navigates to the payment-method destination, whatever
     * value it carries.
     */
    private fun handlePaymentMethod(payMethodType: FintechPaymentMethodBaseEntity?) {
        launchPaymentMethod(payMethodType)
    }

    /**
     * Each `secondaryMessage` emission navigates to the barcode destination, passing the emitted
     * string as the argument.
     */
    private fun handleMessage(payMethodValue: String?) {
        launchBarcode(payMethodValue)
    }

    private fun launchPaymentMethod(payMethodType: FintechPaymentMethodBaseEntity?) {
        NavigationHelper.c(findNavController(), WalletDirections.actionToPaymentMethod())
    }

    private fun launchBarcode(payMethodValue: String?) {
        NavigationHelper.c(findNavController(), WalletDirections.actionToBarcode(payMethodValue!!))
    }
}
