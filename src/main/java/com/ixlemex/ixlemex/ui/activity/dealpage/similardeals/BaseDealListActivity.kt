package com.ixlemex.ixlemex.ui.activity.dealpage.similardeals

import androidx.appcompat.widget.Toolbar
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity

/**
 * A screen that lists deals under a toolbar: its screen view is tracked under its page name, and
 * the toolbar's back arrow closes it.
 */
abstract class BaseDealListActivity : BaseActivity() {
    abstract fun getPageName(): String

    override fun getScreenName(): String? = getPageName()

    fun setupToolbar(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        setToolbarTitle(title)
    }
}
