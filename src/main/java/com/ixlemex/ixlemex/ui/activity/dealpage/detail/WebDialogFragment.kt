/*
 * Shows a title and an HTML string in a WebView inside a full-screen dialog, and opens an external
 * URL instead when the dialog cannot be built. newInstance stores three strings as arguments, and
 * onCreate copies them into lateinit fields. onCreateDialog reads those fields later, so they must
 * already be set. showIn shows the dialog with a back-stack entry.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.detail

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ixlemex.ixlemex.R

import dagger.hilt.android.AndroidEntryPoint

import com.microsoft.clarity.uv.Logger as AppLogger

@AndroidEntryPoint(DialogFragment::class)
class WebDialogFragment : Hilt_WebDialogFragment() {

    private lateinit var title: String
    private lateinit var contentHtml: String
    private lateinit var url: String
    private var webView: WebView? = null

    companion object {
        /**
         * contentUrl is stored under arg_content and is later rendered as HTML markup, not loaded
         * as an address.
         */
        fun newInstance(title: String, contentUrl: String, externalMediaUrl: String): WebDialogFragment {
            val f = WebDialogFragment()
            val b = Bundle()
            b.putString("arg_title", title)
            b.putString("arg_content", contentUrl)
            b.putString("arg_url", externalMediaUrl)
            f.arguments = b
            return f
        }
    }


    /** برای حالت full-screen + bottom dock (کشش تا پایین) */
    private fun applyWindowLayout(dialog: Dialog) {
        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.white)
            setGravity(Gravity.BOTTOM) // بدنه بچسبد به پایین
        }
        // Being cancelable lets the back key close the dialog.
        dialog.setCancelable(true)
    }

    private fun setupCloseButton(dialog: Dialog) {
        (dialog.findViewById<View>(R.id.closeBtn) as ImageView).apply {
            // The cast throws if closeBtn is missing or is not an ImageView, and that exception
            // lands in onCreateDialog's fallback.
            setOnClickListener {
                dismissDialog(dialog, it)
            }
        }
    }

    private fun setupTitle(dialog: Dialog) {
        dialog.findViewById<TextView>(R.id.title).apply {
            text = title
        }
    }

    private fun setupWebView(dialog: Dialog) {
        // A missing webview leaves webView null, so loadContent does nothing instead of throwing.
        webView = dialog.findViewById<WebView?>(R.id.webview)?.apply {
            settings?.builtInZoomControls = true
            settings.displayZoomControls = true
        }
    }

    private fun loadContent() {
        // With a null base URL and a null history URL, the string is rendered as UTF-8 HTML.
        webView?.loadDataWithBaseURL(null, contentHtml, "text/html", "utf-8", null)
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        // Arguments are kept across recreation, so they are always the source. Any key missing
        // from them becomes an empty string.
        val args = arguments
        title = args?.getString("arg_title") ?: ""
        contentHtml = args?.getString("arg_content")?:""
        url = args?.getString("arg_url") ?: ""
    }

    fun showIn(fm: FragmentManager) {
        try {
            // show(ft, tag) commits this transaction; an IllegalStateException from it is logged
            // rather than thrown to the caller.
            val ft = fm.beginTransaction().addToBackStack(null)
            show(ft, "web_dialog")
        } catch (e: IllegalStateException) {
            AppLogger.logException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.AppModalStyleCollapsed).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            // Any exception while the views are being set up is caught below, including a missing
            // title view.
            try {
                setContentView(R.layout.fragment_web)

                // Setup components
                setupCloseButton(this)
                setupTitle(this)
                setupWebView(this)

                // Apply window layout
                applyWindowLayout(this)

                // Load content
                loadContent()
            } catch (e: Exception) {
                // Fall back to opening the external URL when the dialog cannot be built
                if (url.isNotEmpty()) {
                    val uri = Uri.parse(url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                // Inside apply, the bare dismiss() belongs to the Dialog, and the next line
                // dismisses the fragment; the Dialog is still returned.
                showsDialog = false
                dismiss()
                this@WebDialogFragment.dismiss()
            }
        }
        return dialog
    }

    /**
     * Closes only the Dialog and does not go through the fragment's own dismiss.
     */
    private fun dismissDialog(dialog: Dialog, button: View) {
        dialog.dismiss()
    }
}
