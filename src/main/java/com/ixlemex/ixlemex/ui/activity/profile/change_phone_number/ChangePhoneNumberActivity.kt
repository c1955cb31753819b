/*
 * Hosts the phone-number change screen: onCreate logs, lets the base class set up, then inflates
 * activity_change_phone_number. The companion start builds an explicit Intent for this class, so
 * callers can open the screen without writing Intent code.
 */
package com.ixlemex.ixlemex.ui.activity.profile.change_phone_number

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.uv.Logger

class ChangePhoneNumberActivity : BaseChangePhoneNumberActivity()  {
    private val viewModel:ChangePhoneNumberViewModel by viewModels()


    /**
     * A fixed label supplied to the base class as this screen's name.
     */
    override val screenName: String
        get() = "change phone number"


    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_phone_number)

    }

    companion object {


        fun start(context: Context) {
            Logger.e()
            context.startActivity(
                Intent(context, ChangePhoneNumberActivity::class.java)
            )
        }
    }


}
