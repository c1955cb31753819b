/*
 * Shows the phone-number change screen. onCreate logs, then sets activity_change_phone_number as
 * the content view. start launches the screen from any Context with an explicit Intent that
 * carries no extras or flags.
 */
package com.ixlemex.ixlemex.ui.activity.profile.phonenumber

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ChangePhoneNumberActivity : Hilt_ChangePhoneNumberActivity() {

    private val viewModel: ChangePhoneNumberViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone_number)
    }

    /**
     * Returns null, so the base class is given no screen name for this activity.
     */
    override fun getScreenName(): String? = null

    companion object {
        fun start(context: Context) {
            Logger.e()
            val starter = Intent(context, ChangePhoneNumberActivity::class.java)
            context.startActivity(starter)
        }
    }
}
