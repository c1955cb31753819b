package com.ixlemex.data.remote.dto.response.ecard.pay

import com.microsoft.clarity.ud.b

/**
 * payUrl is nullable, so check it for null before using it.
 */
data class ECardPayDataResDTO(@b("pay_url") val payUrl: String?)
