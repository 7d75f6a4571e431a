/*
 * Lists the herbs for a Chinese-medicine prescription using two row kinds. Type 0 rows show a drug
 * with its dosage and add, reduce and delete buttons; type 1 rows hold a search box. Dosage clicks
 * write straight into the DrugsBean, redraw the row and report the position through inputNum.
 * Typing in the search box goes through AddSearchTextWatcher, which waits a delay before calling
 * searchDrugs. setOnSearchDrugs must be called for either callback to reach the host.
 */
package com.telvarix.doctor.adapter.drugs;

import android.app.Activity;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.RxTimer;

/**
 * Describe: 中药种类
 */

public class AddChineseDrugsAdapter extends BaseMultiItemQuickAdapter<DrugsBean, BaseViewHolder> {

    /**
     * Package-private so AddSearchTextWatcher can read it when its delay ends; while null, changes
     * are applied without any notice.
     */
    OnSearchDrugsListen onSearchDrugsListen;
    private Activity activity;

    public AddChineseDrugsAdapter(Activity activity) {
        super(null);
        this.activity = activity;

        // The keys 0 and 1 must match the item type each DrugsBean reports, since the base adapter
        // picks the row layout from that value.
        addItemType(0, R.layout.item_add_chinese_drugs);
        addItemType(1, R.layout.item_edit_chinese_drugs_empty);
    }

    @Override

    protected void convert(BaseViewHolder helper, DrugsBean item) {
        // A new timer is made on every bind and handed only to this bind's search watcher.
        RxTimer timer = new RxTimer();
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_drugs_name, item.getDrugName());
                helper.setText(R.id.tv_diagnose, NumUtils.replace(item.getDosage()));
                //添加
                helper.getView(R.id.bt_add_drugs).setOnClickListener(v -> {
                    //点击增加时    数量加1
                    item.setDosage(item.getDosage() + 1);
                    // The listener is told before the row is redrawn, using the position at click
                    // time.
                    if (onSearchDrugsListen != null)
                        onSearchDrugsListen.inputNum(helper.getAdapterPosition());
                    this.notifyItemChanged(helper.getAdapterPosition());
                });
                //减少
                helper.getView(R.id.bt_reduce_drugs).setOnClickListener(v -> {
                    // The position is read once, before any remove, so inputNum still gets the
                    // index the item had.
                    int position = helper.getAdapterPosition();
                    //点击减少时    数量为0就删除这条
                    if (item.getDosage() <= 0) {
                        this.remove(position);
                    } else {
                        item.setDosage(item.getDosage() - 1);
                        this.notifyItemChanged(position);
                    }
                    if (onSearchDrugsListen != null)
                        onSearchDrugsListen.inputNum(position);

                });
                //删除
                helper.getView(R.id.iv_del).setOnClickListener(v -> {
                    int position = helper.getAdapterPosition();
                    // A negative position means the holder is no longer bound to an item, so the
                    // click is ignored.
                    if (position < 0) return;
                    this.remove(position);
                });
                break;
            case 1:
                EditText etDrugsSearch = helper.getView(R.id.et_drugs_search);
                // 监听文字的改变
                AddSearchTextWatcher addSearchTextWatcher = new AddSearchTextWatcher(this, timer, etDrugsSearch,item);

                // The previous watcher is kept in the view tag. Detaching it before setText stops
                // the restored text from starting a search, and stops recycled views from stacking
                // watchers.
                if (etDrugsSearch.getTag() != null && etDrugsSearch.getTag() instanceof TextWatcher) {
                    etDrugsSearch.removeTextChangedListener((TextWatcher) etDrugsSearch.getTag());
                }
                // Restores the query saved in the bean, so a recycled search row shows its own
                // text.
                etDrugsSearch.setText(item.getSearchName());

                etDrugsSearch.addTextChangedListener(addSearchTextWatcher);

                etDrugsSearch.setTag(addSearchTextWatcher);
                etDrugsSearch.setOnClickListener(v -> {
                    etDrugsSearch.setCursorVisible(true);
                    // After 100 ms the window is set to show the soft keyboard and resize for it.
                    etDrugsSearch.postDelayed(() -> {
                        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }, 100);
                });
                break;
        }

    }

    public void setOnSearchDrugs(OnSearchDrugsListen onSearchDrugsListen) {
        this.onSearchDrugsListen = onSearchDrugsListen;
    }

    /**
     * searchDrugs receives the trimmed query and the box it came from; inputNum receives the
     * position whose dosage changed or whose row was removed by reducing.
     */
    public interface OnSearchDrugsListen {
        void searchDrugs(String name, EditText editText);

        void inputNum(int position);

    }
}
