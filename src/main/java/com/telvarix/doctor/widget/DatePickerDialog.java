/*
 * A dialog wrapping a DatePicker that opens on the date given by setDate, or on today, and reports
 * each change to a DateSelectListener with a one-based month. setDate only takes effect if it is
 * called before the dialog is first created, because the picker is set up in onCreate. The shown
 * date is kept in mYear, mMonth and mDay for toDateString.
 */
package com.telvarix.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.telvarix.doctor.R;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class DatePickerDialog extends Dialog {

    private DateSelectListener mDateSelectListener;

    private DatePicker mDatePicker;

    private int mYear;
    private int mMonth;
    private int mDay;

    private Date mDate;

    public DatePickerDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_select);

        mDatePicker = (DatePicker) findViewById(R.id.dp_select_date);

        Calendar c = Calendar.getInstance();
        if (mDate != null) {
            c.setTime(mDate);
        }
        // Calendar.MONTH is zero-based, so January is stored as 0, which is the form
        // DatePicker.init expects.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        mDatePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Without a listener the fields are not updated, so toDateString keeps returning
                // the opening date.
                if (mDateSelectListener == null) {
                    return;
                }
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                mDateSelectListener.onSelect(mYear, mMonth + 1, mDay);
            }
        });
    }

    @NonNull
    public String toDateString() {
        // mMonth is zero-based, so 1 is added; March appears as 3.
        return mYear + "-" + (mMonth + 1) + "-" + mDay;
    }

    public void setDate(Date date) {
        this.mDate = date;
    }

    public void setDateSelectListener(DateSelectListener dateSelectListener) {
        this.mDateSelectListener = dateSelectListener;
    }

    public interface DateSelectListener {

        void onSelect(int year, int month, int day);
    }
}
