/*
 * Applies colour and relative-size spans to a range of a TextView's text, and offers small helpers
 * that remove or cut at a given substring.
 */
package com.telvarix.doctor.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

public class TextContentUtils {

    //给文字设置不同颜色的方法。
    public static void drawColorText(TextView textview, String text, String colortext, int start, int end, int flag) {
        SpannableString spanText = new SpannableString(text);
        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor(colortext));//这个表示设置字体颜色
        // start and end are character offsets into text, with end exclusive; offsets outside
        // 0..length make setSpan throw, and parseColor throws IllegalArgumentException for an
        // unrecognised colour string.
        spanText.setSpan(foregroundColor, start, end, flag);
        textview.setText(spanText);
    }


    //给文字加不同颜色并且改变字体大小的方法。
    public static void drawColorTextAndChangeSizeText(TextView textview, String text, String colortext, int start, int end, int flag, float size) {
        SpannableString spanText = new SpannableString(text);
        ForegroundColorSpan foregroundColor = new ForegroundColorSpan(Color.parseColor(colortext));//这个表示设置字体颜色
        spanText.setSpan(foregroundColor, start, end, flag);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(size);//这个表示设置字体大小 ，例如要变大为原来的1.2倍，则size为1.2f
        // The size span ignores flag and always uses INCLUSIVE_INCLUSIVE, so text inserted at
        // either edge later also grows.
        spanText.setSpan(sizeSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textview.setText(spanText);
    }


    //未实现，始终返回null
    public static String commentFormatHtmlText(String text) {
        text.contains("回复");
        return null;
    }
    //删除字符串中的字符
    public static String delectChar(String html, String c) {
        if (!"".equals(c)) {
            html = html.replace(c, "");
        }
        return html;
    }


    //截取字符串
    public static String subString(String text,String c){
        // Skips only one character past the start of the first match: for "key=>v" and c "=>",
        // indexOf gives 3 and the result is ">v"; if c is absent, indexOf is -1 and the whole text
        // comes back.
        return text.substring (text.indexOf(c)+1);
    }
}
