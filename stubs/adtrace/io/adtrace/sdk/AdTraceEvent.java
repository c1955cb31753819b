// STAND-IN for the AdTrace SDK's event: its token and the value set on it.
package io.adtrace.sdk;

public final class AdTraceEvent {
    public final String eventToken;
    private String eventValue;

    public AdTraceEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setEventValue(String eventValue) {
        this.eventValue = eventValue;
    }
}
