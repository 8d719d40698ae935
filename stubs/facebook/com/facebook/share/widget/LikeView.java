// Stand-in for the Facebook SDK's LikeView: a plain view that keeps the liked object.
package com.facebook.share.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LikeView extends FrameLayout {

    public enum ObjectType {
        DEFAULT,
        OPEN_GRAPH,
        PAGE
    }

    private String mObjectId;

    public LikeView(Context context) {
        super(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragment(Fragment fragment) {
    }

    public void setObjectIdAndType(String objectId, ObjectType objectType) {
        mObjectId = objectId;
    }

    public String getObjectId() {
        return mObjectId;
    }
}
