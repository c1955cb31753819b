package com.ixlemex.ixlemex.network.service.merchant

import com.ixlemex.ixlemex.data.model.MerchantInfo
import com.ixlemex.ixlemex.data.model.Result
import com.microsoft.clarity.po.b

/**
 * Sends a business the user suggests (the merchant registration form) to the server; the server's
 * answer, whose message is shown to the user, or the error comes back on the main thread.
 */
fun b.registerMerchant(info: MerchantInfo, onSuccess: (Result) -> Unit, onFailure: (Throwable) -> Unit) =
    call("customer.register_merchant", Result::class.java, onSuccess, onFailure, info)
