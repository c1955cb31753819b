/*
 * Room reads the category tables as Flows that emit again whenever their table is written. Root
 * categories are picked by two flags, categories by their parentCategoryId, and each of the three
 * child tables by its own parent-id column, sorted by sortOrder. Each clear deletes every row of
 * the table its DAO is declared for.
 */
package com.ixlemex.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixlemex.data.local.BaseDao
import com.ixlemex.data.local.data.category.CategoryData
import com.ixlemex.data.local.data.category.ChildOfChildrenWithChildrenData
import com.ixlemex.data.local.data.category.ChildrenData
import com.ixlemex.data.local.data.category.ChildrenWithChildrenData
import kotlinx.coroutines.flow.Flow

/** The category tree: categories, their children and two levels of grandchildren. */
@Dao
interface CategoryDao : BaseDao<CategoryData> {
    /**
     * Room binds the Boolean as 1 or 0, so getRootCategories(true) yields the rows with
     * isRootCategory = 1 and isOfflineCashback = 1.
     */
    @Query("SELECT * FROM CategoryData WHERE isRootCategory = 1 AND isOfflineCashback = :isOfflineCashback")
    fun getRootCategories(isOfflineCashback: Boolean): Flow<List<CategoryData>>

    @Query("SELECT * FROM CategoryData WHERE parentCategoryId = :parentId")
    fun getByParentId(parentId: Long): Flow<List<CategoryData>>

    @Query("DELETE FROM CategoryData")
    fun clear()
}

@Dao
interface ChildrenDao : BaseDao<ChildrenData> {
    /**
     * Rows come in ascending sortOrder; rows with equal sortOrder have no fixed order, and a
     * parentId with no rows emits an empty list.
     */
    @Query("SELECT * FROM ChildrenData WHERE parentId = :parentId ORDER BY sortOrder")
    fun getByParentId(parentId: Long): Flow<List<ChildrenData>>

    @Query("DELETE FROM ChildrenData")
    fun clear()
}

@Dao
interface ChildrenWithChildrenDao : BaseDao<ChildrenWithChildrenData> {
    @Query("SELECT * FROM ChildrenWithChildrenData WHERE childrenParentId = :parentId ORDER BY sortOrder")
    fun getByParentId(parentId: Long): Flow<List<ChildrenWithChildrenData>>

    @Query("DELETE FROM ChildrenWithChildrenData")
    fun clear()
}

@Dao
interface ChildOfChildrenWithChildrenDao : BaseDao<ChildOfChildrenWithChildrenData> {
    @Query("SELECT * FROM ChildOfChildrenWithChildrenData WHERE childrenOfChildParentId = :parentId ORDER BY sortOrder")
    fun getByParentId(parentId: Long): Flow<List<ChildOfChildrenWithChildrenData>>

    @Query("DELETE FROM ChildOfChildrenWithChildrenData")
    fun clear()
}
