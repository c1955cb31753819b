/*
 * Exercises the app's Room DAOs on a fresh in-memory database for each test. Each test inserts
 * rows through one or more DAOs and reads them back through their Flow queries with first(), which
 * takes the current result once. open runs before every test and close after it, so no rows carry
 * over between tests. The checks cover what replaces or is ignored on insert, lookups by parent,
 * vendor, product or order id, lists and Dates coming back intact, and clearAllTables emptying the
 * tables.
 */
package com.ixlemex.data.local

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.data.local.data.basket.BasketProductData
import com.ixlemex.data.local.data.category.CategoryData
import com.ixlemex.data.local.data.category.ChildrenData
import com.ixlemex.data.local.data.customer.CustomerInfoData
import com.ixlemex.data.local.data.mytakhfifan.MyIxlemexCouponData
import com.ixlemex.data.local.data.mytakhfifan.MyIxlemexProductData
import com.ixlemex.data.local.data.notification.NotificationData
import com.ixlemex.data.local.data.products.ProductDetailData
import com.ixlemex.data.local.data.products.ProductExtraAttributesData
import com.ixlemex.data.local.data.vendor.VendorFacilityData
import com.ixlemex.data.local.data.vendor.VendorFeaturesData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The DAOs on the real Room database (the checked-in IxlemexDatabase_Impl and its schema). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxlemexDatabaseTest {
    private lateinit var db: IxlemexDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets the blocking DAO calls run on the test thread. The executor
        // runs each query task inline on the calling thread instead of a pool, so each write has
        // finished before the next read looks.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), IxlemexDatabase::class.java)
            .allowMainThreadQueries()
            .setQueryExecutor { it.run() }
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * Only the product id, the request id and basketCount change between calls. The list and Date
     * fields are fixed so the test can check that they come back unchanged from the database.
     */
    private fun basketProduct(id: Long, request: Int, count: Int) = BasketProductData(
        id, request, 9, "name", "short", null, Date(1000), null, 10, null, null, null, null,
        listOf(1, 2), 90, 100, null, basketCount = count, imageIds = listOf("a")
    )

    @Test
    fun basketRowsAreKeyedByProductAndRequestAndReplacedOnInsert() = runBlocking {
        val dao = db.getBasketProductDao()
        // Both rows have product id 1 but different request ids. Both are kept, so the row key
        // includes the request id.
        dao.insert(listOf(basketProduct(1, 1, 1), basketProduct(1, 2, 1)))
        // This has the same product and request as the first row, so the plain insert replaces
        // that row and its count becomes 5.
        dao.insert(basketProduct(1, 1, 5))
        // An insert that ignores conflicts returns -1 when the key already exists, and the stored
        // count stays 1.
        assertEquals(-1L, dao.insertIgnoreOnConflict(basketProduct(1, 2, 7)))
        // The rows are sorted by request id so the checks don't depend on the query's own order:
        // row 0 is request 1 and row 1 is request 2.
        val rows = dao.getAll().first().sortedBy { it.requestIdToServer }
        // The expected counts are [5, 1]: request 1 was replaced with 5, and request 2 kept 1
        // because the insert of 7 was ignored.
        assertEquals(listOf(5, 1), rows.map { it.basketCount })
        assertEquals(listOf(1, 2), rows[0].parentIds)
        assertEquals(Date(1000), rows[0].dealDateFrom)
        dao.clear()
        assertEquals(0, dao.getAll().first().size)
    }

    @Test
    fun categoriesAndChildrenAreFoundUnderTheirParents() = runBlocking {
        // Category 1 is the root, and category 2 sits under it through parentCategoryId.
        db.getCategoryDao().insert(listOf(CategoryData(1, isRootCategory = true), CategoryData(2, parentCategoryId = 1)))
        // The children are inserted b first, then a.
        db.getChildrenDao().insert(listOf(ChildrenData(slug = "b", sortOrder = 2, parentId = 1), ChildrenData(slug = "a", sortOrder = 1, parentId = 1)))
        assertEquals(listOf(1L), db.getCategoryDao().getRootCategories(false).first().map { it.id })
        assertEquals(listOf(2L), db.getCategoryDao().getByParentId(1).first().map { it.id })
        // They come back as a, b, which insertion order alone wouldn't give. The query orders them
        // by sortOrder, and here that matches the slugs.
        assertEquals(listOf("a", "b"), db.getChildrenDao().getByParentId(1).first().map { it.slug })
    }

    @Test
    fun productAndVendorRowsHangUnderTheirParents() = runBlocking {
        // The product has id 7, parent ids [3], one image and a name. Every other field is null.
        val detail = ProductDetailData(
            7, null, null, listOf(3), null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, listOf("x.png"), null, null,
            null, null, null, null, "coffee", null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null
        )
        db.getProductDetailDao().insert(detail)
        // Inserting the same id again with another name replaces the row instead of failing or
        // adding a second one, so getById yields tea.
        db.getProductDetailDao().insert(detail.copy(name = "tea"))
        // This attribute is linked to product 7, so getByProductId(7) finds exactly one.
        db.getProductExtraAttributesDao().insert(ProductExtraAttributesData(0, "t", "l", "v", "n", 7))
        assertEquals("tea", db.getProductDetailDao().getById(7).first()?.name)
        assertEquals(listOf("x.png"), db.getProductDetailDao().getById(7).first()?.images)
        assertEquals(1, db.getProductExtraAttributesDao().getByProductId(7).first().size)
        // Two wifi features, one for vendor 5 and one for vendor 6.
        db.getVendorFeaturesDao().insert(listOf(VendorFeaturesData("wifi", "yes", 5), VendorFeaturesData("wifi", "no", 6)))
        db.getVendorFacilityDao().insert(VendorFacilityData("parking", 5, null))
        // This replaces vendor 5's earlier wifi row, so vendor 5 ends up with the single value
        // fast.
        db.getVendorFeaturesDao().insert(VendorFeaturesData("wifi", "fast", 5))
        assertEquals(listOf("fast"), db.getVendorFeaturesDao().getByVendorId(5).first().map { it.value })
        assertEquals(1, db.getVendorFacilityDao().getByVendorId(5).first().size)
    }

    @Test
    fun customerOrdersAndNotificationsClearWithAllTables() = runBlocking {
        db.getCustomerInfoDao().insert(CustomerInfoData(1, bankCardsCount = 0, country = "IR", credit = 0, creditCashable = 0, creditOnlineCashback = 0, newsletterSubscribed = false, offlineCashbackCredit = 0, offlineCashbackPaidTotal = 0))
        // Product 3 carries order item id 30, which the coupon below points at, and order id 99,
        // which getByOrderId looks up.
        db.getMyIxlemexProductDao().insert(MyIxlemexProductData(3, 30, "p", 1.0, 1, 1, null, null, Date(), null, null, 99))
        db.getMyIxlemexCouponDao().insert(MyIxlemexCouponData(4, "valid", byteArrayOf(1), orderItemId = 30, productEntityId = 3))
        // The read state is left at its default, which counts as unread, so the unread count is 1.
        db.getNotificationDao().insert(NotificationData(title = "t", message = null, createDate = Date()))
        assertEquals(1, db.getNotificationDao().getUnreadCount().first())
        assertEquals(listOf(3L), db.getMyIxlemexProductDao().getByOrderId(99).first().map { it.id })
        assertEquals(1, db.getMyIxlemexCouponDao().getByOrderItemId(30).first().size)
        // One call empties every table. The single-row customer query then yields null, and the
        // notification list is empty.
        db.clearAllTables()
        assertNull(db.getCustomerInfoDao().getCustomerInfo().first())
        assertEquals(0, db.getNotificationDao().getAll().first().size)
    }
}
