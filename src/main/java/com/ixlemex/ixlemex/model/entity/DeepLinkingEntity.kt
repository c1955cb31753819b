/*
 * Implemented by anything that can build an Intent opening its own activity.
 */
package com.ixlemex.ixlemex.model.entity

import android.content.Context
import android.content.Intent

interface DeepLinkingEntity {
    fun createActivityOpeningIntent(context: Context):Intent
}
