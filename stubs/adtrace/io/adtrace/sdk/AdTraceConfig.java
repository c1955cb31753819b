// STAND-IN for the AdTrace SDK's configuration.
package io.adtrace.sdk;

import android.content.Context;

public final class AdTraceConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    private LogLevel logLevel = LogLevel.INFO;

    public AdTraceConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }
}
