/*
 * Shows a bottom sheet whose title and body come from arguments set by newInstance, so they
 * survive the sheet being recreated. In HTML mode the body is the text, a line break and the extra
 * content, all parsed together by fromHtml. Otherwise the plain text is shown and the extra
 * content is never used.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixlemex.ixlemex.R
import util.fromHtml

/** The deal page's highlights or terms in full: a title and the text (HTML, with the extra lines after it, when so marked). */
class InfoBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_deal_info, container, false)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.info_title).text = args.getString(TITLE)
        // A missing text shows as empty, and a missing extra adds nothing after the break.
        // Example: text "a", extra "b" and html true give "a<br>b" before parsing, that is two
        // lines.
        val text = args.getString(TEXT).orEmpty()
        view.findViewById<TextView>(R.id.info_text).text =
            if (args.getBoolean(HTML)) (text + "<br>" + args.getString(EXTRA).orEmpty()).fromHtml() else text
        return view
    }

    /**
     * Uses the class's simple name as the fragment tag, so every sheet of this kind is shown under
     * the same tag.
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, InfoBottomSheet::class.java.simpleName)

    companion object {
        private const val TEXT = "text"
        private const val TITLE = "title"
        private const val HTML = "html"
        private const val EXTRA = "extra"

        // Every field is stored even when unused, so the HTML flag alone decides whether the extra
        // content appears.
        fun newInstance(text: String, title: String, isHtml: Boolean, extraContent: String) = InfoBottomSheet().apply {
            arguments = Bundle().apply {
                putString(TEXT, text)
                putString(TITLE, title)
                putBoolean(HTML, isHtml)
                putString(EXTRA, extraContent)
            }
        }
    }
}
