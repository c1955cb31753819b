// STAND-IN for Crashlytics' core settings: whether crash reporting is off.
package com.crashlytics.android.core;

/**
 * Keeps only the flag, unlike Crashlytics, which reports crashes.
 */
public final class CrashlyticsCore {
    public final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public static final class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
