/*
 * Shows a bottom dialog with a three-column grid of prescription dosage forms read from a JSON
 * asset file, and reports the tapped form to a listener before closing. initView first loads and
 * parses the asset into prescriptionTypeBeans, then builds the grid, its dividers and the adapter
 * over that list, so loading must come before the adapter is made. Cancel closes without a choice.
 * Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.prescription.SelectPrescriptionTypeAdapter;
import com.telvarix.doctor.data.PrescriptionTypeBean;
import com.telvarix.doctor.mvp2.base.BaseMvpBottomDialog;
import com.telvarix.doctor.widget.recycler.GridItemDecoration;
import com.telvarix.zfy_common.widget.utils.StreamUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelectPrescriptionTypeDialog extends BaseMvpBottomDialog {
    public final static String TAG = SelectPrescriptionTypeDialog.class.getSimpleName();

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private OnSelectPrescriptionType onSelectPrescriptionType;

    /**
     * Filled by getDrugsType from the asset; it stays unset until initView runs.
     */
    private ArrayList<PrescriptionTypeBean> prescriptionTypeBeans;

    public static SelectPrescriptionTypeDialog newInstance() {
        Bundle bundle = new Bundle();
        SelectPrescriptionTypeDialog fragment = new SelectPrescriptionTypeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }
    public static SelectPrescriptionTypeDialog newInstance(List<String> list) {
        Bundle bundle = new Bundle();
        SelectPrescriptionTypeDialog fragment = new SelectPrescriptionTypeDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before the adapter below is created, because the adapter takes the parsed list.
        getDrugsType();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        // Thin dividers between the cells, using the line1 dimension in both directions and the
        // line_color colour.
        GridItemDecoration dividerItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.line1)
                .setVerticalSpan(R.dimen.line1)
                .setColorResource(R.color.line_color)
                .setShowLastLine(false)
                .build();
        rvContent.addItemDecoration(dividerItemDecoration);
        rvContent.setLayoutManager(gridLayoutManager);
        SelectPrescriptionTypeAdapter adapter = new SelectPrescriptionTypeAdapter(R.layout.item_select_type_prescription, prescriptionTypeBeans);
        rvContent.setAdapter(adapter);
        // Without a listener a tap does nothing and the dialog stays open.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onSelectPrescriptionType != null) {
                onSelectPrescriptionType.select(adapter.getItem(position));
                dismiss();
            }
        });
    }

    /**
     * 从assets读取处方剂型列表
     */
    private void getDrugsType() {
        String jsonStr;
        // Lines are joined without their line breaks, which the JSON format does not need.
        StringBuffer buffer = new StringBuffer();
        BufferedReader br = null;
        try {
            InputStream inputStream = mContext.getAssets().open("drugDosageformType.json");
            // An InputStreamReader built without a charset uses the platform default, which is
            // UTF-8 on Android.
            br = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = br.readLine()) != null) {
                buffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the asset stream it wraps.
            if (br != null) {
                StreamUtil.close(br);
            }
        }
        jsonStr = buffer.toString();
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds PrescriptionTypeBean
        // objects rather than maps.
        prescriptionTypeBeans = gson.fromJson(jsonStr, new TypeToken<ArrayList<PrescriptionTypeBean>>() {
        }.getType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    public interface OnSelectPrescriptionType {
        void select(PrescriptionTypeBean drugsShowBean);
    }


    /**
     * Returns this dialog as its base type so the setter can be chained.
     */
    public BaseMvpBottomDialog setOnSelectListen(OnSelectPrescriptionType onSelectPrescriptionType) {
        this.onSelectPrescriptionType = onSelectPrescriptionType;
        return this;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // Cancel closes the dialog without calling the listener.
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_item_select;
    }
}
