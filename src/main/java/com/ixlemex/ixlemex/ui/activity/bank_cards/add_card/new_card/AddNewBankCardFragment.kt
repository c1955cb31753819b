/*
 * Screen where the user types a 16-digit card number, sees the bank's logo, title and color
 * matched by the first six digits, and submits the number through the view model. onCreateView
 * inflates the root once and reuses it; onViewCreated runs initialize, which attaches this
 * fragment as the view model's AddNewBankCardView, requests banks, mirrors the bank LiveData into
 * bankList, sets safety visibility, click listeners and the card text watcher. Branding can only
 * match after the bank list has arrived. The view model reports back through the show* callbacks,
 * showMessage and onCardAdded, which opens the success page.
 */
package com.ixlemex.ixlemex.ui.activity.bank_cards.add_card.new_card

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.balysv.materialmenu.MaterialMenuView
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.base.mvvm.BaseViewModelFragment
import com.ixlemex.ixlemex.data.model.BankListResponse
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.widget.CreditCardEditText
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import javax.inject.Inject

class AddNewBankCardFragment : BaseViewModelFragment<AddNewBankCardViewModel>(), AddNewBankCardView {
    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory
    private lateinit var mAddNewBankCardViewModel: AddNewBankCardViewModel
    /**
     * Cached for the fragment's lifetime, so later onCreateView calls return the same view with
     * its typed text and existing listeners.
     */
    private var rootView: View? = null
    /**
     * Cleared and refilled on each bank-list emission; the text watcher scans it for a prefix
     * match.
     */
    private val bankList: MutableList<BankListResponse> = ArrayList()
    /**
     * Written by validateCardNumber with spaces removed; the save click reads it right after
     * validation succeeds.
     */
    private var cardNumber: String? = null
    /**
     * Kept so observeCardInput can remove the previous watcher; since the root view is reused,
     * initialize can run again on the same input and watchers would otherwise stack.
     */
    private var cardNumberWatcher: TextWatcher? = null
    override fun createViewModel(): AddNewBankCardViewModel {
        mAddNewBankCardViewModel = ViewModelProviders.of(this, mViewModelFactory)
            .get(AddNewBankCardViewModel::class.java)
        return mAddNewBankCardViewModel
    }

    private fun setClickListeners() {
        requireView().findViewById<MaterialMenuView>(R.id.btn_back)
            .setOnClickListener {
                if (requireActivity().isTaskRoot) {
                    startActivity(
                        Intent(
                            requireContext(),
                            HomeActivity::class.java
                        )
                    )
                    requireActivity().finish()
                } else {
                    requireActivity().finish()
                }
            }
        requireView().findViewById<RelativeLayout>(R.id.btn_safety)
            .setOnClickListener {
                // Scrolls to the top coordinate of safety_layout and records a tracking event.
                val y = requireView().findViewById<LinearLayoutCompat>(R.id.safety_layout).top
                requireView().findViewById<NestedScrollView>(R.id.scroll_view)
                    .smoothScrollTo(0, y)
                mAddNewBankCardViewModel.trackEvent("offcb_on_safety_button_clicked")
            }

        requireView().findViewById<RelativeLayout>(R.id.btn_save_card)
            .setOnClickListener {
                // A valid number is submitted; otherwise the label shows the error text, turns
                // error-colored and is disabled, and that disabled state is what the watcher later
                // checks to restore the normal prompt. The event below is tracked on every click,
                // valid or not.
                if (validateCardNumber()) {
                    mAddNewBankCardViewModel.submitCard(cardNumber!!)
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.lbl_card_owner).text =
                        resources.getString(R.string.enter_correct_card_number)
                    requireView().findViewById<AppCompatTextView>(R.id.lbl_card_owner).isEnabled =
                        false
                    requireView().findViewById<AppCompatTextView>(R.id.lbl_card_owner)
                        .setTextColor(
                            resources
                                .getColor(R.color.error_color)
                        )
                }
                mAddNewBankCardViewModel
                    .trackEvent("offcb_on_save_card_button_clicked")
            }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and the
     * list is refreshed on each emission.
     */
    private fun observeBankList() {
        mAddNewBankCardViewModel.getBankList().observe(
            viewLifecycleOwner, Observer<List<BankListResponse>> { bankListResponses: List<BankListResponse> ->
                bankList.clear()
                bankList.addAll(
                    bankListResponses
                )
            })
    }

    /**
     * Only spaces are removed and only the length is checked, e.g. "4111 1111 1111 1111" becomes
     * 16 characters and passes, while "4111 1111" becomes 8 and fails.
     */
    private fun validateCardNumber(): Boolean {
        cardNumber = requireView().findViewById<CreditCardEditText>(R.id.txt_credit_card).text.toString()
            .replace(" ", "")
        return !cardNumber!!.isBlank() && cardNumber!!.length == 16
    }

    private fun observeCardInput() {
        // Drops the watcher from an earlier initialize before adding a new one.
        cardNumberWatcher?.let {
            requireView().findViewById<CreditCardEditText>(R.id.txt_credit_card).removeTextChangedListener(it)
        }
        requireView().findViewById<CreditCardEditText>(R.id.txt_credit_card)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null && editable.length != 0 && editable.length >= 7) {
                        // Takes the first six characters after removing spaces, e.g. "4111 11"
                        // gives "411111"; the length test counts raw characters, spaces included.
                        val fistSixStr =
                            editable.toString().replace(" ", "").substring(0, 6)
                        //first six numbers
                        if (!requireView().findViewById<AppCompatTextView>(R.id.lbl_card_owner).isEnabled) {
                            // A disabled label marks an earlier save error, so typing again
                            // restores the prompt text, enables the label and resets its color.
                            requireView().findViewById<AppCompatTextView>(R.id.lbl_card_owner).text =
                                resources
                                    .getString(R.string.enter_your_card_number)
                            requireView().findViewById<AppCompatTextView>(R.id.lbl_card_owner)
                                .isEnabled = true
                            requireView()
                                .findViewById<AppCompatTextView>(R.id.lbl_card_owner)
                                .setTextColor(
                                    resources.getColor(
                                        R.color.color_3c
                                    )
                                )
                        }
                        // Show the first bank whose card prefix matches
                        run {
                            // Compares each bank's card_no as a string with the six-character
                            // prefix; with no match the branding from the previous match stays on
                            // screen.
                            for (bankListItem in bankList) {
                                if (bankListItem.card_no.toString() == fistSixStr) {
                                    GlideToVectorYou.justLoadImage(
                                        activity,
                                        Uri.parse(bankListItem.bank_logo ?: ""),
                                        requireView().findViewById<AppCompatImageView>(R.id.img_bank_logo)
                                    )
                                    requireView().findViewById<AppCompatTextView>(R.id.lbl_bank_title).text =
                                        bankListItem.bank_title
                                    // Starts fully transparent and takes the bank's color string
                                    // only when it is non-null and non-empty.
                                    var colorRgb =
                                        Color.parseColor("#00FFFFFF")
                                    if (bankListItem.color != null && bankListItem.color != "") {
                                        colorRgb =
                                            Color.parseColor(bankListItem.color)
                                    }
                                    requireView().findViewById<RelativeLayout>(R.id.layout_card)
                                        .setBackgroundColor(colorRgb)
                                    requireView().findViewById<AppCompatImageView>(R.id.img_bank_logo)
                                        .setBackgroundColor(
                                            resources.getColor(
                                                R.color.transparent
                                            )
                                        )
                                    break
                                }
                            }
                        }
                    }
                    // Resets the branding when fewer than 2 characters remain: empty title, no
                    // logo, transparent card and a gray round placeholder behind the logo. From 2
                    // to 6 characters neither branch runs, so earlier branding stays until the
                    // text drops below 2.
                    if (editable == null || editable.length == 0 || editable.length < 2) {
                        requireView().findViewById<AppCompatTextView>(R.id.lbl_bank_title).text =
                            ""
                        requireView().findViewById<AppCompatImageView>(R.id.img_bank_logo)
                            .setImageDrawable(null)
                        val emptyBgColorRgb = Color.parseColor("#00ffffff")
                        requireView().findViewById<RelativeLayout>(R.id.layout_card)
                            .setBackgroundColor(emptyBgColorRgb)
                        requireView().findViewById<AppCompatImageView>(R.id.img_bank_logo)
                            .setBackgroundDrawable(
                                resources
                                    .getDrawable(R.drawable.bg_round_gray)
                            )
                    }
                }
            }.also { cardNumberWatcher = it })
    }

    /**
     * The fragment is attached before banks load and the observer subscribes afterwards; LiveData
     * gives a new observer its latest value, so a list that arrives in between still reaches
     * bankList.
     */
    private fun initialize() {
        mAddNewBankCardViewModel.attach(this)
        mAddNewBankCardViewModel.loadBanks()
        observeBankList()
        updateSafetyLayout()
        setClickListeners()
        observeCardInput()
    }

    private fun updateSafetyLayout() {
        // shouldShowSafety is nullable and the !! throws if it is still null when the view is
        // created.
        if (mAddNewBankCardViewModel.shouldShowSafety!!) {
            ViewUtils.show(
                view?.findViewById<LinearLayoutCompat>(R.id.layout_safety_info)
            )
        } else {
            ViewUtils.hide(
                view?.findViewById<LinearLayoutCompat>(R.id.layout_safety_info)
            )
        }
    }

    /**
     * Shows the scroll view and content and hides loading, empty and footer; layout_error keeps
     * whatever visibility it had.
     */
    override fun showMainContent() {
        ViewUtils.show(view?.findViewById<NestedScrollView>(R.id.scroll_view))
        ViewUtils.hide(view?.findViewById<View>(R.id.layout_loading))
        ViewUtils.show(view?.findViewById<View>(R.id.layout_content))
        ViewUtils.hide(view?.findViewById<View>(R.id.layout_empty))
        ViewUtils.hide(view?.findViewById<View>(R.id.layout_footer))
    }

    /**
     * Shows error, content, empty and footer together and hides loading.
     */
    override fun showErrorState(defaultError: Boolean?) {
        ViewUtils.show(
            view
                ?.findViewById<RelativeLayout>(R.id.layout_error)
        )
        ViewUtils.hide(view?.findViewById<View>(R.id.layout_loading))
        ViewUtils.show(view?.findViewById<View>(R.id.layout_content))
        ViewUtils.show(view?.findViewById<View>(R.id.layout_empty))
        ViewUtils.show(view?.findViewById<View>(R.id.layout_footer))
    }

    /**
     * Changes only content and empty, leaving loading, error and footer as they were.
     */
    override fun showEmptyState() {
        ViewUtils.hide(view?.findViewById<View>(R.id.layout_content))
        ViewUtils.show(view?.findViewById<View>(R.id.layout_empty))
    }

    /**
     * Hides the scroll view and error and shows loading; also called by onCardAdded just before it
     * navigates away.
     */
    override fun showProgress() {
        ViewUtils.hide(view?.findViewById<NestedScrollView>(R.id.scroll_view))
        ViewUtils.show(view?.findViewById<View>(R.id.layout_loading))
        ViewUtils.hide(
            view
                ?.findViewById<RelativeLayout>(R.id.layout_error)
        )
        ViewUtils.show(view?.findViewById<View>(R.id.layout_content))
        ViewUtils.hide(view?.findViewById<View>(R.id.layout_empty))
        ViewUtils.hide(view?.findViewById<View>(R.id.layout_footer))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun logError(message: Any, exception: Throwable?) {
        super.logError(message, exception)
    }

    override fun showMessage(message: String) {
        ToastUtils.showToast(context, message)
    }

    override fun onCardAdded() {
        showProgress()
        val navCurrentDestination = findNavController().currentDestination
        // Navigates only while this fragment is the current destination, so a repeated callback
        // after reaching the success page does not navigate again.
        if (navCurrentDestination != null && navCurrentDestination.id == R.id.addNewBankCardFragment) {
            Navigation.findNavController(requireView())
                .navigate(
                    R.id
                        .action_addNewBankCardFragment_to_addNewBankCardSuccessPageFragment
                )
        }
        // Tracked on every callback, even when navigation was skipped.
        mAddNewBankCardViewModel.trackEvent("offcb_card_added_successfully")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.logScreenView()
        // Inflates only on the first call; later calls return the cached root, and a screen view
        // is logged on every call.
        if (rootView == null) {
            rootView =
                inflater.inflate(R.layout.fragment_add_new_bank_card, container, false)
        }
        return rootView
    }
}
