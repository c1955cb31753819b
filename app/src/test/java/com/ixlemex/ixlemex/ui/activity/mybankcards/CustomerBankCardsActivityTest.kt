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

/** My cards: the customer's cards are listed; a valid card number is added, with its success page, and listed on return. */
@RunWith(RobolectricTestRunner::class)
class CustomerBankCardsActivityTest {
    @Test
    fun theCardsAreListedAndAValidCardIsAddedWithItsSuccessPage() {
        val signedIn = SignedIn()
        try {
            val screen = Robolectric.buildActivity(CustomerBankCardsActivity::class.java).setup()
            val list = screen.get()
            val cards = list.findViewById<RecyclerView>(R.id.rc_data)
            signedIn.waitFor { cards.adapter!!.itemCount > 0 }
            val before = cards.adapter!!.itemCount

            list.findViewById<View>(R.id.mcv_add_card_bottom).performClick()
            val add = Robolectric.buildActivity(AddBankCardActivity::class.java, shadowOf(signedIn.app).nextStartedActivity).setup().get()
            val host = add.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            page.findViewById<TextView>(R.id.txt_credit_card).text = "6037 9912 3456 7890"
            page.findViewById<View>(R.id.save_btn_layout).performClick()
            signedIn.waitFor { host.navController.currentDestination!!.id == R.id.addNewBankCardSuccessPageFragment }
            assertEquals(R.id.addNewBankCardSuccessPageFragment, host.navController.currentDestination!!.id)
            add.finish()
            screen.pause().resume()
            signedIn.waitFor { cards.adapter!!.itemCount > before }
            assertEquals(before + 1, cards.adapter!!.itemCount)
        } finally {
            signedIn.stop()
        }
    }
}
