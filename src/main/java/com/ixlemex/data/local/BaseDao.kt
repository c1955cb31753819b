package com.ixlemex.data.local

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Common insert, update and delete operations for entity type T. insert replaces a row with the
 * same key; the IgnoreOnConflict forms leave it.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<T>): List<Long>

    @Update
    fun update(entity: T): Int

    @Update
    fun update(entities: List<T>)

    @Delete
    fun delete(entity: T)


    @Delete
    fun delete(entities: List<T>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnoreOnConflict(requestEntities: T): Long

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateIgnoreOnConflict(requestEntities: T): Int

}
