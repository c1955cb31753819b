package com.ixlemex.ixlemex.ui.activity.web

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.waitFor
import com.microsoft.clarity.uv.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The web page screen against the stand-in backend, which routes no page of the site. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        .also { System.setProperty(AppConfig.BASE_URL_SETTING, it.baseUrl()) }

    @After
    fun stop() {
        backend.stop()
        System.clearProperty(AppConfig.BASE_URL_SETTING)
    }

    /** Starts the screen and waits for the page its web view loads once the route lookup answered. */
    private fun loadedPage(intent: Intent): Pair<String?, CharSequence?> {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView))
        waitFor { webView.lastLoadedUrl != null }
        return webView.lastLoadedUrl to activity.title
    }

    @Test
    fun aPageTheServerDoesNotRouteOpensInTheWebView() {
        val page = backend.baseUrl() + "help/faq"
        val start = Intent(app, WebViewActivity::class.java).putExtra("url", page).putExtra("title", "Help")
        assertEquals(page to "Help", loadedPage(start))

        // A view link: its last path segment is the title, the segments before it the page of the site.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ixlemex://page/help/faq/Questions_And_Answers"))
            .setClass(app, WebViewActivity::class.java)
        assertEquals(AppConfig.f().m() + "/help/faq" to "Questions And Answers", loadedPage(link))
    }
}
