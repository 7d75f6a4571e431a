/*
 * Shows one free-text subject. initSubject sets the title and any saved answer, and disables
 * editing in show-only mode. createAnswerList returns one answer holding the typed text, tagged
 * with the first option's answer ID when one exists. errorType is the alternative setup used for
 * unknown subject types.
 */
package com.telvarix.zfy_common.widget.template.subjectview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.telvarix.zfy_common.R;
import com.telvarix.zfy_common.widget.template.data.base.OptionTemp;
import com.telvarix.zfy_common.widget.template.data.base.SubjectTemp;
import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisAnswer;
import com.telvarix.zfy_common.widget.template.subjectview.base.ViewSubject;

import java.util.ArrayList;
import java.util.List;

public class ViewFillInBlanks extends ViewSubject {

    private TextView mTxtTitle;
    private EditText mEditText;

    public void initSubject(SubjectTemp subject) {
        // A second call throws; both the title and the edit field must exist in the inflated
        // layout, or a NullPointerException is thrown.
        if (mSubject != null) {
            throw new RuntimeException("ViewSingleChoice already init!!");
        }
        mSubject = subject;
        if (mTxtTitle == null) {
            mTxtTitle = findViewById(R.id.txt_subject_title);
        }
        if (mEditText == null) {
            mEditText = findViewById(R.id.edit_txt_fill_in_info);
        }
        if (mTxtTitle == null || mEditText == null) {
            throw new NullPointerException("mTxtTitle or mEditText is null!");
        }
        mTxtTitle.setText(mSubject.getSubjectContent());
        // The saved answer is still filled in below, so a show-only subject displays it read-only.
        if (subject.isOnlyShow()) {
            mEditText.setEnabled(false);
        }
        mEditText.setText(subject.getSubjectAnswer());
    }

    /**
     * errorType leaves mSubject null, so a later createAnswerList still reads the typed text but
     * attaches no answer ID.
     */
    public void errorType() {
        if (mTxtTitle == null) {
            mTxtTitle = findViewById(R.id.txt_subject_title);
        }
        if (mEditText == null) {
            mEditText = findViewById(R.id.edit_txt_fill_in_info);
        }
        mTxtTitle.setText("题目类型错误！！");
    }

    @Override
    public List<DiagnosisAnswer> createAnswerList() {
        List<DiagnosisAnswer> answerList = new ArrayList<>();
        DiagnosisAnswer diagnosisAnswer = new DiagnosisAnswer();
        diagnosisAnswer.setAnswerCentent(mEditText.getText().toString());
        // Only the first option's answer ID is used; the option's content is ignored, and with no
        // options the answer carries text only.
        List<OptionTemp> optionList = mSubject != null ? mSubject.getOptionList() : null;
        if (optionList != null && optionList.size() > 0) {
            OptionTemp optionTemp = optionList.get(0);
            if (optionTemp.getAnswerID() != null) {
                diagnosisAnswer.setDiagnosisAnswerId(optionTemp.getAnswerID());
            }
        }
        answerList.add(diagnosisAnswer);
        return answerList;
    }

    //<editor-fold desc="此模块创建时需要的构造方法">
    public ViewFillInBlanks(Context context) {
        super(context);
    }

    public ViewFillInBlanks(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewFillInBlanks(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewFillInBlanks(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
//</editor-fold>
}
