package com.microsoft.clarity.yo

import androidx.room.RoomDatabase

/**
 * The implementation of a_2 that AppDatabase_Impl builds (new b(this)); i() lists the type
 * converters it needs from the database's configuration: none.
 */
class b(@Suppress("unused") private val database: RoomDatabase) : a_2 {
    companion object {
        @JvmStatic
        fun i(): List<Class<*>> = emptyList()
    }
}
