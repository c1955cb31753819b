/*
 * Saves the chosen city's id, name and slug in a private preferences file, under the keys that
 * om.GetSelectedCityUseCase reads back.
 */
package com.microsoft.clarity.nm

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Stores the city the user chose, for the screens that ask the server per city.
 */
class ChangeSelectedCityUseCase @Inject constructor(@ApplicationContext private val context: Context) {
    suspend fun a(id: Int, name: String, slug: String?) = withContext(Dispatchers.IO) {
        // commit() writes synchronously on the IO dispatcher, and its Boolean becomes a()'s
        // result. A null slug removes any stored slug.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putInt(KEY_ID, id).putString(KEY_NAME, name).putString(KEY_SLUG, slug).commit()
    }

    companion object {
        const val PREFERENCES = "ixlemex_city"
        const val KEY_ID = "id"
        const val KEY_NAME = "name"
        const val KEY_SLUG = "slug"
    }
}
