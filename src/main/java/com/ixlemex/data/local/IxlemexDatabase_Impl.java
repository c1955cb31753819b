package com.ixlemex.data.local;

import com.microsoft.clarity.cj.g;
import com.microsoft.clarity.cj.h;
import com.microsoft.clarity.e3.q;
import com.microsoft.clarity.e3.w;
import com.microsoft.clarity.e3.z;
import com.microsoft.clarity.hj.i;
import com.microsoft.clarity.hj.l;
import com.microsoft.clarity.j3.j;
import com.microsoft.clarity.j3.k;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IxlemexDatabase_Impl extends IxlemexDatabase {
   /**
    * Each DAO field is volatile so that the unlocked read in its getter cannot see a reference to
    * an object whose construction another thread has not yet finished. Without volatile the
    * double-checked pattern below is not safe under the Java memory model.
    */
   private volatile com.microsoft.clarity.ej.c customerInfoDao;
   private volatile com.microsoft.clarity.ej.a_2 customerShebaDao;
   private volatile com.microsoft.clarity.fj.a_2 myIxlemexDao;
   private volatile com.microsoft.clarity.gj.a_2 fintechDao;
   private volatile com.microsoft.clarity.cj.a_2 categoryDao;
   private volatile com.microsoft.clarity.cj.e childrenDao;
   private volatile g childrenWithChildrenDao;
   private volatile com.microsoft.clarity.cj.c childOfChildrenWithChildrenDao;
   private volatile com.microsoft.clarity.bj.e basketProductDao;
   private volatile com.microsoft.clarity.bj.a_2 basketPaymentMethodDao;
   private volatile com.microsoft.clarity.bj.c basketTotalDao;
   private volatile com.microsoft.clarity.dj.a_2 vendorDao;
   private volatile com.microsoft.clarity.dj.c vendorFeaturesDao;

   @Override
   public com.microsoft.clarity.bj.a_2 getBasketPaymentMethodDao() {
      if (this.basketPaymentMethodDao != null) {
         return this.basketPaymentMethodDao;
      } else {
         synchronized (this) {
            if (this.basketPaymentMethodDao == null) {
               this.basketPaymentMethodDao = new com.microsoft.clarity.bj.b(this);
            }

            return this.basketPaymentMethodDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.bj.c getBasketTotalDao() {
      if (this.basketTotalDao != null) {
         return this.basketTotalDao;
      } else {
         synchronized (this) {
            if (this.basketTotalDao == null) {
               this.basketTotalDao = new com.microsoft.clarity.bj.d(this);
            }

            return this.basketTotalDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.cj.a_2 getCategoryDao() {
      if (this.categoryDao != null) {
         return this.categoryDao;
      } else {
         synchronized (this) {
            if (this.categoryDao == null) {
               this.categoryDao = new com.microsoft.clarity.cj.b(this);
            }

            return this.categoryDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.cj.c getChildOfChildrenWithChildrenDao() {
      if (this.childOfChildrenWithChildrenDao != null) {
         return this.childOfChildrenWithChildrenDao;
      } else {
         synchronized (this) {
            if (this.childOfChildrenWithChildrenDao == null) {
               this.childOfChildrenWithChildrenDao = new com.microsoft.clarity.cj.d(this);
            }

            return this.childOfChildrenWithChildrenDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.cj.e getChildrenDao() {
      if (this.childrenDao != null) {
         return this.childrenDao;
      } else {
         synchronized (this) {
            if (this.childrenDao == null) {
               this.childrenDao = new com.microsoft.clarity.cj.f(this);
            }

            return this.childrenDao;
         }
      }
   }

   @Override
   public g getChildrenWithChildrenDao() {
      if (this.childrenWithChildrenDao != null) {
         return this.childrenWithChildrenDao;
      } else {
         synchronized (this) {
            if (this.childrenWithChildrenDao == null) {
               this.childrenWithChildrenDao = new h(this);
            }

            return this.childrenWithChildrenDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.dj.a_2 getVendorDao() {
      if (this.vendorDao != null) {
         return this.vendorDao;
      } else {
         synchronized (this) {
            if (this.vendorDao == null) {
               this.vendorDao = new com.microsoft.clarity.dj.b(this);
            }

            return this.vendorDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.dj.c getVendorFeaturesDao() {
      if (this.vendorFeaturesDao != null) {
         return this.vendorFeaturesDao;
      } else {
         synchronized (this) {
            if (this.vendorFeaturesDao == null) {
               this.vendorFeaturesDao = new com.microsoft.clarity.dj.d(this);
            }

            return this.vendorFeaturesDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.ej.a_2 getCustomerShebaDao() {
      if (this.customerShebaDao != null) {
         return this.customerShebaDao;
      } else {
         synchronized (this) {
            if (this.customerShebaDao == null) {
               this.customerShebaDao = new com.microsoft.clarity.ej.b(this);
            }

            return this.customerShebaDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.ej.c getCustomerInfoDao() {
      if (this.customerInfoDao != null) {
         return this.customerInfoDao;
      } else {
         synchronized (this) {
            if (this.customerInfoDao == null) {
               this.customerInfoDao = new com.microsoft.clarity.ej.d(this);
            }

            return this.customerInfoDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.fj.a_2 getMyIxlemexDao() {
      if (this.myIxlemexDao != null) {
         return this.myIxlemexDao;
      } else {
         synchronized (this) {
            if (this.myIxlemexDao == null) {
               this.myIxlemexDao = new com.microsoft.clarity.fj.b(this);
            }

            return this.myIxlemexDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.gj.a_2 getFintechDao() {
      if (this.fintechDao != null) {
         return this.fintechDao;
      } else {
         synchronized (this) {
            if (this.fintechDao == null) {
               this.fintechDao = new com.microsoft.clarity.gj.b(this);
            }

            return this.fintechDao;
         }
      }
   }

   @Override
   public com.microsoft.clarity.bj.e getBasketProductDao() {
      if (this.basketProductDao != null) {
         return this.basketProductDao;
      } else {
         synchronized (this) {
            if (this.basketProductDao == null) {
               this.basketProductDao = new com.microsoft.clarity.bj.f(this);
            }

            return this.basketProductDao;
         }
      }
   }

   @Override
   public void f() {
      // c() runs before the writable handle is fetched and before e(), so whatever it does happens
      // outside the try block. An exception from c() or from getWritableDatabase() skips j(), the
      // checkpoint and VACUUM entirely.
      super.c();
      j _db = super.o().getWritableDatabase();

      try {
         super.e();
         // The 24 deletes follow the same table order as h() and b(). Every foreign-key set built
         // in g() is empty, so no table references another and the order carries no constraint
         // weight. room_master_table is deliberately absent from this list.
         _db.D("DELETE FROM `MyIxlemexData`");
         _db.D("DELETE FROM `MyIxlemexCouponData`");
         _db.D("DELETE FROM `MyIxlemexProductData`");
         _db.D("DELETE FROM `BasketPaymentMethodData`");
         _db.D("DELETE FROM `NotificationData`");
         _db.D("DELETE FROM `CategoryData`");
         _db.D("DELETE FROM `ProductExtraAttributesData`");
         _db.D("DELETE FROM `ProductAssociatedDealData`");
         _db.D("DELETE FROM `ProductCategoryData`");
         _db.D("DELETE FROM `ProductDetailData`");
         _db.D("DELETE FROM `ProductLeafCategoryData`");
         _db.D("DELETE FROM `BasketProductData`");
         _db.D("DELETE FROM `ProductRateReasonData`");
         _db.D("DELETE FROM `VendorData`");
         _db.D("DELETE FROM `VendorFacilityData`");
         _db.D("DELETE FROM `VendorFeaturesData`");
         _db.D("DELETE FROM `BasketTotalData`");
         _db.D("DELETE FROM `ChildrenData`");
         _db.D("DELETE FROM `ChildrenWithChildrenData`");
         _db.D("DELETE FROM `ChildOfChildrenWithChildrenData`");
         _db.D("DELETE FROM `CustomerInfoData`");
         _db.D("DELETE FROM `CustomerShebaData`");
         _db.D("DELETE FROM `FintechLandingData`");
         _db.D("DELETE FROM `FintechFeedbackStateData`");
         // G() is reached only when every DELETE above returned without throwing. j() in the
         // finally block runs on both the success and the failure path.
         super.G();
      } finally {
         super.j();
         _db.v0("PRAGMA wal_checkpoint(FULL)").close();
         if (!_db.e1()) {
            // VACUUM rebuilds the database file so pages freed by the deletes are returned. SQLite
            // refuses VACUUM while a transaction is open on the connection and raises an error in
            // that case. An error thrown here replaces any exception already leaving the try
            // block.
            _db.D("VACUUM");
         }

      }
   }

   @Override
   protected q h() {
      HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
      HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
      return new q(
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

   @Override
   protected k i(com.microsoft.clarity.e3.h config) {
      // The open callback carries the create, drop, open and validation steps below. The first
      // string after it is the same literal a() writes into room_master_table. The second string
      // is a different value and is not used anywhere else in this file.
      z _openCallback = new z(
         config,
         new z.b(19) {
            @Override
            public void a(j _db) {
               // Every statement uses IF NOT EXISTS, so a table that already exists keeps its old
               // column layout and its rows. The comparison in g() is what reports such a table as
               // different.
               _db.D("CREATE TABLE IF NOT EXISTS `MyIxlemexData` (`orderId` INTEGER NOT NULL, `createdAt` INTEGER, `subTotal` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `MyIxlemexCouponData` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL, `qrcode` BLOB, `code` TEXT, `firstName` TEXT, `lastName` TEXT, `productId` INTEGER, `orderItemId` INTEGER NOT NULL, `productEntityId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `MyIxlemexProductData` (`id` INTEGER NOT NULL, `orderItemId` INTEGER NOT NULL, `name` TEXT, `orderItemTotal` REAL NOT NULL, `totalCouponsCount` INTEGER NOT NULL, `unusedCouponsCount` INTEGER NOT NULL, `vendorDistrict` TEXT, `vendorName` TEXT, `purchaseDate` INTEGER, `couponEndDate` INTEGER, `image` TEXT, `myIxlemexId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `BasketPaymentMethodData` (`code` TEXT NOT NULL, `title` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`code`))"
               );
               // With AUTOINCREMENT, SQLite never hands out an id lower than one already used for
               // this table. The DELETE FROM in f() does not reset that counter: if the last
               // notification id was 57, the first row inserted after f() gets 58, not 1. The same
               // holds for every AUTOINCREMENT table below.
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `NotificationData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `message` TEXT, `deepLink` TEXT, `imageURL` TEXT, `createDate` INTEGER NOT NULL, `isRead` INTEGER NOT NULL)"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `CategoryData` (`id` INTEGER NOT NULL, `name` TEXT, `canonical` TEXT, `slug` TEXT, `image` TEXT, `thumbnail` TEXT, `bannerLink` TEXT, `description` TEXT, `pageTitle` TEXT, `isRootCategory` INTEGER NOT NULL, `isOfflineCashback` INTEGER NOT NULL, `parentCategoryId` INTEGER, PRIMARY KEY(`id`))"
               );
               // This is the only index in the schema. g() expects exactly this name, non-unique,
               // on parentCategoryId ascending, so renaming it or making it UNIQUE here without
               // the same change there fails validation. b() has no DROP INDEX because SQLite
               // removes a table's indexes when the table is dropped.
               _db.D("CREATE INDEX IF NOT EXISTS `index_CategoryData_parentCategoryId` ON `CategoryData` (`parentCategoryId`)");
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `ProductExtraAttributesData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `label` TEXT, `value` TEXT, `name` TEXT, `parentProductId` INTEGER NOT NULL)"
               );
               // Several names repeat with different types across tables. Here dealDateFrom,
               // dealDateTo and discountCouponBadgeContent are TEXT, while ProductDetailData
               // declares dealDateFrom/dealDateTo and discountCouponBadgeContent as INTEGER. A
               // change to one table's column does not carry over to the same-named column
               // elsewhere.
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `ProductAssociatedDealData` (`productId` INTEGER NOT NULL, `code` TEXT, `couponEndDay` INTEGER, `couponStartDay` INTEGER, `createdAt` TEXT, `dealDateFrom` TEXT, `dealDateTo` TEXT, `dealDiscount` INTEGER, `dealHighlights` TEXT, `dealQtyMax` INTEGER, `dealQtySold` INTEGER, `dealSaving` INTEGER, `dealType` TEXT, `discountCouponBadgeContent` TEXT, `extraProductDesc` TEXT, `image` TEXT, `images` TEXT, `isAvailable` INTEGER, `isMultiple` INTEGER, `name` TEXT, `partnerUrl` TEXT, `priceDeal` INTEGER, `priceRegular` INTEGER, `productDislikes` INTEGER, `productLikes` INTEGER, `type` TEXT, `url` TEXT, `parentProductId` INTEGER NOT NULL, PRIMARY KEY(`productId`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `ProductCategoryData` (`entityId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `parentProductId` INTEGER NOT NULL, PRIMARY KEY(`entityId`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `ProductDetailData` (`productId` INTEGER NOT NULL, `accessibleOn` INTEGER, `canUseNow` INTEGER, `categoryIds` TEXT, `cityIds` TEXT, `code` TEXT, `coronaObservance` TEXT, `couponEndDay` INTEGER, `couponStartDay` INTEGER, `dealDateFrom` INTEGER, `dealDateTo` INTEGER, `dealDiscount` INTEGER, `dealFinePrint` TEXT, `dealHighlights` TEXT, `dealQtyMax` INTEGER, `dealQtySold` INTEGER, `dealSaving` INTEGER, `dealType` TEXT, `description` TEXT, `discountCouponBadgeContent` INTEGER, `discountPercentageOverride` INTEGER, `distance` REAL, `externalMediaContent` TEXT, `externalMediaLabel` TEXT, `externalMediaUrl` TEXT, `hasIndexMeta` INTEGER, `hasOnlineChat` INTEGER, `image` TEXT, `images` TEXT, `isAvailable` INTEGER, `isBookingOffline` INTEGER, `isReservedOffline` INTEGER, `isReserwebHandled` INTEGER, `metaDescription` TEXT, `metaKeyword` TEXT, `name` TEXT, `needsPrint` INTEGER, `partnerUrl` TEXT, `priceDeal` INTEGER, `priceRegular` INTEGER, `productDislike` INTEGER, `productLike` INTEGER, `productView` INTEGER, `questionsCount` INTEGER, `shortTitle` TEXT, `type` TEXT, `url` TEXT, `urlKey` TEXT, `vendorRate` REAL, `vendorRateCount` INTEGER, `vendorsId` INTEGER, `voucherDateFrom` INTEGER, `voucherDateTo` INTEGER, PRIMARY KEY(`productId`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `ProductLeafCategoryData` (`id` INTEGER NOT NULL, `name` TEXT, `thumbnail` TEXT, `parentProductId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               // The composite key allows one row per (productId, requestIdToServer) pair. Product
               // 10 under requests 1 and 2 gives two rows. A second row for (10, 1) violates the
               // key, and a plain INSERT then fails.
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `BasketProductData` (`productId` INTEGER NOT NULL, `requestIdToServer` INTEGER NOT NULL, `vendorProductId` INTEGER NOT NULL, `name` TEXT NOT NULL, `shortTitle` TEXT NOT NULL, `canUseNow` INTEGER, `dealDateFrom` INTEGER, `dealDateTo` INTEGER, `dealDiscount` INTEGER NOT NULL, `dealFinePrint` TEXT, `dealQtySold` INTEGER, `description` TEXT, `image` TEXT, `parentIds` TEXT, `priceDeal` INTEGER NOT NULL, `priceRegular` INTEGER NOT NULL, `urlKey` TEXT, `basketCount` INTEGER NOT NULL, `initialBasketCount` INTEGER NOT NULL, `maxQty` INTEGER, `dealQtyMax` INTEGER, `dealQtyMin` INTEGER, `isResultReceived` INTEGER NOT NULL, `requestTime` INTEGER, `isRequestSuccessful` INTEGER, `imageIds` TEXT, `vendorName` TEXT, `vendorDistrict` TEXT, `isOfflineCashback` INTEGER NOT NULL, `categoryIds` TEXT, PRIMARY KEY(`productId`, `requestIdToServer`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `ProductRateReasonData` (`id` INTEGER NOT NULL, `avg` INTEGER, `count` INTEGER, `label` TEXT, `title` TEXT, `parentProductId` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `VendorData` (`vendorId` INTEGER NOT NULL, `address` TEXT, `businessDays` TEXT, `businessHours` TEXT, `businessTiming` TEXT, `district` TEXT, `image` TEXT, `latitude` REAL, `longitude` REAL, `name` TEXT, `phone` TEXT, `website` TEXT, `parentProductId` INTEGER, `rate` REAL NOT NULL, PRIMARY KEY(`vendorId`))"
               );
               // The key is (label, parentVendorId), so one label may appear once per vendor. The
               // same label under vendors 5 and 6 gives two rows, but a repeat under vendor 5
               // conflicts with the existing row.
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `VendorFacilityData` (`label` TEXT NOT NULL, `parentVendorId` INTEGER NOT NULL, `icon` TEXT, PRIMARY KEY(`label`, `parentVendorId`))"
               );
               // This has the same (label, parentVendorId) key rule as VendorFacilityData. Here
               // `value` is nullable, so a feature row can exist with only its label.
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `VendorFeaturesData` (`label` TEXT NOT NULL, `value` TEXT, `parentVendorId` INTEGER NOT NULL, PRIMARY KEY(`label`, `parentVendorId`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `BasketTotalData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `amount` TEXT)"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `ChildrenData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slug` TEXT, `sortOrder` INTEGER, `icon` TEXT, `mobileImage` TEXT, `name` TEXT, `isOfflineCashback` INTEGER NOT NULL, `canonical` TEXT, `thumbnail` TEXT, `image` TEXT, `parentId` INTEGER)"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `ChildrenWithChildrenData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `slug` TEXT, `sortOrder` INTEGER, `icon` TEXT, `mobileImage` TEXT, `name` TEXT, `isOfflineCashback` INTEGER NOT NULL, `canonical` TEXT, `thumbnail` TEXT, `image` TEXT, `childrenParentId` INTEGER)"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `ChildOfChildrenWithChildrenData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `slug` TEXT, `sortOrder` INTEGER, `icon` TEXT, `mobileImage` TEXT, `name` TEXT, `isOfflineCashback` INTEGER NOT NULL, `canonical` TEXT, `thumbnail` TEXT, `image` TEXT, `childrenOfChildParentId` INTEGER)"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `CustomerInfoData` (`customerId` INTEGER NOT NULL, `age` TEXT, `bankCardsCount` INTEGER NOT NULL, `country` TEXT NOT NULL, `credit` INTEGER NOT NULL, `creditCashable` INTEGER NOT NULL, `creditOnlineCashback` INTEGER NOT NULL, `email` TEXT, `firstname` TEXT, `gender` INTEGER, `isMarriage` INTEGER, `lastname` TEXT, `mobile` TEXT, `nationalCode` TEXT, `newsletterSubscribed` INTEGER NOT NULL, `offlineCashbackCredit` INTEGER NOT NULL, `offlineCashbackPaidTotal` INTEGER NOT NULL, `profileImage` TEXT, `unusedCouponsCount` INTEGER, PRIMARY KEY(`customerId`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `CustomerShebaData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerId` INTEGER, `bankName` TEXT NOT NULL, `depositStatus` TEXT, `iBAN` TEXT, `firstName` TEXT, `lastName` TEXT)"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `FintechLandingData` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `isCurrentUserOnboarded` INTEGER NOT NULL, PRIMARY KEY(`id`))"
               );
               _db.D(
                  "CREATE TABLE IF NOT EXISTS `FintechFeedbackStateData` (`chainStoreId` INTEGER NOT NULL, `hasUnsentFeedback` INTEGER NOT NULL, PRIMARY KEY(`chainStoreId`))"
               );
               // room_master_table is missing from the drop list in b(), from the delete list in
               // f() and from the table list in h(). It therefore survives both the drop path and
               // the clear path. Only this CREATE/INSERT pair touches it in this class.
               _db.D(
                  "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
               );
               // The fixed primary key value makes INSERT OR REPLACE overwrite the same row each
               // time, so this code keeps room_master_table at a single row. The string stored
               // here is the same literal passed as the first hash argument to z's constructor
               // further down, and the two are kept identical.
               _db.D(
                  "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ea61e270f37c1a35f1184304863dd8f')"
               );
            }

            @Override
            public void b(j _db) {
               _db.D("DROP TABLE IF EXISTS `MyIxlemexData`");
               _db.D("DROP TABLE IF EXISTS `MyIxlemexCouponData`");
               _db.D("DROP TABLE IF EXISTS `MyIxlemexProductData`");
               _db.D("DROP TABLE IF EXISTS `BasketPaymentMethodData`");
               _db.D("DROP TABLE IF EXISTS `NotificationData`");
               _db.D("DROP TABLE IF EXISTS `CategoryData`");
               _db.D("DROP TABLE IF EXISTS `ProductExtraAttributesData`");
               _db.D("DROP TABLE IF EXISTS `ProductAssociatedDealData`");
               _db.D("DROP TABLE IF EXISTS `ProductCategoryData`");
               _db.D("DROP TABLE IF EXISTS `ProductDetailData`");
               _db.D("DROP TABLE IF EXISTS `ProductLeafCategoryData`");
               _db.D("DROP TABLE IF EXISTS `BasketProductData`");
               _db.D("DROP TABLE IF EXISTS `ProductRateReasonData`");
               _db.D("DROP TABLE IF EXISTS `VendorData`");
               _db.D("DROP TABLE IF EXISTS `VendorFacilityData`");
               _db.D("DROP TABLE IF EXISTS `VendorFeaturesData`");
               _db.D("DROP TABLE IF EXISTS `BasketTotalData`");
               _db.D("DROP TABLE IF EXISTS `ChildrenData`");
               _db.D("DROP TABLE IF EXISTS `ChildrenWithChildrenData`");
               _db.D("DROP TABLE IF EXISTS `ChildOfChildrenWithChildrenData`");
               _db.D("DROP TABLE IF EXISTS `CustomerInfoData`");
               _db.D("DROP TABLE IF EXISTS `CustomerShebaData`");
               _db.D("DROP TABLE IF EXISTS `FintechLandingData`");
               _db.D("DROP TABLE IF EXISTS `FintechFeedbackStateData`");
               // h_3 may be null, and the loop is skipped then. Each element is cast to w.b, so an
               // element of any other type fails with ClassCastException at its turn. Entries
               // before it will already have been notified.
               if (IxlemexDatabase_Impl.this.h_3 != null) {
                  // The size is read once before the loop. Entries appended during the loop are
                  // not visited, and removing entries during the loop can push the index past the
                  // end of the list.
                  int _size = IxlemexDatabase_Impl.this.h_3.size();

                  for (int _i = 0; _i < _size; _i++) {
                     ((w.b)IxlemexDatabase_Impl.this.h_3.get(_i)).b(_db);
                  }
               }
            }

            @Override
            public void c(j _db) {
               if (IxlemexDatabase_Impl.this.h_3 != null) {
                  int _size = IxlemexDatabase_Impl.this.h_3.size();

                  for (int _i = 0; _i < _size; _i++) {
                     ((w.b)IxlemexDatabase_Impl.this.h_3.get(_i)).a(_db);
                  }
               }
            }

            @Override
            public void d(j _db) {
               IxlemexDatabase_Impl.this.a = _db;
               IxlemexDatabase_Impl.this.y(_db);
               if (IxlemexDatabase_Impl.this.h_3 != null) {
                  int _size = IxlemexDatabase_Impl.this.h_3.size();

                  for (int _i = 0; _i < _size; _i++) {
                     ((w.b)IxlemexDatabase_Impl.this.h_3.get(_i)).c(_db);
                  }
               }
            }

            @Override
            public void e(j _db) {
            }

            @Override
            public void f(j _db) {
               com.microsoft.clarity.g3.b.b(_db);
            }

            // Compares each table's expected schema with the one found in the database.
            @Override
            public z.c g(j _db) {
               // Each column map is sized to its table's column count: 3 here, 9 for coupons, 53
               // for ProductDetailData. The keys must be exactly the column names from the CREATE
               // statement, because a missing or extra key changes the expected description.
               HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsMyIxlemexData = new HashMap<>(3);
               // The third and fourth arguments mirror the CREATE TABLE in a(). The boolean is
               // true exactly where the column is declared NOT NULL. The number is the column's
               // place in the PRIMARY KEY, with 0 for columns outside it. Here createdAt is
               // false/0 because it is a plain nullable INTEGER, while orderId is true/1 as the
               // sole key.
               _columnsMyIxlemexData.put("orderId", new com.microsoft.clarity.g3.e.a_2("orderId", "INTEGER", true, 1, null, 1));
               _columnsMyIxlemexData.put("createdAt", new com.microsoft.clarity.g3.e.a_2("createdAt", "INTEGER", false, 0, null, 1));
               _columnsMyIxlemexData.put("subTotal", new com.microsoft.clarity.g3.e.a_2("subTotal", "INTEGER", true, 0, null, 1));
               // An empty foreign-key set means the table must carry no FOREIGN KEY clause. Adding
               // one in a() without adding it here fails validation.
               HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysMyIxlemexData = new HashSet<>(0);
               HashSet<com.microsoft.clarity.g3.e.e_2> _indicesMyIxlemexData = new HashSet<>(0);
               com.microsoft.clarity.g3.e _infoMyIxlemexData = new com.microsoft.clarity.g3.e(
                  "MyIxlemexData", _columnsMyIxlemexData, _foreignKeysMyIxlemexData, _indicesMyIxlemexData
               );
               com.microsoft.clarity.g3.e _existingMyIxlemexData = com.microsoft.clarity.g3.e.a(_db, "MyIxlemexData");
               if (!_infoMyIxlemexData.equals(_existingMyIxlemexData)) {
                  // The failure text is the table name, the entity class in parentheses, then "\n
                  // Expected:\n" plus the expected description and "\n Found:\n" plus what was
                  // read. For example, a missing table yields
                  // "MyIxlemexData(com.ixlemex.data.local.data.mytakhfifan.MyIxlemexData).\n
                  // Expected:\n…\n Found:\n…".
                  return new z.c(
                     false,
                     "MyIxlemexData(com.ixlemex.data.local.data.mytakhfifan.MyIxlemexData).\n Expected:\n" + _infoMyIxlemexData + "\n Found:\n" + _existingMyIxlemexData
                  );
               } else {
                  // MyIxlemexCouponData has nine columns. Only id, status, orderItemId and
                  // productEntityId are NOT NULL, and qrcode is the one BLOB column in the schema.
                  HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsMyIxlemexCouponData = new HashMap<>(9);
                  _columnsMyIxlemexCouponData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                  _columnsMyIxlemexCouponData.put("status", new com.microsoft.clarity.g3.e.a_2("status", "TEXT", true, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("qrcode", new com.microsoft.clarity.g3.e.a_2("qrcode", "BLOB", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("code", new com.microsoft.clarity.g3.e.a_2("code", "TEXT", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("firstName", new com.microsoft.clarity.g3.e.a_2("firstName", "TEXT", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("lastName", new com.microsoft.clarity.g3.e.a_2("lastName", "TEXT", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("productId", new com.microsoft.clarity.g3.e.a_2("productId", "INTEGER", false, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("orderItemId", new com.microsoft.clarity.g3.e.a_2("orderItemId", "INTEGER", true, 0, null, 1));
                  _columnsMyIxlemexCouponData.put("productEntityId", new com.microsoft.clarity.g3.e.a_2("productEntityId", "INTEGER", true, 0, null, 1));
                  HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysMyIxlemexCouponData = new HashSet<>(0);
                  HashSet<com.microsoft.clarity.g3.e.e_2> _indicesMyIxlemexCouponData = new HashSet<>(0);
                  com.microsoft.clarity.g3.e _infoMyIxlemexCouponData = new com.microsoft.clarity.g3.e(
                     "MyIxlemexCouponData",
                     _columnsMyIxlemexCouponData,
                     _foreignKeysMyIxlemexCouponData,
                     _indicesMyIxlemexCouponData
                  );
                  com.microsoft.clarity.g3.e _existingMyIxlemexCouponData = com.microsoft.clarity.g3.e.a(_db, "MyIxlemexCouponData");
                  if (!_infoMyIxlemexCouponData.equals(_existingMyIxlemexCouponData)) {
                     return new z.c(
                        false,
                        "MyIxlemexCouponData(com.ixlemex.data.local.data.mytakhfifan.MyIxlemexCouponData).\n Expected:\n" + _infoMyIxlemexCouponData + "\n Found:\n" + _existingMyIxlemexCouponData
                     );
                  } else {
                     // Twelve columns. orderItemTotal is the REAL column here, and myIxlemexId,
                     // like the other NOT NULL INTEGERs, must always be supplied on insert.
                     HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsMyIxlemexProductData = new HashMap<>(12);
                     _columnsMyIxlemexProductData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                     _columnsMyIxlemexProductData.put("orderItemId", new com.microsoft.clarity.g3.e.a_2("orderItemId", "INTEGER", true, 0, null, 1));
                     _columnsMyIxlemexProductData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("orderItemTotal", new com.microsoft.clarity.g3.e.a_2("orderItemTotal", "REAL", true, 0, null, 1));
                     _columnsMyIxlemexProductData.put("totalCouponsCount", new com.microsoft.clarity.g3.e.a_2("totalCouponsCount", "INTEGER", true, 0, null, 1));
                     _columnsMyIxlemexProductData.put("unusedCouponsCount", new com.microsoft.clarity.g3.e.a_2("unusedCouponsCount", "INTEGER", true, 0, null, 1));
                     _columnsMyIxlemexProductData.put("vendorDistrict", new com.microsoft.clarity.g3.e.a_2("vendorDistrict", "TEXT", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("vendorName", new com.microsoft.clarity.g3.e.a_2("vendorName", "TEXT", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("purchaseDate", new com.microsoft.clarity.g3.e.a_2("purchaseDate", "INTEGER", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("couponEndDate", new com.microsoft.clarity.g3.e.a_2("couponEndDate", "INTEGER", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                     _columnsMyIxlemexProductData.put("myIxlemexId", new com.microsoft.clarity.g3.e.a_2("myIxlemexId", "INTEGER", true, 0, null, 1));
                     HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysMyIxlemexProductData = new HashSet<>(0);
                     HashSet<com.microsoft.clarity.g3.e.e_2> _indicesMyIxlemexProductData = new HashSet<>(0);
                     com.microsoft.clarity.g3.e _infoMyIxlemexProductData = new com.microsoft.clarity.g3.e(
                        "MyIxlemexProductData",
                        _columnsMyIxlemexProductData,
                        _foreignKeysMyIxlemexProductData,
                        _indicesMyIxlemexProductData
                     );
                     com.microsoft.clarity.g3.e _existingMyIxlemexProductData = com.microsoft.clarity.g3.e.a(_db, "MyIxlemexProductData");
                     if (!_infoMyIxlemexProductData.equals(_existingMyIxlemexProductData)) {
                        return new z.c(
                           false,
                           "MyIxlemexProductData(com.ixlemex.data.local.data.mytakhfifan.MyIxlemexProductData).\n Expected:\n"
                              + _infoMyIxlemexProductData
                              + "\n Found:\n"
                              + _existingMyIxlemexProductData
                        );
                     } else {
                        // BasketPaymentMethodData is keyed by the TEXT column code. Two payment
                        // methods with the same code cannot coexist, and isSelected must always be
                        // present.
                        HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsBasketPaymentMethodData = new HashMap<>(3);
                        _columnsBasketPaymentMethodData.put("code", new com.microsoft.clarity.g3.e.a_2("code", "TEXT", true, 1, null, 1));
                        _columnsBasketPaymentMethodData.put("title", new com.microsoft.clarity.g3.e.a_2("title", "TEXT", false, 0, null, 1));
                        _columnsBasketPaymentMethodData.put("isSelected", new com.microsoft.clarity.g3.e.a_2("isSelected", "INTEGER", true, 0, null, 1));
                        HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysBasketPaymentMethodData = new HashSet<>(0);
                        HashSet<com.microsoft.clarity.g3.e.e_2> _indicesBasketPaymentMethodData = new HashSet<>(0);
                        com.microsoft.clarity.g3.e _infoBasketPaymentMethodData = new com.microsoft.clarity.g3.e(
                           "BasketPaymentMethodData",
                           _columnsBasketPaymentMethodData,
                           _foreignKeysBasketPaymentMethodData,
                           _indicesBasketPaymentMethodData
                        );
                        com.microsoft.clarity.g3.e _existingBasketPaymentMethodData = com.microsoft.clarity.g3.e.a(_db, "BasketPaymentMethodData");
                        if (!_infoBasketPaymentMethodData.equals(_existingBasketPaymentMethodData)) {
                           return new z.c(
                              false,
                              "BasketPaymentMethodData(com.ixlemex.data.local.data.basket.BasketPaymentMethodData).\n Expected:\n"
                                 + _infoBasketPaymentMethodData
                                 + "\n Found:\n"
                                 + _existingBasketPaymentMethodData
                           );
                        } else {
                           // NotificationData's id is AUTOINCREMENT and NOT NULL in a(), so it is
                           // expected here as NOT NULL with key position 1. Only title, createDate
                           // and isRead are required beyond it.
                           HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsNotificationData = new HashMap<>(7);
                           _columnsNotificationData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                           _columnsNotificationData.put("title", new com.microsoft.clarity.g3.e.a_2("title", "TEXT", true, 0, null, 1));
                           _columnsNotificationData.put("message", new com.microsoft.clarity.g3.e.a_2("message", "TEXT", false, 0, null, 1));
                           _columnsNotificationData.put("deepLink", new com.microsoft.clarity.g3.e.a_2("deepLink", "TEXT", false, 0, null, 1));
                           _columnsNotificationData.put("imageURL", new com.microsoft.clarity.g3.e.a_2("imageURL", "TEXT", false, 0, null, 1));
                           _columnsNotificationData.put("createDate", new com.microsoft.clarity.g3.e.a_2("createDate", "INTEGER", true, 0, null, 1));
                           _columnsNotificationData.put("isRead", new com.microsoft.clarity.g3.e.a_2("isRead", "INTEGER", true, 0, null, 1));
                           HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysNotificationData = new HashSet<>(0);
                           HashSet<com.microsoft.clarity.g3.e.e_2> _indicesNotificationData = new HashSet<>(0);
                           com.microsoft.clarity.g3.e _infoNotificationData = new com.microsoft.clarity.g3.e(
                              "NotificationData", _columnsNotificationData, _foreignKeysNotificationData, _indicesNotificationData
                           );
                           com.microsoft.clarity.g3.e _existingNotificationData = com.microsoft.clarity.g3.e.a(_db, "NotificationData");
                           if (!_infoNotificationData.equals(_existingNotificationData)) {
                              return new z.c(
                                 false,
                                 "NotificationData(com.ixlemex.data.local.data.notification.NotificationData).\n Expected:\n"
                                    + _infoNotificationData
                                    + "\n Found:\n"
                                    + _existingNotificationData
                              );
                           } else {
                              HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsCategoryData = new HashMap<>(12);
                              _columnsCategoryData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                              _columnsCategoryData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("canonical", new com.microsoft.clarity.g3.e.a_2("canonical", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("slug", new com.microsoft.clarity.g3.e.a_2("slug", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("thumbnail", new com.microsoft.clarity.g3.e.a_2("thumbnail", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("bannerLink", new com.microsoft.clarity.g3.e.a_2("bannerLink", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("description", new com.microsoft.clarity.g3.e.a_2("description", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("pageTitle", new com.microsoft.clarity.g3.e.a_2("pageTitle", "TEXT", false, 0, null, 1));
                              _columnsCategoryData.put("isRootCategory", new com.microsoft.clarity.g3.e.a_2("isRootCategory", "INTEGER", true, 0, null, 1));
                              _columnsCategoryData.put("isOfflineCashback", new com.microsoft.clarity.g3.e.a_2("isOfflineCashback", "INTEGER", true, 0, null, 1));
                              _columnsCategoryData.put("parentCategoryId", new com.microsoft.clarity.g3.e.a_2("parentCategoryId", "INTEGER", false, 0, null, 1));
                              HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysCategoryData = new HashSet<>(0);
                              // The expected index set holds one entry, matching the CREATE INDEX
                              // in a(). The false flag marks it non-unique, and "ASC" is the order
                              // SQLite reports for a column listed without a direction.
                              HashSet<com.microsoft.clarity.g3.e.e_2> _indicesCategoryData = new HashSet<>(1);
                              _indicesCategoryData.add(
                                 new com.microsoft.clarity.g3.e.e_2(
                                    "index_CategoryData_parentCategoryId", false, Arrays.asList(new String[]{"parentCategoryId"}), Arrays.asList(new String[]{"ASC"})
                                 )
                              );
                              com.microsoft.clarity.g3.e _infoCategoryData = new com.microsoft.clarity.g3.e(
                                 "CategoryData", _columnsCategoryData, _foreignKeysCategoryData, _indicesCategoryData
                              );
                              com.microsoft.clarity.g3.e _existingCategoryData = com.microsoft.clarity.g3.e.a(_db, "CategoryData");
                              if (!_infoCategoryData.equals(_existingCategoryData)) {
                                 return new z.c(
                                    false,
                                    "CategoryData(com.ixlemex.data.local.data.category.CategoryData).\n Expected:\n"
                                       + _infoCategoryData
                                       + "\n Found:\n"
                                       + _existingCategoryData
                                 );
                              } else {
                                 HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsProductExtraAttributesData = new HashMap<>(6);
                                 _columnsProductExtraAttributesData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                                 _columnsProductExtraAttributesData.put("type", new com.microsoft.clarity.g3.e.a_2("type", "TEXT", false, 0, null, 1));
                                 _columnsProductExtraAttributesData.put("label", new com.microsoft.clarity.g3.e.a_2("label", "TEXT", false, 0, null, 1));
                                 _columnsProductExtraAttributesData.put("value", new com.microsoft.clarity.g3.e.a_2("value", "TEXT", false, 0, null, 1));
                                 _columnsProductExtraAttributesData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                                 _columnsProductExtraAttributesData.put("parentProductId", new com.microsoft.clarity.g3.e.a_2("parentProductId", "INTEGER", true, 0, null, 1));
                                 HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysProductExtraAttributesData = new HashSet<>(0);
                                 HashSet<com.microsoft.clarity.g3.e.e_2> _indicesProductExtraAttributesData = new HashSet<>(0);
                                 com.microsoft.clarity.g3.e _infoProductExtraAttributesData = new com.microsoft.clarity.g3.e(
                                    "ProductExtraAttributesData",
                                    _columnsProductExtraAttributesData,
                                    _foreignKeysProductExtraAttributesData,
                                    _indicesProductExtraAttributesData
                                 );
                                 com.microsoft.clarity.g3.e _existingProductExtraAttributesData = com.microsoft.clarity.g3.e.a(_db, "ProductExtraAttributesData");
                                 if (!_infoProductExtraAttributesData.equals(_existingProductExtraAttributesData)) {
                                    return new z.c(
                                       false,
                                       "ProductExtraAttributesData(com.ixlemex.data.local.data.products.ProductExtraAttributesData).\n Expected:\n"
                                          + _infoProductExtraAttributesData
                                          + "\n Found:\n"
                                          + _existingProductExtraAttributesData
                                    );
                                 } else {
                                    // Twenty-eight columns, all nullable except productId and
                                    // parentProductId. Several date-like fields here are TEXT,
                                    // while their namesakes in ProductDetailData are INTEGER.
                                    HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsProductAssociatedDealData = new HashMap<>(28);
                                    _columnsProductAssociatedDealData.put("productId", new com.microsoft.clarity.g3.e.a_2("productId", "INTEGER", true, 1, null, 1));
                                    _columnsProductAssociatedDealData.put("code", new com.microsoft.clarity.g3.e.a_2("code", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("couponEndDay", new com.microsoft.clarity.g3.e.a_2("couponEndDay", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put(
                                       "couponStartDay", new com.microsoft.clarity.g3.e.a_2("couponStartDay", "INTEGER", false, 0, null, 1)
                                    );
                                    _columnsProductAssociatedDealData.put("createdAt", new com.microsoft.clarity.g3.e.a_2("createdAt", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealDateFrom", new com.microsoft.clarity.g3.e.a_2("dealDateFrom", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("dealDateTo", new com.microsoft.clarity.g3.e.a_2("dealDateTo", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealDiscount", new com.microsoft.clarity.g3.e.a_2("dealDiscount", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealHighlights", new com.microsoft.clarity.g3.e.a_2("dealHighlights", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("dealQtyMax", new com.microsoft.clarity.g3.e.a_2("dealQtyMax", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealQtySold", new com.microsoft.clarity.g3.e.a_2("dealQtySold", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("dealSaving", new com.microsoft.clarity.g3.e.a_2("dealSaving", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("dealType", new com.microsoft.clarity.g3.e.a_2("dealType", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put(
                                          "discountCouponBadgeContent",
                                          new com.microsoft.clarity.g3.e.a_2("discountCouponBadgeContent", "TEXT", false, 0, null, 1)
                                       );
                                    _columnsProductAssociatedDealData
                                       .put("extraProductDesc", new com.microsoft.clarity.g3.e.a_2("extraProductDesc", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("images", new com.microsoft.clarity.g3.e.a_2("images", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("isAvailable", new com.microsoft.clarity.g3.e.a_2("isAvailable", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("isMultiple", new com.microsoft.clarity.g3.e.a_2("isMultiple", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("partnerUrl", new com.microsoft.clarity.g3.e.a_2("partnerUrl", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("priceDeal", new com.microsoft.clarity.g3.e.a_2("priceDeal", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("priceRegular", new com.microsoft.clarity.g3.e.a_2("priceRegular", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("productDislikes", new com.microsoft.clarity.g3.e.a_2("productDislikes", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("productLikes", new com.microsoft.clarity.g3.e.a_2("productLikes", "INTEGER", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("type", new com.microsoft.clarity.g3.e.a_2("type", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData.put("url", new com.microsoft.clarity.g3.e.a_2("url", "TEXT", false, 0, null, 1));
                                    _columnsProductAssociatedDealData
                                       .put("parentProductId", new com.microsoft.clarity.g3.e.a_2("parentProductId", "INTEGER", true, 0, null, 1));
                                    HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysProductAssociatedDealData = new HashSet<>(0);
                                    HashSet<com.microsoft.clarity.g3.e.e_2> _indicesProductAssociatedDealData = new HashSet<>(0);
                                    com.microsoft.clarity.g3.e _infoProductAssociatedDealData = new com.microsoft.clarity.g3.e(
                                       "ProductAssociatedDealData",
                                       _columnsProductAssociatedDealData,
                                       _foreignKeysProductAssociatedDealData,
                                       _indicesProductAssociatedDealData
                                    );
                                    com.microsoft.clarity.g3.e _existingProductAssociatedDealData = com.microsoft.clarity.g3.e.a(_db, "ProductAssociatedDealData");
                                    if (!_infoProductAssociatedDealData.equals(_existingProductAssociatedDealData)) {
                                       return new z.c(
                                          false,
                                          "ProductAssociatedDealData(com.ixlemex.data.local.data.products.ProductAssociatedDealData).\n Expected:\n"
                                             + _infoProductAssociatedDealData
                                             + "\n Found:\n"
                                             + _existingProductAssociatedDealData
                                       );
                                    } else {
                                       // ProductCategoryData is keyed by entityId, not by id. Two
                                       // rows may share the same id value as long as their
                                       // entityId differs.
                                       HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsProductCategoryData = new HashMap<>(5);
                                       _columnsProductCategoryData.put("entityId", new com.microsoft.clarity.g3.e.a_2("entityId", "INTEGER", true, 1, null, 1));
                                       _columnsProductCategoryData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 0, null, 1));
                                       _columnsProductCategoryData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                                       _columnsProductCategoryData.put("url", new com.microsoft.clarity.g3.e.a_2("url", "TEXT", false, 0, null, 1));
                                       _columnsProductCategoryData
                                          .put("parentProductId", new com.microsoft.clarity.g3.e.a_2("parentProductId", "INTEGER", true, 0, null, 1));
                                       HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysProductCategoryData = new HashSet<>(0);
                                       HashSet<com.microsoft.clarity.g3.e.e_2> _indicesProductCategoryData = new HashSet<>(0);
                                       com.microsoft.clarity.g3.e _infoProductCategoryData = new com.microsoft.clarity.g3.e(
                                          "ProductCategoryData",
                                          _columnsProductCategoryData,
                                          _foreignKeysProductCategoryData,
                                          _indicesProductCategoryData
                                       );
                                       com.microsoft.clarity.g3.e _existingProductCategoryData = com.microsoft.clarity.g3.e.a(_db, "ProductCategoryData");
                                       if (!_infoProductCategoryData.equals(_existingProductCategoryData)) {
                                          return new z.c(
                                             false,
                                             "ProductCategoryData(com.ixlemex.data.local.data.products.ProductCategoryData).\n Expected:\n"
                                                + _infoProductCategoryData
                                                + "\n Found:\n"
                                                + _existingProductCategoryData
                                          );
                                       } else {
                                          // Fifty-three columns. productId is the only NOT NULL
                                          // column; every other one may be absent in a stored row.
                                          HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsProductDetailData = new HashMap<>(53);
                                          _columnsProductDetailData.put("productId", new com.microsoft.clarity.g3.e.a_2("productId", "INTEGER", true, 1, null, 1));
                                          _columnsProductDetailData
                                             .put("accessibleOn", new com.microsoft.clarity.g3.e.a_2("accessibleOn", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("canUseNow", new com.microsoft.clarity.g3.e.a_2("canUseNow", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("categoryIds", new com.microsoft.clarity.g3.e.a_2("categoryIds", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("cityIds", new com.microsoft.clarity.g3.e.a_2("cityIds", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("code", new com.microsoft.clarity.g3.e.a_2("code", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("coronaObservance", new com.microsoft.clarity.g3.e.a_2("coronaObservance", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("couponEndDay", new com.microsoft.clarity.g3.e.a_2("couponEndDay", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("couponStartDay", new com.microsoft.clarity.g3.e.a_2("couponStartDay", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealDateFrom", new com.microsoft.clarity.g3.e.a_2("dealDateFrom", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData.put("dealDateTo", new com.microsoft.clarity.g3.e.a_2("dealDateTo", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealDiscount", new com.microsoft.clarity.g3.e.a_2("dealDiscount", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealFinePrint", new com.microsoft.clarity.g3.e.a_2("dealFinePrint", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealHighlights", new com.microsoft.clarity.g3.e.a_2("dealHighlights", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("dealQtyMax", new com.microsoft.clarity.g3.e.a_2("dealQtyMax", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealQtySold", new com.microsoft.clarity.g3.e.a_2("dealQtySold", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("dealSaving", new com.microsoft.clarity.g3.e.a_2("dealSaving", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData.put("dealType", new com.microsoft.clarity.g3.e.a_2("dealType", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("description", new com.microsoft.clarity.g3.e.a_2("description", "TEXT", false, 0, null, 1));
                                          // This column is INTEGER here, while the column with the
                                          // same name in ProductAssociatedDealData is TEXT. Each
                                          // must match its own CREATE statement.
                                          _columnsProductDetailData
                                             .put(
                                                "discountCouponBadgeContent",
                                                new com.microsoft.clarity.g3.e.a_2("discountCouponBadgeContent", "INTEGER", false, 0, null, 1)
                                             );
                                          _columnsProductDetailData
                                             .put(
                                                "discountPercentageOverride",
                                                new com.microsoft.clarity.g3.e.a_2("discountPercentageOverride", "INTEGER", false, 0, null, 1)
                                             );
                                          _columnsProductDetailData.put("distance", new com.microsoft.clarity.g3.e.a_2("distance", "REAL", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("externalMediaContent", new com.microsoft.clarity.g3.e.a_2("externalMediaContent", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("externalMediaLabel", new com.microsoft.clarity.g3.e.a_2("externalMediaLabel", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("externalMediaUrl", new com.microsoft.clarity.g3.e.a_2("externalMediaUrl", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("hasIndexMeta", new com.microsoft.clarity.g3.e.a_2("hasIndexMeta", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("hasOnlineChat", new com.microsoft.clarity.g3.e.a_2("hasOnlineChat", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("images", new com.microsoft.clarity.g3.e.a_2("images", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("isAvailable", new com.microsoft.clarity.g3.e.a_2("isAvailable", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("isBookingOffline", new com.microsoft.clarity.g3.e.a_2("isBookingOffline", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("isReservedOffline", new com.microsoft.clarity.g3.e.a_2("isReservedOffline", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("isReserwebHandled", new com.microsoft.clarity.g3.e.a_2("isReserwebHandled", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("metaDescription", new com.microsoft.clarity.g3.e.a_2("metaDescription", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("metaKeyword", new com.microsoft.clarity.g3.e.a_2("metaKeyword", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("needsPrint", new com.microsoft.clarity.g3.e.a_2("needsPrint", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("partnerUrl", new com.microsoft.clarity.g3.e.a_2("partnerUrl", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("priceDeal", new com.microsoft.clarity.g3.e.a_2("priceDeal", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("priceRegular", new com.microsoft.clarity.g3.e.a_2("priceRegular", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("productDislike", new com.microsoft.clarity.g3.e.a_2("productDislike", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("productLike", new com.microsoft.clarity.g3.e.a_2("productLike", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("productView", new com.microsoft.clarity.g3.e.a_2("productView", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("questionsCount", new com.microsoft.clarity.g3.e.a_2("questionsCount", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("shortTitle", new com.microsoft.clarity.g3.e.a_2("shortTitle", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("type", new com.microsoft.clarity.g3.e.a_2("type", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("url", new com.microsoft.clarity.g3.e.a_2("url", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData.put("urlKey", new com.microsoft.clarity.g3.e.a_2("urlKey", "TEXT", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("vendorRate", new com.microsoft.clarity.g3.e.a_2("vendorRate", "REAL", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("vendorRateCount", new com.microsoft.clarity.g3.e.a_2("vendorRateCount", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("vendorsId", new com.microsoft.clarity.g3.e.a_2("vendorsId", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("voucherDateFrom", new com.microsoft.clarity.g3.e.a_2("voucherDateFrom", "INTEGER", false, 0, null, 1));
                                          _columnsProductDetailData
                                             .put("voucherDateTo", new com.microsoft.clarity.g3.e.a_2("voucherDateTo", "INTEGER", false, 0, null, 1));
                                          HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysProductDetailData = new HashSet<>(0);
                                          HashSet<com.microsoft.clarity.g3.e.e_2> _indicesProductDetailData = new HashSet<>(0);
                                          com.microsoft.clarity.g3.e _infoProductDetailData = new com.microsoft.clarity.g3.e(
                                             "ProductDetailData", _columnsProductDetailData, _foreignKeysProductDetailData, _indicesProductDetailData
                                          );
                                          com.microsoft.clarity.g3.e _existingProductDetailData = com.microsoft.clarity.g3.e.a(_db, "ProductDetailData");
                                          if (!_infoProductDetailData.equals(_existingProductDetailData)) {
                                             return new z.c(
                                                false,
                                                "ProductDetailData(com.ixlemex.data.local.data.products.ProductDetailData).\n Expected:\n"
                                                   + _infoProductDetailData
                                                   + "\n Found:\n"
                                                   + _existingProductDetailData
                                             );
                                          } else {
                                             // ProductLeafCategoryData is keyed by its own id.
                                             // parentProductId is required but is not part of the
                                             // key, so one leaf id can belong to only one product
                                             // row.
                                             HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsProductLeafCategoryData = new HashMap<>(4);
                                             _columnsProductLeafCategoryData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                                             _columnsProductLeafCategoryData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                                             _columnsProductLeafCategoryData
                                                .put("thumbnail", new com.microsoft.clarity.g3.e.a_2("thumbnail", "TEXT", false, 0, null, 1));
                                             _columnsProductLeafCategoryData
                                                .put("parentProductId", new com.microsoft.clarity.g3.e.a_2("parentProductId", "INTEGER", true, 0, null, 1));
                                             HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysProductLeafCategoryData = new HashSet<>(0);
                                             HashSet<com.microsoft.clarity.g3.e.e_2> _indicesProductLeafCategoryData = new HashSet<>(0);
                                             com.microsoft.clarity.g3.e _infoProductLeafCategoryData = new com.microsoft.clarity.g3.e(
                                                "ProductLeafCategoryData",
                                                _columnsProductLeafCategoryData,
                                                _foreignKeysProductLeafCategoryData,
                                                _indicesProductLeafCategoryData
                                             );
                                             com.microsoft.clarity.g3.e _existingProductLeafCategoryData = com.microsoft.clarity.g3.e.a(_db, "ProductLeafCategoryData");
                                             if (!_infoProductLeafCategoryData.equals(_existingProductLeafCategoryData)) {
                                                return new z.c(
                                                   false,
                                                   "ProductLeafCategoryData(com.ixlemex.data.local.data.products.ProductLeafCategoryData).\n Expected:\n"
                                                      + _infoProductLeafCategoryData
                                                      + "\n Found:\n"
                                                      + _existingProductLeafCategoryData
                                                );
                                             } else {
                                                // Thirty columns, the largest NOT NULL set in the
                                                // basket tables: name, shortTitle, prices, counts
                                                // and the flags all have to be present on every
                                                // insert.
                                                HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsBasketProductData = new HashMap<>(30);
                                                _columnsBasketProductData.put("productId", new com.microsoft.clarity.g3.e.a_2("productId", "INTEGER", true, 1, null, 1));
                                                // The 2 matches the second place of
                                                // requestIdToServer in PRIMARY KEY(`productId`,
                                                // `requestIdToServer`) in a(). Reordering the key
                                                // there needs the same change in these positions.
                                                _columnsBasketProductData
                                                   .put("requestIdToServer", new com.microsoft.clarity.g3.e.a_2("requestIdToServer", "INTEGER", true, 2, null, 1));
                                                _columnsBasketProductData
                                                   .put("vendorProductId", new com.microsoft.clarity.g3.e.a_2("vendorProductId", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", true, 0, null, 1));
                                                _columnsBasketProductData.put("shortTitle", new com.microsoft.clarity.g3.e.a_2("shortTitle", "TEXT", true, 0, null, 1));
                                                _columnsBasketProductData.put("canUseNow", new com.microsoft.clarity.g3.e.a_2("canUseNow", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealDateFrom", new com.microsoft.clarity.g3.e.a_2("dealDateFrom", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData.put("dealDateTo", new com.microsoft.clarity.g3.e.a_2("dealDateTo", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealDiscount", new com.microsoft.clarity.g3.e.a_2("dealDiscount", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealFinePrint", new com.microsoft.clarity.g3.e.a_2("dealFinePrint", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealQtySold", new com.microsoft.clarity.g3.e.a_2("dealQtySold", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData.put("description", new com.microsoft.clarity.g3.e.a_2("description", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData.put("parentIds", new com.microsoft.clarity.g3.e.a_2("parentIds", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("priceDeal", new com.microsoft.clarity.g3.e.a_2("priceDeal", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("priceRegular", new com.microsoft.clarity.g3.e.a_2("priceRegular", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData.put("urlKey", new com.microsoft.clarity.g3.e.a_2("urlKey", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("basketCount", new com.microsoft.clarity.g3.e.a_2("basketCount", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("initialBasketCount", new com.microsoft.clarity.g3.e.a_2("initialBasketCount", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData.put("maxQty", new com.microsoft.clarity.g3.e.a_2("maxQty", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealQtyMax", new com.microsoft.clarity.g3.e.a_2("dealQtyMax", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("dealQtyMin", new com.microsoft.clarity.g3.e.a_2("dealQtyMin", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("isResultReceived", new com.microsoft.clarity.g3.e.a_2("isResultReceived", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("requestTime", new com.microsoft.clarity.g3.e.a_2("requestTime", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("isRequestSuccessful", new com.microsoft.clarity.g3.e.a_2("isRequestSuccessful", "INTEGER", false, 0, null, 1));
                                                _columnsBasketProductData.put("imageIds", new com.microsoft.clarity.g3.e.a_2("imageIds", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData.put("vendorName", new com.microsoft.clarity.g3.e.a_2("vendorName", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("vendorDistrict", new com.microsoft.clarity.g3.e.a_2("vendorDistrict", "TEXT", false, 0, null, 1));
                                                _columnsBasketProductData
                                                   .put("isOfflineCashback", new com.microsoft.clarity.g3.e.a_2("isOfflineCashback", "INTEGER", true, 0, null, 1));
                                                _columnsBasketProductData.put("categoryIds", new com.microsoft.clarity.g3.e.a_2("categoryIds", "TEXT", false, 0, null, 1));
                                                HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysBasketProductData = new HashSet<>(0);
                                                HashSet<com.microsoft.clarity.g3.e.e_2> _indicesBasketProductData = new HashSet<>(0);
                                                com.microsoft.clarity.g3.e _infoBasketProductData = new com.microsoft.clarity.g3.e(
                                                   "BasketProductData", _columnsBasketProductData, _foreignKeysBasketProductData, _indicesBasketProductData
                                                );
                                                com.microsoft.clarity.g3.e _existingBasketProductData = com.microsoft.clarity.g3.e.a(_db, "BasketProductData");
                                                if (!_infoBasketProductData.equals(_existingBasketProductData)) {
                                                   return new z.c(
                                                      false,
                                                      "BasketProductData(com.ixlemex.data.local.data.basket.BasketProductData).\n Expected:\n"
                                                         + _infoBasketProductData
                                                         + "\n Found:\n"
                                                         + _existingBasketProductData
                                                   );
                                                } else {
                                                   // ProductRateReasonData is keyed by id, and avg and
                                                   // count are nullable INTEGERs. Only id and
                                                   // parentProductId are required.
                                                   HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsProductRateReasonData = new HashMap<>(6);
                                                   _columnsProductRateReasonData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                                                   _columnsProductRateReasonData.put("avg", new com.microsoft.clarity.g3.e.a_2("avg", "INTEGER", false, 0, null, 1));
                                                   _columnsProductRateReasonData.put("count", new com.microsoft.clarity.g3.e.a_2("count", "INTEGER", false, 0, null, 1));
                                                   _columnsProductRateReasonData.put("label", new com.microsoft.clarity.g3.e.a_2("label", "TEXT", false, 0, null, 1));
                                                   _columnsProductRateReasonData.put("title", new com.microsoft.clarity.g3.e.a_2("title", "TEXT", false, 0, null, 1));
                                                   _columnsProductRateReasonData
                                                      .put("parentProductId", new com.microsoft.clarity.g3.e.a_2("parentProductId", "INTEGER", true, 0, null, 1));
                                                   HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysProductRateReasonData = new HashSet<>(0);
                                                   HashSet<com.microsoft.clarity.g3.e.e_2> _indicesProductRateReasonData = new HashSet<>(0);
                                                   com.microsoft.clarity.g3.e _infoProductRateReasonData = new com.microsoft.clarity.g3.e(
                                                      "ProductRateReasonData",
                                                      _columnsProductRateReasonData,
                                                      _foreignKeysProductRateReasonData,
                                                      _indicesProductRateReasonData
                                                   );
                                                   com.microsoft.clarity.g3.e _existingProductRateReasonData = com.microsoft.clarity.g3.e.a(_db, "ProductRateReasonData");
                                                   if (!_infoProductRateReasonData.equals(_existingProductRateReasonData)) {
                                                      return new z.c(
                                                         false,
                                                         "ProductRateReasonData(com.ixlemex.data.local.data.products.ProductRateReasonData).\n Expected:\n"
                                                            + _infoProductRateReasonData
                                                            + "\n Found:\n"
                                                            + _existingProductRateReasonData
                                                      );
                                                   } else {
                                                      // VendorData requires rate (REAL NOT NULL), but
                                                      // latitude, longitude and parentProductId may be
                                                      // null. A vendor row can exist without a location or
                                                      // a product link.
                                                      HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsVendorData = new HashMap<>(14);
                                                      _columnsVendorData.put("vendorId", new com.microsoft.clarity.g3.e.a_2("vendorId", "INTEGER", true, 1, null, 1));
                                                      _columnsVendorData.put("address", new com.microsoft.clarity.g3.e.a_2("address", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData
                                                         .put("businessDays", new com.microsoft.clarity.g3.e.a_2("businessDays", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData
                                                         .put("businessHours", new com.microsoft.clarity.g3.e.a_2("businessHours", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData
                                                         .put("businessTiming", new com.microsoft.clarity.g3.e.a_2("businessTiming", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("district", new com.microsoft.clarity.g3.e.a_2("district", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("latitude", new com.microsoft.clarity.g3.e.a_2("latitude", "REAL", false, 0, null, 1));
                                                      _columnsVendorData.put("longitude", new com.microsoft.clarity.g3.e.a_2("longitude", "REAL", false, 0, null, 1));
                                                      _columnsVendorData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("phone", new com.microsoft.clarity.g3.e.a_2("phone", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData.put("website", new com.microsoft.clarity.g3.e.a_2("website", "TEXT", false, 0, null, 1));
                                                      _columnsVendorData
                                                         .put("parentProductId", new com.microsoft.clarity.g3.e.a_2("parentProductId", "INTEGER", false, 0, null, 1));
                                                      _columnsVendorData.put("rate", new com.microsoft.clarity.g3.e.a_2("rate", "REAL", true, 0, null, 1));
                                                      HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysVendorData = new HashSet<>(0);
                                                      HashSet<com.microsoft.clarity.g3.e.e_2> _indicesVendorData = new HashSet<>(0);
                                                      com.microsoft.clarity.g3.e _infoVendorData = new com.microsoft.clarity.g3.e(
                                                         "VendorData", _columnsVendorData, _foreignKeysVendorData, _indicesVendorData
                                                      );
                                                      com.microsoft.clarity.g3.e _existingVendorData = com.microsoft.clarity.g3.e.a(_db, "VendorData");
                                                      if (!_infoVendorData.equals(_existingVendorData)) {
                                                         return new z.c(
                                                            false,
                                                            "VendorData(com.ixlemex.data.local.data.vendor.VendorData).\n Expected:\n"
                                                               + _infoVendorData
                                                               + "\n Found:\n"
                                                               + _existingVendorData
                                                         );
                                                      } else {
                                                         // The two key positions follow PRIMARY KEY(`label`,
                                                         // `parentVendorId`). label comes first (1) and
                                                         // parentVendorId second (2).
                                                         HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsVendorFacilityData = new HashMap<>(3);
                                                         _columnsVendorFacilityData.put("label", new com.microsoft.clarity.g3.e.a_2("label", "TEXT", true, 1, null, 1));
                                                         _columnsVendorFacilityData
                                                            .put("parentVendorId", new com.microsoft.clarity.g3.e.a_2("parentVendorId", "INTEGER", true, 2, null, 1));
                                                         _columnsVendorFacilityData.put("icon", new com.microsoft.clarity.g3.e.a_2("icon", "TEXT", false, 0, null, 1));
                                                         HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysVendorFacilityData = new HashSet<>(0);
                                                         HashSet<com.microsoft.clarity.g3.e.e_2> _indicesVendorFacilityData = new HashSet<>(0);
                                                         com.microsoft.clarity.g3.e _infoVendorFacilityData = new com.microsoft.clarity.g3.e(
                                                            "VendorFacilityData",
                                                            _columnsVendorFacilityData,
                                                            _foreignKeysVendorFacilityData,
                                                            _indicesVendorFacilityData
                                                         );
                                                         com.microsoft.clarity.g3.e _existingVendorFacilityData = com.microsoft.clarity.g3.e.a(_db, "VendorFacilityData");
                                                         if (!_infoVendorFacilityData.equals(_existingVendorFacilityData)) {
                                                            return new z.c(
                                                               false,
                                                               "VendorFacilityData(com.ixlemex.data.local.data.vendor.VendorFacilityData).\n Expected:\n"
                                                                  + _infoVendorFacilityData
                                                                  + "\n Found:\n"
                                                                  + _existingVendorFacilityData
                                                            );
                                                         } else {
                                                            // The key positions follow PRIMARY KEY(`label`,
                                                            // `parentVendorId`) in the same way. value is the
                                                            // only nullable column.
                                                            HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsVendorFeaturesData = new HashMap<>(3);
                                                            _columnsVendorFeaturesData.put("label", new com.microsoft.clarity.g3.e.a_2("label", "TEXT", true, 1, null, 1));
                                                            _columnsVendorFeaturesData.put("value", new com.microsoft.clarity.g3.e.a_2("value", "TEXT", false, 0, null, 1));
                                                            _columnsVendorFeaturesData
                                                               .put("parentVendorId", new com.microsoft.clarity.g3.e.a_2("parentVendorId", "INTEGER", true, 2, null, 1));
                                                            HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysVendorFeaturesData = new HashSet<>(0);
                                                            HashSet<com.microsoft.clarity.g3.e.e_2> _indicesVendorFeaturesData = new HashSet<>(0);
                                                            com.microsoft.clarity.g3.e _infoVendorFeaturesData = new com.microsoft.clarity.g3.e(
                                                               "VendorFeaturesData",
                                                               _columnsVendorFeaturesData,
                                                               _foreignKeysVendorFeaturesData,
                                                               _indicesVendorFeaturesData
                                                            );
                                                            com.microsoft.clarity.g3.e _existingVendorFeaturesData = com.microsoft.clarity.g3.e.a(_db, "VendorFeaturesData");
                                                            if (!_infoVendorFeaturesData.equals(_existingVendorFeaturesData)) {
                                                               return new z.c(
                                                                  false,
                                                                  "VendorFeaturesData(com.ixlemex.data.local.data.vendor.VendorFeaturesData).\n Expected:\n"
                                                                     + _infoVendorFeaturesData
                                                                     + "\n Found:\n"
                                                                     + _existingVendorFeaturesData
                                                               );
                                                            } else {
                                                               // BasketTotalData stores amount as TEXT, not as a
                                                               // number. Its id is AUTOINCREMENT, so ids are not
                                                               // reused after the clear in f().
                                                               HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsBasketTotalData = new HashMap<>(3);
                                                               _columnsBasketTotalData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                                                               _columnsBasketTotalData.put("title", new com.microsoft.clarity.g3.e.a_2("title", "TEXT", false, 0, null, 1));
                                                               _columnsBasketTotalData.put("amount", new com.microsoft.clarity.g3.e.a_2("amount", "TEXT", false, 0, null, 1));
                                                               HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysBasketTotalData = new HashSet<>(0);
                                                               HashSet<com.microsoft.clarity.g3.e.e_2> _indicesBasketTotalData = new HashSet<>(0);
                                                               com.microsoft.clarity.g3.e _infoBasketTotalData = new com.microsoft.clarity.g3.e(
                                                                  "BasketTotalData", _columnsBasketTotalData, _foreignKeysBasketTotalData, _indicesBasketTotalData
                                                               );
                                                               com.microsoft.clarity.g3.e _existingBasketTotalData = com.microsoft.clarity.g3.e.a(_db, "BasketTotalData");
                                                               if (!_infoBasketTotalData.equals(_existingBasketTotalData)) {
                                                                  return new z.c(
                                                                     false,
                                                                     "BasketTotalData(com.ixlemex.data.local.data.basket.BasketTotalData).\n Expected:\n"
                                                                        + _infoBasketTotalData
                                                                        + "\n Found:\n"
                                                                        + _existingBasketTotalData
                                                                  );
                                                               } else {
                                                                  // ChildrenData, ChildrenWithChildrenData and
                                                                  // ChildOfChildrenWithChildrenData share the same
                                                                  // column set except for the last column: parentId,
                                                                  // childrenParentId and childrenOfChildParentId. Only
                                                                  // isOfflineCashback is required in each.
                                                                  HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsChildrenData = new HashMap<>(11);
                                                                  _columnsChildrenData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                                                                  _columnsChildrenData.put("slug", new com.microsoft.clarity.g3.e.a_2("slug", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put("sortOrder", new com.microsoft.clarity.g3.e.a_2("sortOrder", "INTEGER", false, 0, null, 1));
                                                                  _columnsChildrenData.put("icon", new com.microsoft.clarity.g3.e.a_2("icon", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put(
                                                                     "mobileImage", new com.microsoft.clarity.g3.e.a_2("mobileImage", "TEXT", false, 0, null, 1)
                                                                  );
                                                                  _columnsChildrenData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put(
                                                                     "isOfflineCashback", new com.microsoft.clarity.g3.e.a_2("isOfflineCashback", "INTEGER", true, 0, null, 1)
                                                                  );
                                                                  _columnsChildrenData.put("canonical", new com.microsoft.clarity.g3.e.a_2("canonical", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put("thumbnail", new com.microsoft.clarity.g3.e.a_2("thumbnail", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                                                                  _columnsChildrenData.put("parentId", new com.microsoft.clarity.g3.e.a_2("parentId", "INTEGER", false, 0, null, 1));
                                                                  HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysChildrenData = new HashSet<>(0);
                                                                  HashSet<com.microsoft.clarity.g3.e.e_2> _indicesChildrenData = new HashSet<>(0);
                                                                  com.microsoft.clarity.g3.e _infoChildrenData = new com.microsoft.clarity.g3.e(
                                                                     "ChildrenData", _columnsChildrenData, _foreignKeysChildrenData, _indicesChildrenData
                                                                  );
                                                                  com.microsoft.clarity.g3.e _existingChildrenData = com.microsoft.clarity.g3.e.a(_db, "ChildrenData");
                                                                  if (!_infoChildrenData.equals(_existingChildrenData)) {
                                                                     return new z.c(
                                                                        false,
                                                                        "ChildrenData(com.ixlemex.data.local.data.category.ChildrenData).\n Expected:\n"
                                                                           + _infoChildrenData
                                                                           + "\n Found:\n"
                                                                           + _existingChildrenData
                                                                     );
                                                                  } else {
                                                                     HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsChildrenWithChildrenData = new HashMap<>(
                                                                        11
                                                                     );
                                                                     // Unlike every other key column checked here, this
                                                                     // id is expected nullable (false). That matches the
                                                                     // CREATE statement in a(), where
                                                                     // ChildrenWithChildrenData declares `id INTEGER
                                                                     // PRIMARY KEY AUTOINCREMENT` without NOT NULL.
                                                                     // Adding or removing NOT NULL on only one side makes
                                                                     // this table fail the comparison. In SQLite a NULL
                                                                     // written into an INTEGER PRIMARY KEY column is
                                                                     // replaced by a fresh rowid, so stored rows still
                                                                     // get an id.
                                                                     _columnsChildrenWithChildrenData.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", false, 1, null, 1));
                                                                     _columnsChildrenWithChildrenData.put(
                                                                        "slug", new com.microsoft.clarity.g3.e.a_2("slug", "TEXT", false, 0, null, 1)
                                                                     );
                                                                     _columnsChildrenWithChildrenData.put(
                                                                        "sortOrder", new com.microsoft.clarity.g3.e.a_2("sortOrder", "INTEGER", false, 0, null, 1)
                                                                     );
                                                                     _columnsChildrenWithChildrenData.put("icon", new com.microsoft.clarity.g3.e.a_2("icon", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put("mobileImage", new com.microsoft.clarity.g3.e.a_2("mobileImage", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put(
                                                                           "isOfflineCashback",
                                                                           new com.microsoft.clarity.g3.e.a_2("isOfflineCashback", "INTEGER", true, 0, null, 1)
                                                                        );
                                                                     _columnsChildrenWithChildrenData
                                                                        .put("canonical", new com.microsoft.clarity.g3.e.a_2("canonical", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put("thumbnail", new com.microsoft.clarity.g3.e.a_2("thumbnail", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                                                                     _columnsChildrenWithChildrenData
                                                                        .put(
                                                                           "childrenParentId", new com.microsoft.clarity.g3.e.a_2("childrenParentId", "INTEGER", false, 0, null, 1)
                                                                        );
                                                                     HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysChildrenWithChildrenData = new HashSet<>(0);
                                                                     HashSet<com.microsoft.clarity.g3.e.e_2> _indicesChildrenWithChildrenData = new HashSet<>(0);
                                                                     com.microsoft.clarity.g3.e _infoChildrenWithChildrenData = new com.microsoft.clarity.g3.e(
                                                                        "ChildrenWithChildrenData",
                                                                        _columnsChildrenWithChildrenData,
                                                                        _foreignKeysChildrenWithChildrenData,
                                                                        _indicesChildrenWithChildrenData
                                                                     );
                                                                     com.microsoft.clarity.g3.e _existingChildrenWithChildrenData = com.microsoft.clarity.g3.e.a(
                                                                        _db, "ChildrenWithChildrenData"
                                                                     );
                                                                     if (!_infoChildrenWithChildrenData.equals(_existingChildrenWithChildrenData)) {
                                                                        return new z.c(
                                                                           false,
                                                                           "ChildrenWithChildrenData(com.ixlemex.data.local.data.category.ChildrenWithChildrenData).\n Expected:\n"
                                                                              + _infoChildrenWithChildrenData
                                                                              + "\n Found:\n"
                                                                              + _existingChildrenWithChildrenData
                                                                        );
                                                                     } else {
                                                                        // The expected id here is NOT NULL again (true),
                                                                        // because this table's CREATE statement keeps NOT
                                                                        // NULL on its AUTOINCREMENT key. Of the three
                                                                        // related tables, only ChildrenWithChildrenData
                                                                        // differs.
                                                                        HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsChildOfChildrenWithChildrenData = new HashMap<>(
                                                                           11
                                                                        );
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData.put(
                                                                           "slug", new com.microsoft.clarity.g3.e.a_2("slug", "TEXT", false, 0, null, 1)
                                                                        );
                                                                        _columnsChildOfChildrenWithChildrenData.put(
                                                                           "sortOrder", new com.microsoft.clarity.g3.e.a_2("sortOrder", "INTEGER", false, 0, null, 1)
                                                                        );
                                                                        _columnsChildOfChildrenWithChildrenData.put(
                                                                           "icon", new com.microsoft.clarity.g3.e.a_2("icon", "TEXT", false, 0, null, 1)
                                                                        );
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("mobileImage", new com.microsoft.clarity.g3.e.a_2("mobileImage", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put(
                                                                              "isOfflineCashback",
                                                                              new com.microsoft.clarity.g3.e.a_2("isOfflineCashback", "INTEGER", true, 0, null, 1)
                                                                           );
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("canonical", new com.microsoft.clarity.g3.e.a_2("canonical", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("thumbnail", new com.microsoft.clarity.g3.e.a_2("thumbnail", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                                                                        _columnsChildOfChildrenWithChildrenData
                                                                           .put(
                                                                              "childrenOfChildParentId",
                                                                              new com.microsoft.clarity.g3.e.a_2("childrenOfChildParentId", "INTEGER", false, 0, null, 1)
                                                                           );
                                                                        HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysChildOfChildrenWithChildrenData = new HashSet<>(
                                                                           0
                                                                        );
                                                                        HashSet<com.microsoft.clarity.g3.e.e_2> _indicesChildOfChildrenWithChildrenData = new HashSet<>(
                                                                           0
                                                                        );
                                                                        com.microsoft.clarity.g3.e _infoChildOfChildrenWithChildrenData = new com.microsoft.clarity.g3.e(
                                                                           "ChildOfChildrenWithChildrenData",
                                                                           _columnsChildOfChildrenWithChildrenData,
                                                                           _foreignKeysChildOfChildrenWithChildrenData,
                                                                           _indicesChildOfChildrenWithChildrenData
                                                                        );
                                                                        com.microsoft.clarity.g3.e _existingChildOfChildrenWithChildrenData = com.microsoft.clarity.g3.e.a(
                                                                           _db, "ChildOfChildrenWithChildrenData"
                                                                        );
                                                                        if (!_infoChildOfChildrenWithChildrenData.equals(_existingChildOfChildrenWithChildrenData)) {
                                                                           return new z.c(
                                                                              false,
                                                                              "ChildOfChildrenWithChildrenData(com.ixlemex.data.local.data.category.ChildOfChildrenWithChildrenData).\n Expected:\n"
                                                                                 + _infoChildOfChildrenWithChildrenData
                                                                                 + "\n Found:\n"
                                                                                 + _existingChildOfChildrenWithChildrenData
                                                                           );
                                                                        } else {
                                                                           // Nineteen columns keyed by customerId. country and
                                                                           // the credit and cashback totals are NOT NULL, while
                                                                           // contact and profile fields may be null.
                                                                           HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsCustomerInfoData = new HashMap<>(19);
                                                                           _columnsCustomerInfoData
                                                                              .put("customerId", new com.microsoft.clarity.g3.e.a_2("customerId", "INTEGER", true, 1, null, 1));
                                                                           _columnsCustomerInfoData.put("age", new com.microsoft.clarity.g3.e.a_2("age", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("bankCardsCount", new com.microsoft.clarity.g3.e.a_2("bankCardsCount", "INTEGER", true, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("country", new com.microsoft.clarity.g3.e.a_2("country", "TEXT", true, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("credit", new com.microsoft.clarity.g3.e.a_2("credit", "INTEGER", true, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("creditCashable", new com.microsoft.clarity.g3.e.a_2("creditCashable", "INTEGER", true, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "creditOnlineCashback",
                                                                                 new com.microsoft.clarity.g3.e.a_2("creditOnlineCashback", "INTEGER", true, 0, null, 1)
                                                                              );
                                                                           _columnsCustomerInfoData.put("email", new com.microsoft.clarity.g3.e.a_2("email", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("firstname", new com.microsoft.clarity.g3.e.a_2("firstname", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData.put("gender", new com.microsoft.clarity.g3.e.a_2("gender", "INTEGER", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("isMarriage", new com.microsoft.clarity.g3.e.a_2("isMarriage", "INTEGER", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("lastname", new com.microsoft.clarity.g3.e.a_2("lastname", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData.put("mobile", new com.microsoft.clarity.g3.e.a_2("mobile", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put("nationalCode", new com.microsoft.clarity.g3.e.a_2("nationalCode", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "newsletterSubscribed",
                                                                                 new com.microsoft.clarity.g3.e.a_2("newsletterSubscribed", "INTEGER", true, 0, null, 1)
                                                                              );
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "offlineCashbackCredit",
                                                                                 new com.microsoft.clarity.g3.e.a_2("offlineCashbackCredit", "INTEGER", true, 0, null, 1)
                                                                              );
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "offlineCashbackPaidTotal",
                                                                                 new com.microsoft.clarity.g3.e.a_2("offlineCashbackPaidTotal", "INTEGER", true, 0, null, 1)
                                                                              );
                                                                           _columnsCustomerInfoData
                                                                              .put("profileImage", new com.microsoft.clarity.g3.e.a_2("profileImage", "TEXT", false, 0, null, 1));
                                                                           _columnsCustomerInfoData
                                                                              .put(
                                                                                 "unusedCouponsCount",
                                                                                 new com.microsoft.clarity.g3.e.a_2("unusedCouponsCount", "INTEGER", false, 0, null, 1)
                                                                              );
                                                                           HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysCustomerInfoData = new HashSet<>(0);
                                                                           HashSet<com.microsoft.clarity.g3.e.e_2> _indicesCustomerInfoData = new HashSet<>(0);
                                                                           com.microsoft.clarity.g3.e _infoCustomerInfoData = new com.microsoft.clarity.g3.e(
                                                                              "CustomerInfoData", _columnsCustomerInfoData, _foreignKeysCustomerInfoData, _indicesCustomerInfoData
                                                                           );
                                                                           com.microsoft.clarity.g3.e _existingCustomerInfoData = com.microsoft.clarity.g3.e.a(_db, "CustomerInfoData");
                                                                           if (!_infoCustomerInfoData.equals(_existingCustomerInfoData)) {
                                                                              return new z.c(
                                                                                 false,
                                                                                 "CustomerInfoData(com.ixlemex.data.local.data.customer.CustomerInfoData).\n Expected:\n"
                                                                                    + _infoCustomerInfoData
                                                                                    + "\n Found:\n"
                                                                                    + _existingCustomerInfoData
                                                                              );
                                                                           } else {
                                                                              // CustomerShebaData uses its own AUTOINCREMENT id as
                                                                              // the key, and customerId is nullable with no
                                                                              // uniqueness. Several rows may refer to one
                                                                              // customer, or to none. bankName is the only
                                                                              // required non-key column.
                                                                              HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsCustomerShebaData = new HashMap<>(7);
                                                                              _columnsCustomerShebaData
                                                                                 .put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("customerId", new com.microsoft.clarity.g3.e.a_2("customerId", "INTEGER", false, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("bankName", new com.microsoft.clarity.g3.e.a_2("bankName", "TEXT", true, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("depositStatus", new com.microsoft.clarity.g3.e.a_2("depositStatus", "TEXT", false, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("iBAN", new com.microsoft.clarity.g3.e.a_2("iBAN", "TEXT", false, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("firstName", new com.microsoft.clarity.g3.e.a_2("firstName", "TEXT", false, 0, null, 1));
                                                                              _columnsCustomerShebaData
                                                                                 .put("lastName", new com.microsoft.clarity.g3.e.a_2("lastName", "TEXT", false, 0, null, 1));
                                                                              HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysCustomerShebaData = new HashSet<>(0);
                                                                              HashSet<com.microsoft.clarity.g3.e.e_2> _indicesCustomerShebaData = new HashSet<>(0);
                                                                              com.microsoft.clarity.g3.e _infoCustomerShebaData = new com.microsoft.clarity.g3.e(
                                                                                 "CustomerShebaData",
                                                                                 _columnsCustomerShebaData,
                                                                                 _foreignKeysCustomerShebaData,
                                                                                 _indicesCustomerShebaData
                                                                              );
                                                                              com.microsoft.clarity.g3.e _existingCustomerShebaData = com.microsoft.clarity.g3.e.a(
                                                                                 _db, "CustomerShebaData"
                                                                              );
                                                                              if (!_infoCustomerShebaData.equals(_existingCustomerShebaData)) {
                                                                                 return new z.c(
                                                                                    false,
                                                                                    "CustomerShebaData(com.ixlemex.data.local.data.customer.CustomerShebaData).\n Expected:\n"
                                                                                       + _infoCustomerShebaData
                                                                                       + "\n Found:\n"
                                                                                       + _existingCustomerShebaData
                                                                                 );
                                                                              } else {
                                                                                 // FintechLandingData is keyed by id, and all four
                                                                                 // columns are NOT NULL.
                                                                                 HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsFintechLandingData = new HashMap<>(4);
                                                                                 _columnsFintechLandingData
                                                                                    .put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                                                                                 _columnsFintechLandingData
                                                                                    .put("title", new com.microsoft.clarity.g3.e.a_2("title", "TEXT", true, 0, null, 1));
                                                                                 _columnsFintechLandingData
                                                                                    .put("description", new com.microsoft.clarity.g3.e.a_2("description", "TEXT", true, 0, null, 1));
                                                                                 _columnsFintechLandingData
                                                                                    .put(
                                                                                       "isCurrentUserOnboarded",
                                                                                       new com.microsoft.clarity.g3.e.a_2("isCurrentUserOnboarded", "INTEGER", true, 0, null, 1)
                                                                                    );
                                                                                 HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysFintechLandingData = new HashSet<>(0);
                                                                                 HashSet<com.microsoft.clarity.g3.e.e_2> _indicesFintechLandingData = new HashSet<>(0);
                                                                                 com.microsoft.clarity.g3.e _infoFintechLandingData = new com.microsoft.clarity.g3.e(
                                                                                    "FintechLandingData",
                                                                                    _columnsFintechLandingData,
                                                                                    _foreignKeysFintechLandingData,
                                                                                    _indicesFintechLandingData
                                                                                 );
                                                                                 com.microsoft.clarity.g3.e _existingFintechLandingData = com.microsoft.clarity.g3.e.a(
                                                                                    _db, "FintechLandingData"
                                                                                 );
                                                                                 if (!_infoFintechLandingData.equals(_existingFintechLandingData)) {
                                                                                    return new z.c(
                                                                                       false,
                                                                                       "FintechLandingData(com.ixlemex.data.local.data.fintech.FintechLandingData).\n Expected:\n"
                                                                                          + _infoFintechLandingData
                                                                                          + "\n Found:\n"
                                                                                          + _existingFintechLandingData
                                                                                    );
                                                                                 } else {
                                                                                    // Two columns: chainStoreId as the key and the NOT
                                                                                    // NULL flag hasUnsentFeedback. There is one row per
                                                                                    // chainStoreId.
                                                                                    HashMap<String, com.microsoft.clarity.g3.e.a_2> _columnsFintechFeedbackStateData = new HashMap<>(
                                                                                       2
                                                                                    );
                                                                                    _columnsFintechFeedbackStateData
                                                                                       .put(
                                                                                          "chainStoreId", new com.microsoft.clarity.g3.e.a_2("chainStoreId", "INTEGER", true, 1, null, 1)
                                                                                       );
                                                                                    _columnsFintechFeedbackStateData
                                                                                       .put(
                                                                                          "hasUnsentFeedback",
                                                                                          new com.microsoft.clarity.g3.e.a_2("hasUnsentFeedback", "INTEGER", true, 0, null, 1)
                                                                                       );
                                                                                    HashSet<com.microsoft.clarity.g3.e.c> _foreignKeysFintechFeedbackStateData = new HashSet<>(0);
                                                                                    HashSet<com.microsoft.clarity.g3.e.e_2> _indicesFintechFeedbackStateData = new HashSet<>(0);
                                                                                    com.microsoft.clarity.g3.e _infoFintechFeedbackStateData = new com.microsoft.clarity.g3.e(
                                                                                       "FintechFeedbackStateData",
                                                                                       _columnsFintechFeedbackStateData,
                                                                                       _foreignKeysFintechFeedbackStateData,
                                                                                       _indicesFintechFeedbackStateData
                                                                                    );
                                                                                    com.microsoft.clarity.g3.e _existingFintechFeedbackStateData = com.microsoft.clarity.g3.e.a(
                                                                                       _db, "FintechFeedbackStateData"
                                                                                    );
                                                                                    // This is the last check. A mismatch here still
                                                                                    // returns false with its message, and only a full
                                                                                    // match across all 24 tables reaches the true
                                                                                    // result.
                                                                                    return !_infoFintechFeedbackStateData.equals(_existingFintechFeedbackStateData)
                                                                                       ? new z.c(
                                                                                          false,
                                                                                          "FintechFeedbackStateData(com.ixlemex.data.local.data.fintech.FintechFeedbackStateData).\n Expected:\n"
                                                                                             + _infoFintechFeedbackStateData
                                                                                             + "\n Found:\n"
                                                                                             + _existingFintechFeedbackStateData
                                                                                       )
                                                                                       : new z.c(true, null);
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
      // The callback reaches the configuration only through c(_openCallback). Any step added to
      // the anonymous class above has effect only because of this line.
      k.b configuration = k.b.a(config.a).d(config.b).c(_openCallback).b();
      return config.c.a(configuration);
   }

   @Override
   public List<com.microsoft.clarity.f3.b> k(Map<Class<? extends com.microsoft.clarity.f3.a_2>, com.microsoft.clarity.f3.a_2> autoMigrationSpecs) {
      return Arrays.asList(new com.microsoft.clarity.f3.b[0]);
   }

   @Override
   public Set<Class<? extends com.microsoft.clarity.f3.a_2>> q() {
      HashSet<Class<? extends com.microsoft.clarity.f3.a_2>> _autoMigrationSpecsSet = new HashSet<>();
      return _autoMigrationSpecsSet;
   }

   @Override
   protected Map<Class<?>, List<Class<?>>> r() {
      HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
      _typeConvertersMap.put(com.microsoft.clarity.fj.c.class, com.microsoft.clarity.fj.d.a());
      _typeConvertersMap.put(com.microsoft.clarity.fj.a_2.class, com.microsoft.clarity.fj.b.d());
      _typeConvertersMap.put(com.microsoft.clarity.fj.e.class, com.microsoft.clarity.fj.f.a());
      _typeConvertersMap.put(com.microsoft.clarity.gj.a_2.class, com.microsoft.clarity.gj.b.i());
      _typeConvertersMap.put(com.microsoft.clarity.cj.a_2.class, com.microsoft.clarity.cj.b.h());
      _typeConvertersMap.put(com.microsoft.clarity.cj.e.class, com.microsoft.clarity.cj.f.c());
      _typeConvertersMap.put(g.class, h.c());
      _typeConvertersMap.put(com.microsoft.clarity.cj.c.class, com.microsoft.clarity.cj.d.c());
      // The hj and ij entries and fj.c and fj.e have no getter in this class. They are registered
      // here all the same and must stay in step with their paired classes.
      _typeConvertersMap.put(com.microsoft.clarity.hj.a_2.class, com.microsoft.clarity.hj.b.a());
      _typeConvertersMap.put(com.microsoft.clarity.hj.c.class, com.microsoft.clarity.hj.d.a());
      _typeConvertersMap.put(com.microsoft.clarity.hj.e.class, com.microsoft.clarity.hj.f.a());
      _typeConvertersMap.put(com.microsoft.clarity.hj.g.class, com.microsoft.clarity.hj.h.a());
      _typeConvertersMap.put(i.class, com.microsoft.clarity.hj.j.a());
      _typeConvertersMap.put(com.microsoft.clarity.hj.k.class, l.a());
      _typeConvertersMap.put(com.microsoft.clarity.ij.a_2.class, com.microsoft.clarity.ij.b.a());
      _typeConvertersMap.put(com.microsoft.clarity.ij.c.class, com.microsoft.clarity.ij.d.a());
      _typeConvertersMap.put(com.microsoft.clarity.ij.e.class, com.microsoft.clarity.ij.f.a());
      _typeConvertersMap.put(com.microsoft.clarity.bj.e.class, com.microsoft.clarity.bj.f.k());
      _typeConvertersMap.put(com.microsoft.clarity.bj.a_2.class, com.microsoft.clarity.bj.b.d());
      _typeConvertersMap.put(com.microsoft.clarity.bj.c.class, com.microsoft.clarity.bj.d.d());
      _typeConvertersMap.put(com.microsoft.clarity.dj.a_2.class, com.microsoft.clarity.dj.b.h());
      _typeConvertersMap.put(com.microsoft.clarity.dj.c.class, com.microsoft.clarity.dj.d.c());
      _typeConvertersMap.put(com.microsoft.clarity.ej.c.class, com.microsoft.clarity.ej.d.e());
      _typeConvertersMap.put(com.microsoft.clarity.ej.a_2.class, com.microsoft.clarity.ej.b.f());
      return _typeConvertersMap;
   }
}
