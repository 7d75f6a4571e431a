/*
 * Thickens the glyphs by switching the view's own text paint to fill-and-stroke with a thin stroke
 * just before each draw.
 */
package com.telvarix.zfy_common.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView drawn medium bold: between normal and bold, by stroking the glyphs thinly.
 */
public class MediumBoldTextView extends AppCompatTextView {
    private static final float STROKE_WIDTH = 0.8f;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // This is the paint TextView draws with, so the stroke style stays set after this call. A
        // width of 0.8 is in raw pixels, not dp, so the thickening shows less on dense screens.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        super.onDraw(canvas);
    }
}
