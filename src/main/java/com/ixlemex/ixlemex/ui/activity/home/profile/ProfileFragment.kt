/*
 * Shows the profile screen. It binds a fragment-scoped ProfileViewModel and an activity-shared
 * HomeViewModel into one data-binding layout, then turns each one-shot event the view model posts
 * into a navigation call, an activity launch, a browser intent or a sign-out sheet. Control runs
 * one way: the layout calls into the view model, the view model emits events, and the observers
 * registered in onViewCreated route them to small handlers. onResume asks the view model to load
 * data, and the sign-out sheet hands the final logout back to it.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.microsoft.clarity.ds.ProfileFragmentDirections
import com.microsoft.clarity.wv.NavigationHelper
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.DlgSignoutConfirmBinding
import com.ixlemex.ixlemex.databinding.FragmentProfileBinding
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel
import com.ixlemex.ixlemex.ui.activity.profile.activity.ProfileActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.activity.SupportActivity

/**
 * Profile section of the home activity.
 *
 * Binds [ProfileViewModel] and the shared [HomeViewModel] to the layout, observes the
 * view model's events to navigate or open other screens, and shows a bottom sheet
 * that confirms signing out.
 *
 * @see ProfileViewModel
 * @see HomeViewModel
 * @see FragmentProfileBinding
 */
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Scoped to the hosting activity, so this fragment shares one HomeViewModel instance with it,
     * while profileViewModel below lives only as long as this fragment.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val profileViewModel by viewModels<ProfileViewModel>()

    /**
     * Assigned in onCreateView; because it is lateinit, onDestroy checks isInitialized before
     * unbinding in case no view was ever created.
     */
    private lateinit var fragmentBinding: FragmentProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentProfileBinding.inflate(inflater, container, false).also {
            // With a lifecycle owner set, LiveData expressions in the layout refresh themselves
            // while the view is alive.
            it.setLifecycleOwner(viewLifecycleOwner)
            it.setProfileViewModel(profileViewModel)
            it.setHomeViewModel(homeViewModel)
        }

        // Runs on every view creation, including when the fragment returns from the back stack.
        profileViewModel.requireLogin()
        // The binding is inflated afresh on each call, so the RecyclerView only ever gets one
        // vertical divider decoration.
        fragmentBinding.rvItems.addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(context, RecyclerView.VERTICAL))

        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers attach to viewLifecycleOwner after the binding exists, so they are dropped
        // with the view and registered again for the next one.
        observeEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::fragmentBinding.isInitialized) {
            fragmentBinding.unbind()
        }
    }

    override fun onResume() {
        super.onResume()
        with(lifecycleScope) {
            // The block is suspended while the fragment is below STARTED. Because it is launched
            // from onResume, the load is attempted every time the screen comes back to the
            // foreground, for example after returning from sign-in.
            launchWhenStarted {
                profileViewModel.loadIfLoggedIn()
            }
        }
    }

    private fun observeEvents() {
        with(profileViewModel) {
            // Unlike the other events, backEvent arrives as Any?, and its value is ignored.
            backEvent.observe(viewLifecycleOwner) {
                handleBackPressed(it)
            }

            profileEvent.observe(viewLifecycleOwner) {
                openProfileActivity(it)
            }

            settingsEvent.observe(viewLifecycleOwner) {
                navigateToSettingsScreen(it)
            }

            walletEvent.observe(viewLifecycleOwner) {
                onWalletClicked(it)
            }

            homeNavigationEvent.observe(viewLifecycleOwner) {
                onHomeNavigationRequested(it)
            }

            helpEvent.observe(viewLifecycleOwner) {
                navigateToHelpScreen(it)
            }

            supportEvent.observe(viewLifecycleOwner) {
                openSupportActivity(it)
            }

            termsEvent.observe(viewLifecycleOwner) {
                navigateToTermsScreen(it)
            }

            marketplaceEvent.observe(viewLifecycleOwner) {
                openMarketplaceRegistration(it)
            }

            signOutEvent.observe(viewLifecycleOwner) {
                onSignOutRequested(it)
            }

            aboutEvent.observe(viewLifecycleOwner) {
                navigateToAboutScreen(it)
            }
        }
    }

    private fun handleBackPressed(event: Any?) {
        // Going through the activity's dispatcher lets any registered OnBackPressedCallback run
        // first; nothing happens while the fragment is detached.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun onSignOutRequested(event: Unit) {
        showSignOutDialog()
    }

    private fun navigateToAboutScreen(event: Unit) {
        // Each navigation handler passes a generated direction and this fragment's NavController
        // to the helper. findNavController throws if the fragment is not hosted in a NavHost.
        NavigationHelper.c(findNavController(), ProfileFragmentDirections.c())
    }

    private fun openProfileActivity(event: Unit) {
        ProfileActivity.start(requireContext())
    }

    private fun navigateToSettingsScreen(event: Unit) {
        NavigationHelper.c(findNavController(), ProfileFragmentDirections.b())
    }

    private fun onWalletClicked(event: Unit) {
        openWalletCards()
    }

    private fun onHomeNavigationRequested(event: Unit) {
        // Navigates first, then notifies HomeActivity; the safe cast skips the notification under
        // any other host activity.
        navigateToAccountScreen()

        (activity as? HomeActivity)?.onAccountScreenOpened()
    }

    private fun navigateToHelpScreen(event: Unit) {
        NavigationHelper.c(findNavController(), ProfileFragmentDirections.f())
    }

    private fun openSupportActivity(event: Unit) {
        SupportActivity.start(requireContext())
    }

    private fun navigateToTermsScreen(event: Unit) {
        NavigationHelper.c(findNavController(), ProfileFragmentDirections.e())
    }

    private fun openMarketplaceRegistration(event: Unit) {
        // Leaves the app through openUrl instead of opening an in-app destination.
        openUrl("https://shop.example/landings/register-marketplace")
    }

    private fun navigateToAccountScreen() {
        NavigationHelper.c(findNavController(), ProfileFragmentDirections.a())
    }

    private fun openWalletCards() {
        // Signed-in users go straight to the in-app destination. Otherwise sign-in starts with a
        // false flag and the "myCards" tag, and the click is tracked as "wallet-cards_page".
        if (profileViewModel.isLoggedIn()) {
            NavigationHelper.c(findNavController(), ProfileFragmentDirections.d())
        } else {
            SignInActivity.start(requireContext(), false, "myCards")
            profileViewModel.trackProfileClick("wallet-cards_page")
        }
    }

    private fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Nothing is launched while the fragment is detached, because activity is null then.
        activity?.startActivity(intent)
    }

    private fun showSignOutDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        // Inflated without a parent because BottomSheetDialog supplies its own container in
        // setContentView.
        val dialogBinding = DlgSignoutConfirmBinding.inflate(LayoutInflater.from(requireActivity()), null, false)

        with(dialogBinding) {
            // The sheet binds the same profileViewModel and uses the fragment's view lifecycle as
            // its owner.
            viewModel = profileViewModel
            setLifecycleOwner(viewLifecycleOwner)
        }

        dialog.setContentView(dialogBinding.root)
        dialogBinding.imgClose.setOnClickListener { onDismissClicked(dialog, it) }
        dialogBinding.btnCancel.setOnClickListener { onCancelClicked(dialog, it) }
        dialogBinding.btnSignOut.setOnClickListener { onConfirmSignOutClicked(dialog, it) }

        (((dialogBinding.root.parent) as View).let {
            BottomSheetBehavior.from(it)
        }).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // No implementation needed
            }

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only two states are handled. Collapsed swaps the root_layout background, and
                // hidden (the sheet dragged fully down) dismisses the dialog so it does not stay
                // open while invisible.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        val bottomSheetDialog = dialog
                        val window = bottomSheetDialog.window
                        if (window != null) {
                            val view = window.findViewById<View?>(R.id.root_layout)
                            view?.setBackgroundResource(R.drawable.bottom_sheet_collapsed)
                        }
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> dialog.dismiss()
                }
            }
        })

        dialog.show()
    }

    private fun onDismissClicked(bottomSheetDialog: BottomSheetDialog, view: View) {
        // The isShowing check means a second tap after dismissal does nothing.
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }

    private fun onCancelClicked(bottomSheetDialog: BottomSheetDialog, view: View) {
        // Cancel behaves exactly like the close icon, and neither one touches the view model.
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }

    private fun onConfirmSignOutClicked(bottomSheetDialog: BottomSheetDialog, view: View) {
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }

        // Logout is requested after the sheet closes, and it runs even if the sheet was already
        // dismissed.
        profileViewModel.doLogout()
    }
}
