/*
 * Pairs a Path with the Paint used to draw it.
 */
package com.telvarix.doctor.widget.draw;

import android.graphics.Paint;
import android.graphics.Path;

public class DrawPath {
    Path path; // 路径
    Paint paint; // 画笔
}
