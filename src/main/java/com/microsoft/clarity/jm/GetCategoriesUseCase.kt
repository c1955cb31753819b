/*
 * Fetches the category tree from the category API and maps each category and its nested
 * subcategories to entities. The two flows emit Loading and then one fetch result, and differ only
 * in the offline-cashback filter sent: null for all categories, true for the cashback ones. c
 * makes one unfiltered fetch, picks a top-level category by id, and returns the whole list
 * alongside it.
 */
package com.microsoft.clarity.jm

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.CategoryApi
import com.ixlemex.data.remote.dto.response.categories.CategoryResDTO
import com.ixlemex.data.remote.dto.response.categories.SubCategoryResDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.category.CategoryEntity
import com.ixlemex.domain.entity.category.ChildrenEntity
import com.ixlemex.domain.entity.common.AppResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The category tree: all categories, the offline cashback ones, and one category with the others.
 */
class GetCategoriesUseCase @Inject constructor(network: IxlemexNetwork) {
    private val api = network.create(CategoryApi::class.java)

    fun getCategories(): Flow<AppResult<List<CategoryEntity>>> = categoriesFlow(null)

    fun getOfcbCategories(): Flow<AppResult<List<CategoryEntity>>> = categoriesFlow(true)

    /** All categories and the one with [id] among them. */
    suspend fun c(id: Long): AppResult<Pair<List<CategoryEntity>, CategoryEntity>> {
        // Calls fetch directly, so no Loading is produced for this one-shot suspend call.
        val result = fetch(null)
        // Any result other than Success becomes Error, including SuccessEmpty. The message carries
        // over only from an Error and is null otherwise.
        if (result !is AppResult.Success) return AppResult.Error((result as? AppResult.Error)?.message)
        // Only top-level categories are searched, so an id found only among children yields
        // SuccessEmpty.
        val parent = result.data.firstOrNull { it.id == id } ?: return AppResult.SuccessEmpty()
        return AppResult.Success(Pair(result.data, parent))
    }

    private fun categoriesFlow(offlineCashback: Boolean?) = flow {
        emit(AppResult.Loading())
        emit(fetch(offlineCashback))
    }

    private suspend fun fetch(offlineCashback: Boolean?): AppResult<List<CategoryEntity>> =
        DataConverters.createFromV4Response(api.getCategories(offlineCashback))
            .toAppResult { list -> list.map { it.toEntity() } }

    /**
     * Ids arrive as strings, and a non-numeric one such as "abc" becomes a null id instead of
     * failing. A missing children block gives null, not an empty list.
     */
    private fun CategoryResDTO.toEntity() = CategoryEntity(
        id = id?.toLongOrNull(),
        name = attributes?.name,
        canonical = attributes?.canonical,
        slug = attributes?.slug,
        children = attributes?.children?.data?.let { ArrayList(it.map { child -> child.toChild() }) },
        image = attributes?.image,
        thumbnail = attributes?.thumbnail,
        bannerLink = attributes?.bannerLink,
        description = attributes?.description,
        pageTitle = attributes?.pageTitle,
        isOfflineCashback = attributes?.isOfflineCashback ?: false
    )

    /**
     * Recurses through every level of children, so the whole depth of the tree is mapped.
     * Subcategories carry fewer fields than top-level categories: no banner link, description or
     * page title.
     */
    private fun SubCategoryResDTO.toChild(): ChildrenEntity = ChildrenEntity(
        id = id?.toLongOrNull(),
        name = attributes?.name,
        canonical = attributes?.canonical,
        slug = attributes?.slug,
        isOfflineCashback = attributes?.isOfflineCashback ?: false,
        children = attributes?.children?.data?.let { ArrayList(it.map { child -> child.toChild() }) },
        thumbnail = attributes?.thumbnail,
        image = attributes?.image
    )
}
