/*
 * Wraps the response's data array as a Datum list, and reading it throws if the key was absent or
 * null.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace.categories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.db.entity.marketplace.Datum

class SubCategoriesResponse {
    @SerializedName("data")
    @Expose
    lateinit var data: List<Datum>
}
