// Stand-in for NumberPickerView (cn.carbswang.android, not served here): a wheel of displayed values
// built on the platform NumberPicker. Values run from getMinValue() (0) over the displayed labels.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

public class NumberPickerView extends FrameLayout {
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private final NumberPicker picker;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        picker.setOnValueChangedListener(listener == null ? null
                : (p, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    /** Replaces the labels; the minimum stays, the maximum follows the new count. */
    public void refreshByNewDisplayedValues(String[] display) {
        picker.setDisplayedValues(null);
        picker.setMaxValue(picker.getMinValue() + display.length - 1);
        picker.setDisplayedValues(display);
        picker.setWrapSelectorWheel(false);
    }

    public String[] getDisplayedValues() {
        return picker.getDisplayedValues();
    }

    public int getMinValue() {
        return picker.getMinValue();
    }

    public void setValue(int value) {
        picker.setValue(value);
    }
}
