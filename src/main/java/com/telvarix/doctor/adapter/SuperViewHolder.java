/*
 * A ViewHolder that caches looked-up child views by id so that repeated getView calls avoid
 * searching the item layout again.
 */
package com.telvarix.doctor.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SuperViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;
    public SuperViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int resId){
        View view = views.get(resId);
        if(view == null){
            view = itemView.findViewById(resId);
            views.put(resId,view);
        }
        return (T) view;
    }
    public View getRootView(){
        return itemView;
    }
}
