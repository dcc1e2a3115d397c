/*
 * Renders a two-sided chat list from DialogueBean items, with type 1 rows on the user side and
 * type 2 rows on the reply side. A user row whose bean reports loading 1 shows a cycling dots
 * animation until a later bind arrives with loading off. That later bind clears the animation and
 * writes the final message.
 */
package com.belvirio.gkwx.aiVoice;

import android.view.animation.Animation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;

import java.util.List;

public class AiVoiceV2Adapter extends BaseMultiItemQuickAdapter<DialogueBean, BaseViewHolder> {
    /**
     * Seven frames of growing dots, padded with spaces. The frames are shown in turn while a user
     * utterance is still being recognised.
     */
    private String[] scoreText = {
            "          ",".         ",". .       ",". . .     ",
            ". . . .   ",". . . . . ",". . . . . .",
    };
    /**
     * Set to the layout position of the most recent row that started the loading animation.
     */
    private int pos = 0;
    public AiVoiceV2Adapter(List<DialogueBean> data) {
        super(data);
        // Beans whose item type is 2 get the left layout and beans of type 1 get the right layout.
        // Any other type has no layout mapped here.
        addItemType(2, R.layout.item_voice_left);
        addItemType(1, R.layout.item_voice_right);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DialogueBean item) {
        switch (helper.getItemViewType()) {
            case 1://用户
                final TextView textView = helper.getView(R.id.tvUserInput);
                helper.setText(R.id.tvUserInput,item.getMessage());
                if (item.getLoading()==1) {//识别loading
                    pos=helper.getLayoutPosition();
                    // The anonymous Animation applies no transformation to the view, so it only
                    // acts as a timer that fires repeat callbacks.
                    Animation animation = new Animation(){
                    };
                    // With 100 repeats of 200 ms each, the dots keep cycling for roughly 20
                    // seconds unless a rebind clears the animation first.
                    animation.setRepeatCount(100);
                    animation.setDuration(200);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        int i = 0;

                        @Override
                        public void onAnimationStart(Animation animation) {
                            textView.setText("");
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                            // Resetting at 7 keeps i between 0 and 6, matching the seven frames.
                            // After 0 through 6 the next repeat shows frame 0 again.
                            if (i == 7) {
                                i = 0;
                            }
                            textView.setText(scoreText[i++ % scoreText.length]);
                        }
                    });
                    textView.startAnimation(animation);
                }else{//识别结束loading
                    // The animation must be cleared before the text is set. Otherwise a pending
                    // repeat callback could overwrite the final message with dots.
                    helper.getView(R.id.tvUserInput).clearAnimation();
                    helper.setText(R.id.tvUserInput,item.getMessage());
                }
                break;
            case 2://客服
                helper.setText(R.id.tvJIqiOutput,item.getMessage());
                break;
            default:
        }
    }
}
