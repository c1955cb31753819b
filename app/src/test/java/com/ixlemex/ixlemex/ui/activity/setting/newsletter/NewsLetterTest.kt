package com.ixlemex.ixlemex.ui.activity.setting.newsletter

import android.view.View
import android.widget.EditText
import android.widget.Switch
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.setting.newsletter.mailinput.NewsLettersEmailInputActivity
import com.ixlemex.ixlemex.ui.activity.setting.newsletter.subscribe.SubscribeNewsLetterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The newsletters of a signed-out visitor: the switch asks for an e-mail, which is subscribed and kept. */
@RunWith(RobolectricTestRunner::class)
class NewsLetterTest {
    @Test
    fun aGuestSubscribesByTheEmailEntered() {
        val launcher = Launcher()
        try {
            val page = Robolectric.buildActivity(SubscribeNewsLetterActivity::class.java).setup().get()
            page.findViewById<Switch>(R.id.switch_subscription).isChecked = true
            val input = launcher.open<NewsLettersEmailInputActivity>(launcher.next())
            assertEquals(NewsLettersEmailInputActivity::class.java, input.javaClass)

            input.findViewById<EditText>(R.id.email_edit_text).setText("guest@example.com")
            input.findViewById<View>(R.id.btn_submit).performClick()
            launcher.until { input.findViewById<View>(R.id.empty_layout).takeIf { it.visibility == View.VISIBLE } }
            assertEquals("guest@example.com", launcher.repository.J()!!.email)
        } finally {
            launcher.stop()
        }
    }
}
