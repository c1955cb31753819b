/*
 * Shows one string: onCreate copies it from the arguments under ARG_TEXT into argText, and
 * onViewCreated writes it into the text view of the inflated fragment_text layout.
 */
package com.ixlemex.ixlemex.ui.activity.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixlemex.ixlemex.R

class TextFragment : Hilt_TextFragment() {

    companion object {
        private const val ARG_TEXT = "arg_text"
    }

    private var argText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key leave an empty string, so the view then shows no
        // text.
        argText = arguments?.getString(ARG_TEXT)
            ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_text,
            container, false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        view.findViewById<TextView>(R.id.text).text = argText
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
