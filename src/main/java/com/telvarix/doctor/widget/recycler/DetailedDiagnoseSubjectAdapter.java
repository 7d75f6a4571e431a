/*
 * Shows rows that each pair a subject title with its content text, filled from
 * DetailedDiagnoseSubject items. The adapter hands its item layout to BaseAdapter, builds a holder
 * around the view from createView, and on bind copies the two strings into the holder's cached
 * TextViews.
 */
package com.telvarix.doctor.widget.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.widget.recycler.base.BaseAdapter;
import com.telvarix.doctor.widget.recycler.data.DetailedDiagnoseSubject;

public class DetailedDiagnoseSubjectAdapter  extends BaseAdapter<DetailedDiagnoseSubjectAdapter.DetailedDiagnoseSubjectViewHolder,DetailedDiagnoseSubject> {
    public DetailedDiagnoseSubjectAdapter() {
        // The layout given here must contain txt_subject_title and txt_content, or the holder's
        // lookups return null.
        super(R.layout.recycler_detaile_case_up_down_layout);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailedDiagnoseSubjectViewHolder holder, DetailedDiagnoseSubject item, int position) {
        holder.subjectTitle.setText(item.getSubjectTitle());
        holder.content.setText(item.getContent());
    }

    @NonNull
    @Override
    public DetailedDiagnoseSubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailedDiagnoseSubjectViewHolder(createView(parent));
    }


    protected class DetailedDiagnoseSubjectViewHolder extends RecyclerView.ViewHolder {

        private TextView subjectTitle;
        private TextView content;

        /**
         * Looks up the two TextViews once per holder rather than on each bind.
         */
        public DetailedDiagnoseSubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            subjectTitle = itemView.findViewById(R.id.txt_subject_title);
            content = itemView.findViewById(R.id.txt_content);
        }
    }
}
