/*
 * Edits a prescription's drug list, where each row is either a drug with an editable dosage (type
 * 0) or a search box for adding a drug (type 1). convert binds both kinds, filters and stores
 * typed dosages into the bound DrugsBean, and reports changes through OnSearchDrugsListen:
 * inputNum after dosage edits or loss of focus, remove after a delete, and searchDrugs after
 * typing stops in the search row. setDataDrugs merges newly chosen drugs into the current rows,
 * and getDrugsList hands back the adapter's own list.
 */
package com.telvarix.doctor.adapter.drugs;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;
import com.telvarix.doctor.constants.Constact;
import com.telvarix.doctor.data.DrugsBean;
import com.telvarix.doctor.data.UserManager;
import com.telvarix.doctor.util.NumUtils;
import com.telvarix.doctor.util.RxTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 药品
 */
public class EditDrugsAdapter extends BaseMultiItemQuickAdapter<DrugsBean, BaseViewHolder> {
    /**
     * Optional callback; every use checks it for null, so rows still work before setOnSearchDrugs
     * is called.
     */
    OnSearchDrugsListen onSearchDrugsListen;
    private Activity activity;

    /**
     * searchDrugs gets the trimmed query and the search field, remove fires after a drug row is
     * deleted, and inputNum gets the row position after its dosage changes or the field loses
     * focus.
     */
    public interface OnSearchDrugsListen {
        void searchDrugs(String name, EditText eText);

        void remove();

        void inputNum(int pos);
    }

    /**
     * The data list starts as null, and rows are added later through setDataDrugs or setNewData.
     * View type 0 uses the drug row layout and type 1 uses the search row layout.
     */
    public EditDrugsAdapter(Activity activity) {
        super(null);
        this.activity = activity;
        addItemType(0, R.layout.item_edit_drugs);
        addItemType(1, R.layout.item_edit_drugs_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugsBean item) {
        // A new timer is made on every bind and captured by this row's search watcher, so each
        // bound search row delays its own searches.
        RxTimer timer = new RxTimer();

        //是否对齐
        View viewLeft = helper.getView(R.id.view_left);
        View viewRight = helper.getView(R.id.view_right);

        // Alternates the spacer views by position: even rows such as position 0 show the right
        // spacer, and odd rows show the left one.
        if (helper.getAdapterPosition() % 2 == 0) {
            viewLeft.setVisibility(View.GONE);
            viewRight.setVisibility(View.VISIBLE);
        } else {
            viewLeft.setVisibility(View.VISIBLE);
            viewRight.setVisibility(View.GONE);
        }

        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_drugs_name, item.getDrugName())
                        .setText(R.id.tv_drugs_unit, item.getUnitName());

                EditText etDrugsNum = helper.getView(R.id.et_drugs_num);
                if (item.getDecoction() != null) {
                    helper.setText(R.id.tv_remake_way, item.getDecoction());
                } else {
                    helper.setText(R.id.tv_remake_way, "");
                }

                TextWatcher tWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Limits the dosage to two decimals. For example, "12.345" has 6 chars
                        // with the dot at index 2, and 6-1-2=3 > 2, so it is cut to
                        // subSequence(0,5)="12.34". Because this watcher is still attached,
                        // setText calls it again with the shorter text.
                        if (s.toString().contains(".") && !s.toString().trim().equals(".")) {
                            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                s = s.toString().subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                                etDrugsNum.setText(s);
                                etDrugsNum.setSelection(s.length());
                            }
                        } else {
                            // A lone "." becomes "0." with the cursor after the dot. The return
                            // skips the checks below, which would otherwise run on text that has
                            // already been replaced.
                            if (s.toString().trim().substring(0).equals(".")) {
                                s = "0" + s;
                                etDrugsNum.setText(s);
                                etDrugsNum.setSelection(2);
                                return;
                            }

                            // Drops a leading zero when a digit follows it, for example "05"
                            // becomes "0". Text like "0.5" never reaches here, because it contains
                            // a dot and is handled above.
                            if (s.toString().startsWith("0") &&
                                    s.toString().trim().length() > 1) {
                                if (!s.toString().substring(1, 2).equals(".")) {
                                    etDrugsNum.setText(s.subSequence(0, 1));
                                    etDrugsNum.setSelection(1);
                                }
                            } else {
                                // Values over 9999 lose their last typed char, so "99999" becomes
                                // "9999"; parseDouble is only reached for non-empty text without a
                                // dot that does not start with "0".
                                if (!TextUtils.isEmpty(s) && Double.parseDouble(s.toString()) > 9999) {
                                    etDrugsNum.setText(s.subSequence(0, s.length() - 1));
                                    return;
                                }

                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the text left after filtering into the bean; empty text gives
                        // dosage 0. A non-empty value also clears the show-keyboard flag, so the
                        // next bind shows the stored number instead of an empty field.
                        if (!TextUtils.isEmpty(etDrugsNum.getText().toString().trim())) {
                            item.setDosage(Double.parseDouble(etDrugsNum.getText().toString().trim()));
                            item.setShowKeyBroad(false);
                        } else {
                            item.setDosage(0);
                        }

                        if (onSearchDrugsListen != null) {
                            onSearchDrugsListen.inputNum(helper.getAdapterPosition());
                        }
                    }
                };
                // Holders are reused, so the watcher from this view's previous bind is kept in its
                // tag and removed first. Otherwise the old watcher would write this row's text
                // into another row's bean.
                if (etDrugsNum.getTag() != null && etDrugsNum.getTag() instanceof TextWatcher) {
                    etDrugsNum.removeTextChangedListener((TextWatcher) etDrugsNum.getTag());
                }

                // The field is filled before the new watcher is attached, so this programmatic
                // setText does not overwrite the dosage or fire inputNum.
                if (item.isShowKeyBroad()) {
                    etDrugsNum.setText("");
                } else {
                    etDrugsNum.setText(NumUtils.replace(item.getDosage()));
                }
                etDrugsNum.addTextChangedListener(tWatcher);
                etDrugsNum.setTag(tWatcher);

                // Losing focus reports the row again, so the listener also hears about edits that
                // end by moving focus away.
                etDrugsNum.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        //获取焦点
                        Log.i(TAG, "edtUserName获取焦点了。。。。。。" + item.getSearchName());
                    } else {
                        //失去焦点
                        Log.i(TAG, "edtUserName失去焦点了。。。。。。" + item.getSearchName());
                        if (onSearchDrugsListen != null) {
                            onSearchDrugsListen.inputNum(helper.getAdapterPosition());
                        }
                    }
                });

                // For a row flagged to show the keyboard, the field takes focus and a one-shot
                // Timer opens the soft input 300 ms later on the timer's thread. It then clears
                // the flag so a later bind does not open the keyboard again.
                if (item.isShowKeyBroad()) {
                    etDrugsNum.requestFocus();
                    Timer keyboardTimer = new Timer();
                    keyboardTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            InputMethodManager inputManager = (InputMethodManager) mContext
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.showSoftInput(etDrugsNum, 2);
                            inputManager.toggleSoftInput(2, 1);
                            item.setShowKeyBroad(false);
                            keyboardTimer.cancel();
                        }
                    }, 300);
                }

                // The live adapter position is read at click time, because the holder's bind
                // position goes stale after other rows are removed.
                helper.getView(R.id.iv_del).setOnClickListener(v -> {
                    int position = helper.getAdapterPosition();
                    // A negative position means the holder is no longer tied to an adapter row, so
                    // the click is ignored.
                    if (position < 0) return;
                    remove(position);
                    // Rows with error type 1 are removed without notifying the listener.
                    if (onSearchDrugsListen != null && item.getDrugsErrType() != 1) {
                        onSearchDrugsListen.remove();
                    }
                });

                helper.addOnClickListener(R.id.tv_remake_way)
                        .addOnClickListener(R.id.ll_replace);

                TextView tvStatue = helper.getView(R.id.tv_statue);
                TextView tvDrugsName = helper.getView(R.id.tv_drugs_name);
                TextView tvLack = helper.getView(R.id.tv_lack);
                LinearLayout llReplace = helper.getView(R.id.ll_replace);

                Log.i("wxk", "DrugsType" + item.getDrugsType());
                // Chooses the status text, name color and replace link from the error type. Type 1
                // (low stock) greys the name and shows the replace link, type 2 (dosage limit)
                // also shows it, and type 3 shows the current doctor's name in brackets.
                switch (item.getDrugsErrType()) {
                    case 1://库存不足
                        tvStatue.setText("库存不足");
                        tvLack.setText("缺");
                        tvDrugsName.setTextColor(mContext.getResources().getColor(R.color.lightGray));
                        llReplace.setVisibility(View.VISIBLE);
                        break;
                    case 3://医生名
                        tvStatue.setText("【" + UserManager.Companion.getDoctorVo().getDoctorName() + "】");
                        llReplace.setVisibility(View.GONE);
                        tvDrugsName.setTextColor(mContext.getResources().getColor(R.color.colorDoctorName));
                        break;
                    case 2: //剂量达到上限
                        tvStatue.setText("剂量达到上限");
                        llReplace.setVisibility(View.VISIBLE);
                        tvLack.setText("限");
                        tvDrugsName.setTextColor(mContext.getResources().getColor(R.color.colorDoctorName));
                        break;
                    default:
                        tvStatue.setText("");
                        llReplace.setVisibility(View.GONE);
                        tvDrugsName.setTextColor(mContext.getResources().getColor(R.color.colorDoctorName));
                        break;
                }
                break;
            case 1:
                EditText etDrugsSearch = helper.getView(R.id.et_drugs_search);

                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each edit cancels the pending call on this row's timer before scheduling
                        // a new one after Constact.SEARCH_INTERVAL. The query is also saved into
                        // the bean so that a rebind can restore it.
                        timer.cancel();
                        timer.timer(Constact.SEARCH_INTERVAL, l -> {
                            if (onSearchDrugsListen != null) {
                                onSearchDrugsListen.searchDrugs(etDrugsSearch.getText().toString().trim(), etDrugsSearch);
                                item.setSearchName(etDrugsSearch.getText().toString().trim());
                            }
                        });
                    }
                };

                // Same watcher swap as in the dosage row: the old watcher is detached before
                // setText restores the saved query, so restoring it does not start a search.
                if (etDrugsSearch.getTag() != null && etDrugsSearch.getTag() instanceof TextWatcher) {
                    etDrugsSearch.removeTextChangedListener((TextWatcher) etDrugsSearch.getTag());
                }
                etDrugsSearch.setText(item.getSearchName());
                etDrugsSearch.addTextChangedListener(textWatcher);
                etDrugsSearch.setTag(textWatcher);
                // Tapping shows the cursor and, after 100 ms, sets the window to show the keyboard
                // and resize around it.
                etDrugsSearch.setOnClickListener((v) -> {
                    etDrugsSearch.setCursorVisible(true);
                    etDrugsSearch.postDelayed(() -> activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE), 100);
                });
                break;
        }
    }

    /**
     * Returns the adapter's backing list itself, so the caller sees later edits, merges and
     * removals.
     */
    public List<DrugsBean> getDrugsList() {
        return getData();
    }

    /**
     * Merges incoming drugs by exact name into the existing entries. A match adds dosage,
     * e.g. existing 10 plus incoming 5 gives 15. Unmatched drugs are appended in incoming order.
     */
    public void setDataDrugs(List<DrugsBean> datas) {
        List<DrugsBean> sameDisMat = new ArrayList<>();
        List<DrugsBean> notSame = new ArrayList<>();
        // This is a shallow copy, so dosage is added to the same bean objects that are already
        // shown. Matched incoming beans are not added again.
        List<DrugsBean> datas2 = new ArrayList<>(getData());

        for (int i = 0; i < datas.size(); i++) {
            DrugsBean search = datas.get(i);

            boolean isSame = false;
            for (int j = 0; j < datas2.size(); j++) {
                DrugsBean datum2 = datas2.get(j);

                // Only the first existing entry with the same name is updated. Incoming drugs are
                // not compared with each other, so two unmatched incoming drugs with the same name
                // are both appended.
                if (search.getDrugName().equals(datum2.getDrugName())) {
                    isSame = true;
                    datum2.setDosage(datum2.getDosage() + search.getDosage());
                    break;
                }

            }

            if (isSame)
                sameDisMat.add(search);
            else
                notSame.add(search);
        }

        datas2.addAll(notSame);
        setNewData(datas2);
    }

    public void setOnSearchDrugs(OnSearchDrugsListen onSearchDrugsListen) {
        this.onSearchDrugsListen = onSearchDrugsListen;
    }

}
