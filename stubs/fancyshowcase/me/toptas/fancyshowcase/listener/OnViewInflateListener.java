// Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.listener.OnViewInflateListener (its
// makers publish it on no registry this project can reach): given the custom view once inflated.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
