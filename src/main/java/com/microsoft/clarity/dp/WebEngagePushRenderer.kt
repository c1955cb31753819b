package com.microsoft.clarity.dp

import android.content.Context
import android.os.Bundle
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.CustomPushRender
import com.webengage.sdk.android.callbacks.CustomPushRerender

/**
 * The app's push drawing for WebEngage: it draws none itself, so WebEngage draws each push.
 */
class WebEngagePushRenderer : CustomPushRender, CustomPushRerender {
    override fun onRender(context: Context, pushNotificationData: PushNotificationData): Boolean = false

    override fun onRerender(context: Context, pushNotificationData: PushNotificationData, extras: Bundle): Boolean = false
}
