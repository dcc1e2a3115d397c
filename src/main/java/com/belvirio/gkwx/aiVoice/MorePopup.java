/*
 * Shows a popup built from popup_more_tips, holding a close button and a vertical chat list. The
 * constructor turns its string argument into DialogueBean rows through FunctionStr.getMoreData. It
 * hands those rows to an AiVoiceMoreAdapter, so the popup's content is fixed once constructed.
 */
package com.belvirio.gkwx.aiVoice;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.aiVoice.adapter.AiVoiceMoreAdapter;

import razerdp.basepopup.BasePopupWindow;

public class MorePopup extends BasePopupWindow implements View.OnClickListener {
    private RecyclerView rv_more;
    private ImageView iv_close;
    private AiVoiceMoreAdapter adapter;

    /**
     * The str argument decides which rows the list shows, because it is passed straight to
     * FunctionStr.getMoreData.
     */
    public MorePopup(Context context, String str){
        super(context);
        // The views are looked up in the layout returned by onCreateContentView.
        rv_more = findViewById(R.id.rv_more);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        rv_more.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AiVoiceMoreAdapter(FunctionStr.getMoreData(str));
        rv_more.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_more_tips);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is registered with this listener, so dismissing is the one action.
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
