/*
 * Sort choices for category deals; each one pairs a server sort field and an asc or desc order
 * with a label for display.
 */
package com.ixlemex.ixlemex.data.model

enum class CategoryDealsSortType(val key: String, val order: String, val value: String) {
    /**
     * Default has empty key and order, so a request using it sends blank sort fields.
     */
    Default("","","پیشنهاد ویژه"),
    MOST_POPULAR("popularity","desc","محبوب ترین ها"),
    LOWEST_PRICE("price","asc","کمترین قیمت"),
    HIGHEST_PRICE("price","desc","بیشترین قیمت"),
    DISCOUNT("discount","desc","بیشترین تخفیف"),
    NEWEST("date" ,"desc","جدیدترین ها"),
    MOST_SOLD("most_sold" ,"desc","بیشترین فروش"),
}
