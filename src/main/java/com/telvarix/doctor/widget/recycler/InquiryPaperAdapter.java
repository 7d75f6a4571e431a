/*
 * Binds each InquiryPaper into a recycler row with a question-count label, the template content as
 * the name, a network image and a grey-tinted arrow. onCreateViewHolder inflates the row through
 * the inherited createView and wraps it in an InquiryPaperViewHolder. That holder looks up the
 * four views once, so onBindViewHolder only has to set them on every rebind.
 */
package com.telvarix.doctor.widget.recycler;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.glide.GlideLoader;
import com.telvarix.doctor.util.picutils.PicUrlUtils;
import com.telvarix.zfy_common.widget.address_select.base.BaseAdapter;
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper;

public class InquiryPaperAdapter extends BaseAdapter<InquiryPaperAdapter.InquiryPaperViewHolder, InquiryPaper> {

    public InquiryPaperAdapter(@LayoutRes int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public void onBindViewHolder(@NonNull InquiryPaperViewHolder holder, InquiryPaper inquiryPaper, int position) {
        // The label reads 共N题, with N from getSubjectCount, so a count of 5 shows 共5题.
        holder.txtInquiryPaperLabel.setText("共" + inquiryPaper.getSubjectCount() + "题");
        holder.txtInquiryPaperName.setText(inquiryPaper.getDiagnosisTemplateContent());
        // The image URL comes from getExtendField1, passed through PicUrlUtils.getPicUrl before
        // GlideLoader loads it into imgTab.
        GlideLoader.loadNetWorkResource(mContext, PicUrlUtils.getPicUrl(inquiryPaper.getExtendField1()), holder.imgTab);
        // The tint is reapplied on each bind, so recycled rows keep the same grey arrow.
        holder.ivArrow.setColorFilter(Color.parseColor("#BBBBBB"));
    }

    @NonNull
    @Override
    public InquiryPaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = createView(parent);
        return new InquiryPaperViewHolder(view);
    }

    protected class InquiryPaperViewHolder extends RecyclerView.ViewHolder {

        private TextView txtInquiryPaperName;
        private TextView txtInquiryPaperLabel;
        private ImageView imgTab;
        private ImageView ivArrow;

        public InquiryPaperViewHolder(@NonNull View itemView) {
            super(itemView);
            txtInquiryPaperName = itemView.findViewById(R.id.txt_inquiry_paper_name);
            txtInquiryPaperLabel = itemView.findViewById(R.id.txt_inquiry_paper_label);
            imgTab = itemView.findViewById(R.id.img_tab);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
        }
    }
}
