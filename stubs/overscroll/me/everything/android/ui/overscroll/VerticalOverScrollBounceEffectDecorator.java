// Stand-in for overscroll-decor's VerticalOverScrollBounceEffectDecorator: drag past either end, bounce back.
package me.everything.android.ui.overscroll;

import android.view.MotionEvent;
import android.view.View;

import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class VerticalOverScrollBounceEffectDecorator implements IOverScrollDecor, View.OnTouchListener {

    /** Finger movement per pixel of overscroll offset. */
    private static final float DRAG_RATIO = 3f;

    private final IOverScrollDecoratorAdapter mAdapter;
    private IOverScrollUpdateListener mUpdateListener;
    private int mState = IOverScrollState.STATE_IDLE;
    private float mLastY;
    private boolean mHasLastY;
    private float mOffset;

    public VerticalOverScrollBounceEffectDecorator(IOverScrollDecoratorAdapter adapter) {
        mAdapter = adapter;
        adapter.getView().setOnTouchListener(this);
        adapter.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setOverScrollUpdateListener(IOverScrollUpdateListener listener) {
        mUpdateListener = listener;
    }

    @Override
    public View getView() {
        return mAdapter.getView();
    }

    @Override
    public int getCurrentState() {
        return mState;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mHasLastY = true;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mHasLastY) {
                    mLastY = event.getY();
                    mHasLastY = true;
                    return false;
                }
                float dy = event.getY() - mLastY;
                mLastY = event.getY();
                if (mState == IOverScrollState.STATE_IDLE) {
                    if (dy > 0 && mAdapter.isInAbsoluteStart()) {
                        mState = IOverScrollState.STATE_DRAG_START_SIDE;
                    } else if (dy < 0 && mAdapter.isInAbsoluteEnd()) {
                        mState = IOverScrollState.STATE_DRAG_END_SIDE;
                    } else {
                        return false;
                    }
                    mOffset = 0;
                }
                mOffset += dy / DRAG_RATIO;
                if ((mState == IOverScrollState.STATE_DRAG_START_SIDE && mOffset <= 0)
                        || (mState == IOverScrollState.STATE_DRAG_END_SIDE && mOffset >= 0)) {
                    // Dragged back past the edge: the view scrolls normally again.
                    setIdle();
                    return false;
                }
                getView().setTranslationY(mOffset);
                notifyUpdate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHasLastY = false;
                if (mState == IOverScrollState.STATE_DRAG_START_SIDE
                        || mState == IOverScrollState.STATE_DRAG_END_SIDE) {
                    // overscroll-decor animates the view back and stays in this state until the
                    // animation ends; here the view snaps back at once and the state is idle again
                    // before onTouch returns.
                    mState = IOverScrollState.STATE_BOUNCE_BACK;
                    notifyUpdate();
                    setIdle();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void setIdle() {
        mOffset = 0;
        getView().setTranslationY(0);
        mState = IOverScrollState.STATE_IDLE;
        notifyUpdate();
    }

    private void notifyUpdate() {
        if (mUpdateListener != null) {
            mUpdateListener.onOverScrollUpdate(this, mState, mOffset);
        }
    }
}
