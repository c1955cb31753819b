/*
 * Opens DealDetailActivity for a seeded product through DealPage and checks where its taps lead:
 * the next started activity and its extras, the latest dialog, and views shown in place of the
 * loading frame. Product 1000 is a plain deal, and 1008 is a grouped one with two options. The
 * expected vendor and option names must match the backend's seed data. The gallery test builds the
 * started activity itself and idles the main looper before it compares heights, so pending layout
 * work has run.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.DealPage
import com.ixlemex.ixlemex.ui.activity.views
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.gallery.ImageGalleryActivity
import com.ixlemex.ixlemex.ui.activity.review.get.GetReviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The deal page of a signed-in customer, against the stand-in backend: its bookmark, its reviews button, its gallery and a grouped deal's options. */
@RunWith(RobolectricTestRunner::class)
class DealDetailActivityTest {
    private val page = DealPage()
    private val repository = page.repository

    @After
    fun stop() = page.stop()

    private fun dealPage(productId: String) = page.open(DealDetailActivity::class.java, productId, R.id.deal_name)

    @Test
    fun theReviewsButtonOpensTheFormForTheDealsVendor() {
        val activity = dealPage("1000")
        // A nonzero height means the questions section was measured and laid out before the click.
        assertNotEquals(0, activity.findViewById<View>(R.id.questions_layout).height)
        activity.findViewById<View>(R.id.reviews_button).performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(GetReviewActivity::class.java.name, form.component!!.className)
        // Vendor id and name are compared as one pair, so a failure shows both values.
        assertEquals("100" to "Sample Cafe", form.getStringExtra("vendor_id") to form.getStringExtra("vendor_name"))
    }

    @Test
    fun aLoadedDealShowsItsPageInPlaceOfTheSkeleton() {
        val activity = dealPage("1000")
        // Both flags are compared together: the deal name must be shown and the loading frame
        // hidden.
        assertEquals(true to false, activity.findViewById<View>(R.id.deal_name).isShown to activity.findViewById<View>(R.id.loading_frame).isShown)
    }

    @Test
    fun aGroupedDealsBasketButtonOffersItsOptions() {
        val activity = dealPage("1008")
        activity.findViewById<View>(R.id.add_to_cart_btn_layout).performClick()
        // getLatestDialog returns the last dialog shown. The cast fails if the click showed
        // anything other than a BottomSheetDialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // views walks the sheet window's decor view, and single() requires exactly one ListView in
        // it.
        val options = views(sheet.window!!.decorView).filterIsInstance<ListView>().single().adapter
        // Each option is compared by its item's toString, in adapter order.
        assertEquals(listOf("Massage at Sample Spa", "Sauna at Sample Spa"), (0 until options.count).map { options.getItem(it).toString() })
    }

    @Test
    fun theBookmarkSavesTheDealAndADealNeedNotHaveACategory() {
        val activity = dealPage("1000")
        activity.findViewById<View>(R.id.bookmark_button).performClick()
        assertEquals(true, repository.H0("1000"))
        // CategoryUtils is called directly with an empty list, which is expected to give null
        // rather than throw.
        assertEquals(null, util.CategoryUtils.getMainCategoryId(emptyList()))
    }

    @Test
    fun aPictureTapOpensTheGalleryWhosePictureFillsItsPage() {
        val activity = dealPage("1000")
        // Taps the first ImageView found under the pager, which is expected to start the gallery.
        views(activity.findViewById(R.id.view_pager)).filterIsInstance<ImageView>().first().performClick()
        // Robolectric only records the started intent, so the test builds the gallery from that
        // intent to give it the same extras.
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val picture = gallery.findViewById<View>(R.id.fragmentImageGalleryPager_NIV_backImage)
        assertEquals(gallery.findViewById<View>(R.id.vp_background).height, picture.height)
    }
}
