/*
 * Popup with a single close control, wired through ButterKnife. The content comes from
 * popup_zhancuoti_null, and onViewCreated binds tv_close and its click to click(), which prints a
 * line and dismisses.
 */
package com.belvirio.gkwx.mvp.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvirio.gkwx.R;

import razerdp.basepopup.BasePopupWindow;

public class ZhanCuotiNullPopup extends BasePopupWindow {

    @BindView(R.id.tv_close)
    TextView tv_close;

    private Context mContext;


    public ZhanCuotiNullPopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View contentView) {
        // Binding needs the content view, so it runs here and not in the constructor; it fills
        // tv_close and routes its clicks to click.
        ButterKnife.bind(this, contentView);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_zhancuoti_null);
    }


    @OnClick({R.id.tv_close})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // Prints to standard output only and is not part of the dismiss logic.
                System.out.println("tv_cancel");
                dismiss();
                break;
        }
    }


}
