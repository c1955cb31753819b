package com.microsoft.clarity.wv

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** The safe move of a_2.c, called on the controller. */
@JvmName("cOnController")
fun NavController.c(directions: NavDirections) = a_2.c(this, directions)

/** The safe move of a_2.c. */
fun c(navController: NavController, directions: NavDirections) = a_2.c(navController, directions)
