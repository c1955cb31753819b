// STAND-IN for the app-protection library (see d.java): the listener that hears of each threat
// found, and its registration for an application.
package com.microsoft.clarity.k4;

import android.app.Application;

import java.util.Map;
import java.util.WeakHashMap;

public final class e {
    /** The app's threat callbacks. */
    public interface a_2 {
        void a();

        void b();

        void c();

        void d();

        void e();

        void f();

        void g();
    }

    static final Map<Application, a_2> listeners = new WeakHashMap<>();
    private final Application application;

    public e(Application application) {
        this.application = application;
    }

    /** Registers the listener that b.a(...) reports to. */
    public void a(a_2 listener) {
        synchronized (listeners) {
            listeners.put(application, listener);
        }
    }
}
