package com.example.diceroller.search

import com.ixlemex.ixlemex.core.base.BaseActivity

/**
 * The base of the search screens: each names itself (getScreenTitle, also its tracked screen
 * name).
 */
abstract class BaseSearchActivity : BaseActivity() {
    protected abstract fun getScreenTitle(): String

    override fun getScreenName(): String? = getScreenTitle()
}
