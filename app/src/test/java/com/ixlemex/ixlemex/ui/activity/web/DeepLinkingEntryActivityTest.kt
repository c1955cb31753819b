package com.ixlemex.ixlemex.ui.activity.web

import android.content.Intent
import android.net.Uri
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.category.deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.intro.splash.SplashActivity
import com.ixlemex.ixlemex.ui.activity.payment.AfterPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A link of each form the app builds, opened as a browser or another screen opens it, lands on its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkingEntryActivityTest {
    private val launcher = Launcher()

    @After
    fun stop() = launcher.stop()

    /** The link through the manifest to the entry screen; returns the screen the entry starts. */
    private fun follow(link: String): Intent {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(launcher.app.packageName)
        val target = launcher.app.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(DeepLinkingEntryActivity::class.java.name, target)
        launcher.open<DeepLinkingEntryActivity>(view.setClassName(launcher.app, target))
        return launcher.next()
    }

    @Test
    fun eachFormOfLinkOpensItsScreen() {
        // a web page's address in Base64 that holds a '/'
        val page = "ixlemex://webviewWithoutBackOnPopStack/true/" + com.microsoft.clarity.xh.Base64Codec.b("https://shop.example/?q=???".toByteArray())
        val inHome = mapOf(
            "ixlemex://vendor/100" to "VendorFragment", "ixlemex://chainstore/5" to "ChainStoreFragment",
            "ixlemex://basket" to "BasketFragment", "shopapp://basket" to "BasketFragment",
            page to "WebViewFragment"
        )
        for ((link, screen) in inHome) {
            val home = launcher.open<HomeActivity>(follow(link))
            assertEquals(link, screen, launcher.screen(home))
        }
        assertEquals(DealDetailActivity::class.java.name, follow("ixlemex://deal/1000").component!!.className)
        assertEquals(SplashActivity::class.java.name, follow("https://shop.example/").component!!.className)
        // after a payment, the order report
        val checkout = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://checkout")).setPackage(launcher.app.packageName)
        assertEquals(AfterPaymentActivity::class.java.name, launcher.app.packageManager.resolveActivity(checkout, 0)!!.activityInfo.name)
        // a page the server routes to a deal or a category opens the deal page or the category's deals
        val deal = follow("https://shop.example/coffee-for-two.html")
        assertEquals(DealDetailActivity::class.java.name to "1000", deal.component!!.className to deal.getStringExtra("productId"))
        val category = follow("https://shop.example/restaurants/cafes")
        assertEquals(CategoryDealsActivity::class.java.name to "11", category.component!!.className to category.getStringExtra("categoryId"))
        // a page the server routes to no screen opens in the web view
        val web = follow("https://shop.example/landings/referral")
        assertEquals(WebViewActivity::class.java.name to "https://shop.example/landings/referral", web.component!!.className to web.getStringExtra("url"))
    }

    @Test
    fun anotherHostsPageIsNotShownInTheWebView() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/landings/referral"))
        val entry = launcher.open<DeepLinkingEntryActivity>(link.setClassName(launcher.app, DeepLinkingEntryActivity::class.java.name))
        launcher.until { entry.isFinishing.takeIf { it } }
        assertNull(shadowOf(launcher.app).nextStartedActivity)
    }
}
