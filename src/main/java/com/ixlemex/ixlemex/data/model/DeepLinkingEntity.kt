/*
 * Contract for building an Intent from a possibly null Context; the result may also be null.
 */
package com.ixlemex.ixlemex.data.model

import android.content.Context
import android.content.Intent

interface DeepLinkingEntity {
    fun createActivityOpeningIntent(context: Context?): Intent?
}
