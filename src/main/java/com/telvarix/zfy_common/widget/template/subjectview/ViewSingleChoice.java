/*
 * Shows a single-select subject built from checkboxes in a FlowLayout. selectItem holds the index
 * of the checked box, or -1 when none is checked. onCheckedChanged keeps at most one box checked
 * by unchecking the previous one and updating the OptionTemp states to match. createAnswerList
 * reports every option with its flag, and getSelectOptionNum gives the 1-based position of the
 * checked box.
 */
package com.telvarix.zfy_common.widget.template.subjectview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.telvarix.zfy_common.R;
import com.telvarix.zfy_common.widget.flowlayout.FlowLayout;
import com.telvarix.zfy_common.widget.template.data.base.OptionTemp;
import com.telvarix.zfy_common.widget.template.data.base.SubjectTemp;
import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisAnswer;
import com.telvarix.zfy_common.widget.template.subjectview.base.ViewSubject;

import java.util.ArrayList;
import java.util.List;

public class ViewSingleChoice extends ViewSubject implements CompoundButton.OnCheckedChangeListener {

    private TextView txtTitle;
    private ViewGroup optionViewGroup;
    /**
     * Index of the checked box, which is both its id and its child position, or -1; each
     * constructor sets it to -1.
     */
    private int selectItem;

    //<editor-fold desc="此模块创建时需要的三个实例方法">
    public ViewSingleChoice(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectItem = -1;
    }

    public ViewSingleChoice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectItem = -1;
    }

    public ViewSingleChoice(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        selectItem = -1;
    }
//</editor-fold>

    public void initSubject(SubjectTemp mSubject) {
        // A repeat call throws only once both the subject and the option group are set.
        if (this.mSubject != null && optionViewGroup != null) {
            throw new RuntimeException("ViewSingleChoice already init!!");
        }
        this.mSubject = mSubject;
        if (txtTitle == null) {
            txtTitle = findViewById(R.id.txt_subject_title);
        }
        if (optionViewGroup == null) {
            optionViewGroup = findViewById(R.id.view_group_option);
        }
        if (txtTitle == null || optionViewGroup == null) {
            throw new NullPointerException("txtTitle or optionViewGroup is null!");
        }
        txtTitle.setText(this.mSubject.getSubjectContent());
        List<OptionTemp> optionList = this.mSubject.getOptionList();
        // density is truncated before the multiply, so a density of 2.75 gives 2 × 15 = 30 px of
        // left padding.
        int padding = (int) getResources().getDisplayMetrics().density * 15;
        // Before this view has been laid out, getWidth() is 0, so no minimum width applies.
        int minWidth = getWidth() / 2;
        Context context = getContext();
        if (optionList == null) {
            return;
        }
        //<---------------------填充子项条目
        for (int i = 0; i < optionList.size(); i++) {
            OptionTemp optionTemp = optionList.get(i);
            AppCompatCheckBox checkBox = (AppCompatCheckBox) LayoutInflater.from(context)
                    .inflate(R.layout.widget_cbox, optionViewGroup, false);
            checkBox.setPadding(padding, 0, 0, 0);
            checkBox.setMinWidth(minWidth);
            int index;
            // A sort string of "1" gives index 0; without one, the loop position is used. A
            // non-numeric sort string throws NumberFormatException. The index serves as both id
            // and child position, and onCheckedChanged and getChildAt rely on that.
            if (optionTemp.getOptiontSort() != null) {
                index = Integer.parseInt(optionTemp.getOptiontSort()) - 1;
            } else {
                index = i;
            }
            checkBox.setId(index);
            checkBox.setText(optionTemp.getOptiontContent());
            ((FlowLayout) optionViewGroup).addChildIndex(checkBox, index);
            if (mSubject.isOnlyShow()) {
                checkBox.setEnabled(false);
            } else {
                checkBox.setOnCheckedChangeListener(this);
            }
            // Because the listener is already attached, this also sets selectItem for a preset
            // answer; in show-only mode there is no listener, so selectItem stays -1.
            if (optionTemp.isState()) {
                checkBox.setChecked(true);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Trace with selectItem 0 when box 2 is checked: option 2 is set true, option 0 false, and
        // unchecking child 0 re-enters this method with index 0 and false. That clears selectItem
        // to -1 through the first branch, and on return selectItem becomes 2.
        int index = buttonView.getId();
        if (index == selectItem && !isChecked) {
            getOptionTemp(index).setState(false);
            selectItem = -1;
        } else if (isChecked) {
            getOptionTemp(index).setState(true);
            if (selectItem != -1) {
                getOptionTemp(selectItem).setState(false);
                ((CheckBox) optionViewGroup.getChildAt(selectItem)).setChecked(false);
            }
            selectItem = index;
        }
    }

    @Override
    public List<DiagnosisAnswer> createAnswerList() {
        // Emits one answer per option, with "1" for the selected option and "2" for each of the
        // others.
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

    //<!--------------------直接获取选项位置
    public int getSelectOptionNum() {
        // A selectItem of 2 gives 3; with nothing checked, -1 gives 0.
        return selectItem + 1;
    }
}
