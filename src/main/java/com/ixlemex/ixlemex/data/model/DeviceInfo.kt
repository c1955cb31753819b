/*
 * Device and push-setting details in which every field is required; os is 2 for every instance.
 */
package com.ixlemex.ixlemex.data.model

class DeviceInfo(
    var appName: String,
    var appVersion: String,
    var uid: String,
    var token: String,
    var name: String,
    var model: String,
    var version: String,
    var isPushBadge: Boolean,
    var isPushAlert: Boolean,
    var isPushSound: Boolean
) {
    val os: Int = 2
}
