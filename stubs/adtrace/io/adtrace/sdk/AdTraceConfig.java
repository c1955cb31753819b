// STAND-IN for the AdTrace SDK's configuration.
package io.adtrace.sdk;

import android.content.Context;

public final class AdTraceConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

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

    private long[] appSecret;

    /** The app secret, its id and its four parts: kept with the configuration. */
    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        appSecret = new long[] {secretId, info1, info2, info3, info4};
    }
}
