/*
 * Extends IxlemexDatabase with the Room plumbing for 24 SQLite tables: lazily built DAO
 * implementations, a method that empties every table, an invalidation tracker over the same
 * tables, and an open helper whose callback creates, drops and validates the schema. Each DAO
 * getter caches one implementation in a volatile field, guards creation with this object's
 * monitor, and hands the implementation this database. Room calls createOpenHelper() to get the
 * helper. When the file opens, the callback's create, migrate and validation steps run as needed,
 * and then onOpen() stores the handle and starts the tracker. The table list appears in one fixed
 * order in five places that must change together.
 */
package com.ixlemex.data.local;

import com.ixlemex.data.local.dao.*;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IxlemexDatabase_Impl extends IxlemexDatabase {
   /**
    * Each of these 24 fields caches one DAO implementation and starts out null. Only its own
    * getter writes it, and only inside synchronized(this). The field is volatile, so a thread that
    * reads a non-null value on the unlocked fast path also sees the fully constructed object. No
    * code in this class ever clears a field once it is set, so every later call returns the same
    * instance for the life of this database object.
    */
   private volatile CustomerInfoDao customerInfoDao;
   private volatile CustomerShebaDao customerShebaDao;
   private volatile MyIxlemexDao myIxlemexDao;
   private volatile FintechDao fintechDao;
   private volatile CategoryDao categoryDao;
   private volatile ChildrenDao childrenDao;
   private volatile ChildrenWithChildrenDao childrenWithChildrenDao;
   private volatile ChildOfChildrenWithChildrenDao childOfChildrenWithChildrenDao;
   private volatile BasketProductDao basketProductDao;
   private volatile BasketPaymentMethodDao basketPaymentMethodDao;
   private volatile BasketTotalDao basketTotalDao;
   private volatile VendorDao vendorDao;
   private volatile VendorFeaturesDao vendorFeaturesDao;
   // The getters the shrinker had dropped, for the DAOs that only r() named.
   private volatile MyIxlemexCouponDao myIxlemexCouponDao;
   private volatile MyIxlemexProductDao myIxlemexProductDao;
   private volatile ProductExtraAttributesDao productExtraAttributesDao;
   private volatile ProductAssociatedDealDao productAssociatedDealDao;
   private volatile ProductCategoryDao productCategoryDao;
   private volatile ProductDetailDao productDetailDao;
   private volatile ProductLeafCategoryDao productLeafCategoryDao;
   private volatile ProductRateReasonDao productRateReasonDao;
   private volatile NotificationDao notificationDao;
   private volatile VendorFacilityDao vendorFacilityDao;
   private volatile FintechFeedbackStateDao fintechFeedbackStateDao;

   /**
    * getBasketPaymentMethodDao() and the 23 getters after it use the same double-checked lazy
    * creation. They differ only in the field they fill and the implementation class they
    * construct. An implementation is built on first demand rather than when the database object is
    * constructed, so a DAO nobody asks for is never built.
    */
   @Override
   public BasketPaymentMethodDao getBasketPaymentMethodDao() {
      // Unlocked fast path. Once the field is set, callers return here without touching the
      // monitor. Because the field is volatile, a non-null value read here refers to an object
      // whose construction has completed.
      if (this.basketPaymentMethodDao != null) {
         return this.basketPaymentMethodDao;
      } else {
         // All 24 getters lock the same monitor, this database object. While one thread is
         // constructing any DAO, a first-time call to a different getter waits until that
         // construction finishes. Only first-time creation contends for the lock, because calls
         // after that return from the fast path above.
         synchronized (this) {
            // Second check, made under the lock. Suppose two threads both pass the unlocked check
            // while the field is still null. Without this check, each would construct a
            // BasketPaymentMethodDao_Impl, the second would overwrite the first, and the two
            // callers would hold different objects. With the check, the thread that enters second
            // finds the field already set and skips construction.
            if (this.basketPaymentMethodDao == null) {
               // The implementation receives this database object. If its constructor throws, the
               // field stays null, the exception leaves the synchronized block and releases the
               // lock, and the next call to this getter tries to construct it again.
               this.basketPaymentMethodDao = new BasketPaymentMethodDao_Impl(this);
            }

            // The return happens inside the block, so it returns the value this thread saw under
            // the lock. That is either the object it just built or one another thread built
            // earlier.
            return this.basketPaymentMethodDao;
         }
      }
   }

   /**
    * Same two checks for BasketTotalDao_Impl. The field is assigned once and never reset, so
    * repeated calls return the identical object, and a caller may keep the reference instead of
    * calling this getter every time.
    */
   @Override
   public BasketTotalDao getBasketTotalDao() {
      if (this.basketTotalDao != null) {
         return this.basketTotalDao;
      } else {
         synchronized (this) {
            if (this.basketTotalDao == null) {
               this.basketTotalDao = new BasketTotalDao_Impl(this);
            }

            return this.basketTotalDao;
         }
      }
   }

   @Override
   public CategoryDao getCategoryDao() {
      if (this.categoryDao != null) {
         return this.categoryDao;
      } else {
         synchronized (this) {
            if (this.categoryDao == null) {
               this.categoryDao = new CategoryDao_Impl(this);
            }

            return this.categoryDao;
         }
      }
   }

   /**
    * The three category-level DAOs, this one plus getChildrenDao() and
    * getChildrenWithChildrenDao(), each have their own field and object. Creating one of them does
    * not create the others.
    */
   @Override
   public ChildOfChildrenWithChildrenDao getChildOfChildrenWithChildrenDao() {
      if (this.childOfChildrenWithChildrenDao != null) {
         return this.childOfChildrenWithChildrenDao;
      } else {
         synchronized (this) {
            if (this.childOfChildrenWithChildrenDao == null) {
               this.childOfChildrenWithChildrenDao = new ChildOfChildrenWithChildrenDao_Impl(this);
            }

            return this.childOfChildrenWithChildrenDao;
         }
      }
   }

   @Override
   public ChildrenDao getChildrenDao() {
      if (this.childrenDao != null) {
         return this.childrenDao;
      } else {
         synchronized (this) {
            if (this.childrenDao == null) {
               this.childrenDao = new ChildrenDao_Impl(this);
            }

            return this.childrenDao;
         }
      }
   }

   @Override
   public ChildrenWithChildrenDao getChildrenWithChildrenDao() {
      if (this.childrenWithChildrenDao != null) {
         return this.childrenWithChildrenDao;
      } else {
         synchronized (this) {
            if (this.childrenWithChildrenDao == null) {
               this.childrenWithChildrenDao = new ChildrenWithChildrenDao_Impl(this);
            }

            return this.childrenWithChildrenDao;
         }
      }
   }

   @Override
   public VendorDao getVendorDao() {
      if (this.vendorDao != null) {
         return this.vendorDao;
      } else {
         synchronized (this) {
            if (this.vendorDao == null) {
               this.vendorDao = new VendorDao_Impl(this);
            }

            return this.vendorDao;
         }
      }
   }

   @Override
   public VendorFeaturesDao getVendorFeaturesDao() {
      if (this.vendorFeaturesDao != null) {
         return this.vendorFeaturesDao;
      } else {
         synchronized (this) {
            if (this.vendorFeaturesDao == null) {
               this.vendorFeaturesDao = new VendorFeaturesDao_Impl(this);
            }

            return this.vendorFeaturesDao;
         }
      }
   }

   @Override
   public CustomerShebaDao getCustomerShebaDao() {
      if (this.customerShebaDao != null) {
         return this.customerShebaDao;
      } else {
         synchronized (this) {
            if (this.customerShebaDao == null) {
               this.customerShebaDao = new CustomerShebaDao_Impl(this);
            }

            return this.customerShebaDao;
         }
      }
   }

   @Override
   public CustomerInfoDao getCustomerInfoDao() {
      if (this.customerInfoDao != null) {
         return this.customerInfoDao;
      } else {
         synchronized (this) {
            if (this.customerInfoDao == null) {
               this.customerInfoDao = new CustomerInfoDao_Impl(this);
            }

            return this.customerInfoDao;
         }
      }
   }

   @Override
   public MyIxlemexDao getMyIxlemexDao() {
      if (this.myIxlemexDao != null) {
         return this.myIxlemexDao;
      } else {
         synchronized (this) {
            if (this.myIxlemexDao == null) {
               this.myIxlemexDao = new MyIxlemexDao_Impl(this);
            }

            return this.myIxlemexDao;
         }
      }
   }

   @Override
   public FintechDao getFintechDao() {
      if (this.fintechDao != null) {
         return this.fintechDao;
      } else {
         synchronized (this) {
            if (this.fintechDao == null) {
               this.fintechDao = new FintechDao_Impl(this);
            }

            return this.fintechDao;
         }
      }
   }

   @Override
   public BasketProductDao getBasketProductDao() {
      if (this.basketProductDao != null) {
         return this.basketProductDao;
      } else {
         synchronized (this) {
            if (this.basketProductDao == null) {
               this.basketProductDao = new BasketProductDao_Impl(this);
            }

            return this.basketProductDao;
         }
      }
   }

   /**
    * myIxlemexCouponDao is declared with the other cached fields and handled exactly like them.
    * getRequiredTypeConverters() also lists MyIxlemexCouponDao, so this getter and that map cover
    * the same DAO.
    */
   @Override
   public MyIxlemexCouponDao getMyIxlemexCouponDao() {
      if (this.myIxlemexCouponDao != null) {
         return this.myIxlemexCouponDao;
      } else {
         synchronized (this) {
            if (this.myIxlemexCouponDao == null) {
               this.myIxlemexCouponDao = new MyIxlemexCouponDao_Impl(this);
            }

            return this.myIxlemexCouponDao;
         }
      }
   }

   @Override
   public MyIxlemexProductDao getMyIxlemexProductDao() {
      if (this.myIxlemexProductDao != null) {
         return this.myIxlemexProductDao;
      } else {
         synchronized (this) {
            if (this.myIxlemexProductDao == null) {
               this.myIxlemexProductDao = new MyIxlemexProductDao_Impl(this);
            }

            return this.myIxlemexProductDao;
         }
      }
   }

   @Override
   public ProductExtraAttributesDao getProductExtraAttributesDao() {
      if (this.productExtraAttributesDao != null) {
         return this.productExtraAttributesDao;
      } else {
         synchronized (this) {
            if (this.productExtraAttributesDao == null) {
               this.productExtraAttributesDao = new ProductExtraAttributesDao_Impl(this);
            }

            return this.productExtraAttributesDao;
         }
      }
   }

   @Override
   public ProductAssociatedDealDao getProductAssociatedDealDao() {
      if (this.productAssociatedDealDao != null) {
         return this.productAssociatedDealDao;
      } else {
         synchronized (this) {
            if (this.productAssociatedDealDao == null) {
               this.productAssociatedDealDao = new ProductAssociatedDealDao_Impl(this);
            }

            return this.productAssociatedDealDao;
         }
      }
   }

   @Override
   public ProductCategoryDao getProductCategoryDao() {
      if (this.productCategoryDao != null) {
         return this.productCategoryDao;
      } else {
         synchronized (this) {
            if (this.productCategoryDao == null) {
               this.productCategoryDao = new ProductCategoryDao_Impl(this);
            }

            return this.productCategoryDao;
         }
      }
   }

   @Override
   public ProductDetailDao getProductDetailDao() {
      if (this.productDetailDao != null) {
         return this.productDetailDao;
      } else {
         synchronized (this) {
            if (this.productDetailDao == null) {
               this.productDetailDao = new ProductDetailDao_Impl(this);
            }

            return this.productDetailDao;
         }
      }
   }

   @Override
   public ProductLeafCategoryDao getProductLeafCategoryDao() {
      if (this.productLeafCategoryDao != null) {
         return this.productLeafCategoryDao;
      } else {
         synchronized (this) {
            if (this.productLeafCategoryDao == null) {
               this.productLeafCategoryDao = new ProductLeafCategoryDao_Impl(this);
            }

            return this.productLeafCategoryDao;
         }
      }
   }

   @Override
   public ProductRateReasonDao getProductRateReasonDao() {
      if (this.productRateReasonDao != null) {
         return this.productRateReasonDao;
      } else {
         synchronized (this) {
            if (this.productRateReasonDao == null) {
               this.productRateReasonDao = new ProductRateReasonDao_Impl(this);
            }

            return this.productRateReasonDao;
         }
      }
   }

   @Override
   public NotificationDao getNotificationDao() {
      if (this.notificationDao != null) {
         return this.notificationDao;
      } else {
         synchronized (this) {
            if (this.notificationDao == null) {
               this.notificationDao = new NotificationDao_Impl(this);
            }

            return this.notificationDao;
         }
      }
   }

   @Override
   public VendorFacilityDao getVendorFacilityDao() {
      if (this.vendorFacilityDao != null) {
         return this.vendorFacilityDao;
      } else {
         synchronized (this) {
            if (this.vendorFacilityDao == null) {
               this.vendorFacilityDao = new VendorFacilityDao_Impl(this);
            }

            return this.vendorFacilityDao;
         }
      }
   }

   /**
    * Last of the 24 getters. getRequiredTypeConverters() lists the same 24 DAO types that these
    * getters create, each as a key of its map.
    */
   @Override
   public FintechFeedbackStateDao getFintechFeedbackStateDao() {
      if (this.fintechFeedbackStateDao != null) {
         return this.fintechFeedbackStateDao;
      } else {
         synchronized (this) {
            if (this.fintechFeedbackStateDao == null) {
               this.fintechFeedbackStateDao = new FintechFeedbackStateDao_Impl(this);
            }

            return this.fintechFeedbackStateDao;
         }
      }
   }

   /**
    * Empties every table of the schema in one transaction. It then checkpoints the write-ahead log
    * and, when no enclosing transaction is open, runs VACUUM. Tables stay in place with their
    * columns and the CategoryData index; only rows are removed. If any DELETE throws, the whole
    * transaction rolls back, so no table is left half-cleared, and the checkpoint and VACUUM still
    * run from the finally block.
    */
   @Override
   public void clearAllTables() {
      // assertNotMainThread() runs before the writable handle is fetched and before beginTransaction(), so whatever it does happens
      // outside the try block. An exception from assertNotMainThread() or from getWritableDatabase() skips endTransaction(), the
      // checkpoint and VACUUM entirely.
      super.assertNotMainThread();
      // getWritableDatabase() opens the database if it is not open yet, which first runs the open
      // callback built in createOpenHelper(). The handle is kept in _db because the finally block
      // uses it again after the transaction has ended.
      SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

      try {
         // These are RoomDatabase's wrappers rather than calls on _db directly, and
         // endTransaction() below is the matching wrapper. When the outermost transaction ends,
         // the wrapper lets Room's invalidation tracker refresh, which is how observers of these
         // tables learn that their rows are gone.
         super.beginTransaction();
         // The 24 deletes follow the same table order as createInvalidationTracker() and dropAllTables(). Every foreign-key set built
         // in onValidateSchema() is empty, so no table references another and the order carries no constraint
         // weight. room_master_table is deliberately absent from this list.
         _db.execSQL("DELETE FROM `MyIxlemexData`");
         // A DELETE with no WHERE clause removes every row but keeps the table, its column layout
         // and any index; that is what separates this method from dropAllTables(). All 24
         // statements run in one transaction, so other connections never see a state in which only
         // some of the tables have been emptied.
         _db.execSQL("DELETE FROM `MyIxlemexCouponData`");
         _db.execSQL("DELETE FROM `MyIxlemexProductData`");
         _db.execSQL("DELETE FROM `BasketPaymentMethodData`");
         _db.execSQL("DELETE FROM `NotificationData`");
         _db.execSQL("DELETE FROM `CategoryData`");
         _db.execSQL("DELETE FROM `ProductExtraAttributesData`");
         _db.execSQL("DELETE FROM `ProductAssociatedDealData`");
         _db.execSQL("DELETE FROM `ProductCategoryData`");
         _db.execSQL("DELETE FROM `ProductDetailData`");
         _db.execSQL("DELETE FROM `ProductLeafCategoryData`");
         _db.execSQL("DELETE FROM `BasketProductData`");
         _db.execSQL("DELETE FROM `ProductRateReasonData`");
         _db.execSQL("DELETE FROM `VendorData`");
         _db.execSQL("DELETE FROM `VendorFacilityData`");
         _db.execSQL("DELETE FROM `VendorFeaturesData`");
         _db.execSQL("DELETE FROM `BasketTotalData`");
         _db.execSQL("DELETE FROM `ChildrenData`");
         _db.execSQL("DELETE FROM `ChildrenWithChildrenData`");
         _db.execSQL("DELETE FROM `ChildOfChildrenWithChildrenData`");
         _db.execSQL("DELETE FROM `CustomerInfoData`");
         _db.execSQL("DELETE FROM `CustomerShebaData`");
         _db.execSQL("DELETE FROM `FintechLandingData`");
         // Last of the 24 deletes. SQLite's own sqlite_sequence table, which holds the counters of
         // the AUTOINCREMENT tables, is not named here and keeps its contents. A table added in
         // createAllTables() but left out of this list would keep its rows through a clear.
         _db.execSQL("DELETE FROM `FintechFeedbackStateData`");
         // setTransactionSuccessful() is reached only when every DELETE above returned without throwing. endTransaction() in the
         // finally block runs on both the success and the failure path.
         super.setTransactionSuccessful();
      } finally {
         // endTransaction() commits if setTransactionSuccessful() was reached and rolls back
         // otherwise, so the 24 deletes take effect together or not at all. It must come before
         // the checkpoint and VACUUM, because otherwise both would run while this method's own
         // transaction is still open.
         super.endTransaction();
         _db.query("PRAGMA wal_checkpoint(FULL)").close();
         // VACUUM cannot run inside a transaction. If the caller already held an outer transaction
         // when it called clearAllTables(), endTransaction() above closes only the inner one,
         // inTransaction() stays true and VACUUM is skipped. The space freed by the deletes then
         // stays inside the file until a later VACUUM.
         if (!_db.inTransaction()) {
            // VACUUM rebuilds the database file so the space freed by the deletes is given back.
            // It runs from the finally block, so it also runs after a clear that failed and was
            // rolled back, and it can take time on a large file.
            _db.execSQL("VACUUM");
         }

      }
   }

   /**
    * Builds the tracker Room uses to tell observers which tables changed. The 24 names are the
    * same tables, in the same order, as in createAllTables(). Writes to a table not named here are
    * not reported to observers, so a new table must be added here as well as to the create, drop,
    * clear and validation code.
    */
   @Override
   protected InvalidationTracker createInvalidationTracker() {
      // Empty shadow-table map: no table's changes need to be reported under another table's name,
      // because the schema has no full-text-search tables.
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      // Empty view map: createAllTables() creates no views, so no view name has to be expanded
      // into the tables it reads.
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      // The tracker takes this database and the table names as varargs. Observers name tables by
      // these strings, so their spelling must match the CREATE TABLE statements.
      return new InvalidationTracker(
         this,
         _shadowTablesMap,
         _viewTables,
         "MyIxlemexData",
         "MyIxlemexCouponData",
         "MyIxlemexProductData",
         "BasketPaymentMethodData",
         "NotificationData",
         "CategoryData",
         "ProductExtraAttributesData",
         "ProductAssociatedDealData",
         "ProductCategoryData",
         "ProductDetailData",
         "ProductLeafCategoryData",
         "BasketProductData",
         "ProductRateReasonData",
         "VendorData",
         "VendorFacilityData",
         "VendorFeaturesData",
         "BasketTotalData",
         "ChildrenData",
         "ChildrenWithChildrenData",
         "ChildOfChildrenWithChildrenData",
         "CustomerInfoData",
         "CustomerShebaData",
         "FintechLandingData",
         "FintechFeedbackStateData"
      );
   }

   /**
    * Builds the SQLite open helper for this database. RoomOpenHelper wraps the configuration and
    * an anonymous delegate that supplies the schema steps. Room's helper calls the delegate to
    * create the tables on a new database, to drop and re-create them when it rebuilds instead of
    * migrating, and to check the schema after changes. The finished helper comes from the factory
    * in the configuration; this method's own code opens nothing.
    */
   @Override
   protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The open callback carries the create, drop, open and validation steps below. The first
      // string after it is the same literal createAllTables() writes into room_master_table. The second string
      // is a different value and is not used anywhere else in this file.
      RoomOpenHelper _openCallback = new RoomOpenHelper(
         config,
         new RoomOpenHelper.Delegate(19) {
            // Creates all 24 tables, the single index and room_master_table on the given handle.
            // Room's helper calls this for a new database, and again right after dropAllTables()
            // when it rebuilds. The creation order carries no dependency, because no table
            // declares a FOREIGN KEY. Any column change here has to be mirrored in
            // onValidateSchema(), or the next validation reports the table as different.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
               // Every statement uses IF NOT EXISTS, so a table that already exists keeps its old
               // column layout and its rows. The comparison in onValidateSchema() is what reports such a table as
               // different.
               _db.execSQL("CREATE TABLE IF NOT EXISTS `MyIxlemexData` (`orderId` INTEGER NOT NULL, `createdAt` INTEGER, `subTotal` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
               // MyIxlemexCouponData keys on an id the caller supplies, since there is no
               // AUTOINCREMENT, so two rows cannot share an id. qrcode is the only BLOB column,
               // and four of the nine columns are NOT NULL.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `MyIxlemexCouponData` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `qrcode` BLOB, `code` TEXT, `firstName` TEXT, `lastName` TEXT, `productId` INTEGER, `orderItemId` INTEGER NOT NULL, `productEntityId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               // MyIxlemexProductData carries orderItemId and myIxlemexId as plain NOT NULL
               // integers, not keys. Nothing in the schema ties them to MyIxlemexData or
               // MyIxlemexCouponData, so any matching of rows across those tables is done by the
               // queries that read them.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `MyIxlemexProductData` (`id` INTEGER NOT NULL, `orderItemId` INTEGER NOT NULL, `name` TEXT, `orderItemTotal` REAL NOT NULL, `totalCouponsCount` INTEGER NOT NULL, `unusedCouponsCount` INTEGER NOT NULL, `vendorDistrict` TEXT, `vendorName` TEXT, `purchaseDate` INTEGER, `couponEndDate` INTEGER, `image` TEXT, `myIxlemexId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               // BasketPaymentMethodData is keyed on the TEXT column code, so each code appears at
               // most once. isSelected is a NOT NULL INTEGER with no DEFAULT, so every insert has
               // to supply it.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `BasketPaymentMethodData` (`code` TEXT NOT NULL, `title` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`code`))"
               );
               // With AUTOINCREMENT, SQLite never hands out an id lower than one already used for
               // this table. The DELETE FROM in clearAllTables() does not reset that counter: if the last
               // notification id was 57, the first row inserted after clearAllTables() gets 58, not 1. The same
               // holds for every AUTOINCREMENT table below.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `NotificationData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `message` TEXT, `deepLink` TEXT, `imageURL` TEXT, `createDate` INTEGER NOT NULL, `isRead` INTEGER NOT NULL)"
               );
               // CategoryData points to a parent through parentCategoryId, which is nullable and
               // has no FOREIGN KEY. A row without a parent stores NULL, and an id that refers to
               // a missing row is still accepted. The index created after this table is on that
               // column.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `CategoryData` (`id` INTEGER NOT NULL, `name` TEXT, `canonical` TEXT, `slug` TEXT, `image` TEXT, `thumbnail` TEXT, `bannerLink` TEXT, `description` TEXT, `pageTitle` TEXT, `isRootCategory` INTEGER NOT NULL, `isOfflineCashback` INTEGER NOT NULL, `parentCategoryId` INTEGER, PRIMARY KEY(`id`))"
               );
               // This is the only index in the schema. onValidateSchema() expects exactly this name, non-unique,
               // on parentCategoryId ascending, so renaming it or making it UNIQUE here without
               // the same change there fails validation. dropAllTables() has no DROP INDEX because SQLite
               // removes a table's indexes when the table is dropped.
               _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CategoryData_parentCategoryId` ON `CategoryData` (`parentCategoryId`)");
               // ProductExtraAttributesData lets SQLite generate id and links each row to a
               // product only through the required parentProductId. One product can therefore own
               // any number of attribute rows, each with its own generated id.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `ProductExtraAttributesData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `label` TEXT, `value` TEXT, `name` TEXT, `parentProductId` INTEGER NOT NULL)"
               );
               // ProductAssociatedDealData reuses many ProductDetailData column names with other
               // storage types. dealDateFrom and dealDateTo are TEXT here but INTEGER in
               // ProductDetailData, and discountCouponBadgeContent is TEXT here but INTEGER there.
               // createdAt is also TEXT here, while MyIxlemexData's createdAt is INTEGER. A value
               // copied between these tables is stored under a different column type.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `ProductAssociatedDealData` (`productId` INTEGER NOT NULL, `code` TEXT, `couponEndDay` INTEGER, `couponStartDay` INTEGER, `createdAt` TEXT, `dealDateFrom` TEXT, `dealDateTo` TEXT, `dealDiscount` INTEGER, `dealHighlights` TEXT, `dealQtyMax` INTEGER, `dealQtySold` INTEGER, `dealSaving` INTEGER, `dealType` TEXT, `discountCouponBadgeContent` TEXT, `extraProductDesc` TEXT, `image` TEXT, `images` TEXT, `isAvailable` INTEGER, `isMultiple` INTEGER, `name` TEXT, `partnerUrl` TEXT, `priceDeal` INTEGER, `priceRegular` INTEGER, `productDislikes` INTEGER, `productLikes` INTEGER, `type` TEXT, `url` TEXT, `parentProductId` INTEGER NOT NULL, PRIMARY KEY(`productId`))"
               );
               // ProductCategoryData keys on entityId, while id is a separate NOT NULL column that
               // is not unique. Several rows may share the same id as long as their entityId
               // values differ.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `ProductCategoryData` (`entityId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `parentProductId` INTEGER NOT NULL, PRIMARY KEY(`entityId`))"
               );
               // ProductDetailData has 53 columns and only productId is NOT NULL, so a partly
               // filled product row can be stored. vendorsId links to a vendor by value only; no
               // constraint ties it to a VendorData row.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `ProductDetailData` (`productId` INTEGER NOT NULL, `accessibleOn` INTEGER, `canUseNow` INTEGER, `categoryIds` TEXT, `cityIds` TEXT, `code` TEXT, `coronaObservance` TEXT, `couponEndDay` INTEGER, `couponStartDay` INTEGER, `dealDateFrom` INTEGER, `dealDateTo` INTEGER, `dealDiscount` INTEGER, `dealFinePrint` TEXT, `dealHighlights` TEXT, `dealQtyMax` INTEGER, `dealQtySold` INTEGER, `dealSaving` INTEGER, `dealType` TEXT, `description` TEXT, `discountCouponBadgeContent` INTEGER, `discountPercentageOverride` INTEGER, `distance` REAL, `externalMediaContent` TEXT, `externalMediaLabel` TEXT, `externalMediaUrl` TEXT, `hasIndexMeta` INTEGER, `hasOnlineChat` INTEGER, `image` TEXT, `images` TEXT, `isAvailable` INTEGER, `isBookingOffline` INTEGER, `isReservedOffline` INTEGER, `isReserwebHandled` INTEGER, `metaDescription` TEXT, `metaKeyword` TEXT, `name` TEXT, `needsPrint` INTEGER, `partnerUrl` TEXT, `priceDeal` INTEGER, `priceRegular` INTEGER, `productDislike` INTEGER, `productLike` INTEGER, `productView` INTEGER, `questionsCount` INTEGER, `shortTitle` TEXT, `type` TEXT, `url` TEXT, `urlKey` TEXT, `vendorRate` REAL, `vendorRateCount` INTEGER, `vendorsId` INTEGER, `voucherDateFrom` INTEGER, `voucherDateTo` INTEGER, PRIMARY KEY(`productId`))"
               );
               // ProductLeafCategoryData keys on id alone, so the same id cannot appear twice,
               // even with two different parentProductId values.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `ProductLeafCategoryData` (`id` INTEGER NOT NULL, `name` TEXT, `thumbnail` TEXT, `parentProductId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               // BasketProductData is keyed on the pair (productId, requestIdToServer), so one
               // product may appear in several rows as long as each has a different
               // requestIdToServer. Example: rows (10, 1) and (10, 2) coexist, while a second (10,
               // 1) conflicts with the first. Twelve of its thirty columns are NOT NULL, among
               // them name, shortTitle, both prices and both basket counts.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `BasketProductData` (`productId` INTEGER NOT NULL, `requestIdToServer` INTEGER NOT NULL, `vendorProductId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortTitle` TEXT NOT NULL, `canUseNow` INTEGER, `dealDateFrom` INTEGER, `dealDateTo` INTEGER, `dealDiscount` INTEGER NOT NULL, `dealFinePrint` TEXT, `dealQtySold` INTEGER, `description` TEXT, `image` TEXT, `parentIds` TEXT, `priceDeal` INTEGER NOT NULL, `priceRegular` INTEGER NOT NULL, `urlKey` TEXT, `basketCount` INTEGER NOT NULL, `initialBasketCount` INTEGER NOT NULL, `maxQty` INTEGER, `dealQtyMax` INTEGER, `dealQtyMin` INTEGER, `isResultReceived` INTEGER NOT NULL, `requestTime` INTEGER, `isRequestSuccessful` INTEGER, `imageIds` TEXT, `vendorName` TEXT, `vendorDistrict` TEXT, `isOfflineCashback` INTEGER NOT NULL, `categoryIds` TEXT, PRIMARY KEY(`productId`, `requestIdToServer`))"
               );
               // ProductRateReasonData also keys on id alone, regardless of parentProductId. avg
               // and count are nullable INTEGERs.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `ProductRateReasonData` (`id` INTEGER NOT NULL, `avg` INTEGER, `count` INTEGER, `label` TEXT, `title` TEXT, `parentProductId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               // VendorData keys on vendorId. Unlike the product tables, its parentProductId is
               // nullable, so a vendor row can exist without a product. rate is the only required
               // column besides the key and is REAL. latitude and longitude are REAL too but may
               // be NULL.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `VendorData` (`vendorId` INTEGER NOT NULL, `address` TEXT, `businessDays` TEXT, `businessHours` TEXT, `businessTiming` TEXT, `district` TEXT, `image` TEXT, `latitude` REAL, `longitude` REAL, `name` TEXT, `phone` TEXT, `website` TEXT, `parentProductId` INTEGER, `rate` REAL NOT NULL, PRIMARY KEY(`vendorId`))"
               );
               // VendorFacilityData uses the composite key (label, parentVendorId). One vendor
               // cannot have two facilities with the same label, but two vendors may each have
               // one. Example: ("x", 5) and ("x", 7) coexist, while a second ("x", 5) conflicts.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `VendorFacilityData` (`label` TEXT NOT NULL, `parentVendorId` INTEGER NOT NULL, `icon` TEXT, PRIMARY KEY(`label`, `parentVendorId`))"
               );
               // VendorFeaturesData uses the same (label, parentVendorId) key, even though
               // parentVendorId is declared after value. The key is decided by the PRIMARY KEY
               // clause, not by where the columns appear.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `VendorFeaturesData` (`label` TEXT NOT NULL, `value` TEXT, `parentVendorId` INTEGER NOT NULL, PRIMARY KEY(`label`, `parentVendorId`))"
               );
               // BasketTotalData has no natural key: title and amount are both optional, so the
               // generated id is the only thing that tells two rows apart.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `BasketTotalData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `amount` TEXT)"
               );
               // ChildrenData, ChildrenWithChildrenData and ChildOfChildrenWithChildrenData share
               // the same ten non-key columns. They differ only in the name of the parent column:
               // parentId, childrenParentId and childrenOfChildParentId. None of the three has an
               // index or FOREIGN KEY on that column, and isOfflineCashback is required in all of
               // them.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `ChildrenData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slug` TEXT, `sortOrder` INTEGER, `icon` TEXT, `mobileImage` TEXT, `name` TEXT, `isOfflineCashback` INTEGER NOT NULL, `canonical` TEXT, `thumbnail` TEXT, `image` TEXT, `parentId` INTEGER)"
               );
               // Same shape as ChildrenData, with childrenParentId as the parent column and an id
               // declared without NOT NULL. onValidateSchema() holds the matching expectation.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `ChildrenWithChildrenData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `slug` TEXT, `sortOrder` INTEGER, `icon` TEXT, `mobileImage` TEXT, `name` TEXT, `isOfflineCashback` INTEGER NOT NULL, `canonical` TEXT, `thumbnail` TEXT, `image` TEXT, `childrenParentId` INTEGER)"
               );
               // Same shape again, with childrenOfChildParentId as the parent column. Its id is
               // AUTOINCREMENT NOT NULL, as in ChildrenData.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `ChildOfChildrenWithChildrenData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slug` TEXT, `sortOrder` INTEGER, `icon` TEXT, `mobileImage` TEXT, `name` TEXT, `isOfflineCashback` INTEGER NOT NULL, `canonical` TEXT, `thumbnail` TEXT, `image` TEXT, `childrenOfChildParentId` INTEGER)"
               );
               // CustomerInfoData keys on a customerId the caller supplies. Nine of its 19 columns
               // are NOT NULL: the key, bankCardsCount, newsletterSubscribed, the five credit and
               // cashback totals, and country, the only required TEXT column. age is stored as
               // TEXT, while gender and isMarriage are nullable INTEGERs.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `CustomerInfoData` (`customerId` INTEGER NOT NULL, `age` TEXT, `bankCardsCount` INTEGER NOT NULL, `country` TEXT NOT NULL, `credit` INTEGER NOT NULL, `creditCashable` INTEGER NOT NULL, `creditOnlineCashback` INTEGER NOT NULL, `email` TEXT, `firstname` TEXT, `gender` INTEGER, `isMarriage` INTEGER, `lastname` TEXT, `mobile` TEXT, `nationalCode` TEXT, `newsletterSubscribed` INTEGER NOT NULL, `offlineCashbackCredit` INTEGER NOT NULL, `offlineCashbackPaidTotal` INTEGER NOT NULL, `profileImage` TEXT, `unusedCouponsCount` INTEGER, PRIMARY KEY(`customerId`))"
               );
               // CustomerShebaData generates its own id. customerId is a plain nullable INTEGER
               // with no constraint, so several rows may belong to one customer and a row may have
               // no customer at all. bankName is the only required column besides id.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `CustomerShebaData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER, `bankName` TEXT NOT NULL, `depositStatus` TEXT, `iBAN` TEXT, `firstName` TEXT, `lastName` TEXT)"
               );
               // FintechLandingData keys on an id the caller supplies and requires every column,
               // so an insert must provide title, description and isCurrentUserOnboarded.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `FintechLandingData` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `isCurrentUserOnboarded` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               // FintechFeedbackStateData holds at most one row per chainStoreId, and both of its
               // columns are NOT NULL.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS `FintechFeedbackStateData` (`chainStoreId` INTEGER NOT NULL, `hasUnsentFeedback` INTEGER NOT NULL, PRIMARY KEY(`chainStoreId`))"
               );
               // room_master_table is missing from the drop list in dropAllTables(), from the delete list in
               // clearAllTables() and from the table list in createInvalidationTracker(). It therefore survives both the drop path and
               // the clear path. Only this CREATE/INSERT pair touches it in this class.
               _db.execSQL(
                  "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
               );
               // The fixed primary key value makes INSERT OR REPLACE overwrite the same row each
               // time, so this code keeps room_master_table at a single row. The string stored
               // here is the same literal passed as the first hash argument to RoomOpenHelper's constructor
               // further down, and the two are kept identical.
               _db.execSQL(
                  "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ea61e270f37c1a35f1184304863dd8f')"
               );
            }

            // Drops all 24 tables, then tells each registered callback that a destructive
            // migration happened. Room's helper uses this when it rebuilds the database instead of
            // migrating it and calls createAllTables() right afterwards, so the rows of every
            // table are lost. This method opens no transaction of its own; any transaction around
            // the drops belongs to the caller.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
               // IF EXISTS lets each drop succeed even when the table is missing from the file, so
               // a partly created schema can still be dropped in full.
               _db.execSQL("DROP TABLE IF EXISTS `MyIxlemexData`");
               _db.execSQL("DROP TABLE IF EXISTS `MyIxlemexCouponData`");
               _db.execSQL("DROP TABLE IF EXISTS `MyIxlemexProductData`");
               _db.execSQL("DROP TABLE IF EXISTS `BasketPaymentMethodData`");
               _db.execSQL("DROP TABLE IF EXISTS `NotificationData`");
               _db.execSQL("DROP TABLE IF EXISTS `CategoryData`");
               _db.execSQL("DROP TABLE IF EXISTS `ProductExtraAttributesData`");
               _db.execSQL("DROP TABLE IF EXISTS `ProductAssociatedDealData`");
               _db.execSQL("DROP TABLE IF EXISTS `ProductCategoryData`");
               _db.execSQL("DROP TABLE IF EXISTS `ProductDetailData`");
               _db.execSQL("DROP TABLE IF EXISTS `ProductLeafCategoryData`");
               _db.execSQL("DROP TABLE IF EXISTS `BasketProductData`");
               _db.execSQL("DROP TABLE IF EXISTS `ProductRateReasonData`");
               _db.execSQL("DROP TABLE IF EXISTS `VendorData`");
               _db.execSQL("DROP TABLE IF EXISTS `VendorFacilityData`");
               _db.execSQL("DROP TABLE IF EXISTS `VendorFeaturesData`");
               _db.execSQL("DROP TABLE IF EXISTS `BasketTotalData`");
               _db.execSQL("DROP TABLE IF EXISTS `ChildrenData`");
               _db.execSQL("DROP TABLE IF EXISTS `ChildrenWithChildrenData`");
               _db.execSQL("DROP TABLE IF EXISTS `ChildOfChildrenWithChildrenData`");
               _db.execSQL("DROP TABLE IF EXISTS `CustomerInfoData`");
               _db.execSQL("DROP TABLE IF EXISTS `CustomerShebaData`");
               _db.execSQL("DROP TABLE IF EXISTS `FintechLandingData`");
               // The callbacks are told only after the last drop has run. A callback therefore
               // sees a database without these tables, and at that point createAllTables() has not
               // re-created them yet.
               _db.execSQL("DROP TABLE IF EXISTS `FintechFeedbackStateData`");
               // mCallbacks may be null, and the loop is skipped then. Each element is cast to RoomDatabase.Callback, so an
               // element of any other type fails with ClassCastException at its turn. Entries
               // before it will already have been notified.
               if (IxlemexDatabase_Impl.this.mCallbacks != null) {
                  // The size is read once, before the loop. If a callback added to the list, the
                  // new entries would be missed; if it removed entries, get() would fail on an
                  // index past the end.
                  int _size = IxlemexDatabase_Impl.this.mCallbacks.size();

                  // Callbacks are notified in list order, starting at index 0, and each receives
                  // the same handle.
                  for (int _i = 0; _i < _size; _i++) {
                     ((RoomDatabase.Callback) IxlemexDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                  }
               }
            }

            // Runs after createAllTables() for a brand-new database and forwards onCreate to each
            // registered callback in list order, with the same handle. The tables already exist
            // when the callbacks run, so a callback can insert initial rows.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
               // With no callbacks registered the list is null and nothing is forwarded. The same
               // null check guards dropAllTables() and onOpen().
               if (IxlemexDatabase_Impl.this.mCallbacks != null) {
                  int _size = IxlemexDatabase_Impl.this.mCallbacks.size();

                  for (int _i = 0; _i < _size; _i++) {
                     ((RoomDatabase.Callback) IxlemexDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                  }
               }
            }

            // Runs each time the database is opened. It stores the handle on the database object
            // and prepares the invalidation tracker before any callback sees the database, so a
            // callback's onOpen works against a database that is already set up.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
               // mDatabase is RoomDatabase's reference to the open handle. It is set first so that
               // code reaching the database through this object, callbacks included, finds this
               // handle.
               IxlemexDatabase_Impl.this.mDatabase = _db;
               // Sets up, on this connection, the tracker built by createInvalidationTracker(). It
               // comes after the assignment above and before the callbacks, so the tracker is
               // ready by the time any callback runs.
               IxlemexDatabase_Impl.this.internalInitInvalidationTracker(_db);
               // Callbacks get onOpen only after the two steps above, in list order.
               if (IxlemexDatabase_Impl.this.mCallbacks != null) {
                  int _size = IxlemexDatabase_Impl.this.mCallbacks.size();

                  for (int _i = 0; _i < _size; _i++) {
                     ((RoomDatabase.Callback) IxlemexDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                  }
               }
            }

            // Left empty, so no extra work runs once the migrations have been applied.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Runs before the migrations are applied.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
               // DBUtil.dropFtsSyncTriggers() removes the triggers Room uses to keep
               // full-text-search tables in step with their content tables, so those triggers
               // cannot interfere with a migration. createAllTables() creates no triggers, so only
               // triggers already present in the file are affected.
               DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares each table's expected schema with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
               // Checks the 24 tables one at a time, in creation order. For each table it builds
               // the expected columns, foreign keys and indices, reads the real ones with
               // TableInfo.read() and compares the two. The first mismatch returns a failed result
               // for that table and stops, so a second broken table shows up only after the first
               // one passes. Only when all 24 match does the method return success with a null
               // message.
               HashMap<String, TableInfo.Column> _columnsMyIxlemexData = new HashMap<>(3);
               // The third and fourth arguments mirror the CREATE TABLE in createAllTables(). The boolean is
               // true exactly where the column is declared NOT NULL. The number is the column's
               // place in the PRIMARY KEY, with 0 for columns outside it. Here createdAt is
               // false/0 because it is a plain nullable INTEGER, while orderId is true/1 as the
               // sole key.
               _columnsMyIxlemexData.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 1, null, 1));
               _columnsMyIxlemexData.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
               _columnsMyIxlemexData.put("subTotal", new TableInfo.Column("subTotal", "INTEGER", true, 0, null, 1));
               // An empty foreign-key set means the table must carry no FOREIGN KEY clause. Adding
               // one in createAllTables() without adding it here fails validation.
               HashSet<TableInfo.ForeignKey> _foreignKeysMyIxlemexData = new HashSet<>(0);
               // An empty index set means this table must have no index of its own. An index added
               // in createAllTables() needs a matching TableInfo.Index here, as is done for
               // CategoryData.
               HashSet<TableInfo.Index> _indicesMyIxlemexData = new HashSet<>(0);
               TableInfo _infoMyIxlemexData = new TableInfo(
                  "MyIxlemexData", _columnsMyIxlemexData, _foreignKeysMyIxlemexData, _indicesMyIxlemexData
               );
               // TableInfo.read() asks the open database for the table's current columns, foreign
               // keys and indices. For a table that does not exist it returns a description with
               // no columns, which can never equal the expected one.
               TableInfo _existingMyIxlemexData = TableInfo.read(_db, "MyIxlemexData");
               // equals() compares the table name, columns, foreign keys and indices. Example: if
               // createdAt had been created NOT NULL, the found column would carry true where the
               // expected one carries false. equals() would then be false, and the method would
               // stop here with MyIxlemexData named as the failing table.
               if (!_infoMyIxlemexData.equals(_existingMyIxlemexData)) {
                  // The failure text is the table name, the entity class in parentheses, then "\n
                  // Expected:\n" plus the expected description and "\n Found:\n" plus what was
                  // read. For example, a missing table yields
                  // "MyIxlemexData(com.ixlemex.data.local.data.mytakhfifan.MyIxlemexData).\n
                  // Expected:\n…\n Found:\n…".
                  return new RoomOpenHelper.ValidationResult(
                     false,
                     "MyIxlemexData(com.ixlemex.data.local.data.mytakhfifan.MyIxlemexData).\n Expected:\n" + _infoMyIxlemexData + "\n Found:\n" + _existingMyIxlemexData
                  );
               } else {
                  // MyIxlemexCouponData has nine columns. Only id, status, orderItemId and
                  // productEntityId are NOT NULL, and qrcode is the one BLOB column in the schema.
                  HashMap<String, TableInfo.Column> _columnsMyIxlemexCouponData = new HashMap<>(9);
                  _columnsMyIxlemexCouponData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                  _columnsMyIxlemexCouponData.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("qrcode", new TableInfo.Column("qrcode", "BLOB", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("productId", new TableInfo.Column("productId", "INTEGER", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("orderItemId", new TableInfo.Column("orderItemId", "INTEGER", true, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("productEntityId", new TableInfo.Column("productEntityId", "INTEGER", true, 0, null, 1));
                  HashSet<TableInfo.ForeignKey> _foreignKeysMyIxlemexCouponData = new HashSet<>(0);
                  HashSet<TableInfo.Index> _indicesMyIxlemexCouponData = new HashSet<>(0);
                  TableInfo _infoMyIxlemexCouponData = new TableInfo(
                     "MyIxlemexCouponData",
                     _columnsMyIxlemexCouponData,
                     _foreignKeysMyIxlemexCouponData,
                     _indicesMyIxlemexCouponData
                  );
                  TableInfo _existingMyIxlemexCouponData = TableInfo.read(_db, "MyIxlemexCouponData");
                  // Each else branch holds the check for the next table, which is why the nesting
                  // deepens with every table. A table is examined only if all the tables before it
                  // passed.
                  if (!_infoMyIxlemexCouponData.equals(_existingMyIxlemexCouponData)) {
                     return new RoomOpenHelper.ValidationResult(
                        false,
                        "MyIxlemexCouponData(com.ixlemex.data.local.data.mytakhfifan.MyIxlemexCouponData).\n Expected:\n" + _infoMyIxlemexCouponData + "\n Found:\n" + _existingMyIxlemexCouponData
                     );
                  } else {
                     // Twelve columns. orderItemTotal is the REAL column here, and myIxlemexId,
                     // like the other NOT NULL INTEGERs, must always be supplied on insert.
                     HashMap<String, TableInfo.Column> _columnsMyIxlemexProductData = new HashMap<>(12);
                     _columnsMyIxlemexProductData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                     _columnsMyIxlemexProductData.put("orderItemId", new TableInfo.Column("orderItemId", "INTEGER", true, 0, null, 1));
                     _columnsMyIxlemexProductData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("orderItemTotal", new TableInfo.Column("orderItemTotal", "REAL", true, 0, null, 1));
                     _columnsMyIxlemexProductData.put("totalCouponsCount", new TableInfo.Column("totalCouponsCount", "INTEGER", true, 0, null, 1));
                     _columnsMyIxlemexProductData.put("unusedCouponsCount", new TableInfo.Column("unusedCouponsCount", "INTEGER", true, 0, null, 1));
                     _columnsMyIxlemexProductData.put("vendorDistrict", new TableInfo.Column("vendorDistrict", "TEXT", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("purchaseDate", new TableInfo.Column("purchaseDate", "INTEGER", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("couponEndDate", new TableInfo.Column("couponEndDate", "INTEGER", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("myIxlemexId", new TableInfo.Column("myIxlemexId", "INTEGER", true, 0, null, 1));
                     HashSet<TableInfo.ForeignKey> _foreignKeysMyIxlemexProductData = new HashSet<>(0);
                     HashSet<TableInfo.Index> _indicesMyIxlemexProductData = new HashSet<>(0);
                     TableInfo _infoMyIxlemexProductData = new TableInfo(
                        "MyIxlemexProductData",
                        _columnsMyIxlemexProductData,
                        _foreignKeysMyIxlemexProductData,
                        _indicesMyIxlemexProductData
                     );
                     TableInfo _existingMyIxlemexProductData = TableInfo.read(_db, "MyIxlemexProductData");
                     if (!_infoMyIxlemexProductData.equals(_existingMyIxlemexProductData)) {
                        return new RoomOpenHelper.ValidationResult(
                           false,
                           "MyIxlemexProductData(com.ixlemex.data.local.data.mytakhfifan.MyIxlemexProductData).\n Expected:\n"
                              + _infoMyIxlemexProductData
                              + "\n Found:\n"
                              + _existingMyIxlemexProductData
                        );
                     } else {
                        // BasketPaymentMethodData's key column is TEXT, so code is expected NOT
                        // NULL with key position 1. title is the only optional column of the
                        // three.
                        HashMap<String, TableInfo.Column> _columnsBasketPaymentMethodData = new HashMap<>(3);
                        _columnsBasketPaymentMethodData.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                        _columnsBasketPaymentMethodData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                        _columnsBasketPaymentMethodData.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysBasketPaymentMethodData = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesBasketPaymentMethodData = new HashSet<>(0);
                        TableInfo _infoBasketPaymentMethodData = new TableInfo(
                           "BasketPaymentMethodData",
                           _columnsBasketPaymentMethodData,
                           _foreignKeysBasketPaymentMethodData,
                           _indicesBasketPaymentMethodData
                        );
                        TableInfo _existingBasketPaymentMethodData = TableInfo.read(_db, "BasketPaymentMethodData");
                        if (!_infoBasketPaymentMethodData.equals(_existingBasketPaymentMethodData)) {
                           return new RoomOpenHelper.ValidationResult(
                              false,
                              "BasketPaymentMethodData(com.ixlemex.data.local.data.basket.BasketPaymentMethodData).\n Expected:\n"
                                 + _infoBasketPaymentMethodData
                                 + "\n Found:\n"
                                 + _existingBasketPaymentMethodData
                           );
                        } else {
                           // NotificationData's id is AUTOINCREMENT and NOT NULL in createAllTables(), so it is
                           // expected here as NOT NULL with key position 1. Only title, createDate
                           // and isRead are required beyond it.
                           HashMap<String, TableInfo.Column> _columnsNotificationData = new HashMap<>(7);
                           _columnsNotificationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                           _columnsNotificationData.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                           _columnsNotificationData.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                           _columnsNotificationData.put("deepLink", new TableInfo.Column("deepLink", "TEXT", false, 0, null, 1));
                           _columnsNotificationData.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0, null, 1));
                           _columnsNotificationData.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
                           _columnsNotificationData.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                           HashSet<TableInfo.ForeignKey> _foreignKeysNotificationData = new HashSet<>(0);
                           HashSet<TableInfo.Index> _indicesNotificationData = new HashSet<>(0);
                           TableInfo _infoNotificationData = new TableInfo(
                              "NotificationData", _columnsNotificationData, _foreignKeysNotificationData, _indicesNotificationData
                           );
                           TableInfo _existingNotificationData = TableInfo.read(_db, "NotificationData");
                           if (!_infoNotificationData.equals(_existingNotificationData)) {
                              return new RoomOpenHelper.ValidationResult(
                                 false,
                                 "NotificationData(com.ixlemex.data.local.data.notification.NotificationData).\n Expected:\n"
                                    + _infoNotificationData
                                    + "\n Found:\n"
                                    + _existingNotificationData
                              );
                           } else {
                              // Twelve CategoryData columns, three of them required: id,
                              // isRootCategory and isOfflineCashback. parentCategoryId is expected
                              // nullable because createAllTables() declares it without NOT NULL.
                              HashMap<String, TableInfo.Column> _columnsCategoryData = new HashMap<>(12);
                              _columnsCategoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                              _columnsCategoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("canonical", new TableInfo.Column("canonical", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("bannerLink", new TableInfo.Column("bannerLink", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("pageTitle", new TableInfo.Column("pageTitle", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("isRootCategory", new TableInfo.Column("isRootCategory", "INTEGER", true, 0, null, 1));
                              _columnsCategoryData.put("isOfflineCashback", new TableInfo.Column("isOfflineCashback", "INTEGER", true, 0, null, 1));
                              _columnsCategoryData.put("parentCategoryId", new TableInfo.Column("parentCategoryId", "INTEGER", false, 0, null, 1));
                              HashSet<TableInfo.ForeignKey> _foreignKeysCategoryData = new HashSet<>(0);
                              // The expected index set holds one entry, matching the CREATE INDEX
                              // in createAllTables(). The false flag marks it non-unique, and "ASC" is the order
                              // SQLite reports for a column listed without a direction.
                              HashSet<TableInfo.Index> _indicesCategoryData = new HashSet<>(1);
                              _indicesCategoryData.add(
                                 new TableInfo.Index(
                                    "index_CategoryData_parentCategoryId", false, Arrays.asList(new String[]{"parentCategoryId"}), Arrays.asList(new String[]{"ASC"})
                                 )
                              );
                              TableInfo _infoCategoryData = new TableInfo(
                                 "CategoryData", _columnsCategoryData, _foreignKeysCategoryData, _indicesCategoryData
                              );
                              // The expected index set is not empty here. A CategoryData table
                              // with correct columns but no index therefore still fails, and
                              // creating just that index is enough to make it pass.
                              TableInfo _existingCategoryData = TableInfo.read(_db, "CategoryData");
                              if (!_infoCategoryData.equals(_existingCategoryData)) {
                                 return new RoomOpenHelper.ValidationResult(
                                    false,
                                    "CategoryData(com.ixlemex.data.local.data.category.CategoryData).\n Expected:\n"
                                       + _infoCategoryData
                                       + "\n Found:\n"
                                       + _existingCategoryData
                                 );
                              } else {
                                 // ProductExtraAttributesData: the generated id is NOT NULL with
                                 // key position 1, parentProductId is required, and the four
                                 // descriptive TEXT columns are optional.
                                 HashMap<String, TableInfo.Column> _columnsProductExtraAttributesData = new HashMap<>(6);
                                 _columnsProductExtraAttributesData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                 _columnsProductExtraAttributesData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                                 _columnsProductExtraAttributesData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                 _columnsProductExtraAttributesData.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                                 _columnsProductExtraAttributesData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                 _columnsProductExtraAttributesData.put("parentProductId", new TableInfo.Column("parentProductId", "INTEGER", true, 0, null, 1));
                                 HashSet<TableInfo.ForeignKey> _foreignKeysProductExtraAttributesData = new HashSet<>(0);
                                 HashSet<TableInfo.Index> _indicesProductExtraAttributesData = new HashSet<>(0);
                                 TableInfo _infoProductExtraAttributesData = new TableInfo(
                                    "ProductExtraAttributesData",
                                    _columnsProductExtraAttributesData,
                                    _foreignKeysProductExtraAttributesData,
                                    _indicesProductExtraAttributesData
                                 );
                                 TableInfo _existingProductExtraAttributesData = TableInfo.read(_db, "ProductExtraAttributesData");
                                 if (!_infoProductExtraAttributesData.equals(_existingProductExtraAttributesData)) {
                                    return new RoomOpenHelper.ValidationResult(
                                       false,
                                       "ProductExtraAttributesData(com.ixlemex.data.local.data.products.ProductExtraAttributesData).\n Expected:\n"
                                          + _infoProductExtraAttributesData
                                          + "\n Found:\n"
                                          + _existingProductExtraAttributesData
                                    );
                                 } else {
                                    // 28 expected columns for ProductAssociatedDealData; only
                                    // productId and parentProductId are required. The types follow
                                    // this table's own CREATE statement, which is why the deal
                                    // dates below are expected as TEXT.
                                    HashMap<String, TableInfo.Column> _columnsProductAssociatedDealData = new HashMap<>(28);
                                    _columnsProductAssociatedDealData.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, 1));
                                    _columnsProductAssociatedDealData.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("couponEndDay", new TableInfo.Column("couponEndDay", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put(
                                       "couponStartDay", new TableInfo.Column("couponStartDay", "INTEGER", false, 0, null, 1)
                                    );
                                    // createdAt is TEXT here, while MyIxlemexData's createdAt is a
                                    // nullable INTEGER. The two tables do not share a type for
                                    // this name.
                                    _columnsProductAssociatedDealData.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealDateFrom", new TableInfo.Column("dealDateFrom", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("dealDateTo", new TableInfo.Column("dealDateTo", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealDiscount", new TableInfo.Column("dealDiscount", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealHighlights", new TableInfo.Column("dealHighlights", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("dealQtyMax", new TableInfo.Column("dealQtyMax", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealQtySold", new TableInfo.Column("dealQtySold", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealSaving", new TableInfo.Column("dealSaving", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("dealType", new TableInfo.Column("dealType", "TEXT", false, 0, null, 1));
                                    // discountCouponBadgeContent is expected as TEXT in this table
                                    // and as INTEGER in ProductDetailData. Each expectation
                                    // follows its own table's CREATE statement.
                                    _columnsProductAssociatedDealData
                                       .put(
                                          "discountCouponBadgeContent",
                                          new TableInfo.Column("discountCouponBadgeContent", "TEXT", false, 0, null, 1)
                                       );
                                    _columnsProductAssociatedDealData
                                       .put("extraProductDesc", new TableInfo.Column("extraProductDesc", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("isMultiple", new TableInfo.Column("isMultiple", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("partnerUrl", new TableInfo.Column("partnerUrl", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("priceDeal", new TableInfo.Column("priceDeal", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("priceRegular", new TableInfo.Column("priceRegular", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("productDislikes", new TableInfo.Column("productDislikes", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("productLikes", new TableInfo.Column("productLikes", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("parentProductId", new TableInfo.Column("parentProductId", "INTEGER", true, 0, null, 1));
                                    HashSet<TableInfo.ForeignKey> _foreignKeysProductAssociatedDealData = new HashSet<>(0);
                                    HashSet<TableInfo.Index> _indicesProductAssociatedDealData = new HashSet<>(0);
                                    TableInfo _infoProductAssociatedDealData = new TableInfo(
                                       "ProductAssociatedDealData",
                                       _columnsProductAssociatedDealData,
                                       _foreignKeysProductAssociatedDealData,
                                       _indicesProductAssociatedDealData
                                    );
                                    TableInfo _existingProductAssociatedDealData = TableInfo.read(_db, "ProductAssociatedDealData");
                                    if (!_infoProductAssociatedDealData.equals(_existingProductAssociatedDealData)) {
                                       return new RoomOpenHelper.ValidationResult(
                                          false,
                                          "ProductAssociatedDealData(com.ixlemex.data.local.data.products.ProductAssociatedDealData).\n Expected:\n"
                                             + _infoProductAssociatedDealData
                                             + "\n Found:\n"
                                             + _existingProductAssociatedDealData
                                       );
                                    } else {
                                       // ProductCategoryData: entityId is the key. id is expected
                                       // NOT NULL with key position 0, so it is an ordinary
                                       // required column whose values may repeat across rows.
                                       HashMap<String, TableInfo.Column> _columnsProductCategoryData = new HashMap<>(5);
                                       _columnsProductCategoryData.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 1, null, 1));
                                       _columnsProductCategoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                                       _columnsProductCategoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                       _columnsProductCategoryData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                                       _columnsProductCategoryData
                                          .put("parentProductId", new TableInfo.Column("parentProductId", "INTEGER", true, 0, null, 1));
                                       HashSet<TableInfo.ForeignKey> _foreignKeysProductCategoryData = new HashSet<>(0);
                                       HashSet<TableInfo.Index> _indicesProductCategoryData = new HashSet<>(0);
                                       TableInfo _infoProductCategoryData = new TableInfo(
                                          "ProductCategoryData",
                                          _columnsProductCategoryData,
                                          _foreignKeysProductCategoryData,
                                          _indicesProductCategoryData
                                       );
                                       TableInfo _existingProductCategoryData = TableInfo.read(_db, "ProductCategoryData");
                                       if (!_infoProductCategoryData.equals(_existingProductCategoryData)) {
                                          return new RoomOpenHelper.ValidationResult(
                                             false,
                                             "ProductCategoryData(com.ixlemex.data.local.data.products.ProductCategoryData).\n Expected:\n"
                                                + _infoProductCategoryData
                                                + "\n Found:\n"
                                                + _existingProductCategoryData
                                          );
                                       } else {
                                          // ProductDetailData is checked against 53 columns, each
                                          // of them nullable except productId. The 53 passed to
                                          // HashMap is only its starting capacity; what counts is
                                          // the set of put() calls, and a column missing or extra
                                          // on either side fails the comparison.
                                          HashMap<String, TableInfo.Column> _columnsProductDetailData = new HashMap<>(53);
                                          _columnsProductDetailData.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, 1));
                                          _columnsProductDetailData
                                             .put("accessibleOn", new TableInfo.Column("accessibleOn", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("canUseNow", new TableInfo.Column("canUseNow", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("cityIds", new TableInfo.Column("cityIds", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("coronaObservance", new TableInfo.Column("coronaObservance", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("couponEndDay", new TableInfo.Column("couponEndDay", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("couponStartDay", new TableInfo.Column("couponStartDay", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealDateFrom", new TableInfo.Column("dealDateFrom", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData.put("dealDateTo", new TableInfo.Column("dealDateTo", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealDiscount", new TableInfo.Column("dealDiscount", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealFinePrint", new TableInfo.Column("dealFinePrint", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealHighlights", new TableInfo.Column("dealHighlights", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("dealQtyMax", new TableInfo.Column("dealQtyMax", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealQtySold", new TableInfo.Column("dealQtySold", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealSaving", new TableInfo.Column("dealSaving", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData.put("dealType", new TableInfo.Column("dealType", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put(
                                                "discountCouponBadgeContent",
                                                new TableInfo.Column("discountCouponBadgeContent", "INTEGER", false, 0, null, 1)
                                             );
                                          _columnsProductDetailData
                                             .put(
                                                "discountPercentageOverride",
                                                new TableInfo.Column("discountPercentageOverride", "INTEGER", false, 0, null, 1)
                                             );
                                          // distance and vendorRate are the two REAL columns of
                                          // ProductDetailData, and both are optional.
                                          _columnsProductDetailData.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("externalMediaContent", new TableInfo.Column("externalMediaContent", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("externalMediaLabel", new TableInfo.Column("externalMediaLabel", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("externalMediaUrl", new TableInfo.Column("externalMediaUrl", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("hasIndexMeta", new TableInfo.Column("hasIndexMeta", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("hasOnlineChat", new TableInfo.Column("hasOnlineChat", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("isBookingOffline", new TableInfo.Column("isBookingOffline", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("isReservedOffline", new TableInfo.Column("isReservedOffline", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("isReserwebHandled", new TableInfo.Column("isReserwebHandled", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("metaDescription", new TableInfo.Column("metaDescription", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("metaKeyword", new TableInfo.Column("metaKeyword", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("needsPrint", new TableInfo.Column("needsPrint", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("partnerUrl", new TableInfo.Column("partnerUrl", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("priceDeal", new TableInfo.Column("priceDeal", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("priceRegular", new TableInfo.Column("priceRegular", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("productDislike", new TableInfo.Column("productDislike", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("productLike", new TableInfo.Column("productLike", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("productView", new TableInfo.Column("productView", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("questionsCount", new TableInfo.Column("questionsCount", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("urlKey", new TableInfo.Column("urlKey", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("vendorRate", new TableInfo.Column("vendorRate", "REAL", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("vendorRateCount", new TableInfo.Column("vendorRateCount", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("vendorsId", new TableInfo.Column("vendorsId", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("voucherDateFrom", new TableInfo.Column("voucherDateFrom", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("voucherDateTo", new TableInfo.Column("voucherDateTo", "INTEGER", false, 0, null, 1));
                                          HashSet<TableInfo.ForeignKey> _foreignKeysProductDetailData = new HashSet<>(0);
                                          HashSet<TableInfo.Index> _indicesProductDetailData = new HashSet<>(0);
                                          TableInfo _infoProductDetailData = new TableInfo(
                                             "ProductDetailData", _columnsProductDetailData, _foreignKeysProductDetailData, _indicesProductDetailData
                                          );
                                          TableInfo _existingProductDetailData = TableInfo.read(_db, "ProductDetailData");
                                          if (!_infoProductDetailData.equals(_existingProductDetailData)) {
                                             return new RoomOpenHelper.ValidationResult(
                                                false,
                                                "ProductDetailData(com.ixlemex.data.local.data.products.ProductDetailData).\n Expected:\n"
                                                   + _infoProductDetailData
                                                   + "\n Found:\n"
                                                   + _existingProductDetailData
                                             );
                                          } else {
                                             // ProductLeafCategoryData: id is the key,
                                             // parentProductId is required, and name and thumbnail
                                             // are optional.
                                             HashMap<String, TableInfo.Column> _columnsProductLeafCategoryData = new HashMap<>(4);
                                             _columnsProductLeafCategoryData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                             _columnsProductLeafCategoryData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                             _columnsProductLeafCategoryData
                                                .put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                                             _columnsProductLeafCategoryData
                                                .put("parentProductId", new TableInfo.Column("parentProductId", "INTEGER", true, 0, null, 1));
                                             HashSet<TableInfo.ForeignKey> _foreignKeysProductLeafCategoryData = new HashSet<>(0);
                                             HashSet<TableInfo.Index> _indicesProductLeafCategoryData = new HashSet<>(0);
                                             TableInfo _infoProductLeafCategoryData = new TableInfo(
                                                "ProductLeafCategoryData",
                                                _columnsProductLeafCategoryData,
                                                _foreignKeysProductLeafCategoryData,
                                                _indicesProductLeafCategoryData
                                             );
                                             TableInfo _existingProductLeafCategoryData = TableInfo.read(_db, "ProductLeafCategoryData");
                                             if (!_infoProductLeafCategoryData.equals(_existingProductLeafCategoryData)) {
                                                return new RoomOpenHelper.ValidationResult(
                                                   false,
                                                   "ProductLeafCategoryData(com.ixlemex.data.local.data.products.ProductLeafCategoryData).\n Expected:\n"
                                                      + _infoProductLeafCategoryData
                                                      + "\n Found:\n"
                                                      + _existingProductLeafCategoryData
                                                );
                                             } else {
                                                // Thirty expected columns for BasketProductData.
                                                // Twelve are NOT NULL: the two key columns,
                                                // vendorProductId, name, shortTitle, dealDiscount,
                                                // priceDeal, priceRegular, basketCount,
                                                // initialBasketCount, isResultReceived and
                                                // isOfflineCashback. Every other column is expected
                                                // nullable.
                                                HashMap<String, TableInfo.Column> _columnsBasketProductData = new HashMap<>(30);
                                                // productId takes key position 1 because it is
                                                // listed first in the composite PRIMARY KEY.
                                                _columnsBasketProductData.put("productId", new TableInfo.Column("productId", "INTEGER", true, 1, null, 1));
                                                // The 2 matches the second place of
                                                // requestIdToServer in PRIMARY KEY(`productId`,
                                                // `requestIdToServer`) in createAllTables(). Reordering the key
                                                // there needs the same change in these positions.
                                                _columnsBasketProductData
                                                   .put("requestIdToServer", new TableInfo.Column("requestIdToServer", "INTEGER", true, 2, null, 1));
                                                _columnsBasketProductData
                                                   .put("vendorProductId", new TableInfo.Column("vendorProductId", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                                _columnsBasketProductData.put("shortTitle", new TableInfo.Column("shortTitle", "TEXT", true, 0, null, 1));
                                                _columnsBasketProductData.put("canUseNow", new TableInfo.Column("canUseNow", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealDateFrom", new TableInfo.Column("dealDateFrom", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData.put("dealDateTo", new TableInfo.Column("dealDateTo", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealDiscount", new TableInfo.Column("dealDiscount", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealFinePrint", new TableInfo.Column("dealFinePrint", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealQtySold", new TableInfo.Column("dealQtySold", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData.put("parentIds", new TableInfo.Column("parentIds", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("priceDeal", new TableInfo.Column("priceDeal", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("priceRegular", new TableInfo.Column("priceRegular", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData.put("urlKey", new TableInfo.Column("urlKey", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("basketCount", new TableInfo.Column("basketCount", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("initialBasketCount", new TableInfo.Column("initialBasketCount", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData.put("maxQty", new TableInfo.Column("maxQty", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealQtyMax", new TableInfo.Column("dealQtyMax", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealQtyMin", new TableInfo.Column("dealQtyMin", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("isResultReceived", new TableInfo.Column("isResultReceived", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("requestTime", new TableInfo.Column("requestTime", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("isRequestSuccessful", new TableInfo.Column("isRequestSuccessful", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData.put("imageIds", new TableInfo.Column("imageIds", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("vendorDistrict", new TableInfo.Column("vendorDistrict", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("isOfflineCashback", new TableInfo.Column("isOfflineCashback", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", false, 0, null, 1));
                                                HashSet<TableInfo.ForeignKey> _foreignKeysBasketProductData = new HashSet<>(0);
                                                HashSet<TableInfo.Index> _indicesBasketProductData = new HashSet<>(0);
                                                TableInfo _infoBasketProductData = new TableInfo(
                                                   "BasketProductData", _columnsBasketProductData, _foreignKeysBasketProductData, _indicesBasketProductData
                                                );
                                                TableInfo _existingBasketProductData = TableInfo.read(_db, "BasketProductData");
                                                if (!_infoBasketProductData.equals(_existingBasketProductData)) {
                                                   return new RoomOpenHelper.ValidationResult(
                                                      false,
                                                      "BasketProductData(com.ixlemex.data.local.data.basket.BasketProductData).\n Expected:\n"
                                                         + _infoBasketProductData
                                                         + "\n Found:\n"
                                                         + _existingBasketProductData
                                                   );
                                                } else {
                                                   // ProductRateReasonData: id is the key,
                                                   // parentProductId is required, and avg, count, label
                                                   // and title are optional.
                                                   HashMap<String, TableInfo.Column> _columnsProductRateReasonData = new HashMap<>(6);
                                                   _columnsProductRateReasonData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                   _columnsProductRateReasonData.put("avg", new TableInfo.Column("avg", "INTEGER", false, 0, null, 1));
                                                   _columnsProductRateReasonData.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
                                                   _columnsProductRateReasonData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                                                   _columnsProductRateReasonData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                                                   _columnsProductRateReasonData
                                                      .put("parentProductId", new TableInfo.Column("parentProductId", "INTEGER", true, 0, null, 1));
                                                   HashSet<TableInfo.ForeignKey> _foreignKeysProductRateReasonData = new HashSet<>(0);
                                                   HashSet<TableInfo.Index> _indicesProductRateReasonData = new HashSet<>(0);
                                                   TableInfo _infoProductRateReasonData = new TableInfo(
                                                      "ProductRateReasonData",
                                                      _columnsProductRateReasonData,
                                                      _foreignKeysProductRateReasonData,
                                                      _indicesProductRateReasonData
                                                   );
                                                   TableInfo _existingProductRateReasonData = TableInfo.read(_db, "ProductRateReasonData");
                                                   if (!_infoProductRateReasonData.equals(_existingProductRateReasonData)) {
                                                      return new RoomOpenHelper.ValidationResult(
                                                         false,
                                                         "ProductRateReasonData(com.ixlemex.data.local.data.products.ProductRateReasonData).\n Expected:\n"
                                                            + _infoProductRateReasonData
                                                            + "\n Found:\n"
                                                            + _existingProductRateReasonData
                                                      );
                                                   } else {
                                                      // VendorData: fourteen columns, with vendorId and
                                                      // rate the only required ones. parentProductId is
                                                      // expected nullable here, unlike in the product
                                                      // tables that also carry that column.
                                                      HashMap<String, TableInfo.Column> _columnsVendorData = new HashMap<>(14);
                                                      _columnsVendorData.put("vendorId", new TableInfo.Column("vendorId", "INTEGER", true, 1, null, 1));
                                                      _columnsVendorData.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData
                                                         .put("businessDays", new TableInfo.Column("businessDays", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData
                                                         .put("businessHours", new TableInfo.Column("businessHours", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData
                                                         .put("businessTiming", new TableInfo.Column("businessTiming", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                                                      _columnsVendorData.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                                                      _columnsVendorData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData
                                                         .put("parentProductId", new TableInfo.Column("parentProductId", "INTEGER", false, 0, null, 1));
                                                      _columnsVendorData.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, 1));
                                                      HashSet<TableInfo.ForeignKey> _foreignKeysVendorData = new HashSet<>(0);
                                                      HashSet<TableInfo.Index> _indicesVendorData = new HashSet<>(0);
                                                      TableInfo _infoVendorData = new TableInfo(
                                                         "VendorData", _columnsVendorData, _foreignKeysVendorData, _indicesVendorData
                                                      );
                                                      TableInfo _existingVendorData = TableInfo.read(_db, "VendorData");
                                                      if (!_infoVendorData.equals(_existingVendorData)) {
                                                         return new RoomOpenHelper.ValidationResult(
                                                            false,
                                                            "VendorData(com.ixlemex.data.local.data.vendor.VendorData).\n Expected:\n"
                                                               + _infoVendorData
                                                               + "\n Found:\n"
                                                               + _existingVendorData
                                                         );
                                                      } else {
                                                         // VendorFacilityData has a two-column key, so both
                                                         // key columns carry non-zero positions: label 1 and
                                                         // parentVendorId 2, in the order of PRIMARY
                                                         // KEY(`label`, `parentVendorId`). icon is the only
                                                         // optional column.
                                                         HashMap<String, TableInfo.Column> _columnsVendorFacilityData = new HashMap<>(3);
                                                         _columnsVendorFacilityData.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, 1));
                                                         _columnsVendorFacilityData
                                                            .put("parentVendorId", new TableInfo.Column("parentVendorId", "INTEGER", true, 2, null, 1));
                                                         _columnsVendorFacilityData.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                                                         HashSet<TableInfo.ForeignKey> _foreignKeysVendorFacilityData = new HashSet<>(0);
                                                         HashSet<TableInfo.Index> _indicesVendorFacilityData = new HashSet<>(0);
                                                         TableInfo _infoVendorFacilityData = new TableInfo(
                                                            "VendorFacilityData",
                                                            _columnsVendorFacilityData,
                                                            _foreignKeysVendorFacilityData,
                                                            _indicesVendorFacilityData
                                                         );
                                                         TableInfo _existingVendorFacilityData = TableInfo.read(_db, "VendorFacilityData");
                                                         if (!_infoVendorFacilityData.equals(_existingVendorFacilityData)) {
                                                            return new RoomOpenHelper.ValidationResult(
                                                               false,
                                                               "VendorFacilityData(com.ixlemex.data.local.data.vendor.VendorFacilityData).\n Expected:\n"
                                                                  + _infoVendorFacilityData
                                                                  + "\n Found:\n"
                                                                  + _existingVendorFacilityData
                                                            );
                                                         } else {
                                                            // In VendorFeaturesData, value sits between the two
                                                            // key columns in the table, yet parentVendorId still
                                                            // has position 2. The position counts places in the
                                                            // PRIMARY KEY clause, not in the column list.
                                                            // Example: label gives 1, value gives 0,
                                                            // parentVendorId gives 2.
                                                            HashMap<String, TableInfo.Column> _columnsVendorFeaturesData = new HashMap<>(3);
                                                            _columnsVendorFeaturesData.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, 1));
                                                            _columnsVendorFeaturesData.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                                                            _columnsVendorFeaturesData
                                                               .put("parentVendorId", new TableInfo.Column("parentVendorId", "INTEGER", true, 2, null, 1));
                                                            HashSet<TableInfo.ForeignKey> _foreignKeysVendorFeaturesData = new HashSet<>(0);
                                                            HashSet<TableInfo.Index> _indicesVendorFeaturesData = new HashSet<>(0);
                                                            TableInfo _infoVendorFeaturesData = new TableInfo(
                                                               "VendorFeaturesData",
                                                               _columnsVendorFeaturesData,
                                                               _foreignKeysVendorFeaturesData,
                                                               _indicesVendorFeaturesData
                                                            );
                                                            TableInfo _existingVendorFeaturesData = TableInfo.read(_db, "VendorFeaturesData");
                                                            if (!_infoVendorFeaturesData.equals(_existingVendorFeaturesData)) {
                                                               return new RoomOpenHelper.ValidationResult(
                                                                  false,
                                                                  "VendorFeaturesData(com.ixlemex.data.local.data.vendor.VendorFeaturesData).\n Expected:\n"
                                                                     + _infoVendorFeaturesData
                                                                     + "\n Found:\n"
                                                                     + _existingVendorFeaturesData
                                                               );
                                                            } else {
                                                               // BasketTotalData stores amount as TEXT, not as a
                                                               // number. Its id is AUTOINCREMENT, so ids are not
                                                               // reused after the clear in clearAllTables().
                                                               HashMap<String, TableInfo.Column> _columnsBasketTotalData = new HashMap<>(3);
                                                               _columnsBasketTotalData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                               _columnsBasketTotalData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                                                               _columnsBasketTotalData.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, 1));
                                                               HashSet<TableInfo.ForeignKey> _foreignKeysBasketTotalData = new HashSet<>(0);
                                                               HashSet<TableInfo.Index> _indicesBasketTotalData = new HashSet<>(0);
                                                               TableInfo _infoBasketTotalData = new TableInfo(
                                                                  "BasketTotalData", _columnsBasketTotalData, _foreignKeysBasketTotalData, _indicesBasketTotalData
                                                               );
                                                               TableInfo _existingBasketTotalData = TableInfo.read(_db, "BasketTotalData");
                                                               if (!_infoBasketTotalData.equals(_existingBasketTotalData)) {
                                                                  return new RoomOpenHelper.ValidationResult(
                                                                     false,
                                                                     "BasketTotalData(com.ixlemex.data.local.data.basket.BasketTotalData).\n Expected:\n"
                                                                        + _infoBasketTotalData
                                                                        + "\n Found:\n"
                                                                        + _existingBasketTotalData
                                                                  );
                                                               } else {
                                                                  // ChildrenData: eleven columns. id is required as
                                                                  // key position 1, and isOfflineCashback is the only
                                                                  // other required column.
                                                                  HashMap<String, TableInfo.Column> _columnsChildrenData = new HashMap<>(11);
                                                                  _columnsChildrenData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                                  _columnsChildrenData.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, 1));
                                                                  _columnsChildrenData.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put(
                                                                     "mobileImage", new TableInfo.Column("mobileImage", "TEXT", false, 0, null, 1)
                                                                  );
                                                                  _columnsChildrenData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put(
                                                                     "isOfflineCashback", new TableInfo.Column("isOfflineCashback", "INTEGER", true, 0, null, 1)
                                                                  );
                                                                  _columnsChildrenData.put("canonical", new TableInfo.Column("canonical", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                                                                  // parentId is this table's nullable parent column,
                                                                  // the one column name that differs among the three
                                                                  // category-child tables.
                                                                  _columnsChildrenData.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, 1));
                                                                  HashSet<TableInfo.ForeignKey> _foreignKeysChildrenData = new HashSet<>(0);
                                                                  HashSet<TableInfo.Index> _indicesChildrenData = new HashSet<>(0);
                                                                  TableInfo _infoChildrenData = new TableInfo(
                                                                     "ChildrenData", _columnsChildrenData, _foreignKeysChildrenData, _indicesChildrenData
                                                                  );
                                                                  TableInfo _existingChildrenData = TableInfo.read(_db, "ChildrenData");
                                                                  if (!_infoChildrenData.equals(_existingChildrenData)) {
                                                                     return new RoomOpenHelper.ValidationResult(
                                                                        false,
                                                                        "ChildrenData(com.ixlemex.data.local.data.category.ChildrenData).\n Expected:\n"
                                                                           + _infoChildrenData
                                                                           + "\n Found:\n"
                                                                           + _existingChildrenData
                                                                     );
                                                                  } else {
                                                                     HashMap<String, TableInfo.Column> _columnsChildrenWithChildrenData = new HashMap<>(
                                                                        11
                                                                     );
                                                                     // Unlike every other key column checked here, this
                                                                     // id is expected nullable (false). That matches the
                                                                     // CREATE statement in createAllTables(), where
                                                                     // ChildrenWithChildrenData declares `id INTEGER
                                                                     // PRIMARY KEY AUTOINCREMENT` without NOT NULL.
                                                                     // Adding or removing NOT NULL on only one side makes
                                                                     // this table fail the comparison. In SQLite a NULL
                                                                     // written into an INTEGER PRIMARY KEY column is
                                                                     // replaced by a fresh rowid, so stored rows still
                                                                     // get an id.
                                                                     _columnsChildrenWithChildrenData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                                                                     _columnsChildrenWithChildrenData.put(
                                                                        "slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1)
                                                                     );
                                                                     _columnsChildrenWithChildrenData.put(
                                                                        "sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, 1)
                                                                     );
                                                                     _columnsChildrenWithChildrenData.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put("mobileImage", new TableInfo.Column("mobileImage", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put(
                                                                           "isOfflineCashback",
                                                                           new TableInfo.Column("isOfflineCashback", "INTEGER", true, 0, null, 1)
                                                                        );
                                                                     _columnsChildrenWithChildrenData
                                                                        .put("canonical", new TableInfo.Column("canonical", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put(
                                                                           "childrenParentId", new TableInfo.Column("childrenParentId", "INTEGER", false, 0, null, 1)
                                                                        );
                                                                     HashSet<TableInfo.ForeignKey> _foreignKeysChildrenWithChildrenData = new HashSet<>(0);
                                                                     HashSet<TableInfo.Index> _indicesChildrenWithChildrenData = new HashSet<>(0);
                                                                     TableInfo _infoChildrenWithChildrenData = new TableInfo(
                                                                        "ChildrenWithChildrenData",
                                                                        _columnsChildrenWithChildrenData,
                                                                        _foreignKeysChildrenWithChildrenData,
                                                                        _indicesChildrenWithChildrenData
                                                                     );
                                                                     TableInfo _existingChildrenWithChildrenData = TableInfo.read(
                                                                        _db, "ChildrenWithChildrenData"
                                                                     );
                                                                     if (!_infoChildrenWithChildrenData.equals(_existingChildrenWithChildrenData)) {
                                                                        return new RoomOpenHelper.ValidationResult(
                                                                           false,
                                                                           "ChildrenWithChildrenData(com.ixlemex.data.local.data.category.ChildrenWithChildrenData).\n Expected:\n"
                                                                              + _infoChildrenWithChildrenData
                                                                              + "\n Found:\n"
                                                                              + _existingChildrenWithChildrenData
                                                                        );
                                                                     } else {
                                                                        // ChildOfChildrenWithChildrenData expects id NOT
                                                                        // NULL again, as ChildrenData does, with
                                                                        // childrenOfChildParentId as its parent column.
                                                                        HashMap<String, TableInfo.Column> _columnsChildOfChildrenWithChildrenData = new HashMap<>(
                                                                           11
                                                                        );
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData.put(
                                                                           "slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1)
                                                                        );
                                                                        _columnsChildOfChildrenWithChildrenData.put(
                                                                           "sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, 1)
                                                                        );
                                                                        _columnsChildOfChildrenWithChildrenData.put(
                                                                           "icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1)
                                                                        );
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("mobileImage", new TableInfo.Column("mobileImage", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put(
                                                                              "isOfflineCashback",
                                                                              new TableInfo.Column("isOfflineCashback", "INTEGER", true, 0, null, 1)
                                                                           );
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("canonical", new TableInfo.Column("canonical", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put(
                                                                              "childrenOfChildParentId",
                                                                              new TableInfo.Column("childrenOfChildParentId", "INTEGER", false, 0, null, 1)
                                                                           );
                                                                        HashSet<TableInfo.ForeignKey> _foreignKeysChildOfChildrenWithChildrenData = new HashSet<>(
                                                                           0
                                                                        );
                                                                        HashSet<TableInfo.Index> _indicesChildOfChildrenWithChildrenData = new HashSet<>(
                                                                           0
                                                                        );
                                                                        TableInfo _infoChildOfChildrenWithChildrenData = new TableInfo(
                                                                           "ChildOfChildrenWithChildrenData",
                                                                           _columnsChildOfChildrenWithChildrenData,
                                                                           _foreignKeysChildOfChildrenWithChildrenData,
                                                                           _indicesChildOfChildrenWithChildrenData
                                                                        );
                                                                        TableInfo _existingChildOfChildrenWithChildrenData = TableInfo.read(
                                                                           _db, "ChildOfChildrenWithChildrenData"
                                                                        );
                                                                        if (!_infoChildOfChildrenWithChildrenData.equals(_existingChildOfChildrenWithChildrenData)) {
                                                                           return new RoomOpenHelper.ValidationResult(
                                                                              false,
                                                                              "ChildOfChildrenWithChildrenData(com.ixlemex.data.local.data.category.ChildOfChildrenWithChildrenData).\n Expected:\n"
                                                                                 + _infoChildOfChildrenWithChildrenData
                                                                                 + "\n Found:\n"
                                                                                 + _existingChildOfChildrenWithChildrenData
                                                                           );
                                                                        } else {
                                                                           // CustomerInfoData: 19 columns, nine of them
                                                                           // required. A stored table fails here if any of
                                                                           // those nine lacks NOT NULL, or if a column expected
                                                                           // nullable carries it.
                                                                           HashMap<String, TableInfo.Column> _columnsCustomerInfoData = new HashMap<>(19);
                                                                           _columnsCustomerInfoData
                                                                              .put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 1, null, 1));
                                                                           _columnsCustomerInfoData.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("bankCardsCount", new TableInfo.Column("bankCardsCount", "INTEGER", true, 0, null, 1));
                                                                           // country is expected as NOT NULL TEXT, the only
                                                                           // required text column in this table, while age
                                                                           // above is optional TEXT.
                                                                           _columnsCustomerInfoData
                                                                              .put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("credit", new TableInfo.Column("credit", "INTEGER", true, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("creditCashable", new TableInfo.Column("creditCashable", "INTEGER", true, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "creditOnlineCashback",
                                                                                 new TableInfo.Column("creditOnlineCashback", "INTEGER", true, 0, null, 1)
                                                                              );
                                                                           _columnsCustomerInfoData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("isMarriage", new TableInfo.Column("isMarriage", "INTEGER", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("nationalCode", new TableInfo.Column("nationalCode", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "newsletterSubscribed",
                                                                                 new TableInfo.Column("newsletterSubscribed", "INTEGER", true, 0, null, 1)
                                                                              );
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "offlineCashbackCredit",
                                                                                 new TableInfo.Column("offlineCashbackCredit", "INTEGER", true, 0, null, 1)
                                                                              );
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "offlineCashbackPaidTotal",
                                                                                 new TableInfo.Column("offlineCashbackPaidTotal", "INTEGER", true, 0, null, 1)
                                                                              );
                                                                           _columnsCustomerInfoData
                                                                              .put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "unusedCouponsCount",
                                                                                 new TableInfo.Column("unusedCouponsCount", "INTEGER", false, 0, null, 1)
                                                                              );
                                                                           HashSet<TableInfo.ForeignKey> _foreignKeysCustomerInfoData = new HashSet<>(0);
                                                                           HashSet<TableInfo.Index> _indicesCustomerInfoData = new HashSet<>(0);
                                                                           TableInfo _infoCustomerInfoData = new TableInfo(
                                                                              "CustomerInfoData", _columnsCustomerInfoData, _foreignKeysCustomerInfoData, _indicesCustomerInfoData
                                                                           );
                                                                           TableInfo _existingCustomerInfoData = TableInfo.read(_db, "CustomerInfoData");
                                                                           if (!_infoCustomerInfoData.equals(_existingCustomerInfoData)) {
                                                                              return new RoomOpenHelper.ValidationResult(
                                                                                 false,
                                                                                 "CustomerInfoData(com.ixlemex.data.local.data.customer.CustomerInfoData).\n Expected:\n"
                                                                                    + _infoCustomerInfoData
                                                                                    + "\n Found:\n"
                                                                                    + _existingCustomerInfoData
                                                                              );
                                                                           } else {
                                                                              // CustomerShebaData: the generated id and bankName
                                                                              // are required; customerId, depositStatus, iBAN,
                                                                              // firstName and lastName are optional.
                                                                              HashMap<String, TableInfo.Column> _columnsCustomerShebaData = new HashMap<>(7);
                                                                              _columnsCustomerShebaData
                                                                                 .put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("customerId", new TableInfo.Column("customerId", "INTEGER", false, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("bankName", new TableInfo.Column("bankName", "TEXT", true, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("depositStatus", new TableInfo.Column("depositStatus", "TEXT", false, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("iBAN", new TableInfo.Column("iBAN", "TEXT", false, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                                                                              HashSet<TableInfo.ForeignKey> _foreignKeysCustomerShebaData = new HashSet<>(0);
                                                                              HashSet<TableInfo.Index> _indicesCustomerShebaData = new HashSet<>(0);
                                                                              TableInfo _infoCustomerShebaData = new TableInfo(
                                                                                 "CustomerShebaData",
                                                                                 _columnsCustomerShebaData,
                                                                                 _foreignKeysCustomerShebaData,
                                                                                 _indicesCustomerShebaData
                                                                              );
                                                                              TableInfo _existingCustomerShebaData = TableInfo.read(
                                                                                 _db, "CustomerShebaData"
                                                                              );
                                                                              if (!_infoCustomerShebaData.equals(_existingCustomerShebaData)) {
                                                                                 return new RoomOpenHelper.ValidationResult(
                                                                                    false,
                                                                                    "CustomerShebaData(com.ixlemex.data.local.data.customer.CustomerShebaData).\n Expected:\n"
                                                                                       + _infoCustomerShebaData
                                                                                       + "\n Found:\n"
                                                                                       + _existingCustomerShebaData
                                                                                 );
                                                                              } else {
                                                                                 // FintechLandingData: all four columns are required,
                                                                                 // with id as key position 1.
                                                                                 HashMap<String, TableInfo.Column> _columnsFintechLandingData = new HashMap<>(4);
                                                                                 _columnsFintechLandingData
                                                                                    .put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                                                 _columnsFintechLandingData
                                                                                    .put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                                                                                 _columnsFintechLandingData
                                                                                    .put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                                                                                 _columnsFintechLandingData
                                                                                    .put(
                                                                                       "isCurrentUserOnboarded",
                                                                                       new TableInfo.Column("isCurrentUserOnboarded", "INTEGER", true, 0, null, 1)
                                                                                    );
                                                                                 HashSet<TableInfo.ForeignKey> _foreignKeysFintechLandingData = new HashSet<>(0);
                                                                                 HashSet<TableInfo.Index> _indicesFintechLandingData = new HashSet<>(0);
                                                                                 TableInfo _infoFintechLandingData = new TableInfo(
                                                                                    "FintechLandingData",
                                                                                    _columnsFintechLandingData,
                                                                                    _foreignKeysFintechLandingData,
                                                                                    _indicesFintechLandingData
                                                                                 );
                                                                                 TableInfo _existingFintechLandingData = TableInfo.read(
                                                                                    _db, "FintechLandingData"
                                                                                 );
                                                                                 if (!_infoFintechLandingData.equals(_existingFintechLandingData)) {
                                                                                    return new RoomOpenHelper.ValidationResult(
                                                                                       false,
                                                                                       "FintechLandingData(com.ixlemex.data.local.data.fintech.FintechLandingData).\n Expected:\n"
                                                                                          + _infoFintechLandingData
                                                                                          + "\n Found:\n"
                                                                                          + _existingFintechLandingData
                                                                                    );
                                                                                 } else {
                                                                                    // FintechFeedbackStateData is the last table
                                                                                    // checked, so its comparison decides the method's
                                                                                    // return value directly.
                                                                                    HashMap<String, TableInfo.Column> _columnsFintechFeedbackStateData = new HashMap<>(
                                                                                       2
                                                                                    );
                                                                                    _columnsFintechFeedbackStateData
                                                                                       .put(
                                                                                          "chainStoreId", new TableInfo.Column("chainStoreId", "INTEGER", true, 1, null, 1)
                                                                                       );
                                                                                    _columnsFintechFeedbackStateData
                                                                                       .put(
                                                                                          "hasUnsentFeedback",
                                                                                          new TableInfo.Column("hasUnsentFeedback", "INTEGER", true, 0, null, 1)
                                                                                       );
                                                                                    HashSet<TableInfo.ForeignKey> _foreignKeysFintechFeedbackStateData = new HashSet<>(0);
                                                                                    HashSet<TableInfo.Index> _indicesFintechFeedbackStateData = new HashSet<>(0);
                                                                                    TableInfo _infoFintechFeedbackStateData = new TableInfo(
                                                                                       "FintechFeedbackStateData",
                                                                                       _columnsFintechFeedbackStateData,
                                                                                       _foreignKeysFintechFeedbackStateData,
                                                                                       _indicesFintechFeedbackStateData
                                                                                    );
                                                                                    TableInfo _existingFintechFeedbackStateData = TableInfo.read(
                                                                                       _db, "FintechFeedbackStateData"
                                                                                    );
                                                                                    // Last step of the chain. A mismatch here returns a
                                                                                    // failed result just as for the earlier tables. A
                                                                                    // match means all 24 tables agreed, so the result is
                                                                                    // valid with a null message. A new table needs its
                                                                                    // own check placed before this return, or it is
                                                                                    // never validated.
                                                                                    return !_infoFintechFeedbackStateData.equals(_existingFintechFeedbackStateData)
                                                                                       ? new RoomOpenHelper.ValidationResult(
                                                                                          false,
                                                                                          "FintechFeedbackStateData(com.ixlemex.data.local.data.fintech.FintechFeedbackStateData).\n Expected:\n"
                                                                                             + _infoFintechFeedbackStateData
                                                                                             + "\n Found:\n"
                                                                                             + _existingFintechFeedbackStateData
                                                                                       )
                                                                                       : new RoomOpenHelper.ValidationResult(true, null);
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         },
         "3ea61e270f37c1a35f1184304863dd8f",
         "fe3c2feaf6b6b4cd13275b8d0507d064"
      );
      // The callback reaches the configuration only through callback(_openCallback). Any step added to
      // the anonymous class above has effect only because of this line.
      SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
      // The factory from the configuration builds the actual helper from the context, name and
      // callback assembled above. When config.name is null, the helper is for an in-memory
      // database rather than a file.
      return config.sqliteOpenHelperFactory.create(configuration);
   }

   /**
    * Declares no automatic migrations: the map of specs is not read and the returned list is
    * empty. Arrays.asList over an empty array gives a fixed-size list, so callers cannot add
    * entries to it.
    */
   @Override
   public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return Arrays.asList(new Migration[0]);
   }

   /**
    * No auto-migration spec classes are required. Each call returns a new empty HashSet, so a
    * caller that changes it does not affect later calls.
    */
   @Override
   public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
      return _autoMigrationSpecsSet;
   }

   /**
    * Maps each of the 24 DAO interfaces to the converter classes its implementation reports as
    * required, through each class's static getRequiredConverters(). RoomDatabase reads this map
    * while it sets up, to match the converters given in the configuration to these DAOs. The map
    * is built anew on every call, and nothing in this class caches it.
    */
   @Override
   protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      // The keys are the DAO interfaces, while the values come from static methods on the _Impl
      // classes.
      _typeConvertersMap.put(MyIxlemexCouponDao.class, MyIxlemexCouponDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(MyIxlemexDao.class, MyIxlemexDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(MyIxlemexProductDao.class, MyIxlemexProductDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(FintechDao.class, FintechDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(CategoryDao.class, CategoryDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(ChildrenDao.class, ChildrenDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(ChildrenWithChildrenDao.class, ChildrenWithChildrenDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(ChildOfChildrenWithChildrenDao.class, ChildOfChildrenWithChildrenDao_Impl.getRequiredConverters());
      // Every DAO below has its getter in this class, like the ones above.
      _typeConvertersMap.put(ProductExtraAttributesDao.class, ProductExtraAttributesDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(ProductAssociatedDealDao.class, ProductAssociatedDealDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(ProductCategoryDao.class, ProductCategoryDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(ProductDetailDao.class, ProductDetailDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(ProductLeafCategoryDao.class, ProductLeafCategoryDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(ProductRateReasonDao.class, ProductRateReasonDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(VendorFacilityDao.class, VendorFacilityDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(FintechFeedbackStateDao.class, FintechFeedbackStateDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(BasketProductDao.class, BasketProductDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(BasketPaymentMethodDao.class, BasketPaymentMethodDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(BasketTotalDao.class, BasketTotalDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(VendorDao.class, VendorDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(VendorFeaturesDao.class, VendorFeaturesDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(CustomerInfoDao.class, CustomerInfoDao_Impl.getRequiredConverters());
      _typeConvertersMap.put(CustomerShebaDao.class, CustomerShebaDao_Impl.getRequiredConverters());
      // All 24 DAO types that have a getter above appear as keys, each exactly once, so no put()
      // overwrites an earlier entry.
      return _typeConvertersMap;
   }
}
