/*
 * Loads prescription-note options and plaster data for EditPrescriptionView, and turns the
 * doctor's selections back into one note string. Plaster data is requested when the presenter is
 * created. getDoctorAdvice regroups the advice response into four titled DoctorAdviceBean groups
 * for the view, and getRemake reads the selected items of such groups plus one EditText per group
 * to build the note. Neither request drives any loading state.
 */
package com.telvarix.doctor.mvp2.presenter.clinic;

import android.os.Bundle;
import android.widget.EditText;

import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.data.DoctorAdviceBean;
import com.telvarix.doctor.data.DoctorAdviceListBean;
import com.telvarix.doctor.http.ObservableKt;
import com.telvarix.doctor.http.RetrofitHelper;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.clinic.EditPrescriptionView;
import com.telvarix.doctor.util.SJKJ;
import com.telvarix.doctor.util.StringUtils;
import com.telvarix.doctor.util.ViewClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditPrescriptionPresenter extends BasePresenter<EditPrescriptionView> {

    @Override
    public void onCreatePresenter(Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // Requested on creation, so setPlasterInfo arrives without the view asking for it.
        getPlaster();
    }

    /**
     * 获取编辑处方说明的数据
     */
    public void getDoctorAdvice() {
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        // Clearing first means the body carries only the keys put here, whatever the map held
        // before; for this request that leaves it empty.
        hashMap.clear();
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getDoctorAdvice(RetrofitHelper.INSTANCE.getBody(hashMap)),mView, () -> {return null;},() -> {
            return null;}, (resultBean, s, s2) -> {
            return null;
        }, (list) -> {
            // Builds four groups in a fixed order, each titled and holding the matching list from
            // the response: taboo items, medicine time, medicine demand and medicine unit.
            List<DoctorAdviceBean> childBeans = new ArrayList<>();
            DoctorAdviceBean childBean1 = new DoctorAdviceBean();
            childBean1.setTitle("禁忌项目");
            childBean1.setChildList(list.getTabooItems());
            DoctorAdviceBean childBean2 = new DoctorAdviceBean();
            childBean2.setTitle("服药时间");
            childBean2.setChildList(list.getTakeMedicineTime());
            DoctorAdviceBean childBean3 = new DoctorAdviceBean();
            childBean3.setTitle("服药要求");
            childBean3.setChildList(list.getTakeMedicineDemand());
            DoctorAdviceBean childBean4 = new DoctorAdviceBean();
            childBean4.setTitle("成药单位");
            childBean4.setChildList(list.getUseMedicinalCompany());
            childBeans.add(childBean1);
            childBeans.add(childBean2);
            childBeans.add(childBean3);
            childBeans.add(childBean4);
            mView.setDoctorAdvice(childBeans);
            return null;
        });
    }

    /**
     * 获取处方说明内容
     *
     * @param remake       处方说明给UI前的原数据
     * @param etOtherTexts 竖排每行相应的EditText
     * @return 处方说明
     */
    public String getRemake(List<DoctorAdviceBean> remake, List<EditText> etOtherTexts) {
        // For each group, joins the base names of its selected children and the group's trimmed
        // EditText text (if not empty) with StringUtils.listToStr, ends that with "$", and finally
        // drops the last "$". Example: groups [{x selected, y not}, {z selected}] with texts ["",
        // "note"] give listToStr([x]) + "$" + listToStr([z, note]). etOtherTexts must have at
        // least as many entries as remake.
        StringBuffer sbAll = new StringBuffer();
        for (int i = 0; i < remake.size(); i++) {
            List<String> list = new ArrayList<>();
            for (DoctorAdviceListBean.TakeMedicineTimeBean recipesRemark : remake.get(i).getChildList()) {
                if (recipesRemark.isSelect()) {
                    list.add(recipesRemark.getBaseName());
                }
            }
            if (!ViewClickUtils.isEmpty(etOtherTexts.get(i))) {
                list.add(etOtherTexts.get(i).getText().toString().trim());
            }
            sbAll.append(StringUtils.listToStr(list) + "$");
        }
        // remake must not be empty: with no groups the buffer has length 0, and deleteCharAt(-1)
        // throws StringIndexOutOfBoundsException.
        sbAll.deleteCharAt(sbAll.length() - 1);
        return String.valueOf(sbAll);
    }

    /**
     * 获取膏方数据
     */
    public void getPlaster() {
        HashMap<String, String> hashMap = SJKJ.INSTANCE.getHashMap();
        hashMap.clear();
        // Start and completion lambdas do nothing, so the view shows no loading state for this
        // request.
        ObservableKt.callbackOn(SampleApplicationLike.sampleApplicationLike.getRetrofitService().getPlaster(RetrofitHelper.INSTANCE.getBody(hashMap)),mView, () -> {return null;},() -> {
            return null;}, (resultBean, s, s2) -> {
            return null;
        }, (list) -> {
            mView.setPlasterInfo(list);
            return null;
        });
    }
}
