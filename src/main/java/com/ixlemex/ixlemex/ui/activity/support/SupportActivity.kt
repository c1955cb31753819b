package com.ixlemex.ixlemex.ui.activity.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixlemex.ixlemex.R

/**
 * The support page opened from the profile tab; it shows the support layout.
 */
class SupportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SupportActivity::class.java))
        }
    }
}
