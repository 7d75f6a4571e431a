/*
 * Lists patient records with name, phone, a display diagnosis string, a formatted creation date
 * and a sex icon. BaseAdapter is given the item layout and provides the inflated view and the item
 * for each position. The holder caches the five views so that binding only sets values.
 */
package com.telvarix.doctor.widget.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData;
import com.telvarix.doctor.util.DateUtil;
import com.telvarix.doctor.widget.recycler.base.BaseAdapter;

public class EngineDiagnoseBehindAdapter extends BaseAdapter<EngineDiagnoseBehindAdapter.EngineDiagnoseViewHolder, PatientDiagnoseBehindData> {

    public EngineDiagnoseBehindAdapter() {
        super(R.layout.recycler_engine_diagnose_beihind_item);
    }

    @NonNull
    @Override
    public EngineDiagnoseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EngineDiagnoseViewHolder(createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EngineDiagnoseViewHolder holder, PatientDiagnoseBehindData item, int position) {
        holder.txtName.setText(item.getSuffererName());
        holder.txtPhone.setText(item.getPhone());
        // Uses the single display string from the data object rather than joining two diagnosis
        // names.
        holder.txtDiagnoseResult.setText(item.getDisplayMedicalDiagnosis());
        holder.txtDate.setText(DateUtil.specificDateToString(item.getCreateDate()));
        // Only "1" maps to the default icon. Every other value, null included, falls to the man
        // icon, so the image is always replaced on rebind.
        if ("1".equals(item.getSex())) {
            holder.imgSexTag.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_patient_default));
        } else {
            holder.imgSexTag.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_patient_man));
        }
    }

    /**
     * Its view ids must exist in recycler_engine_diagnose_beihind_item, since each lookup runs
     * once here.
     */
    protected class EngineDiagnoseViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgSexTag;
        private TextView txtName;
        private TextView txtPhone;
        private TextView txtDiagnoseResult;
        private TextView txtDate;

        public EngineDiagnoseViewHolder(@NonNull View itemView) {
            super(itemView);
            imgSexTag = itemView.findViewById(R.id.img_sex_tag);
            txtName = itemView.findViewById(R.id.txt_name);
            txtPhone = itemView.findViewById(R.id.txt_phone);
            txtDiagnoseResult = itemView.findViewById(R.id.txt_diagnose_result);
            txtDate = itemView.findViewById(R.id.txt_date);
        }

    }
}
