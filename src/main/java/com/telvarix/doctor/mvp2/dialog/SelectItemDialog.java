package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpBottomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list of texts; a tap reports the row's position and closes the dialog. Subclasses may give
 * other items, another layout manager and adapter, or report otherwise (items, layoutManager,
 * adapter, picked).
 */
public class SelectItemDialog extends BaseMvpBottomDialog {
    public static final String TAG = SelectItemDialog.class.getSimpleName();
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private OnSetItemChickListen onSetItemChickListen;

    public static SelectItemDialog newInstance(List<String> items) {
        return withItems(new SelectItemDialog(), items);
    }

    static <T extends SelectItemDialog> T withItems(T fragment, List<String> items) {
        Bundle args = new Bundle();
        args.putSerializable("data", items instanceof Serializable ? (Serializable) items : new ArrayList<>(items));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<String> items = items();
        rvContent.setLayoutManager(layoutManager());
        BaseQuickAdapter<String, BaseViewHolder> adapter = adapter(items);
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            picked(items, position);
            dismiss();
        });
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(v -> dismiss());
    }

    protected List<String> items() {
        return (List<String>) getArguments().getSerializable("data");
    }

    protected RecyclerView.LayoutManager layoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * One row of text per item.
     */
    protected BaseQuickAdapter<String, BaseViewHolder> adapter(List<String> items) {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };
    }

    /**
     * Reports the tapped position.
     */
    protected void picked(List<String> items, int position) {
        if (onSetItemChickListen != null) {
            onSetItemChickListen.call(position);
        }
    }

    public SelectItemDialog setOnSetItemChickListen(OnSetItemChickListen onSetItemChickListen) {
        this.onSetItemChickListen = onSetItemChickListen;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_item_select;
    }

    public interface OnSetItemChickListen {
        void call(int position);
    }
}
