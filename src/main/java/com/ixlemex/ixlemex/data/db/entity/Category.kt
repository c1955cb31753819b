/*
 * Models a category that Gson fills from JSON and Java serialization can carry. Child categories
 * are kept in a map keyed by id, plus a list copy of the map's values. The map is the source:
 * setChildren replaces it and updateChildren rebuilds the list, so the list matches the map only
 * after one of them runs. createActivityOpeningIntent turns a category into an Intent. The
 * companion maps a city and INDEX_* position to a category id and folds variant ids to a canonical
 * one.
 */
package com.ixlemex.ixlemex.data.db.entity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.activity.CategoryDealsActivity
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import com.ixlemex.ixlemex.model.entity.DeepLinkingEntity
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.microsoft.clarity.uv.Logger
import java.io.Serializable

class Category() : DeepLinkingEntity, Serializable {

    var dbTag: String = ""

    var parentId: String = ""

    var name: String? = null

    var id: String? = null

    var description: String? = null

    var image: String? = null

    var thumbnail: String? = null

    @SerializedName(value = "is_default")
    var isDefault = false

    @SerializedName(value = "is_featured")
    var isFeatured = false

    @SerializedName(value = "is_special")
    var isSpecial = false

    /**
     * Gson reads this from either the bannerLink or the banner_link key.
     */
    @SerializedName(value = "bannerLink", alternate = ["banner_link"])
    var bannerLink: String? = null

    /**
     * Transient, so Gson and Java serialization both skip it.
     */
    @Transient
    var selected: Boolean = false

    /**
     * Also skipped. Java deserialization leaves it false, not true, because field initializers
     * don't run. Gson goes through the no-arg constructor and keeps true.
     */
    @Transient
    var enabled: Boolean = true

    @SerializedName(value = "is_active")
    var isActive = false

    var root = false

    @SerializedName(value = "include_in_menu")
    var includeInMenu = false

    @SerializedName(value = "category_type")
    var categoryType: Int? = 0

    var children: HashMap<String, Category>? = null

    var childrenList: ArrayList<Category>? = ArrayList()

    constructor(id: String, name: String) : this() {
        this.id = id
        this.name = name
    }

    /**
     * Snapshot of the map values in HashMap iteration order. It needs children to be non-null, and
     * edits to the returned list don't reach the map.
     */
    val childrens: MutableList<Category?>
        get() {
            val res: MutableList<Category?> = ArrayList()
            for (c in children!!.values) {
                res.add(c)
            }
            return res
        }

    /**
     * Returns null both when the map is empty and when id has no entry; children must be non-null.
     */
    fun pickAChildren(id: String): Category? {
        if (children!!.isEmpty()) {
            return null
        } else {
            return children!![id]
        }
    }

    /**
     * Creates any missing container, then refills childrenList from the map, so its order follows
     * HashMap iteration rather than insertion.
     */
    fun updateChildren() {
        if (children == null) {
            children = HashMap<String, Category>()
        }
        if (childrenList == null) {
            childrenList = ArrayList<Category>()
        }
        childrenList!!.clear()
        for (value in children!!.values) {
            childrenList!!.add(value)
        }
    }

    /**
     * Rebuilds only when childrenList is null; a non-null list is returned as it stands, even if
     * children changed since.
     */
    fun childrenListUpdated(): ArrayList<Category> {
        if (childrenList == null) {
            this.updateChildren()
        }
        return childrenList!!
    }

    /**
     * Replaces any previous children. Each child needs a non-null id, and a repeated id keeps the
     * last child given. Ends by syncing childrenList.
     */
    fun setChildren(vararg offspring: Category) {
        this.children = HashMap<String, Category>()
        for (category in offspring) this.children!!.put(category.id!!, category)
        updateChildren()
    }

    /**
     * The brand and KALA ids open an ACTION_VIEW URL made of AppConstants.DEST.url() followed by a
     * string resource. Every other id opens CategoryDealsActivity with the id and name as extras.
     */
    override fun createActivityOpeningIntent(context: Context): Intent? {
        Logger.log()
        if (id == BRAND_CAT_ID) {
            return Intent(
                Intent.ACTION_VIEW,
                Uri.parse(AppConstants.DEST.url() + context.getString(R.string.brands_url))
            )
        } else if (id == KALA_CAT_ID) {
            return Intent(
                Intent.ACTION_VIEW,
                Uri.parse(AppConstants.DEST.url() + context.getString(R.string.economic_kala_url))
            )
        }
        val intent = Intent(context, CategoryDealsActivity::class.java)
        intent.putExtra("categoryId", id)
        intent.putExtra("categoryName", name)
        return intent
    }

    companion object {

        val TAG: String = Category::class.java.simpleName

        const val INDEX_CITY = 0
        const val INDEX_RESTAURANT = 1
        const val INDEX_ART = 2
        const val INDEX_SPORT = 3
        const val INDEX_EDUCATIONAL = 4
        const val INDEX_HEALTH = 5
        const val INDEX_BEAUTY = 6
        const val INDEX_TRAVEL = 7
        const val INDEX_KALA = 8
        const val INDEX_COUPON = 9

        const val KALA_CAT_ID = "4"
        const val BRAND_CAT_ID = "248"
        const val DISCOUNT_COUPONS_ID = "404"
        const val DISCOUNT_COUPONS_ONLINE_ID = "449"
        const val ID_MOBILE_ONLY = "-100"
        const val TAG_FLAT = "flat"
        const val TAG_TREE = "tree"
        const val FIELD_DB_TAG = "dbTag"
        const val FIELD_ROOT = "root"
        const val FIELD_ID = "id"

        // One row per city: the city id followed by its category ids, laid out by the INDEX_* positions
        private val CAT_IDs_HIIC = listOf(
            listOf("5", "9", "17", "11", "13", "15", "19", "3", "4", DISCOUNT_COUPONS_ID),
            listOf("23", "163", "200", "165", "", "164", "172", "3", "4", DISCOUNT_COUPONS_ID),
            listOf("29", "149", "150", "151", "152", "153", "154", "3", "4", DISCOUNT_COUPONS_ID),
            listOf("28", "143", "144", "145", "146", "147", "148", "3", "4", DISCOUNT_COUPONS_ID),
            listOf("25", "355", "", "356", "", "357", "", "3", "4", DISCOUNT_COUPONS_ID),
            listOf("27", "337", "", "339", "", "338", "", "3", "4", DISCOUNT_COUPONS_ID),
            listOf("332", "333", "", "336", "", "", "", "3", "4", DISCOUNT_COUPONS_ID)
        )


        // Groups of equivalent category ids; the first id of each group is the canonical one
        private val catVariants = arrayOf(
            arrayOf("9", "163", "143", "149"),
            arrayOf("11", "165", "145", "151"),
            arrayOf("13", "146", "152"),
            arrayOf("15", "164", "147", "153"),
            arrayOf("17", "200", "144", "150"),
            arrayOf("19", "172", "148", "154")
        )

        /**
         * Linear scan of the variant groups: "163" is found in the first group and becomes "9",
         * while an id in no group, such as "999", comes back unchanged.
         */
        fun normalizeCategoryId(catId: String): String {
            for (catVariant in catVariants) {
                for (variant in catVariant) if (variant.equals(catId)) return catVariant[0]
            }
            return catId
        }

        /**
         * Returns the entry at indexInHiic in the row whose first entry is cityId, e.g.
         * INDEX_RESTAURANT (1) with city "23" gives "163"; index 0 yields the city id itself. An
         * unknown city throws CategoryNotFoundException, and an index outside 0..9 throws
         * IndexOutOfBoundsException.
         */
        fun getCategoryIdForIndexAndCity(indexInHiic: Int, cityId: String): String {
            for (catIdList in CAT_IDs_HIIC) {
                if (catIdList[0].equals(cityId)) {
                    return catIdList.get(indexInHiic)
                }
            }
            throw CategoryNotFoundException()
        }

        /**
         * True only for ids that start a row, such as "23"; ids found later in a row don't count.
         */
        fun isMainCity(cityId: String): Boolean {
            return CAT_IDs_HIIC.any { it[0] == cityId }
        }
    }


}
