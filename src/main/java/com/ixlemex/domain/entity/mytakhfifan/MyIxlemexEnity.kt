package com.ixlemex.domain.entity.mytakhfifan

import com.microsoft.clarity.dl.b
import com.microsoft.clarity.dl.c
import java.io.Serializable
import java.util.Date

data class MyIxlemexEnity(
    val orderId: Long,
    val createdAt: Date? = null,
    val products: List<MyIxlemexProductEntity> = listOf(),
    val subTotal: Long = 0,
) : Serializable {

    val shortFormattedCreatedAt: String
        get() = if (createdAt != null) {
            val persianDate = b(createdAt)
            c("Y/m/d").a(persianDate)
        } else {
            "-"
        }

}
