/*
 * Keeps the basket in the local database and mirrors it to a JSON-RPC basket on the server. Device
 * changes go to the database first, then to the server; each server answer becomes a BasketEntity
 * that is stored as lastBasket and sent on basketFlow, while a failed change sends only a message
 * on errorFlow. The local reads and edits a, b, c and h never call the server.
 */
package com.microsoft.clarity.hm

import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.local.data.basket.BasketProductData
import com.ixlemex.domain.entity.basket.BasketEntity
import com.ixlemex.domain.entity.basket.BasketProductEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity
import com.ixlemex.data.remote.api.BasketApi
import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.dto.request.basket.BasketProductUpdateReqDTO
import com.ixlemex.data.remote.dto.response.basket.BasketCartInfoResDTO
import com.ixlemex.data.remote.dto.response.basket.BasketItemResDTO
import com.ixlemex.data.remote.dto.response.basket.BasketPaymentResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.basket.BasketPaymentMethodEntity
import com.ixlemex.domain.entity.basket.BasketTotalEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The basket kept on the device: b() the number of items in it (each product counted as many
 * times as it was added).
 */
class ManageBasketUseCase @Inject constructor(private val database: IxlemexDatabase, network: IxlemexNetwork? = null) {
    // The basket on the server (JSON-RPC cart.*): the products kept on the device are sent to it,
    // and its answer (items, totals, payment methods) is what the basket and checkout screens show.
    private val basketApi by lazy { network!!.create(BasketApi::class.java) }
    /**
     * Replays the latest result to each new collector, so a screen that starts collecting late
     * still gets the current basket.
     */
    private val basketFlow = MutableSharedFlow<AppResult<BasketEntity>>(replay = 1)
    /**
     * Messages are not replayed: one sent while nobody collects is lost, and the one-slot buffer
     * lets emit return without waiting for a slow collector.
     */
    private val errorFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * The last basket the server returned; refreshBasket shows it while loading, and f() uses its
     * items to know what to remove on the server.
     */
    private var lastBasket: BasketEntity? = null

    fun getBasketFlow(): Flow<AppResult<BasketEntity>> = basketFlow

    fun getErrorFlow(): Flow<String> = errorFlow

    /** Shows the basket last received as loading, then asks the server again. */
    suspend fun refreshBasket() {
        // Loading carries the old basket so the screen can keep showing it during the request.
        basketFlow.emit(AppResult.Loading(lastBasket))
        fetchBasket()
    }

    /** The device's products are set on the server basket (its own info when there are none). */
    suspend fun fetchBasket() {
        // Takes one snapshot of the DAO's flow on the IO dispatcher rather than following it.
        val rows = withContext(Dispatchers.IO) { database.getBasketProductDao().getAll().first() }
        val result = try {
            // With no local rows there is nothing to send, so only cart.info is asked for; no
            // payment methods are read, so paymentList ends up empty.
            if (rows.isEmpty()) {
                val response = basketApi.getBasket(JsonRPCRequest(1, "cart.info", emptyList()))
                response.body()?.result?.let { AppResult.Success(it.toEntity(null)) }
            } else {
                // Every local row is sent with its count in one call, so the server gets the
                // device's counts.
                val response = basketApi.modifyBasket(
                    JsonRPCRequest(1, "cart.product.update", rows.map { BasketProductUpdateReqDTO(it.productId, it.basketCount) })
                )
                // A missing body, result or cartInfo falls through to the Error below.
                response.body()?.result?.let { r -> r.cartInfo?.let { AppResult.Success(it.toEntity(r.paymentList)) } }
            } ?: AppResult.Error("basket not received")
        } catch (e: Exception) {
            AppResult.Error(e.message)
        }
        // Only a Success replaces lastBasket; an Error keeps the previous one for the next
        // refresh.
        if (result is AppResult.Success) lastBasket = result.data
        basketFlow.emit(result)
    }

    suspend fun removeProduct(entity: BasketProductEntity) {
        withContext(Dispatchers.IO) {
            // Every local row for the product is deleted, not just the first.
            database.getBasketProductDao().getByProductId(entity.product.productId).forEach { database.getBasketProductDao().delete(it) }
        }
        modify("cart.product.remove", listOf(BasketProductUpdateReqDTO(entity.product.productId, null)))
    }

    suspend fun updateProduct(entity: BasketProductEntity) {
        // The new count is read from the entity, and every matching local row gets it before the
        // server is told.
        val count = entity.product.basketCount
        withContext(Dispatchers.IO) {
            database.getBasketProductDao().getByProductId(entity.product.productId).forEach {
                database.getBasketProductDao().update(it.apply { basketCount = count })
            }
        }
        modify("cart.product.update", listOf(BasketProductUpdateReqDTO(entity.product.productId, count)))
    }

    /** Empties the basket, on the device and on the server (after a payment, or when asked). */
    suspend fun f() {
        // The local rows are cleared first; the server is asked to remove only lastBasket's items,
        // so if no basket was received yet nothing is sent.
        withContext(Dispatchers.IO) { database.getBasketProductDao().clear() }
        val items = lastBasket?.items.orEmpty()
        if (items.isNotEmpty()) modify("cart.product.remove", items.map { BasketProductUpdateReqDTO(it.product.productId, null) })
        // lastBasket is cleared after modify, which may have just set it from the server's answer,
        // and SuccessEmpty is sent last, so screens end on an empty basket even if the server call
        // failed.
        lastBasket = null
        basketFlow.emit(AppResult.SuccessEmpty())
    }

    private suspend fun modify(method: String, products: List<BasketProductUpdateReqDTO>) {
        try {
            // A null body, result or cartInfo counts as failure, and the server's message is used
            // when there is one.
            val result = basketApi.modifyBasket(JsonRPCRequest(1, method, products)).body()?.result
            val cart = result?.cartInfo
            if (cart == null) {
                errorFlow.emit(result?.message ?: "basket not changed")
            } else {
                lastBasket = cart.toEntity(result.paymentList)
                basketFlow.emit(AppResult.Success(lastBasket!!))
            }
        } catch (e: Exception) {
            errorFlow.emit(e.message ?: "basket not changed")
        }
    }

    /**
     * Missing totals become 0 and missing lists empty; null payment entries are skipped, and a
     * method counts as selected only when selected is exactly true. E.g. totalItemsCount "3" gives
     * 3, "abc" gives 0.
     */
    private fun BasketCartInfoResDTO.toEntity(payments: List<BasketPaymentResDTO?>?) = BasketEntity(
        id = null, grandTotal = grandTotal ?: 0f, items = items.orEmpty().map { it.toEntity() }, message = message,
        totalDealSaving = totalDealSaving ?: 0, totalItemsCount = totalItemsCount?.toIntOrNull() ?: 0,
        totalPriceRegular = totalPriceRegular ?: 0, totals = totals.orEmpty().map { BasketTotalEntity(it.title, it.amount) },
        paymentList = payments.orEmpty().filterNotNull().map { BasketPaymentMethodEntity(it.code, it.title, it.selected == true) }
    )

    /**
     * canUseNow is true only for the string "1"; quantity fills both count arguments, and maxQty
     * falls back to dealQtyMax.
     */
    private fun BasketItemResDTO.toEntity() = BasketProductEntity(
        VendorProductEntity(
            vendors?.id?.toLongOrNull() ?: 0, productId?.toLongOrNull() ?: 0, name ?: "", shortTitle ?: "", canUseNow == "1",
            date(dealDateFrom), date(dealDateTo), dealDiscount?.toIntOrNull() ?: 0, dealFinePrint, dealQtySold, extraProductDesc,
            image, null, priceDeal ?: 0, priceRegular ?: 0, url, quantity ?: 0, quantity ?: 0, vendors?.name, vendors?.district,
            categoryIds = categoryIds
        ),
        maxQty = maxQty ?: dealQtyMax, dealQtyMax = dealQtyMax, dealQtyMin = dealQtyMin, imageIds = imageIds
    )

    /**
     * A date that DateUtil.d cannot parse becomes null instead of failing the whole mapping.
     */
    private fun date(text: String?) = text?.let {
        try { com.microsoft.clarity.uv.DateUtil.d(it) } catch (e: Exception) { null }
    }

    /**
     * Reads one snapshot of the rows; an empty basket gives 0.
     */
    suspend fun b(): Int = database.getBasketProductDao().getAll().first().sumOf { it.basketCount }

    suspend fun getItemCount(): Int = b()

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
        // Only the first row for the product is used; e.g. a stored count of 1 with add false
        // gives 0, which deletes the row.
        val count = (row?.basketCount ?: 0) + if (add) 1 else -1
        when {
            // Taking one away when there is no row does nothing.
            count <= 0 -> row?.let { dao.delete(it) }
            row != null -> dao.update(row.apply { basketCount = count })
            else -> with(product) {
                // Reached only when adding with no row, so the new row starts at count 1.
                dao.insert(BasketProductData(productId, 0, vendorProductId, name, shortTitle, canUseNow, dealDateFrom, dealDateTo,
                    dealDiscount, dealFinePrint, dealQtySold, description, image, parentIds, priceDeal, priceRegular, urlKey, count,
                    vendorName = vendorName, vendorDistrict = vendorDistrict, isOfflineCashback = isOfflineCashback, categoryIds = categoryIds))
            }
        }
    }

    /**
     * Maps a stored row back by position, so the order must follow VendorProductEntity's
     * constructor.
     */
    private fun BasketProductData.toProduct() = VendorProductEntity(
        vendorProductId, productId, name, shortTitle, canUseNow, dealDateFrom, dealDateTo, dealDiscount, dealFinePrint, dealQtySold,
        description, image, parentIds, priceDeal, priceRegular, urlKey, basketCount, initialBasketCount, vendorName, vendorDistrict,
        isOfflineCashback, categoryIds
    )
}
