/*
 * Holds a user's sign-up and login flags, with @SerializedName keys for Gson and a hand-written
 * Parcel form whose write and read orders must match.
 */
package com.ixlemex.ixlemex.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserState(
    @SerializedName("new")
    val isNewUser: Boolean = false,
    @SerializedName("set_pass")
    val isSetPassBefore: Boolean = false,
    @SerializedName("mobile_signup_enable")
    val mobileSignupEnable: Boolean = false,
    @SerializedName("otp_login")
    val isEnableLoginWithOtp: Boolean? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (isNewUser) 1 else 0))
        writeInt((if (isSetPassBefore) 1 else 0))
        writeInt((if (mobileSignupEnable) 1 else 0))
        // The nullable flag takes one int when null (0) and two when set: the inner writeInt(1)
        // runs first, so false is written as 1, 0 and true as 1, 1.
        writeInt(
            this@UserState.isEnableLoginWithOtp?.let { it: Boolean ->
                writeInt(1)
                if (it) 1 else 0
            } ?: 0
        )

    }

    companion object CREATOR : Parcelable.Creator<UserState> {
        /**
         * The fourth int is a presence marker; only when it is non-zero is a fifth int read as the
         * flag.
         */
        override fun createFromParcel(parcel: Parcel): UserState {
            return UserState(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserState?> {
            return arrayOfNulls(size)
        }
    }

}
