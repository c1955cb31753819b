// STAND-IN for the location service of Google Play services, which this host lacks: one per app, it serves
// the fused client, the settings check and the geofences from Android's LocationManager (GPS and network
// providers; a device's, or the ones a test or the driver's location: step feeds). No fix is made up.
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LocationHost implements LocationListener {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private static LocationHost host;

    final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<LocationCallback, LocationListener> updates = new HashMap<>();
    private final List<Watched> fences = new ArrayList<>();

    private LocationHost(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The app's one host (a new app, as each test has, gets a new one). */
    static synchronized LocationHost of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (host == null || host.context != app) host = new LocationHost(app);
        return host;
    }

    boolean providerOn() {
        for (String p : PROVIDERS) if (manager.isProviderEnabled(p)) return true;
        return false;
    }

    private boolean permitted(String... permissions) {
        for (String p : permissions) if (context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) return true;
        return false;
    }

    private boolean permitted() {
        return permitted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private Location newest() {
        Location newest = null;
        for (String p : PROVIDERS) {
            Location l = manager.isProviderEnabled(p) ? manager.getLastKnownLocation(p) : null;
            if (l != null && (newest == null || l.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) newest = l;
        }
        return newest;
    }

    private void listen(LocationListener listener, long minTime, Looper looper) {
        for (String p : PROVIDERS) if (manager.getAllProviders().contains(p)) manager.requestLocationUpdates(p, minTime, 0f, listener, looper);
    }

    Task<Location> lastLocation() {
        if (!permitted()) return Tasks.forException(new SecurityException("No location permission"));
        return Tasks.forResult(newest());
    }

    /**
     * The priority and cancellation token the fused client gets are dropped before this. A held
     * fix of any age comes back at once, else the next fix, or null after 30 s, and cancelling
     * does nothing. The library honors the cancellation token and the requested priority.
     */
    Task<Location> currentLocation() {
        if (!permitted()) return Tasks.forException(new SecurityException("No location permission"));
        Location held = newest();
        if (held != null) return Tasks.forResult(held);
        TaskCompletionSource<Location> next = new TaskCompletionSource<>();
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                next.trySetResult(location);
            }
        };
        listen(listener, 0L, Looper.getMainLooper());
        main.postDelayed(() -> {
            manager.removeUpdates(listener);
            next.trySetResult(null);
        }, 30_000L);
        return next.getTask();
    }

    /**
     * The request's priority is never read: both GPS and network are asked at the request's
     * interval whatever accuracy was wanted, where the library chooses its sources by priority.
     */
    Task<Void> requestUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (!permitted()) return Tasks.forException(new SecurityException("No location permission"));
        removeUpdates(callback);
        Looper on = looper != null ? looper : Looper.getMainLooper();
        LocationListener listener = new LocationListener() {
            private long handedAt = -1L;

            @Override
            public void onLocationChanged(Location location) {
                // a fused provider hands on one fix per fastest interval, not one per provider
                long now = SystemClock.elapsedRealtime();
                if (updates.get(callback) != this || handedAt >= 0 && now - handedAt < request.getFastestInterval()) return;
                handedAt = now;
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        updates.put(callback, listener);
        listen(listener, request.getInterval(), on);
        Location held = newest();
        if (held != null) new Handler(on).post(() -> listener.onLocationChanged(held));
        return Tasks.forResult(null);
    }

    Task<Void> removeUpdates(LocationCallback callback) {
        LocationListener listener = updates.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    // Geofences: each fix (and the newest held at registration, for the initial trigger) is checked
    // against each watched fence; a transition the fence asks for sends its PendingIntent.

    private final class Watched {
        final Geofence.Circle fence;
        final PendingIntent intent;
        final int initialTrigger;
        final long expiresAt;
        Boolean inside;
        Runnable dwell;

        Watched(Geofence.Circle fence, PendingIntent intent, int initialTrigger) {
            this.fence = fence;
            this.intent = intent;
            this.initialTrigger = initialTrigger;
            // Expiry is only noticed in onLocationChanged, when a fix arrives, so without fixes an
            // expired fence keeps being watched; the library drops a fence once its duration has
            // passed.
            expiresAt = fence.duration < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + fence.duration;
        }

        void check(Location fix) {
            float[] distance = new float[1];
            Location.distanceBetween(fence.latitude, fence.longitude, fix.getLatitude(), fix.getLongitude(), distance);
            boolean now = distance[0] <= fence.radius;
            if (inside != null && inside == now) return;
            // the first fix reports only the transitions of the initial trigger
            int wanted = inside == null ? fence.transitions & initialTrigger : fence.transitions;
            inside = now;
            if (!now) {
                if (dwell != null) main.removeCallbacks(dwell);
                dwell = null;
                if ((wanted & Geofence.GEOFENCE_TRANSITION_EXIT) != 0) send(Geofence.GEOFENCE_TRANSITION_EXIT);
                return;
            }
            if ((wanted & Geofence.GEOFENCE_TRANSITION_ENTER) != 0) send(Geofence.GEOFENCE_TRANSITION_ENTER);
            if ((wanted & Geofence.GEOFENCE_TRANSITION_DWELL) != 0) {
                dwell = () -> {
                    dwell = null;
                    if (fences.contains(this)) send(Geofence.GEOFENCE_TRANSITION_DWELL);
                };
                main.postDelayed(dwell, fence.loiteringDelay);
            }
        }

        void send(int transition) {
            ArrayList<Geofence.Circle> triggering = new ArrayList<>(Collections.singletonList(fence));
            Intent event = new Intent().putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                    .putParcelableArrayListExtra(GeofencingEvent.EXTRA_FENCES, triggering);
            try {
                intent.send(context, 0, event);
            } catch (PendingIntent.CanceledException e) {
                fences.remove(this);
            }
        }
    }

    /**
     * No cap on the number of fences here, while the library refuses more than 100 active
     * geofences per app with a too-many-geofences status.
     */
    void addFences(GeofencingRequest request, PendingIntent intent) {
        if (!permitted(Manifest.permission.ACCESS_FINE_LOCATION)) throw new SecurityException("Geofences need ACCESS_FINE_LOCATION");
        List<Watched> added = new ArrayList<>();
        for (Geofence g : request.geofences) {
            Geofence.Circle fence = (Geofence.Circle) g;
            removeFences(Collections.singletonList(fence.requestId));
            added.add(new Watched(fence, intent, request.initialTrigger));
        }
        if (fences.isEmpty() && !added.isEmpty()) listen(this, 0L, Looper.getMainLooper());
        fences.addAll(added);
        Location held = newest();
        if (held != null) for (Watched w : added) w.check(held);
    }

    void removeFences(List<String> requestIds) {
        for (Iterator<Watched> it = fences.iterator(); it.hasNext(); ) {
            Watched w = it.next();
            if (!requestIds.contains(w.fence.requestId)) continue;
            if (w.dwell != null) main.removeCallbacks(w.dwell);
            it.remove();
        }
        if (fences.isEmpty()) manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location fix) {
        long now = SystemClock.elapsedRealtime();
        for (Watched w : new ArrayList<>(fences)) {
            if (now >= w.expiresAt) removeFences(Collections.singletonList(w.fence.requestId));
            else w.check(fix);
        }
    }

    /** The client GoogleApiClient builds for LocationServices.API: nothing to bind, so it connects at once. */
    static final class Client implements Api.Client {
        static final Api.ClientKey<Client> KEY = new Api.ClientKey<>();
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks connection;
        private volatile boolean connected;

        Client(Looper looper, GoogleApiClient.ConnectionCallbacks connection) {
            handler = new Handler(looper);
            this.connection = connection;
        }

        /** GoogleApiClient calls this on a worker thread and wants the reports on its own looper. */
        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            handler.post(() -> {
                connected = true;
                progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                connection.onConnected(null);
            });
        }
        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { callbacks.onSignOutComplete(); }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }
}
