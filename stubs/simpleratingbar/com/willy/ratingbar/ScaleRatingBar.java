// Stand-in for ome450901's SimpleRatingBar (not served by Maven Central): a row of stars whose rating
// follows a tap (a whole star), reported to an OnRatingChangeListener.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Only View's own attributes are read here, so a layout's srb_ settings such as the star count
     * are ignored, unlike the library, which reads them.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0, Math.min(numStars, value));
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            setRating((float) Math.ceil(event.getX() / getWidth() * numStars), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = (float) getWidth() / numStars;
        for (int i = 0; i < numStars; i++) {
            paint.setColor(i < rating ? Color.rgb(255, 193, 7) : Color.LTGRAY);
            canvas.drawCircle(size * i + size / 2, getHeight() / 2f, Math.min(size, getHeight()) / 3, paint);
        }
    }
}
