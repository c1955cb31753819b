/*
 * Robolectric tests that drive MainActivity through the WebView it hosts, and read what it loaded,
 * evaluated or showed from ShadowWebView, dialogs and the main looper. Before each test, setUp
 * empties the shared load record and reports a validated internet network, so the activity starts
 * online unless a test turns the default network off. The helpers reach the WebView through the
 * activity's bridge and get its client and JS interface from the shadow. They also build fake
 * requests, errors, view intents and SMS broadcasts, which the tests pass straight to client
 * callbacks. Timed checks move the main looper's clock by set amounts instead of waiting.
 */
package com.ixlemex.app;

import static android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET;
import static android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;

/**
 * These shadows apply to every test here: RecordingWebView counts each loadUrl call, and
 * ShadowSmsRetriever lets the SMS listener start without Play services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MainActivityTest.ShadowSmsRetriever.class, MainActivityTest.RecordingWebView.class})
public class MainActivityTest {
    // The tests expect the activity to load this URL at launch, and they treat this host as one
    // whose links the activity accepts.
    private static final String SERVER = "https://deals.example";
    // The tests expect the activity to load this page after a main-frame error, once its page has
    // become visible; it is served from the app's assets.
    private static final String ERROR_PAGE = "https://localhost/error.html";

    private ConnectivityManager connectivity;
    // Built once in setUp and reused in the offline test to tell each network callback that the
    // network is usable again.
    private NetworkCapabilities validated;

    @Before
    public void setUp() {
        // loads is static, so it would carry URLs from earlier tests; clearing it keeps the counts
        // checked later per test.
        RecordingWebView.loads.clear();
        // A device has a WebView provider; Capacitor's Bridge checks its version.
        PackageInfo webViewPackage = new PackageInfo();
        webViewPackage.packageName = "com.google.android.webview";
        webViewPackage.versionName = "120.0.6099.230";
        ShadowWebView.setCurrentWebViewPackage(webViewPackage);
        connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // INTERNET plus VALIDATED on the active network lets the activity see itself as online at
        // launch.
        validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
    }

    @Test
    public void hostsTheWebAppAndBackWalksItsHistoryThenCloses() {
        // setup() runs create, start and resume, so the first load has already happened when the
        // shadow is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView web = shadowOf(web(activity));
        assertEquals(SERVER, web.getLastLoadedUrl());

        // While history can go back, a back press should step the WebView back and keep the
        // activity; once it can't, the same press finishes it.
        web.setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void brandedSplashOnFreshLaunchOnlyStaysAtLeast800msAndGoesBy5s() {
        // Times count from the launch; showing the window moves Robolectric's clock on by itself.
        long launch = SystemClock.uptimeMillis();
        // The controller is kept so that recreate() can later check a launch that is not fresh.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity ready = controller.get();
        // onPageCommitVisible at once marks the page ready. The splash is still shown at 750 ms
        // and gone by 1300 ms, so readiness alone doesn't remove it before its minimum stay.
        client(ready).onPageCommitVisible(web(ready), SERVER + "/");
        idleUntil(launch + 750);
        assertNotNull(splash(ready));
        idleUntil(launch + 1300);
        assertNull(splash(ready));

        // This activity never gets a visible page. The splash stays at 4950 ms and is gone by 5500
        // ms, which bounds how long it can last.
        launch = SystemClock.uptimeMillis();
        MainActivity neverReady = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(launch + 4950);
        assertNotNull(splash(neverReady));
        idleUntil(launch + 5500);
        assertNull(splash(neverReady));

        // A recreated activity is not a fresh launch, so no splash is expected.
        controller.recreate();
        assertNull(splash(controller.get()));
    }

    @Test
    public void offlineAtLaunchShowsASheetThatStaysUntilAValidatedNetworkLoadsThePage() {
        // With the default network inactive, the activity should start offline and show the
        // offline bottom sheet.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.offlineSheetRoot));
        // Neither a back press nor a tap outside may close the sheet; only the network coming back
        // should.
        sheet.onBackPressed();
        sheet.findViewById(com.google.android.material.R.id.touch_outside).performClick();
        assertTrue(sheet.isShowing());

        // A successful page load comes first; then the network turns active and every registered
        // callback hears validated capabilities.
        shadowOf(web(activity)).performSuccessfulPageLoadClientCallbacks();
        shadowOf(connectivity).setDefaultNetworkActive(true);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), validated);
        }
        // idle(0) runs the work the callbacks posted to the main thread before the sheet is
        // checked.
        idle(0);
        assertFalse(sheet.isShowing());
        // After the sheet closes, the activity is expected to have unregistered all its network
        // callbacks.
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void mainFrameErrorShowsTheSheetBeforeReadyAndTheErrorPageAfterWhoseRetryReloads() throws Exception {
        // No page has become visible yet, so an error should open the offline sheet instead of
        // loading the error page.
        MainActivity starting = Robolectric.buildActivity(MainActivity.class).setup().get();
        client(starting).onReceivedError(web(starting), request(SERVER + "/a"), error(WebViewClient.ERROR_HOST_LOOKUP));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(RecordingWebView.loads.contains(ERROR_PAGE));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = web(activity);
        // Once the page has become visible, an error loads the error page. The retry link is then
        // handled in the app (true) and reloads the failed URL, /b, not the server root.
        client(activity).onPageCommitVisible(web, SERVER);
        client(activity).onReceivedError(web, request(SERVER + "/b"), error(WebViewClient.ERROR_TIMEOUT));
        assertEquals(ERROR_PAGE, shadowOf(web).getLastLoadedUrl());
        assertTrue(client(activity).shouldOverrideUrlLoading(web, request("ixlemex-retry://reload")));
        assertEquals(SERVER + "/b", shadowOf(web).getLastLoadedUrl());

        // The error page comes from the app's assets (public/error.html) and links to the retry scheme.
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        activity.getBridge().getLocalServer().shouldInterceptRequest(request("https://localhost/error.html"))
                .getData().transferTo(page);
        assertTrue(page.toString("UTF-8").contains("href=\"ixlemex-retry:"));
    }

    @Test
    public void appLinksToAllowedHostsLoadInTheWebViewWithNativePathsRewritten() {
        Intent link = view("https://deals.example/deal/7?ref=sms");
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Checks that the manifest sends this link to MainActivity, before checking what the
        // activity does with it.
        assertEquals(MainActivity.class.getName(), packageManager.resolveActivity(link, 0).activityInfo.name);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
        ShadowWebView web = shadowOf(web(controller.get()));
        assertEquals("https://deals.example/deal/7?ref=sms", web.getLastLoadedUrl());

        // The part after native=true becomes the path and the other query parameters stay:
        // ?native=true/normal/path gives /normal/path, and ups?tokenCode=abc&native=true/testpath
        // gives /testpath?tokenCode=abc.
        controller.newIntent(view("https://short.example/?native=true/normal/path"));
        assertEquals("https://short.example/normal/path", web.getLastLoadedUrl());
        controller.newIntent(view("https://www.deals.example/ups?tokenCode=abc&native=true/testpath"));
        assertEquals("https://www.deals.example/testpath?tokenCode=abc", web.getLastLoadedUrl());
        // Two APK download URLs and a host outside the accepted ones are not loaded, so the last
        // loaded URL stays the one before.
        for (String other : new String[] {
            "https://deals.example/media/apk/latest", "http://stg-pwa.deals.example/app.apk", "https://other.example/deal/7"}) {
            controller.newIntent(view(other));
            assertEquals("https://www.deals.example/testpath?tokenCode=abc", web.getLastLoadedUrl());
        }
    }

    @Test
    public void aColdStartAppLinkLoadsOnce() {
        // A link given at cold start must be loaded exactly once, not both at launch and again as
        // a new intent.
        Robolectric.buildActivity(MainActivity.class, view("https://deals.example/deal/7")).setup();
        assertEquals(1, Collections.frequency(RecordingWebView.loads, "https://deals.example/deal/7"));
    }

    @Test
    public void turningTheDeviceKeepsTheActivityAndItsPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        web(activity).loadUrl(SERVER + "/deal/7");
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // assertSame shows the activity was kept through the orientation change rather than
        // recreated, so the page it had loaded stays.
        controller.configurationChange(landscape);
        assertSame(activity, controller.get());
        assertEquals(SERVER + "/deal/7", shadowOf(web(activity)).getLastLoadedUrl());
    }

    @Test
    public void tryAgainAfterABadUrlErrorReloadsThatUrlAndEachErrorLoadsTheErrorPageOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = web(activity);
        client(activity).onPageCommitVisible(web, SERVER);
        client(activity).onReceivedError(web, request(SERVER + "/a"), error(WebViewClient.ERROR_TIMEOUT));
        client(activity).onReceivedError(web, request(SERVER + "/b"), error(WebViewClient.ERROR_BAD_URL));
        // Each of the two errors loads the error page once; retry then reloads the latest failed
        // URL, /b.
        assertEquals(2, Collections.frequency(RecordingWebView.loads, ERROR_PAGE));
        client(activity).shouldOverrideUrlLoading(web, request("ixlemex-retry://reload"));
        assertEquals(SERVER + "/b", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void installedVersionReachesThePageOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = web(activity);
        // The bridge reports the installed version name, which is 1.0 here.
        assertEquals("1.0", bridge(activity).getAppVersion());
        // onPageStarted is expected to inject the version as a window variable before the page's
        // scripts use it.
        client(activity).onPageStarted(web, SERVER, null);
        assertEquals("window.__nativeAppVersion='1.0';", shadowOf(web).getLastEvaluatedJavascript());
        String userAgent = web.getSettings().getUserAgentString();
        assertTrue(userAgent.endsWith(" IxlemexApp/1.0"));
        // The suffix must appear exactly once, even if the user agent is set up more than once.
        assertEquals(userAgent.indexOf("IxlemexApp/"), userAgent.lastIndexOf("IxlemexApp/"));
    }

    @Test
    public void smsCodeReachesThePageAfterStartFromJsOrTheOtpRoute() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView web = shadowOf(web(activity));
        // Robolectric's sender is the app: it holds the permission that Play services holds.
        shadowOf(activity.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // Listening starts from the JS call; idle(0) lets the receiver registration finish before
        // the broadcast.
        bridge(activity).startSmsOtpListen();
        idle(0);
        // The message holds two numbers, and the test expects only 48213 to reach the page, as a
        // CustomEvent.
        activity.sendBroadcast(sms("Your code is 48213. Ref 1234"));
        idle(0);
        assertTrue(web.getLastEvaluatedJavascript()
                .contains("new CustomEvent('ixlemex-sms-otp',{detail:{code:'48213'}})"));

        String before = web.getLastEvaluatedJavascript();
        // Opening the OTP route also starts listening; a message with no code must evaluate no
        // script, so the last script stays the same object.
        client(activity).doUpdateVisitedHistory(web(activity), SERVER + "/login/otp", false);
        idle(0);
        activity.sendBroadcast(sms("Welcome back"));
        idle(0);
        assertSame(before, web.getLastEvaluatedJavascript());
    }

    @Test
    public void geolocationPromptAsksForThePermissionThenAllowsOrRefusesTheOrigin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        // First round: fine denied, coarse granted, so the origin is allowed. Second round: both
        // denied, so it is refused. Neither answer asks to keep the choice.
        int[][] results = {
            {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED},
            {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}};
        for (int[] result : results) {
            shadowOf(web(activity)).getWebChromeClient().onGeolocationPermissionsShowPrompt(SERVER, callback);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(
                    Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    Arrays.asList(request.requestedPermissions));
            // The recorded request code is passed back, so the activity can match this result to
            // its pending geolocation callback.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, result);
        }
        assertEquals(Arrays.asList(SERVER + " true false", SERVER + " false false"), answers);
    }

    private static WebView web(MainActivity activity) {
        return activity.getBridge().getWebView();
    }

    private static WebViewClient client(MainActivity activity) {
        return shadowOf(web(activity)).getWebViewClient();
    }

    private static MainActivity.NativeJsBridge bridge(MainActivity activity) {
        return (MainActivity.NativeJsBridge) shadowOf(web(activity)).getJavascriptInterface("IxlemexNative");
    }

    // The splash is recognized as an ImageView on top of the content frame; any other top child
    // means it is gone.
    private static View splash(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View top = content.getChildAt(content.getChildCount() - 1);
        return top instanceof ImageView ? top : null;
    }

    // Moves the main looper's clock on by millis and runs the tasks that fall due; idle(0) runs
    // only what is already due.
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void idleUntil(long uptimeMillis) {
        // The clock may already be past the target, since showing a window moves it on. The clamp
        // then idles 0 instead of a negative span; for example, target launch+750 with the clock
        // at launch+200 idles 550.
        idle(Math.max(0, uptimeMillis - SystemClock.uptimeMillis()));
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static Intent sms(String message) {
        // Looks like the retriever's successful broadcast, so the activity's receiver reads the
        // message extra.
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
    }

    /** A main-frame GET request, as the WebView hands it to its client. */
    private static WebResourceRequest request(String url) {
        // getUrl gives the parsed URL, the method is GET and the headers are empty. Of the boolean
        // methods, only isForMainFrame returns true, so the request counts as a main-frame load
        // that is neither a redirect nor a gesture; every other method returns null.
        return (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getUrl": return Uri.parse(url);
                        case "getMethod": return "GET";
                        case "getRequestHeaders": return new java.util.HashMap<String, String>();
                        default: return method.getReturnType() == boolean.class
                                ? "isForMainFrame".equals(method.getName()) : null;
                    }
                });
    }

    private static WebResourceError error(int code) {
        // The activity can read only this error code; the description is a fixed text.
        return new WebResourceError() {
            @Override
            public int getErrorCode() {
                return code;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR";
            }
        };
    }

    /** Records every URL the WebView is asked to load. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static because Robolectric creates the shadow per WebView, while tests count loads
         * across activities; setUp clears it.
         */
        static final List<String> loads = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loads.add(url);
            // Calling super keeps ShadowWebView's last-loaded URL up to date for the other checks.
            super.loadUrl(url);
        }
    }

    /** Play services is absent here: the SMS Retriever client accepts the request at once. */
    @Implements(SmsRetriever.class)
    public static class ShadowSmsRetriever {
        @Implementation
        protected static SmsRetrieverClient getClient(Activity activity) {
            // Each start call returns a task that is already complete, so the activity goes on as
            // if Play services had accepted.
            return new SmsRetrieverClient(activity) {
                @Override
                public Task<Void> startSmsRetriever() {
                    return Tasks.forResult(null);
                }

                @Override
                public Task<Void> startSmsUserConsent(String senderAddress) {
                    return Tasks.forResult(null);
                }
            };
        }
    }
}
