package com.ixlemex.ixlemex.core.base;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.clarity.dp.a_2;
import com.microsoft.clarity.po.b;

import javax.inject.Inject;

/**
 * The base of the app's screens: the data repository and the event tracker (injected), and a
 * screen view tracked on each resume for screens that name themselves in getScreenName().
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Inject
    protected b dataRepositoryPrivate;

    @Inject
    protected a_2 eventTrackerPrivate;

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

    public a_2 eventTracker() {
        return eventTrackerPrivate;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getScreenName();
        if (screenName != null && eventTrackerPrivate != null) {
            eventTrackerPrivate.b0(screenName, getClass().getSimpleName());
        }
    }
}
