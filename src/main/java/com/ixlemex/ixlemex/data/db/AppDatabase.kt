/*
 * Room database base class that exposes one AppDao through its dao property.
 */
package com.ixlemex.ixlemex.data.db

import androidx.room.RoomDatabase
import com.microsoft.clarity.yo.AppDao

abstract class AppDatabase : RoomDatabase() {
    abstract val dao: AppDao
}
