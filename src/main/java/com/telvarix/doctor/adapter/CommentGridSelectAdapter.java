/*
 * Fills a two-column grid of text cells and decides which divider views each cell shows from its
 * position. Even positions form the left column and show a right divider. Odd positions hide both
 * side dividers. Cells in the last row hide the bottom divider.
 */
package com.telvarix.doctor.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvarix.doctor.R;

import java.util.List;

public class CommentGridSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommentGridSelectAdapter(@Nullable List<String> data) {
        super(R.layout.item_comment_grid_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        View viewBottom = helper.getView(R.id.view_bot);
        View viewLeft = helper.getView(R.id.view_left);
        View viewRight = helper.getView(R.id.view_right);
        int index = helper.getAdapterPosition();
        boolean left = index % 2 == 0;
        // The row is index/2, and the last row is (size-1)/2. With 5 items the last row is 2, so
        // item 4 hides its bottom divider while item 3, in row 1, shows it.
        boolean bottom = (index / 2) == ((getData().size() - 1) / 2);
        if (left) {
            viewLeft.setVisibility(View.GONE);
            viewRight.setVisibility(View.VISIBLE);
        } else {
            viewLeft.setVisibility(View.GONE);
            viewRight.setVisibility(View.GONE);
        }
        if (bottom) {
            viewBottom.setVisibility(View.GONE);
        } else {
            viewBottom.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_content, item);
    }
}
