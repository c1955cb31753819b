/*
 * Lets the user type a question about one product and send it. start puts the product id into the
 * intent, and onCreate reads it before it wires the views and registers on the event bus, which
 * onDestroy undoes. The send button stays grey and unclickable until the trimmed text is
 * non-empty. A click hides the keyboard, shows a sending state and posts the trimmed question
 * through dataRepository.addProductQuestion. Success shows a message and closes the screen;
 * failure logs, shows the error and restores the button so the user can retry. A logged-out event
 * from the bus also closes the screen.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.widget.IranSansEditText
import com.ixlemex.ixlemex.widget.IranSansTextView

class AddCommentActivity : BaseActivity() {

    /**
     * Set in getDataFromIntent during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productId: String

    companion object {
        /**
         * The same key is used to write the extra in start and to read it in getDataFromIntent.
         */
        private const val PRODUCT_ID = "com.ixlemex.ixlemex_productId"

        fun start(context: Context, productId: String) {
            Logger.trace()
            val intent = Intent(context, AddCommentActivity::class.java)
            intent.putExtra(PRODUCT_ID, productId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_comment)
        val title = getString(R.string.add_new_comment)
        super.setupToolbar(title)
        getDataFromIntent()
        prepareViews()
        registerToEventBus()
    }

    private fun registerToEventBus() {
        eventBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    private fun getDataFromIntent() {
        this.productId = intent.getStringExtra(PRODUCT_ID)
    }

    private fun prepareViews() {
        val sendButton = findViewById<RelativeLayout>(ViewIds.sendButton)
        val sendingProgressBar = findViewById<ProgressBar>(ViewIds.progressBar)
        // SRC_IN keeps the spinner drawable's shape and alpha but paints it white.
        sendingProgressBar.indeterminateDrawable.setColorFilter((Color.WHITE), PorterDuff.Mode.SRC_IN)
        findViewById<RelativeLayout>(ViewIds.sendButton).setOnClickListener { _: View -> onSendButtonClick() }
        // setting a click listener makes the view clickable, so disable it until a question is typed
        sendButton.isClickable = false
        val questionView = findViewById<IranSansEditText>(ViewIds.question)
        // Runs after every edit, so the button state always follows the current text.
        TextWatcherUtils.onTextChanged(questionView) { onQuestionTextChanged() }
    }

    private fun onSendButtonClick() {
        KeyboardUtils.hideKeyboard(this)
        switchButtonToSendingMode()
        val questionView = findViewById<IranSansEditText>(ViewIds.question)
        val question = questionView.text.toString().trim()
        submitProductQuestion(question)
    }

    private fun onQuestionTextChanged() {
        val questionView = findViewById<IranSansEditText>(ViewIds.question)
        val currentText = questionView.text.toString()
        // Whitespace-only text counts as empty, e.g. "   " gives a grey, unclickable button; this
        // matches the trim in onSendButtonClick.
        val isTextValid = currentText.trim().isNotEmpty()
        val drawableId = if (isTextValid) R.drawable.green_button else R.drawable.grey_button
        val sendButton = findViewById<RelativeLayout>(ViewIds.sendButton)
        ViewUtils.setBackgroundCompat(sendButton, ViewUtils.getDrawableCompat(applicationContext, drawableId))
        sendButton.isClickable = isTextValid
    }

    private fun switchButtonToSendingMode() {
        // Safe calls skip any view missing from the layout instead of throwing.
        findViewById<RelativeLayout>(ViewIds.sendButton)?.isClickable = false
        findViewById<IranSansTextView>(ViewIds.sendButtonText)?.text = getString(R.string.processing)
        findViewById<ProgressBar?>(ViewIds.progressBar)?.visibility = View.VISIBLE
    }

    private fun switchButtonToReadyMode() {
        findViewById<RelativeLayout>(ViewIds.sendButton)?.isClickable = true
        findViewById<IranSansTextView>(ViewIds.sendButtonText)?.text = getString(R.string.send)
        findViewById<ProgressBar?>(ViewIds.progressBar)?.visibility = View.GONE
    }

    /**
     * Otto calls this only while the activity is registered, between onCreate and onDestroy.
     */
    @com.squareup.otto.Subscribe
    fun userNotLoggedIn(e: NotLoggedInException) {
        Logger.trace()
        finish()
    }

    private fun submitProductQuestion(question: String) {
        // The first lambda runs on success and the second receives the failure's Throwable as it.
        dataRepository.addProductQuestion(productId, question,
                {
                    MessageUtils.Messages.showMessage(this, R.string.success_msg)
                    switchButtonToReadyMode()
                    finish()
                },
                {
                    Logger.logException(it)
                    MessageUtils.Messages.showError(this, it)
                    // The typed text is kept, so re-enabling the button allows an immediate
                    // resend.
                    switchButtonToReadyMode()
                })
    }

    override fun getAnalyticsScreenName(): String = "add comment page"
}
