/*
 * Hosts the add-bank-card flow inside a NavHostFragment. onCreate calls AppConfig.a.n(true) and
 * onDestroy calls AppConfig.a.n(false), so the two calls bracket the activity's life. Between
 * them, the activity inflates its layout and asks AddBankCardViewModel whether a user is logged in
 * and has a phone number, which picks the first destination. checkCardAndNavigate calls
 * showProgress before routing and hideProgress on every branch.
 */
package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity

class AddBankCardActivity : BaseBankCardActivity() {

    companion object {
        private val TAG = AddBankCardActivity::class.java.simpleName

        /**
         * The intent carries no extras, because onCreate decides the route itself.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddBankCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<AddBankCardViewModel>()

    override fun getScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConfig.a.n(true)
        setContentView(R.layout.activity_add_bank_card)
        // This must run after setContentView, because it looks up R.id.container and the
        // ViewIds.c5 progress bar in the inflated layout.
        checkCardAndNavigate()

        initViews()
    }

    fun initViews() {
    }

    // Opens the add-card screen if the user has a phone number, otherwise the change-phone-number screen.
    fun checkCardAndNavigate() {
        showProgress()
        // If no user is logged in, no navigation is attempted and only hideProgress runs.
        if (viewModel.isUserLoggedIn()) {
            if (viewModel.hasPhoneNumber()) {
                try {
                    // If the container is missing or is not a NavHostFragment, the cast throws.
                    // The catch logs the error, and hideProgress still runs afterwards.
                    val findNavController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
                    findNavController.navigate(R.id.action_global_addNewBankCardFragment)
                } catch (e: Exception) {
                    Logger.b(TAG, e.stackTraceToString())
                }
                hideProgress()
            } else {
                try {
                    val findNavController = (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
                    findNavController.navigate(R.id.action_global_navigation_change_phonenumber)
                } catch (e: Exception) {
                    Logger.b(TAG, e.stackTraceToString())
                }
                hideProgress()
            }
        } else {
            hideProgress()
        }
    }

    override fun onBackPressed() {
        // When nothing sits beneath this activity in the task, back starts HomeActivity and
        // finishes this screen, so it lands on home instead of closing the task.
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppConfig.a.n(false)
    }

    private fun showProgress() {
        ViewVisibility.c(findViewById<ProgressBar>(ViewIds.c5))
    }

    private fun hideProgress() {
        ViewVisibility.a(findViewById<ProgressBar>(ViewIds.c5))
    }
}
