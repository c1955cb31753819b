// STAND-IN for the app-protection library (see d.java): starting it runs the checks a stand-in can
// make on this device and reports each threat to the registered listener: a debugger attached to
// the app (a(), which ends the app), and an installer outside the configured stores (c(), tracked).
// The real library's other checks (its own signature and server checks) are not rebuilt here.
package com.microsoft.clarity.k4;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;

import java.util.Arrays;

public final class b {
    private b() {
    }

    public static void a(Application application, d config) {
        e.a_2 listener;
        synchronized (e.listeners) {
            listener = e.listeners.get(application);
        }
        if (listener == null) return;
        if (Debug.isDebuggerConnected()) listener.a();
        String installer = installer(application);
        if (!Arrays.asList(config.stores).contains(installer)) listener.c();
    }

    private static String installer(Application application) {
        try {
            PackageManager manager = application.getPackageManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return manager.getInstallSourceInfo(application.getPackageName()).getInstallingPackageName();
            }
            return manager.getInstallerPackageName(application.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }
}
