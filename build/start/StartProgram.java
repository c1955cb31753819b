import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the module's program in Robolectric as its host would: the Application named by the manifest
 * (Robolectric creates it), the manifest's content providers (created at process start, as Android does;
 * Robolectric does not), the MAIN/LAUNCHER activity from the manifest resumed, the main looper run for
 * -Dstart.millis (default 2000) while background work answers; each screen the start chain then opens
 * (a splash handing on) is started the same way. Prints each visible view of the screen it ends on and
 * of the windows over it (class, id, text) and writes that screen to <build dir>/screen.png. Named so that
 * surefire runs it only when asked:
 *   mvn -q -pl shell -am test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        String packageName = application.getPackageName();
        System.out.println("application: " + application.getClass().getName() + " (" + packageName + ")");
        // A device has a WebView provider, whose version WebView hosts such as Capacitor check.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webView);

        PackageInfo info = application.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
                System.out.println("provider: " + provider.name);
            }
        }

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        List<ResolveInfo> launchers = application.getPackageManager().queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            System.out.println("No launcher: " + packageName + "'s manifest has no activity with MAIN/LAUNCHER.");
            return;
        }
        String activityName = launchers.get(0).activityInfo.name;
        launch.setClassName(packageName, activityName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("launcher: " + activityName);
        long millis = Long.getLong("start.millis", 2000);
        Activity activity = null;
        // The start chain: each screen runs until it starts the next of this program (at most ten hops).
        for (int hop = 0; launch != null && hop < 10; hop++) {
            if (hop > 0) {
                System.out.println("then: " + launch.getComponent().getClassName());
            }
            activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            launch = run(application, activity, millis);
        }
        System.out.println("screen after " + millis + " ms:");

        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // Windows bottom to top: the activity's first, then those over it (dialogs), as the screen stacks them.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        windows.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        for (View root : windows) {
            boolean activityWindow = ((WindowManager.LayoutParams) root.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            // The screens before it in the chain stay attached under it: only its own window and those over it show.
            if (root.getVisibility() != View.VISIBLE || !root.isAttachedToWindow() || (activityWindow && root != decor)) {
                continue;
            }
            System.out.println(root == decor ? "activity window:" : "window over it (type "
                    + ((WindowManager.LayoutParams) root.getLayoutParams()).type + "):");
            print(root, 1);
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        // Next to the linked resources (build/aapt.sh's test_config.properties names them): <build dir>.
        Properties config = new Properties();
        try (InputStream in = StartProgram.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        File png = new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath() + " (" + screen.getWidth() + "x" + screen.getHeight() + ")");
    }

    /**
     * Runs the main looper for [millis] of the clock, in steps that give background work time to
     * answer; returns the first activity of this program that [activity] or the application starts
     * meanwhile, or null.
     */
    private static Intent run(Application application, Activity activity, long millis) throws InterruptedException {
        for (long elapsed = 0; elapsed < millis; elapsed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started;
            while ((started = shadowOf(activity).getNextStartedActivity()) != null
                    || (started = shadowOf(application).getNextStartedActivity()) != null) {
                if (started.getComponent() != null
                        && started.getComponent().getPackageName().equals(application.getPackageName())) {
                    return started;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException unnamed) {
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            line.append(" url=").append(((WebView) view).getUrl());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
