// STAND-IN for play-services-location's LocationRequest: how often fixes are wanted (the interval asks
// LocationManager, the fastest interval limits what FusedLocationProviderClient hands on) and how accurate.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

    /**
     * The library's create starts at a one-hour interval and a ten-minute fastest interval; here
     * both start at one minute.
     */
    private long interval = 60_000L;
    private long fastestInterval = interval;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public void setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        public Builder(int priority, long interval) {
            request.priority = priority;
            request.interval = interval;
            request.fastestInterval = interval;
        }

        public LocationRequest build() {
            return request;
        }
    }
}
