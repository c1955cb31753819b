/*
 * Starts a local backend from the seed file, points the app's base URL at it, and opens the review
 * list for vendor 100 from a bare activity. Tapping write review must start the web view activity.
 * Once that activity is built from the intent, the URL its WebView loads must begin with the
 * vendor's review form address in plain form. The property is cleared and the backend stopped in
 * finally.
 */
package com.ixlemex.ixlemex.ui.activity.review

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.review.list.old.ReviewListActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.microsoft.clarity.uv.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The review list's write-review button: the web page it opens is the review form's address, not its Base64. */
@RunWith(RobolectricTestRunner::class)
class ReviewListActivityTest {
    @Test
    fun writeReviewOpensTheReviewFormPage() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        // Set before IxlemexNetwork() is constructed below, which is given no address of its own.
        System.setProperty(AppConfig.BASE_URL_SETTING, backend.baseUrl())
        try {
            val app: Application = ApplicationProvider.getApplicationContext()
            com.microsoft.clarity.po.b(app, IxlemexNetwork()).p1(CustomerInfo("1", null, "09120000000", null, null, false, 0))
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            // The first argument, 100, is the id the expected URL carries in its path.
            ReviewListActivity.startActivity(host, "100", "1000", "Sample Cafe", false)
            val list = Robolectric.buildActivity(ReviewListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            list.findViewById<View>(R.id.submit_review_button).performClick()
            // The web page intent is read from the list activity's own shadow.
            val page = shadowOf(list).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)

            val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
            val webView = shadowOf(web.findViewById<WebView>(R.id.webView))
            // The page may load after setup returns, so the wait is on the WebView's last loaded
            // URL.
            waitFor { webView.lastLoadedUrl != null }
            // startsWith leaves any further query parameters free; an encoded address would not
            // begin with this readable prefix.
            assertEquals(true, webView.lastLoadedUrl!!.startsWith("https://deals.example/review/100?type=vendor_core"))
        } finally {
            System.clearProperty(AppConfig.BASE_URL_SETTING)
            backend.stop()
        }
    }
}
