// STAND-IN for the WebEngage SDK's configuration.
package com.webengage.sdk.android;

/**
 * Holds the values set on its builder; any icon or accent colour never set stays 0.
 * WebEngage.receive reads only the small icon and the accent colour, and only when a configuration
 * has been handed over.
 */
public final class WebEngageConfig {
    public final String webEngageKey;
    public final boolean debugMode;
    public final int pushSmallIcon;
    public final int pushLargeIcon;
    public final int pushAccentColor;

    private WebEngageConfig(Builder builder) {
        webEngageKey = builder.webEngageKey;
        debugMode = builder.debugMode;
        pushSmallIcon = builder.pushSmallIcon;
        pushLargeIcon = builder.pushLargeIcon;
        pushAccentColor = builder.pushAccentColor;
    }

    public static final class Builder {
        private String webEngageKey;
        private boolean debugMode;
        private int pushSmallIcon;
        private int pushLargeIcon;
        private int pushAccentColor;

        public Builder setWebEngageKey(String key) {
            webEngageKey = key;
            return this;
        }

        public Builder setDebugMode(boolean debug) {
            debugMode = debug;
            return this;
        }

        public Builder setPushSmallIcon(int icon) {
            pushSmallIcon = icon;
            return this;
        }

        public Builder setPushLargeIcon(int icon) {
            pushLargeIcon = icon;
            return this;
        }

        public Builder setPushAccentColor(int color) {
            pushAccentColor = color;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
