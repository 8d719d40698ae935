// Stand-in for the Facebook SDK's LikeView: a plain "Like" button that keeps the liked object.
package com.facebook.share.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

public class LikeView extends FrameLayout {

    public enum ObjectType {
        DEFAULT,
        OPEN_GRAPH,
        PAGE
    }

    private String mObjectId;

    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button button = new Button(context);
        button.setText("Like");
        addView(button);
    }

    public void setFragment(Fragment fragment) {
    }

    /**
     * Drops the object type, which the Facebook SDK's LikeView keeps alongside the id.
     */
    public void setObjectIdAndType(String objectId, ObjectType objectType) {
        mObjectId = objectId;
    }

    public String getObjectId() {
        return mObjectId;
    }
}
