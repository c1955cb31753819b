package com.microsoft.clarity.yt

import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * Where the review list goes: the web page where a review is written.
 */
class ReviewListFragmentDirections {
    companion object a {
        fun a(url: String, closeActivity: Boolean, cashbackTheme: Boolean): NavDirections = object : NavDirections {
            override val actionId = R.id.action_reviewListFragment_to_webViewFragment
            override val arguments = com.microsoft.clarity.fv.WebViewFragmentArgs(url, closeActivity, cashbackTheme).toBundle()
        }
    }
}
