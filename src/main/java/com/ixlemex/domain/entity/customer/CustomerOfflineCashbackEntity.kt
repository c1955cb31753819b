/*
 * Holds a customer's offline cashback credit and total paid amount.
 */
package com.ixlemex.domain.entity.customer

import java.io.Serializable

data class CustomerOfflineCashbackEntity(
    val credit: Int,
    val paidTotal: Int,
): Serializable{

}
