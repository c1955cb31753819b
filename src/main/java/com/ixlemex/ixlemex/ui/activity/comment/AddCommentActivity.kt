/*
 * Screen for writing and submitting a comment on one product. Launcher.start passes the product id
 * as an intent extra, and onCreate reads it before setting up the views and registering with the
 * event bus; onDestroy unregisters it. The send button stays grey and unclickable until the
 * trimmed text is non-empty. Submitting hides the keyboard, switches the button to a sending state
 * and passes the trimmed text to the data manager. On success it shows a message and closes the
 * screen; on failure it logs and shows the error and re-enables the button.
 */
package com.ixlemex.ixlemex.ui.activity.comment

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
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.ui.widget.IranSansEditText
import com.ixlemex.ixlemex.ui.widget.IranSansTextView
import com.microsoft.clarity.uv.Logger as AppUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.MessageUtils as Messages
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.TextWatcherUtils as TextWatchers

class AddCommentActivity : BaseActivity() {
    //region Members
    private lateinit var productId: String
    //endregion

    //region Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_comment)
        super.setToolbarTitle(getString(R.string.add_new_comment))
        // Must run before the send button can fire, since sendComment reads the lateinit
        // productId.
        loadProductId()
        setupViews()
        registerListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in registerListener so events stop reaching this activity
        // once it is destroyed.
        getEventBus().unregister(this)
    }
    //endregion

    //region Private Methods
    override fun getScreenName(): String {
        return "add comment page"
    }

    private fun setupViews() {
        findViewById<RelativeLayout>(ViewIds.sendButton).isClickable = false
        findViewById<ProgressBar>(ViewIds.progress_bar).indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        findViewById<RelativeLayout>(ViewIds.sendButton).setOnClickListener {
            submitComment()
        }
        // Repeated after setOnClickListener because Android marks a view clickable when a listener
        // is set; without it the button would work before any text is typed.
        findViewById<RelativeLayout>(ViewIds.sendButton).isClickable = false
        TextWatchers.onTextChanged(findViewById<IranSansEditText>(ViewIds.question)) {
            refreshSendButton()
        }
    }

    private fun registerListener() {
        getEventBus().register(this)
    }

    private fun loadProductId() {
        productId = intent.getStringExtra(PRODUCT_ID)
    }

    private fun refreshSendButton() {
        val question = findViewById<IranSansEditText>(ViewIds.question).text.toString()
        // Whitespace-only input counts as empty: "   " trims to "", so the button stays grey and
        // unclickable.
        val isQuestionSet = question.trim().isNotEmpty()

        val resId = if (isQuestionSet) R.drawable.green_button else R.drawable.grey_button
        ResourceUtils.setBackground(findViewById(ViewIds.sendButton), ResourceUtils.getDrawable(applicationContext, resId))
        findViewById<RelativeLayout>(ViewIds.sendButton).isClickable = isQuestionSet
    }

    private fun submitComment() {
        KeyboardUtils.hideKeyboard(this)
        // Disabling the button here keeps a second tap from sending the same comment twice while
        // the request runs.
        showSendingState()
        val question = findViewById<IranSansEditText>(ViewIds.question).text.toString()
        sendComment(question.trim())
    }

    private fun sendComment(comment: String) {
        getDataManager().addComment(productId, comment,
                { result ->
                    Messages.ErrorHandler.showMessage(this, R.string.success_msg)
                    restoreSendButton()
                    finish()
                },
                { t ->
                    AppUtils.logException(t)
                    Messages.ErrorHandler.showError(this, t)
                    // The typed text is kept and the button is re-enabled so the user can retry.
                    restoreSendButton()
                }
        )
    }

    private fun restoreSendButton() {
        // Safe calls skip any view the lookup cannot find instead of throwing.
        findViewById<RelativeLayout>(ViewIds.sendButton)?.isClickable = true
        findViewById<IranSansTextView>(ViewIds.sendButtonText)?.text = getString(R.string.send)
        findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.GONE
    }

    private fun showSendingState() {
        findViewById<RelativeLayout>(ViewIds.sendButton)?.isClickable = false
        findViewById<IranSansTextView>(ViewIds.sendButtonText)?.text = getString(R.string.processing)
        findViewById<ProgressBar>(ViewIds.progress_bar)?.visibility = View.VISIBLE
    }
    //endregion

    //region Companion Objects
    companion object Launcher {

        fun start(context: Context, productId: String) {
            AppUtils.trace()
            val intent = Intent(context, AddCommentActivity::class.java)
            intent.putExtra(PRODUCT_ID, productId)
            context.startActivity(intent)
        }

        /**
         * Extra key shared by start and loadProductId; both must use it for the id to arrive.
         */
        private const val PRODUCT_ID = "com.ixlemex.ixlemex_productId"
    }
    //endregion

}
