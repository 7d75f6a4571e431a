/*
 * A bottom dialog that shows a three-column grid of prescription types and passes the tapped one
 * to a listener. The caller gives a list of code strings through newInstance. initView reads that
 * list back and getDrugsType loads the full type catalog from a bundled JSON asset. getDrugsType
 * keeps only the entries whose code matches, and the filtered list backs the grid adapter. The
 * back key and outside touches are blocked and the cancel view is hidden, so tapping an item is
 * the only way the dialog closes itself.
 */
package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectPrescriptionTypeV2Dialog extends BaseMvpBottomDialog {
    public static final String TAG = SelectPrescriptionTypeV2Dialog.class.getSimpleName();




    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Set in onCreateView and released in onDestroyView; the binding it holds writes the dialog's
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Codes read from the arguments; they must not be null when getDrugsType loops over them.
     */
    private List<String> typeList;
    /**
     * Filled by getDrugsType and then handed to the grid adapter as its data.
     */
    private ArrayList<PrescriptionTypeBean> prescriptionTypeBeans = new ArrayList<>();

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList, or this line throws ClassCastException.
     */
    public static SelectPrescriptionTypeV2Dialog newInstance(List<String> data) {
        Bundle args = new Bundle();
        SelectPrescriptionTypeV2Dialog fragment = new SelectPrescriptionTypeV2Dialog();
        args.putSerializable("data", (Serializable) data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        //监听返回键
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        typeList = (List<String>) getArguments().getSerializable("data");
        // Runs before the adapter is built, so the list is already filled when the grid first
        // binds and no change notification is needed.
        getDrugsType();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.line1)
                .setVerticalSpan(R.dimen.line1)
                .setColorResource(R.color.line_color)
                .setShowLastLine(false)
                .build();
        rvContent.addItemDecoration(itemDecoration);
        rvContent.setLayoutManager(gridLayoutManager);
        SelectPrescriptionTypeAdapter selectPrescriptionTypeAdapter = new SelectPrescriptionTypeAdapter(R.layout.item_select_type_prescription, prescriptionTypeBeans);
        rvContent.setAdapter(selectPrescriptionTypeAdapter);
        // The tapped bean goes to the listener if one is set, and the dialog dismisses either way.
        selectPrescriptionTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onSelectPrescriptionType != null) {
                onSelectPrescriptionType.select(selectPrescriptionTypeAdapter.getItem(position));
            }
            SelectPrescriptionTypeV2Dialog.this.dismiss();
        });
        // The shared layout has a cancel view, but it is hidden here, so it cannot be clicked.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
    }


    /**
     * Reads the asset line by line and joins the lines without separators, which JSON tolerates.
     * For each requested code it then scans the whole catalog, so the result follows the order of
     * typeList. For example, codes ["B","A"] with a catalog [A,B,C] give [B,A]. A code that
     * repeats adds its entry twice, and a code that matches nothing adds nothing. If reading
     * fails, the buffer keeps only what was read before the failure.
     */
    private void getDrugsType() {
        StringBuffer sb = new StringBuffer();
        BufferedReader br = null;
        try {
            InputStream is = mContext.getAssets().open("drugDosageformType.json");
            br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (br != null){
                StreamUtil.close(br);
            }
        }
        Gson gson = new Gson();
        List<PrescriptionTypeBean> all = gson.fromJson(sb.toString(), new TypeToken<ArrayList<PrescriptionTypeBean>>() {
        }.getType());
        for (String pricesId : typeList) {
            for (PrescriptionTypeBean prescriptionTypeBean :all){
                // Every catalog entry must have a non-null code value, since equals is called on
                // it.
                if (prescriptionTypeBean.getBaseCodeValue().equals(pricesId)){
                    prescriptionTypeBeans.add(prescriptionTypeBean);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws if it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_item_select;
    }

    private OnSelectPrescriptionType onSelectPrescriptionType;

    /**
     * Returns the dialog typed as the base class so callers can chain base-dialog calls.
     */
    public BaseMvpBottomDialog setOnSelectListen(OnSelectPrescriptionType onSelectPrescriptionType) {
        this.onSelectPrescriptionType = onSelectPrescriptionType;
        return this;
    }

    public interface OnSelectPrescriptionType {
        void select(PrescriptionTypeBean prescriptionTypeBean);
    }

    /**
     * Wired to tv_cancel by the binding class; that view is hidden in initView.
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
