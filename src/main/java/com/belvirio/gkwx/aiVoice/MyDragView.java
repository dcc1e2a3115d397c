/*
 * A view the user can drag up and down. Each move shifts it by the change in raw finger Y, and the
 * horizontal position stays fixed. On release, the resting position is written into fresh
 * RelativeLayout parameters. That keeps the view where it was dropped through later layout passes,
 * so the view expects a RelativeLayout parent.
 */
package com.belvirio.gkwx.aiVoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;

public class MyDragView extends View {

    /**
     * Every constructor chains down to the four-argument one, so init runs once whichever
     * constructor is used.
     */
    public MyDragView(Context context) {
        this(context,null);
    }

    public MyDragView(Context context, AttributeSet attrs) {
       this(context, attrs,0);
    }

    public MyDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyDragView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
    }




    /**
     * Finger position from the previous event, in screen coordinates. Each move measures its delta
     * from here.
     */
    private int mLastX;
    private int mLastY;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are relative to the screen, so they do not shift as the view itself
        // moves under the finger.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a finger at y 500 that moves to y 530 gives dy 30, and a view
                // spanning 200 to 270 is laid out at 230 to 300.
                int dy = y - mLastY;
                //记录移动后的view的四个参数
                int left = getLeft();
                int top = getTop() + dy;
                int right = getRight();
                int bottom = getBottom() + dy;
                // Calling layout moves the view at once without waiting for the parent. A later
                // parent layout would undo it, which is why the release step stores the position.
                layout(left, top, right, bottom);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // The position is saved as left and top margins with a fixed 100dp by 70dp size,
                // whatever size the view had before.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(100f), SizeUtils.dp2px(70f));
                layoutParams.setMargins(getLeft(), getTop(), 0, 0);//距离左 距离上 距离右 距离下
                this.setLayoutParams(layoutParams);
                break;
            default:
                break;
        }
        //如果返回 false 不拦截事件 事件会向下传递 onTouchEvent
        return true;
    }
}
