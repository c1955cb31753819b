package com.microsoft.clarity.iq

import com.ixlemex.domain.entity.crp.vendor.OnlineCashbackVendorEntity

/**
 * A tap on an online cashback vendor of a category root page.
 */
interface CRPOncbVendorListener {
    fun n0(item: OnlineCashbackVendorEntity)
}
