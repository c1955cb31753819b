/*
 * Device and push-notification settings record; os is a fixed constant, not a constructor
 * parameter.
 */
package com.ixlemex.ixlemex.model.entity

class DeviceInfo (var appName: String, var appVersion: String, var uid: String, var token: String, var name: String, var model: String, var version: String, var isPushBadge: Boolean, var isPushAlert: Boolean, var isPushSound: Boolean) {
    val os:Int = 2
}
