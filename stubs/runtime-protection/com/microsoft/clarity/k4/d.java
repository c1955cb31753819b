// STAND-IN for an app-protection library the app starts under hidden names (com.microsoft.clarity.k4,
// served by no registry): its configuration, four values the app passes (hidden strings here).
package com.microsoft.clarity.k4;

public final class d {
    final String first;
    final String second;
    final String third;
    final String[] stores;

    public d(String first, String second, String third, String[] stores) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.stores = stores == null ? new String[0] : stores.clone();
    }
}
