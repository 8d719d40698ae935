// Stand-in for overscroll-decor's ScrollViewOverScrollDecorAdapter.
package me.everything.android.ui.overscroll.adapters;

import android.view.View;
import android.widget.ScrollView;

public class ScrollViewOverScrollDecorAdapter implements IOverScrollDecoratorAdapter {

    private final ScrollView mScrollView;

    public ScrollViewOverScrollDecorAdapter(ScrollView scrollView) {
        mScrollView = scrollView;
    }

    @Override
    public View getView() {
        return mScrollView;
    }

    @Override
    public boolean isInAbsoluteStart() {
        return !mScrollView.canScrollVertically(-1);
    }

    @Override
    public boolean isInAbsoluteEnd() {
        return !mScrollView.canScrollVertically(1);
    }
}
