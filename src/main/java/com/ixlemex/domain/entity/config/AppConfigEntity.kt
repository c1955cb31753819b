/*
 * Holds process-wide configuration as a singleton: the bottom navigation bar items and several
 * Persian label strings. Every property except the three is...InBottomNavigationBar getters is a
 * var, so other code may reassign them at runtime and all readers see the new value. Those getters
 * rescan navbarItems on every read, so they always reflect the current list.
 */
package com.ixlemex.domain.entity.config

import com.ixlemex.domain.entity.enums.BottomNavbarIconEnum
import com.ixlemex.domain.entity.enums.BottomNavbarNavigationEnum
import com.ixlemex.domain.entity.navbar.BottomNavbarEntity

object AppConfigEntity {
    /**
     * Default entries hold positions 1 to 5 in list order; the list can be mutated or replaced.
     */
    var navbarItems: ArrayList<BottomNavbarEntity> =

        arrayListOf(
            BottomNavbarEntity(
                name = "خانه",
                icon = BottomNavbarIconEnum.Home,
                navigation = BottomNavbarNavigationEnum.Home,
                position = 1,
            ),
            BottomNavbarEntity(
                name = "دسته‌بندی‌ها",
                icon = BottomNavbarIconEnum.Category,
                navigation = BottomNavbarNavigationEnum.Category,
                position = 2,
            ),
            BottomNavbarEntity(
                name = "اطراف من",
                icon = BottomNavbarIconEnum.NearMe,
                navigation = BottomNavbarNavigationEnum.NearMe,
                position = 3,
            ),
            BottomNavbarEntity(
                name = "پرداخت سریع",
                icon = BottomNavbarIconEnum.Fintech,
                navigation = BottomNavbarNavigationEnum.Fintech,
                position = 4,
            ),
            BottomNavbarEntity(
                name = "تخفیفان من",
                icon = BottomNavbarIconEnum.Profile,
                navigation = BottomNavbarNavigationEnum.Profile,
                position = 5,
            ),
        )

    var nearMeItemButtonLabel: String =
        "خرید در محل"

    /**
     * Both toggle labels share the same default text but are separate vars, so each can change
     * independently.
     */
    var nearMeToggleLabel: String = "فقط بازگشت وجه"
    var categoryToggleLabel: String = "فقط بازگشت وجه"

    var vendorOffcbOfferTypeText: String = "بازگشت وجه"

    var offcbStickyFooterText: String = "تا ۲۰٪ بازگشت وجه در بیش از ۱۰۰۰ فروشگاه"

    /**
     * False for the default list, which has no Cashback entry; becomes true once such an entry is
     * added.
     */
    val isCashbackInBottomNavigationBar
        get(): Boolean = navbarItems.any { it.navigation == BottomNavbarNavigationEnum.Cashback }

    val isCategoryInBottomNavigationBar
        get(): Boolean = navbarItems.any { it.navigation == BottomNavbarNavigationEnum.Category }

    val isNearMeInBottomNavigationBar
        get(): Boolean = navbarItems.any { it.navigation == BottomNavbarNavigationEnum.NearMe }

}
