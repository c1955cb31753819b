package com.ixlemex.ixlemex.data.db;

import com.microsoft.clarity.e3.h;
import com.microsoft.clarity.e3.q;
import com.microsoft.clarity.e3.w;
import com.microsoft.clarity.e3.z;
import com.microsoft.clarity.j3.j;
import com.microsoft.clarity.j3.k;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database class that hands out one shared dao and, through the callbacks in i(), creates, drops
 * and checks the fourteen tables named in h().
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile is needed for the double-checked locking in getDao(). Without it, a thread that
     * skips the lock could see a non-null reference to an object that is not fully built.
     */
    private volatile com.microsoft.clarity.yo.a_2 primaryDao;

    @Override // com.ixlemex.ixlemex.data.db.AppDatabase
    public com.microsoft.clarity.yo.a_2 getDao() {
        com.microsoft.clarity.yo.a_2 dao;
        // This fast path takes no lock once the field is set, so repeated calls stay cheap.
        if (this.primaryDao != null) {
            return this.primaryDao;
        }
        synchronized (this) {
            // Checked again under the lock because two threads can both pass the first check.
            // Without this second test, each would construct its own instance.
            if (this.primaryDao == null) {
                this.primaryDao = new com.microsoft.clarity.yo.b(this);
            }
            // Copied into a local while still holding the lock, so the value returned is the one
            // seen under the lock.
            dao = this.primaryDao;
        }
        return dao;
    }

    @Override // com.microsoft.clarity.e3.w
    protected q h() {
        return new q(this, new HashMap(0), new HashMap(0), "hotel_last_search_item", "categories", "bookmarks", "time_records", "category_subscriptions", "notifications", "payment_result", "customer_deals", "vouchers", "notifications_record", "platform_info", "discount_codes", "bank_transfer_orders", "order_products");
    }

    @Override // com.microsoft.clarity.e3.w
    protected k i(h configuration) {
        // The first hash string given to z must be the same literal that a() writes into
        // room_master_table. Whenever the table definitions change, both must change together.
        return configuration.c.a(k.b.a(configuration.a).d(configuration.b).c(new z(configuration, new z.b(23) {

            @Override // com.microsoft.clarity.e3.z.b
            public void a(j db) {
                // With AUTOINCREMENT on the integer key, inserting a row without an id gets a
                // fresh one assigned.
                db.D("CREATE TABLE IF NOT EXISTS `hotel_last_search_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `provider` TEXT NOT NULL, `type` TEXT NOT NULL, `city_fr` TEXT, `city` TEXT, `checkin` INTEGER NOT NULL, `checkout` INTEGER NOT NULL)");
                db.D("CREATE TABLE IF NOT EXISTS `categories` (`category_id` TEXT NOT NULL, `name` TEXT, `category_type` INTEGER, `thumbnail` TEXT, `banner_link` TEXT, `description` TEXT, `image` TEXT, `is_active` INTEGER NOT NULL, `include_in_menu` INTEGER NOT NULL, `is_special` INTEGER NOT NULL, `is_featured` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `has_subcat` INTEGER NOT NULL, `db_tag` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `root` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
                db.D("CREATE TABLE IF NOT EXISTS `bookmarks` (`product_id` TEXT NOT NULL, `city_id` INTEGER NOT NULL, PRIMARY KEY(`product_id`))");
                db.D("CREATE TABLE IF NOT EXISTS `time_records` (`record_key` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`record_key`))");
                db.D("CREATE TABLE IF NOT EXISTS `category_subscriptions` (`id` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.D("CREATE TABLE IF NOT EXISTS `notifications` (`message` TEXT, `status` TEXT, `data` TEXT, `message_id` TEXT NOT NULL, PRIMARY KEY(`message_id`))");
                db.D("CREATE TABLE IF NOT EXISTS `payment_result` (`order_id` TEXT NOT NULL, `status` TEXT, `grand_total` TEXT, `payment` TEXT, `items` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
                db.D("CREATE TABLE IF NOT EXISTS `customer_deals` (`product_id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `coupon_start` TEXT, `coupon_end` TEXT, `vouchers` TEXT, PRIMARY KEY(`product_id`))");
                db.D("CREATE TABLE IF NOT EXISTS `vouchers` (`voucher_id` TEXT NOT NULL, `recipient` TEXT, `status` TEXT, `gift_sender` TEXT, `gift_receipient` TEXT, `gift_message` TEXT, `is_gift` INTEGER NOT NULL, PRIMARY KEY(`voucher_id`))");
                db.D("CREATE TABLE IF NOT EXISTS `notifications_record` (`product_id` TEXT NOT NULL, `time` INTEGER, PRIMARY KEY(`product_id`))");
                db.D("CREATE TABLE IF NOT EXISTS `platform_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deprecation` TEXT, `latest` TEXT)");
                db.D("CREATE TABLE IF NOT EXISTS `discount_codes` (`code` TEXT NOT NULL, `title` TEXT, `desc` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`code`))");
                db.D("CREATE TABLE IF NOT EXISTS `bank_transfer_orders` (`orderId` TEXT NOT NULL, `expireDate` TEXT, `description` TEXT NOT NULL, `grandTotal` TEXT, `items` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
                db.D("CREATE TABLE IF NOT EXISTS `order_products` (`product_id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `voucher_date_from` TEXT, `voucher_date_to` TEXT, `price` INTEGER, `codes` TEXT NOT NULL, PRIMARY KEY(`product_id`))");
                // The bookkeeping table is created here but is never dropped in b().
                db.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id keeps a single row. Running a() again
                // overwrites that row instead of adding a second one.
                db.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84abb50ec0a47f1dfc6aeb51ae2dde67')");
            }

            @Override // com.microsoft.clarity.e3.z.b
            public void b(j db) {
                db.D("DROP TABLE IF EXISTS `hotel_last_search_item`");
                db.D("DROP TABLE IF EXISTS `categories`");
                db.D("DROP TABLE IF EXISTS `bookmarks`");
                db.D("DROP TABLE IF EXISTS `time_records`");
                db.D("DROP TABLE IF EXISTS `category_subscriptions`");
                db.D("DROP TABLE IF EXISTS `notifications`");
                db.D("DROP TABLE IF EXISTS `payment_result`");
                db.D("DROP TABLE IF EXISTS `customer_deals`");
                db.D("DROP TABLE IF EXISTS `vouchers`");
                db.D("DROP TABLE IF EXISTS `notifications_record`");
                db.D("DROP TABLE IF EXISTS `platform_info`");
                db.D("DROP TABLE IF EXISTS `discount_codes`");
                db.D("DROP TABLE IF EXISTS `bank_transfer_orders`");
                db.D("DROP TABLE IF EXISTS `order_products`");
                // h_3 may be null, in which case no callbacks run and only the drops take effect.
                if (AppDatabase_Impl.this.h_3 != null) {
                    int size = AppDatabase_Impl.this.h_3.size();
                    // The size is read once before the loop, and callbacks are invoked in list
                    // order.
                    for (int i = 0; i < size; i++) {
                        ((w.b) AppDatabase_Impl.this.h_3.get(i)).b(db);
                    }
                }
            }

            @Override // com.microsoft.clarity.e3.z.b
            public void c(j db) {
                if (AppDatabase_Impl.this.h_3 != null) {
                    int size = AppDatabase_Impl.this.h_3.size();
                    for (int i = 0; i < size; i++) {
                        ((w.b) AppDatabase_Impl.this.h_3.get(i)).a(db);
                    }
                }
            }

            @Override // com.microsoft.clarity.e3.z.b
            public void d(j db) {
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.y(db);
                if (AppDatabase_Impl.this.h_3 != null) {
                    int size = AppDatabase_Impl.this.h_3.size();
                    for (int i = 0; i < size; i++) {
                        ((w.b) AppDatabase_Impl.this.h_3.get(i)).c(db);
                    }
                }
            }

            @Override // com.microsoft.clarity.e3.z.b
            public void e(j db) {
            }

            @Override // com.microsoft.clarity.e3.z.b
            public void f(j db) {
                com.microsoft.clarity.g3.b.b(db);
            }

            // Compares each table's expected schema with the one found in the database.
            @Override // com.microsoft.clarity.e3.z.b
            public z.c g(j db) {
                // Tables are checked in the order they are created, and the method returns at the
                // first mismatch. Later tables are not examined, so the message only ever reports
                // one table, with its model class and the expected and found schemas.
                HashMap hotelSearchColumns = new HashMap(7);
                // The third argument mirrors NOT NULL in the CREATE statement. The fourth is 1
                // only for the PRIMARY KEY column and 0 for all others.
                hotelSearchColumns.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                hotelSearchColumns.put("provider", new com.microsoft.clarity.g3.e.a_2("provider", "TEXT", true, 0, null, 1));
                hotelSearchColumns.put("type", new com.microsoft.clarity.g3.e.a_2("type", "TEXT", true, 0, null, 1));
                hotelSearchColumns.put("city_fr", new com.microsoft.clarity.g3.e.a_2("city_fr", "TEXT", false, 0, null, 1));
                hotelSearchColumns.put("city", new com.microsoft.clarity.g3.e.a_2("city", "TEXT", false, 0, null, 1));
                hotelSearchColumns.put("checkin", new com.microsoft.clarity.g3.e.a_2("checkin", "INTEGER", true, 0, null, 1));
                hotelSearchColumns.put("checkout", new com.microsoft.clarity.g3.e.a_2("checkout", "INTEGER", true, 0, null, 1));
                // Every table in this method is compared with the same two empty sets. The check
                // therefore expects nothing besides the listed columns.
                com.microsoft.clarity.g3.e hotelSearchExpected = new com.microsoft.clarity.g3.e("hotel_last_search_item", hotelSearchColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e hotelSearchFound = com.microsoft.clarity.g3.e.a(db, "hotel_last_search_item");
                // Any difference fails the whole check. For example, declaring checkin without NOT
                // NULL in the CREATE statement while keeping true here makes this return false.
                if (!hotelSearchExpected.equals(hotelSearchFound)) {
                    return new z.c(false, "hotel_last_search_item(com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel).\n Expected:\n" + hotelSearchExpected + "\n Found:\n" + hotelSearchFound);
                }
                // The map is sized to the sixteen columns declared for categories.
                HashMap categoryColumns = new HashMap(16);
                categoryColumns.put("category_id", new com.microsoft.clarity.g3.e.a_2("category_id", "TEXT", true, 1, null, 1));
                categoryColumns.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                categoryColumns.put("category_type", new com.microsoft.clarity.g3.e.a_2("category_type", "INTEGER", false, 0, null, 1));
                categoryColumns.put("thumbnail", new com.microsoft.clarity.g3.e.a_2("thumbnail", "TEXT", false, 0, null, 1));
                categoryColumns.put("banner_link", new com.microsoft.clarity.g3.e.a_2("banner_link", "TEXT", false, 0, null, 1));
                categoryColumns.put("description", new com.microsoft.clarity.g3.e.a_2("description", "TEXT", false, 0, null, 1));
                categoryColumns.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                categoryColumns.put("is_active", new com.microsoft.clarity.g3.e.a_2("is_active", "INTEGER", true, 0, null, 1));
                categoryColumns.put("include_in_menu", new com.microsoft.clarity.g3.e.a_2("include_in_menu", "INTEGER", true, 0, null, 1));
                categoryColumns.put("is_special", new com.microsoft.clarity.g3.e.a_2("is_special", "INTEGER", true, 0, null, 1));
                categoryColumns.put("is_featured", new com.microsoft.clarity.g3.e.a_2("is_featured", "INTEGER", true, 0, null, 1));
                categoryColumns.put("is_default", new com.microsoft.clarity.g3.e.a_2("is_default", "INTEGER", true, 0, null, 1));
                categoryColumns.put("has_subcat", new com.microsoft.clarity.g3.e.a_2("has_subcat", "INTEGER", true, 0, null, 1));
                // db_tag and parent_id are TEXT NOT NULL, so the flag is true even though neither
                // is part of the key.
                categoryColumns.put("db_tag", new com.microsoft.clarity.g3.e.a_2("db_tag", "TEXT", true, 0, null, 1));
                categoryColumns.put("parent_id", new com.microsoft.clarity.g3.e.a_2("parent_id", "TEXT", true, 0, null, 1));
                categoryColumns.put("root", new com.microsoft.clarity.g3.e.a_2("root", "INTEGER", true, 0, null, 1));
                com.microsoft.clarity.g3.e categoryExpected = new com.microsoft.clarity.g3.e("categories", categoryColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e categoryFound = com.microsoft.clarity.g3.e.a(db, "categories");
                if (!categoryExpected.equals(categoryFound)) {
                    return new z.c(false, "categories(com.ixlemex.ixlemex.data.model.entity.Category).\n Expected:\n" + categoryExpected + "\n Found:\n" + categoryFound);
                }
                HashMap bookmarkColumns = new HashMap(2);
                bookmarkColumns.put("product_id", new com.microsoft.clarity.g3.e.a_2("product_id", "TEXT", true, 1, null, 1));
                bookmarkColumns.put("city_id", new com.microsoft.clarity.g3.e.a_2("city_id", "INTEGER", true, 0, null, 1));
                com.microsoft.clarity.g3.e bookmarkExpected = new com.microsoft.clarity.g3.e("bookmarks", bookmarkColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e bookmarkFound = com.microsoft.clarity.g3.e.a(db, "bookmarks");
                if (!bookmarkExpected.equals(bookmarkFound)) {
                    return new z.c(false, "bookmarks(com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal).\n Expected:\n" + bookmarkExpected + "\n Found:\n" + bookmarkFound);
                }
                HashMap timeRecordColumns = new HashMap(2);
                timeRecordColumns.put("record_key", new com.microsoft.clarity.g3.e.a_2("record_key", "TEXT", true, 1, null, 1));
                timeRecordColumns.put("time", new com.microsoft.clarity.g3.e.a_2("time", "INTEGER", true, 0, null, 1));
                com.microsoft.clarity.g3.e timeRecordExpected = new com.microsoft.clarity.g3.e("time_records", timeRecordColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e timeRecordFound = com.microsoft.clarity.g3.e.a(db, "time_records");
                if (!timeRecordExpected.equals(timeRecordFound)) {
                    return new z.c(false, "time_records(com.ixlemex.ixlemex.data.model.entity.TimeRecord).\n Expected:\n" + timeRecordExpected + "\n Found:\n" + timeRecordFound);
                }
                HashMap subscriptionColumns = new HashMap(2);
                subscriptionColumns.put("id", new com.microsoft.clarity.g3.e.a_2("id", "TEXT", true, 1, null, 1));
                subscriptionColumns.put("subscribed", new com.microsoft.clarity.g3.e.a_2("subscribed", "INTEGER", true, 0, null, 1));
                com.microsoft.clarity.g3.e subscriptionExpected = new com.microsoft.clarity.g3.e("category_subscriptions", subscriptionColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e subscriptionFound = com.microsoft.clarity.g3.e.a(db, "category_subscriptions");
                if (!subscriptionExpected.equals(subscriptionFound)) {
                    return new z.c(false, "category_subscriptions(com.ixlemex.ixlemex.data.model.entity.CategorySubscription).\n Expected:\n" + subscriptionExpected + "\n Found:\n" + subscriptionFound);
                }
                HashMap notificationColumns = new HashMap(4);
                // message_id is the key for this table even though it is declared last. Column
                // order in the map does not matter, but each key flag must match the CREATE
                // statement.
                notificationColumns.put("message", new com.microsoft.clarity.g3.e.a_2("message", "TEXT", false, 0, null, 1));
                notificationColumns.put("status", new com.microsoft.clarity.g3.e.a_2("status", "TEXT", false, 0, null, 1));
                notificationColumns.put("data", new com.microsoft.clarity.g3.e.a_2("data", "TEXT", false, 0, null, 1));
                notificationColumns.put("message_id", new com.microsoft.clarity.g3.e.a_2("message_id", "TEXT", true, 1, null, 1));
                com.microsoft.clarity.g3.e notificationExpected = new com.microsoft.clarity.g3.e("notifications", notificationColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e notificationFound = com.microsoft.clarity.g3.e.a(db, "notifications");
                if (!notificationExpected.equals(notificationFound)) {
                    return new z.c(false, "notifications(com.ixlemex.ixlemex.data.model.entity.Notification).\n Expected:\n" + notificationExpected + "\n Found:\n" + notificationFound);
                }
                HashMap paymentResultColumns = new HashMap(5);
                paymentResultColumns.put("order_id", new com.microsoft.clarity.g3.e.a_2("order_id", "TEXT", true, 1, null, 1));
                paymentResultColumns.put("status", new com.microsoft.clarity.g3.e.a_2("status", "TEXT", false, 0, null, 1));
                paymentResultColumns.put("grand_total", new com.microsoft.clarity.g3.e.a_2("grand_total", "TEXT", false, 0, null, 1));
                paymentResultColumns.put("payment", new com.microsoft.clarity.g3.e.a_2("payment", "TEXT", false, 0, null, 1));
                // items is NOT NULL while status, grand_total and payment may be null, matching
                // the CREATE statement for payment_result.
                paymentResultColumns.put("items", new com.microsoft.clarity.g3.e.a_2("items", "TEXT", true, 0, null, 1));
                com.microsoft.clarity.g3.e paymentResultExpected = new com.microsoft.clarity.g3.e("payment_result", paymentResultColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e paymentResultFound = com.microsoft.clarity.g3.e.a(db, "payment_result");
                if (!paymentResultExpected.equals(paymentResultFound)) {
                    return new z.c(false, "payment_result(com.ixlemex.ixlemex.data.model.entity.PaymentResult).\n Expected:\n" + paymentResultExpected + "\n Found:\n" + paymentResultFound);
                }
                HashMap customerDealColumns = new HashMap(6);
                customerDealColumns.put("product_id", new com.microsoft.clarity.g3.e.a_2("product_id", "TEXT", true, 1, null, 1));
                customerDealColumns.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                customerDealColumns.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                customerDealColumns.put("coupon_start", new com.microsoft.clarity.g3.e.a_2("coupon_start", "TEXT", false, 0, null, 1));
                customerDealColumns.put("coupon_end", new com.microsoft.clarity.g3.e.a_2("coupon_end", "TEXT", false, 0, null, 1));
                customerDealColumns.put("vouchers", new com.microsoft.clarity.g3.e.a_2("vouchers", "TEXT", false, 0, null, 1));
                com.microsoft.clarity.g3.e customerDealExpected = new com.microsoft.clarity.g3.e("customer_deals", customerDealColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e customerDealFound = com.microsoft.clarity.g3.e.a(db, "customer_deals");
                if (!customerDealExpected.equals(customerDealFound)) {
                    return new z.c(false, "customer_deals(com.ixlemex.ixlemex.data.model.entity.CustomerDeal).\n Expected:\n" + customerDealExpected + "\n Found:\n" + customerDealFound);
                }
                HashMap voucherColumns = new HashMap(7);
                voucherColumns.put("voucher_id", new com.microsoft.clarity.g3.e.a_2("voucher_id", "TEXT", true, 1, null, 1));
                voucherColumns.put("recipient", new com.microsoft.clarity.g3.e.a_2("recipient", "TEXT", false, 0, null, 1));
                voucherColumns.put("status", new com.microsoft.clarity.g3.e.a_2("status", "TEXT", false, 0, null, 1));
                voucherColumns.put("gift_sender", new com.microsoft.clarity.g3.e.a_2("gift_sender", "TEXT", false, 0, null, 1));
                // Column names are compared exactly, so this one must match the CREATE text
                // character for character. Renaming it in only one of the two places makes
                // validation fail.
                voucherColumns.put("gift_receipient", new com.microsoft.clarity.g3.e.a_2("gift_receipient", "TEXT", false, 0, null, 1));
                voucherColumns.put("gift_message", new com.microsoft.clarity.g3.e.a_2("gift_message", "TEXT", false, 0, null, 1));
                voucherColumns.put("is_gift", new com.microsoft.clarity.g3.e.a_2("is_gift", "INTEGER", true, 0, null, 1));
                com.microsoft.clarity.g3.e voucherExpected = new com.microsoft.clarity.g3.e("vouchers", voucherColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e voucherFound = com.microsoft.clarity.g3.e.a(db, "vouchers");
                if (!voucherExpected.equals(voucherFound)) {
                    return new z.c(false, "vouchers(com.ixlemex.ixlemex.data.model.entity.Voucher).\n Expected:\n" + voucherExpected + "\n Found:\n" + voucherFound);
                }
                HashMap notificationRecordColumns = new HashMap(2);
                notificationRecordColumns.put("product_id", new com.microsoft.clarity.g3.e.a_2("product_id", "TEXT", true, 1, null, 1));
                // The flag is false because `time` is declared INTEGER without NOT NULL here. In
                // time_records the same column name is NOT NULL and uses true.
                notificationRecordColumns.put("time", new com.microsoft.clarity.g3.e.a_2("time", "INTEGER", false, 0, null, 1));
                com.microsoft.clarity.g3.e notificationRecordExpected = new com.microsoft.clarity.g3.e("notifications_record", notificationRecordColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e notificationRecordFound = com.microsoft.clarity.g3.e.a(db, "notifications_record");
                if (!notificationRecordExpected.equals(notificationRecordFound)) {
                    return new z.c(false, "notifications_record(com.ixlemex.ixlemex.data.model.entity.NotificationRecord).\n Expected:\n" + notificationRecordExpected + "\n Found:\n" + notificationRecordFound);
                }
                HashMap platformInfoColumns = new HashMap(3);
                // The autoincrement id is checked the same way as a plain INTEGER key: type
                // INTEGER, not null and key position 1.
                platformInfoColumns.put("id", new com.microsoft.clarity.g3.e.a_2("id", "INTEGER", true, 1, null, 1));
                platformInfoColumns.put("deprecation", new com.microsoft.clarity.g3.e.a_2("deprecation", "TEXT", false, 0, null, 1));
                platformInfoColumns.put("latest", new com.microsoft.clarity.g3.e.a_2("latest", "TEXT", false, 0, null, 1));
                com.microsoft.clarity.g3.e platformInfoExpected = new com.microsoft.clarity.g3.e("platform_info", platformInfoColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e platformInfoFound = com.microsoft.clarity.g3.e.a(db, "platform_info");
                if (!platformInfoExpected.equals(platformInfoFound)) {
                    return new z.c(false, "platform_info(com.ixlemex.ixlemex.data.model.entity.PlatformInfo).\n Expected:\n" + platformInfoExpected + "\n Found:\n" + platformInfoFound);
                }
                HashMap discountCodeColumns = new HashMap(4);
                discountCodeColumns.put("code", new com.microsoft.clarity.g3.e.a_2("code", "TEXT", true, 1, null, 1));
                discountCodeColumns.put("title", new com.microsoft.clarity.g3.e.a_2("title", "TEXT", false, 0, null, 1));
                discountCodeColumns.put("desc", new com.microsoft.clarity.g3.e.a_2("desc", "TEXT", false, 0, null, 1));
                discountCodeColumns.put("timestamp", new com.microsoft.clarity.g3.e.a_2("timestamp", "INTEGER", true, 0, null, 1));
                com.microsoft.clarity.g3.e discountCodeExpected = new com.microsoft.clarity.g3.e("discount_codes", discountCodeColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e discountCodeFound = com.microsoft.clarity.g3.e.a(db, "discount_codes");
                if (!discountCodeExpected.equals(discountCodeFound)) {
                    return new z.c(false, "discount_codes(com.ixlemex.ixlemex.data.model.entity.DiscountCode).\n Expected:\n" + discountCodeExpected + "\n Found:\n" + discountCodeFound);
                }
                HashMap bankTransferColumns = new HashMap(5);
                // These camelCase column names must match the CREATE statement for
                // bank_transfer_orders exactly. They do not follow the snake_case used by the
                // other tables.
                bankTransferColumns.put("orderId", new com.microsoft.clarity.g3.e.a_2("orderId", "TEXT", true, 1, null, 1));
                bankTransferColumns.put("expireDate", new com.microsoft.clarity.g3.e.a_2("expireDate", "TEXT", false, 0, null, 1));
                // description is NOT NULL here, unlike the nullable description column in
                // categories.
                bankTransferColumns.put("description", new com.microsoft.clarity.g3.e.a_2("description", "TEXT", true, 0, null, 1));
                bankTransferColumns.put("grandTotal", new com.microsoft.clarity.g3.e.a_2("grandTotal", "TEXT", false, 0, null, 1));
                bankTransferColumns.put("items", new com.microsoft.clarity.g3.e.a_2("items", "TEXT", true, 0, null, 1));
                com.microsoft.clarity.g3.e bankTransferExpected = new com.microsoft.clarity.g3.e("bank_transfer_orders", bankTransferColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e bankTransferFound = com.microsoft.clarity.g3.e.a(db, "bank_transfer_orders");
                if (!bankTransferExpected.equals(bankTransferFound)) {
                    return new z.c(false, "bank_transfer_orders(com.ixlemex.ixlemex.data.model.entity.BankTransferOrder).\n Expected:\n" + bankTransferExpected + "\n Found:\n" + bankTransferFound);
                }
                HashMap orderProductColumns = new HashMap(7);
                orderProductColumns.put("product_id", new com.microsoft.clarity.g3.e.a_2("product_id", "TEXT", true, 1, null, 1));
                orderProductColumns.put("name", new com.microsoft.clarity.g3.e.a_2("name", "TEXT", false, 0, null, 1));
                orderProductColumns.put("image", new com.microsoft.clarity.g3.e.a_2("image", "TEXT", false, 0, null, 1));
                orderProductColumns.put("voucher_date_from", new com.microsoft.clarity.g3.e.a_2("voucher_date_from", "TEXT", false, 0, null, 1));
                orderProductColumns.put("voucher_date_to", new com.microsoft.clarity.g3.e.a_2("voucher_date_to", "TEXT", false, 0, null, 1));
                // price is INTEGER and nullable, while codes is TEXT NOT NULL.
                orderProductColumns.put("price", new com.microsoft.clarity.g3.e.a_2("price", "INTEGER", false, 0, null, 1));
                orderProductColumns.put("codes", new com.microsoft.clarity.g3.e.a_2("codes", "TEXT", true, 0, null, 1));
                com.microsoft.clarity.g3.e orderProductExpected = new com.microsoft.clarity.g3.e("order_products", orderProductColumns, new HashSet(0), new HashSet(0));
                com.microsoft.clarity.g3.e orderProductFound = com.microsoft.clarity.g3.e.a(db, "order_products");
                if (!orderProductExpected.equals(orderProductFound)) {
                    return new z.c(false, "order_products(com.ixlemex.ixlemex.data.model.entity.OrderProduct).\n Expected:\n" + orderProductExpected + "\n Found:\n" + orderProductFound);
                }
                // Reached only when all fourteen tables matched their expected definitions.
                return new z.c(true, null);
            }
        }, "84abb50ec0a47f1dfc6aeb51ae2dde67", "8e736d989fa38c03645a70552d1067d5")).b());
    }

    @Override // com.microsoft.clarity.e3.w
    public List<com.microsoft.clarity.f3.b> k(Map<Class<? extends com.microsoft.clarity.f3.a_2>, com.microsoft.clarity.f3.a_2> map) {
        return Arrays.asList(new com.microsoft.clarity.f3.b[0]);
    }

    @Override // com.microsoft.clarity.e3.w
    public Set<Class<? extends com.microsoft.clarity.f3.a_2>> q() {
        return new HashSet();
    }

    @Override // com.microsoft.clarity.e3.w
    protected Map<Class<?>, List<Class<?>>> r() {
        // A single entry maps the dao type to the list returned by b.i(). No other class has an
        // entry.
        HashMap typeConverters = new HashMap();
        typeConverters.put(com.microsoft.clarity.yo.a_2.class, com.microsoft.clarity.yo.b.i());
        return typeConverters;
    }
}
