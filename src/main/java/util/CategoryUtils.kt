package util

/**
 * Category helpers: a deal's main category is the first of its category ids.
 */
object CategoryUtils {
    fun getMainCategoryId(categoryIds: List<Long>): Long = categoryIds.first()
}
