package com.ixlemex.ixlemex.data.model;

import android.content.Context;

import com.microsoft.clarity.jy.a_2;

/**
 * Every get() pulls a Context from the provider and returns a new GPSTracker; nothing is cached.
 */
public final class GPSTracker_Factory implements a_2<GPSTracker> {
    private final a_2<Context> contextProvider;

    public GPSTracker_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static GPSTracker_Factory create(a_2<Context> contextProvider) {
        return new GPSTracker_Factory(contextProvider);
    }

    public static GPSTracker newInstance(Context context) {
        return new GPSTracker(context);
    }

    @Override
    public GPSTracker get() {
        return newInstance(this.contextProvider.get());
    }
}
