/*
 * Loads label configuration for a city's homepages; Kotlin fills the page and view defaults at the
 * call site, so Retrofit sends page=splash_screen_payment and view=mobile unless the caller
 * overrides them.
 */
package com.ixlemex.data.remote.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.ixlemex.data.remote.dto.response.base.ResponseV4
import com.ixlemex.data.remote.dto.response.configs.AppConfigDataResDTO

interface SplashApi {
    @GET("v4/api/backpack/cities/{cityId}/homepages")
    suspend fun getAppLabelsConfiguration(
        @Path("cityId") cityId: Int,
        @Query("page") page: String = "splash_screen_payment",
        @Query("view") view: String = "mobile",
    ): Response<ResponseV4<List<AppConfigDataResDTO>, Unit, Unit, Unit>>
}
