/*
 * Home page with two entries, online work statistics and the wrong-topic subject list. A tap while
 * logged out opens LoginActivity instead. A tap while logged in opens the matching screen through
 * launchActivity.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicSubjectListActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

public class EnjoyFragment extends Fragment implements View.OnClickListener{
    private Activity mActivity;
    private RelativeLayout rl_online_work,rl_wrongtitle;
    String url;
    Bundle bundle;
    public static EnjoyFragment newInstance() {
        EnjoyFragment fragment = new EnjoyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Intents are built on the activity that WEApplication reports, not on getActivity().
        mActivity = WEApplication.getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_home_gf, container, false);

        rl_online_work = view.findViewById(R.id.rl_online_work);
        rl_online_work.setOnClickListener(this);
        rl_wrongtitle = view.findViewById(R.id.rl_wrongtitle);
        rl_wrongtitle.setOnClickListener(this);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (!WEApplication.isLogin){
            // A null bundle and requestCode 0 make launchActivity use its last branch, a plain
            // start by class.
            launchActivity(LoginActivity.class,null , 0);
            return;
        }
        switch (v.getId()){
            case R.id.rl_online_work:
                // The address uses the channel as its subdomain, and WebActivity receives it under
                // the url key.
                url = "https://" + DateUtils.getChannel(WEApplication.getContext()) + ".studyapp.example/p-account/statistics/student" + "";
                bundle = new Bundle();
                bundle.putString("url", url);
                launchActivity(WebActivity.class, bundle, 0);
                break;
            case R.id.rl_wrongtitle:{
                launchActivity(WrongTopicSubjectListActivity.class, null, 0);

            }break;
        }
    }

    public void destroyWebView() {

    }

    /**
     * 通过Class跳转界面
     **/
    public void launchActivity(Class<?> clazz, Bundle bundle, int requestCode) {
        // Chooses one of four ways to start an activity, by whether a bundle is given and whether
        // requestCode is positive. Only a positive requestCode gives startActivityForResult, so a
        // result comes back to this fragment. For example, (WebActivity.class, bundle, 0) takes
        // the second branch: extras are attached and UiUtils starts the activity.
        Preconditions.checkNotNull(clazz);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(mActivity, clazz);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(mActivity, clazz);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(clazz);
        }
    }

}
