/*
 * Lets an entity build the Intent that opens its screen, or return null.
 */
package com.ixlemex.ixlemex.data.model.entity

import android.content.Context
import android.content.Intent

interface DeepLinkingEntity {

    fun createActivityOpeningIntent(context: Context): Intent?
}
