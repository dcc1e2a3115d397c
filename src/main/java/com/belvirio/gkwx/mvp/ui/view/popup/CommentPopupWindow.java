/*
 * Popup for writing a comment that slides in and out vertically, built on BasePopupWindow. When
 * the content view is created it looks up the edit box, the counter and two buttons, focuses the
 * edit box, caps the input length with a filter and keeps a "typed/max" counter current. It then
 * asks for the soft keyboard after a short timer delay. Commit hands the text to an optional
 * OnCommitListener and dismisses, while empty text shows a toast and keeps the popup open.
 */
package com.belvirio.gkwx.mvp.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belvirio.gkwx.R;

import java.util.Timer;
import java.util.TimerTask;

import razerdp.basepopup.BasePopupWindow;

public class CommentPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private View popupView;

    /**
     * 评论
     */
    private EditText commentEdit;
    /**
     * 数字显示
     */
    private TextView tvSize;
    /**
     * 发布按钮
     */
    private TextView tvCommit;
    /**
     * 取消按钮
     */
    private TextView tvCancel;

    /**
     * Receives the committed text; if it stays null, commit only dismisses.
     */
    private OnCommitListener onCommitLinstener;

    /**
     * 最大输入文字数量
     */
    private static int MAXLENGTH = 255;

    public CommentPopupWindow(Activity context) {
        super(context);

    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show and dismiss swap the first two arguments, so the popup enters along the same path
        // it leaves by.
        return getTranslateVerticalAnimation(500, 0, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 500, 300);
    }

    @Override
    public void onViewCreated(View contentView) {
        // All view fields are assigned in this method, so onClick and the text watcher depend on
        // it having run.
        super.onViewCreated(contentView);

        popupView = contentView;

        commentEdit = popupView.findViewById(R.id.et_comment);
        tvSize = popupView.findViewById(R.id.tv_size);
        tvCommit = popupView.findViewById(R.id.tv_commit);
        tvCancel = popupView.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

//软键盘自动弹出
        commentEdit.setFocusable(true);
        commentEdit.setFocusableInTouchMode(true);
        commentEdit.requestFocus();

        initSize();
    }

    /**
     * 初始化筛选
     */
    private void initSize() {
        // Starts the counter at "0/255" before any text is typed.
        tvSize.setText(updateSize(0));

        commentEdit.setFilters(new InputFilter[]{new MaxTextLengthFilter(MAXLENGTH)});
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvSize.setText(updateSize(s.length()));
            }
        });

        // The task runs once on the Timer's background thread after 200 ms, and cancel() then ends
        // that thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) commentEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(commentEdit, 0);
                timer.cancel();
            }
        }, 200);

    }

    /**
     * 输入的字数变化
     */
    public String updateSize(int length) {
        // Builds the counter text, for example 12 characters gives "12/255".
        return length + "/" + MAXLENGTH;
    }

    public void setOnCommitListener(OnCommitListener onCommitLinstener){
        this.onCommitLinstener = onCommitLinstener;
    }

    /**
     * Cuts insertions down to the space left and shows a toast whenever input has to be cut or
     * refused.
     */
    class MaxTextLengthFilter implements InputFilter {
        private int mMaxLength;
        Toast toast;

        public MaxTextLengthFilter(int max) {
            mMaxLength = max;
            // The toast is made once here and reused, so each overflow shows the same toast object
            // again.
            toast = Toast.makeText(getContext(), "最多只能输入" + max + "个字符", Toast.LENGTH_SHORT);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Worked case: dest is 254 chars, nothing replaced, paste of 3 chars; dataCount = 254,
            // sourceCount = 3, surplusCount = 1 < 3, so the toast shows and only the first pasted
            // char is kept.
            int dataCount = dest.length() - (dend - dstart);//计算原字符串除需要替换的字符的字符个数
            int sourceCount = end - start;//字符串需要增加的字符个数
            int surplusCount = mMaxLength - dataCount;  //计算剩下的字符个数

            if (surplusCount < sourceCount) {
                toast.show();
            }

            // At the limit, any insertion is discarded. A pure deletion has sourceCount 0, so no
            // toast shows, and returning "" still deletes.
            if (surplusCount <= 0) {
                return "";
            }
            if (surplusCount >= sourceCount) {
                return null;  // null表示可以替换
            } else {
                return source.subSequence(start, start + surplusCount);//把可以替换的字符返回，不能替换的字符舍去
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_commit:
                // 评论发布
                if (commentEdit.getText().toString().length() == 0) {
                    Toast.makeText(getContext(), "请先输入评论内容", Toast.LENGTH_SHORT).show();
                    return ;
                }
                if (onCommitLinstener != null) {
                    onCommitLinstener.CommitString(commentEdit.getText().toString());
                }

                // Dismisses whether or not a listener was set.
                dismiss();

                break;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_edittext);
    }

    public interface OnCommitListener {
        void CommitString(String string);
    }

}
