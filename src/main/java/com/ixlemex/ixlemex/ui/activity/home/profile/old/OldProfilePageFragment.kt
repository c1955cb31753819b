/*
 * Shows the profile page and switches it between a signed-in layout and a sign-in prompt.
 * onCreateView inflates the binding and attaches both view models. onViewCreated wires the click
 * handlers and starts observing customer info, and onResume rechecks login on each return to the
 * screen. Non-null customer info from the view model is cached in customerInfo and drawn by
 * bindCustomerInfo. The loading callbacks swap the wallet row between a shimmer placeholder and
 * the real views.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.databinding.FragmentProfilePageOldBinding
import com.ixlemex.ixlemex.ui.activity.bookmark.BookmarksActivity
import com.ixlemex.ixlemex.ui.activity.city.SelectCityActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel
import com.ixlemex.ixlemex.ui.activity.mybankcards.CustomerBankCardsActivity
import com.ixlemex.ixlemex.ui.activity.profile.activity.ProfileActivity
import com.ixlemex.ixlemex.ui.activity.setting.SettingActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.activity.SupportActivity
import common.LoadingListener
import common.ProfileDirections
import dagger.hilt.android.AndroidEntryPoint
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.uv.TextFormatter as TextFormat
import com.microsoft.clarity.uv.ViewVisibility

class OldProfilePageFragment : Hilt_OldProfilePageFragment(), LoadingListener {

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProfilePageOldBinding

    /**
     * Holds the last non-null value the view model emitted; a null emission leaves it unchanged,
     * and only refreshLoginState clears it, on the logged-out path.
     */
    private var customerInfo: CustomerInfo? = null

    // scoped to the profile navigation graph's back stack entry
    private val oldProfileViewModel: OldProfilePageViewModel by hiltNavGraphViewModels(R.id.profile_graph)

    /**
     * Activity-scoped, so the same instance is shared with every fragment of the host activity
     * that asks for it.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfilePageOldBinding.inflate(inflater, container, false)
        binding.setViewModel(oldProfileViewModel)
        binding.setHomeViewModel(homeViewModel)
        // Lets LiveData expressions in the layout follow the view's lifecycle and stop updating
        // once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because every handler and the observer rely on requireView
        // and viewLifecycleOwner.
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including after SignInActivity closes, so a new
        // login or logout is picked up without recreating the view.
        refreshLoginState()
    }

    private fun refreshLoginState() {
        if (oldProfileViewModel.isLoggedIn()) {
            ViewVisibility.show(requireView().findViewById<ConstraintLayout>(R.id.cl_profile_signed_in))
            ViewVisibility.hide(requireView().findViewById<ConstraintLayout>(R.id.cl_profile_need_sign_in))
            // The fetched data does not come back here; it reaches the screen only through the
            // customerInfo observer registered in observeCustomerInfo.
            oldProfileViewModel.fetchCustomerInfo()
        } else {
            // Clearing the cache before binding hides the user card, bank card count and wallet
            // amount; without it, a stale name and credit would stay after logout.
            customerInfo = null
            bindCustomerInfo()
            ViewVisibility.show(requireView().findViewById<ConstraintLayout>(R.id.cl_profile_need_sign_in))
            ViewVisibility.hide(requireView().findViewById<ConstraintLayout>(R.id.cl_profile_signed_in))
            ViewVisibility.hide(requireView().findViewById<CardView>(R.id.card_profile_user_info))
        }
    }

    /**
     *
     * مشاهده داده ها و منطق نمایشی
     *
     */
    fun observeCustomerInfo() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // must be registered again for each new view.
        oldProfileViewModel.customerInfo.observe(viewLifecycleOwner) {
            onCustomerInfoChanged(it)
        }
    }

    private fun onCustomerInfoChanged(customerInfo: CustomerInfo?) {
        // اگر داده جدید آمد، ذخیره کن، اگر نه همون قبلی رو نگه دار
        if (customerInfo != null) {
            this.customerInfo = customerInfo
        }
        bindCustomerInfo()
    }

    private fun bindCustomerInfo() {
        // استفاده از customerInfo ذخیره شده (ممکن است null باشد اگر هنوز لاگین نکرده یا دیتایی نیامده)
        val info = this.customerInfo

        if (info != null) {
            // A last name equal to the R.string.user text is shown as R.string.app_label;
            // otherwise firstName and lastName fill the two placeholders of user_full_name.
            val fullName = if (info.lastName == resources.getString(R.string.user)) {
                resources.getString(R.string.app_label)
            } else {
                getString(R.string.user_full_name, info.firstName, info.lastName)
            }

            requireView().findViewById<AppCompatTextView>(R.id.tv_profile_user_name).text = fullName

            val phone = requireView().findViewById<AppCompatTextView>(R.id.tv_profile_user_mobile)
            // A null or empty mobile hides the phone line instead of showing blank text.
            if (info.mobile.isNullOrEmpty()) {
                ViewVisibility.hide(phone)
            } else {
                // Digits are converted with TextFormat.toLocalDigits before display.
                phone.text = TextFormat.toLocalDigits(info.mobile)
                ViewVisibility.show(phone)
            }

            requireView().findViewById<AppCompatTextView>(R.id.tv_profile_bookmark_count).text =
                getString(R.string.bookmark_count, oldProfileViewModel.phone)

            ViewVisibility.show(requireView().findViewById<CardView>(R.id.card_profile_user_info))
        } else {
            ViewVisibility.hide(requireView().findViewById<CardView>(R.id.card_profile_user_info))
        }

        // نمایش تعداد کارت‌های بانکی
        val bankCardCount = customerInfo?.bank_cards_count
        if (bankCardCount != null) {
            val countView = requireView().findViewById<AppCompatTextView>(R.id.tv_profile_bank_cards_count)
            countView.text = getString(R.string.count, TextFormat.toCountText(bankCardCount))
            ViewVisibility.show(countView)
        } else {
            ViewVisibility.hide(requireView().findViewById<AppCompatTextView>(R.id.tv_profile_bank_cards_count))
        }

        // نمایش اعتبار
        val credit = customerInfo?.credit
        if (credit != null) {
            val creditView = requireView().findViewById<AppCompatTextView>(R.id.tv_profile_wallet_amount)
            // The credit goes through toPriceText, then toLocalDigits, and the result fills the
            // wallet_amount placeholder.
            creditView.text = getString(R.string.wallet_amount, TextFormat.toLocalDigits(TextFormat.toPriceText(credit)))
            ViewVisibility.show(creditView)
        } else {
            ViewVisibility.hide(requireView().findViewById<AppCompatTextView>(R.id.tv_profile_wallet_amount))
        }
    }

    private fun setupClickListeners() {
        // The observer is registered here, once per created view, before any click can happen.
        observeCustomerInfo()
        // Routes the view model's loading callbacks to the onLoading methods below, which toggle
        // the wallet shimmer.
        oldProfileViewModel.setLoadingListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_profile_need_sign_in_manage_takh)
            .setOnClickListener { openMyIxlemex() }

        requireView().findViewById<RelativeLayout>(R.id.rl_profile_wallet).setOnClickListener { openWallet() }
        requireView().findViewById<RelativeLayout>(R.id.rl_bookmarked_merchant).setOnClickListener { openBookmarks() }
        requireView().findViewById<RelativeLayout>(R.id.rl_profile_card_registration).setOnClickListener { openBankCards() }
        requireView().findViewById<RelativeLayout>(R.id.btn_city).setOnClickListener { openCitySelect() }
        requireView().findViewById<RelativeLayout>(R.id.pnl_profile_support).setOnClickListener { openSupport() }
        requireView().findViewById<MaterialButton>(R.id.tv_profile_button_signin).setOnClickListener { openSignInForMain() }
        requireView().findViewById<AppCompatImageView>(R.id.iv_main_need_sign_in_profile).setOnClickListener { openProfile() }
        requireView().findViewById<AppCompatImageView>(R.id.iv_main_need_sign_in_setting).setOnClickListener { openSettings() }
        requireView().findViewById<AppCompatImageView>(R.id.iv_main_need_sign_in_back).setOnClickListener { navigateToDefaultDestination() }
        requireView().findViewById<AppCompatTextView>(R.id.tv_profile_wallet).setOnClickListener { openWalletPageNow() }
        // Set once when the view is created and not refreshed in onResume.
        requireView().findViewById<AppCompatTextView>(R.id.tv_main_need_sign_in_name).text =
            oldProfileViewModel.name
    }


    /**
     *
     * ناوبری و هدایت
     *
     * */
    private fun openWallet() {

        // Logged-out users go to sign-in with a source tag and a tracked event instead of being
        // navigated. The bookmark, my-ixlemex and bank card rows follow the same pattern.
        if (oldProfileViewModel.isLoggedIn()) {
            openWalletPage()
        } else {
            SignInActivity.start(requireContext(), false, "wallet")
            oldProfileViewModel.trackProfileEvent(eventName = "wallet_page")
        }

    }

    private fun openBookmarks() {
        if (oldProfileViewModel.isLoggedIn()) {
            BookmarksActivity.start(requireContext())
        } else {
            SignInActivity.start(requireContext(), false, "bookMark")
            oldProfileViewModel.trackProfileEvent(eventName = "bookmark_page")
        }
    }

    /**
     * Opens sign-in whatever the login state, with the "main" source tag.
     */
    private fun openSignInForMain() {
        SignInActivity.start(requireContext(), false, "main")
        oldProfileViewModel.trackProfileEvent(eventName = "")
    }

    private fun openSettings() {
        SettingActivity.start(requireContext())
    }

    private fun openMyIxlemex() {
        if (oldProfileViewModel.isLoggedIn()) {
            val action = ProfileDirections.actionToMyIxlemex()
            // Navigation here stays inside the nav graph through ProfileDirections, unlike the
            // rows that start separate activities.
            NavigationHelper.c(findNavController(), action)
        } else {
            SignInActivity.start(requireContext(), false, "myIxlemex")
            oldProfileViewModel.trackProfileEvent(eventName = "my-ixlemex_page")
        }
    }

    /**
     * Used by the back icon on the sign-in prompt; it leaves for the default destination instead
     * of popping the back stack.
     */
    private fun navigateToDefaultDestination() {
        val action = ProfileDirections.actionToDefaultDestination()
        NavigationHelper.c(findNavController(), action)
    }

    private fun openBankCards() {
        // Same gate as the other rows: signed-in users open their bank cards, others go to sign-in
        // tagged "myCards" with a tracked event.
        if (oldProfileViewModel.isLoggedIn()) CustomerBankCardsActivity.start(requireContext())
        else {
            SignInActivity.start(requireContext(), false, "myCards")
            oldProfileViewModel.trackProfileEvent(eventName = "wallet-cards_page")
        }


    }

    private fun openCitySelect() {
        SelectCityActivity.start(requireContext())
    }

    /**
     * The wallet label navigates straight to the wallet without the login check that openWallet
     * applies to the wallet row.
     */
    private fun openWalletPageNow() {
        openWalletPage()
    }

    private fun openWalletPage() {
        val action = ProfileDirections.actionToWallet()
        NavigationHelper.c(findNavController(), action)
    }

    private fun openSupport() {
        SupportActivity.start(requireContext())
    }

    private fun openProfile() {
        ProfileActivity.start(requireContext())
    }

    /**
     * Undoes onLoadingStarted: stops and hides the shimmer, then shows the wallet icon, amount and
     * label.
     */
    override fun onLoadingFinished() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_profile_wallet)
            ?.stopShimmer()

        ViewVisibility.hide(requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_profile_wallet))
        ViewVisibility.show(requireView().findViewById<AppCompatImageView>(R.id.iv_profile_wallet))
        // Shows the amount even if bindCustomerInfo hid it for a null credit, so whichever of the
        // two runs last decides its visibility.
        ViewVisibility.show(requireView().findViewById<AppCompatTextView>(R.id.tv_profile_wallet_amount))
        ViewVisibility.show(requireView().findViewById<AppCompatTextView>(R.id.tv_profile_wallet))

    }

    override fun onLoadingCancelled() {
    }

    /**
     * Performs the same steps as onLoadingFinished.
     */
    override fun onLoadingSucceeded() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_profile_wallet)
            ?.stopShimmer()

        ViewVisibility.hide(requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_profile_wallet))

        ViewVisibility.show(requireView().findViewById<AppCompatImageView>(R.id.iv_profile_wallet))
        ViewVisibility.show(requireView().findViewById<AppCompatTextView>(R.id.tv_profile_wallet_amount))
        ViewVisibility.show(requireView().findViewById<AppCompatTextView>(R.id.tv_profile_wallet))
    }

    /**
     * Hides the wallet icon, amount and label, then starts and shows the shimmer in their place;
     * the isLoading argument does not affect the result.
     */
    override fun onLoadingStarted(isLoading: Boolean?) {

        ViewVisibility.hide(requireView().findViewById<AppCompatImageView>(R.id.iv_profile_wallet))
        ViewVisibility.hide(requireView().findViewById<AppCompatTextView>(R.id.tv_profile_wallet_amount))
        ViewVisibility.hide(requireView().findViewById<AppCompatTextView>(R.id.tv_profile_wallet))
        // The safe call skips starting the shimmer when the layout has no view with this id.
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_profile_wallet)
            ?.startShimmer()

        ViewVisibility.show(requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_profile_wallet))


    }

    override fun onLoadingFailed(message: Any, e: Throwable?) {

    }


}
