package com.microsoft.clarity.au

/**
 * The settings screen: the states of iv.BaseNavigator, a() signing out started, P0() signed out.
 */
interface SettingNavigator : com.microsoft.clarity.iv.BaseNavigator {
    fun a() = F0(true)

    fun P0()
}
