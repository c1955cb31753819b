/*
 * Envelope whose data list holds the vendor entries; it stays null when the key is absent.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PopularVendors : Serializable {
    @SerializedName("data")
    var data: List<Datum>? = null
}
