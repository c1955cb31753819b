package com.microsoft.clarity.om

import android.content.Context
import com.ixlemex.domain.entity.city.CityEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The city the user selected (its members come with their callers).
 */
class GetSelectedCityUseCase @Inject constructor() {
    @Inject
    @ApplicationContext
    lateinit var context: Context

    /** a(): the city stored by nm.ChangeSelectedCityUseCase, null before one is chosen. */
    fun a(): CityEntity? {
        val preferences = context.getSharedPreferences(com.microsoft.clarity.nm.ChangeSelectedCityUseCase.PREFERENCES, Context.MODE_PRIVATE)
        val name = preferences.getString(com.microsoft.clarity.nm.ChangeSelectedCityUseCase.KEY_NAME, null) ?: return null
        return CityEntity(
            preferences.getInt(com.microsoft.clarity.nm.ChangeSelectedCityUseCase.KEY_ID, 0),
            name,
            preferences.getString(com.microsoft.clarity.nm.ChangeSelectedCityUseCase.KEY_SLUG, null)
        )
    }
}
