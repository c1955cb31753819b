/*
 * Wraps ApiClient: each call fills in MetrixGlobals.appId and, where the path needs it,
 * UserInfoHolder's user id, and returns an unsent Call for the caller to run.
 */
package ir.dorravo.network

import ir.dorravo.AttributionData
import ir.dorravo.UserInfoHolder
import ir.dorravo.internal.MetrixGlobals
import ir.dorravo.internal.MetrixMoshi
import ir.dorravo.internal.network.ServiceGenerator
import ir.dorravo.messaging.Parcel
import ir.dorravo.messaging.ParcelResponseModel
import retrofit2.Call

/**
 * The Metrix component's calls to the analytics server, for this app id and user id.
 */
internal class NetworkCourier(moshi: MetrixMoshi, private val userInfoHolder: UserInfoHolder) {

    /**
     * Built once per NetworkCourier, with the SDK's Moshi for the bodies.
     */
    private val client: ApiClient = ServiceGenerator.createService(
        "https://analytics.sdk.example/",
        ApiClient::class.java, moshi
    )

    fun postEvents(parcel: Parcel): Call<ParcelResponseModel> =
        client.postEvents(MetrixGlobals.appId, parcel)

    /**
     * The user id is read at each call, so an id received later reaches the calls made after it.
     */
    fun getAttributionInfo(): Call<AttributionData> =
        client.getAttributionInfo(MetrixGlobals.appId, userInfoHolder.userId)

    fun callForReAttribution(metrixToken: String): Call<Unit> =
        client.callForReAttribution(MetrixGlobals.appId, userInfoHolder.userId, metrixToken)
}
