/*
 * Hosts the wallet screens in a navigation host fragment and keeps the toolbar title in step with
 * the current destination's label. A VIEW intent opened without a logged-in user launches sign-in
 * on top of the wallet. Back from a task where this is the only activity opens home instead of
 * leaving the app.
 */
package com.ixlemex.ixlemex.ui.activity.wallet

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.NavHostFragment
import com.balysv.materialmenu.MaterialMenuView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.microsoft.clarity.uv.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class WalletActivity : Hilt_WalletActivity() {

    private val viewModel : WalletViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)
        checkDeepLinkSignIn()
        refreshNavigation()
    }

    private fun checkDeepLinkSignIn() {
        val intent = getIntent()
        // Only VIEW intents trigger this; sign-in opens over the wallet, which stays underneath.
        if (Intent.ACTION_VIEW == intent.action && !viewModel.isLoggedIn) {
            SignInActivity.start(this, false, "wallet")
        }
    }

    fun refreshNavigation() {
        setupNavigation()
    }

    fun setupNavigation() {
        findViewById<MaterialMenuView>(R.id.iv_MenuView).setOnClickListener {
            onBackPressed()
        }
        // The container must hold a NavHostFragment, or this cast throws.
        val navController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        // Reads the label from the controller's current destination each time it changes; a null
        // label clears the title.
        navController.addOnDestinationChangedListener { _, _, _ ->
            findViewById<AppCompatTextView>(R.id.lbl_title).text =
                navController.currentDestination?.label
        }
    }

    override fun onBackPressed() {
        // When the wallet was opened alone in its task, for example through a VIEW intent, back
        // goes to home rather than closing the app.
        if (isTaskRoot) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun getScreenName(): String {
        return "Wallet Activity"
    }

    companion object {
        fun start(context: Context) {
            Logger.trace()
            val intent = Intent(context, WalletActivity::class.java)
            context.startActivity(intent)
        }
    }
}
