/*
 * Shows a popup where the user picks how many questions to take, from zero up to `number`, on a
 * seek bar. It also shows the filtered total `sum` as text. The seek bar's value is mirrored into
 * a text view as it moves. Pressing start parses that text, hands the value to the registered
 * listener if there is one, and dismisses the popup. `init()` runs right after `super(context)`
 * and relies on the views already being bound by `onViewCreated` at that point.
 */
package com.belvirio.gkwx.mvp.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvirio.gkwx.R;

import razerdp.basepopup.BasePopupWindow;

public class ZhanCuotiPopup extends BasePopupWindow {

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_now_num)
    TextView tv_now_num;
    @BindView(R.id.sb_num)
    SeekBar sb_num;
    @BindView(R.id.seek_text)
    TextView seek_text;

    /**
     * Stored but never read in this class.
     */
    private Context mContext;
    private OnZctClickListener onZctClickListener;
    /**
     * Becomes the seek bar's maximum and its starting value.
     */
    private int mNumber;
    /**
     * Used only for the "total questions" label; it does not limit the seek bar.
     */
    private int mSum;

    public ZhanCuotiPopup(Context context, int number, int sum) {
        super(context);
        mContext = context;
        mNumber = number;
        mSum = sum;
        init();
    }

    @Override
    public void onViewCreated(View contentView) {
        // Fills the `@BindView` fields and wires the `@OnClick` handler; `init()` touches these
        // fields, so binding must already have happened.
        ButterKnife.bind(this, contentView);
    }

    private void init() {
        tv_now_num.setText("当前筛选共" + mSum + "题");
        /**
         * 设置最大值
         */
        sb_num.setMax(mNumber);
        // Starts at the maximum, so by default the whole allowed number is selected; for example,
        // `number` 20 shows "20".
        sb_num.setProgress(mNumber);
        // Seeds the mirror text so start can parse it even if the bar is never moved.
        seek_text.setText("" + sb_num.getProgress());

        sb_num.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             *
             * @param seekBar 拖动中的SeekBar
             * @param progress 当前进度
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps `seek_text` equal to the progress; dragging to 7 shows "7", and start
                // later sends 7.
                seek_text.setText(String.valueOf(progress));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_zhancuoti);
    }

    @OnClick({R.id.tv_start, R.id.tv_cancel})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                System.out.println("tv_start");
                if (onZctClickListener != null) {
                    // Reads back the mirrored text instead of the seek bar; it always holds a
                    // decimal integer written by `init` or the change listener.
                    int progress = Integer.parseInt(seek_text.getText().toString());
                    onZctClickListener.onZct(progress);
                }
                // Dismisses whether or not a listener is set.
                dismiss();
                break;
            case R.id.tv_cancel:
                System.out.println("tv_cancel");
                dismiss();

                break;

        }

    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 10dp at density 1.5 gives
        // 15.5, stored as 15.
        return (int) (dpValue * scale + 0.5f);
    }


    public interface OnZctClickListener {
         void onZct(int progress);
    }

    public void setOnZctClickListener(OnZctClickListener onZctClickListener) {
        this.onZctClickListener = onZctClickListener;
    }
}
