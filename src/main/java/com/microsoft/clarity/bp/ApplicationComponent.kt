package com.microsoft.clarity.bp

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's component, as the classes that are not injected reach it: Hilt's singleton component.
 * An older class that injects itself (`Injector.getComponent(context).inject(this)`) adds its
 * `fun inject(target: X)` here.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationComponent {
    fun inject(target: com.ixlemex.ixlemex.geo.GeoService)
    fun inject(target: com.ixlemex.ixlemex.activity.BaseActivity)
    fun inject(target: com.ixlemex.ixlemex.fragment.CreditDialog)
    fun inject(target: com.ixlemex.ixlemex.fragment.DiscountDialog)
    fun inject(target: com.ixlemex.ixlemex.fragment.CouponListFragment)
    fun inject(target: com.ixlemex.ixlemex.fragment.CompanyFragment)
    fun inject(target: com.ixlemex.ixlemex.fragment.BusinessSubmissionFragment)
}
