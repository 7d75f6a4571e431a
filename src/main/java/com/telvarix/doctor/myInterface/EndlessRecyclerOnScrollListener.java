/*
 * Asks subclasses for more items as a list nears its end. Each onScrolled reads the item counts
 * from the supplied LinearLayoutManager, raises a page number that starts at 1, and calls
 * onLoadMore. It then waits for the item count to change before it fires again.
 */
package com.telvarix.doctor.myInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal = 0;
    private boolean loading = true;
    int visibleItemCount, totalItemCount, firstVisibleItem;
    private int currentPage = 1;
    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        if (loading) {
            // Because loading starts true, the first scroll that sees items clears it. After that
            // it clears only when the count differs from previousTotal, meaning new rows have
            // arrived.
            if (totalItemCount - previousTotal != 0) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // With 20 items, 5 children showing and the first visible position at 15, 20 minus 5 is
        // 15, so the end has been reached and page 2 is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }


    }

    public abstract void onLoadMore(int currentPage);
}
