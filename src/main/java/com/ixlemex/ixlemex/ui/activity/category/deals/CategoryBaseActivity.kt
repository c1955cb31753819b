package com.ixlemex.ixlemex.ui.activity.category.deals

import androidx.appcompat.widget.Toolbar
import com.balysv.materialmenu.MaterialMenuDrawable
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.microsoft.clarity.dp.EventTracker

/**
 * A category screen under a toolbar: its screen view is tracked under its page name, the
 * toolbar's navigation icon changes with what the screen shows, and messages go to the user.
 */
abstract class CategoryBaseActivity : BaseActivity() {
    abstract fun getPageName(): String?

    override fun getScreenName(): String? = getPageName()

    fun setupToolbar(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        setToolbarTitle(title)
    }

    fun setNavigationIcon(state: MaterialMenuDrawable.IconState) = setMaterialIcon(state)

    fun getEventTracker(): EventTracker = eventTrackerPrivate

    open fun showMessage(message: Any, throwable: Throwable?) = L0(message, throwable)
}
