/*
 * A minimal generic RecyclerView adapter that inflates one layout for every row into a
 * SuperViewHolder and delegates filling each row to the subclass's bindData. The list can be
 * replaced with setData or extended with LoadMore, and both refresh the whole list.
 */
package com.telvarix.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<T> items=new ArrayList<>();
    /**
     * Every row is inflated from this single layout, and the view type is ignored.
     */
    private int LayoutId;
    public SingleAdapter(Context context, int layoutId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        LayoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SuperViewHolder(inflater.inflate(LayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        T item=items.get(position);
        // The position is passed along so subclasses can treat rows differently by index.
        bindData(holder,item,position);
    }
    protected abstract void bindData(SuperViewHolder superViewHolder, T item, int position);

    public Context getContext() {
        return context;
    }

    public void setData(List<T> items) {
        // The caller's list object is kept as is. Later LoadMore calls therefore add into that
        // same list.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * New items go at the end, and the full refresh rebinds every row rather than only the
     * appended ones.
     */
    public void LoadMore(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();

    }

}
