/*
 * Covers the customer's bank card list, reached through a SignedIn fixture. Both tests poll the
 * rc_data list through signedIn.waitFor and stop the fixture in finally, so a failing assertion
 * still releases it. The add test builds AddBankCardActivity from the intent that the tap
 * recorded. It fills the card number on the nav host's current page and waits for the success
 * destination. It then pauses and resumes the list screen and expects exactly one more row. The
 * delete test lays the list out to reach its rows, removes the second of two cards through its
 * dialog and checks the card that remains.
 */
package com.ixlemex.ixlemex.ui.activity.mybankcards

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** My cards: the customer's cards are listed; a valid card number is added, with its success page, and listed on return; one delete tap asks once, and a card confirmed deleted leaves the list. */
@RunWith(RobolectricTestRunner::class)
class CustomerBankCardsActivityTest {
    @Test
    fun theCardsAreListedAndAValidCardIsAddedWithItsSuccessPage() {
        val signedIn = SignedIn()
        try {
            // The controller is kept, not just the activity, so the screen can be paused and
            // resumed later.
            val screen = Robolectric.buildActivity(CustomerBankCardsActivity::class.java).setup()
            val list = screen.get()
            val cards = list.findViewById<RecyclerView>(R.id.rc_data)
            signedIn.waitFor { cards.adapter!!.itemCount > 0 }
            // The count before adding is the baseline, and the test expects exactly one more.
            val before = cards.adapter!!.itemCount

            list.findViewById<View>(R.id.mcv_add_card_bottom).performClick()
            // Robolectric does not launch the add screen, so it is built from the intent that the
            // click recorded on the application.
            val add = Robolectric.buildActivity(AddBankCardActivity::class.java, shadowOf(signedIn.app).nextStartedActivity).setup().get()
            val host = add.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            // The primary navigation fragment is the current page of the add flow, and requireView
            // fails if that page has no view yet.
            val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            page.findViewById<TextView>(R.id.txt_credit_card).text = "6037 9912 3456 7890"
            page.findViewById<View>(R.id.save_btn_layout).performClick()
            // Saving is asynchronous, and reaching the success destination is the sign that the
            // number was accepted.
            signedIn.waitFor { host.navController.currentDestination!!.id == R.id.addNewBankCardSuccessPageFragment }
            assertEquals(R.id.addNewBankCardSuccessPageFragment, host.navController.currentDestination!!.id)
            add.finish()
            // Pause then resume runs the list screen's resume path again, which is when the new
            // card shows up.
            screen.pause().resume()
            signedIn.waitFor { cards.adapter!!.itemCount > before }
            assertEquals(before + 1, cards.adapter!!.itemCount)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aCardConfirmedDeletedLeavesTheList() {
        val signedIn = SignedIn()
        try {
            val list = Robolectric.buildActivity(CustomerBankCardsActivity::class.java).setup().get()
            val cards = list.findViewById<RecyclerView>(R.id.rc_data)
            // A RecyclerView makes no child views until it is measured and laid out, so each
            // lookup lays it out at 1080x1920 first. With nothing scrolled, the child index
            // matches the adapter position.
            fun row(position: Int): View {
                cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                cards.layout(0, 0, 1080, 1920)
                return cards.getChildAt(position)
            }
            // The account starts with exactly two cards, so deleting index 1 leaves index 0.
            signedIn.waitFor { cards.adapter!!.itemCount == 2 }
            row(1).findViewById<View>(R.id.delete_btn).performClick()
            // A single shown dialog shows that one tap asks only once.
            assertEquals(1, ShadowDialog.getShownDialogs().size)
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            signedIn.waitFor { cards.adapter!!.itemCount == 1 }
            assertEquals(1, cards.adapter!!.itemCount)
            // The number that remains is masked: 603799******1234 keeps the first six and the last
            // four digits.
            assertEquals("603799******1234", row(0).findViewById<TextView>(R.id.lbl_bank_card_number).text.toString())
        } finally {
            signedIn.stop()
        }
    }
}
