/*
 * Hosts the add-card flow in a navigation container: onCreate marks the add-card screen open in
 * shared app state, inflates the layout and routes by login and phone state, and onDestroy clears
 * that flag. Logged-in users go to the new-card fragment or, lacking a phone number, to the
 * phone-number screen; logged-out users see only the progress bar.
 */
package com.ixlemex.ixlemex.ui.activity.bank_cards.add_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import util.MapConfig as AppState
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import javax.inject.Inject

class AddBankCardActivity : BaseActivity<AddBankCardViewModel>() {
    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory
    /**
     * lateinit and assigned only in createViewModel; routeToNextStep throws
     * UninitializedPropertyAccessException if it runs before that assignment.
     */
    private lateinit var mAddBankCardViewModel: AddBankCardViewModel
    override fun getScreenName(): String {
        return "Add Card Activity"
    }

    private fun showContent() {
        // The !! throws if R.id.container holds no fragment, so both visibility helpers need the
        // fragment that the layout places in the container.
        ViewUtils.hide(findViewById<ProgressBar>(R.id.progress_bar))
        ViewUtils.show(
            supportFragmentManager.findFragmentById(R.id.container)!!.view
        )
    }

    private fun showLoading() {
        ViewUtils.show(findViewById<ProgressBar>(R.id.progress_bar))
        ViewUtils.hide(
            supportFragmentManager.findFragmentById(R.id.container)!!.view
        )
    }

    override fun createViewModel(): AddBankCardViewModel {
        mAddBankCardViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(AddBankCardViewModel::class.java)
        return mAddBankCardViewModel
    }

    fun routeToNextStep() {
        showContent()

        if (mAddBankCardViewModel.isLoggedIn()) {
            if (mAddBankCardViewModel.hasPhoneNumber()) {
                Navigation.findNavController(this, R.id.container)
                    .navigate(R.id.action_global_addNewBankCardFragment)
                showContent()
            } else {
                // Navigate to phone input
                Navigation.findNavController(this, R.id.container)
                    .navigate(R.id.action_global_navigation_change_phonenumber)
                showContent()
            }
        } else {
            // Not logged in: the progress bar stays visible, the container stays hidden and no
            // navigation happens.
            showLoading()
        }
    }

    override fun onBackPressed() {
        // When this activity is the root of its task, HomeActivity is started before finishing, so
        // back leads home instead of closing the task.
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppState.setAddCardOpen(true)
        setContentView(R.layout.activity_add_bank_card)
        routeToNextStep()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppState.setAddCardOpen(false)
    }

    fun setupListeners() {}

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AddBankCardActivity::class.java)
            context.startActivity(intent)
        }
    }
}
