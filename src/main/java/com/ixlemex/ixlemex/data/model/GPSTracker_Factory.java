/*
 * Builds GPSTracker objects from a held Context provider.
 */
package com.ixlemex.ixlemex.data.model;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GPSTracker_Factory implements Factory<GPSTracker> {
    private final Provider<Context> contextProvider;

    public GPSTracker_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GPSTracker_Factory create(Provider<Context> contextProvider) {
        return new GPSTracker_Factory(contextProvider);
    }

    /**
     * Static entry that takes the Context directly and skips any provider; get passes the
     * provider's value through it.
     */
    public static GPSTracker newInstance(Context context) {
        return new GPSTracker(context);
    }

    @Override
    public GPSTracker get() {
        return newInstance(this.contextProvider.get());
    }
}
