/*
 * Lets the user type a card number, previews the matching bank's logo, title and color while
 * typing, and submits the number through AddNewBankCardViewModel. onViewCreated runs initFragment,
 * which registers this fragment as the view model's AddNewBankCardView, requests the bank list and
 * copies each emitted list into bankList. The text watcher looks up bankList by the number's first
 * six digits. The save button fills cardNumber through validateCardNumber before calling
 * addNewCard. The AddNewBankCardView overrides switch between the progress, empty and form
 * layouts, and onCardAdded moves on to the success page.
 */
package com.ixlemex.ixlemex.ui.activity.bank_cards.addbankcard.addnewbankcard

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.balysv.materialmenu.MaterialMenuView
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.BankListResponse
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.ixlemex.ixlemex.ui.widget.CreditCardEditText
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.microsoft.clarity.uv.a as gone
import com.microsoft.clarity.uv.c as visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point so the viewModels() delegate can obtain an injected AddNewBankCardViewModel.
 */
@AndroidEntryPoint
class AddNewBankCardFragment : BaseFragment(), AddNewBankCardView {

    /**
     * Cached inflated layout, cleared in onDestroyView so each new view lifecycle inflates again.
     */
    private var rootView: View? = null
    private val viewModel: AddNewBankCardViewModel by viewModels()

    /**
     * Written only by validateCardNumber and read by the save click right after it returns true,
     * so it holds the digits without spaces.
     */
    private var cardNumber: String? = null
    /**
     * Local copy of the latest bank list from the view model; it stays empty until the first
     * emission, so earlier lookups in the watcher find no bank.
     */
    private val bankList: ArrayList<BankListResponse> = ArrayList()

    /**
     * Called from onViewCreated, because the setup steps use requireView. attachView comes first
     * so results from fetchBankList and later calls can reach this fragment.
     */
    private fun initFragment() {
        viewModel.attachView(this)
        viewModel.fetchBankList()
        observeBankList()
        updateLayoutVisibility()
        setupClickListeners()
        setupCardNumberWatcher()
    }

    /**
     * Shows the card hint only when the view model reports no saved cards; it is decided once per
     * view creation and not refreshed afterwards.
     */
    private fun updateLayoutVisibility() {
        if (viewModel.hasBankCards()!!) {
            requireView().findViewById<LinearLayoutCompat>(R.id.layout_card_hint)
                .gone()
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.layout_card_hint)
                .visible()
        }
    }

    private fun setupClickListeners() {
        requireView().findViewById<MaterialMenuView>(R.id.btn_back).setOnClickListener {
            // When this activity is the only one in its task, finishing it alone would leave the
            // app. It therefore starts HomeActivity first, so back lands on the home screen.
            if (requireActivity().isTaskRoot) {
                startActivity(
                    Intent(
                        requireContext(), HomeActivity::class.java
                    )
                )
                requireActivity().finish()
            } else {
                requireActivity().finish()
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.safety_button)
            .setOnClickListener {
                // top is the safety section's offset within its parent, used as the scroll target
                // inside the nested scroll view.
                val dialogTop =
                    requireView().findViewById<LinearLayoutCompat>(R.id.safety_layout).top
                requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)
                    .smoothScrollTo(0, dialogTop)
                viewModel.trackEvent("offcb_on_safety_button_clicked")
            }

        requireView().findViewById<RelativeLayout>(R.id.save_card_button)
            .setOnClickListener {
                // On failure the owner label is switched to an error text and disabled. The
                // disabled state acts as the error flag that the text watcher checks to restore
                // the normal label.
                if (validateCardNumber()) {
                    viewModel.addNewCard(cardNumber!!)
                } else {
                    val lblCardOwner =
                        requireView().findViewById<AppCompatTextView>(R.id.lbl_card_owner)
                    lblCardOwner.text =
                        resources.getString(R.string.enter_correct_card_number)
                    lblCardOwner.isEnabled = false
                    lblCardOwner.setTextColor(resources.getColor(R.color.error_color))
                }
                // Logged on every tap, whether or not the number passed validation.
                viewModel.trackEvent("offcb_on_save_card_button_clicked")
            }

    }

    override fun onCardAdded() {
        showFormState()
        // Navigates only while this fragment is the current destination, because the action id is
        // defined from it and would not resolve from another destination. showFormState runs first
        // so the form is visible again if the user returns.
        findNavController().currentDestination?.let { currentDestination ->
            if (currentDestination.id == R.id.addNewBankCardFragment) {
                Navigation.findNavController(
                    requireView()
                ).navigate(R.id.action_addNewBankCardFragment_to_addNewBankCardSuccessPageFragment)
            }
        }
        viewModel.trackEvent("offcb_card_added_successfully")
    }

    private fun validateCardNumber(): Boolean {
        val text = requireView().findViewById<CreditCardEditText>(R.id.txt_credit_card).text
        // Strips the grouping spaces, for example "6037 9912 3456 7890" (19 chars) becomes
        // "6037991234567890".
        cardNumber = text.toString().replace(" ", "")
        // Only the digit count is checked: 16 characters pass and 15 or 17 fail.
        return cardNumber!!.isNotBlank() && cardNumber!!.length == 16
    }

    private fun setupCardNumberWatcher() {
        requireView().findViewById<CreditCardEditText>(R.id.txt_credit_card)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Bank lookup starts once the raw text, spaces included, has at least 7
                    // characters, e.g. "6037 99" gives the prefix "603799".
                    if (s != null && s.isNotEmpty() && s.length >= 7) {
                        val cardNubmer = s.toString()
                        val numberWithoutSpaces =
                            cardNubmer.replace(" ", "")
                        // the first six digits identify the issuing bank
                        val numberEditable = numberWithoutSpaces.substring(0, 6)
                        val lblCardOwner =
                            requireView().findViewById<AppCompatTextView>(R.id.lbl_card_owner)
                        if (!lblCardOwner.isEnabled) {

                            lblCardOwner.text =
                                resources.getString(R.string.enter_your_card_number)
                            lblCardOwner.isEnabled = true
                            lblCardOwner.setTextColor(resources.getColor(R.color.color_3c))
                        }

                        // card_no is compared as text against the six-digit prefix. With no match,
                        // the previous logo, title and color stay on screen.
                        val bankInfo = bankList.find { x -> x.card_no.toString() == numberEditable }
                        bankInfo?.let {

                            val logo = it.bank_logo
                            val uri = Uri.parse(
                                logo ?: ""
                            )
                            GlideToVectorYou.justLoadImage(
                                activity,
                                uri,
                                requireView().findViewById<AppCompatImageView>(R.id.img_bank_logo)
                            )

                            requireView().findViewById<AppCompatTextView>(R.id.lbl_bank_title).text =
                                it.bank_title
                            // A null or empty color falls back to fully transparent, so the card
                            // background shows nothing rather than a stale bank color.
                            val color = if (it.color != null && it.color != "")
                                Color.parseColor(it.color)
                            else
                                Color.parseColor("#00FFFFFF")

                            requireView().findViewById<RelativeLayout>(R.id.card_layout)
                                .setBackgroundColor(color)

                            requireView().findViewById<AppCompatImageView>(R.id.img_bank_logo)
                                .setBackgroundColor(resources.getColor(R.color.transparent))
                        }
                    }
                    // Clears the bank preview only when the text is shorter than 2 characters. For
                    // lengths 2 to 6, whatever bank was last shown remains.
                    if (s == null || s.length < 2) {
                        requireView().findViewById<AppCompatTextView>(R.id.lbl_bank_title).text = ""
                        requireView().findViewById<AppCompatImageView>(R.id.img_bank_logo)
                            .setImageDrawable(null)
                        val defcolor = Color.parseColor("#00ffffff")
                        requireView().findViewById<RelativeLayout>(R.id.card_layout)
                            .setBackgroundColor(defcolor)

                        requireView().findViewById<AppCompatImageView>(R.id.img_bank_logo)
                            .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_round_gray))
                    }
                }
            })
    }

    /**
     * Bound to viewLifecycleOwner, so the observer goes away with the view. Each emission replaces
     * the whole list instead of appending to it.
     */
    private fun observeBankList() {
        viewModel.bankListLiveData.observe(viewLifecycleOwner) {
            bankList.clear()
            bankList.addAll(it)
        }

    }

    /**
     * The show argument is not read. This always applies the same progress arrangement, with
     * progress_layout visible and the other sections gone.
     */
    override fun showProgress(show: Boolean?) {
        requireView().findViewById<RelativeLayout>(R.id.result_layout)
            .gone()
        requireView().findViewById<FrameLayout>(R.id.progress_layout).visible()
        requireView().findViewById<LinearLayout>(R.id.loading_layout)
            .gone()
        requireView().findViewById<RelativeLayout>(R.id.empty_layout)
            .gone()
        requireView().findViewById<RelativeLayout>(R.id.bottom_layout).gone()
    }

    /**
     * Only loading_layout and empty_layout are touched. The form and bottom bar keep their current
     * visibility.
     */
    override fun hideContent() {
        requireView().findViewById<LinearLayout>(R.id.loading_layout)
            .visible()
        requireView().findViewById<RelativeLayout>(R.id.empty_layout)
            .gone()
    }

    /**
     * Hides the form, progress and loading sections and shows the empty section with the bottom
     * bar.
     */
    override fun showEmptyState() {
        requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)
            .gone()
        requireView().findViewById<FrameLayout>(R.id.progress_layout)
            .gone()
        requireView().findViewById<LinearLayout>(R.id.loading_layout).gone()
        requireView().findViewById<RelativeLayout>(R.id.empty_layout)
            .visible()
        requireView().findViewById<RelativeLayout>(R.id.bottom_layout).visible()

    }

    /**
     * Restores the editable form and bottom bar and hides progress, result, loading and empty
     * sections. It is also called from onCardAdded before navigating.
     */
    override fun showFormState() {
        requireView().findViewById<NestedScrollView>(R.id.nested_scroll_view)
            .visible()
        requireView().findViewById<FrameLayout>(R.id.progress_layout)
            .gone()
        requireView().findViewById<RelativeLayout>(R.id.result_layout)
            .gone()
        requireView().findViewById<LinearLayout>(R.id.loading_layout)
            .gone()
        requireView().findViewById<RelativeLayout>(R.id.empty_layout).gone()
        requireView().findViewById<RelativeLayout>(R.id.bottom_layout)
            .visible()
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(context, message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.log()
        // The inflated view is kept only until onDestroyView, so a recreated view is inflated
        // fresh and onViewCreated runs initFragment once on it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_new_bank_card, container, false)
        }
        return rootView
    }

    /**
     * Setup runs here and not in onCreateView, so requireView inside initFragment already resolves
     * to the new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    override fun logError(message: Any, e: Throwable?) {
        super.logError(message, e)
    }

    /**
     * Dropping the cached view lets the next onCreateView inflate a new layout for the new view
     * lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }
}
