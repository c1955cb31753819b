/*
 * Lets a signed-in user type a question about one product and send it. The product id comes from
 * the extra that start writes. The typed text is trimmed and passed with that id to the view
 * model's submitQuestion. The submit button is enabled only while the trimmed text is non-empty,
 * and it is checked again after each text change and when loading ends. The activity registers
 * with the event bus in onCreate and unregisters in onDestroy, so the two stay paired over its
 * lifetime.
 */
package com.ixlemex.ixlemex.ui.activity.comment.add_comment

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.microsoft.clarity.uv.ResourceUtils as DrawableUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.hideView
import com.ixlemex.ixlemex.utils.onTextChanged
import com.ixlemex.ixlemex.utils.showView
import com.ixlemex.ixlemex.utils.toggleVisibility

import kotlinx.android.synthetic.main.activity_submit_product_question.*
import javax.inject.Inject

class SubmitProductQuestionActivity : BaseActivity<SubmitProductQuestionViewModel>(), SubmitProductQuestionView {

    companion object {
        fun start(context: Context, productId: String) {
            Logger.trace()
            val intent = Intent(context, SubmitProductQuestionActivity::class.java).apply {
                putExtra("com.ixlemex.ixlemex_productId", productId)
            }
            context.startActivity(intent)
        }

    }


    private lateinit var mSubmitProductQuestionViewModel: SubmitProductQuestionViewModel


    private lateinit var productId: String

    private fun readProductId() {
        if (intent != null) {
            // If intent were null, productId would stay unset and the first submit would throw
            // UninitializedPropertyAccessException; a missing extra instead throws a
            // NullPointerException here.
            productId = intent.getStringExtra("com.ixlemex.ixlemex_productId")!!
        }
    }

    private fun submitQuestion() {
        KeyboardUtils.hideKeyboard(this)
        val questionText = question.text.toString()
        // Only trimmed text is sent, so leading and trailing whitespace never reaches the view
        // model; the keyboard is hidden before the request starts.
        mSubmitProductQuestionViewModel.submitQuestion(questionText.trim(), productId)

    }

    private fun updateSubmitButton() {
        // Whitespace-only input such as "   " trims to empty, so the button gets the grey
        // background and stays disabled.
        val isButtonEnabled = question.text.toString().trim().isNotEmpty()
        val drawable = if (isButtonEnabled) R.drawable.bg_round_5_secondary_color else R.drawable.grey_button
        DrawableUtils.setBackground(submit_button_layout, DrawableUtils.getDrawable(applicationContext, drawable))
        submit_button_layout.isEnabled = isButtonEnabled
    }

    private fun setCloseIcon() {
        val upArrow = resources.getDrawable(R.drawable.ic_close)
        // SRC_IN keeps the icon's alpha shape and paints every visible pixel black.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
    }

    private fun setupViews() {
        mSubmitProductQuestionViewModel.attachView(this)

        setCloseIcon()
        updateSubmitButton()


        submit_button_layout.setOnClickListener { submitQuestion() }
        question.onTextChanged { updateSubmitButton() }
    }

    override fun showLoading(isLoading: Boolean?) {
        // Disabling the button first stops a second tap from submitting again while the request
        // runs.
        submit_button_layout?.isEnabled = false
        // showLoading and showContent each call toggleVisibility once, so they must alternate for
        // the button to return to its starting state.
        submit_button_layout?.toggleVisibility()
        loadingView?.showView()
    }

    override fun showContent() {
        // Recomputes the enabled state from the current text instead of simply enabling the
        // button, because showLoading disabled it.
        updateSubmitButton()
        submit_button_layout?.toggleVisibility()
        loadingView?.hideView()
    }

    override fun close() {
        finish()
    }

    override fun createViewModel(): SubmitProductQuestionViewModel {
        mSubmitProductQuestionViewModel = ViewModelProviders.of(this, mViewModelFactory).get(SubmitProductQuestionViewModel::class.java)
        return mSubmitProductQuestionViewModel
    }

    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_product_question)
        val title = getString(R.string.add_new_comment)
        super.setToolbarTitle(title)
        readProductId()
        setupViews()
        bindViewModel()
    }

    override fun showError() {

    }

    override fun showEmpty() {

    }

    override fun onDestroy() {
        super.onDestroy()
        getEventBus().unregister(this)
    }

    private fun bindViewModel() {
        getEventBus().register(this)
    }

    override fun onErrorMessage(message: Any, throwable: Throwable?) {
        super.onErrorMessage(message, throwable)
    }

    override fun getScreenName(): String {
        return "add comment page"
    }

}
