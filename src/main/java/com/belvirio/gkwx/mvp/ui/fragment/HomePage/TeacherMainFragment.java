/*
 * Inflates its layout and receives one clickable text view from TeacherMainFragment_ViewBinding,
 * whose listener calls onClick.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;

import common.AppComponent;
import common.WEFragment;

public class TeacherMainFragment extends WEFragment {

    @BindView(R.id.text_jump_student)
    TextView textJumpStudent;

    @Override
    protected View initView() {
        // Inflating with a null parent and attachToRoot false returns the layout's root
        // unattached. Any layout params on that root are not applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_recommend, null, false);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.text_jump_student})
    public void onClick(View view) {
        if (isFastClick()){
            return;
        }
        switch (view.getId()) {
        }
    }
}
