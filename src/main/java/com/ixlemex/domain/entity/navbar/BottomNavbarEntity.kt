/*
 * Serializable bottom navigation bar item with label, icon, navigation target, position and an
 * enabled flag defaulting to true.
 */
package com.ixlemex.domain.entity.navbar

import com.ixlemex.domain.entity.enums.BottomNavbarIconEnum
import com.ixlemex.domain.entity.enums.BottomNavbarNavigationEnum

import java.io.Serializable

class BottomNavbarEntity(
    val name: String,
    val icon: BottomNavbarIconEnum,
    val navigation: BottomNavbarNavigationEnum,
    val position: Int,
    val enabled: Boolean = true
) : Serializable
