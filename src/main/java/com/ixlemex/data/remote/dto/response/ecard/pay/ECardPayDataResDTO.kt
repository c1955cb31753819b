/*
 * Holds the pay_url string from a payment response, or null when that key is absent.
 */
package com.ixlemex.data.remote.dto.response.ecard.pay

import com.google.gson.annotations.SerializedName

data class ECardPayDataResDTO(@SerializedName("pay_url") val payUrl: String?)
