/*
 * Shows the totals at the end of a wrong-topic review and reports the user's next choice through
 * UiUtils.pass under the review key. setData may come before or after the views exist. When the
 * views are missing, it stores the three counts, and onCreateView writes them once bound, but only
 * if count is above zero. Only the path with views already bound also passes 3.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvirio.gkwx.R;
import com.jess.arms.utils.UiUtils;

/**
 * 完成复习
 */
public class WrongTopicReviewCompleteFragment extends Fragment {
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_restart)
    TextView tvRestart;
    @BindView(R.id.tv_back)
    TextView tvBack;
    Unbinder unbinder;
    /**
     * Hold the counts until onCreateView can show them. A stored count of 0 is never displayed.
     */
    private int count;
    private int number;
    private int wrongNumber;

    public static WrongTopicReviewCompleteFragment newInstance() {
        WrongTopicReviewCompleteFragment fragment = new WrongTopicReviewCompleteFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wrong_topic_review_complete, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Example: setData(10, 7, 3) before the view exists stores the values, and here the texts
        // then show a total of 10, with 7 known and 3 not known.
        if (count>0 && tvCount != null && tvNumber != null) {
            tvCount.setText("总题数:" + count);
            tvNumber.setText("会了 " + number + " 题,不会 " + wrongNumber + " 题目");
        }
        return view;
    }

    public void setData(int count,int number,int wrongNumber) {
        // Views are bound: show the counts at once and pass 3, without storing the values.
        if (tvCount != null && tvNumber != null) {
            tvCount.setText("总题数:" + count);
            tvNumber.setText("会了 " + number + " 题,不会 " + wrongNumber + " 题目");
            UiUtils.pass("review", 3);
        } else {
            this.count = count;
            this.number = number;
            this.wrongNumber = wrongNumber;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tv_restart, R.id.tv_back})
    public void onClick(View view) {
        // tv_restart passes 4 and tv_back passes 5. Any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_restart:
                UiUtils.pass("review", 4);
                break;
            case R.id.tv_back:
                UiUtils.pass("review", 5);
                break;
        }
    }
}
