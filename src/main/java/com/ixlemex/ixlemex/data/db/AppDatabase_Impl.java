/*
 * Builds and runs the app's SQLite database of fourteen tables through Room: it creates them,
 * drops them on a destructive migration, empties them on request, and on open checks that each
 * table's shape matches the expected columns. createOpenHelper wires a RoomOpenHelper delegate
 * whose hooks Room calls: createAllTables on a new file, dropAllTables then createAllTables when
 * it falls back to a destructive migration, onPreMigrate, onValidateSchema and onPostMigrate
 * around migrations, and onOpen once the database is usable. The same table list appears in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema,
 * so adding or renaming a table means editing all five. getDao hands every caller one lazily built
 * data-access object.
 */
package com.ixlemex.ixlemex.data.db;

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

/**
 * Concrete database that Room instantiates for AppDatabase; every schema fact the rest of the app
 * relies on (table names, columns, version, identity hash) is fixed in this class.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the single AppDao instance once built. It is volatile so a thread that sees it
     * non-null on the unlocked fast path also sees the fully constructed object.
     */
    private volatile com.microsoft.clarity.yo.AppDao primaryDao;

    /**
     * Returns the shared AppDao, building it on first use with double-checked locking. Repeated
     * calls, from any thread, return the same instance, which is bound to this database.
     */
    @Override // com.ixlemex.ixlemex.data.db.AppDatabase
    public com.microsoft.clarity.yo.AppDao getDao() {
        com.microsoft.clarity.yo.AppDao dao;
        // Fast path: once the dao exists, no lock is taken.
        if (this.primaryDao != null) {
            return this.primaryDao;
        }
        // Two threads can both pass the first null check, so the lock together with the second
        // check below ensures only one AppDao_Impl is ever constructed.
        synchronized (this) {
            if (this.primaryDao == null) {
                this.primaryDao = new com.microsoft.clarity.yo.AppDao_Impl(this);
            }
            // The value is read into a local while the lock is held, and that local is what gets
            // returned.
            dao = this.primaryDao;
        }
        return dao;
    }

    /**
     * Deletes every row from all fourteen tables in a single transaction, then compacts the file.
     * Room's assertNotMainThread throws when this runs on the main thread unless main-thread
     * queries were allowed on the builder.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        // The writable handle is taken before the transaction so that the checkpoint and VACUUM in
        // the finally block can use it after the transaction ends.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The deletes share one transaction: either every table is emptied or, if a statement
            // throws, endTransaction rolls all of them back.
            super.beginTransaction();
            // No table declares a foreign key in createAllTables, so the order of these deletes is
            // not constrained. For the two AUTOINCREMENT tables, SQLite keeps the counter after
            // DELETE: if the last id was 5, the next insert still gets 6.
            db.execSQL("DELETE FROM `hotel_last_search_item`");
            db.execSQL("DELETE FROM `categories`");
            db.execSQL("DELETE FROM `bookmarks`");
            db.execSQL("DELETE FROM `time_records`");
            db.execSQL("DELETE FROM `category_subscriptions`");
            db.execSQL("DELETE FROM `notifications`");
            db.execSQL("DELETE FROM `payment_result`");
            db.execSQL("DELETE FROM `customer_deals`");
            db.execSQL("DELETE FROM `vouchers`");
            db.execSQL("DELETE FROM `notifications_record`");
            db.execSQL("DELETE FROM `platform_info`");
            db.execSQL("DELETE FROM `discount_codes`");
            db.execSQL("DELETE FROM `bank_transfer_orders`");
            db.execSQL("DELETE FROM `order_products`");
            // Marks the transaction as committed. Without this call, endTransaction would roll
            // back every delete above.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed even when a delete
            // throws.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to VACUUM inside a transaction. If the caller already held an outer
            // transaction, it is still open after endTransaction and the VACUUM is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Creates the tracker that tells observers when these tables change. The two empty maps mean
     * no shadow tables and no views. A table left out of the name list would never trigger
     * invalidation for queries that read it.
     */
    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "hotel_last_search_item", "categories", "bookmarks", "time_records", "category_subscriptions", "notifications", "payment_result", "customer_deals", "vouchers", "notifications_record", "platform_info", "discount_codes", "bank_transfer_orders", "order_products");
    }

    /**
     * Builds the platform open helper through the factory from the configuration, using the
     * configured file name and a RoomOpenHelper as callback. The number 23 passed to the delegate
     * is the schema version that RoomOpenHelper compares with the version stored in the file to
     * decide between create, migrate or destructive reset. The second hash string is the legacy
     * identity that RoomOpenHelper also accepts when checking room_master_table.
     */
    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash string given to RoomOpenHelper must be the same literal that createAllTables() writes into
        // room_master_table. Whenever the table definitions change, both must change together.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(23) {

            // Runs on an empty database, and again after dropAllTables during a destructive reset,
            // which is why every statement uses IF NOT EXISTS. Each column list here must stay in
            // step with the matching block in onValidateSchema.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // The only primary keys here that SQLite generates are this table's id and
                // platform_info's id; every other table is keyed by a TEXT column supplied by the
                // caller.
                db.execSQL("CREATE TABLE IF NOT EXISTS `hotel_last_search_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `provider` TEXT NOT NULL, `type` TEXT NOT NULL, `city_fr` TEXT, `city` TEXT, `checkin` INTEGER NOT NULL, `checkout` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`category_id` TEXT NOT NULL, `name` TEXT, `category_type` INTEGER, `thumbnail` TEXT, `banner_link` TEXT, `description` TEXT, `image` TEXT, `is_active` INTEGER NOT NULL, `include_in_menu` INTEGER NOT NULL, `is_special` INTEGER NOT NULL, `is_featured` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `has_subcat` INTEGER NOT NULL, `db_tag` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `root` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`product_id` TEXT NOT NULL, `city_id` INTEGER NOT NULL, PRIMARY KEY(`product_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `time_records` (`record_key` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`record_key`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `category_subscriptions` (`id` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`message` TEXT, `status` TEXT, `data` TEXT, `message_id` TEXT NOT NULL, PRIMARY KEY(`message_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `payment_result` (`order_id` TEXT NOT NULL, `status` TEXT, `grand_total` TEXT, `payment` TEXT, `items` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `customer_deals` (`product_id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `coupon_start` TEXT, `coupon_end` TEXT, `vouchers` TEXT, PRIMARY KEY(`product_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `vouchers` (`voucher_id` TEXT NOT NULL, `recipient` TEXT, `status` TEXT, `gift_sender` TEXT, `gift_receipient` TEXT, `gift_message` TEXT, `is_gift` INTEGER NOT NULL, PRIMARY KEY(`voucher_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications_record` (`product_id` TEXT NOT NULL, `time` INTEGER, PRIMARY KEY(`product_id`))");
                // As with the hotel search table, AUTOINCREMENT means a deleted id is never
                // reused, even after clearAllTables empties the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `platform_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deprecation` TEXT, `latest` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `discount_codes` (`code` TEXT NOT NULL, `title` TEXT, `desc` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`code`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `bank_transfer_orders` (`orderId` TEXT NOT NULL, `expireDate` TEXT, `description` TEXT NOT NULL, `grandTotal` TEXT, `items` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `order_products` (`product_id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `voucher_date_from` TEXT, `voucher_date_to` TEXT, `price` INTEGER, `codes` TEXT NOT NULL, PRIMARY KEY(`product_id`))");
                // The bookkeeping table is created here but is never dropped in dropAllTables().
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id keeps a single row. Running createAllTables() again
                // overwrites that row instead of adding a second one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84abb50ec0a47f1dfc6aeb51ae2dde67')");
            }

            // Used by Room for a destructive migration: it removes all fourteen app tables and
            // then notifies callbacks, after which Room recreates them with createAllTables. Any
            // rows in these tables are lost.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `hotel_last_search_item`");
                db.execSQL("DROP TABLE IF EXISTS `categories`");
                db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
                db.execSQL("DROP TABLE IF EXISTS `time_records`");
                db.execSQL("DROP TABLE IF EXISTS `category_subscriptions`");
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
                db.execSQL("DROP TABLE IF EXISTS `payment_result`");
                db.execSQL("DROP TABLE IF EXISTS `customer_deals`");
                db.execSQL("DROP TABLE IF EXISTS `vouchers`");
                db.execSQL("DROP TABLE IF EXISTS `notifications_record`");
                db.execSQL("DROP TABLE IF EXISTS `platform_info`");
                db.execSQL("DROP TABLE IF EXISTS `discount_codes`");
                db.execSQL("DROP TABLE IF EXISTS `bank_transfer_orders`");
                db.execSQL("DROP TABLE IF EXISTS `order_products`");
                // mCallbacks may be null, in which case no callbacks run and only the drops take effect.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once before the loop, so the callbacks are notified in the
                    // order they were registered.
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a brand-new database and only forwards the event to
            // the registered callbacks, in registration order.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            // Called each time the database is opened and ready. It stores the handle, then sets
            // up change tracking, then notifies callbacks.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the live handle in RoomDatabase's field so that later work on this
                // database uses this connection.
                AppDatabase_Impl.this.mDatabase = db;
                // Tracking is initialized before the callbacks run, so writes made from an onOpen
                // callback are already seen by the invalidation tracker.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Nothing is needed after migrations, because no table here has extra triggers or
            // views to rebuild.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Runs before any migration step. It drops any full-text-search content-sync triggers
            // it finds, so migrations do not fire them; the tracker's empty shadow-table map shows
            // this schema has no such tables.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each table's expected schema with the one found in the database.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The initial capacity of each map equals the table's column count, here seven.
                HashMap hotelSearchColumns = new HashMap(7);
                // Column arguments are name, declared type, whether it is NOT NULL, and its
                // position in the primary key (0 when not part of it). For example, id INTEGER
                // PRIMARY KEY AUTOINCREMENT NOT NULL gives ("id", "INTEGER", true, 1, ...).
                hotelSearchColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hotelSearchColumns.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, 1));
                hotelSearchColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hotelSearchColumns.put("city_fr", new TableInfo.Column("city_fr", "TEXT", false, 0, null, 1));
                hotelSearchColumns.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                hotelSearchColumns.put("checkin", new TableInfo.Column("checkin", "INTEGER", true, 0, null, 1));
                hotelSearchColumns.put("checkout", new TableInfo.Column("checkout", "INTEGER", true, 0, null, 1));
                // The two empty sets say this table is expected to have no foreign keys and no
                // indices.
                TableInfo hotelSearchExpected = new TableInfo("hotel_last_search_item", hotelSearchColumns, new HashSet(0), new HashSet(0));
                // Reads the table's actual columns, keys and indices from the open database.
                TableInfo hotelSearchFound = TableInfo.read(db, "hotel_last_search_item");
                // Any difference, such as a column being nullable in the file when it is declared
                // NOT NULL here, fails validation. The message gives the table, the entity class
                // name, and both the expected and found descriptions.
                if (!hotelSearchExpected.equals(hotelSearchFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "hotel_last_search_item(com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel).\n Expected:\n" + hotelSearchExpected + "\n Found:\n" + hotelSearchFound);
                }
                // Sixteen columns, with category_id as the only key column. Seven INTEGER columns
                // are NOT NULL and only category_type may be null, matching createAllTables.
                HashMap categoryColumns = new HashMap(16);
                categoryColumns.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
                categoryColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                categoryColumns.put("category_type", new TableInfo.Column("category_type", "INTEGER", false, 0, null, 1));
                categoryColumns.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                categoryColumns.put("banner_link", new TableInfo.Column("banner_link", "TEXT", false, 0, null, 1));
                categoryColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                categoryColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                categoryColumns.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
                categoryColumns.put("include_in_menu", new TableInfo.Column("include_in_menu", "INTEGER", true, 0, null, 1));
                categoryColumns.put("is_special", new TableInfo.Column("is_special", "INTEGER", true, 0, null, 1));
                categoryColumns.put("is_featured", new TableInfo.Column("is_featured", "INTEGER", true, 0, null, 1));
                categoryColumns.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, 1));
                categoryColumns.put("has_subcat", new TableInfo.Column("has_subcat", "INTEGER", true, 0, null, 1));
                categoryColumns.put("db_tag", new TableInfo.Column("db_tag", "TEXT", true, 0, null, 1));
                categoryColumns.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, 1));
                categoryColumns.put("root", new TableInfo.Column("root", "INTEGER", true, 0, null, 1));
                TableInfo categoryExpected = new TableInfo("categories", categoryColumns, new HashSet(0), new HashSet(0));
                TableInfo categoryFound = TableInfo.read(db, "categories");
                if (!categoryExpected.equals(categoryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "categories(com.ixlemex.ixlemex.data.model.entity.Category).\n Expected:\n" + categoryExpected + "\n Found:\n" + categoryFound);
                }
                // Two-column tables like this one carry a TEXT key at position 1 and one NOT NULL
                // INTEGER value.
                HashMap bookmarkColumns = new HashMap(2);
                bookmarkColumns.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, 1));
                bookmarkColumns.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0, null, 1));
                TableInfo bookmarkExpected = new TableInfo("bookmarks", bookmarkColumns, new HashSet(0), new HashSet(0));
                TableInfo bookmarkFound = TableInfo.read(db, "bookmarks");
                if (!bookmarkExpected.equals(bookmarkFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal).\n Expected:\n" + bookmarkExpected + "\n Found:\n" + bookmarkFound);
                }
                HashMap timeRecordColumns = new HashMap(2);
                timeRecordColumns.put("record_key", new TableInfo.Column("record_key", "TEXT", true, 1, null, 1));
                timeRecordColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                TableInfo timeRecordExpected = new TableInfo("time_records", timeRecordColumns, new HashSet(0), new HashSet(0));
                TableInfo timeRecordFound = TableInfo.read(db, "time_records");
                if (!timeRecordExpected.equals(timeRecordFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "time_records(com.ixlemex.ixlemex.data.model.entity.TimeRecord).\n Expected:\n" + timeRecordExpected + "\n Found:\n" + timeRecordFound);
                }
                HashMap subscriptionColumns = new HashMap(2);
                subscriptionColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                subscriptionColumns.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, 1));
                TableInfo subscriptionExpected = new TableInfo("category_subscriptions", subscriptionColumns, new HashSet(0), new HashSet(0));
                TableInfo subscriptionFound = TableInfo.read(db, "category_subscriptions");
                if (!subscriptionExpected.equals(subscriptionFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "category_subscriptions(com.ixlemex.ixlemex.data.model.entity.CategorySubscription).\n Expected:\n" + subscriptionExpected + "\n Found:\n" + subscriptionFound);
                }
                // message_id is listed last, yet it is the primary key, so position 1 marks it as
                // the key regardless of where it sits in the map.
                HashMap notificationColumns = new HashMap(4);
                notificationColumns.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                notificationColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                notificationColumns.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
                notificationColumns.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, 1));
                TableInfo notificationExpected = new TableInfo("notifications", notificationColumns, new HashSet(0), new HashSet(0));
                TableInfo notificationFound = TableInfo.read(db, "notifications");
                if (!notificationExpected.equals(notificationFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(com.ixlemex.ixlemex.data.model.entity.Notification).\n Expected:\n" + notificationExpected + "\n Found:\n" + notificationFound);
                }
                // items is NOT NULL while the other three non-key columns may be null, which
                // matches the CREATE statement for payment_result.
                HashMap paymentResultColumns = new HashMap(5);
                paymentResultColumns.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, 1));
                paymentResultColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                paymentResultColumns.put("grand_total", new TableInfo.Column("grand_total", "TEXT", false, 0, null, 1));
                paymentResultColumns.put("payment", new TableInfo.Column("payment", "TEXT", false, 0, null, 1));
                paymentResultColumns.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                TableInfo paymentResultExpected = new TableInfo("payment_result", paymentResultColumns, new HashSet(0), new HashSet(0));
                TableInfo paymentResultFound = TableInfo.read(db, "payment_result");
                if (!paymentResultExpected.equals(paymentResultFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "payment_result(com.ixlemex.ixlemex.data.model.entity.PaymentResult).\n Expected:\n" + paymentResultExpected + "\n Found:\n" + paymentResultFound);
                }
                HashMap customerDealColumns = new HashMap(6);
                customerDealColumns.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, 1));
                customerDealColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                customerDealColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                customerDealColumns.put("coupon_start", new TableInfo.Column("coupon_start", "TEXT", false, 0, null, 1));
                customerDealColumns.put("coupon_end", new TableInfo.Column("coupon_end", "TEXT", false, 0, null, 1));
                customerDealColumns.put("vouchers", new TableInfo.Column("vouchers", "TEXT", false, 0, null, 1));
                TableInfo customerDealExpected = new TableInfo("customer_deals", customerDealColumns, new HashSet(0), new HashSet(0));
                TableInfo customerDealFound = TableInfo.read(db, "customer_deals");
                if (!customerDealExpected.equals(customerDealFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "customer_deals(com.ixlemex.ixlemex.data.model.entity.CustomerDeal).\n Expected:\n" + customerDealExpected + "\n Found:\n" + customerDealFound);
                }
                HashMap voucherColumns = new HashMap(7);
                voucherColumns.put("voucher_id", new TableInfo.Column("voucher_id", "TEXT", true, 1, null, 1));
                voucherColumns.put("recipient", new TableInfo.Column("recipient", "TEXT", false, 0, null, 1));
                voucherColumns.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                voucherColumns.put("gift_sender", new TableInfo.Column("gift_sender", "TEXT", false, 0, null, 1));
                voucherColumns.put("gift_receipient", new TableInfo.Column("gift_receipient", "TEXT", false, 0, null, 1));
                voucherColumns.put("gift_message", new TableInfo.Column("gift_message", "TEXT", false, 0, null, 1));
                voucherColumns.put("is_gift", new TableInfo.Column("is_gift", "INTEGER", true, 0, null, 1));
                TableInfo voucherExpected = new TableInfo("vouchers", voucherColumns, new HashSet(0), new HashSet(0));
                TableInfo voucherFound = TableInfo.read(db, "vouchers");
                if (!voucherExpected.equals(voucherFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "vouchers(com.ixlemex.ixlemex.data.model.entity.Voucher).\n Expected:\n" + voucherExpected + "\n Found:\n" + voucherFound);
                }
                // time is nullable here, unlike time_records.time, so a row may exist for a
                // product with no stored time.
                HashMap notificationRecordColumns = new HashMap(2);
                notificationRecordColumns.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, 1));
                notificationRecordColumns.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                TableInfo notificationRecordExpected = new TableInfo("notifications_record", notificationRecordColumns, new HashSet(0), new HashSet(0));
                TableInfo notificationRecordFound = TableInfo.read(db, "notifications_record");
                if (!notificationRecordExpected.equals(notificationRecordFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications_record(com.ixlemex.ixlemex.data.model.entity.NotificationRecord).\n Expected:\n" + notificationRecordExpected + "\n Found:\n" + notificationRecordFound);
                }
                HashMap platformInfoColumns = new HashMap(3);
                platformInfoColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                platformInfoColumns.put("deprecation", new TableInfo.Column("deprecation", "TEXT", false, 0, null, 1));
                platformInfoColumns.put("latest", new TableInfo.Column("latest", "TEXT", false, 0, null, 1));
                TableInfo platformInfoExpected = new TableInfo("platform_info", platformInfoColumns, new HashSet(0), new HashSet(0));
                TableInfo platformInfoFound = TableInfo.read(db, "platform_info");
                if (!platformInfoExpected.equals(platformInfoFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "platform_info(com.ixlemex.ixlemex.data.model.entity.PlatformInfo).\n Expected:\n" + platformInfoExpected + "\n Found:\n" + platformInfoFound);
                }
                HashMap discountCodeColumns = new HashMap(4);
                discountCodeColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                discountCodeColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                discountCodeColumns.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                discountCodeColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                TableInfo discountCodeExpected = new TableInfo("discount_codes", discountCodeColumns, new HashSet(0), new HashSet(0));
                TableInfo discountCodeFound = TableInfo.read(db, "discount_codes");
                if (!discountCodeExpected.equals(discountCodeFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "discount_codes(com.ixlemex.ixlemex.data.model.entity.DiscountCode).\n Expected:\n" + discountCodeExpected + "\n Found:\n" + discountCodeFound);
                }
                // This table's column names are camelCase (orderId, grandTotal) rather than
                // snake_case; validation compares names exactly, so they must be written the same
                // way in createAllTables.
                HashMap bankTransferColumns = new HashMap(5);
                bankTransferColumns.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, 1));
                bankTransferColumns.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, 1));
                bankTransferColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                bankTransferColumns.put("grandTotal", new TableInfo.Column("grandTotal", "TEXT", false, 0, null, 1));
                bankTransferColumns.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                TableInfo bankTransferExpected = new TableInfo("bank_transfer_orders", bankTransferColumns, new HashSet(0), new HashSet(0));
                TableInfo bankTransferFound = TableInfo.read(db, "bank_transfer_orders");
                if (!bankTransferExpected.equals(bankTransferFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "bank_transfer_orders(com.ixlemex.ixlemex.data.model.entity.BankTransferOrder).\n Expected:\n" + bankTransferExpected + "\n Found:\n" + bankTransferFound);
                }
                // price is a nullable INTEGER while codes is NOT NULL TEXT; both flags must match
                // the file for validation to pass.
                HashMap orderProductColumns = new HashMap(7);
                orderProductColumns.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 1, null, 1));
                orderProductColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                orderProductColumns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
                orderProductColumns.put("voucher_date_from", new TableInfo.Column("voucher_date_from", "TEXT", false, 0, null, 1));
                orderProductColumns.put("voucher_date_to", new TableInfo.Column("voucher_date_to", "TEXT", false, 0, null, 1));
                orderProductColumns.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
                orderProductColumns.put("codes", new TableInfo.Column("codes", "TEXT", true, 0, null, 1));
                TableInfo orderProductExpected = new TableInfo("order_products", orderProductColumns, new HashSet(0), new HashSet(0));
                TableInfo orderProductFound = TableInfo.read(db, "order_products");
                if (!orderProductExpected.equals(orderProductFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "order_products(com.ixlemex.ixlemex.data.model.entity.OrderProduct).\n Expected:\n" + orderProductExpected + "\n Found:\n" + orderProductFound);
                }
                // All fourteen tables matched, so the schema is accepted and the error message is
                // null.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "84abb50ec0a47f1dfc6aeb51ae2dde67", "8e736d989fa38c03645a70552d1067d5")).build());
    }

    /**
     * Declares no auto-migrations, so any schema change up to version 23 needs a hand-written
     * Migration or a destructive fallback. The spec map passed in is ignored.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Arrays.asList over an empty array yields a fixed-size empty list, which callers cannot
        // add to.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No auto-migration spec classes are required, matching the empty list above.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Room checks at startup that every converter class listed here was supplied on the database
     * builder, and throws if one is missing.
     */
    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A single entry maps the dao type to the list returned by AppDao_Impl.i(). No other class has an
        // entry.
        HashMap typeConverters = new HashMap();
        typeConverters.put(com.microsoft.clarity.yo.AppDao.class, com.microsoft.clarity.yo.AppDao_Impl.i());
        return typeConverters;
    }
}
