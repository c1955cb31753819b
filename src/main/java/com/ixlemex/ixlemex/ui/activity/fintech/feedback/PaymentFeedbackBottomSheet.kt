/*
 * Shows a bottom sheet where the user rates a payment with one to five stars, swapping an emoji
 * image for each whole-star value and passing every rating to PaymentFeedbackViewModel. When the
 * view is created it binds the view model, pads the rating area for the system bars and keyboard,
 * and once the fragment is started hands the payment id and status from the navigation arguments
 * to the view model. It then reacts to the view model's events: a dismiss event closes the sheet,
 * and a submit-success event either navigates on inside HomeActivity or finishes any other host
 * activity.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.feedback

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.feedback.FeedbackArgs
import com.microsoft.clarity.feedback.FeedbackFragmentDirections
import com.microsoft.clarity.wv.NavigationHelper
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.BottomSheetPaymentFeedbackBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentFeedbackBottomSheet : Hilt_PaymentFeedbackBottomSheet() {
    lateinit var binding: BottomSheetPaymentFeedbackBinding
    private val viewModel by viewModels<PaymentFeedbackViewModel>()

    private val args: FeedbackArgs by navArgs()

    private fun setupRatingListener() {
        binding.ratingBar.setOnRatingChangeListener { _, rating, _ ->
            onRatingChanged(rating)
        }
    }

    /**
     * Only the exact values 1 to 5 change the image; any other value, such as 0 or 2.5, keeps the
     * previous image but still reaches setRating.
     */
    private fun onRatingChanged(rating: Float) {
        when (rating) {
            1f -> binding.logoView.setImageResource(R.drawable.ic_emoji_angry)
            2f -> binding.logoView.setImageResource(R.drawable.ic_emoji_sad)
            3f -> binding.logoView.setImageResource(R.drawable.ic_emoji_thinking)
            4f -> binding.logoView.setImageResource(R.drawable.ic_emoji_smile)
            5f -> binding.logoView.setImageResource(R.drawable.ic_emoji_heart_eye)
        }
        viewModel.setRating(rating)
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they must be registered after onCreateView
        // and stop when the view is destroyed.
        viewModel.dismissEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.submitSuccessEvent.observe(viewLifecycleOwner) {
            handleDone()
        }
    }

    private fun handleDone() {
        val activity = activity
        // Inside HomeActivity, navigation happens before the activity is notified; any other host
        // is finished, and a detached fragment does nothing.
        if (activity is HomeActivity) {
            navigateToResult()
            activity.onFeedbackSubmitted()
        } else {
            activity?.finish()
        }
    }

    private fun navigateToResult() {
        val action = FeedbackFragmentDirections.actionFeedbackFragmentToPaymentRequestSubmitSuccessFragment()
        NavigationHelper.c(findNavController(), action)
    }


    private fun applyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsBottom =
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        val imeBottom =
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

        // Both bottom insets are added, so a 48 px navigation bar plus a 300 px keyboard gives 348
        // px and keeps the ratings above the keyboard.
        binding.ratingContainer.setPadding(0, 0, 0, systemBarsBottom + imeBottom)
        return insets
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPaymentFeedbackBinding.inflate(inflater, container, false).apply {
            setViewModel(viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // From API 30 the insets listener on the decor view drives the padding; older versions
        // fall back to resizing the window for the keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val decorView = requireDialog().window?.decorView!!
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { v, insets ->
                applyInsets(v,insets)
            }

        } else {
            dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }

        // The call waits until the fragment reaches STARTED, so the view model gets the arguments
        // only once the sheet is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.setFeedbackInfo(args.paymentId,args.status)
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is lateinit and is assigned only in onCreateView, so this check avoids an
        // exception when the fragment is destroyed before a view was created.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupRatingListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // Skipping the collapsed state makes the sheet open fully, and a downward swipe hides
            // it instead of stopping at the peek height.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

}
