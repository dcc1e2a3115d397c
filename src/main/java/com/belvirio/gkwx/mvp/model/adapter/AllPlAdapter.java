/*
 * Binds one top-level comment per list row. The delete option appears only when the user is logged
 * in and the stored user id matches the comment's author. The avatar loads through Glide with a
 * default image. The row shows name, content, time, and reply and like counts, using text labels
 * when a count is zero. Click ids are registered for the host's child-click listener, and up to
 * two replies are previewed, with the current user's name tinted in each.
 */
package com.belvirio.gkwx.mvp.model.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.app.utils.TrayUtils;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AllPlAdapter extends BaseQuickAdapter<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX, BaseViewHolder> {
    public AllPlAdapter(List<SubJectBean.ResultBean.SubjectBean.SubCommentBeanX> data) {
        super(R.layout.item_fm_20, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubJectBean.ResultBean.SubjectBean.SubCommentBeanX item) {
        // Delete requires both the login flag from SPUtils and a matching user id from TrayUtils.
        // Every branch sets visibility explicitly because recycled rows keep whatever state they
        // last had.
        if (SPUtils.getInstance(mContext).getBoolean("is_login")) {
            // The stored id is the receiver of equals, so a null reguserId simply compares false
            // and hides the button.
            if (TrayUtils.getInstance(mContext).getAIDLValue("user_id").equals(item.getReguserId())) {
                helper.setVisible(R.id.tv_deleted, true);
            } else {
                helper.setVisible(R.id.tv_deleted, false);

            }
        } else {
            helper.setVisible(R.id.tv_deleted, false);

        }

        CircleImageView imageView = helper.getView(R.id.fm_icon);
        // Placeholder and error use the same mipmap, so the default avatar shows both while
        // loading and when the URL fails.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.nordeza).error(R.mipmap.nordeza);
        // Both callbacks return false, so Glide continues its normal handling and the into()
        // target still gets the drawable. onResourceReady also sets it directly on the same
        // fm_icon view.
        Glide.with(mContext).load(item.getHeadimgurl()).apply(options).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }


            @Override
            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                imageView.setImageDrawable(drawable);

                return false;
            }
        }).into((CircleImageView) helper.getView(R.id.fm_icon));
        // Counts above zero are shown as numbers. Zero or less falls back to the labels 评论
        // (comment) and 赞 (like). For example, replyCount 3 shows "3", while 0 shows the label.
        helper.setText(R.id.tv_teacher_name, item.getUsername())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreated_at_display())
                .setText(R.id.tv_pl_point, item.getReplyCount() > 0 ? item.getReplyCount() + "" : "评论")
                .setText(R.id.tv_goods, item.getGoodCount() > 0 ? item.getGoodCount() + "" : "赞");
        // The like container's selected state follows isGoodMarkedByMe, so a comment the user has
        // liked renders as selected.
        helper.getView(R.id.ll_goods).setSelected(item.isGoodMarkedByMe());
        // These calls only register click ids. The host's child-click listener decides what
        // delete, like and comment actually do.
        helper.addOnClickListener(R.id.tv_deleted);//删除
        helper.addOnClickListener(R.id.ll_goods);//点赞
        helper.addOnClickListener(R.id.ll_comment);//评论
        // getSubComment() must return a non-null list here. One reply shows only the first preview
        // line. Two or more show the first two plus the all-comments link, and further replies are
        // not listed.
        if (item.getSubComment().size() > 0) {
            helper.setVisible(R.id.rl_pl, true);
            if (item.getSubComment().size() >= 2) {
                helper.setVisible(R.id.tv_all_pl, true);
                helper.setVisible(R.id.rl_two, true);
                helper.addOnClickListener(R.id.tv_all_pl);

                SubJectBean.ResultBean.SubjectBean.SubCommentBeanX.SubCommentBean data01 = item.getSubComment().get(0);
                SubJectBean.ResultBean.SubjectBean.SubCommentBeanX.SubCommentBean data02 = item.getSubComment().get(1);
                // Each preview line is built as "username:content", and the first colon marks
                // where the tinted name ends.
                String one_string = data01.getUsername() + ":" + data01.getContent();
                String two_string = data02.getUsername() + ":" + data02.getContent();


                if (TrayUtils.getInstance(mContext).getAIDLValue("user_id").equals(data01.getReguserId())) {
                    SpannableString spannableString = new SpannableString(one_string);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1CBAFF"));//定义颜色
                    // The span runs from index 0 up to the first colon, so only the name is
                    // coloured. For example, "Ann:hi" tints indices 0 to 2 ("Ann"). A colon inside
                    // a username would end the tint early.
                    spannableString.setSpan(colorSpan, 0, one_string.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_one_name, spannableString);
                } else {
                    helper.setText(R.id.tv_one_name, one_string);

                }

                if (TrayUtils.getInstance(mContext).getAIDLValue("user_id").equals(data02.getReguserId())) {
                    SpannableString spannableString = new SpannableString(two_string);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1CBAFF"));//定义颜色
                    spannableString.setSpan(colorSpan, 0, two_string.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_two_name, spannableString);
                } else {
                    helper.setText(R.id.tv_two_name, two_string);

                }


                // The two time fields come from the same first two replies used for the preview
                // text above.
                helper.setText(R.id.tv_one_time, item.getSubComment().get(0).getCreated_at_display())
                        .setText(R.id.tv_two_time, item.getSubComment().get(1).getCreated_at_display());
            } else {
                String one_string = item.getSubComment().get(0).getUsername() + ":" + item.getSubComment().get(0).getContent();

                if (TrayUtils.getInstance(mContext).getAIDLValue("user_id").equals(item.getSubComment().get(0).getReguserId())) {
                    SpannableString spannableString = new SpannableString(one_string);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#1CBAFF"));//定义颜色
                    spannableString.setSpan(colorSpan, 0, one_string.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_one_name, spannableString);
                } else {
                    helper.setText(R.id.tv_one_name, one_string);

                }
                helper.setText(R.id.tv_one_time, item.getSubComment().get(0).getCreated_at_display());
                // The second row and the link must be hidden here because a recycled view may
                // still show them from a row that had two or more replies.
                helper.setVisible(R.id.tv_all_pl, false);
                helper.setVisible(R.id.rl_two, false);

            }
        } else {
            // With no replies, the whole preview block is hidden, including any rows left over
            // from recycling.
            helper.setVisible(R.id.rl_pl, false);

        }
    }
}
