// Stand-in for the Android support library's android.support.v4.view.ViewCompat (the pre-AndroidX
// support-compat, which no registry this project can reach serves), for the Iconify widgets built
// against it: the two members they call, handed on to AndroidX's ViewCompat, its successor.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return androidx.core.view.ViewCompat.isAttachedToWindow(view);
    }

    public static void postOnAnimation(View view, Runnable action) {
        androidx.core.view.ViewCompat.postOnAnimation(view, action);
    }
}
