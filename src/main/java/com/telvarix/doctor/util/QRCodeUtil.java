/*
 * Turns text into a square QR code bitmap with ZXing. The text is encoded as UTF-8 at error
 * correction level M with a one-module margin, and each matrix cell becomes a black or white ARGB
 * pixel.
 */
package com.telvarix.doctor.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeUtil {

    private static final int DEFAULT_SIZE = 500;

    /**
     * A black-on-white QR code of the text, 500 x 500 pixels; null for empty text.
     */
    public static Bitmap createQRCode(String content) {
        return createQRCode(content, DEFAULT_SIZE);
    }

    private static Bitmap createQRCode(String content, int size) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            // An encoding failure, such as text too long for a QR code, gives null, just as empty
            // text does.
            return null;
        }
        // The matrix's own size is used instead of size, because the writer may return a larger
        // matrix than the one requested.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row, so in a 500-wide matrix cell (2, 1) goes to index
                // 502.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
