/*
 * Carries app, device and push settings as given; os is the same fixed value, 2, for every
 * instance.
 */
package com.ixlemex.ixlemex.data.model.entity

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
    var isPushSound: Boolean) {
    val os: Int = 2
}
