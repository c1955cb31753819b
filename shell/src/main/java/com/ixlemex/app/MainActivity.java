/*
 * Wraps a Capacitor bridge around the hosted web app and adds native behaviour around page
 * loading. A branded image overlay covers the WebView until the first hosted page becomes visible,
 * or for at most five seconds. When there is no validated internet at launch, or a main-frame
 * transport error happens before that point, an undismissable offline bottom sheet covers the
 * screen. A network callback on the sheet reloads the page once connectivity returns. The
 * WebViewClient callbacks drive this through the shared flags appReady, transportErrorPending,
 * launchSheetShowing and the splash fields. The activity also routes App Links into the WebView,
 * exposes the app version to page scripts, starts SMS OTP listening on the OTP route and relays
 * geolocation permission and settings requests.
 */
package com.ixlemex.app;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeActivity;
import com.getcapacitor.BridgeWebChromeClient;
import com.getcapacitor.BridgeWebViewClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.SettingsClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

/**
 * Thin Android shell around the hosted web app.
 */
public class MainActivity extends BridgeActivity {

    private static final String TAG = "IxlemexShell";

    /**
     * The overlay stays at least 800 ms once shown, is force-hidden after 5000 ms unless the
     * offline sheet is up, and fades out over 300 ms.
     */
    private static final long SPLASH_MIN_MS = 800L;
    private static final long SPLASH_MAX_MS = 5000L;
    private static final long SPLASH_FADE_MS = 300L;
    /**
     * Any navigation using this scheme is caught in shouldOverrideUrlLoading and turned into a
     * reload, not a real navigation.
     */
    private static final String RETRY_SCHEME = "ixlemex-retry";
    /**
     * Served from the bridge's own scheme and host, and recognised anywhere by the "/error.html"
     * suffix.
     */
    private static final String ERROR_PAGE = "error.html";

    /**
     * Appended to the User-Agent as "IxlemexApp/<versionName>" so the server can detect the app.
     */
    private static final String UA_APP_TOKEN = "IxlemexApp";
    private static final String NATIVE_JS_INTERFACE = "IxlemexNative";
    /**
     * An App Link whose native value starts with "true/" has the rest of that value used as the
     * WebView path.
     */
    private static final String NATIVE_QUERY_PARAM = "native";
    private static final String NATIVE_QUERY_VALUE = "true";

    /** Hosts whose links open in the WebView. */
    private static final String[] APP_LINK_HOSTS = {
        "deals.example",
        "www.deals.example",
        "stg-pwa.deals.example",
        "short.example"
    };

    private boolean pageCommitted;
    /**
     * Becomes true only in enterApp and is never reset, so after the first successful page the
     * splash and offline sheet no longer come back on errors.
     */
    private boolean appReady;

    /** Re-attempt this URL on retry (last failed main-frame navigation). */
    private String lastFailedUrl;

    /**
     * Non-null only while an overlay is attached and not yet fading out. splashShownAt is its
     * uptime timestamp for the minimum-display check.
     */
    private View splashView;
    private long splashShownAt;
    private BottomSheetDialog launchSheet;
    /**
     * True from the moment a sheet starts showing until it is dismissed. While it is true,
     * hideBrandedSplash does nothing, even when forced.
     */
    private boolean launchSheetShowing;
    /**
     * Set by dismissLaunchSheet so the sheet's dismiss listener knows not to show the sheet again.
     */
    private boolean launchSheetDismissHandled;
    /**
     * Set by a main-frame transport error and cleared only by retryLoad. While it is set,
     * page-ready callbacks before appReady are ignored.
     */
    private boolean transportErrorPending;
    /**
     * Registered only while the offline sheet is showing.
     */
    private ConnectivityManager.NetworkCallback offlineNetworkCallback;

    /**
     * The launchers are created as field initializers because registerForActivityResult must run
     * before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<String[]> locationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onLocationPermissionResult);

    /**
     * Both settings launchers ignore the result code and re-read the real location state through
     * notifyLocationEnabledResult.
     */
    private final ActivityResultLauncher<IntentSenderRequest> locationSettingsLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(), result -> notifyLocationEnabledResult());

    private final ActivityResultLauncher<Intent> locationSettingsFallbackLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(), result -> notifyLocationEnabledResult());

    /**
     * Both helpers are created in onCreate. The null checks elsewhere cover calls that arrive
     * earlier.
     */
    private WebViewGeolocation webViewGeolocation;
    private SmsOtpAutofill smsOtpAutofill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate. Its exit listener removes the
        // system splash at once so the branded overlay takes over.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        splashScreen.setOnExitAnimationListener(SplashScreenViewProvider::remove);
        super.onCreate(savedInstanceState);

        webViewGeolocation = new WebViewGeolocation(this);
        smsOtpAutofill = new SmsOtpAutofill(this);
        // The returned list is not kept here; this call only logs each hash under the IxlemexSms
        // tag.
        AppSignatureHelper.getAppSignatures(this);
        // The bridge and its WebView exist only after super.onCreate has run.
        Bridge bridge = getBridge();
        WebView webView = bridge.getWebView();

        webView.getSettings().setGeolocationEnabled(true);
        // Geolocation prompts go through ShellWebChromeClient to WebViewGeolocation instead of the
        // default bridge handling.
        webView.setWebChromeClient(new ShellWebChromeClient(bridge));

        exposeInstalledAppVersion(webView);
        applySystemBarInsets(webView);
        // onNewIntent opens deep links only once this client is installed.
        bridge.setWebViewClient(new ShellWebViewClient(bridge));
        addWebViewHistoryBackHandler(webView);

        // Only a fresh launch gets the splash and the launch offline check. A recreation from
        // saved state does not.
        if (savedInstanceState == null) {
            showBrandedSplash();
            // The overlay stays under the sheet because launchSheetShowing blocks every hide
            // attempt.
            if (!isNetworkConnected()) {
                showLaunchSheet(webView);
            }
        }

        // The launch link is opened here, after the shell client is in place.
        openDeepLink(getIntent());
    }

    /**
     * Exposes the installed app version to the hosted page:
     *
     * <ul>
     *   <li>{@link android.webkit.WebView#addJavascriptInterface} → {@code window.IxlemexNative.getAppVersion()}
     *   <li>{@code window.__nativeAppVersion} (injected on page load)
     *   <li>WebView User-Agent: {@code ... IxlemexApp/<versionName>}
     * </ul>
     */
    private void exposeInstalledAppVersion(WebView webView) {
        // A null version becomes an empty string for the JS interface. The User-Agent is changed
        // only for a non-empty version.
        String versionName = installedVersionName();
        webView.addJavascriptInterface(
                new NativeJsBridge(versionName != null ? versionName : "", this), NATIVE_JS_INTERFACE);

        if (versionName != null && !versionName.isEmpty()) {
            String baseUa = webView.getSettings().getUserAgentString();
            // The check stops the token being added twice if the string already has it.
            if (baseUa != null && !baseUa.contains(" " + UA_APP_TOKEN + "/")) {
                webView.getSettings()
                        .setUserAgentString(baseUa + " " + UA_APP_TOKEN + "/" + versionName);
            }
        }
    }

    /**
     * Returns null when the package lookup fails. versionName itself may also be null.
     */
    private String installedVersionName() {
        try {
            android.content.pm.PackageInfo info =
                    getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private void injectNativeAppVersionJs(WebView webView) {
        String versionName = installedVersionName();
        if (versionName == null || versionName.isEmpty()) {
            return;
        }
        // Backslashes are escaped before quotes so the added escape backslashes are not doubled.
        // For example, a'b becomes window.__nativeAppVersion='a\'b'; which is a valid
        // single-quoted JS literal.
        String escaped = versionName.replace("\\", "\\\\").replace("'", "\\'");
        String js = "window.__nativeAppVersion='" + escaped + "';";
        webView.evaluateJavascript(js, null);
    }

    /**
     * Asks for both permissions in one dialog. The combined answer arrives in
     * onLocationPermissionResult.
     */
    void requestLocationPermission() {
        locationPermissionLauncher.launch(new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        });
    }

    /**
     * If location is already on, the result is reported at once without asking Play services.
     */
    void ensureLocationEnabled() {
        if (isLocationEnabled()) {
            notifyLocationEnabledResult();
            return;
        }
        // The request exists only so checkLocationSettings can tell whether the current settings
        // satisfy balanced-power location.
        LocationRequest request =
                new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10000L).build();
        LocationSettingsRequest settingsRequest =
                new LocationSettingsRequest.Builder().addLocationRequest(request).setAlwaysShow(true).build();
        SettingsClient settingsClient = LocationServices.getSettingsClient(this);
        settingsClient
                .checkLocationSettings(settingsRequest)
                .addOnSuccessListener(response -> notifyLocationEnabledResult())
                .addOnFailureListener(exception -> {
                    // A resolvable failure shows the system enable-location dialog. Any other
                    // failure, or an error launching that dialog, opens the Location settings
                    // screen instead.
                    if (exception instanceof ResolvableApiException) {
                        try {
                            IntentSender sender =
                                    ((ResolvableApiException) exception).getResolution().getIntentSender();
                            locationSettingsLauncher.launch(new IntentSenderRequest.Builder(sender).build());
                            return;
                        } catch (Exception ignored) {
                            // fall through
                        }
                    }
                    locationSettingsFallbackLauncher.launch(
                            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                });
    }

    private void onLocationPermissionResult(java.util.Map<String, Boolean> result) {
        // Either fine or coarse access counts as granted, so a coarse-only grant is reported as
        // success.
        boolean granted =
                Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_FINE_LOCATION))
                        || Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_COARSE_LOCATION));
        if (webViewGeolocation != null) {
            webViewGeolocation.onPermissionResult(granted);
        }
    }

    private void notifyLocationEnabledResult() {
        if (webViewGeolocation != null) {
            webViewGeolocation.onLocationEnabledResult(isLocationEnabled());
        }
    }

    /**
     * A missing LocationManager counts as off. Before API 28, location counts as on if either the
     * GPS or the network provider is enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager manager = ContextCompat.getSystemService(this, LocationManager.class);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return manager.isLocationEnabled();
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Does nothing until onCreate has built the autofill helper.
     */
    void startSmsOtpListen() {
        if (smsOtpAutofill != null) {
            smsOtpAutofill.start();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent instead of the launch one.
        setIntent(intent);
        // Capacitor's load() calls this inside super.onCreate, before the shell's client is
        // installed; onCreate opens that launch link itself afterwards.
        if (getBridge().getWebViewClient() instanceof ShellWebViewClient) {
            openDeepLink(intent);
        }
    }

    /**
     * Opens App Links in the embedded WebView so the hosted page handles the route.
     */
    private void openDeepLink(Intent intent) {
        // Intents without data, or whose data is not an App Link, are ignored here.
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (!isAppLink(data)) {
            return;
        }
        getBridge().getWebView().loadUrl(uriForWebView(data).toString());
    }

    /**
     * Rewrites routing when {@code native=true} is prefixed onto the path value.
     *
     * <ul>
     *   <li>{@code /?native=true/normal/path} → {@code /normal/path}
     *   <li>{@code /ups?tokenCode=...&native=true/testpath} → {@code /testpath?tokenCode=...}
     * </ul>
     */
    private Uri uriForWebView(Uri uri) {
        // getQueryParameter returns the first decoded value of native, or null when it is absent.
        String nativeValue = uri.getQueryParameter(NATIVE_QUERY_PARAM);
        // The query is cleared and rebuilt so the native parameter is dropped while every other
        // parameter is kept in order.
        Uri.Builder builder = uri.buildUpon().clearQuery();

        // The match is case-sensitive: "native=TRUE/x" keeps the original path, though native is
        // still removed. Plain "native=true" also only removes the parameter.
        if (nativeValue != null && nativeValue.startsWith(NATIVE_QUERY_VALUE + "/")) {
            // Only the "true" part is cut off, so the leading slash stays: "true/normal/path"
            // gives the path "/normal/path".
            String pathAppendix = nativeValue.substring(NATIVE_QUERY_VALUE.length());
            builder.path(pathAppendix);
        }

        for (String param : uri.getQueryParameterNames()) {
            if (NATIVE_QUERY_PARAM.equals(param)) {
                continue;
            }
            // Every value of a repeated parameter is appended again, so "a=1&a=2" survives.
            for (String value : uri.getQueryParameters(param)) {
                builder.appendQueryParameter(param, value);
            }
        }
        return builder.build();
    }

    /**
     * HTTP(S) links to one of {@link #APP_LINK_HOSTS}, except APK downloads.
     */
    private boolean isAppLink(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        // The scheme is compared case-insensitively, and only http and https qualify.
        String normalizedScheme = scheme.toLowerCase(Locale.ROOT);
        if (!normalizedScheme.equals("https") && !normalizedScheme.equals("http")) {
            return false;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        String normalizedHost = host.toLowerCase(Locale.ROOT);
        // Hosts must match exactly after lower-casing, so an unlisted subdomain such as
        // m.deals.example is rejected.
        for (String allowed : APP_LINK_HOSTS) {
            if (normalizedHost.equals(allowed)) {
                String path = uri.getPath();
                // APK paths are rejected: "/media/apk/x" and "/files/app.apk" both return false. A
                // link with no path is accepted.
                return path == null || (!path.startsWith("/media/apk") && !path.endsWith(".apk"));
            }
        }
        return false;
    }

    private void showBrandedSplash() {
        // The image sits on top of the activity content. Being clickable, it absorbs touches so
        // they do not reach the WebView underneath.
        ViewGroup content = findViewById(android.R.id.content);
        ImageView splash = new ImageView(this);
        splash.setImageResource(R.drawable.splash_screen);
        splash.setScaleType(ImageView.ScaleType.FIT_CENTER);
        splash.setBackgroundColor(ContextCompat.getColor(this, R.color.splashBackground));
        splash.setClickable(true);
        content.addView(
                splash,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splashView = splash;
        // Uptime is used for the minimum-display check, so wall-clock changes do not affect it.
        splashShownAt = SystemClock.uptimeMillis();

        // Forced hide after the maximum time, even if no page is ready. An open offline sheet
        // still blocks it.
        splash.postDelayed(() -> hideBrandedSplash(true), SPLASH_MAX_MS);
    }

    private void hideBrandedSplash() {
        hideBrandedSplash(false);
    }

    private void hideBrandedSplash(boolean force) {
        // Hiding is skipped while the sheet is up, before the app is ready unless forced, and when
        // there is no overlay.
        if (launchSheetShowing || (!force && !appReady) || splashView == null) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - splashShownAt;
        // Hiding waits out the minimum display time. For example, a page ready at 300 ms retries
        // the hide after another 500 ms.
        if (elapsed < SPLASH_MIN_MS) {
            splashView.postDelayed(() -> hideBrandedSplash(force), SPLASH_MIN_MS - elapsed);
            return;
        }
        View splash = splashView;
        // The field is cleared before the fade so repeated calls do not animate twice and
        // ensureSplashVisible builds a fresh overlay.
        splashView = null;
        splash.animate()
                .alpha(0f)
                .setDuration(SPLASH_FADE_MS)
                .withEndAction(() -> {
                    // The view is detached only after the fade ends.
                    ViewGroup parent = (ViewGroup) splash.getParent();
                    if (parent != null) {
                        parent.removeView(splash);
                    }
                })
                .start();
    }

    /**
     * An existing overlay is reused. Otherwise a new one is shown with its own minimum and maximum
     * timers.
     */
    private void ensureSplashVisible() {
        if (splashView != null) {
            return;
        }
        showBrandedSplash();
    }

    private void enterApp() {
        // The sheet is dismissed first so launchSheetShowing is false; otherwise hideBrandedSplash
        // would return early.
        dismissLaunchSheet();
        appReady = true;
        hideBrandedSplash();
    }

    private void onHostedPageReady(String url, boolean finishedLoading) {
        // Blank pages and the shell's error page never count as the hosted app being ready.
        if (url == null || url.isEmpty() || "about:blank".equals(url) || isErrorPage(url)) {
            return;
        }
        // Once the app is ready, any later page only makes sure the overlay is gone.
        if (appReady) {
            hideBrandedSplash();
            return;
        }
        // A pending transport error means this callback belongs to a failed load, so the app is
        // not entered.
        if (transportErrorPending) {
            Log.w(TAG, "page ready ignored (transport/ssl error pending): " + url);
            return;
        }
        // Offline without a committed page: show the offline sheet instead of entering the app.
        if (!finishedLoading && !isNetworkConnected()) {
            ensureSplashVisible();
            showLaunchSheet(getBridge().getWebView());
            return;
        }
        Log.i(TAG, "hosted page ready: " + url);
        pageCommitted = true;
        enterApp();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager =
                ContextCompat.getSystemService(this, ConnectivityManager.class);
        // A missing ConnectivityManager is treated as online. Having no active network is treated
        // as offline.
        if (manager == null) {
            return true;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        return hasUsableInternet(manager.getNetworkCapabilities(network));
    }

    private boolean hasUsableInternet(NetworkCapabilities capabilities) {
        // A network must be both internet-capable and validated, so an unvalidated connection or
        // captive portal counts as offline.
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    private void showLaunchSheet(WebView webView) {
        // Only one sheet exists at a time. A second call while it is up does nothing.
        if (launchSheet != null) {
            return;
        }
        // Set before the dialog shows so every splash hide in the meantime is blocked.
        launchSheetShowing = true;
        BottomSheetDialog sheet =
                new BottomSheetDialog(this, R.style.Theme_Ixlemex_OfflineBottomSheet);
        sheet.setContentView(R.layout.bottom_sheet_offline);
        // With no cancel by back or outside touch, the sheet goes away only through
        // dismissLaunchSheet.
        sheet.setCancelable(false);
        sheet.setCanceledOnTouchOutside(false);
        sheet.setDismissWithAnimation(true);
        sheet.setOnDismissListener(dialog -> {
            boolean wasIntentionalDismiss = launchSheetDismissHandled;
            launchSheetDismissHandled = false;
            unregisterOfflineNetworkCallback();
            launchSheet = null;
            launchSheetShowing = false;
            // An unplanned dismiss while the activity is alive and the app not ready brings the
            // splash and sheet back at once.
            if (!wasIntentionalDismiss && !isFinishing() && !isDestroyed() && !appReady) {
                ensureSplashVisible();
                showLaunchSheet(webView);
            }
        });
        applyLaunchSheetChrome(sheet, sheet.findViewById(R.id.offlineSheetRoot));
        launchSheet = sheet;
        try {
            sheet.show();
        } catch (RuntimeException error) {
            Log.w(TAG, "offline sheet failed to show", error);
            launchSheet = null;
            launchSheetShowing = false;
            return;
        }
        // The callback is registered only after the sheet has actually been shown.
        registerOfflineNetworkCallback(webView);
    }

    private void applyLaunchSheetChrome(BottomSheetDialog sheet, View root) {
        if (root != null) {
            // The original bottom padding is captured once so repeated insets do not pile up.
            int baseBottomPadding = root.getPaddingBottom();
            ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
                Insets bars =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                view.setPadding(
                        view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        baseBottomPadding + bars.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }

        // Once shown, the sheet is locked expanded, cannot be dragged or hidden, and has a
        // transparent container so the layout draws its own background.
        sheet.setOnShowListener(dialog -> {
            View bottomSheet =
                    sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setDraggable(false);
                behavior.setSkipCollapsed(true);
                behavior.setHideable(false);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
            View touchOutside =
                    sheet.findViewById(com.google.android.material.R.id.touch_outside);
            if (touchOutside != null) {
                // An empty click listener makes taps outside the sheet do nothing.
                touchOutside.setClickable(true);
                touchOutside.setOnClickListener(v -> {});
            }
        });
    }

    private void dismissLaunchSheet() {
        // The flag is set before dismissing so the dismiss listener treats this as intentional and
        // does not show the sheet again.
        launchSheetDismissHandled = true;
        unregisterOfflineNetworkCallback();
        if (launchSheet != null) {
            BottomSheetDialog sheet = launchSheet;
            launchSheet = null;
            launchSheetShowing = false;
            // dismiss also runs the dismiss listener, which clears the same fields again without
            // harm.
            if (sheet.isShowing()) {
                sheet.dismiss();
            }
        } else {
            launchSheetShowing = false;
        }
    }

    private void registerOfflineNetworkCallback(WebView webView) {
        ConnectivityManager manager =
                ContextCompat.getSystemService(this, ConnectivityManager.class);
        if (manager == null) {
            return;
        }
        offlineNetworkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(
                    @NonNull Network network,
                    @NonNull NetworkCapabilities networkCapabilities) {
                // Only a change to a validated, internet-capable network triggers a retry.
                if (!hasUsableInternet(networkCapabilities)) {
                    return;
                }
                // Network callbacks arrive off the main thread, so the retry is moved onto the UI
                // thread. It is skipped if the sheet is gone or the app already entered.
                runOnUiThread(() -> {
                    if (launchSheet != null && !appReady) {
                        retryLoad(webView);
                    }
                });
            }
        };
        try {
            // Registration needs the network-state permission. Without it, the sheet stays up with
            // no automatic retry.
            manager.registerDefaultNetworkCallback(offlineNetworkCallback);
        } catch (SecurityException ignored) {
            offlineNetworkCallback = null;
        }
    }

    private void unregisterOfflineNetworkCallback() {
        if (offlineNetworkCallback == null) {
            return;
        }
        ConnectivityManager manager =
                ContextCompat.getSystemService(this, ConnectivityManager.class);
        if (manager != null) {
            try {
                // Unregistering a callback that is not registered throws IllegalArgumentException,
                // which is ignored here.
                manager.unregisterNetworkCallback(offlineNetworkCallback);
            } catch (IllegalArgumentException ignored) {
                // already unregistered
            }
        }
        offlineNetworkCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Writes the cookies to storage so the web session survives if the process is killed while
        // in the background.
        CookieManager.getInstance().flush();
    }

    @Override
    public void onDestroy() {
        if (smsOtpAutofill != null) {
            smsOtpAutofill.release();
        }
        // Marks the dismiss as intentional so the sheet is not shown again during teardown, and
        // drops the network callback.
        dismissLaunchSheet();
        super.onDestroy();
    }

    /**
     * Keeps the hosted page below the status bar / cutouts and above navigation bars and the IME.
     */
    private void applySystemBarInsets(WebView webView) {
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(getWindow(), webView);
        // Light bar appearance gives dark status and navigation bar icons.
        insetsController.setAppearanceLightStatusBars(true);
        insetsController.setAppearanceLightNavigationBars(true);

        ViewCompat.setOnApplyWindowInsetsListener(webView, (view, insets) -> {
            Insets bars = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                            | WindowInsetsCompat.Type.displayCutout()
                            | WindowInsetsCompat.Type.ime());
            // IME insets are included so the keyboard pushes the page content up instead of
            // covering inputs.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // Consumed here so child views do not apply the same insets again.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    private void addWebViewHistoryBackHandler(WebView webView) {
        getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                // Back walks the WebView history first and closes the activity
                                // only when there is none.
                                if (webView.canGoBack()) {
                                    webView.goBack();
                                    return;
                                }
                                finish();
                            }
                        });
    }

    private String errorPageUrl() {
        return getBridge().getScheme() + "://" + getBridge().getHost() + "/" + ERROR_PAGE;
    }

    private boolean isErrorPage(String url) {
        // Only the suffix is matched, so an error.html page on any host counts.
        return url != null && url.endsWith("/" + ERROR_PAGE);
    }

    private boolean isTransportError(int errorCode) {
        // Only these codes lead to the offline sheet or the shell's error page; other main-frame
        // errors get the bridge's error page.
        return errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
                || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == WebViewClient.ERROR_IO
                || errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION
                || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                || errorCode == WebViewClient.ERROR_UNKNOWN;
    }

    private void retryLoad(WebView webView) {
        // Clears the error flag so the next ready page can enter the app. The last failed URL is
        // preferred over the server start URL.
        pageCommitted = false;
        transportErrorPending = false;
        String target =
                lastFailedUrl != null ? lastFailedUrl : getBridge().getServerUrl();
        webView.loadUrl(target);
    }

    private final class ShellWebViewClient extends BridgeWebViewClient {

        ShellWebViewClient(Bridge bridge) {
            super(bridge);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            // Any navigation to the ixlemex-retry scheme reloads the last failed URL instead of
            // navigating.
            if (RETRY_SCHEME.equals(url.getScheme())) {
                // Returning true tells the WebView that the app handled this navigation itself.
                view.loadUrl(lastFailedUrl != null ? lastFailedUrl : getBridge().getServerUrl());
                return true;
            }

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // A second trigger for the OTP route besides onPageStarted, so SMS listening can be
            // started from either callback.
            if (url != null && url.contains("/login/otp")) {
                startSmsOtpListen();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The version global is injected on page start, commit and finish.
            injectNativeAppVersionJs(view);
            if (url != null && url.contains("/login/otp")) {
                startSmsOtpListen();
            }
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            injectNativeAppVersionJs(view);
            // Visible content counts as ready, and the offline check in onHostedPageReady is
            // skipped.
            onHostedPageReady(url, true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            injectNativeAppVersionJs(view);
            // Re-check success criteria after the current callback returns.
            view.post(() -> onHostedPageReady(url, false));
        }

        @Override
        public void onReceivedError(
                WebView view, WebResourceRequest request, WebResourceError error) {
            // The bridge loads its error page for every main-frame error; transport errors are
            // the shell's own (offline sheet before ready, error page after).
            if (!request.isForMainFrame() || !isTransportError(error.getErrorCode())) {
                super.onReceivedError(view, request, error);
            }
            // Subresource errors stop here after the bridge has handled them.
            if (!request.isForMainFrame()) {
                return;
            }
            // Every main-frame failure becomes the retry target for retryLoad and the retry
            // scheme.
            lastFailedUrl = request.getUrl().toString();
            if (isTransportError(error.getErrorCode())) {
                Log.w(TAG,
                        "main-frame error "
                                + error.getErrorCode()
                                + " "
                                + error.getDescription()
                                + " url="
                                + request.getUrl());
                transportErrorPending = true;
                // Before the app is ready, a transport error brings back the splash and offline
                // sheet. After that, the shell's own error page is loaded.
                if (!appReady) {
                    ensureSplashVisible();
                    showLaunchSheet(view);
                    return;
                }
                view.loadUrl(errorPageUrl());
            }
        }
    }

    private final class ShellWebChromeClient extends BridgeWebChromeClient {

        ShellWebChromeClient(Bridge bridge) {
            super(bridge);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(
                String origin, GeolocationPermissions.Callback callback) {
            // Without the helper, the origin is denied and the denial is not remembered.
            if (webViewGeolocation != null) {
                webViewGeolocation.onPrompt(origin, callback);
            } else {
                callback.invoke(origin, false, false);
            }
        }
    }

    /**
     * Exposed to the hosted page as {@code window.IxlemexNative}.
     */
    public static final class NativeJsBridge {
        /**
         * Fixed at construction; the activity reference is used only to reach the UI thread.
         */
        private final String version;
        private final MainActivity activity;

        NativeJsBridge(String version, MainActivity activity) {
            this.version = version;
            this.activity = activity;
        }

        @JavascriptInterface
        public String getAppVersion() {
            return version;
        }

        @JavascriptInterface
        public void startSmsOtpListen() {
            // The work is posted to the UI thread because the activity's autofill start is driven
            // from the main thread.
            activity.runOnUiThread(activity::startSmsOtpListen);
        }
    }
}
