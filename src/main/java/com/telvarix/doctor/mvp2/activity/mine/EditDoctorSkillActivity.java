/*
 * Lets the user pick up to eight skill entries from a two-level catalogue read from the
 * characteristic.json asset. init sets up four lists: the chosen entries passed in the intent, the
 * parent categories, the children of the selected parent, and search results. initData then loads
 * the catalogue and marks the children that are already chosen. Taps on children or search results
 * add or remove entries in the chosen list through addOrRemove. Removals from the chosen list
 * re-run updateData so each child's select flag matches the chosen list again. Each add or removal
 * posts an UPDATE_SKILL MessageEvent on the default EventBus, carrying the entry as JSON.
 */
package com.telvarix.doctor.mvp2.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.mine.SkillAddAdapter;
import com.telvarix.doctor.adapter.mine.SkillParentAdapter;
import com.telvarix.doctor.adapter.mine.SkillShowAdapter;
import com.telvarix.doctor.event.MessageEvent;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;
import com.telvarix.zfy_common.widget.data.SkillModel;
import com.telvarix.zfy_common.widget.utils.StreamUtil;
import com.telvarix.zfy_common.widget.view.MediumBoldTextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditDoctorSkillActivity extends BaseMvpActivity {

  @BindView(R.id.rv_add_skill)
  RecyclerView rvAddSkill;
  @BindView(R.id.et_search)
  EditText      etSearch;
  @BindView(R.id.rv_patient_skill)
  RecyclerView  rvPatientSkill;
  @BindView(R.id.rv_patient_child)
  RecyclerView  rvPatientChild;
  @BindView(R.id.iv_back)
  ImageView     ivBack;
  @BindView(R.id.tv_title)
  MediumBoldTextView     tvTitle;
  @BindView(R.id.tv_right)
  TextView      tvRight;
  @BindView(R.id.iv_more)
  ImageView     ivMore;
  @BindView(R.id.rv_result)
  RecyclerView  rvResult;
  @BindView(R.id.ll_search_result)
  LinearLayout  llSearchResult;

  /**
   * Backs rvResult; searchData fills it with the matching child entries.
   */
  private SkillShowAdapter skillSearchAdapter;


  /**
   * Parent categories in rvPatientSkill. skillShowAdapter shows the children of the selected
   * parent in rvPatientChild. skillAddAdapter holds the chosen entries in rvAddSkill, and its data
   * is the reference for every child's select flag.
   */
  private SkillParentAdapter skillParentAdapter;
  private SkillAddAdapter    skillAddAdapter;
  private SkillShowAdapter   skillShowAdapter;

  private Gson                     gson;
  /**
   * Full catalogue parsed from characteristic.json, one SkillModel per parent category with its
   * entries as children.
   */
  private List<SkillModel> skillFilter = new ArrayList<>();

  @Override
  public void init(Bundle savedInstanceState) {
    setTitleAndBar("擅长领域");
    // The chosen entries arrive as a Serializable under the key data and become the initial
    // content of the chosen list.
    List<SkillModel> data = (List<SkillModel>) getIntent().getExtras().getSerializable("data");
    gson = new Gson();
    // canScrollVertically returns false, so the chosen list wraps into rows without scrolling on
    // its own; the child and result lists below allow vertical scrolling.
    FlexboxLayoutManager scrollIntance = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    rvAddSkill.setLayoutManager(scrollIntance);
    skillAddAdapter = new SkillAddAdapter();
    rvAddSkill.setAdapter(skillAddAdapter);
    skillAddAdapter.setNewData(data);
    skillParentAdapter = new SkillParentAdapter();
    rvPatientSkill.setLayoutManager(new LinearLayoutManager(mContext));
    rvPatientSkill.setAdapter(skillParentAdapter);

    FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
      @Override
      public boolean canScrollVertically() {
        return true;
      }
    };

    rvPatientChild.setLayoutManager(manager);
    FlexboxLayoutManager sarchFlextLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
      @Override
      public boolean canScrollVertically() {
        return true;
      }
    };

    rvResult.setLayoutManager(sarchFlextLayoutManager);
    skillSearchAdapter = new SkillShowAdapter(false);
    rvResult.setAdapter(skillSearchAdapter);
    skillShowAdapter = new SkillShowAdapter(false);

    rvPatientChild.setAdapter(skillShowAdapter);
    etSearch.setHint("请输入疾病或病症名称");
    // Must run after the adapters exist, because initData reads skillAddAdapter's data and fills
    // the other two.
    initData();
  }

  private void initData() {
    // Lines are appended without separators; this leaves JSON intact, since line breaks between
    // tokens are only whitespace.
    StringBuffer sb = new StringBuffer();
    InputStream is = null;
    BufferedReader reader = null;
    try {
      is = getAssets().open("characteristic.json");
      reader = new BufferedReader(new InputStreamReader(is));
      String line = null;
      while ((line = reader.readLine()) != null) {
        sb.append(line);
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      // Only the reader is closed; closing a BufferedReader also closes the InputStreamReader and
      // asset stream it wraps.
      if (reader != null) {
        StreamUtil.close(reader);
      }
    }
    // The TypeToken carries the generic element type, which a plain class literal would lose to
    // erasure, so Gson builds SkillModel items rather than maps.
    List<SkillModel> modelList = new Gson().fromJson(sb.toString(), new TypeToken<ArrayList<SkillModel>>() {
    }.getType());
    skillFilter.addAll(modelList);
    if (skillFilter != null && skillFilter.size() > 0) {
      // Marks the first category as the selected parent, matching the children shown in
      // rvPatientChild below.
      skillFilter.get(0).setSelect(true);
    }
    // Runs before the adapters receive the data, so the child flags already match the chosen list
    // on first display.
    updateData();
    skillParentAdapter.setNewData(skillFilter);
    skillShowAdapter.setSkillData(skillFilter.get(0).getChildren());
  }

  /**
   * Recomputes every child's select flag from the chosen list by comparing getBaseCodeValue with
   * equals: a child ends selected only if some chosen entry has the same code. For example, with
   * chosen codes A and B, a child with code B ends true and one with code C ends false. With an
   * empty chosen list the inner loop never runs and every child stays false.
   */
  private void updateData() {
    for (SkillModel taxonomyBean : skillFilter) {
      for (SkillModel shapesBean : taxonomyBean.getChildren()) {
        shapesBean.setSelect(false);
        for (SkillModel skillModel : skillAddAdapter.getData()) {
          if (skillModel.getBaseCodeValue().equals(shapesBean.getBaseCodeValue())) {
            shapesBean.setSelect(true);
            break;
          } else {
            shapesBean.setSelect(false);
          }
        }
      }
    }
  }

  @Override
  public void initListen() {
    // Selecting a parent clears the flag on every other parent so exactly one is highlighted, then
    // shows that parent's children.
    skillParentAdapter.setOnItemClickListener((adapter, view, position) -> {
      for (int i = 0; i < skillParentAdapter.getData().size(); i++) {
        skillParentAdapter.getData().get(i).setSelect(i == position);
      }
      skillParentAdapter.notifyDataSetChanged();
      skillShowAdapter.setSkillData(skillParentAdapter.getData().get(position).getChildren());
    });

    skillShowAdapter.setOnItemClickListener((adapter, view, position) -> {
      // A tap goes through if it deselects or if fewer than eight entries are chosen. With eight
      // chosen, tapping an unselected child shows the limit toast; tapping a selected one
      // deselects it and leaves seven.
      if (skillShowAdapter.getItem(position).isSelect() || skillAddAdapter.getData().size() < 8) {
        // The flag is toggled before addOrRemove, which reads it to decide between adding and
        // removing.
        skillShowAdapter.getItem(position).setSelect(!skillShowAdapter.getItem(position).isSelect());
        skillShowAdapter.notifyItemChanged(position);
        addOrRemove(skillShowAdapter.getItem(position));
      } else {
        showToast("最多添加8项");
      }
    });

    skillSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (skillSearchAdapter.getItem(position).isSelect() || skillAddAdapter.getData().size() < 8) {
        // An entry that is already selected is ignored here, so search results can only add;
        // removal happens from the chosen list or the child grid.
        if (skillSearchAdapter.getItem(position).isSelect()) {
          return;
        }
        skillSearchAdapter.getItem(position).setSelect(!skillSearchAdapter.getItem(position).isSelect());
        skillSearchAdapter.notifyItemChanged(position);
        // Search results are the child objects from the parent adapter's data, so the child grid
        // is redrawn too in case it shows the same entry.
        skillShowAdapter.notifyDataSetChanged();
        addOrRemove(skillSearchAdapter.getItem(position));
      } else {
        showToast("最多添加8项");
      }
    });

    skillAddAdapter.setOnSkillRemoveListen(skillModel -> {
      // updateData rebuilds all child flags from the chosen list, then both grids redraw to
      // reflect the removal.
      updateData();
      skillShowAdapter.notifyDataSetChanged();
      skillSearchAdapter.notifyDataSetChanged();
      // The flag is cleared before serialization so the posted JSON reports the entry as
      // unselected.
      skillModel.setSelect(false);
      EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.UPDATE_SKILL, gson.toJson(skillModel)));
    });

    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // An empty or whitespace-only query hides the result panel; any other text shows it and
        // reruns the search on every edit.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
          llSearchResult.setVisibility(View.GONE);
        } else {
          llSearchResult.setVisibility(View.VISIBLE);
          searchData(etSearch.getText().toString().trim());
        }
      }
    });
  }

  /**
   * Collects, across every parent, each child whose getBaseName contains the query as a
   * case-sensitive substring, in catalogue order.
   */
  private void searchData(String search) {
    List<SkillModel> searchData = new ArrayList<>();
    for (SkillModel taxonomyBean : skillParentAdapter.getData()) {
      for (SkillModel shapesBean : taxonomyBean.getChildren()) {
        if (shapesBean.getBaseName().contains(search)) {
          searchData.add(shapesBean);
        }
      }
    }
    skillSearchAdapter.setNewData(searchData);
  }

  /**
   * Adds the entry when its flag is set; otherwise removes the chosen entries whose code equals
   * its code. The event is posted either way, with the entry's current flag in the JSON.
   */
  private void addOrRemove(SkillModel shapesBean) {
    if (shapesBean.isSelect()) {
      skillAddAdapter.addData(shapesBean);
    } else {
      for (int i = 0; i < skillAddAdapter.getData().size(); i++) {
        if (skillAddAdapter.getData().get(i).getBaseCodeValue().equals(shapesBean.getBaseCodeValue())) {
          skillAddAdapter.remove(i);
        }
      }
    }
    EventBus.getDefault().post(new MessageEvent(MessageEvent.TypeEvent.UPDATE_SKILL, gson.toJson(shapesBean)));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ButterKnife.bind fills the @BindView fields through EditDoctorSkillActivity_ViewBinding,
    // searching the window's decor view, and throws if a required id is missing from the layout.
    ButterKnife.bind(this);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_edit_doctor_skill;
  }
}
