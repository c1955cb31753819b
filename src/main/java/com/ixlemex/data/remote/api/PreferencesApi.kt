/*
 * Fetches user preferences for the given keys; Retrofit repeats the keys query parameter once per
 * list element, so an empty list sends none.
 */
package com.ixlemex.data.remote.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import com.ixlemex.data.remote.dto.response.preferences.UserPreferencesDataResDTO

interface PreferencesApi {

    @GET("/v4/api/preferences/user")
    suspend fun getUserPreferences(
        @Query("keys") keys: List<String>
    ): Response<UserPreferencesDataResDTO>
}
