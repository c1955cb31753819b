package com.microsoft.clarity.config

import android.content.Context
import com.ixlemex.data.remote.api.SplashApi
import com.ixlemex.domain.entity.config.AppConfigEntity
import com.ixlemex.domain.entity.enums.BottomNavbarIconEnum
import com.ixlemex.domain.entity.enums.BottomNavbarNavigationEnum
import com.ixlemex.domain.entity.navbar.BottomNavbarEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Loads the app's configuration for the chosen city (the bottom-bar tabs, its "navbar" section) into
 * AppConfigEntity.
 * A failed or empty answer keeps the configuration the app has.
 */
class ConfigUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val splashApi: SplashApi
) {
    suspend operator fun invoke() {
        val cityId = context.getSharedPreferences(com.microsoft.clarity.nm.ChangeSelectedCityUseCase.PREFERENCES, Context.MODE_PRIVATE)
            .getInt(com.microsoft.clarity.nm.ChangeSelectedCityUseCase.KEY_ID, 0)
        val response = try {
            splashApi.getAppLabelsConfiguration(cityId)
        } catch (e: Exception) {
            return
        }
        // The bar's tabs are the items of the "navbar" section; the page's other sections are not tabs.
        val items = response.body()?.getData().orEmpty()
            .filter { it.type == "navbar" }
            .flatMap { it.dataList.orEmpty() }
            .sortedBy { it.position ?: Int.MAX_VALUE }
            .mapIndexed { index, item ->
                BottomNavbarEntity(
                    item.name ?: "",
                    item.icon?.let { BottomNavbarIconEnum.fromString(it) } ?: BottomNavbarIconEnum.Undefined,
                    item.navigationId?.let { BottomNavbarNavigationEnum.fromString(it) } ?: BottomNavbarNavigationEnum.Undefined,
                    item.position ?: index
                )
            }
        if (response.isSuccessful && items.isNotEmpty()) {
            AppConfigEntity.navbarItems = ArrayList(items)
        }
    }
}
