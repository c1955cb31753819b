package com.microsoft.clarity.yo

import androidx.room.RoomDatabase

/**
 * The implementation of AppDao that AppDatabase_Impl builds (new b(this)); i() lists the type
 * converters it needs from the database's configuration: none.
 */
class AppDao_Impl(@Suppress("unused") private val database: RoomDatabase) : AppDao {
    companion object {
        @JvmStatic
        fun i(): List<Class<*>> = emptyList()
    }
}
