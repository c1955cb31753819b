package com.microsoft.clarity.dp

import com.webengage.sdk.android.WebEngage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The event tracker: events and screen views go to the analytics service (WebEngage).
 */
@Singleton
open class a_2 @Inject constructor() {

    /**
     * An event of [category] with its [action] and, when given, a [label].
     */
    fun B(category: String, action: String, label: String? = null) {
        val attributes = linkedMapOf<String, Any>(ACTION to action)
        if (label != null) attributes[LABEL] = label
        WebEngage.get().analytics().track(category, attributes)
    }

    /**
     * A screen view: the screen's name and the class that shows it.
     */
    fun b0(screenName: String?, className: String?) {
        WebEngage.get().analytics().screenNavigated(screenName ?: className ?: return)
    }

    companion object {
        private const val ACTION = "action"
        private const val LABEL = "label"
    }
}
