package com.ixlemex.ixlemex.ui.activity.wallet

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.ui.activity.wallet.transactions.WalletTransactionsViewModel
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The wallet: it opens only for a signed-in customer, and a failed transactions load says so. */
@RunWith(RobolectricTestRunner::class)
class WalletViewModelsTest {
    private val repository = com.microsoft.clarity.po.b(
        ApplicationProvider.getApplicationContext<Context>(), IxlemexNetwork("http://127.0.0.1:9/")
    )
    private val schedulers = object : com.microsoft.clarity.ip.SchedulerProvider() {
        override fun a(): Scheduler = Schedulers.trampoline()
        override fun b(): Scheduler = Schedulers.trampoline()
    }

    @Test
    fun theWalletKnowsWhetherTheCustomerIsSignedIn() {
        val viewModel = WalletViewModel(repository, schedulers, com.microsoft.clarity.dp.EventTracker())
        assertFalse(viewModel.isLoggedIn)
        repository.p1(CustomerInfo("7", "user@example.com", "09120000000", "Sample", "User", false, 0))
        assertTrue(viewModel.isLoggedIn)
    }

    @Test
    fun aFailedTransactionsLoadShowsTheConnectionError() {
        val viewModel = WalletTransactionsViewModel(repository, schedulers, com.microsoft.clarity.dp.EventTracker())
        val calls = mutableListOf<Any>()
        val view = object : com.microsoft.clarity.iv.BaseNavigator {
            override fun S() { calls += "S" }
            override fun V() { calls += "V" }
            override fun Y() { calls += "Y" }
            override fun F0(loading: Boolean?) { calls += "F0" }
            override fun L0(message: Any, e: Throwable?) { calls += message }
        }
        viewModel.v(view)
        viewModel.fetchTransactions()
        assertEquals(listOf("F0", R.string.net_connection_error, "V"), calls)
    }
}
