/*
 * Models a category entry whose children arrive as a map keyed by id and are mirrored into
 * childrenList so they can be read as a list. updateChildren rebuilds that list from the map,
 * setChildren replaces the map and then rebuilds, and getChildren rebuilds only when the list is
 * null. The class can also build an intent that opens the category's deals, and it maps grouped
 * category ids onto one id.
 */
package com.ixlemex.ixlemex.data.model.entity

import android.content.Context
import android.content.Intent
import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.DeepLinkingEntity
import com.ixlemex.ixlemex.ui.activity.category.deals.CategoryDealsActivity
import java.io.Serializable

class Category : Serializable, DeepLinkingEntity {
    constructor()

    /** A category of [id] under [name] (the drawer's entry of all deals). */
    constructor(id: String, name: String?) {
        this.id = id
        this.name = name
    }


    var id = "0"
    var name: String? = null
    var description: String? = null
    @SerializedName("is_active")
    var isActive: Boolean = false
    var image: String? = null
    var thumbnail: String? = null
    @SerializedName("is_default")
    var isDefault: Boolean = false
    /**
     * it means the category has some child
     */
    @SerializedName("has_subcat")
    var hasSubCat: Boolean = false
    /**
     * Either key fills this field when it is read.
     */
    @SerializedName("bannerLink", alternate = ["banner_link"])
    var bannerLink: String? = null
    @SerializedName("include_in_menu")
    var includeInMenu: Boolean = false
    var children: HashMap<String, Category>? = null
    @SerializedName("is_featured")
    var isFeatured: Boolean = false
    var root: Boolean = false
    @SerializedName("is_special")
    var isSpecial: Boolean = false
    @SerializedName("category_type")
    var categoryType: Int? = 0
    var parentId: String = ""
    var dbTag: String = ""
    /**
     * Marked transient, so Gson skips it and it keeps its default value after parsing.
     */
    @Transient
    var selected: Boolean = false
    var childrenList: ArrayList<Category>? = ArrayList()
    @SerializedName("subcategories")
    var subcategories: ArrayList<ApiV4Data<Category>>? = null
    @SerializedName("is_offline_cashback")
    var isOfflineCashback: Int? = null

    @Transient
    var enabled : Boolean = true

    fun updateChildren() {
        if (children == null) {
            children = HashMap()
        }
        if (childrenList == null) {
            childrenList = ArrayList()
        }
        // The list is cleared and refilled in HashMap iteration order, which need not match the
        // order the children were added in.
        childrenList!!.clear()
        for ((_, value) in children!!) {
            childrenList!!.add(value)
        }
    }

    fun getChildren() : ArrayList<Category>{
        if(childrenList == null){
            updateChildren()
        }
        return childrenList!!
    }

    fun setChildren(vararg offspring: Category) {
        children = HashMap()
        for (c in offspring) {
            // If two categories share an id, the last one passed is kept.
            children!![c.id] = c
        }
        updateChildren()
    }

    /** Opens the category's deals (a link the server routes to this category). */
    override fun createActivityOpeningIntent(context: Context?): Intent? =
        context?.let { Intent(it, CategoryDealsActivity::class.java).putExtra("categoryId", id).putExtra("categoryName", name) }

    companion object {
        val TAG: String = Category::class.java.simpleName
        const val TAG_FLAT = "flat"
        const val ID_MOBILE_ONLY = "-100"
        const val DISCOUNT_COUPONS_ID = "404"
        const val ALL = "all"
        const val CASHBACK = "cashback"
        const val OFFERS = "offers"
        const val TOUR = "tour"
        const val TRAVEL = "869"
        const val KALA_CAT_ID = "4"

        /**
         * Each row groups ids that count as one category; normalizeCategoryId returns the first
         * entry of the row.
         */
        private val categoryVariants = arrayOf(
            arrayOf("9", "163", "143", "149"),
            arrayOf("11", "165", "145", "151"),
            arrayOf("13", "146", "152"),
            arrayOf("15", "164", "147", "153"),
            arrayOf("17", "200", "144", "150"),
            arrayOf("19", "172", "148", "154")
        )

        /**
         * Returns the first id of the group that holds catId, so "163" or "9" both give "9". An id
         * found in no group comes back unchanged.
         */
        fun normalizeCategoryId(catId : String) : String{
            for(variants in categoryVariants){
                for(variantCatId in variants){
                    if(variantCatId == catId){
                        return variants[0]
                    }
                }
            }
            return catId
        }
    }


}
