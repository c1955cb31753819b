// STAND-IN for a scheduling library the app starts under hidden names (com.microsoft.clarity.o10,
// served by no registry): where a scheduler keeps its state, one per application.
package com.microsoft.clarity.o10;

import android.content.Context;

public final class b {
    final Context context;

    private b(Context context) {
        this.context = context.getApplicationContext();
    }

    public static b d(Context context) {
        return new b(context);
    }
}
