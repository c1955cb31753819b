/*
 * Keeps an in-memory map, for the life of the activity-scoped model, from a start key to the last
 * destination recorded for it. resolveRedirect falls back to the key itself, so an unknown key "x"
 * resolves to "x".
 */
package com.ixlemex.ixlemex.ui.activity.web

import com.microsoft.clarity.iv.BaseCoroutineViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor() : BaseCoroutineViewModel() {
    private val redirects = mutableMapOf<String, String>()
    fun removeRedirect(startUrl: String) {
        if (redirects.containsKey(startUrl)) {
            redirects.remove(startUrl)
        }
    }

    fun putRedirect(startUrl: String, destinationUrl: String) {
        redirects[startUrl] = destinationUrl
    }

    fun resolveRedirect(startUrl: String) = redirects[startUrl] ?: startUrl
}
