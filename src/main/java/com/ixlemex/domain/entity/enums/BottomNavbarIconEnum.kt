/*
 * Pairs bottom navigation bar entries with icon name strings and looks an entry up by its string
 * through a value-keyed map.
 */
package com.ixlemex.domain.entity.enums

enum class BottomNavbarIconEnum(
    val value: String
) {
    Home(
        value = "ic_nav_home"
    ),
    Category(
        value = "ic_nav_category"
    ),
    Cashback(
        value = "ic_nav_cashback"
    ),
    Fintech(
        value = "ic_nav_payment"
    ),
    NearMe(
        value = "ic_nav_near_me"
    ),
    Profile(
        value = "ic_nav_profile"
    ),
    Undefined(
        value = "-"
    );

    companion object {
        private val map = values().associateBy(BottomNavbarIconEnum::value)
        /**
         * Unmatched strings return null; only "-" maps to Undefined.
         */
        fun fromString(type: String) = map[type]
    }
}
