// Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.listener.OnCompleteListener (its makers
// publish it on no registry this project can reach): told when a queue has shown all its views.
package me.toptas.fancyshowcase.listener;

public interface OnCompleteListener {
    void onComplete();
}
