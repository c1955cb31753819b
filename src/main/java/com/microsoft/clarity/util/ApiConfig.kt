package com.microsoft.clarity.util

/**
 * The basket's payment page: its address is this format filled with the API base URL and the
 * session (see CheckoutViewModel.getServiceUrl()).
 */
object ApiConfig {
    fun getServiceUrlFormat(): String = "%scheckout/pay/%s"
}
