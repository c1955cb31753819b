package com.microsoft.clarity.wv

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.microsoft.clarity.uv.Logger

/**
 * Navigation that survives a repeated tap: a move the current destination doesn't offer (the
 * first tap already moved on) is logged and dropped instead of crashing.
 */
object NavigationHelper {
    @JvmStatic
    fun c(navController: NavController, directions: NavDirections) {
        try {
            navController.navigate(directions)
        } catch (e: IllegalArgumentException) {
            Logger.d(e)
        }
    }

    fun navigate(navController: NavController, directions: NavDirections) = c(navController, directions)
}
