/*
 * Declares the Retrofit calls to the analytics server, which NetworkCourier fills with the app id
 * and user id. Each path starts with a slash, so Retrofit resolves it from the server's root.
 */
package ir.dorravo.network

import ir.dorravo.AttributionData
import ir.dorravo.messaging.Parcel
import ir.dorravo.messaging.ParcelResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ApiClient {
    @POST("/apps/{appId}/events")
    fun postEvents(
        @Path("appId") appId: String,
        @Body parcel: Parcel
    ): Call<ParcelResponseModel>

    @GET("/apps/{appId}/users/{userId}/attribution")
    fun getAttributionInfo(
        @Path("appId") appId: String,
        @Path("userId") userId: String
    ): Call<AttributionData>

    /**
     * The token goes as the metrix_token query parameter, and no answer body is read.
     */
    @POST("/apps/{appId}/users/{userId}/re-attribution")
    fun callForReAttribution(
        @Path("appId") appId: String,
        @Path("userId") userId: String,
        @Query("metrix_token") metrixToken: String
    ): Call<Unit>
}
