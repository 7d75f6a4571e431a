/*
 * RecyclerView adapter for the address dialog's lists that shows one row per AreaModel with its
 * name, coloured by the model's isSelect flag. The dialog swaps the backing list and calls
 * notifyDataSetChanged, so the colours reflect the flags at the last refresh.
 */
package com.telvarix.zfy_common.widget.address_select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.zfy_common.R;
import com.telvarix.zfy_common.widget.address_select.base.BaseAdapter;
import com.telvarix.zfy_common.widget.data.AreaModel;

public class SelectAddressAdapter extends BaseAdapter<SelectAddressAdapter.SelectAddressViewHolder, AreaModel> {

    public SelectAddressAdapter(int holderId, Context context) {
        super(holderId, context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public SelectAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row view comes from the base class's createView; the holder caches its name
        // TextView.
        return new SelectAddressViewHolder(createView(parent));
    }

    protected class SelectAddressViewHolder extends RecyclerView.ViewHolder {
        private TextView mTextView;

        public SelectAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.txt_address_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAddressAdapter.SelectAddressViewHolder holder, AreaModel item, int position) {
        holder.mTextView.setText(item.getName());
        if (item.isSelect()) {
            holder.mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.checked));
        } else {
            holder.mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.unchecked));
        }

    }
}
