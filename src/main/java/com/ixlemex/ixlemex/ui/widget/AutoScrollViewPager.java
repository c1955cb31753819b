/*
 * A ViewPager that advances one page per timer tick, wrapping back to the first page, and that can
 * size its height to the current fragment page. startAutoScroll posts message 0 to an
 * AutoScrollHandler. Each handled message calls scrollToNext and posts the next one, so only one
 * tick is pending at a time. Detaching from the window cancels the pending tick, and attaching
 * re-posts it if auto-scroll was started. At construction the pager's private scroller is swapped
 * by reflection for a CustomDurationScroller, and when present it switches the handler to a path
 * that also waits out the scroll duration.
 */
package com.ixlemex.ixlemex.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.microsoft.clarity.uv.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {
    private Handler handler;
    /**
     * Milliseconds between page advances; the scroller path adds the scroll duration on top.
     */
    private long interval = 3000;
    private double scrollFactorStart = 5.0d;
    private double scrollFactorEnd = 5.0d;
    private com.microsoft.clarity.rv.CustomDurationScroller scroller = null;
    private boolean autoScrollStarted;

    private static class AutoScrollHandler extends Handler {
        /**
         * Weak so a queued delayed message does not keep the pager alive; once the pager is
         * collected, the loop ends.
         */
        private final WeakReference<AutoScrollViewPager> pagerRef;

        AutoScrollHandler(AutoScrollViewPager autoScrollViewPager) {
            this.pagerRef = new WeakReference<>(autoScrollViewPager);
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what != 0) {
                return;
            }
            AutoScrollViewPager autoScrollViewPager = this.pagerRef.get();
            if (autoScrollViewPager == null) {
                return;
            }
            // No replacement scroller: advance and schedule after the plain interval.
            if (AutoScrollViewPager.getScroller(autoScrollViewPager) == null) {
                autoScrollViewPager.scrollToNext();
                AutoScrollViewPager.scheduleScroll(autoScrollViewPager, AutoScrollViewPager.getInterval(autoScrollViewPager));
                return;
            }
            // The scroller's a is called with the start factor before the page change and with the
            // end factor after it; both default to 5.0.
            AutoScrollViewPager.getScroller(autoScrollViewPager).a(AutoScrollViewPager.getScrollFactorStart(autoScrollViewPager));
            autoScrollViewPager.scrollToNext();
            AutoScrollViewPager.getScroller(autoScrollViewPager).a(AutoScrollViewPager.getScrollFactorEnd(autoScrollViewPager));
            // The next tick waits for the interval plus the scroll duration, e.g. 3000 + 500 =
            // 3500 ms if getDuration returns 500.
            AutoScrollViewPager.scheduleScroll(autoScrollViewPager, AutoScrollViewPager.getInterval(autoScrollViewPager) + AutoScrollViewPager.getScroller(autoScrollViewPager).getDuration());
        }
    }

    public AutoScrollViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initScroller();
    }

    static double getScrollFactorStart(AutoScrollViewPager autoScrollViewPager) {
        return autoScrollViewPager.scrollFactorStart;
    }

    static long getInterval(AutoScrollViewPager autoScrollViewPager) {
        return autoScrollViewPager.interval;
    }

    static com.microsoft.clarity.rv.AutoScrollPageChangeListener getListener(AutoScrollViewPager autoScrollViewPager) {
        return null;
    }

    static com.microsoft.clarity.rv.CustomDurationScroller getScroller(AutoScrollViewPager autoScrollViewPager) {
        return autoScrollViewPager.scroller;
    }

    static double getScrollFactorEnd(AutoScrollViewPager autoScrollViewPager) {
        return autoScrollViewPager.scrollFactorEnd;
    }

    static void scheduleScroll(AutoScrollViewPager autoScrollViewPager, long delayMillis) {
        autoScrollViewPager.sendScrollMessage(delayMillis);
    }

    private void initScroller() {
        this.handler = new AutoScrollHandler(this);
        replaceScroller();
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private boolean userDragging;
            private int previousState;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                if (this.userDragging) {
                    AutoScrollViewPager.getListener(AutoScrollViewPager.this);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // States 1, 2 and 0 are ViewPager's dragging, settling and idle; userDragging is
                // set when a drag turns into settling and cleared when settling ends idle.
                if (this.previousState == 1 && state == 2) {
                    this.userDragging = true;
                } else if (this.previousState == 2 && state == 0) {
                    this.userDragging = false;
                }
                this.previousState = state;
            }
        });
    }

    /** Starts advancing a page each interval. */
    public void startAutoScroll() {
        autoScrollStarted = true;
        sendScrollMessage(interval);
    }

    /** Starts advancing, the first page after delayMillis. */
    public void startAutoScroll(int delayMillis) {
        // The int delay is widened to long; only the first advance uses it, and later ones use
        // interval.
        autoScrollStarted = true;
        sendScrollMessage(delayMillis);
    }

    private void sendScrollMessage(long delayMillis) {
        // Removing first keeps at most one pending tick, so repeated starts restart the countdown
        // instead of stacking advances.
        this.handler.removeMessages(0);
        this.handler.sendEmptyMessageDelayed(0, delayMillis);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes with a full interval only if auto-scroll was started and no tick is already
        // queued.
        if (autoScrollStarted && !this.handler.hasMessages(0)) {
            sendScrollMessage(interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels ticks but leaves autoScrollStarted set, so a later attach resumes scrolling.
        this.handler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    // Swaps the pager's internal scroller via reflection so the scroll speed can be adjusted.
    private void replaceScroller() {
        try {
            Class<ViewPager> cls = ViewPager.class;
            // Private fields looked up by name; "sInterpolator" is read with get(null), so it must be static.
            // Any failure is caught below and the pager keeps its own scroller.
            Field declaredField = cls.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            Field declaredField2 = cls.getDeclaredField("sInterpolator");
            declaredField2.setAccessible(true);
            com.microsoft.clarity.rv.CustomDurationScroller newScroller = new com.microsoft.clarity.rv.CustomDurationScroller(getContext(), (Interpolator) declaredField2.get(null));
            // Stored in the field the handler checks to choose the scroller path; if a lookup
            // throws before this line, the field stays null.
            this.scroller = newScroller;
            declaredField.set(this, newScroller);
        } catch (Exception e) {
            Logger.d(e);
        }
    }

    int measureHeight(View view, int widthMeasureSpec) {
        // Mode 0 is UNSPECIFIED, letting the child take its natural height; the returned spec uses
        // EXACTLY (1073741824) with that height.
        view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
        return View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), 1073741824);
    }

    public void scrollToNext() {
        PagerAdapter adapter = getAdapter();
        int currentItem = getCurrentItem();
        if (adapter != null) {
            int count = adapter.getCount();
            // With a null adapter or fewer than two pages there is nothing to advance.
            if (count <= 1) {
                return;
            }
            int next = currentItem + 1;
            if (next < 0) {
                setCurrentItem(count - 1, true);
            } else if (next == count) {
                try {
                    setCurrentItem(0, true);
                } catch (Exception e) {
                    Logger.d(e);
                }
            } else {
                try {
                    setCurrentItem(next, true);
                } catch (Exception e2) {
                    Logger.d(e2);
                }
            }
        }
    }

    public void setPageChangeListener(com.microsoft.clarity.rv.AutoScrollPageChangeListener listener) {
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, the wrap_content case; the first
        // super.onMeasure supplies the width used below.
        boolean wrapHeight = View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE;
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        if (wrapHeight) {
            // Under wrap_content the width is fixed to the first pass's measured width before the
            // page is measured.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824);
        }
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }
        // Adapter items must be Fragments or this cast fails; once the current page has a view,
        // the height follows it under wrap_content.
        View view = ((Fragment) adapter.instantiateItem(this, getCurrentItem())).getView();
        if (view != null && wrapHeight) {
            heightMeasureSpec = measureHeight(view, widthMeasureSpec);
        }
        // Second pass with the possibly replaced specs; with no page view, or without
        // wrap_content, the original height spec is kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
