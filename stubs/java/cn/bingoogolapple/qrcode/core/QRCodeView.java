// Stand-in for BGAQRCode-Android (cn.bingoogolapple.qrcode, not served here): the scanner view. There
// is no camera here, so the view never scans by itself: the host hands it what a camera would have
// decoded through onCodeDecoded(String), and while the camera is on and spotting, the delegate gets it.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraOn;
    private boolean spotting;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
        spotting = false;
        invalidate();
    }

    /** Starts the camera if needed, then recognising, with the scan box shown. */
    public void startSpotAndShowRect() {
        cameraOn = true;
        spotting = true;
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * A code the (absent) camera decoded. Reaches the delegate only while the camera is on and
     * recognising; returns whether it did.
     */
    public boolean onCodeDecoded(String result) {
        if (!cameraOn || !spotting || delegate == null || result == null) return false;
        delegate.onScanQRCodeSuccess(result);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!spotting) return;
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, boxPaint);
    }
}
