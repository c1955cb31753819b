/*
 * Holds one payment option (rule id, bank details, top cashback percent and type), with fields
 * bound to snake_case JSON keys. It can travel between Android components as a Parcel or as Java
 * Serializable. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.ixlemex.ixlemex.data.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentTypesItem(
    @field:SerializedName("rule_id") val ruleId: Int = 0,
    @field:SerializedName("bank_title") val bankTitle: String = "",
    @field:SerializedName("max_cashback_percent") val maxCashbackPercent: Float = 0f,
    @field:SerializedName("bank_name") val bankName: String = "",
    @field:SerializedName("bank_logo") val bankLogo: String = "",
    @field:SerializedName("type") val type: String = "",
) : Parcelable, java.io.Serializable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The !! makes a null string in
     * the parcel throw instead of falling back to the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ruleId)
        out.writeString(bankTitle)
        out.writeFloat(maxCashbackPercent)
        out.writeString(bankName)
        out.writeString(bankLogo)
        out.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaymentTypesItem> {
        override fun createFromParcel(parcel: Parcel): PaymentTypesItem {
            return PaymentTypesItem(parcel)
        }

        override fun newArray(size: Int): Array<PaymentTypesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTypesItem> = Creator()
    }
}
