// STAND-IN for the AdTrace SDK's event.
package io.adtrace.sdk;

public final class AdTraceEvent {
    public final String eventToken;

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
