/*
 * Passes a category's slug, name, canonical value and optional related child categories between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order: three strings, then a 0/1 flag for whether the list is null, then
 * its size and each element written as a Serializable.
 */
package com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args

import android.os.Parcel
import android.os.Parcelable
import com.ixlemex.domain.entity.category.ChildrenEntity
import java.util.ArrayList

data class VendorOfCategoryArgs(
    val categorySlug: String,
    val categoryName: String,
    val categoryCanonical: String,
    val relatedCategories: List<ChildrenEntity>? = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categorySlug)
        parcel.writeString(categoryName)
        parcel.writeString(categoryCanonical)
        // The flag lets a null list come back as null, kept apart from an empty list, which writes
        // 1 and then size 0.
        if (relatedCategories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relatedCategories.size)
            relatedCategories.forEach {
                // writeSerializable needs ChildrenEntity to be Serializable, and createFromParcel
                // casts each element read back to that type.
                parcel.writeSerializable(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VendorOfCategoryArgs> {
        override fun createFromParcel(parcel: Parcel): VendorOfCategoryArgs {
            // The !! holds because writeToParcel writes these three from non-null String
            // properties.
            val _slug = parcel.readString()!!
            val _title = parcel.readString()!!
            val _canonical = parcel.readString()!!
            // Example: a two-entry list reads flag 1, size 2, then two entries. Flag 0 gives null,
            // not the constructor default emptyList().
            val _relatedCategories: ArrayList<ChildrenEntity>? = if (parcel.readInt() == 0) {
                null
            } else {
                val relatedSize = parcel.readInt()
                val rlist = ArrayList<ChildrenEntity>(relatedSize)
                for (i in 0 until relatedSize) {
                    rlist.add(parcel.readSerializable() as ChildrenEntity)
                }
                rlist
            }

            return VendorOfCategoryArgs(_slug, _title, _canonical, _relatedCategories)
        }

        override fun newArray(size: Int): Array<VendorOfCategoryArgs?> {
            return arrayOfNulls(size)
        }
    }
}
