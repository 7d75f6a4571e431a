/*
 * Lists patient records with a sex icon, name, date, diagnosis names and a send-status label.
 * BaseAdapter gets the item layout and supplies the view and the bound item. onBindViewHolder
 * fills the row, then passes the send-status code to the holder's setStatus. That method picks the
 * status label's text, colour and visibility, and whether the new-message hint shows. Resource
 * lookups go through small helpers that use the adapter's mContext.
 */
package com.telvarix.doctor.widget.recycler;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData;
import com.telvarix.doctor.util.DateUtil;
import com.telvarix.doctor.widget.recycler.base.BaseAdapter;

public class DiagnoseBehindAdapter extends BaseAdapter<DiagnoseBehindAdapter.DiagnoseBehindViewHolder, PatientDiagnoseBehindData> {

    public DiagnoseBehindAdapter() {
        super(R.layout.recycler_diagnose_behind_item);
    }

    @NonNull
    @Override
    public DiagnoseBehindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiagnoseBehindViewHolder(createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull DiagnoseBehindViewHolder holder, PatientDiagnoseBehindData item, int position) {
        // A sex code of "0" gets the man icon and "1" the default icon. Any other value, null
        // included, clears the image so a recycled row does not keep the last icon.
        if ("0".equals(item.getSex())) {
            holder.imgSex.setImageDrawable(getDrawable(R.mipmap.icon_patient_man));
        } else if ("1".equals(item.getSex())) {
            holder.imgSex.setImageDrawable(getDrawable(R.mipmap.icon_patient_default));
        } else {
            holder.imgSex.setImageDrawable(null);
        }
        holder.txtName.setText(item.getSuffererName());
        // The status code must not be null, because setStatus switches on it.
        holder.setStatus(item.getSendStatus());
        holder.txtDate.setText(DateUtil.specificDateToString(item.getCreateDate()));
        // Both diagnosis names are shown, joined as "name / name".
        holder.txtDiagnoseResult.setText(item.getMedicalDiagnosisName() + " / " + item.getMedicalDiagnosisZh());

    }

    private Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(mContext, resId);
    }

    private String getString(@StringRes int resId) {
        return mContext.getString(resId);
    }

    /**
     * Resolves a colour resource with ContextCompat against mContext. setStatus uses it for the
     * label colour.
     */
    private int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(mContext, resId);
    }

    /**
     * Caches the row's views and owns the mapping from send-status code to label state.
     */
    protected class DiagnoseBehindViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgSex;
        private TextView txtStatus;
        private TextView txtName;
        private TextView txtDate;
        private TextView txtDiagnoseResult;
        /**
         * Shown only for status "3", alongside the red label.
         */
        private TextView txtNewMsgHint;

        public DiagnoseBehindViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSex = itemView.findViewById(R.id.img_sex_tag);
            txtName = itemView.findViewById(R.id.txt_name);
            txtStatus = itemView.findViewById(R.id.txt_status);
            txtDiagnoseResult = itemView.findViewById(R.id.txt_diagnose_result);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtNewMsgHint = itemView.findViewById(R.id.txt_new_msg_hint);
        }

        /**
         * Every branch sets the visibility of both the label and the hint, so a recycled row is
         * fully reset whatever it showed before. Trace: "3" shows the patient_submit text in
         * showy_red with the hint visible, while "4" shows the same text in tab_grep with the hint
         * gone. "1" and "2" share the sent label, and "5" and "6" share the reply label. "0" and
         * any unknown code hide both views. A null status throws NullPointerException, since
         * Java's switch on a String dereferences it.
         */
        private void setStatus(String status) {
            switch (status) {
                case "1":
                case "2":
                    txtStatus.setVisibility(View.VISIBLE);
                    txtNewMsgHint.setVisibility(View.GONE);
                    txtStatus.setTextColor(getColor(R.color.tab_grep));
                    txtStatus.setText(R.string.sent);
                    break;
                case "5":
                case "6":
                    txtStatus.setVisibility(View.VISIBLE);
                    txtNewMsgHint.setVisibility(View.GONE);
                    txtStatus.setText(R.string.reply);
                    txtStatus.setTextColor(getColor(R.color.tab_grep));
                    break;
                case "3":
                    txtStatus.setVisibility(View.VISIBLE);
                    txtNewMsgHint.setVisibility(View.VISIBLE);
                    txtStatus.setText(R.string.patient_submit);
                    txtStatus.setTextColor(getColor(R.color.showy_red));
                    break;
                case "4":
                    txtStatus.setVisibility(View.VISIBLE);
                    txtNewMsgHint.setVisibility(View.GONE);
                    txtStatus.setText(R.string.patient_submit);
                    txtStatus.setTextColor(getColor(R.color.tab_grep));
                    break;
                case "0":
                default:
                    txtStatus.setVisibility(View.GONE);
                    txtNewMsgHint.setVisibility(View.GONE);
                    break;
            }
        }

    }
}
