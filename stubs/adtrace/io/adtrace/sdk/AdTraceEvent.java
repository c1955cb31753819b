// STAND-IN for the AdTrace SDK's event: its token and the values set on it (value, revenue, order id).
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

    private double revenue;
    private String currency;
    private String orderId;

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
