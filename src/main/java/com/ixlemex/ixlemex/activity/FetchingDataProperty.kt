/*
 * Observable Boolean delegate for the intro screen: on every assignment of false, even a repeated
 * one, it passes the activity's cities, possibly null, to onCitiesLoaded on the object w()
 * returns.
 */
package com.ixlemex.ixlemex.activity

import com.ixlemex.ixlemex.ui.activity.intro.IntroActivity
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FetchingDataProperty(initialValue: Boolean, val activity: IntroActivity): ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (!newValue) {
            activity.pagerAdapter?.w()?.onCitiesLoaded(activity.cities)
        }
    }
}
