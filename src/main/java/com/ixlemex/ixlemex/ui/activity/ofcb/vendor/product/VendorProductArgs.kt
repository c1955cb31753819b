/*
 * Carries a vendor and optional category and subcategory positions through an Android Parcel so
 * they can travel inside a Bundle. writeToParcel and createFromParcel must keep the same order:
 * the serialized vendor first, then for each index a presence flag (0 for null, 1 otherwise),
 * followed by the value only when it is present.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product

import android.os.Parcel
import android.os.Parcelable
import com.ixlemex.domain.entity.vendor.VendorEntity

data class VendorProductArgs(val vendor: VendorEntity, val categoryIndex: Int?, val subCategoryIndex: Int?) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(vendor)
        // Example: a categoryIndex of 3 writes 1 then 3, while null writes only 0, so the reader
        // must not read a value after a 0 flag.
        if (categoryIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryIndex)
        }
        if (subCategoryIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subCategoryIndex)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VendorProductArgs> {
        override fun createFromParcel(parcel: Parcel): VendorProductArgs {

            // Fields are read in write order; Kotlin evaluates named arguments in the order they
            // are written, so each flag is read right before its value.
            return VendorProductArgs(
                vendor = parcel.readSerializable() as VendorEntity,
                categoryIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                subCategoryIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<VendorProductArgs?> {
            return arrayOfNulls(size)
        }
    }
}
