/*
 * Lets the user type a question for one product and submit it through AddCommentViewModel, which
 * answers through AddCommentView. The submit button is enabled and coloured only while the trimmed
 * text is non-empty, and this is recomputed on every text change. Submitting hides the keyboard
 * and passes the trimmed text and product id to addComment. The view model then calls
 * showSubmitProgress, showError, resetSubmitState or closeScreen. It is attached in onCreate after
 * the views are set up and detached in onDestroy.
 */
package com.ixlemex.ixlemex.ui.activity.comment.add_comment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.ViewModelActivity as BaseActivity
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.microsoft.clarity.uv.MessageUtils as ErrorHandler
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.a as hide
import com.microsoft.clarity.uv.c as show

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_add_comment.*

class AddCommentActivity : BaseActivity<AddCommentViewModel>(), AddCommentView {
    companion object {
        fun start(context: Context, productId: String) {
            Logger.log()

            val startIntent = Intent(context, AddCommentActivity::class.java)
            startIntent.putExtra("com.ixlemex.ixlemex_productId", productId)
            context.startActivity(startIntent)
        }
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    private lateinit var mAddCommentViewModel: AddCommentViewModel

    // lateinit and read in submitComment, so readIntentExtras must run before any submit click.
    private lateinit var productId: String

    override fun getScreenName() = "add comment page"

    private fun updateSubmitButton() {
        // Whitespace-only input counts as empty: "  " trims to "", so the button stays grey and
        // disabled.
        val hasText: Boolean = question.text.toString().trim().isNotEmpty()
        val background = if (hasText) R.drawable.bg_secondary_color
        else R.drawable.grey_button
        ResourceUtils.setBackground(submit_button_layout, ResourceUtils.getDrawable(applicationContext, background))
        submit_button_layout.isEnabled = hasText
    }

    private fun readIntentExtras() {
        productId = intent.getStringExtra("com.ixlemex.ixlemex_productId")
    }

    private fun submitComment() {
        KeyboardUtils.hideKeyboard(this)
        // Trimmed the same way as in updateSubmitButton, so the text sent is exactly the text that
        // enabled the button.
        val question = this.question.text.toString().trim()
        mAddCommentViewModel.addComment(question, productId)
    }

    private fun setupToolbar() {
        val upArrow = this.resources.getDrawable(R.drawable.ic_close)
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN)
        this.supportActionBar!!.setHomeAsUpIndicator(upArrow)
    }

    private fun setupViews() {
        mAddCommentViewModel.attachView(this)
                setupToolbar()
        updateSubmitButton()
        progress_bar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        submit_button_layout.setOnClickListener { submitComment() }

        // Without this binding the button would keep the state set in setupViews, which is
        // disabled for an initially empty field.
        TextWatcherUtils.bindTextChanged(question) { updateSubmitButton() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_comment)

        setToolbarTitle(getString(R.string.add_new_comment))

        readIntentExtras()
        setupViews()
        attachViewModel()
    }

    private fun attachViewModel() {
        viewModel.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.detach(this)
    }

    override fun createViewModel(): AddCommentViewModel {
        mAddCommentViewModel =
                ViewModelProviders.of(this, mViewModelFactory).get(AddCommentViewModel::class.java)
        return mAddCommentViewModel
    }

    // Disables the button while a submit is running so a second tap cannot send it again; only
    // resetSubmitState turns it back on, through updateSubmitButton.
    override fun showSubmitProgress(enabled: Boolean?) {
        submit_button_layout?.isEnabled = false
        submit_button_txt?.hide()
        progress_bar?.show()
    }

    override fun showError(method: Int, error: Throwable?) {
        ErrorHandler.handle(this, error, method)
    }

    // Re-enabling goes through updateSubmitButton rather than setting isEnabled to true, so a
    // field emptied in the meantime keeps the button disabled.
    override fun resetSubmitState() {
        updateSubmitButton()
        submit_button_txt?.show()
        progress_bar?.hide()
    }

    override fun closeScreen() {
        finish()
    }
}
