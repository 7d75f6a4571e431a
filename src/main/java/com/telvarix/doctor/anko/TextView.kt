/*
 * Extension functions that read a TextView's text and turn part of it into a colored, clickable
 * span. Each spanClickWithColor copies the current text as plain characters and puts a
 * ClickableSpan and a ForegroundColorSpan over the same range. It then sets that text back and
 * installs LinkMovementMethod so the span receives taps. The placeholder overload takes the range
 * from marker characters and then deletes them.
 */
package com.telvarix.doctor.anko

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

// ----------------------------------------------------------------------------------------------
// --- text
// ----------------------------------------------------------------------------------------------

fun TextView.isEmpty():Boolean{
    // Text holding only whitespace counts as empty, since it is trimmed first.
    return TextUtils.isEmpty(trimText())
}

fun TextView.trimText():String{
    return text.toString().trim()
}


fun TextView.textString():String{
    return text.toString()
}

fun TextView.spanClickWithColor(starttext: String, foregroundColor: Int, onClick:((view:View)->Unit)?){
    // If starttext is absent, indexOf gives -1 and the bounds check in the overload returns
    // without changing anything; otherwise the span runs from the match to the end of the text.
    val i = this.text.indexOf(starttext)
    spanClickWithColor(
        start = i,
        foregroundColor = foregroundColor,
        onClick = onClick
    )
}


fun TextView.spanClickWithColor(
    start: Int = 0,
    end: Int = text.length,
    foregroundColor: Int,
    highlightColor: Int = Color.TRANSPARENT,
    onClick:((view:View)->Unit)? = null,
    showLine:Boolean = false,
    flags:Int = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
){
    // An index outside 0..length leaves the text untouched.
    if(start < 0 || start > this.text.length || end < 0 || end > this.text.length){
        return
    }
    // toString drops any spans already on the text, so earlier styling is replaced.
    val spannableString = SpannableString(this.text.toString())
    spannableString.setSpan(object:ClickableSpan() {
        override fun onClick(view: View) {
            onClick?.invoke(view)
        }

        override fun updateDrawState(ds: TextPaint?) {
            super.updateDrawState(ds)
            // ClickableSpan's default drawing underlines; showLine decides whether that underline
            // stays.
            ds?.isUnderlineText = showLine
        }
    }, start, end, flags)
    spannableString.setSpan(ForegroundColorSpan(foregroundColor), start, end, flags)
    this.highlightColor = highlightColor
    this.setText(spannableString)
    // Without LinkMovementMethod the ClickableSpan never gets click events.
    this.movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.spanClickWithColor(
    placeHolder:String,
    foregroundColor: Int,
    highlightColor: Int = Color.TRANSPARENT,
    showLine:Boolean = false,
    flags:Int = Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
    onClick:((View)->Unit)? = null
){
    var start = this.text.indexOf(placeHolder)
    if(start < 0 ){
        return
    }
    // The span ends where the last marker starts, so the closing marker is outside it.
    var end = this.text.lastIndexOf(placeHolder)
    if(end < 0){
        end = this.text.length
    }
    val builder = SpannableStringBuilder(this.text.toString())
    builder.setSpan(object:ClickableSpan() {
        override fun onClick(view: View) {
            onClick?.invoke(view)
        }

        override fun updateDrawState(ds: TextPaint?) {
            super.updateDrawState(ds)
            ds?.isUnderlineText = showLine
        }
    }, start, end, flags)
    builder.setSpan(ForegroundColorSpan(foregroundColor), start, end, flags)
    // The span shrinks with the deletion. For "a#link#b" with "#", the span 1..6 becomes 1..5 over
    // "link", and the next delete gives "alinkb".
    builder.delete(start, start + 1)
    var start2 = builder.indexOf(placeHolder)
    if (start2 >= 0){
        builder.delete(start2, start2 + 1)
    }
    this.highlightColor = highlightColor
    this.setText(builder)
    this.movementMethod = LinkMovementMethod.getInstance()
}
