// Stand-in for the auto image slider library's SliderAnimations (not served here): the page transition names the app picks.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
