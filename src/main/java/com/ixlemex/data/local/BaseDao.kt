package com.ixlemex.data.local

/**
 * Common insert, update and delete operations for entity type T.
 */
interface BaseDao<T> {

    fun insert(entity: T): Long

    fun insert(entities: List<T>): List<Long>

    fun update(entity: T): Int

    fun update(entities: List<T>)

    fun delete(entity: T)


    fun delete(entities: List<T>)

    fun insertIgnoreOnConflict(requestEntities: T): Long

    fun updateIgnoreOnConflict(requestEntities: T): Int

}
