// STAND-IN for UXCam's configuration.
package com.uxcam.datamodel;

/**
 * Holds the app key and the two switches set on its builder; any switch that is never set stays
 * false.
 */
public final class UXConfig {
    public final String appKey;
    public final boolean automaticScreenNameTagging;
    public final boolean improvedScreenCapture;

    private UXConfig(Builder builder) {
        appKey = builder.appKey;
        automaticScreenNameTagging = builder.automaticScreenNameTagging;
        improvedScreenCapture = builder.improvedScreenCapture;
    }

    public static final class Builder {
        private final String appKey;
        private boolean automaticScreenNameTagging;
        private boolean improvedScreenCapture;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public Builder enableAutomaticScreenNameTagging(boolean enable) {
            automaticScreenNameTagging = enable;
            return this;
        }

        public Builder enableImprovedScreenCapture(boolean enable) {
            improvedScreenCapture = enable;
            return this;
        }

        public UXConfig build() {
            return new UXConfig(this);
        }
    }
}
