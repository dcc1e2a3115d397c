/*
 * Base for RecyclerView spacing helpers, holding a horizontal gap, a vertical gap and an optional
 * colour divider. Subclasses supply the drawing and offset logic through the two abstract methods.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SpacesItemDecorationEntrust {
    /**
     * A divider colour of 0 leaves this null, so subclasses must check for null before drawing it.
     */
    protected Drawable mDivider;

    protected int leftRight;
    protected int topBottom;

    public SpacesItemDecorationEntrust(int leftRight, int topBottom,int  dividerColor) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;

//        设置divider
        if(dividerColor!=0){
            mDivider = new ColorDrawable(dividerColor) ;
        }
    }

    //通过父类接受的具体类型类执行具体方法，实现多态
    abstract void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);

    //通过父类接受的具体类型类执行具体方法，实现多态
    abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
