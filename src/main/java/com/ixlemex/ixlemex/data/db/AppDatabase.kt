package com.ixlemex.ixlemex.data.db

import androidx.room.RoomDatabase
import com.microsoft.clarity.yo.a_2

/**
 * Abstract, so a concrete subclass has to supply the dao instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val dao: a_2
}
