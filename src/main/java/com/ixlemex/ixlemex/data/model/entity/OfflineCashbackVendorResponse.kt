/*
 * Wraps a vendor and its cashback extras together with an error flag and a message.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.io.Serializable

class OfflineCashbackVendorResponse : Serializable {
    val error = false
    val message: String? = null
    var data: Vendor? = null
    var extra: OfflineCashbackVendorExtra? = null
}
