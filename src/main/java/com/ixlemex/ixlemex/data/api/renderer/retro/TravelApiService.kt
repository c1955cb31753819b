/*
 * Declares the Retrofit endpoints for travel. Each method returns an unexecuted Call, so the
 * caller chooses when and on which thread it runs. The categories and tour search calls send the
 * API key in the x-api-key header and answer in ApiV4Response. The cities, hotel search and hotel
 * detail calls take no key and answer in TravelApiResponse.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

import com.ixlemex.ixlemex.data.model.HotelDetailResponse
import com.ixlemex.ixlemex.data.model.HotelSearchResponse
import com.ixlemex.ixlemex.data.model.TravelApiResponse
import com.ixlemex.ixlemex.data.model.TravelCategoryTab
import com.ixlemex.ixlemex.data.model.TravelCities
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The travel calls the data repository makes: the travel tabs, tour search, the destination
 * cities of a search type, hotel (or villa) search and a hotel's details.
 */
interface TravelApiService {
    /**
     * The tabs come as a list inside the v4 wrapper.
     */
    @GET("/v4/api/travel/categories")
    fun callGetTravelCategories(@Header("x-api-key") apiKey: String): Call<ApiV4Response<List<TravelCategoryTab>>>

    /**
     * city fills the {city} path segment and the criteria go as the JSON body; each deal in the
     * answer is wrapped in ApiV4Data.
     */
    @POST("/v4/api/travel/cities/{city}/search")
    fun callTravelSearch(
        @Header("x-api-key") apiKey: String,
        @Path("city") city: String,
        @Body request: TravelSearchRequest
    ): Call<ApiV4Response<List<ApiV4Data<Deal>>>>

    /**
     * searchType is sent as the type query parameter.
     */
    @GET("/v4/api/travel/cities")
    fun callGetTravelCities(@Query("type") searchType: String): Call<TravelApiResponse<TravelCities>>

    @POST("/v4/api/travel/hotels/search")
    fun callSearchHotels(@Body request: HotelSearchRequestModel): Call<TravelApiResponse<HotelSearchResponse>>

    /**
     * This call takes the same request model as hotel search, but its answer is a list of details.
     */
    @POST("/v4/api/travel/hotels/detail")
    fun callGetHotelDetail(@Body request: HotelSearchRequestModel): Call<TravelApiResponse<List<HotelDetailResponse>>>
}
