package com.telvarix.doctor.mvp2.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.adapter.CommentGridSelectAdapter;
import com.telvarix.doctor.mvp2.base.BaseMvpBottomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom two-column grid of texts; a tap reports the cell's position and closes the dialog.
 */
public class SelectGridItemDialog extends BaseMvpBottomDialog {
    public static final String TAG = SelectGridItemDialog.class.getSimpleName();
    private OnSetItemChickListen onSetItemChickListen;

    public static SelectGridItemDialog newInstance(List<String> items) {
        Bundle args = new Bundle();
        args.putSerializable("data", items instanceof Serializable ? (Serializable) items : new ArrayList<>(items));
        SelectGridItemDialog fragment = new SelectGridItemDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<String> items = (List<String>) getArguments().getSerializable("data");
        RecyclerView rvContent = findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(mContext, 2));
        CommentGridSelectAdapter adapter = new CommentGridSelectAdapter(items);
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onSetItemChickListen != null) {
                onSetItemChickListen.call(position);
            }
            dismiss();
        });
        TextView tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(v -> dismiss());
    }

    public SelectGridItemDialog setOnSetItemChickListen(OnSetItemChickListen onSetItemChickListen) {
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
