/*
 * Runs the app's Retrofit API interfaces, built through IxlemexNetwork, against a StandInBackend.
 * The backend is started once for the whole class and seeded from a JSON file. Two tests instead
 * start a throwaway HttpServer that records what a request carried. Most tests sign in by password
 * or by code and hand the session id back through the network's sessionToken lambda, then check
 * what the backend answers for that session. DataConverters' processGeneralResponse and
 * createFromV4Response turn Retrofit responses and refused connections into results with a code
 * and a message, and several tests pin those mappings.
 */
package com.ixlemex.data.remote

import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.api.BasketApi
import com.ixlemex.data.remote.api.CategoryRootPageApi
import com.ixlemex.data.remote.api.CommentifyApi
import com.ixlemex.data.remote.api.CustomersApi
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.data.remote.api.PaymentApi
import com.ixlemex.data.remote.api.VendorApi
import com.ixlemex.data.remote.api.VendorsOfCategoryApi
import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.dto.request.authentication.init.LoginInitBodyReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.mail.LoginBypasswordReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.otp.LoginByOTPReqDTO
import com.ixlemex.data.remote.dto.request.basket.BasketProductUpdateReqDTO
import com.ixlemex.data.remote.dto.response.deal.product.ProductAttributesResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Service
import com.ixlemex.ixlemex.data.model.SubmitCoreReviewRequestModel
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Response
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.file.Paths

/** The APIs and use cases on the app's network set-up against the stand-in backend, and DataConverters' error paths. */
class BackendTest {
    /**
     * The backend starts before the first test and stops after the last, so any state it keeps is
     * shared by all tests. Tests that change state use their own session token or account.
     */
    companion object {
        private lateinit var backend: StandInBackend

        @BeforeClass @JvmStatic
        fun start() {
            // The seed path is relative to the directory the tests run from.
            backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()

        /**
         * Builds a JSON-RPC request with id 1 and the given method. The varargs become its
         * positional params list.
         */
        private fun rpc(method: String, vararg params: Any) = JsonRPCRequest(1, method, params.toList())

        /**
         * Signs in by password on a network with no session and returns the session id from the
         * body. It returns null when the body or the session is absent.
         */
        private suspend fun signIn(username: String = "user@example.com"): String? = IxlemexNetwork(backend.baseUrl()).create(AuthenticationApi::class.java)
            .loginByPassword(LoginBypasswordReqDTO(username = username, password = "secret")).body()?.session?.id
    }

    @Test
    fun signInByCodeOpensASessionThatTheWalletCallCarries() = runBlocking {
        // The sessionToken lambda reads this on every request, so assigning it later changes what
        // the APIs already built will send.
        var session: String? = null
        val network = IxlemexNetwork(backend.baseUrl(), sessionToken = { session })
        val auth = network.create(AuthenticationApi::class.java)
        // Starting the code login makes the backend issue a code for this number, which lastCode
        // reads back further down.
        auth.initLogin(LoginInitBodyReqDTO("09120000000"))

        // A wrong code is answered with 422, and the backend's own message is passed through
        // unchanged.
        val wrong = DataConverters.processGeneralResponse(auth.loginByOTP(LoginByOTPReqDTO("09120000000", "x")))
        assertEquals(422 to "wrong verification code", wrong.code to wrong.message)
        val walletApi = network.create(FintechApi::class.java)
        // The session is still null here, so the wallet call is refused and mapped to 401 with the
        // app's message.
        val signedOut = DataConverters.createFromV4Response(walletApi.getWalletCharge("1"))
        assertEquals(401 to "خطا در تایید هویت", signedOut.code to signedOut.message)

        // Logs in again, this time with the code the backend actually issued.
        val login = auth.loginByOTP(LoginByOTPReqDTO("09120000000", backend.lastCode("09120000000")))
        session = DataConverters.processGeneralResponse(login).data?.session?.id
        assertNotNull(session)
        // The same API object now sends the session and gets the charge amount of 250000.
        val wallet = DataConverters.createFromV4Response(walletApi.getWalletCharge("1"))
        assertEquals(250000L, wallet.data?.amount)
    }

    @Test
    fun errorStatusesMapToTheirMessages() {
        // Wraps an error status and a body into a Retrofit error response and keeps only the
        // mapped code and message.
        fun mapped(code: Int, body: String = "") = DataConverters.processGeneralResponse(
            Response.error<Unit>(code, body.toResponseBody("application/json".toMediaType()))
        ).let { it.code to it.message }
        assertEquals(404 to "خطا در دریافت اطلاعات، لطفا بعدا تلاش کنید.", mapped(404))
        assertEquals(403 to "خطا در احراز صلاحیت کاربر", mapped(403))
        // A status without its own message, 503 here, falls to the general case, which reports
        // 500.
        assertEquals(500 to "خطا در دریافت اطلاعات", mapped(503))
        // A JSON body with an errors array gives 400 with the entries joined by the Arabic comma,
        // so a and b become a،b.
        assertEquals(400 to "a،b", mapped(400, """{"errors":["a","b"]}"""))
        // A body that isn't JSON falls back to the general 400 message instead of failing.
        assertEquals(400 to "خطایی رخ داده است. لطفا مجددا تلاش کنید", mapped(400, "not json"))
    }

    @Test
    fun noServerIsReportedAsNoInternetConnection() = runBlocking {
        // Binds a loopback socket to a free port and closes it at once. That leaves a port nobody
        // listens on, so the connection is refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        val api = IxlemexNetwork("http://127.0.0.1:$closedPort/").create(FintechApi::class.java)
        val result = DataConverters.createFromV4Response(api.getWalletCharge("1"))
        // The refused connection is caught and returned as code 484 with its message. It is not
        // thrown.
        assertEquals(484 to "خطا در اتصال به اینترنت", result.code to result.message)
    }

    @Test
    fun everyRequestCarriesTheSessionAndDeviceIdUnlessItSetsItsOwn() {
        // Collects each request's X-SESSION and X-DEVICE-ID values in the order the requests
        // arrive.
        val seen = mutableListOf<Pair<String?, String?>>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            seen += exchange.requestHeaders.getFirst("X-SESSION") to exchange.requestHeaders.getFirst("X-DEVICE-ID")
            // A length of -1 sends 204 with no body, so each execute() returns at once.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        try {
            // The two lambdas supply the session token and the device id that the client adds to
            // each request.
            val network = IxlemexNetwork("http://127.0.0.1:${server.address.port}/", { "token" }, { "device-1" })
            val url = "http://127.0.0.1:${server.address.port}/v4/api/gateway"
            // These calls go straight through the OkHttp client without Retrofit, which shows the
            // headers are added by the client itself.
            network.okHttpClient.newCall(okhttp3.Request.Builder().url(url).build()).execute().close()
            // A request that sets its own X-SESSION keeps that value, and the device id is still
            // added.
            network.okHttpClient.newCall(okhttp3.Request.Builder().url(url).header("X-SESSION", "own").build()).execute().close()
        } finally {
            server.stop(0)
        }
        // Both calls ran synchronously before the server stopped, so both entries are in.
        assertEquals(listOf("token" to "device-1", "own" to "device-1"), seen)
    }

    @Test
    fun basketChangesAndItsCouponShowInTheNextCartInfo() = runBlocking {
        // A fixed guest token, so this test's cart is kept apart from the carts of other sessions.
        val network = IxlemexNetwork(backend.baseUrl(), sessionToken = { "guest-basket" })
        val basket = network.create(BasketApi::class.java)
        val payment = network.create(PaymentApi::class.java)
        // Sets product 1000 in the cart to a quantity of 2.
        basket.modifyBasket(rpc("cart.product.update", BasketProductUpdateReqDTO(1000, 2)))
        // An unknown coupon gives status false, and SAMPLE10 gives true. Only the accepted coupon
        // affects the cart.
        val wrong = payment.callJsonRPCWithBooleanReturn(rpc("cart.coupon.add", "WRONG10")).body()?.result?.status
        val right = payment.callJsonRPCWithBooleanReturn(rpc("cart.coupon.add", "SAMPLE10")).body()?.result?.status
        assertEquals(false to true, wrong to right)
        val cart = basket.getBasket(rpc("cart.info")).body()?.result
        assertEquals(listOf("1000" to 2), cart?.items?.map { it.productId to it.quantity })
        // Grand total 162000 for the two items with SAMPLE10 applied.
        assertEquals(162000f, cart?.grandTotal)
    }

    @Test
    fun customerCallsAnswerOnlyTheSignedInCustomer() = runBlocking {
        // Starts with a guest token, for which customer.info has no result.
        var session: String? = "guest-customer"
        val network = IxlemexNetwork(backend.baseUrl(), sessionToken = { session })
        val customers = network.create(CustomersApi::class.java)
        assertNull(customers.getCustomerInfo(rpc("customer.info")).body()?.result)
        session = signIn()
        // After the password sign-in, the same API object returns customer 7 with two bank cards.
        assertEquals("7" to 2, customers.getCustomerInfo(rpc("customer.info")).body()?.result?.let { it.customerID to it.bankCardsCount })
        assertEquals("30000", network.create(PaymentApi::class.java).getCustomerCreditAmount(rpc("customer.credit")).body()?.result?.cashableCredit)
    }

    @Test
    fun aCollectionsVendorsAreSortedAndPagedAndAVendorPageHasItsServices() = runBlocking {
        val network = IxlemexNetwork(backend.baseUrl())
        // The page holds one vendor while meta.total still reports 2, so the total counts the
        // whole collection and not just the page.
        val page = DataConverters.createFromV4Response(network.create(VendorsOfCategoryApi::class.java).getVendorsInCategory(
            "restaurants", "1", null, null, null, "/restaurants", "most_sold", "desc", 1, 1, null, hashMapOf()
        ))
        assertEquals(listOf("Sample Grill") to 2L, page.data?.map { it.attributes?.name } to page.meta?.total)
        // last() waits for the flow's final emission, which is expected to be a Success.
        val vendor = com.microsoft.clarity.mo.GetVendorUseCase(network.create(VendorApi::class.java)).getVendor(103).last()
        assertEquals(listOf("Spas"), (vendor as AppResult.Success).data?.vendorServices?.map { it.name })
    }

    @Test
    fun theSecondCustomerHasAWalletToTurnOff() = runBlocking {
        // Signs in as the second seeded account instead of the default one.
        val session = signIn("second@example.com")
        val methods = com.microsoft.clarity.profile.GetProfilePaymentMethodsUseCase(IxlemexNetwork(backend.baseUrl(), sessionToken = { session }))
        // Invoking the use case runs the request, and flow() exposes its outcome. The invoke has
        // to come first for first() to find a Success to cast.
        methods()
        val page = methods.flow().first() as AppResult.Success
        // Only active wallets whose isDeActivable is true are kept. The single expected title
        // shows this account has exactly one.
        assertEquals(listOf("Sample e-wallet"), page.data?.paymentMethodData?.activeWallet?.filter { it.isDeActivable() }?.map { it.title })
    }

    @Test
    fun aSubmittedReviewIsTakenWith201AndListedForItsVendor() = runBlocking {
        val session = signIn()
        val network = IxlemexNetwork(backend.baseUrl(), sessionToken = { session })
        // Runs the Retrofit Call synchronously with execute(), and the backend answers 201.
        val submitted = network.create(ApiV4Service::class.java).callSubmitCoreReview("101", SubmitCoreReviewRequestModel("Tasty", "4")).execute()
        assertEquals(201, submitted.code())
        // The review just submitted for vendor 101 is the only one listed for it.
        val reviews = com.microsoft.clarity.ho.GetReviewsUseCase(network.create(CommentifyApi::class.java)).b(101, 0, 10).last()
        assertEquals(listOf("Tasty"), (reviews as AppResult.Success).data?.reviewsList?.map { it.message })
    }

    @Test
    fun aCategoryPagesCollectionFilterGoesUnderFiltersLikeItsOtherFilters() = runBlocking {
        var query: String? = null
        // Records the query string of the request it receives.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { query = it.requestURI.query; it.sendResponseHeaders(204, -1); it.close() }
        server.start()
        try {
            // Collection id 11 is passed in the list argument, and the server answers 204 with no
            // body.
            IxlemexNetwork("http://127.0.0.1:${server.address.port}/").create(CategoryRootPageApi::class.java).getVendorsInCategoryLimitedResponse(
                "restaurants", "1", null, null, null, arrayListOf(11L), "/restaurants", "", "", null, 25, "", hashMapOf())
        } finally {
            server.stop(0)
        }
        // getQuery returns the decoded query, so the bracketed key matches whether or not the
        // brackets were percent-encoded on the wire.
        assertEquals(true, query?.contains("filters[collections]=11"))
    }

    @Test
    fun aProductsTextCouponBadgeIsRead() {
        // Parses the key exactly as the backend names it. The badge text comes back only if the
        // field is mapped to that key.
        val attributes = com.google.gson.Gson().fromJson("""{"discount_coupon_badge_content":"20% off"}""", ProductAttributesResDTO::class.java)
        assertEquals("20% off", attributes.discountCouponBadgeContent)
    }
}
