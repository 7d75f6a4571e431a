/*
 * Builds a list of function entries, each an icon and a label, from FunctionItemData. Unlike the
 * other adapters here, it extends RecyclerView.Adapter directly. It inflates its own row layout
 * and keeps its own list. Binding reads the item at the given position and resolves its two
 * resource ids.
 */
package com.telvarix.doctor.widget.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.R;
import com.telvarix.doctor.app.SampleApplicationLike;
import com.telvarix.doctor.widget.recycler.data.FunctionItemData;

import java.util.ArrayList;
import java.util.List;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.FunctionViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setList is called.
     */
    List<FunctionItemData> list = new ArrayList<>();

    @NonNull
    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.recycler_function_item, parent, false);
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionViewHolder holder, int position) {
        FunctionItemData itemData = list.get(position);
        // Resolves the drawable against the application-wide instance, not the parent view's
        // context.
        holder.icImage.setImageDrawable(ContextCompat.getDrawable(SampleApplicationLike.instance, itemData.imgResId));
        // functionResId is passed as a string resource id, not as literal text.
        holder.txtFunctionInfo.setText(itemData.functionResId);
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up on the next
     * bind. The shown code does no notify call, so the view updates only after the adapter is
     * notified. A null list makes getItemCount throw.
     */
    public void setList(List<FunctionItemData> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {
        private ImageView icImage;
        private TextView txtFunctionInfo;

        public FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            icImage = itemView.findViewById(R.id.image_ic);
            txtFunctionInfo = itemView.findViewById(R.id.txt_function);
        }
    }
}
