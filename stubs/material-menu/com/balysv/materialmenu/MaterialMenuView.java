// Stand-in for balysv's material-menu library (not served by Maven Central): a view that shows a
// MaterialMenuDrawable, with the colour and icon state its callers set.
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class MaterialMenuView extends View {
    private final MaterialMenuDrawable drawable = new MaterialMenuDrawable(Color.BLACK);

    public MaterialMenuView(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only View: the library's own menu attributes, such as its colour, are
     * not read here, so the icon always starts black.
     */
    public MaterialMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable.setCallback(this);
        setClickable(true);
    }

    public int getColor() {
        return drawable.getColor();
    }

    public void setColor(int color) {
        drawable.setColor(color);
    }

    public void setIconState(MaterialMenuDrawable.IconState state) {
        drawable.setIconState(state);
    }

    public MaterialMenuDrawable.IconState getIconState() {
        return drawable.getIconState();
    }

    public MaterialMenuDrawable getDrawable() {
        return drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(android.graphics.drawable.Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }
}
