/*
 * Wraps one vendor entry with its id, type, vendor attributes and relationships. Each stays null
 * until Gson fills it from a key present in the JSON.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Datum : Serializable {


    @SerializedName("attributes")
    var attributes: AttributesVendors? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("relationships")
    var relationships: Relationships? = null

    @SerializedName("type")
    var type: String? = null

}
