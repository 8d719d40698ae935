package com.lannoren.appmakerstorenative.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end, or, in reverse mode, for the
 * previous page when it is scrolled near its top. Pages are 1-based.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    public static final int STARTING_PAGE_INDEX = 1;

    // rows left before the edge at which the next page is asked for
    private static final int VISIBLE_THRESHOLD = 5;

    private RecyclerView.LayoutManager mLayoutManager;
    private int mCurrentPage = STARTING_PAGE_INDEX;
    private int mTotalPagesCount;
    private int mHeadersCount;
    private boolean mReverseMode;
    private boolean mLoading;
    private int mPreviousTotalItemCount;

    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!(mLayoutManager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mLayoutManager;
        int totalItemCount = layoutManager.getItemCount();
        // A page counts as arrived once the row count has changed.
        if (mLoading && totalItemCount != mPreviousTotalItemCount) {
            mLoading = false;
        }
        // Nothing is asked for until the first page, fetched by the owner, is shown.
        if (mLoading || totalItemCount <= mHeadersCount) {
            return;
        }
        if (mReverseMode) {
            int firstVisible = layoutManager.findFirstVisibleItemPosition();
            if (mCurrentPage > STARTING_PAGE_INDEX && firstVisible - mHeadersCount <= VISIBLE_THRESHOLD) {
                mCurrentPage--;
                loadMore(totalItemCount);
            }
        } else {
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            if (mCurrentPage < mTotalPagesCount && lastVisible + VISIBLE_THRESHOLD >= totalItemCount) {
                mCurrentPage++;
                loadMore(totalItemCount);
            }
        }
    }

    private void loadMore(int totalItemCount) {
        mLoading = true;
        mPreviousTotalItemCount = totalItemCount;
        onLoadMore(mCurrentPage, totalItemCount);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public void setHeadersCount(int headersCount) {
        mHeadersCount = headersCount;
    }

    public int getTotalPagesCount() {
        return mTotalPagesCount;
    }

    public void setTotalPagesCount(int totalPagesCount) {
        mTotalPagesCount = totalPagesCount;
    }

    public boolean isReverseMode() {
        return mReverseMode;
    }

    /**
     * Reverse mode starts from the last page, so the page count must be set first.
     */
    public void setReverseMode(boolean reverseMode) {
        mReverseMode = reverseMode;
        mCurrentPage = reverseMode ? Math.max(mTotalPagesCount, STARTING_PAGE_INDEX) : STARTING_PAGE_INDEX;
    }

    public boolean isAllDataLoaded() {
        return mReverseMode ? mCurrentPage <= STARTING_PAGE_INDEX : mCurrentPage >= mTotalPagesCount;
    }
}
