/*
 * Shows a multi-select subject whose options are RadioButtons in a FlowLayout. initSubject sorts
 * the options and creates one button per option, with an id equal to its position.
 * onCheckedChanged maps the button back to the matching option and records the checked state on
 * that OptionTemp. onTouch toggles on press, so a checked button can also be unchecked.
 * createAnswerList then reports every option with its selected flag; the state flags on the option
 * list are the only state shared between these steps.
 */
package com.telvarix.zfy_common.widget.template.subjectview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.telvarix.zfy_common.R;
import com.telvarix.zfy_common.widget.flowlayout.FlowLayout;
import com.telvarix.zfy_common.widget.template.data.base.OptionTemp;
import com.telvarix.zfy_common.widget.template.data.base.SubjectTemp;
import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisAnswer;
import com.telvarix.zfy_common.widget.template.subjectview.base.ViewSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewMultipleChoice extends ViewSubject implements CompoundButton.OnCheckedChangeListener, View.OnTouchListener {

    private TextView txtTitle;
    private ViewGroup optionViewGroup;

    public void initSubject(SubjectTemp subject) {
        Log.d("", "initSubject");
        // A repeat call throws only once both the subject and the option group are set.
        if (mSubject != null && optionViewGroup != null) {
            throw new RuntimeException("ViewSingleChoice already init!!");
        }
        mSubject = subject;
        if (txtTitle == null) {
            txtTitle = findViewById(R.id.txt_subject_title);
        }
        if (optionViewGroup == null) {
            optionViewGroup = findViewById(R.id.view_group_option);
        }
        if (txtTitle == null || optionViewGroup == null) {
            throw new NullPointerException("txtTitle or optionViewGroup is null!");
        }
        txtTitle.setText(mSubject.getSubjectContent());
        List<OptionTemp> optionList = mSubject.getOptionList();
        Context context = getContext();
        // With no options, only the title is shown and the method returns before sorting.
        if (optionList == null || optionList.size() <= 0) {
            return;
        }
        // Sorting in place before the buttons are created makes each button's position match its
        // option's index in the list that onCheckedChanged reads.
        Collections.sort(optionList);
        //<---------------------填充子项条目
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cast applies to density alone, so it is truncated before the multiply: a density of
        // 2.75 becomes 2, giving 20 px.
        int padding = (int) getResources().getDisplayMetrics().density * 10;
        // Only right and bottom margins are set, and this single params object is shared by every
        // button.
        layoutParams.setMargins(0, 0, padding, padding);
        for (OptionTemp optionTemp : optionList) {
            RadioButton radioButton = new RadioButton(
                    new ContextThemeWrapper(context, R.style.rbtn_select_item), null,
                    R.style.rbtn_select_item);
            //globalLevel: 相当于RadioGroup中radioButon的Index
            int globalLevel = optionViewGroup.getChildCount();
            //通过id追踪是哪个条目被点击，所以给予globalLevel给id
            radioButton.setId(globalLevel);
            radioButton.setText(optionTemp.getOptiontContent());
            radioButton.setLayoutParams(layoutParams);
            ((FlowLayout) optionViewGroup).addChildIndex(radioButton, globalLevel);
            // Show-only buttons are disabled and get no listeners, so their state flags never
            // change.
            if (mSubject.isOnlyShow()) {
                radioButton.setEnabled(false);
            } else {
                radioButton.setOnTouchListener(this);
                radioButton.setOnCheckedChangeListener(this);
            }
            // This runs after the listener is attached, so it also fires onCheckedChanged, which
            // writes true back to the same option.
            if (optionTemp.isState()) {
                radioButton.setChecked(true);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id is the position given in initSubject, and it is used directly as an index into
        // the sorted option list.
        int globalLevel = buttonView.getId();
        OptionTemp optionTemp = mSubject.getOptionList().get(globalLevel);
        optionTemp.setState(isChecked);
    }

    //按下时即切换选中状态，使RadioButton可以取消选中
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press flips the checked state itself and returns true to mark the touch as handled;
        // other actions and other view types return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (v instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) v;
                    radioButton.setChecked(!radioButton.isChecked());
                    return true;
                } else {
                    return false;
                }
        }
        return false;
    }

    @Override
    public List<DiagnosisAnswer> createAnswerList() {
        // Emits one answer per option, with "1" for selected and "2" otherwise; three options with
        // only the second checked give "2", "1", "2".
        List<OptionTemp> optionTemps = mSubject.getOptionList();
        int size = optionTemps.size();
        List<DiagnosisAnswer> answerList = new ArrayList<>(size);
        for (OptionTemp optionTemp : optionTemps) {
            DiagnosisAnswer diagnosisAnswer = new DiagnosisAnswer();
            diagnosisAnswer.setOptiontContent(optionTemp.getOptiontContent());
            diagnosisAnswer.setIfSelected(optionTemp.isState() ? "1" : "2");
            if (optionTemp.getAnswerID() != null) {
                diagnosisAnswer.setDiagnosisAnswerId(optionTemp.getAnswerID());
            }
            answerList.add(diagnosisAnswer);
        }
        return answerList;
    }

    //<editor-fold desc="此模块创建时需要的构造方法">
    public ViewMultipleChoice(Context context) {
        super(context);
    }

    public ViewMultipleChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewMultipleChoice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewMultipleChoice(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
//</editor-fold>
}
