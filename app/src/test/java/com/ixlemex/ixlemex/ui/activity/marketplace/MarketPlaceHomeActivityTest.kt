/*
 * Drives the marketplace from a coupon deal. A DealActivity for product 8000 finishes itself, and
 * the test rebuilds the marketplace from the intent that the deal recorded. The helper then walks
 * the category, vendor and coupon lists. For each list it waits for bound rows, reads their texts
 * and taps the first row, so each list depends on the previous tap. The test ends by checking the
 * code dialog and the link that its positive button opens.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.DealPage
import com.ixlemex.ixlemex.ui.activity.deal_detail.DealActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The marketplace as the deal page opens it for a deal of the coupon category (404), against the
 * stand-in backend: its categories, a category's shops, a shop's coupons and a coupon's code.
 */
@RunWith(RobolectricTestRunner::class)
class MarketPlaceHomeActivityTest {
    /**
     * Holds the app and repository for the test, and must be stopped after each test.
     */
    private val page = DealPage()

    @After
    fun stop() = page.stop()

    /** Waits for the list [id] of [activity] to show rows; their first texts, and taps row [tap]. */
    private fun showAndTap(activity: MarketPlaceHomeActivity, id: Int, tap: Int): List<String> {
        // Waiting for the holder at position 0, rather than for an item count, makes sure rows are
        // bound before they are read.
        waitFor { activity.findViewById<RecyclerView>(id)?.findViewHolderForAdapterPosition(0) != null }
        val list = activity.findViewById<RecyclerView>(id)
        // A row with no holder makes the !! fail. Each row's text comes from the row itself when
        // it is a TextView, else from the vendor name, else from the product name, so one helper
        // serves all three lists.
        val texts = (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            (row as? TextView ?: row.findViewById<TextView>(R.id.market_place_vendor_name) ?: row.findViewById<TextView>(R.id.market_place_product_name)).text.toString()
        }
        // The tap comes after the reading, so the returned texts describe the list before the
        // screen moves on.
        list.findViewHolderForAdapterPosition(tap)!!.itemView.performClick()
        return texts
    }

    @Test
    fun aCouponDealOpensTheMarketplaceWhoseCategoryShopAndCouponShowTheCode() {
        // Set before the deal page is built, so the page finds it when it starts.
        page.repository.R0("1")
        val deal = Robolectric.buildActivity(DealActivity::class.java, Intent(page.app, DealActivity::class.java).putExtra("productId", "8000")).setup().get()
        // The deal page finishes as it hands off to the marketplace, and the marketplace is built
        // from the intent that it started.
        waitFor { deal.isFinishing }
        val market = Robolectric.buildActivity(MarketPlaceHomeActivity::class.java, shadowOf(deal).nextStartedActivity).setup().get()

        // Index 0 picks Clothing here, then Sample Wear in the next list, then that shop's only
        // coupon.
        assertEquals(listOf("Clothing", "Electronics"), showAndTap(market, R.id.categories_list, 0))
        assertEquals(listOf("Sample Wear"), showAndTap(market, R.id.vendors_recyclerview, 0))
        assertEquals(listOf("20% off every order at Sample Wear"), showAndTap(market, R.id.coupons_recyclerview, 0))
        // The vendor header shows the shop picked in the second step.
        assertEquals("Sample Wear", market.findViewById<TextView>(R.id.vendor_name).text.toString())

        // Idling the main looper runs the posted work, so the code dialog exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val code = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is read through the framework's own message view of the AlertDialog.
        assertEquals("D8000", code.findViewById<TextView>(android.R.id.message)!!.text.toString())
        code.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A second idle lets the click's work run, so the offer link has been started before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://wear.example/offer", shadowOf(market).nextStartedActivity.dataString)
    }
}
