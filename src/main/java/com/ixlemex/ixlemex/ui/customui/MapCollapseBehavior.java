/*
 * Coordinator layout behavior that shifts its child vertically as a bottom sheet moves, by half
 * the distance between the sheet's top and the bottom of the coordinator layout.
 */
package com.ixlemex.ixlemex.ui.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class MapCollapseBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {
    public MapCollapseBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private static boolean isBottomSheetChild(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            return false;
        }
        return ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior() instanceof BottomSheetBehavior;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, V child, View view) {
        if (!isBottomSheetChild(view)) {
            return false;
        }
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).getBehavior();
        int peekHeight = bottomSheetBehavior.getPeekHeight();
        if (peekHeight < 0) {
            // A negative peek height falls back to 9/16 of the layout height: a height of 1600
            // gives 1600 / 16 * 9 = 900.
            peekHeight = (int) (((coordinatorLayout.getHeight() * 1.0d) / 16.0d) * 9.0d);
        }
        if (view.getTop() < peekHeight) {
            return false;
        }
        // Integer math: a sheet top of 1200 in a 1600-tall layout gives (1200 - 1600) / 2 = -200,
        // moving the child up 200 pixels.
        child.setTranslationY((view.getTop() - coordinatorLayout.getHeight()) / 2);
        return true;
    }
}
