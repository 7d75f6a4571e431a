/*
 * A generic RecyclerView adapter that keeps its items in mDatas, inflates rows from one layout id
 * and routes binding to an abstract per-item onBindViewHolder. The framework's onBindViewHolder
 * looks up the item by position, delegates to it, then attaches a click handler if
 * itemOnClickListener is set. getItemCount reads the same list, so each list change needs the
 * matching notify call.
 */
package com.telvarix.doctor.widget.recycler.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvarix.doctor.app.SampleApplicationLike;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<VH> {

    protected int layoutId;
    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();

    public BaseAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        // Uses the application context from SampleApplicationLike.instance rather than an
        // Activity.
        mContext = SampleApplicationLike.instance.getApplicationContext();
    }

    public View createView(@NonNull ViewGroup parent) {
        return LayoutInflater.from(SampleApplicationLike.instance).inflate(layoutId, parent, false);
    }

    /**
     * Keeps the caller's list itself and does not notify, so later adds here also change that
     * list.
     */
    public void setAllDatas(List<E> datas) {
        mDatas = datas;
    }

    /**
     * Neither addAllDatas nor addData notifies, so the caller must call a notify method
     * afterwards.
     */
    public void addAllDatas(List<E> data) {
        mDatas.addAll(data);
    }

    public void addData(E data) {
        mDatas.add(data);
    }

    public void setData(int pos, E data) {
        mDatas.set(pos, data);
        notifyItemChanged(pos);
    }

    public List<E> getDatas() {
        return mDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        E t = mDatas.get(position);
        onBindViewHolder(holder, t, position);
        if (itemOnClickListener != null) {
            // The handler captures the position and item at bind time. A listener set after
            // binding only takes effect once rows are rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemOnClickListener.onItemClick(position, holder, t);
                }
            });
        }
    }

    public abstract void onBindViewHolder(@NonNull VH holder, E data, int position);

    protected ItemOnClickListener itemOnClickListener;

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
        void onItemClick(int pos, VH holder, E data);
    }
}
