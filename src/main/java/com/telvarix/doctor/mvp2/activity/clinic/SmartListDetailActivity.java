/*
 * Lets the doctor pick up to three main complaints for one symptom system, then symptoms within
 * the resulting groups, and submits them to look up matching diagnoses. init reads the
 * MedicallBean from the "data" extra and asks the presenter for its complaints. setMainList draws
 * each complaint as a selectable chip in the FlowLayout and keeps the list in mainList. Each chip
 * tap toggles selection and calls searchList, which shows or hides the next button and requests
 * symptom groups, delivered to setGroupList. The next button builds a ListByRuleRequest, and
 * listByRule forwards a non-empty result to SmartDiagnosisActivity.
 */
package com.telvarix.doctor.mvp2.activity.clinic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.SmartListDetailAdapter;
import com.telvarix.doctor.data.EzzxListBean;
import com.telvarix.doctor.data.MainsuitListBean;
import com.telvarix.doctor.data.MedicallBean;
import com.telvarix.doctor.data.SmartGroupBean;
import com.telvarix.doctor.data.request.ListByRuleRequest;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.clinic.SmartListDetailPresenter;
import com.telvarix.doctor.mvp2.view.clinic.SmartListDetailView;
import com.telvarix.doctor.widget.FlowLayout;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = SmartListDetailPresenter.class)
public class SmartListDetailActivity extends BaseMvpActivity implements SmartListDetailView {

    @PresenterVariable
    SmartListDetailPresenter smartListPresenter;

    @BindView(R.id.bt_next)
    TextView btNext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.flow_child)
    FlowLayout flowChild;
    @BindView(R.id.rv_select)
    RecyclerView rvSelect;

    /**
     * Symptom system read from the intent. Its id is used both for the complaint lookup and for
     * the rule request.
     */
    private MedicallBean medicallBean;
    private SmartListDetailAdapter smartListDetailAdapter;

    @Override
    public void init(Bundle savedInstanceState) {
        medicallBean = (MedicallBean) getIntent().getExtras().getSerializable("data");
        setTitleAndBar(medicallBean.getSystemName());
        smartListPresenter.getMainsuitList(medicallBean.getSymptomSystemId());
        rvSelect.setLayoutManager(new LinearLayoutManager(mContext));
        smartListDetailAdapter = new SmartListDetailAdapter();
        rvSelect.setAdapter(smartListDetailAdapter);
    }

    @Override
    public void initListen() {
        // The request carries the selected complaint ids from mainList and one entry per selected
        // symptom, each paired with its group id. For example, symptom A selected in group 1 and
        // symptoms B and C in group 2 give three relation entries.
        btNext.setOnClickListener(v -> {
            ListByRuleRequest listByRuleRequest = new ListByRuleRequest();
            List<String> idList = new ArrayList<>();
            // Reads mainList, which setMainList fills.
            for (MainsuitListBean bean : mainList) {
                if (bean.isSelect()) {
                    idList.add(bean.getSymptomMainsuitId());
                }
            }
            listByRuleRequest.setSymptomMainsuitIds(idList);
            listByRuleRequest.setSymptomSystemId(medicallBean.getSymptomSystemId());
            ArrayList<ListByRuleRequest.FzzxsGroupRelationListBean> groupList = new ArrayList<>();
            for (SmartGroupBean groupBean : smartListDetailAdapter.getData()) {
                for (SmartGroupBean.SymptomListBean symptomListBean : groupBean.getSymptomList()) {
                    if (symptomListBean.isSelect()) {
                        ListByRuleRequest.FzzxsGroupRelationListBean fzzxsGroupRelationListBean = new ListByRuleRequest.FzzxsGroupRelationListBean();
                        fzzxsGroupRelationListBean.setSymptomId(symptomListBean.getSymptomId());
                        fzzxsGroupRelationListBean.setSymptomGroupId(groupBean.getSymptomGroupId());
                        groupList.add(fzzxsGroupRelationListBean);
                    }
                }
            }
            listByRuleRequest.setFzzxsGroupRelationList(groupList);
            // Only the symptom entries decide whether to send. An empty complaint list alone does
            // not block the request.
            if (groupList.size() == 0) {
                showToast("请选择症状组");
            } else {
                smartListPresenter.getListByRule(listByRuleRequest);
            }

        });
    }

    /**
     * Shared by the chips' click handlers, searchList and the next button. The select flags on its
     * MainsuitListBean items are the one record of which complaints are chosen.
     */
    private ArrayList<MainsuitListBean> mainList;

    @Override
    public void setMainList(ArrayList<MainsuitListBean> data) {
        mainList = data;
        for (final MainsuitListBean bean : data) {
            // One item is inflated per complaint, without a parent, and added to flowChild below.
            View childView = LayoutInflater.from(mContext).inflate(R.layout.item_select_advice, null);
            final TextView content = childView.findViewById(R.id.tv_content);
            content.setText(bean.getSymptomMainsuitName());
            LinearLayout contentLl = childView.findViewById(R.id.ll_content);
            // contentLl gets wrap-content LinearLayout params with margins of 5 on every side.
            // setMargins takes raw pixels, not dp.
            contentLl.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLl.getLayoutParams();
            layoutParams.setMargins(5, 5, 5, 5);
            contentLl.setLayoutParams(layoutParams);
            flowChild.addView(childView);
            // Draws the chip in its current state, so a bean already flagged as selected in the
            // data appears selected.
            content.setSelected(bean.isSelect());
            contentLl.setOnClickListener(v -> {
                // The limit is checked only when selecting; deselecting always goes through. With
                // three chips selected, a fourth tap shows a toast, leaves every flag unchanged
                // and still refreshes through searchList.
                if (!bean.isSelect()) {
                    int num = 0;
                    for (MainsuitListBean listBean : mainList) {
                        if (listBean.isSelect()) {
                            num++;
                        }
                    }
                    // at most three main complaints may be selected
                    if (num >= 3) {
                        showToast("最多选择三项");
                        searchList();
                        return;
                    }
                }
                // The flag and the view state are flipped together so the chip matches mainList.
                bean.setSelect(!bean.isSelect());
                content.setSelected(bean.isSelect());
                // Each change re-queries the groups for the full current selection.
                searchList();
            });
        }
    }


    /**
     * Rebuilds the selected complaint ids and shows the next button only when at least one is
     * selected. It then requests symptom groups for those ids, even an empty list after the last
     * chip is deselected.
     */
    private void searchList() {
        List<String> idList = new ArrayList<>();
        for (MainsuitListBean bean : mainList) {
            if (bean.isSelect()) {
                idList.add(bean.getSymptomMainsuitId());
            }
        }
        if (idList.size() > 0) {
            btNext.setVisibility(View.VISIBLE);
        } else {
            btNext.setVisibility(View.GONE);
        }
        smartListPresenter.getSymptomGroupList(idList);
    }

    @Override
    public void setGroupList(ArrayList<SmartGroupBean> data) {
        // Passes the groups to the adapter. The next button later reads the symptom select flags
        // back from the adapter's data.
        smartListDetailAdapter.setNewData(data);
    }

    @Override
    public void listByRule(ArrayList<EzzxListBean> data) {
        // A null or empty result only shows a toast.
        if (data == null || data.size() == 0) {
            showToast("暂无诊断");
        } else {
            Bundle bundle = new Bundle();
            // The keys "data" and "ruleList" match what SmartDiagnosisActivity reads, and the
            // patient extra is forwarded unchanged.
            bundle.putSerializable("data", medicallBean);
            bundle.putSerializable("ruleList", data);
            bundle.putSerializable("patient", getIntent().getExtras().getSerializable("patient"));
            skipAct(SmartDiagnosisActivity.class, bundle);
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_smart_detail;
    }
}
