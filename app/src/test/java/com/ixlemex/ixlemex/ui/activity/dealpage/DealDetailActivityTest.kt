package com.ixlemex.ixlemex.ui.activity.dealpage

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.review.get.GetReviewActivity
import com.microsoft.clarity.uv.a_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The deal page of a signed-in customer, against the stand-in backend: its bookmark and its reviews button. */
@RunWith(RobolectricTestRunner::class)
class DealDetailActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        .also { System.setProperty(a_2.BASE_URL_SETTING, it.baseUrl()) }
    private val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork())

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(a_2.BASE_URL_SETTING)
    }

    private fun dealPage(productId: String): DealDetailActivity {
        repository.R0("1")
        repository.p1(CustomerInfo("1", null, "09120000000", null, null, false, 0))
        val start = Intent(app, DealDetailActivity::class.java).putExtra("productId", productId)
        val activity = Robolectric.buildActivity(DealDetailActivity::class.java, start).setup().get()
        val name = activity.findViewById<TextView>(R.id.deal_name)
        waitFor { !name.text.isNullOrEmpty() }
        return activity
    }

    @Test
    fun theReviewsButtonOpensTheFormForTheDealsVendor() {
        val activity = dealPage("1000")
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
}
