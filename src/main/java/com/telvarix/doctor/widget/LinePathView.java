/*
 * Keeps the lasting drawing in an off-screen ARGB bitmap, while the stroke still being drawn lives
 * in a Path that onDraw paints over it. onSizeChanged makes that bitmap and carries any earlier
 * drawing across. onTouchEvent builds the path and, when the finger lifts, writes it into the
 * bitmap. clear repaints the bitmap white, and saveToBitmap copies it and can crop it to the ink.
 * mTouched records whether any stroke has been made since the last clear.
 */
package com.telvarix.doctor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A signature pad: the finger's path is drawn in black on white, and the drawing can be cleared
 * or taken as a bitmap.
 */
public class LinePathView extends View {
    private static final int BACKGROUND_COLOR = Color.WHITE;

    private final Paint mPaint = new Paint();
    private final Path mPath = new Path();
    private Bitmap mCacheBitmap;
    private Canvas mCacheCanvas;
    private float mLastX;
    private float mLastY;
    private boolean mTouched;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.BLACK);
        // Stroke width is 4dp in pixels, so at a density of 3 the line is 12px wide.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // createBitmap fails on a zero size, so a zero-size layout pass keeps the current bitmap
        // until a real size arrives.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap old = mCacheBitmap;
        mCacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCacheCanvas = new Canvas(mCacheBitmap);
        mCacheCanvas.drawColor(BACKGROUND_COLOR);
        // The earlier drawing is copied unscaled at the top-left, so a smaller view crops it and a
        // larger one leaves white space on the right and bottom.
        if (old != null) {
            mCacheCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCacheBitmap != null) {
            canvas.drawBitmap(mCacheBitmap, 0, 0, null);
        }
        // The live path is drawn after the cache so the stroke in progress shows on top; between
        // strokes the path is empty.
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Smooths the line with a quadratic curve: the previous point is the control point
                // and the curve ends halfway to the new point, so last (10,10) and new (20,30) end
                // the segment at (15,20), rounding off corners.
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                mTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                // Ends the stroke at the lift point, which also leaves a dot for a tap with no
                // move. The stroke is then written into the cache and the path reset so it is not
                // drawn twice.
                mPath.lineTo(x, y);
                if (mCacheCanvas != null) {
                    mCacheCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                mTouched = true;
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the MOVE and UP events of the same touch are
        // delivered here.
        return true;
    }

    /**
     * Whether anything has been drawn since the last clear.
     */
    public boolean getTouched() {
        return mTouched;
    }

    /**
     * Wipes the drawing.
     */
    public void clear() {
        mPath.reset();
        if (mCacheCanvas != null) {
            mCacheCanvas.drawColor(BACKGROUND_COLOR);
        }
        mTouched = false;
        invalidate();
    }

    /**
     * The drawing as a new bitmap; null before the view has a size. With clearBlank it is cut to
     * the drawn strokes plus a margin of blank pixels (a blank pad is kept whole).
     */
    public Bitmap saveToBitmap(boolean clearBlank, int blank) {
        if (mCacheBitmap == null) {
            return null;
        }
        // Works on a copy, so cropping and whatever the caller does with the result leave the live
        // cache untouched.
        Bitmap bitmap = mCacheBitmap.copy(Bitmap.Config.ARGB_8888, false);
        if (!clearBlank) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Bounds start inverted so the first ink pixel sets all four of them; if right is still -1
        // afterwards, no pixel differs from the background.
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Any pixel that is not exactly opaque white counts as ink, antialiased stroke
                // edges included.
                if (pixels[y * width + x] != BACKGROUND_COLOR) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        // A negative blank counts as 0, and the margin is clamped to the bitmap: ink at x 40..100
        // with blank 50 on a 120-wide pad gives left 0 and right 119.
        int margin = Math.max(blank, 0);
        left = Math.max(left - margin, 0);
        top = Math.max(top - margin, 0);
        right = Math.min(right + margin, width - 1);
        bottom = Math.min(bottom + margin, height - 1);
        // One is added to each size because right and bottom are inclusive pixel indices.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
