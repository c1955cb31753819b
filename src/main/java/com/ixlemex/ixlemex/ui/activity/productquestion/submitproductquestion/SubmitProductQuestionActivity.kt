/*
 * Screen where the user writes a question about one product and submits it. launch puts the
 * product id into the intent, and onCreate reads it back before wiring the views. The submit
 * button is enabled only while the trimmed text is non-empty. A click hides the keyboard and
 * passes the trimmed text and the id to the view model. The view model then drives the screen
 * through the navigator overrides: F0 locks the button and shows progress, Y restores both, and e
 * closes the screen.
 */
package com.ixlemex.ixlemex.ui.activity.productquestion.submitproductquestion

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.microsoft.clarity.ht.SubmitProductQuestionNavigator
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SubmitProductQuestionActivity : Hilt_SubmitProductQuestionActivity(), SubmitProductQuestionNavigator {
    /**
     * These getters call findViewById on every access, so they return null until setContentView
     * has run in onCreate.
     */
    private val question get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.question)
    private val submit_button_layout get() = findViewById<com.google.android.material.button.MaterialButton>(R.id.submit_button_layout)
    private val progressBar get() = findViewById<View>(R.id.progress_bar)

    override fun getScreenName(): String {
        return "add comment page"
    }
    /**
     * It is assigned only in readProductId. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productId: String
    private val viewModel: SubmitProductQuestionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_product_question)
        super.setToolbarTitle(getString(R.string.add_new_comment))

        // setContentView must come before these calls because setupListeners reads views through
        // the getters.
        readProductId()
        setupListeners()
        attachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        eventTracker().e(this)
    }

    private fun attachView() {
        eventTracker().d(this)
    }

    private fun readProductId() {
        // The key must match the one used in launch. If the extra is missing, the !! throws and
        // the activity crashes during creation.
        intent?.let { productId = it.getStringExtra("com.ixlemex.ixlemex_productId")!! }
    }

    private fun setupListeners() {
        viewModel.v(this)
        setupCloseIcon()
        updateSubmitButton()

        submit_button_layout.setOnClickListener(View.OnClickListener { v: View? ->
            submitQuestion()
        })

        TextWatcherUtils.b(question) { updateSubmitButton() }
    }

    private fun updateSubmitButton() {
        // Input of only whitespace counts as empty. For example, "   " trims to "", which selects
        // the grey background and disables the button.
        val haveText = question.text.toString().trim().isNotEmpty()
        val bg = if (haveText) R.drawable.bg_round_5_secondary_color else R.drawable.grey_button
        ResourceUtils.c(submit_button_layout, ResourceUtils.b(applicationContext, bg))
        submit_button_layout.isEnabled = haveText
    }

    private fun setupCloseIcon() {
        val closeIcon = resources.getDrawable(R.drawable.ic_close)
        closeIcon.setColorFilter(
            ContextCompat.getColor(this, R.color.black),
            PorterDuff.Mode.SRC_IN
        )
        // This throws if the activity has no action bar at this point.
        supportActionBar!!.setHomeAsUpIndicator(closeIcon)
    }

    private fun submitQuestion() {
        KeyboardUtils.a(this)
        val question = this.question.text.toString().trim()
        viewModel.submitQuestion(question, productId)
    }

    companion object LAUNCHER {
        fun launch(context: Context, productId: String) {
            Logger.e()
            val activityIntent =
                Intent(context, SubmitProductQuestionActivity::class.java)
            // This is the same key that readProductId reads.
            activityIntent.putExtra("com.ixlemex.ixlemex_productId", productId)
            context.startActivity(activityIntent)
        }
    }

    override fun S() {
    }

    override fun V() {
    }

    /**
     * Runs when a submit starts. Disabling the button here stops repeated taps from sending
     * duplicate requests while one is in flight.
     */
    override fun F0(isPaginationRequest: Boolean?) {
        submit_button_layout?.isEnabled = false
        submit_button_layout?.let { ViewVisibility.b(it) }
        progressBar?.let { ViewVisibility.c(it) }
    }

    /**
     * Runs after both success and error. It re-derives the enabled state from the current text
     * instead of simply enabling the button.
     */
    override fun Y() {
        updateSubmitButton()
        submit_button_layout?.let { ViewVisibility.b(it) }
        progressBar?.let { ViewVisibility.a(it) }
    }

    override fun L0(message: Any, err: Throwable?) {
        super.L0(message, err)
    }

    /**
     * In the shown code this is called only after a successful submit, so the screen closes only
     * on success.
     */
    override fun e() {
        this.finish()
    }
}
