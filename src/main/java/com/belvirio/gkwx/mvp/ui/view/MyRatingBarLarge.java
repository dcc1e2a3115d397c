package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.belvirio.gkwx.mvp.ui.view.rattingbar.TileDrawable;

/**
 * 大号星级评分条（评价页）：灰色空星上叠按评分裁剪的橙色实星，星数由 numStars 决定。
 */
public class MyRatingBarLarge extends AppCompatRatingBar {

    private final int starSize;
    private TileDrawable background;
    private TileDrawable progress;
    private TileDrawable secondary;

    public MyRatingBarLarge(Context context) {
        this(context, null);
    }

    public MyRatingBarLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = (int) (36 * getResources().getDisplayMetrics().density);
        background = new TileDrawable(star(Color.parseColor("#DDDDDD")));
        progress = new TileDrawable(star(Color.parseColor("#FF9F00")));
        secondary = new TileDrawable(star(Color.parseColor("#DDDDDD")));
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background,
                new ClipDrawable(secondary, Gravity.START, ClipDrawable.HORIZONTAL),
                new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL)});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);
        setProgressDrawable(layers);
        syncTiles();
    }

    private ShapeDrawable star(int color) {
        Path path = new Path();
        for (int i = 0; i < 10; i++) {
            double r = i % 2 == 0 ? 50 : 20;
            double a = Math.PI / 5 * i - Math.PI / 2;
            float x = (float) (50 + r * Math.cos(a));
            float y = (float) (50 + r * Math.sin(a));
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(starSize);
        drawable.setIntrinsicHeight(starSize);
        return drawable;
    }

    private void syncTiles() {
        if (background == null) return;
        background.setTileCount(getNumStars());
        progress.setTileCount(getNumStars());
        secondary.setTileCount(getNumStars());
    }

    @Override
    public void setNumStars(int numStars) {
        super.setNumStars(numStars);
        syncTiles();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        syncTiles();
        int width = starSize * getNumStars() + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
