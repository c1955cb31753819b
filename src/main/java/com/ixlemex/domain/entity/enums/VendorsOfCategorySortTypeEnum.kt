/*
 * Sort choices for a category's vendor list, each pairing a sort key and direction with a Persian
 * label.
 */
package com.ixlemex.domain.entity.enums

enum class VendorsOfCategorySortTypeEnum(
    val key: String?,
    val order: String?,
    val value: String)
{
    /**
     * Only Default leaves key and order null; every other constant sorts descending.
     */
    Default(null,null,"پیشنهاد نمونه"),
    MOST_POPULAR(key = "popularity", order = "desc", value = "محبوب ترین ها"),
    DISCOUNT(key = "discount", order = "desc", value = "بیشترین تخفیف"),
    NEWEST(key = "date", order = "desc", value = "جدیدترین ها"),
    MOST_SOLD(key = "most_sold", order = "desc", value = "بیشترین فروش"),

}
