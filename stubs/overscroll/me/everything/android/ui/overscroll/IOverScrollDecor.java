// Stand-in for overscroll-decor's IOverScrollDecor.
package me.everything.android.ui.overscroll;

import android.view.View;

public interface IOverScrollDecor {
    View getView();

    int getCurrentState();
}
