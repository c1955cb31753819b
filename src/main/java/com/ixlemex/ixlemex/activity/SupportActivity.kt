/*
 * Support screen that shows contact details and the app version, opens an email app or the dialer
 * when the contact buttons are tapped, and hides a debug menu behind the bottom logo. Plain taps
 * on the logo count toward turning on debug mode in dataRepository, with a countdown toast near
 * the end. A long press opens a three-item dialog whose choices open a product screen by id, copy
 * the session id, or replace it. The click counter and the last toast are plain instance fields,
 * so they start over whenever the activity is recreated.
 */
package com.ixlemex.ixlemex.activity

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import android.text.InputType
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds as ResourceIds
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextFormatter as NumberParser
import com.ixlemex.ixlemex.widget.IranSansButton
import com.ixlemex.ixlemex.widget.IranSansTextView
import com.ixlemex.ixlemex.ui.activity.deal_detail.DealActivity

class SupportActivity : BaseActivity() {

    /*
   * debugClickCount: the number of times user clicks on app logo image located in support page;
   *   debug mode is enabled once it reaches 7
   * debugModeToast: a Toast object used to show debug mode alerts
   */
    private var debugClickCount = 0

    private var debugModeToast: Toast? = null

    override fun getAnalyticsScreenName(): String {
        return "support page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        super.setupToolbar(getString(R.string.support))
        prepareViews()
    }

    /**
     * The displayed phone number passes through NumberParser.format, but onPhoneClick builds its
     * dial string from the same literal on its own, so a change to the number has to be made in
     * both places.
     */
    private fun prepareViews() {
        findViewById<IranSansButton>(ResourceIds.ViewIds.emailText)?.text = "support@company.example"
        findViewById<IranSansButton>(ResourceIds.ViewIds.phoneText)?.text =
                NumberParser.format("021-55501")
        findViewById<IranSansTextView>(ResourceIds.ViewIds.appVersionText)
                ?.text = getString(R.string.support_app_version,
                        NumberParser.format("2.5.1", false))

        findViewById<IranSansButton>(ResourceIds.ViewIds.emailText)?.setOnClickListener { onEmailClick() }
        findViewById<IranSansButton>(ResourceIds.ViewIds.bug_report)?.setOnClickListener { onBugReportClick() }
        findViewById<IranSansButton>(ResourceIds.ViewIds.phoneText)?.setOnClickListener { onPhoneClick() }

        // The same logo view takes both listeners: a plain tap feeds the debug counter and a long
        // press opens the hidden menu.
        findViewById<ImageView>(ResourceIds.ViewIds.app_logo_bottom)?.setOnClickListener { onBottomLogoClick() }
        findViewById<ImageView>(ResourceIds.ViewIds.app_logo_bottom)?.setOnLongClickListener { onBottomLogoLongClick() }
    }

    private fun onEmailClick() {
        openEmail("support@company.example", null)
    }

    private fun onBugReportClick() {
        openEmail("android@company.example", getString(R.string.support_bug_report_email_title))
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email. The subject
     * extra is added only when one is given, so onEmailClick sends none. The catch turns an
     * ActivityNotFoundException from startActivity into a short toast.
     */
    private fun openEmail(address: String, subject: String?) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:$address")
        if (subject != null) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        try {
            startActivity(Intent.createChooser(emailIntent, "Send email using..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "No email clients installed.", Toast.LENGTH_SHORT).show()
        }

    }

    private fun onPhoneClick() {
        //when user click on callus, this code will fire
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            // Dashes are removed so the tel URI holds only the digits of the number.
            dialIntent.data = Uri.parse("tel:" + "021-55501".replace("-", ""))
            // A device without a dialer is ignored silently here, while any other exception falls
            // to the outer catch and is logged.
            try {
                startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                //intentionally left
            }

        } catch (e: Exception) {
            Logger.logError(e)
        }

    }

    /**
     * Once debug mode is on, every tap just repeats that toast. Otherwise taps 1 to 3 are silent,
     * taps 4, 5 and 6 show 3, 2 and 1 clicks left (7 minus the count), and the 7th tap calls
     * enableDebugMode.
     */
    private fun onBottomLogoClick() {
        if (dataRepository.isDebugModeEnabled) {
            doDebugToast("Debug mode is already enabled :)")
            return
        }

        debugClickCount++
        if (debugClickCount >= 7) {
            dataRepository.enableDebugMode()
            doDebugToast("The debug mode is enabled now :)")
        } else if (debugClickCount > 3) {
            doDebugToast("You are " + (7 - debugClickCount) + " clicks away from enabling debug mode!")
        }
    }

    /**
     * Returning true marks the long press as consumed, so the plain click listener on the same
     * logo does not also fire for it.
     */
    private fun onBottomLogoLongClick(): Boolean {
        Logger.trace()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Name it boss")

        val context = this
        val arrayAdapter = ArrayAdapter<String>(context, android.R.layout.select_dialog_item)
        arrayAdapter.add(ITEM_TELEPORT)
        arrayAdapter.add(ITEM_COPY_SESSION)
        arrayAdapter.add(ITEM_SET_SESSION)
        builder.setCancelable(true)
        builder.setNegativeButton("Cancel", DismissOnClickListener.instance)
        // The which index follows the order of the adds above: 0 teleport, 1 copy, 2 set session.
        // Reordering the adds without changing this when would run the wrong action. The menu
        // dialog is dismissed before the chosen action opens its own dialog.
        builder.setAdapter(arrayAdapter) { dialog, which ->
            dialog.dismiss()
            when (which) {
                0 -> askForProductId()
                1 -> copySessionId()
                2 -> askForNewSessionId()
            }
        }
        builder.show()
        return true
    }

    private fun askForProductId() {
        Logger.trace()
        val context = this
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Teleport").setMessage("Enter portal number:").setCancelable(true)

        val input = EditText(context)
        // The number input type only limits the keyboard; the typed text, empty or not, is handed
        // to DealActivity.launch as a string.
        input.inputType = InputType.TYPE_CLASS_NUMBER
        builder.setView(input)
        builder.setPositiveButton("Go!") { _, _ ->
            val productId = input.text.toString()
            DealActivity.launch(this@SupportActivity, productId)
        }
        builder.create().show()
    }

    private fun copySessionId() {
        Logger.trace()
        // Gets a handle to the clipboard service.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing session id becomes an empty string, so the clipboard and the debug message
        // still get a value.
        val sessionId = dataRepository.sessionId() ?: ""
        // Creates a new text clip to put on the clipboard
        val clip = ClipData.newPlainText("copied text", sessionId)
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip)
        MessageUtils.showDebug(this, "Session id [" + sessionId + "] is copied.")
    }

    private fun askForNewSessionId() {
        Logger.trace()
        val context = this
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Session").setMessage("Enter new session id:").setCancelable(true)

        val input = EditText(context)
        // Unlike askForProductId, this input has no input type set, so any text is accepted and
        // stored through setSessionId as typed.
        builder.setView(input)
        builder.setPositiveButton("Go!") { _, _ ->
            val sessionId = input.text.toString()
            dataRepository.setSessionId(sessionId)
            MessageUtils.showMessage(this, "Got it boss ;)")
        }
        builder.create().show()
    }

    /**
     * Cancelling the previous toast first makes rapid logo taps replace the message at once,
     * rather than queue up one toast per tap.
     */
    private fun doDebugToast(message: String) {
        if (debugModeToast != null) {
            debugModeToast!!.cancel()
        }
        debugModeToast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        debugModeToast?.show()
    }

    companion object {
        private const val ITEM_TELEPORT = "Teleport"
        private const val ITEM_COPY_SESSION = "Copy Session Id"
        private const val ITEM_SET_SESSION = "Set Session Id"

        /**
         * Builds an explicit intent for this activity and starts it from the given context.
         */
        fun start(context: Context) {
            Logger.trace()
            context.startActivity(Intent(context, SupportActivity::class.java))
        }
    }
}
