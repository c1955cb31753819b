// STAND-IN for Microsoft Clarity, a session-recording SDK (not served here): records nothing and
// only keeps the configuration it was started with.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private static ClarityConfig config;

    private Clarity() {
    }

    public static boolean initialize(Context context, ClarityConfig clarityConfig) {
        config = clarityConfig;
        return true;
    }
}
