// Stand-in for the SlidingMenu library's SlidingMenu: the menu overlays the content from one side.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int LEFT_RIGHT = 2;

    public static final int SLIDING_WINDOW = 0;
    public static final int SLIDING_CONTENT = 1;

    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final FrameLayout mContentFrame;
    private final FrameLayout mMenuFrame;
    private View mMenu;
    private int mMode = LEFT;
    private int mTouchModeAbove = TOUCHMODE_MARGIN;
    private int mMarginThreshold;
    private int mBehindOffset;
    private float mDownX = -1;

    public SlidingMenu(Context context) {
        super(context);
        mContentFrame = new FrameLayout(context);
        addView(mContentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMenuFrame = new FrameLayout(context);
        mMenuFrame.setClickable(true);
        mMenuFrame.setVisibility(GONE);
        addView(mMenuFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateMenuLayout();
    }

    /**
     * LEFT_RIGHT is handled like LEFT in this stub, because only RIGHT changes the side, whereas
     * the library then also shows a secondary menu on the right.
     */
    public void setMode(int mode) {
        mMode = mode;
        updateMenuLayout();
    }

    public void setTouchModeAbove(int touchMode) {
        mTouchModeAbove = touchMode;
    }

    public void setTouchmodeMarginThreshold(int threshold) {
        mMarginThreshold = threshold;
    }

    public void setBehindOffset(int offset) {
        mBehindOffset = offset;
        updateMenuLayout();
    }

    /**
     * Moves the activity's content (or its whole window content) under this view.
     */
    public void attachToActivity(Activity activity, int slideStyle, boolean actionbarOverlay) {
        ViewGroup parent = slideStyle == SLIDING_WINDOW
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        while (parent.getChildCount() > 0) {
            View child = parent.getChildAt(0);
            parent.removeViewAt(0);
            mContentFrame.addView(child);
        }
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutRes) {
        mMenuFrame.removeAllViews();
        mMenu = LayoutInflater.from(getContext()).inflate(layoutRes, mMenuFrame, false);
        mMenuFrame.addView(mMenu);
    }

    public View getMenu() {
        return mMenu;
    }

    // The overlaid menu has no shadow.
    public void setShadowWidthRes(int resId) {
    }

    public void setShadowDrawable(int resId) {
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        mMenuFrame.setBackgroundColor(color);
    }

    public boolean isMenuShowing() {
        return mMenuFrame.getVisibility() == VISIBLE;
    }

    /**
     * The animate argument is ignored here, so the menu appears or disappears at once, whereas the
     * library slides it open or shut with an animation when animate is true.
     */
    public void toggle(boolean animate) {
        mMenuFrame.setVisibility(isMenuShowing() ? GONE : VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = -1;
                if (isMenuShowing() && !isOverMenu(ev.getX())) {
                    // A touch on the uncovered content closes the menu.
                    mDownX = ev.getX();
                    return true;
                }
                if (!isMenuShowing() && isAtOpeningEdge(ev.getX())) {
                    mDownX = ev.getX();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDownX >= 0 && Math.abs(ev.getX() - mDownX) > mMarginThreshold / 2f;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDownX < 0) {
            return false;
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float dx = ev.getX() - mDownX;
            mDownX = -1;
            // The menu opens on a swipe from its edge towards the middle.
            boolean opening = mMode == RIGHT ? dx < -mMarginThreshold / 2f : dx > mMarginThreshold / 2f;
            if (isMenuShowing() || opening) {
                toggle(true);
            }
        }
        return true;
    }

    private boolean isAtOpeningEdge(float x) {
        if (mTouchModeAbove == TOUCHMODE_NONE) {
            return false;
        }
        if (mTouchModeAbove == TOUCHMODE_FULLSCREEN) {
            return true;
        }
        return mMode == RIGHT ? x >= getWidth() - mMarginThreshold : x <= mMarginThreshold;
    }

    private boolean isOverMenu(float x) {
        return x >= mMenuFrame.getLeft() && x < mMenuFrame.getRight();
    }

    private void updateMenuLayout() {
        LayoutParams params = (LayoutParams) mMenuFrame.getLayoutParams();
        params.gravity = mMode == RIGHT ? Gravity.END : Gravity.START;
        params.leftMargin = mMode == RIGHT ? mBehindOffset : 0;
        params.rightMargin = mMode == RIGHT ? 0 : mBehindOffset;
        mMenuFrame.setLayoutParams(params);
    }
}
