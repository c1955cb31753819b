/*
 * Passes a gallery item list and an optional selected item through a Parcel, storing each entity
 * with Java serialization. writeToParcel and createFromParcel must keep the same order: the
 * selected item, then the count, then the items.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.gallery.args

import android.os.Parcel
import android.os.Parcelable
import com.ixlemex.domain.entity.general.GalleryEntity

data class NewGalleryInputArgument(val selectedItem:GalleryEntity?,val items:List<GalleryEntity>):Parcelable{
    override fun describeContents(): Int =0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeSerializable(selectedItem)
            // The count tells the reader how many items follow; an empty list writes 0 and reads
            // back as an empty list.
            writeInt(items.size)
            items.forEach {
                writeSerializable(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NewGalleryInputArgument> {
        override fun createFromParcel(parcel: Parcel): NewGalleryInputArgument {
            val selectedItem =parcel.readSerializable() as GalleryEntity?
            val size=parcel.readInt()
            val items= mutableListOf<GalleryEntity>()
            for(i in 0 until size){
                items.add(  parcel.readSerializable() as GalleryEntity)
            }
            return NewGalleryInputArgument(selectedItem,items)
        }

        override fun newArray(size: Int): Array<NewGalleryInputArgument?> {
            return arrayOfNulls(size)
        }
    }


}
