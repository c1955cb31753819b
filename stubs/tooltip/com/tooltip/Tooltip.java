// Stand-in for the Tooltip library's com.tooltip.Tooltip (its makers publish it on no registry this
// project can reach): a text bubble in a PopupWindow under its anchor view, with a small arrow
// pointing up at it. Sizes are dimension resources, colours are colour values; a cancelable tooltip
// closes on a touch outside it.
package com.tooltip;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DimenRes;

public final class Tooltip {
    private final View anchor;
    private final PopupWindow popup;

    private Tooltip(Builder builder) {
        anchor = builder.anchor;
        Context context = anchor.getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        // The arrow is a square rotated 45 degrees, half tucked under the bubble by the negative
        // margin and sized by the larger of the arrow width and height, whereas the library draws
        // a triangle with the width and height given.
        View arrow = new View(context);
        GradientDrawable arrowShape = new GradientDrawable();
        arrowShape.setColor(builder.backgroundColor);
        arrow.setBackground(arrowShape);
        arrow.setRotation(45f);
        int arrowSize = Math.max(dimen(context, builder.arrowWidthRes), dimen(context, builder.arrowHeightRes));
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(arrowSize, arrowSize);
        arrowParams.bottomMargin = -arrowSize / 2;
        content.addView(arrow, arrowParams);

        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        if (builder.textSizeRes != 0) {
            text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(builder.textSizeRes));
        }
        if (builder.typeface != null) text.setTypeface(builder.typeface);
        int padding = dimen(context, builder.paddingRes);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(builder.backgroundColor);
        bubble.setCornerRadius(dimen(context, builder.cornerRadiusRes));
        text.setBackground(bubble);
        content.addView(text);

        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(builder.cancelable);
        popup.setFocusable(builder.cancelable);
        if (builder.onDismissListener != null) {
            popup.setOnDismissListener(builder.onDismissListener::onDismiss);
        }
    }

    private static int dimen(Context context, @DimenRes int res) {
        return res == 0 ? 0 : context.getResources().getDimensionPixelSize(res);
    }

    public void show() {
        popup.showAsDropDown(anchor);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static final class Builder {
        private final View anchor;
        private CharSequence text;
        private int paddingRes;
        private int cornerRadiusRes;
        private int arrowHeightRes;
        private int arrowWidthRes;
        private int backgroundColor = 0xFF000000;
        private int textColor = 0xFFFFFFFF;
        private int textSizeRes;
        private Typeface typeface;
        private boolean cancelable;
        private OnDismissListener onDismissListener;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setPadding(@DimenRes int res) {
            paddingRes = res;
            return this;
        }

        public Builder setCornerRadius(@DimenRes int res) {
            cornerRadiusRes = res;
            return this;
        }

        public Builder setArrowHeight(@DimenRes int res) {
            arrowHeightRes = res;
            return this;
        }

        public Builder setArrowWidth(@DimenRes int res) {
            arrowWidthRes = res;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setTextSize(@DimenRes int res) {
            textSizeRes = res;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }
    }
}
