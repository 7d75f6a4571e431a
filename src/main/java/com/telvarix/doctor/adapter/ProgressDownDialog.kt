/*
 * Shows a title-less download progress dialog. The caller creates it and shows it, then passes
 * percentages to setProgress, which moves the bar and rewrites the label.
 */
package com.telvarix.doctor.adapter

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import com.telvarix.doctor.R

class ProgressDownDialog(context: Context) : Dialog(context, R.style.DialogStyle){

    private lateinit var progressBar: ProgressBar
    private lateinit var tx_result: TextView



    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        // Setting FLAG_ALT_FOCUSABLE_IM in both the value and the mask means this window does not
        // bring up the input method.
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        setContentView(R.layout.layout_progress_download)
        // Back presses and outside touches are both ignored, so the caller must dismiss the dialog
        // when the download ends.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        progressBar = findViewById(R.id.progressBar)
        tx_result = findViewById(R.id.tx_result)
    }

    /**
     * Expects a percentage: 42 puts the bar at 42 and the label ends in 42%.
     */
    fun setProgress(count: Int){

        progressBar.progress = count
        tx_result.text = "正在下载中 "+count+"%"
    }
}
