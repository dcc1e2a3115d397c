/*
 * Binds a list of plain strings into item_ai_voice rows, putting each string in tv_item_ai.
 */
package com.belvirio.gkwx.aiVoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;

import java.util.List;

public class AiVoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AiVoiceAdapter(List<String> data) {
        super(R.layout.item_ai_voice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_ai, item);
        // Clicks on the text view go to the adapter's child-click listener instead of the row's
        // item-click listener.
        helper.addOnClickListener(R.id.tv_item_ai);
    }
}
