// Stand-in for material-calendarview 2.x's DayViewDecorator (not served here): picks days and decorates them through a DayViewFacade.
package com.prolificinteractive.materialcalendarview;

import android.support.annotation.NonNull;

public interface DayViewDecorator {

    boolean shouldDecorate(@NonNull CalendarDay day);

    void decorate(@NonNull DayViewFacade view);
}
