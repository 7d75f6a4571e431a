/*
 * Shows a DatePicker in a dialog pinned to the bottom of the screen at full display width, and
 * reports a picked day to a DateSelectListener. The date, minimum date and header flag are read
 * only in onCreate, so they must be set before the dialog is first shown; the listener is read on
 * each change. When the picker's day changes within the same year, the listener gets the year, a
 * one-based month and the day, and the dialog closes. The picker's inner views are reshaped by
 * walking its child hierarchy and matching framework resource ids looked up by name, and nested
 * NumberPickers are widened.
 */
package com.telvarix.zfy_common.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvarix.zfy_common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePickerDialog extends Dialog {

    /**
     * Read only in onCreate; when true, either the picker's header or its day selector layout is
     * hidden.
     */
    private boolean isHideHead = true;

    /**
     * Date last shown or picked, with the month zero-based as in Calendar; the change listener
     * updates these only while a listener is set.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    private DatePicker mDatePicker;
    private DateSelectListener mDateSelectListener;
    private Date mDate;
    private Date mMinDate;

    public interface DateSelectListener {
        void onSelect(int year, int month, int day);
    }

    public DatePickerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_select);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width comes from the default display size in pixels, so the dialog spans the screen.
        Display defaultDisplay = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point outPoint = new Point();
        defaultDisplay.getSize(outPoint);
        lp.width = outPoint.x;
        window.setAttributes(lp);
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext().getApplicationContext(),R.drawable.shape_select_address_dialog_bg));
        window.setWindowAnimations(R.style.PickerAnim);
        mDatePicker = findViewById(R.id.dp_select_date);
        if (isHideHead) {
            hideDatePickerHeader(mDatePicker);
        }
        // Walks the picker for NumberPickers and resizes each one it reaches.
        findNumberPicker(mDatePicker);
        // Starts at the current moment and is replaced by mDate when one was set.
        Calendar calendar = Calendar.getInstance();
        // Days before the minimum set through setmMinDate, or else the current moment, cannot be picked.
        mDatePicker.setMinDate(mMinDate != null ? mMinDate.getTime() : System.currentTimeMillis());
        if (mDate != null) {
            calendar.setTime(mDate);
        }
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DATE);
        mDatePicker.init(mYear, mMonth, mDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The year before this change is kept so the check below can tell a year scroll
                // from a day pick.
                int oldY = mYear;
                // Without a listener the fields keep the initial date, so toDateString keeps
                // reporting it.
                if (mDateSelectListener == null) {
                    return;
                }
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                // a change of year alone does not count as a selection
                if (oldY != mYear) {
                    return;
                }
                // Calendar months run 0 to 11, so a monthOfYear of 2 is passed on as 3.
                mDateSelectListener.onSelect(mYear, mMonth + 1, mDay);
                // One pick closes the dialog; a year scroll returns early above and leaves it open
                // for the day choice.
                dismiss();
            }
        });
    }

    public boolean isHideHead() {
        return isHideHead;
    }

    public void setHideHead(boolean hideHead) {
        isHideHead = hideHead;
    }

    /**
     * Builds the string from the stored fields without zero padding, so day 5 shows as 5 rather
     * than 05; before onCreate all three fields are 0, giving 0-1-0.
     */
    @NonNull
    public String toDateString() {
        // mMonth is zero-based, so 1 is added; March appears as 3.
        return mYear + "-" + (mMonth + 1) + "-" + mDay;
    }

    /**
     * Only onCreate reads this; null leaves the picker on the current date.
     */
    public void setDate(Date mDate) {
        this.mDate = mDate;
    }

    /**
     * Null makes the current moment the earliest selectable day.
     */
    public void setmMinDate(Date mMinDate) {
        this.mMinDate = mMinDate;
    }

    public void setDateSelectListener(DateSelectListener dateSelectListener) {
        mDateSelectListener = dateSelectListener;
    }

    /**
     * 隐藏 DatePicker Header
     */
    private void hideDatePickerHeader(DatePicker dp) {
        //1.得到DatePicker的第一个子容器
        ViewGroup parent = (ViewGroup) dp.getChildAt(0);
        // Each level of the picker's inner layout is checked, and the method returns quietly when
        // an expected child is absent.
        if (parent == null) {
            return;
        }
        //2.得到日期的父容器
        View dateView = parent.getChildAt(0);
        if (dateView == null) {
            return;
        }
        //打印日期容器中的子View
        if (dateView instanceof ViewGroup) {
            // Prints each child of the date container to standard output.
            ViewGroup viewGroup = (ViewGroup) dateView;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                System.out.println("num = " + i + " view is " + viewGroup.getChildAt(i));
            }
        }
        //3.得到日期的Id
        int satBackgroundID = getContext().getResources().getIdentifier("day_picker_selector_layout", "id", "android");

        //4.控制这些控件的显示与隐藏
        int datePickerID = getContext().getResources().getIdentifier("date_picker_header", "id", "android");
        // getIdentifier returns 0 for a name it cannot resolve. When the day selector layout
        // matches, it is hidden, and the parent, its second child and that child's first child are
        // all set to wrap content so they size to what remains.
        if (satBackgroundID == dateView.getId()) {//如果id匹配上，则隐藏
            dateView.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            parent.setLayoutParams(layoutParams);
            // Assumes parent has a second child that is a ViewGroup holding at least one child;
            // otherwise the cast or the calls below throw.
            ViewGroup layout_1 = (ViewGroup) parent.getChildAt(1);
            ViewGroup.LayoutParams layoutParams1 = layout_1.getLayoutParams();
            layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layout_1.setLayoutParams(layoutParams1);
            View layout_1_child = layout_1.getChildAt(0);
            ViewGroup.LayoutParams layoutParams2 = layout_1_child.getLayoutParams();
            layoutParams2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layout_1_child.setLayoutParams(layoutParams2);
        } else if (datePickerID == dateView.getId()) {
            // A header match only hides the header; no widths are changed.
            dateView.setVisibility(View.GONE);
        }
    }


    /**
     * Recurses only into LinearLayout children. The first nested layout that yields pickers ends
     * the search and its list is returned, leaving out pickers already found at this level, though
     * those were still resized. A null group gives an empty list.
     */
    public static List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<>();
        if (null == viewGroup)
            return npList;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof NumberPicker) {
                resizeNumberPicker((NumberPicker) child);
                npList.add((NumberPicker) child);
            } else if (child instanceof LinearLayout) {
                List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                if (result.size() > 0)
                    return result;
            }
        }
        return npList;
    }

    /**
     * Gives each picker a fixed width of 1000 pixels, a height that wraps content, and margins of
     * 10 pixels horizontally and 5 vertically, replacing any params it had.
     */
    private static void resizeNumberPicker(NumberPicker np) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 5, 10, 5);
        np.setLayoutParams(layoutParams);
    }
}
