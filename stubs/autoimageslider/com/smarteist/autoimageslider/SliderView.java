// Stand-in for smarteist's autoimageslider (not served by Maven Central): a ViewPager that shows a
// SliderViewAdapter's pages and, while auto cycling, moves to the next page every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout implements Runnable {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SliderViewAdapter<?> adapter;
    private boolean cycling;
    private int scrollTimeInSec = 2;
    private boolean indicatorEnabled = true;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.NONE;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        setSliderAdapter(adapter, true);
    }

    /**
     * This stub ignores infiniteAdapter, so swiping stops at the last page and only the auto cycle
     * wraps back to the first. The library instead wraps the adapter in an infinite one when this
     * is true, so swiping loops.
     */
    public void setSliderAdapter(SliderViewAdapter<?> adapter, boolean infiniteAdapter) {
        this.adapter = adapter;
        PagerAdapter pages = new Pages(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                pages.notifyDataSetChanged();
            }
        });
        pager.setAdapter(pages);
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position);
    }

    /**
     * This stub only stores the indicator settings and draws no indicator. The library shows or
     * hides its page indicator here and animates it by the type given below.
     */
    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        indicatorAnimation = type;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        if (autoCycle) startAutoCycle(); else stopAutoCycle();
    }

    public boolean isAutoCycle() {
        return cycling;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(this);
        cycling = true;
        handler.postDelayed(this, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (!cycling || count == 0) return;
        pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        handler.postDelayed(this, scrollTimeInSec * 1000L);
    }

    private static final class Pages extends PagerAdapter {
        private final SliderViewAdapter adapter;

        Pages(SliderViewAdapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(container);
            adapter.onBindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder.itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
