// Stand-in for smarteist's autoimageslider (not served by Maven Central): the indicator animations a
// SliderView accepts.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }
