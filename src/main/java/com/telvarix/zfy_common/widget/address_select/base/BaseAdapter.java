/*
 * Generic RecyclerView adapter base that owns a list of items, inflates every row from one layout
 * resource and passes each bind to a typed hook in the subclass. Subclasses build their holders,
 * for example through createView, and implement the three-argument onBindViewHolder. The
 * framework's bind call looks up the item by position, runs that hook, then attaches a row click
 * handler if a listener is set. The item count is always the current size of the list.
 */
package com.telvarix.zfy_common.widget.address_select.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<VH> {

    protected int layoutId;
    protected Context mContext;
    /**
     * Starts empty. setAllDatas replaces this reference with the caller's own list, so later add
     * calls change that same list, and a null list makes getItemCount throw. Only setData notifies
     * observers; after the other mutators the caller must refresh the adapter.
     */
    protected List<E> mDatas = new ArrayList<>();

    protected ItemOnClickListener itemOnClickListener;

    public BaseAdapter(@LayoutRes int layoutId, Context mContext) {
        this.layoutId = layoutId;
        this.mContext = mContext;
    }

    public View createView(@NonNull ViewGroup parent) {
       // With attachToRoot false the RecyclerView attaches the row itself, while parent still
       // resolves the root's layout params.
       return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    public void setAllDatas(List<E> datas) {
        this.mDatas = datas;
    }

    public void addAllDatas(List<E> datas) {
        this.mDatas.addAll(datas);
    }

    public void addData(E data) {
        this.mDatas.add(data);
    }

    public void setData(int position, E data) {
        this.mDatas.set(position, data);
        notifyItemChanged(position);
    }

    public List<E> getDatas() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        E data = mDatas.get(position);
        onBindViewHolder(holder, data, position);
        // The listener is read at bind time, so setting or clearing it later only affects rows
        // bound after that.
        if (itemOnClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position and item captured when the row was bound.
                    itemOnClickListener.onItemClick(position, holder, data);
                }
            });
        }
    }

    public abstract void onBindViewHolder(@NonNull VH holder, E data, int position);

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public ItemOnClickListener getItemOnClickListener() {
        return itemOnClickListener;
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface ItemOnClickListener<VH, E> {
        void onItemClick(int position, VH vh, E e);
    }
}
