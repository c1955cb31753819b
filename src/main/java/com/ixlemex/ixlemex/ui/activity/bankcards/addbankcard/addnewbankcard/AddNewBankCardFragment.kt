/*
 * Lets the user type a bank card number, recognises the issuing bank from its first six digits,
 * and submits valid numbers through AddNewBankCardViewModel. When the view is created, the
 * fragment hands itself to viewModel.v and requests the bank list. It copies each emitted list
 * into bankList and attaches a text watcher that searches bankList to show the matching bank's
 * logo, title and background color. On save, a number with exactly 16 characters after removing
 * spaces goes to addCard; otherwise the hint text switches to an error style that the watcher
 * later resets. The navigator overrides F0, S, V and Y toggle fixed groups of views, and s0 leads
 * to the success page.
 */
package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.addnewbankcard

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
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.balysv.materialmenu.MaterialMenuView
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.microsoft.clarity.mp.AddNewBankCardNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.BankListResponse
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.widget.CreditCardEditText

class AddNewBankCardFragment : Hilt_AddNewBankCardFragment(), AddNewBankCardNavigator {
    /**
     * Holds the inflated layout across view recreation, so onCreateView inflates only once per
     * fragment instance.
     */
    private var rootView: View? = null
    /**
     * Local copy of the latest list from the view model; the card-number watcher searches it, so
     * no bank can be matched before the first emission.
     */
    private val bankList: ArrayList<BankListResponse> = arrayListOf()
    /**
     * Written with spaces removed by isCardNumberValid as a side effect, and read by
     * handleSaveCardClick right after.
     */
    private var cardNumber: String? = null
    /**
     * Kept so that a later addCardNumberWatcher call can detach the previous watcher first.
     */
    private var cardNumberWatcher: TextWatcher? = null
    private val viewModel: AddNewBankCardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Logger.e()
        // A second call after onDestroyView returns the same view object, with its typed text and
        // visibility state; attachToRoot is false because the fragment manager adds the view
        // itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_new_bank_card, container, false)
        }
        return rootView
    }

    override fun F0(state: Boolean?) {
        // F0 ignores its state argument and applies ViewVisibility.a or .c to a fixed set of
        // views; S, V and Y below follow the same pattern with different views.
        ViewVisibility.a(requireView().findViewById(ViewIds.d5))
        ViewVisibility.c(requireView().findViewById(ViewIds.M5))
        ViewVisibility.a(requireView().findViewById(ViewIds.n1))
        ViewVisibility.a(requireView().findViewById(ViewIds.q1))
        ViewVisibility.a(requireView().findViewById(ViewIds.b))
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun S() {
        ViewVisibility.c(requireView().findViewById(ViewIds.n1))
        ViewVisibility.a(requireView().findViewById(ViewIds.q1))
    }


    override fun V() {
        ViewVisibility.a(requireView().findViewById(ViewIds.m5))
        ViewVisibility.a(requireView().findViewById(ViewIds.M5))
        ViewVisibility.a(requireView().findViewById(ViewIds.n1))
        ViewVisibility.c(requireView().findViewById(ViewIds.q1))
        ViewVisibility.c(requireView().findViewById(ViewIds.b))
    }

    override fun Y() {
        ViewVisibility.c(requireView().findViewById(ViewIds.m5))
        ViewVisibility.a(requireView().findViewById(ViewIds.M5))
        ViewVisibility.a(requireView().findViewById(ViewIds.d5))
        ViewVisibility.a(requireView().findViewById(ViewIds.n1))
        ViewVisibility.a(requireView().findViewById(ViewIds.q1))
        ViewVisibility.c(requireView().findViewById(ViewIds.b))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
    }

    override fun d(message: String) {
        MessageUtils.d(context, message)
    }


    override fun s0() {
        // Y puts the views into its state before leaving. The destination check keeps a repeated
        // call from navigating with an action the current destination does not own, which
        // Navigation rejects with an exception.
        Y()
        if (findNavController().currentDestination?.id == R.id.addNewBankCardFragment) {
            requireView().findNavController()
                .navigate(R.id.action_addNewBankCardFragment_to_addNewBankCardSuccessPageFragment)

        }
        viewModel.trackEvent("offcb_card_added_successfully")
    }

    private fun initializeViews() {
        viewModel.v(this)
        viewModel.loadBankList()
        observeBankList()
        updateSaveButtonVisibility()
        bindClickListeners()
        addCardNumberWatcher()
    }

    private fun observeBankList() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and a
        // fresh one is added on the next onViewCreated; clearing before addAll replaces the whole
        // list each time.
        viewModel.getBankList().observe(viewLifecycleOwner) { list ->
            bankList.clear()
            bankList.addAll(list)
        }
    }


    private fun updateSaveButtonVisibility() {
        // The non-null assertion throws if hasBankCards returns null; the result picks
        // ViewVisibility.a or .c for ViewIds.h3.
        if (viewModel.hasBankCards()!!) {
            ViewVisibility.a(requireView().findViewById(ViewIds.h3))
        } else {
            ViewVisibility.c(requireView().findViewById(ViewIds.h3))

        }
    }

    private fun bindClickListeners() {
        requireView().findViewById<MaterialMenuView>(ViewIds.C).setOnClickListener {
            handleBackClick(it)
        }
        requireView().findViewById<RelativeLayout>(ViewIds.I6).setOnClickListener {
            scrollToSafetyButton(it)
        }
        requireView().findViewById<RelativeLayout>(ViewIds.K6).setOnClickListener {
            handleSaveCardClick(it)
        }
    }

    private fun handleBackClick(view: View) {
        // When this activity is the task root, finishing it alone would empty the task, so
        // HomeActivity is started first; otherwise finish returns to the activity below.
        if (requireActivity().isTaskRoot) {
            startActivity(Intent(requireContext(), HomeActivity::class.java))
            requireActivity().finish()
        } else {
            requireActivity().finish()
        }
    }

    private fun scrollToSafetyButton(view: View) {
        // top is measured against the view's parent, so the scroll target is that offset inside
        // the NestedScrollView content.
        val location = requireView().findViewById<LinearLayoutCompat>(ViewIds.J6).top
        requireView().findViewById<NestedScrollView>(ViewIds.m5).smoothScrollTo(0, location)
        viewModel.trackEvent("offcb_on_safety_button_clicked")
    }

    private fun handleSaveCardClick(view: View) {


        // Validation also refreshes cardNumber, so the let body sees the stripped 16-character
        // value.
        if (isCardNumberValid()) {
            cardNumber?.let { viewModel.addCard(cardNumber = it) }

        } else {

            // Disabling ViewIds.r3 marks the error state. The card-number watcher checks isEnabled and
            // restores the normal hint once the user types again.
            requireView().findViewById<AppCompatTextView>(ViewIds.r3).text =
                resources.getString(R.string.enter_correct_card_number)
            requireView().findViewById<AppCompatTextView>(ViewIds.r3).isEnabled = false
            requireView().findViewById<AppCompatTextView>(ViewIds.r3)
                .setTextColor(resources.getColor(R.color.error_color))


        }
        // Tracked on every click, whether or not the number passed.
        viewModel.trackEvent("offcb_on_save_card_button_clicked")
    }

    private fun isCardNumberValid(): Boolean {
        cardNumber =
            requireView().findViewById<CreditCardEditText>(ViewIds.W7).text.toString()
                .replace(
                    " ",
                    ""
                )
        // Only the length is checked, after spaces are stripped: "4111 1111 1111 1111" becomes 16
        // characters and passes, while 15 or 17 characters fail.
        return if (cardNumber.isNullOrBlank() || cardNumber?.length != 16) {
            false
        } else {
            true
        }
    }

    private fun addCardNumberWatcher() {
        // Removing the old watcher first means repeated calls on the reused view never stack two
        // watchers on the same field.
        cardNumberWatcher?.let {
            requireView().findViewById<CreditCardEditText>(ViewIds.W7).removeTextChangedListener(it)
        }
        requireView().findViewById<CreditCardEditText>(ViewIds.W7)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {

                }

                override fun afterTextChanged(editable: Editable?) {
                    if (editable != null) {
                        if (editable.length != 0) {
                            // The raw length includes the formatting spaces; for example "4111 11"
                            // is 7 characters and strips to "411111", which is then compared with
                            // each bank's card_no.
                            if (editable.length >= 7) {
                                // The first six digits identify the issuing bank
                                val name = editable.toString().replace(" ", "").substring(0, 6)
                                // This step runs only when the save button left ViewIds.r3 in its error
                                // state.
                                if (!requireView().findViewById<AppCompatTextView>(ViewIds.r3).isEnabled) {
                                    requireView().findViewById<AppCompatTextView>(ViewIds.r3).text =
                                        resources.getString(R.string.enter_your_card_number)
                                    requireView().findViewById<AppCompatTextView>(ViewIds.r3).isEnabled =
                                        true
                                    requireView().findViewById<AppCompatTextView>(ViewIds.r3)
                                        .setTextColor(resources.getColor(R.color.color_3c))


                                }


                                val user =
                                    bankList.firstOrNull { it.card_no.toString() == name }

                                if (user != null) {

                                    val url =
                                        Uri.parse(user.bank_logo ?: "")
                                    GlideToVectorYou.justLoadImage(activity, url, requireView().findViewById<AppCompatImageView>(ViewIds.H1))
                                    requireView().findViewById<AppCompatTextView>(ViewIds.p3)?.text =
                                        user.bank_title
                                    // A null or empty color yields fully transparent white; any
                                    // other string goes to Color.parseColor, which throws
                                    // IllegalArgumentException on a format it cannot read.
                                    val backgroundColor =
                                        if (user.color.isNullOrEmpty()) Color.parseColor("#00FFFFFF") else Color.parseColor(
                                            user.color
                                        )
                                    requireView().findViewById<RelativeLayout>(ViewIds.i)
                                        .setBackgroundColor(backgroundColor)
                                    requireView().findViewById<AppCompatImageView>(ViewIds.H1)
                                        .setBackgroundColor(resources.getColor(R.color.transparent))
                                }
                            }
                        }

                    }
                    // Null or fewer than 2 characters resets the bank display: the title is
                    // cleared, the logo removed, the header made transparent, and the logo view
                    // given the gray round background again.
                    if (editable == null || editable.length < 2) {
                        requireView().findViewById<AppCompatTextView>(ViewIds.p3).text = ""
                        requireView().findViewById<AppCompatImageView>(ViewIds.H1)
                            .setImageDrawable(null)
                        val topLinear =
                            Color.parseColor("#00ffffff")
                        requireView().findViewById<RelativeLayout>(ViewIds.i)
                            .setBackgroundColor(topLinear)
                        requireView().findViewById<AppCompatImageView>(ViewIds.H1)
                            .setBackgroundDrawable(resources.getDrawable(R.drawable.bg_round_gray))
                    }


                }
            }.also { cardNumberWatcher = it })

    }
}
