// Stand-in for MVPArms (com.jess.arms): a row of DragBaseAdapter.
package com.jess.arms.base;

import android.view.View;

public class DragBaseHolder extends BaseHolder {
    public DragBaseHolder(View itemView) {
        super(itemView);
    }
}
