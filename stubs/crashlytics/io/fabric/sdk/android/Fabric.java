// STAND-IN for Fabric, which starts Crashlytics' kits for an app: keeps the kits it was given and
// starts no service.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class Fabric {
    private static Fabric singleton;

    public final Context context;
    public final List<Object> kits;

    private Fabric(Context context, Object[] kits) {
        this.context = context;
        this.kits = Arrays.asList(kits);
    }

    public static synchronized Fabric with(Context context, Object... kits) {
        if (singleton == null) singleton = new Fabric(context.getApplicationContext(), kits);
        return singleton;
    }
}
