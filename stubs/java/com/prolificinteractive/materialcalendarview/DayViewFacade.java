// Stand-in for material-calendarview 2.x's DayViewFacade (not served here): collects the background and text spans a decorator gives a day.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class DayViewFacade {

    Drawable background;
    final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    public void setBackgroundDrawable(@NonNull Drawable drawable) {
        background = drawable;
    }

    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }
}
