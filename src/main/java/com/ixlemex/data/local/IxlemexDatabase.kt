/*
 * Declares the app's Room database: the entity classes that become its tables, the schema version,
 * the type converters shared by all tables, and one abstract getter per DAO. Room generates the
 * concrete subclass and the DAO implementations at build time. Callers reach each table only
 * through those getters on a database instance built with Room's builder.
 */
package com.ixlemex.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixlemex.data.local.dao.*
import com.ixlemex.data.local.data.basket.BasketPaymentMethodData
import com.ixlemex.data.local.data.basket.BasketProductData
import com.ixlemex.data.local.data.basket.BasketTotalData
import com.ixlemex.data.local.data.category.CategoryData
import com.ixlemex.data.local.data.category.ChildOfChildrenWithChildrenData
import com.ixlemex.data.local.data.category.ChildrenData
import com.ixlemex.data.local.data.category.ChildrenWithChildrenData
import com.ixlemex.data.local.data.customer.CustomerInfoData
import com.ixlemex.data.local.data.customer.CustomerShebaData
import com.ixlemex.data.local.data.fintech.FintechFeedbackStateData
import com.ixlemex.data.local.data.fintech.FintechLandingData
import com.ixlemex.data.local.data.mytakhfifan.MyIxlemexCouponData
import com.ixlemex.data.local.data.mytakhfifan.MyIxlemexData
import com.ixlemex.data.local.data.mytakhfifan.MyIxlemexProductData
import com.ixlemex.data.local.data.notification.NotificationData
import com.ixlemex.data.local.data.products.ProductAssociatedDealData
import com.ixlemex.data.local.data.products.ProductCategoryData
import com.ixlemex.data.local.data.products.ProductDetailData
import com.ixlemex.data.local.data.products.ProductExtraAttributesData
import com.ixlemex.data.local.data.products.ProductLeafCategoryData
import com.ixlemex.data.local.data.products.ProductRateReasonData
import com.ixlemex.data.local.data.vendor.VendorData
import com.ixlemex.data.local.data.vendor.VendorFacilityData
import com.ixlemex.data.local.data.vendor.VendorFeaturesData

/**
 * Only classes listed here get tables, so a new entity must be added to this array. Any change to
 * a listed entity's columns or keys needs a higher version plus a migration or destructive
 * fallback on the builder, otherwise opening the database fails. With exportSchema false, no
 * schema JSON is written, so there is no stored record of earlier versions to test migrations
 * against.
 */
@Database(
    entities = [
        MyIxlemexData::class, MyIxlemexCouponData::class, MyIxlemexProductData::class,
        BasketPaymentMethodData::class, NotificationData::class, CategoryData::class,
        ProductExtraAttributesData::class, ProductAssociatedDealData::class, ProductCategoryData::class,
        ProductDetailData::class, ProductLeafCategoryData::class, BasketProductData::class,
        ProductRateReasonData::class, VendorData::class, VendorFacilityData::class,
        VendorFeaturesData::class, BasketTotalData::class, ChildrenData::class,
        ChildrenWithChildrenData::class, ChildOfChildrenWithChildrenData::class, CustomerInfoData::class,
        CustomerShebaData::class, FintechLandingData::class, FintechFeedbackStateData::class
    ],
    version = 19,
    exportSchema = false
)
/**
 * Registered at database level, so the converters apply to every entity and DAO. Fields such as
 * Date and List<Int> in BasketProductData cannot be stored by Room without them.
 */
@TypeConverters(IxlemexTypeConverters::class)
abstract class IxlemexDatabase : RoomDatabase() {


    /**
     * Each getter is implemented by Room, and the returned DAO works on the entity tables declared
     * above using the same converters.
     */
    abstract fun getBasketPaymentMethodDao(): BasketPaymentMethodDao

    abstract fun getBasketTotalDao(): BasketTotalDao

    abstract fun getCategoryDao(): CategoryDao

    abstract fun getChildOfChildrenWithChildrenDao(): ChildOfChildrenWithChildrenDao

    abstract fun getChildrenDao(): ChildrenDao

    abstract fun getChildrenWithChildrenDao(): ChildrenWithChildrenDao

    abstract fun getVendorDao(): VendorDao

    abstract fun getVendorFeaturesDao(): VendorFeaturesDao

    abstract fun getCustomerShebaDao(): CustomerShebaDao

    abstract fun getCustomerInfoDao(): CustomerInfoDao

    abstract fun getMyIxlemexDao(): MyIxlemexDao

    abstract fun getFintechDao(): FintechDao

    abstract fun getBasketProductDao(): BasketProductDao

    abstract fun getMyIxlemexCouponDao(): MyIxlemexCouponDao

    abstract fun getMyIxlemexProductDao(): MyIxlemexProductDao

    abstract fun getProductExtraAttributesDao(): ProductExtraAttributesDao

    abstract fun getProductAssociatedDealDao(): ProductAssociatedDealDao

    abstract fun getProductCategoryDao(): ProductCategoryDao

    abstract fun getProductDetailDao(): ProductDetailDao

    abstract fun getProductLeafCategoryDao(): ProductLeafCategoryDao

    abstract fun getProductRateReasonDao(): ProductRateReasonDao

    abstract fun getNotificationDao(): NotificationDao

    abstract fun getVendorFacilityDao(): VendorFacilityDao

    abstract fun getFintechFeedbackStateDao(): FintechFeedbackStateDao
}
