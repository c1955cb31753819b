package com.microsoft.clarity.yo

/**
 * The DAO of the older AppDatabase (AppDatabase.dao), under the name AppDatabase and its checked-in
 * AppDatabase_Impl use. No caller queries it, so it declares no query yet.
 */
interface AppDao
