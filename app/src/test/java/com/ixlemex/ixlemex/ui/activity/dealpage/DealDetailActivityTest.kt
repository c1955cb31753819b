package com.ixlemex.ixlemex.ui.activity.dealpage

import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.DealPage
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.gallery.ImageGalleryActivity
import com.ixlemex.ixlemex.ui.activity.views
import com.ixlemex.ixlemex.ui.activity.review.get.GetReviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The deal page of a signed-in customer, against the stand-in backend: its bookmark, its reviews button and its gallery. */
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
        assertNotEquals(0, activity.findViewById<View>(R.id.questions_layout).height)
        activity.findViewById<View>(R.id.reviews_button).performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(GetReviewActivity::class.java.name, form.component!!.className)
        assertEquals("100" to "Sample Cafe", form.getStringExtra("vendor_id") to form.getStringExtra("vendor_name"))
    }

    @Test
    fun theBookmarkSavesTheDealAndADealNeedNotHaveACategory() {
        val activity = dealPage("1000")
        activity.findViewById<View>(R.id.bookmark_button).performClick()
        assertEquals(true, repository.H0("1000"))
        assertEquals(null, util.CategoryUtils.getMainCategoryId(emptyList()))
    }

    @Test
    fun aPictureTapOpensTheGalleryWhosePictureFillsItsPage() {
        val activity = dealPage("1000")
        views(activity.findViewById(R.id.view_pager)).filterIsInstance<ImageView>().first().performClick()
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val picture = gallery.findViewById<View>(R.id.fragmentImageGalleryPager_NIV_backImage)
        assertEquals(gallery.findViewById<View>(R.id.vp_background).height, picture.height)
    }
}
