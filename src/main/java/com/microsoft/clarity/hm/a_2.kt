package com.microsoft.clarity.hm

import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.local.data.basket.BasketProductData
import com.ixlemex.domain.entity.basket.BasketEntity
import com.ixlemex.domain.entity.basket.BasketProductEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The basket kept on the device: b() the number of items in it (each product counted as many
 * times as it was added).
 */
class a_2 @Inject constructor(private val database: IxlemexDatabase) {
    suspend fun b(): Int = database.getBasketProductDao().getAll().first().sumOf { it.basketCount }

    /** The basket: its products as stored. */
    suspend fun a(): BasketEntity = BasketEntity(
        id = null, items = database.getBasketProductDao().getAll().first().map { BasketProductEntity(it.toProduct()) },
        message = null, totals = emptyList(), paymentList = emptyList()
    )

    /** The basket's products, again each time they change. */
    fun c(): Flow<AppResult<List<VendorProductEntity>>> =
        database.getBasketProductDao().getAll().map { rows -> AppResult.Success(rows.map { it.toProduct() }) }

    /** One more of the product in the basket ([add]), or one less (the last one takes it out). */
    fun h(product: VendorProductEntity, add: Boolean) {
        val dao = database.getBasketProductDao()
        val row = dao.getByProductId(product.productId).firstOrNull()
        val count = (row?.basketCount ?: 0) + if (add) 1 else -1
        when {
            count <= 0 -> row?.let { dao.delete(it) }
            row != null -> dao.update(row.apply { basketCount = count })
            else -> with(product) {
                dao.insert(BasketProductData(productId, 0, vendorProductId, name, shortTitle, canUseNow, dealDateFrom, dealDateTo,
                    dealDiscount, dealFinePrint, dealQtySold, description, image, parentIds, priceDeal, priceRegular, urlKey, count,
                    vendorName = vendorName, vendorDistrict = vendorDistrict, isOfflineCashback = isOfflineCashback, categoryIds = categoryIds))
            }
        }
    }

    private fun BasketProductData.toProduct() = VendorProductEntity(
        vendorProductId, productId, name, shortTitle, canUseNow, dealDateFrom, dealDateTo, dealDiscount, dealFinePrint, dealQtySold,
        description, image, parentIds, priceDeal, priceRegular, urlKey, basketCount, initialBasketCount, vendorName, vendorDistrict,
        isOfflineCashback, categoryIds
    )
}
