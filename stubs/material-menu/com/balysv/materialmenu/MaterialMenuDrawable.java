// Stand-in for balysv's material-menu library (not served by Maven Central): a drawable that draws the
// menu icon in one of its states (three bars, an arrow, a cross or a check) as plain lines, no morphing.
package com.balysv.materialmenu;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {
    public enum IconState { BURGER, ARROW, X, CHECK }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IconState state = IconState.BURGER;

    public MaterialMenuDrawable(int color) {
        paint.setColor(color);
        // The stroke is a fixed 4 pixels at every screen density, unlike the library, which sets
        // its stroke from a chosen thickness given in dp.
        paint.setStrokeWidth(4f);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setIconState(IconState state) {
        this.state = state;
        invalidateSelf();
    }

    public IconState getIconState() {
        return state;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float l = b.left + b.width() * 0.2f, r = b.right - b.width() * 0.2f;
        float t = b.top + b.height() * 0.3f, m = b.exactCenterY(), bo = b.bottom - b.height() * 0.3f;
        switch (state) {
            case ARROW:
                canvas.drawLine(l, m, r, m, paint);
                canvas.drawLine(l, m, (l + r) / 2, t, paint);
                canvas.drawLine(l, m, (l + r) / 2, bo, paint);
                break;
            case X:
                canvas.drawLine(l, t, r, bo, paint);
                canvas.drawLine(l, bo, r, t, paint);
                break;
            case CHECK:
                canvas.drawLine(l, m, (l + r) / 2, bo, paint);
                canvas.drawLine((l + r) / 2, bo, r, t, paint);
                break;
            default:
                canvas.drawLine(l, t, r, t, paint);
                canvas.drawLine(l, m, r, m, paint);
                canvas.drawLine(l, bo, r, bo, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
