// Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.FancyShowCaseView (its makers publish it
// on no registry this project can reach): a dimmed overlay over the whole activity, with a frame of
// the chosen shape around the focused view and the custom view on top. A view with a showOnce id
// that was shown before is skipped; the ids are kept in the app's shared preferences.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

/**
 * Adds itself to the activity's decor view as a dimmed full-screen overlay, marks the focused
 * view, and inflates the custom layout on top. On hide it removes itself and runs the hidden
 * callback, which FancyShowCaseQueue uses to show its next view.
 */
public class FancyShowCaseView extends FrameLayout {
    private static final String PREFS = "FancyShowCaseViewPrefs";
    private static final String TAG = "FancyShowCaseView";

    private final Activity activity;
    private final Builder builder;
    private Runnable onHidden;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        this.activity = builder.activity;
        this.builder = builder;
        setTag(TAG);
        setBackgroundColor(Color.argb(0xBB, 0, 0, 0));
        setClickable(true);
    }

    void setOnHiddenListener(Runnable listener) {
        onHidden = listener;
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        if (builder.showOnceId != null && prefs().getBoolean(builder.showOnceId, false)) {
            if (onHidden != null) onHidden.run();
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.focusView != null) addFocusFrame();
        if (builder.customViewRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(builder.customViewRes, this, false);
            addView(custom);
            if (builder.viewInflateListener != null) builder.viewInflateListener.onViewInflated(custom);
        }
        if (builder.closeOnTouch) setOnClickListener(v -> hide());
        if (builder.enterAnimation != null) startAnimation(builder.enterAnimation);
        if (builder.showOnceId != null) prefs().edit().putBoolean(builder.showOnceId, true).apply();
    }

    /**
     * A translucent white shape with a white border is laid over the dim, placed at the focused
     * view's window position minus the overlay's own; the library instead cuts a clear hole in the
     * dimmed background.
     */
    private void addFocusFrame() {
        int[] at = new int[2];
        int[] origin = new int[2];
        builder.focusView.getLocationInWindow(at);
        getLocationInWindow(origin);
        View frame = new View(activity);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(builder.focusShape == FocusShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        shape.setCornerRadius(builder.roundRectRadius);
        shape.setColor(Color.argb(0x33, 0xFF, 0xFF, 0xFF));
        shape.setStroke(builder.focusBorderSize, Color.WHITE);
        frame.setBackground(shape);
        LayoutParams params = new LayoutParams(builder.focusView.getWidth(), builder.focusView.getHeight());
        params.leftMargin = at[0] - origin[0];
        params.topMargin = at[1] - origin[1];
        addView(frame, params);
    }

    public void hide() {
        if (getParent() == null) return;
        if (builder.exitAnimation != null) {
            builder.exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation animation) { }
                @Override public void onAnimationRepeat(Animation animation) { }
                @Override public void onAnimationEnd(Animation animation) { removeAndNotify(); }
            });
            startAnimation(builder.exitAnimation);
        } else {
            removeAndNotify();
        }
    }

    private void removeAndNotify() {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (onHidden != null) onHidden.run();
    }

    /** Hides the show case view now on the activity's screen, if any. */
    public static void hideCurrent(Activity activity) {
        View current = activity.getWindow().getDecorView().findViewWithTag(TAG);
        if (current instanceof FancyShowCaseView) ((FancyShowCaseView) current).hide();
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int roundRectRadius;
        private int focusBorderSize;
        private Animation enterAnimation;
        private Animation exitAnimation;
        private String showOnceId;
        private int customViewRes;
        private OnViewInflateListener viewInflateListener;
        private boolean closeOnTouch = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            focusShape = shape;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        public Builder focusBorderSize(int size) {
            focusBorderSize = size;
            return this;
        }

        public Builder enterAnimation(Animation animation) {
            enterAnimation = animation;
            return this;
        }

        public Builder exitAnimation(Animation animation) {
            exitAnimation = animation;
            return this;
        }

        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public Builder customView(@LayoutRes int layoutRes, OnViewInflateListener listener) {
            customViewRes = layoutRes;
            viewInflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean close) {
            closeOnTouch = close;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
