/*
 * Lets the user cash out wallet credit to a shaba number. onViewCreated reads the starting amounts
 * from the fragment arguments. After that, any Credit posted to the shared view model's
 * creditLiveData replaces them, and onResume may request one through fetchCredit. Each change of
 * amount repaints the credit text and the minimum-amount warning through requireErrorimageview.
 * Submitting checks the entered amount and shaba, fills the reused CashoutRequestModel and passes
 * it to the view model. The MvpView callbacks below then toggle the loading views and the submit
 * button, and show a dialog on success.
 */
package com.ixlemex.ixlemex.ui.activity.wallet.cashout

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import com.balysv.materialmenu.MaterialMenuView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.adapter.ShabaAdapter
import com.microsoft.clarity.base.MvpView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.MessageUtils as MessageHelper
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.domain.entity.shaba.ShabaEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CashoutRequestModel
import com.ixlemex.ixlemex.data.model.Credit
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideActivity
import kotlin.math.roundToLong

class WalletCashoutFragment : Hilt_WalletCashoutFragment(), MvpView {

    // View-model shared with the host activity
    private val viewModel: WalletCashoutViewModel by activityViewModels()


    /**
     * One instance is reused for every submission, and submitCashoutRequest overwrites amount and
     * shaba before each send.
     */
    private val cashoutRequestModel = CashoutRequestModel()
    /**
     * Comes from the CASHABLE_AMOUNT argument or from Credit.cashable_credit. The minimum check
     * compares it with minAmount, and the submit check compares it with the entered amount.
     */
    private var cashableAmount = 0L
    private var minAmount = 0L
    /**
     * Raw field text, captured again on each submit before any check runs.
     */
    private var enteredAmount = ""
    private var enteredShaba = ""

    /**
     * Rounds both Credit fields to whole numbers and treats a null field as 0. For example, a
     * cashable_credit of 12345.6 becomes 12346.
     */
    private fun onCashoutAmountChanged(creditObj: Credit) {
        cashableAmount = creditObj.cashable_credit?.toDouble()?.roundToLong() ?: 0L
        minAmount = creditObj.minimum_cashable?.toDouble()?.roundToLong() ?: 0L

        requireView().findViewById<AppCompatTextView>(ViewIds.currentCredit).text =
            TextFormatter.b(cashableAmount)

        requireErrorimageview()
    }

    /**
     * At or above minAmount, the credit text and its label use color_3c. Below it, they use
     * color_primary, and the message is filled from cashout_minimum_amount_request with the
     * formatted minimum. The icon and the message get ViewVisibility.a in the first branch and
     * ViewVisibility.c in the second.
     */
    private fun requireErrorimageview() {
        if (cashableAmount > 10)
            cashableAmount /= 10

        // The comparison is inclusive, so an amount equal to the minimum counts as enough.
        if (cashableAmount >= minAmount) {
            requireView().findViewById<AppCompatTextView>(ViewIds.currentCredit)
                .setTextColor(resources.getColor(R.color.color_3c))
            requireView().findViewById<AppCompatTextView>(ViewIds.currentCreditLabel)
                .setTextColor(resources.getColor(R.color.color_3c))

            ViewVisibility.a(requireView().findViewById<AppCompatImageView>(ViewIds.minimumAmountIcon))
            ViewVisibility.a(requireView().findViewById<AppCompatTextView>(ViewIds.minimumAmountMessage))
        } else {
            requireView().findViewById<AppCompatTextView>(ViewIds.currentCredit)
                .setTextColor(resources.getColor(R.color.color_primary))
            requireView().findViewById<AppCompatTextView>(ViewIds.currentCreditLabel)
                .setTextColor(resources.getColor(R.color.color_primary))

            requireView().findViewById<TextView>(ViewIds.minimumAmountMessage).text =
                String.format(
                    getString(R.string.cashout_minimum_amount_request),
                    TextFormatter.formatPrice(minAmount, requireContext()).n()
                )
            ViewVisibility.c(requireView().findViewById<AppCompatImageView>(ViewIds.minimumAmountIcon))
            ViewVisibility.c(requireView().findViewById<AppCompatTextView>(ViewIds.minimumAmountMessage))
        }
        // Runs after either branch, so every repaint sends exactly one tracking call.
        viewModel.trackCashableAmount(cashableAmount.toString())
    }

    /**
     * Checks run in order: empty amount, amount above credit, then empty shaba. The first failure
     * shows its message through MessageHelper.c and returns before anything is sent.
     */
    private fun submitCashoutRequest() {
        enteredAmount = requireView().findViewById<AppCompatEditText>(ViewIds.cashoutAmount).text.toString()
        enteredShaba = requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.shabaNumber).text.toString()

        if (enteredAmount.isEmpty()) {
            MessageHelper.c(requireContext(), R.string.cashout_amount_require)
            return
        }

        // Only an amount larger than cashableAmount is refused, so an amount equal to it passes.
        if (enteredAmount.toLong() > cashableAmount) {
            MessageHelper.c(
                requireContext(),
                R.string.cashout_request_amount_greater_than_credit
            )
            return
        }

        if (enteredShaba.isEmpty()) {
            MessageHelper.c(requireContext(), R.string.cashout_shaba_require)
            return
        }

        notifyListenerDetached()
        // For example, entering 5000 and 123 sends amount 50000.0 and shaba IR123. IR is added
        // here because getNormalizedShabaList strips ir from the suggested numbers.
        cashoutRequestModel.apply {
            amount = enteredAmount.toDouble() * 10
            shaba = "IR" + enteredShaba
        }
        viewModel.sendCashoutRequest(cashoutRequestModel)
    }

    /**
     * hideLoading, onSuccess and onFailure make the same three visibility calls, each the reverse
     * of showLoading, so the submit button comes back whenever a request ends.
     */
    override fun hideLoading() {
        ViewVisibility.a(requireView().findViewById<RelativeLayout>(ViewIds.loadingContainer))
        ViewVisibility.a(requireView().findViewById<FrameLayout>(ViewIds.loadingOverlay))
        ViewVisibility.c(requireView().findViewById<MaterialButton>(ViewIds.submitButton))
    }

    override fun onSuccess() {
        ViewVisibility.a(requireView().findViewById<RelativeLayout>(ViewIds.loadingContainer))
        ViewVisibility.a(requireView().findViewById<FrameLayout>(ViewIds.loadingOverlay))
        ViewVisibility.c(requireView().findViewById<MaterialButton>(ViewIds.submitButton))

        // Reached only when the view model's cashout response carries a result.
        showSuccessDialog()
    }

    override fun onFailure() {
        ViewVisibility.a(requireView().findViewById<RelativeLayout>(ViewIds.loadingContainer))
        ViewVisibility.a(requireView().findViewById<FrameLayout>(ViewIds.loadingOverlay))
        ViewVisibility.c(requireView().findViewById<MaterialButton>(ViewIds.submitButton))
    }


    /**
     * flag is not read. The loading container and overlay get the opposite visibility call to the
     * submit button.
     */
    override fun showLoading(flag: Boolean?) {
        ViewVisibility.c(requireView().findViewById<RelativeLayout>(ViewIds.loadingContainer))
        ViewVisibility.c(requireView().findViewById<FrameLayout>(ViewIds.loadingOverlay))
        ViewVisibility.a(requireView().findViewById<MaterialButton>(ViewIds.submitButton))
    }


    /**
     * Every lookup goes through requireView, so this runs from onViewCreated after the arguments
     * are read, and the first paint uses the argument amounts.
     */
    fun setupViews() {
        viewModel.v(this)

        requireView().findViewById<AppCompatTextView>(ViewIds.currentCredit).text =
            TextFormatter.b(cashableAmount)

        // The app bar is hidden only when the host activity is CashbackPosBuyingGuideActivity.
        requireView().findViewById<AppBarLayout>(ViewIds.appBarLayout).visibility =
            if (activity is CashbackPosBuyingGuideActivity) View.GONE else View.VISIBLE
        requireErrorimageview()

        setupShabaDropdown()
        setupListeners()
    }

    /**
     * The adapter is attached only when the view model returns a non-empty list. A threshold of 1
     * lets suggestions appear after a single typed character.
     */
    private fun setupShabaDropdown() {
        val cashoutSheba = viewModel.getNormalizedShabaList()
        if (!cashoutSheba.isNullOrEmpty())
        {
            val adapter = ShabaAdapter(
                requireContext(),
                R.layout.spinner_shaba_drop_down_item,
                cashoutSheba
            )
            requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.shabaNumber).threshold = 1
            requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.shabaNumber).setAdapter(adapter)
        }
    }

    /**
     * The dialog cannot be cancelled, so btn_back is the only way out. That button dismisses the
     * dialog and then sends a back press to the activity.
     */
    private fun showSuccessDialog() {
        AppLogger.trace()
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = layoutInflater.inflate(
            com.ixlemex.ixlemex.R.layout.dialog_cashout_successful,
            null
        )
        dialog.setContentView(dialogView)
        // The dialog fills the window's width and wraps its content's height.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(false)

        val btnBack: MaterialButton = dialogView.findViewById(com.ixlemex.ixlemex.R.id.btn_back)
        btnBack.setOnClickListener { view ->
            dialog.dismiss()
            requireActivity().onBackPressed()
        }
        dialog.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 for a missing key. onResume reads both amounts being 0 as the
        // sign that credit must be fetched.
        requireArguments().apply {
            cashableAmount = getLong("CASHABLE_AMOUNT")
            minAmount = getLong("CASHABLE_LIMIT")
        }

        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_wallet_cashout, container, false)


    override fun onResume() {
        super.onResume()
        // A fetch starts only when the activity was opened with ACTION_VIEW, both amounts are
        // still 0 and the user is logged in.
        if (Intent.ACTION_VIEW == activity?.intent?.action
            && cashableAmount == 0L && minAmount == 0L && viewModel.isUserLoggedIn()
        ) {
            viewModel.fetchCredit()
        }

        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        // Each delivered Credit overwrites both amounts and repaints.
        viewModel.creditLiveData.observe(viewLifecycleOwner) { credit: Credit ->
            onCashoutAmountChanged(credit)
        }

    }

    /**
     * Wires back navigation, submission and the shaba field's dropdown behaviour.
     */
    fun setupListeners() {
        // Back navigation
        requireView().findViewById<MaterialMenuView>(ViewIds.backMenu).setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()

        }

        // Submit button
        requireView().findViewById<MaterialButton>(ViewIds.submitButton).setOnClickListener {
            submitCashoutRequest()
        }

        // Sheba auto-complete behaviours
        requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.shabaNumber)
            .setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.shabaNumber).showDropDown()
            }

        // The dropdown also opens on a click, so it reopens when the field already has focus.
        requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.shabaNumber).setOnClickListener {
            requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.shabaNumber).showDropDown()
        }

        // Fills the field with the chosen entity's IBAN, which the view model has already stripped
        // of ir.
        requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.shabaNumber)
            .setOnItemClickListener { parent, _, position, _ ->
                requireView().findViewById<AppCompatAutoCompleteTextView>(ViewIds.shabaNumber).setText(
                    (parent.adapter.getItem(position) as ShabaEntity).IBAN
                )
            }
    }
}
