/*
 * Pairs a package name with an Intent; both are set once and are read-only.
 */
package com.ixlemex.ixlemex.data.model

import android.content.Intent

class AppStore(`package`: String, intent: Intent) {
    val `package`: String
    val intent: Intent

    init {
        this.`package` = `package`
        this.intent = intent
    }
}
