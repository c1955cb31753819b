// Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.FocusShape (its makers publish it on no
// registry this project can reach): the shape drawn around the focused view.
package me.toptas.fancyshowcase;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
