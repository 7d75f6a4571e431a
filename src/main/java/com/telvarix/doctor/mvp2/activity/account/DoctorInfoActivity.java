/*
 * Edits the doctor's profile: expertise tags, therapy text and description. init registers with
 * EventBus, gives the tag list a wrapping flexbox layout, and fills the name and head from
 * UserManager. setDoctorInfo loads the stored profile into the views. Tapping add-skill opens
 * EditDoctorSkillActivity with the current tags, and tag changes arrive as UPDATE_SKILL events
 * handled by setMessageEvent. Save joins the tag codes and sends them, with both trimmed texts, to
 * the presenter. updateInfo then shows a toast and closes the screen.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.mine.SkillShowAdapter;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.data.user.DoctorInfoModel;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.mvp2.CreatePresenter;
import com.telvarix.doctor.mvp2.PresenterVariable;
import com.telvarix.doctor.mvp2.activity.mine.EditDoctorSkillActivity;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.doctor.mvp2.presenter.mine.DoctorInfoPresenter;
import com.telvarix.doctor.mvp2.view.mine.DoctorInfoView;
import com.telvarix.doctor.util.StringUtils;
import com.telvarix.zfy_common.widget.data.SkillModel;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;
import com.telvarix.zfy_common.widget.view.RoundImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(presenter = DoctorInfoPresenter.class)
public class DoctorInfoActivity extends BaseMvpActivity implements DoctorInfoView {


    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_job)
    TextView tvDoctorJob;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.rv_tips)
    RecyclerView rvTips;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_add_skill)
    TextView tvAddSkill;
    @BindView(R.id.et_way)
    EditText etWay;
    @BindView(R.id.et_doctor_describe)
    EditText etDoctorDescribe;
    @BindView(R.id.bt_save)
    Button btSave;

    @PresenterVariable
    DoctorInfoPresenter doctorInfoPresenter;
    /**
     * Holds the displayed tags. Its data list is the only source for both the add-skill hand-off
     * and the save request.
     */
    private SkillShowAdapter skillShowAdapter;
    /**
     * Created in init and used only to parse the JSON carried by UPDATE_SKILL events.
     */
    private Gson gson;


    @Override
    protected int getContentView() {
        return R.layout.activity_doctor_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setTitleAndBar("我的医馆");
        gson = new Gson();
        // Paired with unregister in onDestroy. Events posted before init runs are not received.
        EventBus.getDefault().register(this);
        // canScrollVertically returns false, so the tag list never scrolls vertically by itself.
        // Tags flow in rows and wrap to the next row.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvTips.setLayoutManager(flexboxLayoutManager);
        skillShowAdapter = new SkillShowAdapter(true);
        rvTips.setAdapter(skillShowAdapter);
        // initData reads only UserManager, so the name and head appear before any profile data
        // arrives.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMessageEvent(MessageEvent message) {
        // Only UPDATE_SKILL is handled; any other type is ignored.
        switch (message.getType()) {
            case UPDATE_SKILL:
                // The message is JSON for one SkillModel. When isSelect is true, the tag is
                // appended. When it is false, the first tag with the same getBaseCodeValue is
                // removed. Example: for tags [A, X, B] and an event for X with isSelect false,
                // index 1 is removed, leaving [A, B].
                SkillModel selectSkill = gson.fromJson(message.getMessage(), SkillModel.class);
                if (selectSkill.isSelect()) {
                    skillShowAdapter.addData(selectSkill);
                } else {
                    for (int i=0;i<skillShowAdapter.getData().size();i++) {
                        if (skillShowAdapter.getData().get(i).getBaseCodeValue().equals(selectSkill.getBaseCodeValue())) {
                            skillShowAdapter.remove(i);
                            // Stops at the first match, so at most one tag is removed per event.
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListen() {
        tvAddSkill.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passes the current tags under the key data, so the edit screen starts from what is
            // shown here.
            bundle.putSerializable("data", (Serializable) skillShowAdapter.getData());
            skipAct(EditDoctorSkillActivity.class, bundle);
        });

        btSave.setOnClickListener(view -> {
            // Only the tag codes are sent; names are dropped. Example: tags with codes 3 and 7
            // give the list [3, 7], which StringUtils.listToStr joins into one string for the
            // presenter.
            List<String> list = new ArrayList<>();
            for (SkillModel skillModel : skillShowAdapter.getData()) {
                list.add(skillModel.getBaseCodeValue());
            }
            //保存信息
            doctorInfoPresenter.setDoctorInfo(StringUtils.listToStr(list), etDoctorDescribe.getText().toString().trim(), etWay.getText().toString().trim());
        });
    }

    private void initData() {
        tvDoctorName.setText(UserManager.Companion.getDoctorName());
        GlideLoader.loadNetWorkResource(mContext, UserManager.Companion.getDoctorHead(), ivHead);
    }

    @Override
    public void setDoctorInfo(DoctorInfoModel model) {
        // Title and place are always overwritten. Therapy and remark are set only when non-null,
        // so a null from the model leaves those fields as they were.
        tvDoctorJob.setText(model.getTitleName());
        tvDoctorHospital.setText(model.getPracticePlace());
        List<SkillModel> list = new ArrayList<>();
        // Each expertise entry becomes a SkillModel of dictId and dictName. setNewData replaces
        // the whole list, which discards any tags added by events before this call.
        for (DoctorInfoModel.AreasExpertiseListBean bean : model.getAreasExpertiseList()) {
            list.add(new SkillModel(bean.getDictId(), bean.getDictName()));
        }
        skillShowAdapter.setNewData(list);
        if (model.getCharacteristicTherapy() != null) {
            etWay.setText(model.getCharacteristicTherapy());
        }
        if (model.getRemark() != null) {
            etDoctorDescribe.setText(model.getRemark());
        }
    }

    @Override
    public void updateInfo() {
        // Runs after the profile is saved. finish closes the screen and returns to the previous
        // one.
        showToast("修改成功");
        finish();
    }
}
