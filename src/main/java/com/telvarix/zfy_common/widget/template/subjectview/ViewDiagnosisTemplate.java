/*
 * Builds a diagnosis form from one template. initDiagnosisTemplate shows the template's
 * description, sorts its subjects and inflates one subject view per subject, picked by its type
 * code, appending each to the dynamic list. obtainDiagnosisSufferer later walks those children and
 * has each ViewSubject fill an answer record that createDiagnosisSufferer has already stamped with
 * the template's metadata. initDiagnosisTemplate must run first, because the other two methods
 * read the stored template and the list view, which stay null until then.
 */
package com.telvarix.zfy_common.widget.template.subjectview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvarix.zfy_common.R;
import com.telvarix.zfy_common.widget.template.DynamicLinearLayout;
import com.telvarix.zfy_common.widget.template.data.base.DiagnoseTemplate;
import com.telvarix.zfy_common.widget.template.data.base.SubjectTemp;
import com.telvarix.zfy_common.widget.template.data.reportanswer.DiagnosisSufferer;
import com.telvarix.zfy_common.widget.template.subjectview.base.ViewSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewDiagnosisTemplate extends LinearLayout {

    private TextView mTxtDiagnosisTemplateContent;
    private DynamicLinearLayout mLlayoutSubjectList;
    private DiagnoseTemplate mDiagnoseTemplate;

    //<editor-fold desc="对外方法">
    public static ViewDiagnosisTemplate createTempView(Activity activity, ViewGroup root) {
        // The layout is inflated with attachToRoot false, so the caller must add the view itself;
        // the cast only succeeds if the layout's root element is this class.
        return (ViewDiagnosisTemplate) LayoutInflater.from(activity).inflate(R.layout.fast_diagnosis_template, root, false);
    }

    /**
     * 加载诊断信息模板，每个模板中分为多个题目
     */
    public void initDiagnosisTemplate(DiagnoseTemplate diagnoseTemplate) {
        // Initialisation is one-shot: a second call throws a RuntimeException before anything is
        // changed.
        if (mDiagnoseTemplate != null) {
            throw new RuntimeException("ViewSingleChoice already init!!");
        }
        mDiagnoseTemplate = diagnoseTemplate;
        // Both child views are looked up lazily in the inflated layout; if either id is missing, a
        // NullPointerException is thrown before any content is set.
        if (mTxtDiagnosisTemplateContent == null) {
            mTxtDiagnosisTemplateContent = findViewById(R.id.txt_diagnosis_template_content);
        }
        if (mLlayoutSubjectList == null) {
            mLlayoutSubjectList = findViewById(R.id.llayout_subject_list);
        }
        if (mTxtDiagnosisTemplateContent == null || mLlayoutSubjectList == null) {
            throw new NullPointerException("mTxtTitle or mEditText is null!");
        }
        //模板说明
        mTxtDiagnosisTemplateContent.setText(mDiagnoseTemplate.obtainDiagnosisTemplateContent());
        List<SubjectTemp> subjectList = mDiagnoseTemplate.obtainSubjectList();
        // When the subject list is null, only the description is shown and no subject views are
        // added.
        if (subjectList == null) {
            Log.d("", "subjects is null!!!");
            return;
        }
        //模板列表排序
        Collections.sort(subjectList);
        // The sort above uses SubjectTemp's natural ordering and reorders the template's own list
        // in place; views are appended in that order, so the answers come back in the same order.
        for (int i = 0; i < subjectList.size(); i++) {
            SubjectTemp subject = subjectList.get(i);
            View subjectView = createSubjectView(subject);
            // A view id of -1 means no explicit id; any other value is applied so the subject view
            // can be found by id.
            if (subject.getViewId() != -1) {
                subjectView.setId(subject.getViewId());
            }
            // Inserting at the current child count appends the view after those already added.
            mLlayoutSubjectList.addChildIndex(subjectView, mLlayoutSubjectList.getChildCount());
        }
    }

    /**
     * Maps the type code, compared as a string, to a layout: 1 is a short fill-in, 2 single
     * choice, 3 multiple choice and 4 a long fill-in that also uses ViewFillInBlanks. Any other
     * code gets a fill-in view whose title shows an error text and which has no subject. Each cast
     * needs the layout root to be that class; the parent is passed only for layout params, and the
     * view is not attached.
     */
    private View createSubjectView(SubjectTemp subject) {
        View subjectView;
        switch (String.valueOf(subject.getSubjectType())) {
            case "1":
                subjectView = LayoutInflater.from(getContext()).inflate(R.layout.fast_fill_blanks, mLlayoutSubjectList, false);
                ((ViewFillInBlanks) subjectView).initSubject(subject);
                break;
            case "2":
                subjectView = LayoutInflater.from(getContext()).inflate(R.layout.fast_single_choice_subject, mLlayoutSubjectList, false);
                ((ViewSingleChoice) subjectView).initSubject(subject);
                break;
            case "3":
                subjectView = LayoutInflater.from(getContext()).inflate(R.layout.fast_multiple_choice_subject, mLlayoutSubjectList, false);
                ((ViewMultipleChoice) subjectView).initSubject(subject);
                break;
            case "4":
                subjectView = LayoutInflater.from(getContext()).inflate(R.layout.fast_fill_blanks_long, mLlayoutSubjectList, false);
                ((ViewFillInBlanks) subjectView).initSubject(subject);
                break;
            default:
                subjectView = LayoutInflater.from(getContext()).inflate(R.layout.fast_fill_blanks, mLlayoutSubjectList, false);
                ((ViewFillInBlanks) subjectView).errorType();
        }
        return subjectView;
    }

    /**
     * 获取该模板的回答数据列表：即该模板该患者有哪些题目以及对应的回答是什么
     */
    public List<DiagnosisSufferer> obtainDiagnosisSufferer(String bookingFormId) {
        // Builds one record per ViewSubject child, in display order, and skips any other children;
        // each record gets the template metadata first and the subject's own answer second.
        int subjectViewCount = mLlayoutSubjectList.getChildCount();
        List<DiagnosisSufferer> diagnosisSufferers = new ArrayList<>();
        for (int i = 0; i < subjectViewCount; i++) {
            View child = mLlayoutSubjectList.getChildAt(i);
            if (child instanceof ViewSubject) {
                DiagnosisSufferer diagnosisSufferer = createDiagnosisSufferer(bookingFormId);
                ((ViewSubject) child).fillInAnswer(diagnosisSufferer);
                diagnosisSufferers.add(diagnosisSufferer);
            }
        }
        return diagnosisSufferers;
    }

    /**
     * Type and sort are turned into strings by concatenating with "", so a type of 3 is stored as
     * "3". The template name is taken from the description content.
     */
    public DiagnosisSufferer createDiagnosisSufferer(String bookingFormId) {
        DiagnosisSufferer diagnosisSufferer = new DiagnosisSufferer();
        diagnosisSufferer.setBookingFormId(bookingFormId);
        diagnosisSufferer.setDiagnosisSuffererType(mDiagnoseTemplate.obtainType() + "");
        diagnosisSufferer.setTemplateSort(mDiagnoseTemplate.obtainTemplateSort() + "");
        diagnosisSufferer.setDiagnosisTemplateName(mDiagnoseTemplate.obtainDiagnosisTemplateContent());
        diagnosisSufferer.setTemplateClassify(mDiagnoseTemplate.getTemplateClassify());
        return diagnosisSufferer;
    }

    //</editor-fold>

    //<editor-fold desc="此模块创建时需要的构造方法">
    public ViewDiagnosisTemplate(Context context) {
        // The constructors only delegate; the child views and the template are set later, in
        // initDiagnosisTemplate.
        super(context);
    }

    public ViewDiagnosisTemplate(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewDiagnosisTemplate(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewDiagnosisTemplate(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
//</editor-fold>
}
