package com.ixlemex.ixlemex.ui.activity.marketplace

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixlemex.ixlemex.R

/**
 * A marketplace product's dialog: its name and discount code; its button hands the partner's page
 * to the host screen (its UrlListener).
 */
class HomeCallbacks : DialogFragment() {
    /** A screen that opens the links the marketplace's pages hand it. */
    interface UrlListener {
        fun openUrl(url: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val url = args.getString(URL)
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(NAME))
            .setMessage(args.getString(CODE))
            .setPositiveButton(R.string.marketplace_open_partner) { _, _ -> url?.let { (activity as? UrlListener)?.openUrl(it) } }
            .create()
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, HomeCallbacks::class.java.simpleName)

    companion object {
        private const val NAME = "name"
        private const val CODE = "code"
        private const val URL = "url"

        fun newInstance(name: String, code: String?, partnerUrl: String?) = HomeCallbacks().apply {
            arguments = Bundle().apply {
                putString(NAME, name)
                putString(CODE, code)
                putString(URL, partnerUrl)
            }
        }
    }
}
