package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard

import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base of the add-bank-card screens: a BaseActivity with Hilt injection, so that its screens
 * get their Hilt view models.
 */
@AndroidEntryPoint(BaseActivity::class)
abstract class BaseBankCardActivity : Hilt_BaseBankCardActivity()
