package com.telvarix.zfy_common.widget.template.subjectview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.telvarix.zfy_common.widget.template.data.base.OptionTemp;
import com.telvarix.zfy_common.widget.template.data.base.SubjectTemp;
import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisAnswer;
import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisSufferer;

import java.util.List;

/**
 * Base of the views that show one subject of a diagnosis template (title above the answer) and
 * turn what the user entered into answer records. Subclasses set mSubject when they are
 * initialised.
 */
public abstract class ViewSubject extends LinearLayout {

    protected SubjectTemp<OptionTemp> mSubject;

    public ViewSubject(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ViewSubject(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ViewSubject(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public ViewSubject(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
    }

    /**
     * The answers of this subject as entered now.
     */
    public abstract List<DiagnosisAnswer> createAnswerList();

    /**
     * The option shown at index: its 1-based optiontSort minus one, or its list position when it
     * has no sort. Null when no option has that index.
     */
    protected OptionTemp getOptionTemp(int index) {
        List<OptionTemp> options = mSubject.getOptionList();
        for (int i = 0; i < options.size(); i++) {
            OptionTemp option = options.get(i);
            String sort = option.getOptiontSort();
            if ((sort != null ? Integer.parseInt(sort) - 1 : i) == index) {
                return option;
            }
        }
        return null;
    }

    /**
     * Writes this subject (name, type, sort) and its answers into the record. A view that was
     * never given a subject leaves the record as it is.
     */
    public void fillInAnswer(DiagnosisSufferer diagnosisSufferer) {
        if (mSubject == null) {
            return;
        }
        diagnosisSufferer.setSubjectName(mSubject.getSubjectContent());
        diagnosisSufferer.setSubjectType(mSubject.getSubjectType());
        diagnosisSufferer.setSort(mSubject.getSort());
        diagnosisSufferer.setDiagnosisAnswerList(createAnswerList());
    }
}
