package util

/**
 * Category helpers: a deal's main category is the first of its category ids (none when it has none).
 */
object CategoryUtils {
    fun getMainCategoryId(categoryIds: List<Long>): Long? = categoryIds.firstOrNull()
}
