/*
 * Turns Retrofit responses into AppApiResponse values that carry either data or an error flag with
 * a fixed user-facing message. createFromV4Response passes a ResponseV4 envelope through the
 * private processV4Response, which copies its data, meta, categories and rating.
 * processGeneralResponse handles any raw body and fills only data. Both report a missing or empty
 * payload on success as code 204 with null data, and map failure codes to fixed messages.
 * processGeneralResponse can also build its message from an errors array in a JSON error body.
 */
package com.ixlemex.data.commons

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.Response
import com.ixlemex.data.remote.dto.AppApiResponse
import com.ixlemex.data.remote.dto.response.base.ResponseV4

object DataConverters {
    /**
     * Branches are tested top to bottom, so isSuccessful wins over any code, and errorMessage is
     * used only when no specific code matched.
     */
    private fun <DATA, META, CATEGORY, RATING> processV4Response(
        responseV4: ResponseV4<DATA, META, CATEGORY, RATING>?,
        errorMessage: String? = null,
        code: Int,
        isSuccessful: Boolean = false
    ): AppApiResponse<DATA, META, CATEGORY, RATING> {

        return when {
            isSuccessful -> {
                // Success case
                if (responseV4 == null || code == 204 || responseV4.getData() == null || responseV4.getData() is Collection<*> && (responseV4.getData() as Collection<*>).isEmpty()) {
                    // A null envelope, HTTP 204, null data or an empty collection all give data =
                    // null and code 204. For example, a 200 whose data is [] comes back as code
                    // 204, and its meta, message and rating are dropped.
                    AppApiResponse(data = null, code = 204)
                } else {
                    AppApiResponse(
                        data = responseV4.getData(),
                        error = responseV4.getError(),
                        message = responseV4.getMessage(),
                        meta = responseV4.getMeta(),
                        categories = responseV4.getCategories(),
                        rating = responseV4.getRating(),
                        code = code
                    )
                }
            }

            code == 404 -> {
                AppApiResponse(
                    error = true,
                    message = "خطا در دریافت اطلاعات، لطفا بعدا تلاش کنید.",
                    code = 404
                )
            }

            code == 401 -> {
                AppApiResponse(
                    error = true,
                    message = "خطا در تایید هویت",
                    code = 401
                )
            }

            code == 403 -> {
                AppApiResponse(
                    error = true,
                    message = "خطا در احراز صلاحیت کاربر",
                    code = 403
                )
            }

            code == 484 -> {
                AppApiResponse(
                    error = true,
                    message = "خطا در اتصال به اینترنت",
                    code = 484
                )
            }

            code == 500 -> {
                AppApiResponse(error = true, message = "خطا در دریافت اطلاعات", code = 500)
            }

            // Every other 5xx code, such as 503, is reported as code 500 with the same message, so
            // callers never see the original server code.
            code in 500..599 -> {
                AppApiResponse(error = true, message = "خطا در دریافت اطلاعات", code = 500)
            }

            else -> {
                // Covers codes with no branch of their own, such as 400 or 422: the raw error body
                // text becomes the message, and a null or empty body falls back to the generic
                // message.
                AppApiResponse(
                    error = true,
                    message = if (errorMessage.isNullOrEmpty()) {
                        "خطایی رخ داده است. لطفا مجددا تلاش کنید"
                    } else {
                        errorMessage
                    },
                    code = code
                )
            }
        }
    }

    /**
     * Creates an AppApiResponse from a response wrapping a ResponseV4
     *
     * @param response The response containing ResponseV4
     * @return Fully populated AppApiResponse
     */
    fun <DATA, META, CATEGORIES, RATING> createFromV4Response(
        response: Response<ResponseV4<DATA, META, CATEGORIES, RATING>>
    ): AppApiResponse<DATA, META, CATEGORIES, RATING> {
        // Retrofit's body() is null for an unsuccessful response, so error codes take the second
        // branch. Both branches pass the same code, success flag and error body text.
        val body = response.body()

        return if (body != null) {
            processV4Response(
                responseV4 = body,
                errorMessage = response.errorBody()?.string(),
                code = response.code(),
                isSuccessful = response.isSuccessful
            )
        } else {
            processV4Response(
                responseV4 = null,
                errorMessage = response.errorBody()?.string(),
                code = response.code(),
                isSuccessful = response.isSuccessful
            )
        }
    }

    /**
     * Unlike the V4 path, meta, categories and rating are Unit and always null, and the error body
     * is parsed as JSON when no code-specific branch matches.
     */
    fun <DATA> processGeneralResponse(
        response: Response<DATA>
    ): AppApiResponse<DATA, Unit, Unit, Unit> {
        val body = response.body()
        val code = response.code()
        // The error body is read into a string once, before branching, because an OkHttp response
        // body can be consumed only once.
        val errorBody = response.errorBody()?.string()

        return when {
            response.isSuccessful -> {
                // Same empty rule as processV4Response, applied to the body itself: a 200 with an
                // empty list yields data = null and code 204.
                if (body == null || code == 204 || body is Collection<*> && body.isEmpty()) {
                    AppApiResponse(data = null, code = 204)
                } else {
                    AppApiResponse(
                        data = body,
                        error = false,
                        message = null,
                        meta = null,
                        categories = null,
                        rating = null,
                        code = code
                    )

                }
            }

            code == 404 -> {
                AppApiResponse(
                    error = true,
                    message = "خطا در دریافت اطلاعات، لطفا بعدا تلاش کنید.",
                    code = 404
                )
            }

            code == 401 -> {
                AppApiResponse(
                    error = true,
                    message = "خطا در تایید هویت",
                    code = 401
                )
            }

            code == 403 -> {
                AppApiResponse(
                    error = true,
                    message = "خطا در احراز صلاحیت کاربر",
                    code = 403
                )
            }

            code in 500..599 -> {
                AppApiResponse(error = true, message = "خطا در دریافت اطلاعات", code = 500)
            }

            code == 502 -> {
                AppApiResponse(
                    error = true,
                    message = "خطایی رخ داده است. لطفا مجددا تلاش کنید",
                    code = code
                )
            }

            // Reached for failure codes outside 5xx other than 401, 403 and 404 whose error body
            // is not empty.
            !errorBody.isNullOrEmpty() -> {
                try {
                    val jsonElement = JsonParser().parse(errorBody)
                    if (jsonElement.isJsonObject && (jsonElement as JsonObject).keySet().contains("errors")) {
                        val errorsArray = (jsonElement as JsonObject).get("errors").asJsonArray
                        // Each entry of errors must be a JSON primitive. For a body
                        // {"errors":["a","b"]} the message is a and b joined by the separator
                        // shown. A non-array errors value, or object entries, throws and lands in
                        // the catch.
                        val errorMessages = errorsArray.joinToString("،") { it.asString }
                        AppApiResponse(error = true, message = errorMessages, code = code)
                    } else {
                        AppApiResponse(
                            error = true,
                            message = "خطایی رخ داده است. لطفا مجددا تلاش کنید",
                            code = code
                        )
                    }
                } catch (e: Exception) {
                    // Malformed JSON or an unexpected errors shape is caught here, so parsing
                    // never throws to the caller, and the generic message is returned with the
                    // original code.
                    e.printStackTrace()
                    AppApiResponse(
                        error = true,
                        message = "خطایی رخ داده است. لطفا مجددا تلاش کنید",
                        code = code
                    )
                }
            }

            else -> {
                AppApiResponse(
                    error = true,
                    message = "خطایی رخ داده است. لطفا مجددا تلاش کنید",
                    code = code
                )
            }
        }
    }
}
