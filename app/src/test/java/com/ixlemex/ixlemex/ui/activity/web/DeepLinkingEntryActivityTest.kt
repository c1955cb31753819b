package com.ixlemex.ixlemex.ui.activity.web

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A link to the shop's site, opened from a browser, lands on the app's deep-link entry. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkingEntryActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun aLinkToTheSiteOpensTheEntryScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/deal/10"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkingEntryActivity::class.java.name, target)

        val activity = Robolectric.buildActivity(DeepLinkingEntryActivity::class.java, link.setClassName(app, target)).setup().get()
        assertFalse(activity.isFinishing)
    }
}
