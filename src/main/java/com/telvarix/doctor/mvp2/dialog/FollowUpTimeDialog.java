/*
 * Sets up two NumberPickers for 1 to 30 days, with defaults of 7 and 3, then overrides them from
 * the "time" argument when it holds a comma. Cancel closes without reporting. The clear button
 * reports "不设置", and sure reports "return,arrange". Both go through report, which calls the
 * optional listener and dismisses.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.NumberPicker;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpFragmentDialog;

/**
 * Picks the return visit and the follow-up, each in days (1 to 30), and reports them as
 * "return,arrange", e.g. "7,3". "不设置" reports that text, which holds no comma and so means no
 * follow-up. A current value of the same form preselects the pickers.
 */
public class FollowUpTimeDialog extends BaseMvpFragmentDialog {
    public static final String TAG = FollowUpTimeDialog.class.getSimpleName();
    private static final int MAX_DAYS = 30;
    private OnFollowTimeListen onFollowTimeListen;

    public static FollowUpTimeDialog newInstance(String time) {
        Bundle args = new Bundle();
        args.putString("time", time);
        FollowUpTimeDialog fragment = new FollowUpTimeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The dialog exists by initView, so this docks it full-width at the bottom.
        setGravityType(Gravity.BOTTOM);
        NumberPicker pickReturn = findViewById(R.id.pick_return);
        NumberPicker pickArrange = findViewById(R.id.pick_arrange);
        // setDisplayedValues needs one label per value from min to max, so 30 labels, where value
        // 1 shows "1天".
        String[] days = new String[MAX_DAYS];
        for (int i = 0; i < MAX_DAYS; i++) {
            days[i] = (i + 1) + "天";
        }
        for (NumberPicker picker : new NumberPicker[]{pickReturn, pickArrange}) {
            picker.setMinValue(1);
            picker.setMaxValue(MAX_DAYS);
            picker.setDisplayedValues(days);
            // Without wrapping, scrolling stops at 1 and 30 instead of looping.
            picker.setWrapSelectorWheel(false);
        }
        // These defaults stay for a missing argument, for text without a comma, and for parts that
        // parseDays rejects.
        pickReturn.setValue(7);
        pickArrange.setValue(3);
        String time = getArguments().getString("time");
        // For example, "10,5" sets 10 and 5, and "40,x" keeps 7 and 3. With "5,", split drops the
        // trailing empty part, so parts has length 1 and arrange stays at 3.
        if (time != null && time.contains(",")) {
            String[] parts = time.split(",");
            pickReturn.setValue(parseDays(parts[0], 7));
            pickArrange.setValue(parseDays(parts.length > 1 ? parts[1] : "", 3));
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_clear).setOnClickListener(v -> report("不设置"));
        findViewById(R.id.tv_sure).setOnClickListener(v -> report(pickReturn.getValue() + "," + pickArrange.getValue()));
    }

    /**
     * Returns def for non-numeric text or any value outside 1 to 30, so setValue only gets values
     * the pickers allow.
     */
    private static int parseDays(String text, int def) {
        try {
            int days = Integer.parseInt(text.trim());
            return days >= 1 && days <= MAX_DAYS ? days : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * Dismisses whether or not a listener is set.
     */
    private void report(String time) {
        if (onFollowTimeListen != null) {
            onFollowTimeListen.call(time);
        }
        dismiss();
    }

    public FollowUpTimeDialog setOnFollowTimeListen(OnFollowTimeListen onFollowTimeListen) {
        this.onFollowTimeListen = onFollowTimeListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_follow_up_time;
    }

    public interface OnFollowTimeListen {
        void call(String time);
    }
}
