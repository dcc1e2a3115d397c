/*
 * Binds DialogueBean items into the same two chat layouts, with type 1 for user text and type 2
 * for reply text. Unlike the V2 adapter, it shows no loading animation and only sets each message.
 */
package com.belvirio.gkwx.aiVoice.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.aiVoice.DialogueBean;

import java.util.List;

public class AiVoiceMoreAdapter extends BaseMultiItemQuickAdapter<DialogueBean, BaseViewHolder> {

    public AiVoiceMoreAdapter(List<DialogueBean> data) {
        super(data);
        // Type 2 beans fill tvJIqiOutput and type 1 beans fill tvUserInput. A bean of any other
        // type has no layout here.
        addItemType(2, R.layout.item_voice_left);
        addItemType(1, R.layout.item_voice_right);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DialogueBean item) {
        switch (helper.getItemViewType()) {
            case 1://用户
                helper.setText(R.id.tvUserInput, item.getMessage());
                break;
            case 2://客服
                helper.setText(R.id.tvJIqiOutput, item.getMessage());
                break;
            default:
        }
    }
}
