/*
 * Shows the profile tab: a customer card with name, phone, bookmark, bank-card and wallet-credit
 * details, plus rows that open other screens or, when the view model reports no session, sign-in
 * with a source tag and a tracked click. onViewCreated wires the view through setupClickListeners,
 * which starts observing customer info and hands this fragment to the view model as its
 * ProfileView. onResume then runs updateLoggedInState, which asks the view model to load customer
 * info, and the observer feeds each result into the customerInfo field and bindCustomerInfo. Every
 * method looks views up through requireView, so none may run before onViewCreated or after the
 * view is destroyed.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile_page

import com.ixlemex.ixlemex.ui.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.databinding.FragmentProfilePageBinding
import com.ixlemex.ixlemex.ui.activity.bookmark.BookmarksActivity
import com.ixlemex.ixlemex.ui.activity.city.SelectCityActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel
import com.ixlemex.ixlemex.ui.activity.mybankcards.CustomerBankCardsActivity
import com.ixlemex.ixlemex.ui.activity.profile.activity.ProfileActivity
import com.ixlemex.ixlemex.ui.activity.setting.SettingActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.activity.SupportActivity
import com.microsoft.clarity.uv.TextFormatter as FormatUtils
import com.microsoft.clarity.wv.NavigationHelper as NavigationUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import common.ProfileDirections as ProfileNavActions

@AndroidEntryPoint(BaseFragment::class)
class ProfilePageFragment : Hilt_ProfilePageFragment(), ProfileView {
    /**
     * Assigned in onCreateView; being lateinit, reading it earlier throws.
     */
    lateinit var binding: FragmentProfilePageBinding
    /**
     * Last non-null customer info received; only the logged-out branch of updateLoggedInState
     * resets it, and bindCustomerInfo hides the card while it is null.
     */
    private var customerInfo: CustomerInfo? = null

    // scoped to the profile navigation graph
    private val profileViewModel: ProfilePageViewModel by hiltNavGraphViewModels(R.id.profile_graph)
    /**
     * Shared with the host activity and, in this file, only handed to the layout binding.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Moves within the fragment's nav graph instead of starting an activity, and checks no session
     * itself.
     */
    private fun navigateToWallet() {
        val action = ProfileNavActions.walletAction()
        NavigationUtils.navigate(findNavController(), action)
    }

    /**
     * Logged in opens the destination; otherwise sign-in starts with the source "bookMark" and the
     * click is tracked as "bookmark_page", the same pattern the other gated rows follow.
     */
    private fun openBookmarks() {
        if (profileViewModel.isUserLoggedIn()) {
            BookmarksActivity.start(requireContext())
        } else {
            SignInActivity.start(requireContext(), false, "bookMark")
            profileViewModel.trackProfileClick("bookmark_page")
        }
    }

    private fun openSelectCity() {
        SelectCityActivity.start(requireContext())
    }

    private fun openProfile() {
        ProfileActivity.start(requireContext())
    }

    private fun openMyCards() {
        if (profileViewModel.isUserLoggedIn()) {
            CustomerBankCardsActivity.start(requireContext())
        } else {
            // The sign-in source "myCards" and the tracked key "wallet-cards_page" are separate
            // strings, so changing one does not change the other.
            SignInActivity.start(requireContext(), false, "myCards")
            profileViewModel.trackProfileClick("wallet-cards_page")
        }
    }

    private fun openMyIxlemex() {
        // My Ixlemex needs a session. Without one, sign-in opens with the "myIxlemex" source.
        if (profileViewModel.isUserLoggedIn()) {
            val action = ProfileNavActions.myIxlemexAction()
            NavigationUtils.navigate(findNavController(), action)
        } else {
            SignInActivity.start(requireContext(), false, "myIxlemex")
            profileViewModel.trackProfileClick("my-ixlemex_page")
        }
    }

    private fun navigateToPurchases() {
        val action = ProfileNavActions.purchasesAction()
        NavigationUtils.navigate(findNavController(), action)
    }

    private fun openSettings() {
        SettingActivity.start(requireContext())
    }

    /**
     * Reached from the wallet label, this goes straight to navigateToWallet with no login check,
     * unlike the wallet row's openWalletOrSignIn.
     */
    private fun openWallet() {
        navigateToWallet()
    }

    /**
     * The sign-in button starts sign-in whether or not a session exists, with the source "main".
     */
    private fun openSignIn() {
        SignInActivity.start(requireContext(), false, "main")
        profileViewModel.trackProfileClick("")
    }

    private fun openSupport() {
        SupportActivity.start(requireContext())
    }

    private fun openWalletOrSignIn() {
        if (profileViewModel.isUserLoggedIn()) {
            navigateToWallet()
        } else {
            SignInActivity.start(requireContext(), false, "wallet")
            profileViewModel.trackProfileClick("wallet_page")
        }
    }

    /**
     * Runs on every onResume, so coming back from sign-in or other screens picks up a changed
     * session.
     */
    private fun updateLoggedInState() {
        if (profileViewModel.isUserLoggedIn()) {
            ViewUtils.show(requireView().findViewById(ViewIds.layout_logged_in))
            ViewUtils.hide(requireView().findViewById(ViewIds.layout_logged_out))
            // The card itself stays as it was until the observer delivers data and
            // bindCustomerInfo shows it.
            profileViewModel.loadCustomerInfo()
        } else {
            // Clearing the field before binding makes bindCustomerInfo hide the card and both
            // count labels.
            customerInfo = null
            bindCustomerInfo()
            ViewUtils.show(requireView().findViewById(ViewIds.layout_logged_out))
            ViewUtils.hide(requireView().findViewById(ViewIds.layout_logged_in))
            ViewUtils.hide(requireView().findViewById(ViewIds.card_customer_info))
        }
    }

    /**
     * Fills three independent parts; for example, info with bank_cards_count = 3 and credit = null
     * shows the card and the card count but hides the credit label, while a null customerInfo
     * hides all three.
     */
    private fun bindCustomerInfo() {
        customerInfo?.let { info ->
            val fullName =
                if (info.lastName == resources.getString(R.string.user)) {
                    resources.getString(R.string.app_label)
                } else {
                    getString(R.string.user_full_name, info.firstName, info.lastName)
                }
            requireView().findViewById<AppCompatTextView>(ViewIds.lbl_customer_name).text = fullName
            // A null or empty mobile hides the phone label; otherwise it is filled and shown
            // again, since an earlier bind may have hidden it.
            if (info.mobile.isNullOrEmpty()) {
                ViewUtils.hide(requireView().findViewById(ViewIds.lbl_customer_phone_number))
            } else {
                requireView().findViewById<AppCompatTextView>(ViewIds.lbl_customer_phone_number).text =
                    FormatUtils.formatNumber(info.mobile)
                ViewUtils.show(requireView().findViewById(ViewIds.lbl_customer_phone_number))
            }

            // The text comes from profileViewModel.displayName, not from the customer info.
            requireView().findViewById<AppCompatTextView>(ViewIds.lbl_bookmark_count).text =
                getString(R.string.bookmark_count, profileViewModel.displayName)
            ViewUtils.show(requireView().findViewById(ViewIds.card_customer_info))
        } ?: run {
            ViewUtils.hide(requireView().findViewById(ViewIds.card_customer_info))
        }

        // Sits outside the let block, so it also runs when customerInfo is null, and the null-safe
        // read then hides the label.
        if (customerInfo?.bank_cards_count != null) {
            requireView().findViewById<AppCompatTextView>(ViewIds.lbl_my_card_count).text =
                getString(
                    R.string.count,
                    FormatUtils.formatCount(
                        customerInfo?.bank_cards_count
                    )
                )
            ViewUtils.show(requireView().findViewById(ViewIds.lbl_my_card_count))
        } else {
            ViewUtils.hide(requireView().findViewById(ViewIds.lbl_my_card_count))
        }

        // The credit goes through parseAmount and then formatNumber before it fills the
        // wallet_amount string.
        if (customerInfo?.credit != null) {
            requireView().findViewById<AppCompatTextView>(ViewIds.lbl_credit_amount).text =
                getString(
                    R.string.wallet_amount,
                    FormatUtils.formatNumber(FormatUtils.parseAmount(customerInfo?.credit))
                )
            // stopShimmer and onLoadComplete show this label whatever the credit, so its final
            // visibility depends on which of them runs last.
            ViewUtils.show(requireView().findViewById(ViewIds.lbl_credit_amount))
        } else {
            ViewUtils.hide(requireView().findViewById(ViewIds.lbl_credit_amount))
        }
    }

    /**
     * Apart from wiring clicks, this starts the observer and attaches the fragment, so it needs
     * the view and its lifecycle owner to exist.
     */
    private fun setupClickListeners() {
        observeCustomerInfo()
        profileViewModel.attach(this)

        requireView().findViewById<RelativeLayout>(ViewIds.layout_my_ixlemex).setOnClickListener {
            openMyIxlemex()
        }
        requireView().findViewById<RelativeLayout>(ViewIds.layout_wallet).setOnClickListener {
            openWalletOrSignIn()
        }
        requireView().findViewById<RelativeLayout>(ViewIds.layout_bookmarks).setOnClickListener {
            openBookmarks()
        }
        requireView().findViewById<RelativeLayout>(ViewIds.layout_my_cards).setOnClickListener {
            openMyCards()
        }
        requireView().findViewById<RelativeLayout>(ViewIds.layout_city).setOnClickListener {
            openSelectCity()
        }
        requireView().findViewById<RelativeLayout>(ViewIds.layout_support).setOnClickListener {
            openSupport()
        }
        requireView().findViewById<MaterialButton>(ViewIds.btn_sign_in).setOnClickListener {
            openSignIn()
        }
        requireView().findViewById<AppCompatImageView>(ViewIds.img_profile).setOnClickListener {
            openProfile()
        }
        requireView().findViewById<AppCompatImageView>(ViewIds.img_settings).setOnClickListener {
            openSettings()
        }
        requireView().findViewById<AppCompatImageView>(ViewIds.img_purchases).setOnClickListener {
            navigateToPurchases()
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.lbl_wallet).setOnClickListener {
            openWallet()
        }

        // The city name is read once when the view is created and is not refreshed in onResume.
        requireView().findViewById<AppCompatTextView>(ViewIds.lbl_city).text =
            profileViewModel.cityName
    }

    /**
     * Bound to the view lifecycle; a null emission keeps the previous info but still triggers a
     * rebind.
     */
    fun observeCustomerInfo() {
        profileViewModel.getCustomerInfo().observe(viewLifecycleOwner) { info: CustomerInfo? ->
            if (info != null) {
                customerInfo = info
            }
            bindCustomerInfo()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The local binding shadows the field until it is copied into it below.
        val binding = FragmentProfilePageBinding.inflate(inflater, container, false)

        binding.setProfilePageViewModel(profileViewModel)
        binding.setHomeViewModel(homeViewModel)
        // With the view lifecycle owner set, LiveData used in layout expressions updates only
        // while the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)
        this.binding = binding
        return binding.getRoot()
    }

    /**
     * Hides the wallet icon, credit and label while the shimmer placeholder runs; showDialog is
     * not read.
     */
    override fun showLoading(showDialog: Boolean?) {
        ViewUtils.hide(requireView().findViewById(ViewIds.img_wallet))
        ViewUtils.hide(requireView().findViewById(ViewIds.lbl_credit_amount))
        ViewUtils.hide(requireView().findViewById(ViewIds.lbl_wallet))

        // startShimmer is called only when the layout contains shimmer_layout.
        if (requireView().findViewById<ShimmerFrameLayout?>(ViewIds.shimmer_layout) != null) {
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout).startShimmer()
        }
        ViewUtils.show(requireView().findViewById(ViewIds.shimmer_layout))
    }

    /**
     * Undoes showLoading: stops and hides the shimmer, then shows the wallet views again.
     */
    override fun stopShimmer() {
        if (requireView().findViewById<ShimmerFrameLayout?>(ViewIds.shimmer_layout) != null) {
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout).stopShimmer()
        }
        ViewUtils.hide(requireView().findViewById(ViewIds.shimmer_layout))

        ViewUtils.show(requireView().findViewById(ViewIds.img_wallet))
        ViewUtils.show(requireView().findViewById(ViewIds.lbl_credit_amount))
        ViewUtils.show(requireView().findViewById(ViewIds.lbl_wallet))
    }

    override fun onResume() {
        super.onResume()
        updateLoggedInState()
    }

    /**
     * Left empty, so a refresh callback has no effect on this screen.
     */
    override fun onRefreshed() {
    }

    /**
     * Performs the same steps as stopShimmer.
     */
    override fun onLoadComplete() {
        if (requireView().findViewById<ShimmerFrameLayout?>(ViewIds.shimmer_layout) != null) {
            requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout).stopShimmer()
        }
        ViewUtils.hide(requireView().findViewById(ViewIds.shimmer_layout))

        ViewUtils.show(requireView().findViewById(ViewIds.img_wallet))
        ViewUtils.show(requireView().findViewById(ViewIds.lbl_credit_amount))
        ViewUtils.show(requireView().findViewById(ViewIds.lbl_wallet))
    }

    /**
     * Reported errors are neither shown nor logged here.
     */
    override fun onLogError(message: Any, e: Throwable?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listener setup waits for super.onViewCreated, because it relies on requireView and
        // viewLifecycleOwner.
        setupClickListeners()
    }
}
