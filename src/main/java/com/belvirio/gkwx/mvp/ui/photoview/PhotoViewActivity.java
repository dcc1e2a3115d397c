/*
 * Full-screen image viewer that pages through photo URLs passed in the launching intent, opens at
 * an optional start index, shows a "current/total" counter and has an exit button that closes the
 * screen. initView supplies the layout, and initData then binds views, reads the extras and wires
 * up the adapter and page listener. The findViewById calls therefore rely on that layout already
 * being set.
 */
package com.belvirio.gkwx.mvp.ui.photoview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belvirio.gkwx.R;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;

public class PhotoViewActivity extends WEActivity implements View.OnClickListener {

    //代表ViewPager的索引；
    public int index = 0;
    private ViewPager viewPager;
    private ImageView exit_view_iv;
    private TextView tv_num;
    private ArrayList<String> urlList;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_photoview, null, false);
    }

    @Override
    protected void initData() {
        viewPager = findViewById(R.id.viewpager);
        tv_num = findViewById(R.id.tv_num);
        exit_view_iv = findViewById(R.id.exit_view_iv);
        exit_view_iv.setOnClickListener(this);

        // Without a "photos" extra the method stops here and leaves the pager without an adapter.
        // The exit button is wired first so the screen can still be closed.
        if (getIntent().getExtras() == null || !getIntent().getExtras().containsKey("photos"))
            return;

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("index")) {
            index = getIntent().getExtras().getInt("index");
        }

        // Assigned before the listener below is added, because the counter reads its size.
        urlList = getIntent().getExtras().getStringArrayList("photos");
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager(), urlList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(index);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Shows the 1-based position over the total; for example, position 2 of 5 photos
                // reads "3/5". It is only rewritten when scroll callbacks fire.
                tv_num.setText(String.valueOf(position + 1) + "/" + urlList.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.exit_view_iv) {
            if (urlList != null) {
                urlList = null;
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
