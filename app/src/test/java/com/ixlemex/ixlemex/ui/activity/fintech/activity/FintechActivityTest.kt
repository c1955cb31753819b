/*
 * Drives FintechActivity, and HomeActivity's fintech tab, under Robolectric for a customer that
 * SignedIn provides. Tests move through the fintech navigation graph by taps and direct navigate
 * calls. open builds the activity with an optional deep link and returns its NavHostFragment.
 * shown waits until a fragment of a type is attached. tap clicks the first clickable view in a
 * tree, and texts gathers every TextView's text for message checks. Shared state a test changes,
 * the backend's payments map or AppConfigEntity.navbarItems, is set before the screens open, and
 * the navbar items are restored in finally.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.activity

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixlemex.backend.StandInBackend
import com.ixlemex.domain.entity.config.AppConfigEntity
import com.ixlemex.domain.entity.enums.BottomNavbarIconEnum
import com.ixlemex.domain.entity.enums.BottomNavbarNavigationEnum
import com.ixlemex.domain.entity.navbar.BottomNavbarEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.fintech.chainstores.FintechChainStoreFragment
import com.ixlemex.ixlemex.ui.activity.fintech.feedback.PaymentFeedbackBottomSheet
import com.ixlemex.ixlemex.ui.activity.fintech.landing.FintechLandingFragment
import com.ixlemex.ixlemex.ui.activity.fintech.wallet.barcode.PaymentBarcodeBottomSheet
import com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge.FintechIncreaseBalanceFragment
import com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose.ChoosePaymentMethodFragment
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * In-store payment (FintechActivity, and the fintech tab a config names): paying a chain store by
 * barcode, charging the wallet, the payment's result and its feedback.
 */
@RunWith(RobolectricTestRunner::class)
class FintechActivityTest {
    private val signedIn = SignedIn()

    @After
    fun stop() = signedIn.stop()

    private fun open(link: String? = null): NavHostFragment {
        // With no link, setData(null) leaves the intent without data. The action is ACTION_VIEW
        // either way.
        val intent = Intent(signedIn.app, FintechActivity::class.java).setData(link?.let(Uri::parse)).setAction(Intent.ACTION_VIEW)
        val activity = Robolectric.buildActivity(FintechActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
    }

    private inline fun <reified T : Fragment> NavHostFragment.shown(): T {
        // Waits only for the fragment to be attached, not for its view. single() fails if two
        // fragments of the type are attached.
        signedIn.waitFor { childFragmentManager.fragments.any { it is T } }
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun theLandingLeadsToTheChainStoresWhoseChosenMethodPaysByBarcode() {
        val host = open()
        host.shown<FintechLandingFragment>().binding.button.performClick()
        val stores = host.shown<FintechChainStoreFragment>().binding.rvChainStores
        // The list can have items before any row view exists. The manual measure and layout at
        // 1080×1920 create the rows that getChildAt reads.
        signedIn.waitFor { stores.adapter?.itemCount ?: 0 > 0 }
        stores.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        stores.layout(0, 0, 1080, 1920)
        // The row itself may have no listener, so tap clicks the first view under it that has one.
        tap(stores.getChildAt(0))

        val methods = host.shown<ChoosePaymentMethodFragment>().binding
        signedIn.waitFor { methods.recyclerMethods.adapter?.itemCount ?: 0 > 0 }
        // The tap on btnCancel is expected to lead on to the barcode sheet.
        methods.btnCancel.performClick()
        val barcode = host.shown<PaymentBarcodeBottomSheet>().binding.titleText
        signedIn.waitFor { barcode.text.isNotEmpty() }
        // Once the barcode text is non-empty, it must consist of digits only.
        assertTrue(barcode.text.all { it.isDigit() })
        // online, the offline panel's picture is hidden with its frame
        assertFalse(host.shown<PaymentBarcodeBottomSheet>().requireView().findViewById<View>(R.id.imgNoInternet).isShown)
    }

    @Test
    fun aCancelledLocationSettingsDialogAsksForTheLocation() {
        val host = open()
        host.shown<FintechLandingFragment>().binding.button.performClick()
        // A RESOLUTION_REQUIRED status with a PendingIntent is the form a fixable
        // location-settings failure takes. The PendingIntent's target is not used here.
        val settings = ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, PendingIntent.getActivity(signedIn.app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)))
        // onLocationSettingsFailure is private, so it is invoked by reflection with the exception,
        // as a failed settings check would call it.
        FintechChainStoreFragment::class.java.getDeclaredMethod("onLocationSettingsFailure", Exception::class.java).apply { isAccessible = true }.invoke(host.shown<FintechChainStoreFragment>(), settings)
        val activity = shadowOf(host.requireActivity())
        // Answers the intent-sender request the fragment started with RESULT_CANCELED, as if the
        // user declined. The request code must match for the result to reach the fragment.
        activity.callOnActivityResult(activity.lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        // The toast may post after the result is handled, so it is polled for.
        signedIn.waitFor { ShadowToast.getTextOfLatestToast() == "موقعیت مکانی را فعال کنید" }
        assertEquals("موقعیت مکانی را فعال کنید", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theChargeKeepsItsBalanceRefusesNoAmountAndOpensThePaymentPage() {
        val host = open()
        // Navigates straight to the charge screen with walletId 1, skipping the landing.
        host.navController.navigate(R.id.fintechIncreaseBalanceFragment, Bundle().apply { putString("walletId", "1") })
        val charge = host.shown<FintechIncreaseBalanceFragment>().binding
        // The balance is shown with grouping commas: 250000 shows as 250,000.
        signedIn.waitFor { charge.tvCurrency.text.toString() == "250,000" }
        assertEquals("250,000", charge.tvCurrency.text.toString())
        assertEquals(R.id.fintechIncreaseBalanceFragment, host.navController.currentDestination!!.id)

        charge.btnCancel.performClick()
        // With an empty amount, the tap is expected to show this message and stay on the charge
        // screen.
        signedIn.waitFor { "مقدار مبلغ را وارد کنید" in texts(host.requireActivity().window.decorView) }
        assertTrue("مقدار مبلغ را وارد کنید" in texts(host.requireActivity().window.decorView))
        // A preset fills the amount field, so the next btnCancel tap is expected to open the
        // payment web view.
        charge.tvPresetOne.performClick()
        signedIn.waitFor { charge.etAmount.text!!.isNotEmpty() }
        charge.btnCancel.performClick()
        host.shown<WebViewFragment>()
        assertEquals(R.id.webViewFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun thePaymentPageLinksBackToTheResult() {
        // The result link opens straight on the result destination, which is read right after
        // setup.
        assertEquals(R.id.fintechPaymentResultFragment, open("ixlemex://fintech/result/T1").navController.currentDestination!!.id)
    }

    @Test
    fun aPaidPaymentsResultAsksForFeedbackAndASentOneEndsThePayment() {
        // the stand-in gateway never pays: this test alone marks a transaction paid
        @Suppress("UNCHECKED_CAST")
        val payments = StandInBackend::class.java.getDeclaredField("payments").apply { isAccessible = true }.get(signedIn.backend) as MutableMap<String, JsonObject>
        // Stored under T2, the reference the link below names, with a succeed status.
        payments["T2"] = JsonParser.parseString("""{"id": 2, "ref_id": "T2", "amount": 120000, "payee_id": 1, "status": "succeed"}""").asJsonObject
        val host = open("ixlemex://fintech/result/T2")
        val feedback = host.shown<PaymentFeedbackBottomSheet>()
        assertEquals(1L, feedback.requireArguments().getLong("paymentId"))
        feedback.binding.ratingBar.rating = 5f
        feedback.binding.commentInput.setText("Quick and easy")
        feedback.binding.payButton.performClick()
        // Sending the feedback is expected to finish the activity, and isFinishing turns true once
        // finish has been called.
        signedIn.waitFor { host.requireActivity().isFinishing }
        assertTrue(host.requireActivity().isFinishing)
    }

    @Test
    fun theConfiguredTabOpensAndASentFeedbackEndsAtTheChainStores() {
        // navbarItems is global on AppConfigEntity, so it is saved here and restored in finally
        // for later tests.
        val saved = AppConfigEntity.navbarItems
        try {
            // The third item names the fintech navigation, which is expected to give the bottom
            // bar an item for R.id.fintech_graph.
            AppConfigEntity.navbarItems = arrayListOf(
                BottomNavbarEntity("Home", BottomNavbarIconEnum.Home, BottomNavbarNavigationEnum.Home, 1),
                BottomNavbarEntity("Profile", BottomNavbarIconEnum.Profile, BottomNavbarNavigationEnum.Profile, 2),
                BottomNavbarEntity("Pay", BottomNavbarIconEnum.Fintech, BottomNavbarNavigationEnum.Fintech, 3)
            )
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.fintech_graph
            // Idles the main looper so the tab switch and its fragment transaction finish before
            // the host is read.
            shadowOf(Looper.getMainLooper()).idle()
            // The selected tab's host is the primary navigation fragment, and its graph id
            // confirms which tab is showing.
            val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            assertEquals(R.id.fintech_graph, tab.navController.graph.id)
            tab.shown<FintechLandingFragment>().binding.button.performClick()
            tab.shown<FintechChainStoreFragment>()

            // Opens the feedback sheet directly with paymentId 1, without going through a payment
            // result.
            tab.navController.navigate(R.id.paymentFeedbackBottomSheet, Bundle().apply { putLong("paymentId", 1) })
            val feedback = tab.shown<PaymentFeedbackBottomSheet>().binding
            feedback.ratingBar.rating = 4f
            feedback.commentInput.setText("Quick and easy")
            feedback.payButton.performClick()
            // In the tab, sending the feedback is expected to return to the chain stores rather
            // than finish the activity.
            signedIn.waitFor { tab.navController.currentDestination!!.id == R.id.fintechChainStoreFragment }
            assertEquals(R.id.fintechChainStoreFragment, tab.navController.currentDestination!!.id)
        } finally {
            AppConfigEntity.navbarItems = saved
        }
    }

    /**
     * Searches depth first and stops at the first view with a click listener. It returns
     * performClick's result, or false when no view in the tree has a listener.
     */
    private fun tap(view: View): Boolean =
        if (view.hasOnClickListeners()) view.performClick() else (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { tap(group.getChildAt(it)) } } ?: false

    /**
     * Every TextView's text, depth first, hidden views included, so a match does not prove the
     * text is visible.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
