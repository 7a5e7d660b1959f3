// Stand-in for material-calendarview 2.x's MaterialCalendarView (not served here; 1.4.3 has another API): the current month as a grid of days, decorated and tappable.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.os.ConfigurationCompat;
import android.support.v4.widget.TextViewCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A header with the month's name, a row of week-day names, then one row per week of day cells.
 * A tapped day is reported as selected.
 */
public class MaterialCalendarView extends LinearLayout {

    private final TextView header;
    private final List<TextView> weekDayViews = new ArrayList<>();
    private final List<TextView> dayCells = new ArrayList<>();
    private final Map<CalendarDay, TextView> dayViews = new LinkedHashMap<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Locale locale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        // Only the current month is built, with no way to move to other months, unlike the
        // library's view, which pages between months.
        LocalDate first = LocalDate.now().withDayOfMonth(1);

        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setText(first.format(DateTimeFormatter.ofPattern("MMMM yyyy", locale)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        DayOfWeek firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek();
        LinearLayout week = addRow();
        for (int i = 0; i < 7; i++) {
            TextView label = addCell(week, firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, locale));
            weekDayViews.add(label);
        }

        int blanks = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        int cells = blanks + first.lengthOfMonth();
        LinearLayout row = null;
        for (int cell = 0; cell < (cells + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) row = addRow();
            if (cell < blanks || cell >= cells) {
                dayCells.add(addCell(row, ""));
                continue;
            }
            final CalendarDay day = CalendarDay.from(first.plusDays(cell - blanks));
            TextView view = addCell(row, String.valueOf(day.getDay()));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No selection is kept or drawn here, and every tap reports selected as true;
                    // the library's view marks the tapped day as selected.
                    if (listener != null) listener.onDateSelected(MaterialCalendarView.this, day, true);
                }
            });
            dayCells.add(view);
            dayViews.put(day, view);
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        row.addView(cell, new LayoutParams(0, height, 1f));
        return cell;
    }

    public void setHeaderTextAppearance(int resId) {
        TextViewCompat.setTextAppearance(header, resId);
    }

    public void setWeekDayTextAppearance(int resId) {
        for (TextView view : weekDayViews) TextViewCompat.setTextAppearance(view, resId);
    }

    public void setDateTextAppearance(int resId) {
        for (TextView view : dayCells) TextViewCompat.setTextAppearance(view, resId);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Adds the decorator and decorates every day again with all decorators, in the order added. */
    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        for (Map.Entry<CalendarDay, TextView> entry : dayViews.entrySet()) {
            CalendarDay day = entry.getKey();
            TextView view = entry.getValue();
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator each : decorators) {
                if (each.shouldDecorate(day)) each.decorate(facade);
            }
            view.setBackground(copyOf(facade.background));
            SpannableString text = new SpannableString(String.valueOf(day.getDay()));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setText(text);
        }
    }

    /** Each day gets its own drawable, since one drawable cannot be the background of several views. */
    private Drawable copyOf(Drawable drawable) {
        if (drawable == null) return null;
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable(getResources()).mutate();
    }
}
