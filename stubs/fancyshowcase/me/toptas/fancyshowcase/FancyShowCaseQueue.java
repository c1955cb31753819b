// Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.FancyShowCaseQueue (its makers publish
// it on no registry this project can reach): shows its views one after another, each when the one
// before is hidden or skipped, and tells the complete listener when none is left.
package me.toptas.fancyshowcase;

import java.util.ArrayDeque;
import java.util.Queue;

import me.toptas.fancyshowcase.listener.OnCompleteListener;

public class FancyShowCaseQueue {
    private final Queue<FancyShowCaseView> queue = new ArrayDeque<>();
    private OnCompleteListener completeListener;
    private FancyShowCaseView current;

    public FancyShowCaseQueue add(FancyShowCaseView showCaseView) {
        queue.add(showCaseView);
        return this;
    }

    public FancyShowCaseQueue setCompleteListener(OnCompleteListener listener) {
        completeListener = listener;
        return this;
    }

    public void show() {
        current = queue.poll();
        if (current == null) {
            if (completeListener != null) completeListener.onComplete();
            return;
        }
        current.setOnHiddenListener(this::show);
        current.show();
    }

    /** Drops the views not shown yet; hideCurrent also hides the one on screen. */
    public void cancel(boolean hideCurrent) {
        queue.clear();
        if (hideCurrent && current != null) current.hide();
    }
}
