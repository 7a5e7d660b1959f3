// Stand-in for the auto image slider library's IndicatorAnimationType (not served here): the indicator animation names the app picks.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}
