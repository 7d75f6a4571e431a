/*
 * Lists diagnosis cases with patient details, an order-progress badge and an evaluation badge.
 * Tapping a row's order area sends that row's DiagnoseCaseData to a registered listener. The
 * adapter itself is the one click listener for every row. Each bind stores the item as the clicked
 * view's tag, and onClick reads it back. The holder's initOrderStatus turns an order-status code
 * into badge text and styling.
 */
package com.telvarix.doctor.widget.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.httpdata.DiagnoseCaseData;
import com.telvarix.doctor.util.DateUtil;
import com.telvarix.doctor.widget.recycler.base.BaseAdapter;

public class DiagnoseCaseAdapter extends BaseAdapter<DiagnoseCaseAdapter.DiagnoseCaseViewHolder, DiagnoseCaseData> implements View.OnClickListener {

    //点击进入处方单展示界面
    interface ToOrderInfoListener {
        /**
         * Receives the case whose order area was tapped. The interface is package-private, so only
         * classes in this package can implement it.
         */
        void toOderInfo(DiagnoseCaseData orderData);
    }
    /**
     * Stays null until setToOrderInfoListener is called. Until then, taps are ignored.
     */
    private ToOrderInfoListener mToOrderInfoListener;
    public DiagnoseCaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @NonNull
    @Override
    public DiagnoseCaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiagnoseCaseViewHolder(createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull DiagnoseCaseViewHolder holder, DiagnoseCaseData item, int position) {
        // Only "1" selects the default icon. Any other value, null included, gets the man icon.
        holder.sexTag.setImageResource("1".equals(item.getSex()) ? R.mipmap.icon_patient_default : R.mipmap.icon_patient_man);
        holder.myName.setText(item.getSuffererName());
        holder.date.setText(DateUtil.specificDateToString(item.getCreateDate()));
        holder.initOrderStatus(item.getOrderDetailStatus());
        holder.diagnoseResult.setText(item.getMedicalDiagnosisName() + " / " + item.getMedicalDiagnosisZh());
        // Made visible first because a recycled row may have been hidden by the last branch below.
        holder.evaluateStatus.setVisibility(View.VISIBLE);
        if ("2".equals(item.getOrderEvaluateStatus())) {
            holder.evaluateStatus.setText(R.string.evaluate_complete);
            holder.evaluateStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_normal_status_square));
        } else if ("1".equals(item.getOrderEvaluateStatus())) {
            holder.evaluateStatus.setText(R.string.evaluate_wait);
            holder.evaluateStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_red_orange_square_bg));
        } else {
            holder.evaluateStatus.setVisibility(View.GONE);
        }
        // The tag ties the clickable area to this row's item, so the shared listener in onClick
        // knows which case was tapped. Rebinding overwrites it, so the tag always matches the
        // current position.
        holder.selectOrderInfo.setTag(item);
        holder.selectOrderInfo.setOnClickListener(this);

    }

    public void setToOrderInfoListener(ToOrderInfoListener toOrderInfoListener) {
        mToOrderInfoListener = toOrderInfoListener;
    }

    @Override
    public void onClick(View v) {
        //跳转到医嘱详情
        Object tag = v.getTag();
        if (mToOrderInfoListener != null && tag instanceof DiagnoseCaseData) {
            mToOrderInfoListener.toOderInfo((DiagnoseCaseData) tag);
        }
    }

    protected class DiagnoseCaseViewHolder extends RecyclerView.ViewHolder {
        private ImageView sexTag;
        private TextView orderStatus;
        private TextView myName;
        private TextView date;
        private TextView diagnoseResult;
        private TextView evaluateStatus;
        private LinearLayout selectOrderInfo;

        public DiagnoseCaseViewHolder(@NonNull View itemView) {
            super(itemView);
            sexTag = itemView.findViewById(R.id.img_sex_tag);
            myName = itemView.findViewById(R.id.txt_my_name);
            date = itemView.findViewById(R.id.txt_date);
            orderStatus = itemView.findViewById(R.id.txt_order_status);
            evaluateStatus = itemView.findViewById(R.id.txt_evaluate_status);
            diagnoseResult = itemView.findViewById(R.id.txt_diagnose_result);
            selectOrderInfo = itemView.findViewById(R.id.layout_to_order_info);
        }

        /**
         * Sets the badge text for codes 0, 1, 2, 5, 6, 7 and 8. A code with no case, such as "3",
         * "4" or another value, leaves the text as it was. The styling is applied for any code.
         * Only "8" gets tab_grep text on the normal square background. All other codes get the
         * literal ARGB text colour on the red-orange background. A null status throws
         * NullPointerException at the switch.
         */
        private void initOrderStatus(String status) {
            switch (status) {
                case "0":
                    orderStatus.setText(R.string.paiding);
                    break;
                case "1":
                    orderStatus.setText(R.string.paid);
                    break;
                case "2":
                    orderStatus.setText(R.string.paid_fatal);
                    break;
                case "5":
                    orderStatus.setText(R.string.take_medicine);
                    break;
                case "6":
                    orderStatus.setText(R.string.decociting_medicine);
                    break;
                case "7":
                    orderStatus.setText(R.string.delivery);
                    break;
                case "8":
                    orderStatus.setText(R.string.order_complete);
                    break;
            }
            if ("8".equals(status)) {
                orderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_grep));
                orderStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_normal_status_square));
            } else {
                orderStatus.setTextColor(0xffcc5641);
                orderStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_red_orange_square_bg));
            }

        }
    }
}
