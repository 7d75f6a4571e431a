package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpBottomDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom list for the missing-drug feedback form: type 0 offers dose units, type 1 drug forms.
 * A tap reports the chosen text and closes the dialog.
 */
public class FeedbackSelectItemDialog extends BaseMvpBottomDialog {
    public static final String TAG = FeedbackSelectItemDialog.class.getSimpleName();
    private static final List<String> UNITS = Arrays.asList("g", "mg", "ml", "片", "粒", "袋", "包", "支", "瓶", "盒");
    private static final List<String> FORMS = Arrays.asList("饮片", "颗粒", "片剂", "胶囊", "丸剂", "散剂", "膏剂", "口服液", "外用");
    private OnSetServerFeeListen onSetServerFeeListen;

    public static FeedbackSelectItemDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FeedbackSelectItemDialog fragment = new FeedbackSelectItemDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<String> items = getArguments().getInt("type") == 0 ? UNITS : FORMS;
        RecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onSetServerFeeListen != null) {
                onSetServerFeeListen.call(items.get(position));
            }
            dismiss();
        });
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public FeedbackSelectItemDialog setOnSetServerFeeListen(OnSetServerFeeListen onSetServerFeeListen) {
        this.onSetServerFeeListen = onSetServerFeeListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_item_select;
    }

    public interface OnSetServerFeeListen {
        void call(String text);
    }
}
