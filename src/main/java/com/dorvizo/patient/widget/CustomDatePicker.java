/*
 * Holds five number wheels in a bottom dialog and turns their values into a bounded date string.
 * The constructor parses the bounds and sets each wheel's range; show moves the wheels to a time
 * and opens the dialog; any wheel change recomputes the day range; select builds a Calendar from
 * the wheels, clamps it and hands the text to the handler.
 */
package com.dorvizo.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.dorvizo.patient.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day, hour and minute wheels. The choice, kept between the
 * start and end times given, goes to ResultHandler as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker implements NumberPicker.OnValueChangeListener {
    private final ResultHandler handler;
    private final Calendar startTime;
    private final Calendar endTime;
    private final Dialog dialog;
    /**
     * Only the year wheel uses the bounds; month, day, hour and minute span their full range and
     * are held in bounds by clamp on select.
     */
    private final NumberPicker year, month, day, hour, minute;

    /** startDate and endDate are "yyyy-MM-dd HH:mm" (or "yyyy-MM-dd"). */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        handler = resultHandler;
        startTime = parse(startDate);
        endTime = parse(endDate);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
        // The year range comes from the bounds, e.g. 2020-01-01 to 2025-12-31 gives 2020 to 2025.
        year = setUp(view, R.id.np_year, startTime.get(Calendar.YEAR), endTime.get(Calendar.YEAR));
        month = setUp(view, R.id.np_month, 1, 12);
        day = setUp(view, R.id.np_day, 1, 31);
        hour = setUp(view, R.id.np_hour, 0, 23);
        minute = setUp(view, R.id.np_minute, 0, 59);
        dialog = new Dialog(context, R.style.BottomDialogStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                // The month wheel counts from 1 but Calendar months from 0, hence the minus one;
                // seconds are set to 0.
                chosen.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue(), 0);
                // A choice outside the bounds becomes the nearest bound, e.g. March 2019 with a
                // 2020 start returns the start time.
                handler.handle(format(clamp(chosen)));
                dialog.dismiss();
            }
        });
    }

    /** Opens the dialog at the given time; text that does not parse opens it at now. */
    public void show(String time) {
        // Clamped first so the wheels never open on a year outside the year wheel's range.
        Calendar c = clamp(parse(time));
        year.setValue(c.get(Calendar.YEAR));
        month.setValue(c.get(Calendar.MONTH) + 1);
        // The day maximum is updated before the day is set, so a day such as 31 is not cut back to
        // a shorter month's maximum left over from before.
        updateDays();
        day.setValue(c.get(Calendar.DAY_OF_MONTH));
        hour.setValue(c.get(Calendar.HOUR_OF_DAY));
        minute.setValue(c.get(Calendar.MINUTE));
        dialog.show();
    }

    /** false hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        hour.setVisibility(show ? View.VISIBLE : View.GONE);
        minute.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Whether the wheels wrap around from the last value to the first. */
    public void setIsLoop(boolean isLoop) {
        for (NumberPicker picker : new NumberPicker[]{year, month, day, hour, minute}) {
            picker.setWrapSelectorWheel(isLoop);
        }
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Any wheel change, not only year or month, recomputes the day maximum; NumberPicker
        // lowers the day value when it exceeds the new maximum.
        updateDays();
    }

    /** Days of the chosen month, e.g. 29 for February 2024. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // Day 1 is used so setting the month cannot overflow, e.g. a kept 31st in February would
        // roll into March.
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker setUp(View view, int id, int min, int max) {
        NumberPicker picker = view.findViewById(id);
        // Stops the wheel's inner text field from taking focus, so values change only by
        // scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setOnValueChangedListener(this);
        return picker;
    }

    private Calendar clamp(Calendar c) {
        // Returns a clone of a bound, so callers cannot change startTime or endTime through it; a
        // time inside the bounds comes back as is.
        return c.before(startTime) ? (Calendar) startTime.clone() : c.after(endTime) ? (Calendar) endTime.clone() : c;
    }

    private static String format(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(c.getTime());
    }

    private static Calendar parse(String text) {
        Calendar c = Calendar.getInstance();
        // The longer pattern goes first, since "yyyy-MM-dd" would also accept a full time and drop
        // its hours and minutes.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                // A null text throws and falls through like any other parse failure.
                c.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(text));
                return c;
            } catch (Exception ignored) {
                // try the next pattern; nothing parses: now
            }
        }
        return c;
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
