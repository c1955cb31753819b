/*
 * Drives FintechActivity under Robolectric by deep links, for a customer signed in through
 * SignedIn, and walks its navigation graph screen by screen. open builds the activity for a link
 * and returns its NavHostFragment. shown waits until a fragment of a type has a view. tapFirstRow
 * lays a list out so its rows exist, then clicks one. texts, button and find search a view tree
 * depth first. Each test chains these calls and asserts on destination ids, list counts or text.
 * State a test changes, such as the app database or the saved session, is written before the
 * activity opens.
 */
package com.ixlemex.ixlemex.ui.activity.ecard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.materialswitch.MaterialSwitch
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.dto.request.authentication.init.LoginInitBodyReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.otp.LoginByOTPReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.creditify.bill.CreditifyPayBillFragment
import com.ixlemex.ixlemex.ui.activity.creditify.credit.CreditifyCreditFragment
import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateFragment
import com.ixlemex.ixlemex.ui.activity.creditify.landing.CreditifyLandingFragment
import com.ixlemex.ixlemex.ui.activity.creditify.landing.CreditifyLandingViewModel
import com.ixlemex.ixlemex.ui.activity.ecard.details.ECardProviderDetailFragment
import com.ixlemex.ixlemex.ui.activity.ecard.payment.ECardPaymentFragment
import com.ixlemex.ixlemex.ui.activity.ecard.payment.ECardPaymentViewModel
import com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersFragment
import com.ixlemex.ixlemex.ui.activity.ecard.result.ECardPaymentResultFragment
import com.ixlemex.ixlemex.ui.activity.ecard.result.ECardPaymentResultViewModel
import com.ixlemex.ixlemex.ui.activity.ecard.used.UsedECardFragment
import com.ixlemex.ixlemex.ui.activity.ecard.used.transactions.ECardTransactionsBottomSheet
import com.ixlemex.ixlemex.ui.activity.fintech.activity.FintechActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * E-cards and credit, part of the in-store payment screens, opened by their links: a provider's card
 * leads to its payment page, a bought card to its transactions; credit's landing leads to the
 * customer's state and the open bill.
 */
@RunWith(RobolectricTestRunner::class)
class ECardAndCreditifyScreensTest {
    private val signedIn = SignedIn()

    @After
    fun stop() = signedIn.stop()

    private fun open(link: String): NavHostFragment {
        // The link travels as the data of an ACTION_VIEW intent that names FintechActivity
        // explicitly.
        val activity = Robolectric.buildActivity(FintechActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link), signedIn.app, FintechActivity::class.java)).setup().get()
        // The cast fails if R.id.container holds anything but the navigation host.
        return activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
    }

    private inline fun <reified T : Fragment> NavHostFragment.shown(): T {
        // A fragment can be attached before its view exists, so the wait also requires the view.
        // single() then fails if two fragments of the type are attached.
        signedIn.waitFor { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The landing's pages and the customer's state come from two requests; the last page's tap reads the state. */
    private fun waitForLanding(landing: CreditifyLandingFragment) {
        // The view model instance scoped to the landing fragment, read for its enroll state.
        val model = ViewModelProvider(landing)[CreditifyLandingViewModel::class.java]
        // A missing adapter counts as zero pages, so the wait holds until both the pages and the
        // enroll state have arrived.
        signedIn.waitFor { (landing.binding.viewPager.adapter?.itemCount ?: 0) > 0 && model.enrollState != null }
    }

    /** Taps a row of the fragment's list once it has rows. */
    private fun tapFirstRow(fragment: Fragment, row: Int = 0) {
        // The first RecyclerView in depth-first order. The !! fails if the fragment has none.
        val list = find(fragment.requireView(), RecyclerView::class.java)!!
        // There must be more than row items, so row 1 waits for at least two.
        signedIn.waitFor { (list.adapter?.itemCount ?: 0) > row }
        // The list is measured and laid out by hand at 1080×1920 so the RecyclerView creates child
        // views. getChildAt sees only rows that layout has created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Child indexes match adapter positions here because the list has just been laid out
        // unscrolled.
        list.getChildAt(row).performClick()
    }

    /**
     * Collects every TextView's text depth first, hidden views included. Buttons and EditTexts
     * count too, as TextView subclasses.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first Button, depth first, whose text contains the given text, or null when none
     * matches.
     */
    private fun button(view: View, text: String): View? = if (view is Button && view.text.toString().contains(text)) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { button(group.getChildAt(it), text) } }

    /**
     * Returns the first view of the type, depth first, starting with the root itself, or null.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    @Test
    fun aProvidersCardLeadsToItsPaymentPageAndABoughtCardToItsTransactions() {
        var host = open("ixlemex://ecard")
        tapFirstRow(host.shown<ECardProvidersFragment>())
        tapFirstRow(host.shown<ECardProviderDetailFragment>())
        val page = host.shown<ECardPaymentFragment>().requireView()
        // An AT_MOST height lets the page take its content height, so a positive result means the
        // payment page inflated with content.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        assertTrue(page.measuredHeight > 0)

        // A second activity is built for the used-cards link, and the first is left as it was.
        host = open("ixlemex://ecard/used")
        tapFirstRow(host.shown<UsedECardFragment>())
        val transactions = find(host.shown<ECardTransactionsBottomSheet>().requireView(), RecyclerView::class.java)!!
        signedIn.waitFor { (transactions.adapter?.itemCount ?: 0) > 0 }
        // The first used card is expected to have exactly one transaction in the seed data.
        assertEquals(1, transactions.adapter!!.itemCount)
    }

    @Test
    fun aCardTheCreditCoversIsPaidWithoutAGatewayAndJoinsTheUsedCards() {
        // the sign-in keeps the customer's info (its credit) in the app's database too
        val database = Room.databaseBuilder(signedIn.app, IxlemexDatabase::class.java, "ixlemex.db").build()
        // The credit is set on the mapped entity with copy, replacing whatever the mapping put
        // there.
        runBlocking { com.microsoft.clarity.cn.SaveCustomerInfoUseCase(database).e(CustomerInfo("7", "user@example.com", "09120000000", "Sample", "User", false, 1).mapToCustomerInfoEntity().copy(credit = 50000)) }
        database.close()
        val host = open("ixlemex://ecard")
        // Row 1 of the providers, then row 2 of that provider's cards, pick the card the credit is
        // expected to cover.
        tapFirstRow(host.shown<ECardProvidersFragment>(), 1)
        tapFirstRow(host.shown<ECardProviderDetailFragment>(), 2)
        val page = host.shown<ECardPaymentFragment>()
        val payment = ViewModelProvider(page)[ECardPaymentViewModel::class.java]
        // The switch is tapped only after both the customer info and the gateways have loaded.
        signedIn.waitFor { payment.customerInfo.value != null && payment.paymentGateways.value != null }
        find(page.requireView(), MaterialSwitch::class.java)!!.performClick()
        // After the switch is on, a button whose text contains the wallet wording is waited for
        // before the tap.
        signedIn.waitFor { button(page.requireView(), "Pay with wallet") != null }
        button(page.requireView(), "Pay with wallet")!!.performClick()
        val result = host.shown<ECardPaymentResultFragment>()
        // The result screen fills in asynchronously, so the test waits for a text starting with
        // EC- before asserting.
        signedIn.waitFor { texts(result.requireView()).any { it.startsWith("EC-") } }
        assertTrue(texts(result.requireView()).any { it.startsWith("EC-") })
        // triggerClose is called on the view model directly, and the graph is then expected to
        // show the used cards.
        ViewModelProvider(result)[ECardPaymentResultViewModel::class.java].triggerClose()
        val used = host.shown<UsedECardFragment>()
        val cards = find(used.requireView(), RecyclerView::class.java)!!
        // the seed customer's two cards and the one bought
        signedIn.waitFor { (cards.adapter?.itemCount ?: 0) > 2 }
        // Exactly three: the wait above would also pass with more.
        assertEquals(3, cards.adapter!!.itemCount)
    }

    @Test
    fun creditsLandingLeadsToTheCustomersStateAndItsOpenBillsPaymentPage() {
        val host = open("ixlemex://creditify")
        val landing = host.shown<CreditifyLandingFragment>()
        waitForLanding(landing)
        // Starting from page 0, itemCount taps are needed to move past the last page.
        repeat(landing.binding.viewPager.adapter!!.itemCount) { landing.binding.nextButton.performClick() }
        val state = host.shown<CreditifyUserStateFragment>()
        // The state screen's text is waited for so its data is bound before the action button is
        // tapped.
        signedIn.waitFor { texts(state.requireView()).any { it.startsWith("Total fund") } }
        state.binding.dossierDetails.actionButton.performClick()
        val bill = host.shown<CreditifyPayBillFragment>()
        // A bill title ending in null would show a missing value formatted into it.
        assertTrue(texts(bill.requireView()).any { it.startsWith("Bill for ") && !it.endsWith("null") })
        bill.binding.payButton.performClick()
        // The wait watches the nav controller's destination, because paying leaves the app's
        // fragments for the web view.
        signedIn.waitFor { host.navController.currentDestination!!.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun aCustomerNotYetEnrolledIsLedFromTheLandingToTheCreditPage() {
        // A second number logs in directly against the backend. This customer is expected not to
        // be enrolled.
        val auth = IxlemexNetwork(signedIn.backend.baseUrl()).create(AuthenticationApi::class.java)
        runBlocking {
            auth.initLogin(LoginInitBodyReqDTO("09351234567"))
            // lastCode returns the code the backend issued for the initLogin just above, so that
            // call must come first.
            val login = auth.loginByOTP(LoginByOTPReqDTO("09351234567", signedIn.backend.lastCode("09351234567")))
            // The new session is saved before the activity opens, so the screens below send it.
            com.microsoft.clarity.ko.SaveSessionUseCase(signedIn.app).b(DataConverters.processGeneralResponse(login).data?.session?.id)
        }
        val host = open("ixlemex://creditify")
        val landing = host.shown<CreditifyLandingFragment>()
        waitForLanding(landing)
        repeat(landing.binding.viewPager.adapter!!.itemCount) { landing.binding.nextButton.performClick() }
        host.shown<CreditifyCreditFragment>()
        // The destination id is checked as well as the shown fragment.
        assertEquals(R.id.creditifyCreditFragment, host.navController.currentDestination!!.id)
    }
}
