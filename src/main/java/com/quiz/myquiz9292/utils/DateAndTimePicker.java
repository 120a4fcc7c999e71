/*
 * Reformats server timestamps for display.
 */
package com.quiz.myquiz9292.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateAndTimePicker {
    public DateAndTimePicker(Context context) {
    }

    public String parseDateTimeToddMMyyyy(String dateTime) {
        try {
            // Turns a 24-hour "yyyy-MM-dd HH:mm:ss" value into day-first 12-hour form, so 14:05:00
            // shows as 02:05 PM; text that fails to parse comes back unchanged.
            return new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(dateTime));
        } catch (ParseException e) {
            return dateTime;
        }
    }
}
