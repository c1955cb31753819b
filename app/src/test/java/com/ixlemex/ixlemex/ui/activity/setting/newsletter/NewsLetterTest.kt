/*
 * Walks a signed-out visitor's newsletter settings, each test with its own Launcher that is
 * stopped in finally. Turning the subscription switch on starts the e-mail input screen. There,
 * submitting an address must show the empty layout and keep that e-mail. In the second test a
 * subscription is already kept: the city row opens the city picker, Shiraz is chosen from the
 * drop-down and submitted, and the kept city's id must be 5.
 */
package com.ixlemex.ixlemex.ui.activity.setting.newsletter

import android.view.View
import android.view.inputmethod.CompletionInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Switch
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.NewsLetters
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.setting.cityselection.NewsLetterCitySelectionActivity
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
            // Checking the switch is what starts the input screen, whose intent launcher.next()
            // then hands over.
            page.findViewById<Switch>(R.id.switch_subscription).isChecked = true
            val input = launcher.open<NewsLettersEmailInputActivity>(launcher.next())
            // The class check fails if the switch started any other screen.
            assertEquals(NewsLettersEmailInputActivity::class.java, input.javaClass)

            input.findViewById<EditText>(R.id.email_edit_text).setText("guest@example.com")
            input.findViewById<View>(R.id.btn_submit).performClick()
            // The empty layout turning visible is the sign that the subscribe request has
            // finished.
            launcher.until { input.findViewById<View>(R.id.empty_layout).takeIf { it.visibility == View.VISIBLE } }
            assertEquals("guest@example.com", launcher.repository.J()!!.email)
        } finally {
            launcher.stop()
        }
    }

    @Test
    fun aGuestKeepsTheCityPickedForTheNewsletter() {
        val launcher = Launcher()
        try {
            launcher.repository.c0(NewsLetters().apply { email = "guest@example.com"; isSubscribe = true })
            val page = Robolectric.buildActivity(SubscribeNewsLetterActivity::class.java).setup().get()
            page.findViewById<View>(R.id.city_fill_layout).performClick()
            val cities = launcher.open<NewsLetterCitySelectionActivity>(launcher.next())
            val field = cities.findViewById<AutoCompleteTextView>(R.id.lbl_city)
            // The city list fills after the screen opens, so the wait is for Shiraz's position,
            // with a count of zero while no adapter is set.
            val shiraz = launcher.until { (0 until (field.adapter?.count ?: 0)).firstOrNull { field.adapter.getItem(it).toString() == "Shiraz" } }
            field.showDropDown()
            // takeIf turns false into null, so until keeps waiting until the popup shows.
            launcher.until { field.isPopupShowing.takeIf { it } } // the list of the drop-down laid out
            // onCommitCompletion clicks the popup row at the completion's position only while the
            // popup is showing, which is why the wait above comes first.
            field.onCommitCompletion(CompletionInfo(0, shiraz, null))
            cities.findViewById<View>(R.id.btn_submit).performClick()
            // The submit must keep the picked city, whose id must read 5.
            assertEquals(5, launcher.repository.J()!!.city?.id)
        } finally {
            launcher.stop()
        }
    }
}
