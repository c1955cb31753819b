package com.microsoft.clarity.wv

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** The safe move of NavigationHelper.c, called on the controller. */
@JvmName("cOnController")
fun NavController.c(directions: NavDirections) = NavigationHelper.c(this, directions)

/** The safe move of NavigationHelper.c. */
fun c(navController: NavController, directions: NavDirections) = NavigationHelper.c(navController, directions)
