// Stand-in for budiyev's code-scanner (not served by Maven Central): told when the camera fails.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Exception error);
}
