package com.ixlemex.ixlemex.ui.activity.home.cashback

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.domain.entity.config.AppConfigEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.qrcode.QrCodeContainerActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.clickableWithText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cashback tab, in the bar of a city whose config names it (the seed's Shiraz), opens on its
 * intro the first time; the steps go 1 to 5 in order, and Start offers adding a card to a customer
 * who has none. Where the bar has no cashback tab (Tehran), the categories' Cashback row opens the
 * page, whose scan row opens QR pay. The page's links and vendor cards open what they name.
 */
@RunWith(RobolectricTestRunner::class)
class CashbackTabTest {
    @Test
    fun theIntroWalksItsStepsInOrderAndStartOffersACardToACustomerWithout() = inShirazCashbackTab { launcher, home ->
        shadowOf(Looper.getMainLooper()).idle()
        val tab = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val steps = listOf(R.id.cashbackIntroPageStep1Fragment, R.id.cashbackIntroPageStep2Fragment,
            R.id.cashbackIntroPageStep3Fragment, R.id.cashbackIntroPageStep4Fragment, R.id.cashbackIntroPageStep5Fragment)
        for ((index, step) in steps.withIndex()) {
            assertEquals(step, tab.navController.currentDestination!!.id)
            val next = if (index == 0) R.id.btn_go else if (index < 4) R.id.btn_next else R.id.btn_start
            tab.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(R.id.cashbackFragment, tab.navController.currentDestination!!.id)
        assertEquals(AddBankCardActivity::class.java.name, launcher.next().component!!.className)
        assertTrue(launcher.repository.t0())
    }

    /** Runs [test] on Shiraz's cashback tab for a signed-in customer ([introDone]: its intro already gone through). */
    private fun inShirazCashbackTab(introDone: Boolean = false, test: (Launcher, HomeActivity) -> Unit) {
        val launcher = Launcher()
        val saved = AppConfigEntity.navbarItems
        try {
            runBlocking { com.microsoft.clarity.nm.ChangeSelectedCityUseCase(launcher.app).a(5, "Shiraz", "shiraz") }
            if (introDone) launcher.repository.Y0()
            val home = launcher.signedInHome()
            home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.cashback_graph
            test(launcher, home)
        } finally {
            AppConfigEntity.navbarItems = saved
            launcher.stop()
        }
    }

    @Test
    fun theCashbackPagesTypeValueLinksOpenTheirPages() = inShirazCashbackTab(introDone = true) { launcher, home ->
        // the collection "Restaurants" (collection=restaurants) and the vendors' "View all" (nearme/category=all-vendors/true)
        launcher.until { home.window.decorView.clickableWithText("Restaurants") }.performClick()
        assertEquals("VendorsOfCategoryFragment", launcher.screen(home))
        (home.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.popBackStack()
        launcher.until { home.window.decorView.clickableWithText("View all") }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nearme_graph, home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId)
    }

    @Test
    fun aVendorCardOpensTheVendorsPage() = inShirazCashbackTab(introDone = true) { launcher, home ->
        launcher.until { home.window.decorView.clickableWithText("Sample Salon") }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val vendor = (home.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentBackStackEntry!!
        assertEquals(R.id.vendorFragment to 102L, vendor.destination.id to vendor.arguments!!.getLong("vendorId"))
    }

    @Test
    fun theCategoriesCashbackRowOpensTheCashbackPage() {
        val launcher = Launcher()
        try {
            launcher.repository.p1(CustomerInfo("7", "user@example.com", "09120000000", "Sara", "Ahmadi", false, 0))
            val home = launcher.open<HomeActivity>(launcher.launch())
            home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.category_graph
            // the row in the tab's list: the sign-in prompt over the bar has a "Cashback" button too
            launcher.until { home.findViewById<View>(R.id.container_nav_host).clickableWithText("Cashback") }.performClick()
            assertEquals("CashbackFragment", launcher.screen(home))
            launcher.until { home.window.decorView.clickableWithText("Scan a QR code to pay") }.performClick()
            assertEquals(QrCodeContainerActivity::class.java.name, launcher.next().component!!.className)
        } finally {
            launcher.stop()
        }
    }
}
