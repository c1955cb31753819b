// STAND-IN for a monitoring library the app starts under hidden names (com.microsoft.clarity.q10,
// served by no registry): its sources of readings. It reports nothing anywhere.
package com.microsoft.clarity.q10;

import android.content.Context;

public final class d {
    private d() {
    }

    /** Readings of an application. */
    public static final class a_2 {
        final Context context;

        private a_2(Context context) {
            this.context = context.getApplicationContext();
        }

        public static a_2 a_3(Context context) {
            return new a_2(context);
        }
    }
}
