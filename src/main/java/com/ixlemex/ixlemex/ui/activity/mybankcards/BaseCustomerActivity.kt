package com.ixlemex.ixlemex.ui.activity.mybankcards

import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base of the customer's screens: a BaseActivity with Hilt injection, so that its screens get
 * their Hilt view models.
 */
@AndroidEntryPoint(BaseActivity::class)
abstract class BaseCustomerActivity : Hilt_BaseCustomerActivity()
