/*
 * Picks which add-card screen to show. On creation the activity sets a shared screen-active flag,
 * loads the layout and asks the view model whether a user is logged in and has a mobile number. A
 * logged-in user with a number is sent to the new-bank-card destination. One without a number is
 * sent to the change-phone-number destination. In both cases the progress bar is swapped back for
 * the container. The flag is cleared again in onDestroy.
 */
package com.ixlemex.ixlemex.ui.activity.bank_cards.addbankcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.Navigation
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import kotlinx.android.synthetic.main.activity_add_bank_card.*

class AddBankCardActivity : BaseActivity() {

    private val viewModel: AddBankCardViewModel by viewModels()

    companion object {

        fun start(context: Context) {
            var intent = Intent(context, AddBankCardActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getScreenName(): String {
        return "Add Card Activity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppConstants.screenState.isActive = true
        // The layout must be set before checkLoginAndNavigate, which uses the progress and
        // container views and looks up the nav controller on R.id.container.
        setContentView(R.layout.activity_add_bank_card)
        checkLoginAndNavigate()
        initViews()
    }
    override fun onDestroy() {
        super.onDestroy()
        AppConstants.screenState.isActive = false
    }

    fun initViews() {

    }

    private fun hideProgress() {
        ViewUtils.hide(progressBarView)
        ViewUtils.show(container.requireView())
    }

    private fun showProgress() {
        ViewUtils.show(progressBarView)
        ViewUtils.hide(container.requireView())
    }


    fun checkLoginAndNavigate() {
        showProgress()
        if (viewModel.isUserLoggedIn()) {
            if(viewModel.hasMobileNumber()) {
                Navigation.findNavController(this, R.id.container).navigate(R.id.action_global_addNewBankCardFragment)
                hideProgress()
            } else {
                Navigation.findNavController(this, R.id.container).navigate(R.id.action_global_navigation_change_phonenumber)
                hideProgress()
            }

        } else {
            // When no user is logged in, progress stays shown and no destination is opened.
            showProgress()
        }

    }

    override fun onBackPressed() {
        // As the task's root this screen has nothing beneath it, so back opens HomeActivity and
        // finishes this one.
        if (isTaskRoot) {
            startActivity(Intent(this@AddBankCardActivity, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
