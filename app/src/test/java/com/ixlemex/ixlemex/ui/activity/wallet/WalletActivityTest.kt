package com.ixlemex.ixlemex.ui.activity.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The wallet, as the POS buying guide's last step opens it: the balance and its cashable part, and
 * the cash-out page that takes the cashable amount, and a request sent from it in the requests list and
 * the transactions.
 */
@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {
    @Test
    fun theGuidesLastStepOpensTheBalanceAndItsCashOut() {
        val signedIn = SignedIn()
        try {
            val guide = Robolectric.buildActivity(CashbackPosBuyingGuideActivity::class.java,
                Intent(signedIn.app, CashbackPosBuyingGuideActivity::class.java).putParcelableArrayListExtra("poses_list", arrayListOf())).setup().get()
            val steps = guide.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            steps.navController.navigate(R.id.cashbackPosBuyingGuideStep4Fragment)
            shadowOf(Looper.getMainLooper()).idle()
            steps.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.btn_next).performClick()

            val wallet = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(signedIn.app).nextStartedActivity).setup().get()
            val host = wallet.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            val balance = wallet.findViewById<TextView>(R.id.lbl_wallet_balance_amount)
            signedIn.waitFor { balance.text.isNotEmpty() }
            assertEquals("۵۰,۰۰۰", balance.text.toString())
            assertEquals("۳۰,۰۰۰", wallet.findViewById<TextView>(R.id.lbl_offline_cashback_balance_amount).text.toString())

            wallet.findViewById<View>(R.id.btn_cashout).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.walletCashoutFragment, host.navController.currentDestination!!.id)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aCashOutJoinsTheRequestsAndTheTransactions() {
        val signedIn = SignedIn()
        try {
            WalletActivity.start(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
            val wallet = Robolectric.buildActivity(WalletActivity::class.java, shadowOf(signedIn.app).nextStartedActivity).setup().get()
            val host = wallet.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            signedIn.waitFor { wallet.findViewById<TextView>(R.id.lbl_wallet_balance_amount).text.toString() == "۵۰,۰۰۰" }
            wallet.findViewById<View>(R.id.btn_cashout).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            wallet.findViewById<EditText>(R.id.txt_amount).setText("2000")
            wallet.findViewById<EditText>(R.id.txt_sheba).setText("000000000000000000000001")
            wallet.findViewById<View>(R.id.btn_cashout).performClick()
            signedIn.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_back)!!

            ShadowDialog.getLatestDialog().dismiss()
            host.navController.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
            wallet.findViewById<View>(R.id.btn_cashouts_list).performClick()
            signedIn.waitFor { wallet.findViewById<RecyclerView>(R.id.rcv_transactions)?.adapter?.itemCount == 2 }
            assertEquals(2, wallet.findViewById<RecyclerView>(R.id.rcv_transactions).adapter!!.itemCount)

            host.navController.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
            wallet.findViewById<View>(R.id.btn_transactions).performClick()
            signedIn.waitFor { wallet.findViewById<RecyclerView>(R.id.rcv_transactions)?.adapter?.itemCount == 3 }
            assertEquals(3, wallet.findViewById<RecyclerView>(R.id.rcv_transactions).adapter!!.itemCount)
        } finally {
            signedIn.stop()
        }
    }
}
