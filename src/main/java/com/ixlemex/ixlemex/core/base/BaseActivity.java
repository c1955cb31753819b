package com.ixlemex.ixlemex.core.base;

import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.microsoft.clarity.dp.EventTracker;
import com.microsoft.clarity.po.b;
import com.microsoft.clarity.uv.MessageUtils;
import com.microsoft.clarity.uv.Logger;
import com.ixlemex.ixlemex.R;

import javax.inject.Inject;

/**
 * The base of the app's screens: the data repository and the event tracker (injected), and a
 * screen view tracked on each resume for screens that name themselves in getScreenName().
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    protected b dataRepositoryPrivate;

    @Inject
    protected EventTracker eventTrackerPrivate;

    @Inject
    protected com.ixlemex.ixlemex.data.model.GPSTracker gpsTracker;

    /** The view models whose messages this screen shows. */
    private final java.util.Set<com.microsoft.clarity.iv.BaseCoroutineViewModel> messageModels = new java.util.HashSet<>();

    /**
     * The name the screen view is tracked under; null tracks none.
     */
    @Nullable
    public String getScreenName() {
        return null;
    }

    public b getDataManager() {
        return dataRepositoryPrivate;
    }

    public b sessionApi() {
        return dataRepositoryPrivate;
    }

    public b getPresenter() {
        return dataRepositoryPrivate;
    }

    public b dataRepository() {
        return dataRepositoryPrivate;
    }

    /** The data repository, through which the screens make their server calls. */
    public b getApiService() {
        return dataRepositoryPrivate;
    }

    /** Prepares the window before the layout is set: the screens stay in portrait. */
    public void prepareWindow() {
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** A screen whose views could not be set up: tells the user and closes. */
    public void handleInitError() {
        MessageUtils.a.c(this, R.string.init_error);
        finish();
    }

    public EventTracker eventTracker() {
        return eventTrackerPrivate;
    }

    /** The data repository and the event tracker, under the names the choices screen reads them by. */
    public b getAppRepository() {
        return dataRepositoryPrivate;
    }

    public EventTracker getAnalytics() {
        return eventTrackerPrivate;
    }

    /** The data repository and the event tracker, under the names the credit and coupon screens call them by. */
    public b cartPresenter() {
        return dataRepositoryPrivate;
    }

    public b getApi() {
        return dataRepositoryPrivate;
    }

    public EventTracker analytics() {
        return eventTrackerPrivate;
    }

    /**
     * Shows the title of the screen, on its toolbar (R.id.toolbar) when the layout has one.
     */
    public void setToolbarTitle(String title) {
        setTitle(title);
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setTitle(title);
        }
    }

    /** The same as setToolbarTitle, under the name the older screens call. */
    public void setPageTitle(String title) {
        setToolbarTitle(title);
    }

    /** The location tracker of the app. */
    public com.ixlemex.ixlemex.data.model.GPSTracker locationHelper() {
        return gpsTracker;
    }

    /**
     * Throws NoNetAccessException when the device has no connected network; screens call it before
     * they load anything.
     */
    public void checkNetworkAccess() throws com.ixlemex.ixlemex.exception.NoNetAccessException {
        if (!com.microsoft.clarity.yv.NetworkUtils.b(this)) {
            throw new com.ixlemex.ixlemex.exception.NoNetAccessException();
        }
    }

    /** The same as checkNetworkAccess, under the name the coupon screen calls. */
    public void checkNetAccess() throws com.ixlemex.ixlemex.exception.NoNetAccessException {
        checkNetworkAccess();
    }

    /** A screen that can't start without a network: tells the user and closes. */
    public void onNoNetAccess() {
        showNoNetAccessError();
        finish();
    }

    /** The toolbar's second line: none unless a screen gives one. */
    public String getSubtitle() {
        return null;
    }

    /**
     * The title a screen gives its toolbar once it is created; null keeps the one it sets itself.
     */
    @Nullable
    public String getToolbarTitle() {
        return null;
    }

    @Override
    protected void onPostCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String title = getToolbarTitle();
        if (title != null) {
            setToolbarTitle(title);
        }
    }

    /**
     * Shows the material menu icon (menu, arrow, X) as the navigation icon of the screen's toolbar.
     */
    public void setMaterialIcon(MaterialMenuDrawable.IconState state) {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            MaterialMenuDrawable icon = new MaterialMenuDrawable(Color.DKGRAY);
            icon.setIconState(state);
            ((Toolbar) toolbar).setNavigationIcon(icon);
        }
    }

    /**
     * The app's event bus, which screens register on while they show.
     */
    public com.ixlemex.ixlemex.app.EventBus getEventBus() {
        return com.ixlemex.ixlemex.app.EventBus.getInstance();
    }

    /**
     * Tells the user that there is no connection to the internet.
     */
    public void showNoNetAccessError() {
        MessageUtils.a.c(this, R.string.net_connection_error);
    }

    /**
     * Hides the soft keyboard of the focused view.
     */
    public void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Shows a message a screen's work reported (a text or a string resource), the error's own
     * message first when it has one, and logs it.
     */
    public void L0(Object message, @Nullable Throwable e) {
        String text = message instanceof Integer ? getString((Integer) message) : String.valueOf(message);
        logError(text, e);
        MessageUtils.f(this, e, text);
    }

    /**
     * Logs an error a screen's work reported: the message (a text or a string resource) and its
     * cause.
     */
    public void logError(Object message, @Nullable Throwable throwable) {
        Logger.b(getClass().getSimpleName(), String.valueOf(message));
        Logger.d(throwable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.microsoft.clarity.iv.BaseCoroutineViewModel.observeMessages(getViewModelStore(), this, messageModels, text -> L0(text, null));
        String screenName = getScreenName();
        if (screenName != null && eventTrackerPrivate != null) {
            eventTrackerPrivate.b0(screenName, getClass().getSimpleName());
        }
    }
}
